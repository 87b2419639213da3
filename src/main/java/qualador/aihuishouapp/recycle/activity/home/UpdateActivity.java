/*
 * Update screen that shows a release description. When the button is tapped, it installs the new
 * APK from the public Downloads folder, first downloading it through UpdateAppManager if it is
 * absent. start packs the VersionInfoEntity fields into extras, and initData reads them back.
 * startDownloading uses a file name built from the app label and version to choose between
 * installing and downloading. Download callbacks update and re-enable the button, installApk
 * launches the system installer and finishes, and forceUpdate swallows the back key.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.update.DownloadService;
import qualador.aihuishouapp.recycle.activity.home.update.UpdateAppManager;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.qualador.officiallibrary.entity.VersionInfoEntity;

import java.io.File;
import java.util.Locale;

public class UpdateActivity extends BaseCompatActivity {

    @BindView(R.id.btn_update)
    Button mUpdateBtn;
    @BindView(R.id.pb_progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_update_info)
    TextView mUpdateInfo;


    private String downloadUrl;
    private String versionName;
    private boolean forceUpdate;

    public static void start(Context context, VersionInfoEntity versionInfo) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("download_url", versionInfo.getUrl());
        intent.putExtra("version_name", versionInfo.getVersion());
        intent.putExtra("forceUpdate", versionInfo.getForceUpdate());
        intent.putExtra("description", versionInfo.getDescription());
        // The whole entity is also passed as a Serializable, because startDownloading needs it to
        // start a download and does nothing when it is missing.
        intent.putExtra("app_update_info_key", versionInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        downloadUrl = intent.getStringExtra("download_url");
        versionName = intent.getStringExtra("version_name");
        // A missing extra defaults to false, so the back key stays enabled.
        forceUpdate = intent.getBooleanExtra("forceUpdate", false);
        String description = intent.getStringExtra("description");
        mUpdateInfo.setText(description);
        // Lets long release descriptions scroll inside the TextView.
        mUpdateInfo.setMovementMethod(ScrollingMovementMethod.getInstance());

    }


    public void startDownloading(View view) {
        // Disabled to block repeat taps. It is re-enabled when a download is already running,
        // after success, or after failure.
        mUpdateBtn.setEnabled(false);
        String appName = getString(getApplicationInfo().labelRes);
        // For example, label Foo and version 2.1 give Foo_2.1.apk; an existing file with that name
        // is installed directly, with no download.
        String fileName = String.format(Locale.getDefault(), "%s_%s.apk", appName, versionName);
        final File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        if (apkFile.exists()) {
            installApk(apkFile);
        } else {
            // Without the serialized entity nothing further happens and the button stays disabled.
            if (getIntent().getSerializableExtra("app_update_info_key") != null) {
                // isRunning is a static flag, so a download started elsewhere also blocks this
                // one.
                if (DownloadService.isRunning) {
                    mUpdateBtn.setEnabled(true);
                    ToastUtils.showErrorToast(getApplicationContext(), "app正在下载更新");
                } else {
                    UpdateAppManager.startDownload(apkFile, this, (VersionInfoEntity) getIntent().getSerializableExtra("app_update_info_key"), new DownloadService.DownloadCallback() {
                        @Override
                        public void onProgress(float currentLength) {
                            // Callbacks can arrive after the activity begins finishing, so they
                            // skip view updates in that case.
                            if (isFinishing()) return;

                            // The value is shown as given, followed by a percent sign; for
                            // example, 42.5 is shown as 42.5%.
                            mUpdateBtn.setText("下载中：" + currentLength + "%");
                        }

                        @Override
                        public boolean onSuccess(File file) {

                            if (isFinishing()) {
                                // Returns true while finishing and false after starting the
                                // install; what the flag triggers is up to DownloadService.
                                return true;
                            } else {
                                mUpdateBtn.setEnabled(true);
                                // Installs the precomputed apkFile rather than the callback's file
                                // argument.
                                installApk(apkFile);

                                return false;
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            if (isFinishing()) {
                                return;
                            } else {
                                ToastUtils.showErrorToast(getApplicationContext(), "下载新版本失败");
                                mUpdateBtn.setEnabled(true);
                                mUpdateBtn.setText("立即升级");
                            }

                        }
                    });
                }
            }
        }

    }


    protected void installApk(File apkFile) {

        Intent installApkIntent = new Intent(Intent.ACTION_VIEW);
        // From Android N on, a content URI from FileProvider with a read grant replaces the file
        // URI. getUriForFile throws if the authority or path is not configured for a provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri localFileUri = FileProvider.getUriForFile(UpdateActivity.this, "com.qualador.recyclephone.provider", apkFile);
            installApkIntent.setDataAndType(localFileUri, "application/vnd.android.package-archive");
            installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri localFileUri = Uri.fromFile(apkFile);
            installApkIntent.setDataAndType(localFileUri, "application/vnd.android.package-archive");
            installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }


        startActivity(installApkIntent);
        // Closes right after launching the installer, which plays the fade-out set in the
        // overridden finish.
        UpdateActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed only for forced updates; other keys, and back on optional updates, take
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && forceUpdate) {

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {

        super.finish();
        // Called after super.finish so the exit uses no enter animation and the fade-out exit
        // animation.
        overridePendingTransition(0, R.anim.fade_out);

    }

}
