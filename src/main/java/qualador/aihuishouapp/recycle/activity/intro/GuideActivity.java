/*
 * Shows a four-page image guide and, when its enter button is pressed, opens the recycle index
 * screen. initData first reads the incoming location flag and clears the first-open welcome
 * setting, then builds the banner. Because that setting is cleared here, SplashActivity.enterHome
 * sends later launches straight to the index instead of back to this guide. enterRecycleIndex
 * turns on the new-home setting, forwards the location flag and finishes this screen.
 */
package qualador.aihuishouapp.recycle.activity.intro;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGABannerUtil;

import java.util.Arrays;

/**
 * 引导页
 */
public class GuideActivity extends BaseCompatActivity {

    @BindView(R.id.banner_guide_content)
     BGABanner mBanner;

    /**
     * 定位成功
     */
    private boolean locationSuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initData() {
        readLocationExtra();
        setupBanner();
    }

    private void readLocationExtra() {
        // A missing extra defaults to true, so a caller that never set the flag is treated as
        // having located successfully.
        locationSuccess = getIntent().getBooleanExtra("location_success", true);
        AppConfigUtil.setFirstOpenWelcome(false);
    }

    private void setupBanner() {
        mBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                enterRecycleIndex();
            }
        });
        // Before the data: the banner ties the button to the last page when the data comes.
        mBanner.setData(Arrays.<View>asList(
                BGABannerUtil.getItemImageView(this, R.drawable.guide_1, ImageView.ScaleType.CENTER_INSIDE),
                BGABannerUtil.getItemImageView(this, R.drawable.guide_2, ImageView.ScaleType.CENTER_INSIDE),
                BGABannerUtil.getItemImageView(this, R.drawable.guide_3, ImageView.ScaleType.CENTER_INSIDE),
                BGABannerUtil.getItemImageView(this, R.drawable.guide_4, ImageView.ScaleType.CENTER_INSIDE)));
    }

    public void enterRecycleIndex() {
        AppConfigUtil.setNewHomeEnabled(true);
        Intent intent = new Intent(this, RecycleIndexActivity.class);
        intent.putExtra("location_success", locationSuccess);
        startActivity(intent);
        // Finishing here keeps the guide out of the back stack, so pressing back on the index
        // screen does not return to it.
        finish();
    }
}
