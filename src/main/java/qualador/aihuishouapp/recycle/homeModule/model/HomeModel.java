/*
 * Wraps the home screen's network calls as RxJava Observables built on the injected CommonService
 * and UserService. Most methods follow one pattern: issue the request on the IO scheduler, retry
 * through RetryWithDelay, map the response code to either a value or an error, then deliver on the
 * Android main thread. The remaining methods hand the request to RxUtil.transformSingletonChecked
 * with an activity. Request parameters come from global state such as the application's location,
 * the inquiry key from UserUtils and the device model and brand.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.VestUtil;
import qualador.aihuishouapp.recycle.entity.HomeInfoEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.bean.InspectionEntity;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.content.Context;
import android.os.Build;

import com.qualador.commonlibrary.base.BaseActivity;
import com.qualador.official.phonechecksystem.entity.ProductEntity;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.qualador.officiallibrary.entity.VersionInfoEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class HomeModel {

    /**
     * Populated in the constructor through the application's API component, and again by
     * HomeModel_MembersInjector when built through HomeModel_Factory.
     */
    @Inject
    CommonService commonService;
    @Inject
    UserService userService;
    @Inject
    ProductService productService;

    /**
     * Injection happens inside the constructor, so the service fields are set before any method
     * runs, even when the object is created with new rather than through Dagger.
     */
    @Inject
    public HomeModel() {
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    /**
     * 获取Banner
     */
    public Observable<SingletonResponseEntity<HomeInfoEntity>> getHomeBanner(Context context) {
        // The banner key joins a fixed prefix with the channel from CommonUtil, so each channel
        // asks for its own banner set; getSosConfigs builds the same key.
        String bannerKey = "AndroidAppNewBanner" + CommonUtil.getUmengChannel(context);
        return commonService.getNewHomeInfo(AppApplication.getInstance().getLocationCity(), bannerKey, UserUtils.getInquiryKey())

                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .flatMap(entity -> {
                    // Codes "200" and "1031" both pass the response through unchanged; any other
                    // code becomes an ApiException carrying the code and message. Because
                    // retryWhen sits above this flatMap, these ApiExceptions are not retried, only
                    // failures of the request itself.
                    if ("200".equals(entity.getCode()) || "1031".equals(entity.getCode())) {
                        return Observable.just(entity);
                    } else {
                        return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取SOS配置
    public Observable<ListResponseEntity<SosConfigEntity>> getSosConfigs(Context context) {
        String bannerKey = "AndroidAppNewBanner" + CommonUtil.getUmengChannel(context);

        // Collects location, inquiry key, device and banner values into one map sent as the
        // request parameters; values are read at call time, so they reflect the state when the
        // Observable is created.
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", AppApplication.getInstance().getLocationCode());
        map.put("inquiryKey", UserUtils.getInquiryKey());
        map.put("latitude", UserUtils.getLatitude());
        map.put("longitude", UserUtils.getLongitude());
        map.put("model", DeviceUtils.getDeviceModel());
        map.put("brand", DeviceUtils.getBrand());
        map.put("cityName", AppApplication.getInstance().getLocationCity());
        map.put("bannerKey", bannerKey);

        // Same threading, retry and code check as getHomeBanner, including treating "1031" as
        // success.
        return fetchSosConfig(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .flatMap(entity -> {
                    if ("200".equals(entity.getCode()) || "1031".equals(entity.getCode())) {
                        return Observable.just(entity);
                    } else {
                        return Observable.error(new ApiException(entity.getCode(), entity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Chooses the endpoint by VestUtil.isRecyclePhone(): true calls getMajiaHomeConfigs, false
     * calls getHomeSosConfigs, both with the same parameter map.
     */
    private Observable<ListResponseEntity<SosConfigEntity>> fetchSosConfig(HashMap<String, Object> map) {
        if (VestUtil.isRecyclePhone()) {
            return commonService.getMajiaHomeConfigs(map);
        } else {
            return commonService.getHomeSosConfigs(map);
        }
    }


    /**
     * 获取配置
     */
    public Observable<String> loadConfigString() {
        // Unlike the banner calls, only "200" counts as success here, and the payload is unwrapped
        // so subscribers receive the data string itself.
        return commonService.getConfig()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .flatMap(entity -> {
                    if ("200".equals(entity.getCode())) {
                        return Observable.just(entity.getData());
                    } else {
                        // Failures are reported as a plain Throwable holding only the server
                        // message, not an ApiException with the code.
                        return Observable.error(new Throwable(entity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取app版本信息
     */
    public Observable<SingletonResponseEntity<VersionInfoEntity>> getVersionInfo(BaseActivity activity) {
        // Threading, retry and code checking are left to RxUtil.transformSingletonChecked, which
        // receives the activity.
        return commonService.getVersion()
                .compose(RxUtil.transformSingletonChecked(activity));
    }

    /**
     * 获取当前设备的产品信息
     */
    public Observable<ProductEntity> getDeviceProduct() {
        // Sends the device model and brand to convertAmm and emits the returned ProductEntity only
        // when the code is "200"; other codes fail with a Throwable holding the message.
        return commonService.convertAmm(DeviceUtils.getDeviceModel(), DeviceUtils.getBrand())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .flatMap(entity -> {
                    if ("200".equals(entity.getCode())) {
                        return Observable.just(entity.getData());
                    } else {
                        return Observable.error(new Throwable(entity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取距离当前用户最近的商店
     */
    public Observable<ShopEntity> getNearbyShop() {
        // The location code is passed through Integer.valueOf before the request is built, so that
        // conversion runs when this method is called, not when the Observable is subscribed.
        return commonService.getNearestShop(Integer.valueOf(AppApplication.getInstance().getLocationCode()), UserUtils.getLatitude(), UserUtils.getLongitude())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay())
                .flatMap(entity -> {
                    // Emits only the unwrapped ShopEntity on "200"; any other code becomes a
                    // Throwable with the server message.
                    if ("200".equals(entity.getCode())) {
                        return Observable.just(entity.getData());
                    } else {
                        return Observable.error(new Throwable(entity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the latest notice from UserService and leaves the response handling to
     * RxUtil.transformSingletonChecked with the given activity.
     */
    public Observable<SingletonResponseEntity<InspectionEntity>> getInspection(BaseActivity activity) {
        return userService.getLatestNotice()
                .compose(RxUtil.transformSingletonChecked(activity));
    }

    /**
     * 获取设备的占位码
     */
    public Observable<SingletonResponseEntity<String>> getDeviceCode(BaseActivity activity) {
        // The model name comes from the app's own recycle.utils.DeviceUtils, not the imported
        // phonechecksystem DeviceUtils used elsewhere in this class, and the brand comes straight
        // from Build.BRAND.
        return userService.getPlaceHolder(UserUtils.getInquiryKey(), qualador.aihuishouapp.recycle.utils.DeviceUtils.getModelName(), Build.BRAND)
                .compose(RxUtil.transformSingletonChecked(activity));
    }
}
