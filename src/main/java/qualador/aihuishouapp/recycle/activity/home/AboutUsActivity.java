package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.VersionInfoEntity;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * 描述：      关于我们
 */

public class AboutUsActivity extends BaseCompatActivity {
    private static int minCopyRightYear = 2018;
    @BindView(R.id.iv_version_new_sign)
    ImageView mNewSignIv;
    @BindView(R.id.tv_version_info)
    TextView mVersionTv;
    @BindView(R.id.tv_ahs_copy_right)
    TextView tvCopyRight;

    /**
     * Set by the Dagger member injector when initData calls inject, and null until then, so
     * checkVersion relies on initData having run first.
     */
    @Inject
    CommonService commonService;

    /**
     * Copy of the launch flag; it is only read inside initData to reveal the marker.
     */
    private boolean hasNewVersion;


    /**
     * Launch helper; the extra key written here must match the one read in initData, otherwise the
     * flag falls back to false and the marker stays hidden.
     */
    public static void start(Context context,boolean haveNewVersion){
        Intent intent = new Intent(context, AboutUsActivity.class);
        intent.putExtra("have_new_version",haveNewVersion);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_ahs;
    }

    @Override
    protected void initData() {
        // Injection runs before anything else so commonService is set before any click can reach
        // checkVersion.
        AppApplication.getInstance().getApiComponent().inject(this);
        mVersionTv.setText("版本号 V" + CommonUtil.getVersionName());
        Calendar calendar = Calendar.getInstance();
        // Takes the larger of the current year and the floor: a device clock reading a year below
        // the floor yields the floor, and a later year is used as is. Both reads come from the
        // same Calendar snapshot, so they agree.
        int currentYear = calendar.get(Calendar.YEAR) > minCopyRightYear
                ? calendar.get(Calendar.YEAR) : minCopyRightYear;
        tvCopyRight.setText(getString(R.string.ahs_copy_right,currentYear));

        // A missing extra defaults to false. The marker is only ever made visible here and never
        // hidden, so its starting visibility comes from the layout.
        hasNewVersion = getIntent().getBooleanExtra("have_new_version",false);
        if(hasNewVersion){
            mNewSignIv.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.iv_back)
    public void onBackClick(View view){
        finish();
    }

    @OnClick(R.id.tv_score)
    public void onCommentClick(View view){
        try {
            // Asks the installed app store, through the market scheme, to show the listing for
            // this app's own runtime package name.
            Uri uri = Uri
                    .parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(R.id.tv_service)
    public void onServiceClick(View view){
        // Each of these three handlers passes a fixed web address and a page title to
        // BrowserActivity; the tracking query parameters are part of the address string.
        BrowserActivity.start(this,"https://m.tradein.example/m/index.html#/help/treaty?utm_source=app_content&utm_medium=app&utm_campaign=submit_term","用户协议");
    }

    @OnClick(R.id.tv_privacy)
    public void onPrivacyClick(View view){
        BrowserActivity.start(this,"https://m.tradein.example/m/index.html#/help/privacy?utm_source=app_content&utm_medium=app&utm_campaign=privacy","示例隐私政策");
    }

    @OnClick(R.id.tv_cooperation)
    public void onCooperationClick(View view){
        BrowserActivity.start(this,"https://page.tradein.example/renderer/?activityId=240","商务合作");
    }


    @OnClick(R.id.ll_check_version)
    public void checkVersion(View v) {
        // The dialog is shown before subscribing and dismissed in doAfterTerminate, which runs
        // after either the success or the error callback, so it closes in both cases.
        showLoadingDialog();
        commonService.getVersion().compose(RxUtil.transformSingletonChecked(this))
                .doAfterTerminate(()->dismissLoadingDialog())
                .subscribe(entity -> {
                    try {
                        VersionInfoEntity versionInfoEntity = entity.getData();
                        // A null payload shows nothing at all, neither the update screen nor the
                        // toast.
                        if (versionInfoEntity != null) {
                            // compareVersion below zero means the installed version name sorts
                            // before the server's, so the update screen opens; an equal or newer
                            // version shows the up-to-date toast. getPackageInfo can throw for an
                            // unknown package, which lands in the catch below along with any other
                            // error from this block.
                            if (StringUtils.compareVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName, versionInfoEntity.getVersion()) < 0) {
                                UpdateActivity.start(this,versionInfoEntity);
                            } else {
                                ToastUtils.showStoreRecoverToast(getApplicationContext(), "当前已是最新版本");
                            }
                        }
                    } catch (Exception e) {
                    }
                }, throwable -> {
                    // Request failures are only logged; the user sees the dialog close with no
                    // message.
                    LogUtils.logError(throwable);
                });
    }

}
