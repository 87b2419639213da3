/*
 * Runs the launch sequence as a chain of callbacks. The permission request's result starts
 * location; both location outcomes load the A/B test configs; the config result or error loads the
 * advertisements; an ad result then either shows the first ad with a countdown or goes to home.
 * locationSuccess, set in the location callback, is passed to whichever screen enterHome opens.
 * timer is created in loadBanners and banners is set in onBannersLoaded; showAd, its click
 * handlers and onBackPressed rely on both.
 */
package qualador.aihuishouapp.recycle.activity.intro;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.MathRandomUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.entity.AbTestConfig;
import qualador.aihuishouapp.recycle.entity.BannerEntity;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 开屏界面
 * <p>
 * 1.定位
 * 2.拉取AB测试配置
 * 3.展示开屏广告
 */
public class SplashActivity extends RxAppCompatActivity {

    /**
     * Filled by the inject call in onCreate, before the permission request whose result starts the
     * service calls.
     */
    @Inject
    CommonService commonService;
    List<BannerEntity> banners;
    ImageView adImage;
    TextView timeText;
    Timer timer;
    /**
     * Seconds shown on the skip label; each timer tick lowers it by one.
     */
    int countdown = 3;

    boolean locationSuccess = false;
    LocationServiceManager locationManager = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_layout);
        AppApplication.getInstance().getApiComponent().inject(this);

        adImage = (ImageView) findViewById(R.id.iv_ad_place);
        timeText = (TextView) findViewById(R.id.tv_time_show);

        // The granted flag is ignored, so location is requested whether or not the permissions
        // were given.
        RxPermissionUtil.getRxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                ).subscribe(aBoolean -> requestLocation(this));
    }

    /**
     * 从后台服务获取ab test配置
     */
    private void loadAbTestConfig() {
        // A response code other than "200" becomes an error carrying the server message; any error
        // skips the configs and still calls loadBanners, so startup never stalls here.
        commonService.getAbTestConfigs((String) null)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 100))
                .flatMap(response -> "200".equals(response.getCode())
                        ? Observable.just(response.getData())
                        : Observable.error(new Throwable(response.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAbTestConfigsLoaded, throwable -> loadBanners());
    }

    private void onAbTestConfigsLoaded(List<AbTestConfig> configs) {
        // Whether or not Util.isEmpty reports the list empty, the chain goes on to loadBanners.
        if (!Util.isEmpty(configs)) {
            for (AbTestConfig config : configs) {
                AppConfigUtil.saveAbTestConfig(config.getFounctionName(), config);
                Log.e("TAG", config.getFounctionName() + " " + AppConfigUtil.getAbTestType(config.getFounctionName()));
                //尚未分组的AB测试按比例随机分组（prelogin除外）
                if (!"prelogin".equals(config.getFounctionName()) && config.isABTest()
                        && TextUtils.isEmpty(AppConfigUtil.getAbTestType(config.getFounctionName()))) {
                    AppConfigUtil.saveAbTestType(config.getFounctionName(),
                            MathRandomUtil.randomGroup(config.getRateA(), config.getRateB()));
                }
            }
            loadBanners();
        } else {
            loadBanners();
        }
    }

    /**
     * 拉去轮播数据
     */
    final void loadBanners() {
        // Created before the request so that showAd can schedule on it and onBackPressed can
        // cancel it.
        timer = new Timer();
        // Advertisements are requested for the app's location code; an error after the retries
        // goes straight to home.
        commonService.getAdvertisements(AppApplication.getInstance().getLocationCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 100))
                .flatMap(response -> "200".equals(response.getCode())
                        ? Observable.just(response.getData())
                        : Observable.error(new Throwable(response.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBannersLoaded, throwable -> enterHome());
    }

    private void onBannersLoaded(List<BannerEntity> list) {
        if (!Util.isEmpty(list)) {
            // Only the first banner is used: its image URL is saved and it is the one shown and
            // clicked.
            UserUtils.saveSplashImageUrl(list.get(0).getImgUrl());
            banners = list;
            showAd();
        } else {
            enterHome();
        }
    }

    /**
     * 判断是否是第一次打开新版，否则跳转
     */
    final void enterHome() {
        // A first open goes to the guide, which enables the new home itself; otherwise the new
        // home is enabled here and the index opens. Both paths track the same event and finish the
        // splash.
        if (AppConfigUtil.isFirstOpenWelcome()) {
            Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
            intent.putExtra("location_success", locationSuccess);
            startActivity(intent);
        } else {
            AppConfigUtil.setNewHomeEnabled(true);
            Intent intent = new Intent(SplashActivity.this, RecycleIndexActivity.class);
            intent.putExtra("location_success", locationSuccess);
            startActivity(intent);
        }
        PiwikUtil.trackEvent("abtest", "newversion", "android/homepage");
        finish();
    }

    /**
     * 倒计时
     */
    final void showAd() {
        adImage.setOnClickListener(v -> {
            // A click does nothing unless the first banner has a URL; otherwise the browser opens,
            // the timer is cancelled so the countdown cannot also call enterHome, and the splash
            // finishes.
            if (banners != null && banners.get(0) != null && !TextUtils.isEmpty(banners.get(0).getUrl())) {
                BrowserActivity.start(this, banners.get(0).getUrl(), banners.get(0).getName(), true);
                timer.cancel();
                finish();
            }
        });
        timeText.setVisibility(View.VISIBLE);
        timeText.setText("跳过 " + countdown);
        // Skipping goes home at once and cancels the timer so the countdown does not call
        // enterHome again.
        timeText.setOnClickListener(v -> {
            enterHome();
            timer.cancel();
        });

        Glide.with(SplashActivity.this)
                .load(banners.get(0).getImgUrl())
                .into(adImage);
        // The first tick comes after 1000 ms and then one every 1000 ms on the timer's own thread,
        // which is why the label update is posted with runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdown--;
                runOnUiThread(() -> timeText.setText("跳过 " + countdown));
                // Starting from 3, the label reads "跳过 3", then "跳过 2" after one second and "跳过 1"
                // after two, when the timer stops and home opens.
                if (countdown == 1) {
                    timer.cancel();
                    enterHome();
                }
            }
        }, 1000, 1000);
    }

    /**
     * 定位
     *
     * @param activity 用于定位服务的界面
     */
    final void requestLocation(Activity activity) {
        // Both callback paths call loadAbTestConfig, so the launch chain goes on whatever the
        // location outcome.
        locationManager = new LocationServiceManager(activity);
        locationManager.requestPermission();
        locationManager.setPromptEnabled(true);
        locationManager.setUseCache(true);
        locationManager.setCallback(new LocationCallback() {
            @Override
            public void onLocationSuccess(LocationEntity location) {
                // A location with no city name counts as a failure. The full location is saved
                // only when isBDLocation is true; the city name is always saved, and the city id
                // only when present.
                if (location != null && location.getCityName() != null) {
                    Log.e("TAG", "onReceiveLocation 定位：" + location.toString());
                    if (location.isBDLocation()) {
                        LocationUtil.saveLocation(location);
                    }
                    LocationUtil.saveCityName(location.getCityName());
                    if (location.getCityId() != null) {
                        LocationUtil.saveCityId(location.getCityId());
                    }
                    locationSuccess = true;
                } else {
                    locationSuccess = false;
                }
                loadAbTestConfig();
            }

            @Override
            public void onLocationFailed() {
                locationSuccess = false;
                loadAbTestConfig();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the countdown so it cannot open home after the user has left with back.
        if (timer != null) timer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationManager stays null until requestLocation runs, which happens only after the
        // permission request returns.
        if (locationManager != null) {
            locationManager.unbindLocationService();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        locationManager.onActivityResult(requestCode, resultCode, data);
    }
}
