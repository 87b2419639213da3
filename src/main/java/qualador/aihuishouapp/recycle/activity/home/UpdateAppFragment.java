/*
 * Fragment form of the update flow, hosted by RecycleHomeActivity. It reads the download URL and
 * version from its arguments. startDownloading either installs an APK already in Downloads or
 * fetches it with AsyncHttpClient, writes it to disk and installs it. Download progress drives the
 * bound progress bar, and both failure paths show a toast and call the host's
 * setSwitchBlocked(false). mActivity is set in onAttach and cleared in onDetach, so
 * startDownloading and installApk need the fragment attached to a RecycleHomeActivity.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualador.commonlibrary.BaseFragment;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import cz.msebera.android.httpclient.Header;

public class UpdateAppFragment extends BaseFragment {
    /**
     * Keys the creator must put into the arguments bundle; onViewCreated reads both.
     */
    public static final String ARG_DOWNLOAD_URL = "download_url";
    public static final String ARG_VERSION_NAME = "version_name";

    private Activity mActivity;
    private String mDownloadUrl;
    private String mVersionName;


    @BindView(R.id.pb_progressbar)
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_app_update, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments must be non-null here; a fragment created without arguments throws
        // NullPointerException.
        mDownloadUrl = this.getArguments().getString(ARG_DOWNLOAD_URL);
        mVersionName = this.getArguments().getString(ARG_VERSION_NAME);


    }


    public void startDownloading() {
        String appName = mActivity.getString(mActivity.getApplicationInfo().labelRes);
        String fileName = String.format(Locale.getDefault(), "%s_%s.apk", appName, mVersionName);
        final File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        // BinaryHttpResponseHandler rejects responses whose content type is not in this list,
        // sending them to onFailure.
        String[] allowedTypes = new String[]{"application/octet-stream", "application/x-zip-compressed", "application/vnd.android.package-archive"};
        if (apkFile.exists()) {
            installApk(apkFile);
        } else {
            AsyncHttpClient client = new AsyncHttpClient();

            client.get(mDownloadUrl, new BinaryHttpResponseHandler(allowedTypes) {

                @Override
                public void onProgress(long bytesWritten, long totalSize) {

                    super.onProgress(bytesWritten, totalSize);
                    // Percent from bytes: 512 of 2048 gives 0.25 times 100, which is 25. The float
                    // cast keeps integer division from truncating the ratio to 0.
                    progressBar.setProgress((int) (bytesWritten / (float) totalSize * 100));
                }


                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                    try {
                        // The whole response is buffered in binaryData, written in one call, and
                        // then installed.
                        FileOutputStream outputStream = new FileOutputStream(apkFile);
                        outputStream.write(binaryData);
                        outputStream.flush();
                        outputStream.close();
                        installApk(apkFile);
                    } catch (Exception p) {
                        p.printStackTrace();
                        gLogger.info("update" + p.getLocalizedMessage());
                        // Removes a partly written file so a later attempt does not install it
                        // through the exists() shortcut.
                        if (apkFile.exists()) {
                            apkFile.delete();
                        }
                        ToastUtils.showErrorToast(mActivity, "安装新版本失败");
                        if (mActivity != null && !mActivity.isFinishing()) {
                            ((RecycleHomeActivity) mActivity).setSwitchBlocked(false);
                        }
                    }

                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    // deleteOnExit removes the file only when the VM exits, unlike the immediate
                    // delete in onSuccess.
                    apkFile.deleteOnExit();
                    ToastUtils.showErrorToast(mActivity, "下载新版本失败");
                    // The host is told to unblock switching only while it is attached and not
                    // finishing.
                    if (mActivity != null && !mActivity.isFinishing()) {
                        ((RecycleHomeActivity) mActivity).setSwitchBlocked(false);
                    }
                }


            });
        }

    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Kept until onDetach; the download callbacks and installApk all read this reference.
        mActivity = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    /**
     * Unblocks the host and calls its onHomeLLBtnClicked before building the installer intent. The
     * intent mirrors UpdateActivity.installApk, including the FileProvider authority, but this
     * fragment is not closed afterward.
     */
    protected void installApk(File apkFile) {
        ((RecycleHomeActivity) mActivity).setSwitchBlocked(false);
        ((RecycleHomeActivity) mActivity).onHomeLLBtnClicked();
        Intent installApkIntent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri localFileUri = FileProvider.getUriForFile(mActivity, "com.qualador.recyclephone.provider", apkFile);
            installApkIntent.setDataAndType(localFileUri, "application/vnd.android.package-archive");
            installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri localFileUri = Uri.fromFile(apkFile);
            installApkIntent.setDataAndType(localFileUri, "application/vnd.android.package-archive");
            installApkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }


        startActivity(installApkIntent);
    }
}
