package qualador.aihuishouapp.recycle.activity.intro;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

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
        // A missing extra counts as success. The guide is also marked as seen here, so later
        // launches go straight from the splash to the home screen.
        locationSuccess = getIntent().getBooleanExtra("location_success", true);
        AppConfigUtil.setFirstOpenWelcome(false);
    }

    private void setupBanner() {
        BGALocalImageSize localImageSize = new BGALocalImageSize(1125, 2001, 563f, 1001f);
        mBanner.setData(localImageSize, ImageView.ScaleType.CENTER_INSIDE,
                R.drawable.guide_1,
                R.drawable.guide_2,
                R.drawable.guide_3,
                R.drawable.guide_4);
        // Only the enter button on the guide pages leads on. It passes 0 as the second view id.
        mBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, 0, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                enterRecycleIndex();
            }
        });
    }

    /**
     * Forwards the location flag from the splash unchanged. The guide finishes itself, so back
     * does not return to it.
     */
    public void enterRecycleIndex() {
        AppConfigUtil.setNewHomeEnabled(true);
        Intent intent = new Intent(this, RecycleIndexActivity.class);
        intent.putExtra("location_success", locationSuccess);
        startActivity(intent);
        finish();
    }
}
