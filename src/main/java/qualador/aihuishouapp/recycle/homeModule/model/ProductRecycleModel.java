/*
 * Supplies the product recycle screen with its network calls. Each method hands its arguments to
 * one of the injected order, user, common, cart or product services and returns the resulting
 * Observable. All but changeAddress compose that Observable with an RxUtil transformer bound to
 * the owning activity. Nothing is subscribed here, so the caller decides when each request runs.
 * The service fields are filled by the app component inside the constructor, and several calls add
 * the app's current location code, read at the moment the method is called rather than cached.
 */
package qualador.aihuishouapp.recycle.homeModule.model;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.GetCreateOrderStatusResponse;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.PointEntity;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.entity.ShopDate;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.SupportAddressEntity;
import qualador.aihuishouapp.recycle.entity.UserRiskInfoEntity;
import qualador.aihuishouapp.recycle.entity.changeAddressEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.ExpressCabinetLogisticsCompany;
import qualador.aihuishouapp.recycle.homeModule.bean.OfNewProductHistoryEntity;
import qualador.aihuishouapp.recycle.homeModule.contract.ProductRecycleContract;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.SearchAddressService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;
import qualador.aihuishouapp.recycle.utils.HttpMethods;
import qualador.aihuishouapp.recycle.utils.RxUtil;

import android.support.annotation.NonNull;

import com.qualador.officiallibrary.entity.CheckImageCaptchaEntity;
import com.qualador.officiallibrary.entity.OrderSuccessInfoEntity;
import com.qualador.officiallibrary.entity.RegionShopEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.Body;
import retrofit2.http.QueryMap;

public class ProductRecycleModel extends ProductRecycleContract.Model {

    @Inject OrderService orderService;
    @Inject UserService userService;
    @Inject CommonService commonService;
    @Inject CartService cartService;
    @Inject ProductService productService;
    /**
     * Not filled by injection; the constructor takes it from the HttpMethods singleton, and only
     * changeAddress uses it.
     */
    private SearchAddressService searchAddressService;

    /**
     * Passed to every RxUtil transformer; it is the only screen-specific state the model holds.
     */
    private ProductRecycleActivity activity;

    public ProductRecycleModel(ProductRecycleActivity activity){
        // Set before injection runs; ProductRecycleModel_MembersInjector writes only the five
        // @Inject fields, so this assignment is left as it is.
        searchAddressService = HttpMethods.getInstance().getSearchAddressService();
        // After this line the five @Inject service fields hold the component's instances; every
        // method below depends on them.
        AppApplication.getInstance().getApiComponent().inject(this);
        this.activity = activity;
    }

    @Override
    public Observable<SingletonResponseEntity<SumitOrderInfoEntity>> submitOrder(List<String> productIds) {
        // Despite the name, this calls getSubmitOrderInfo with the product ids and the current
        // location code; the order itself is created by placeOrder, which calls the service's
        // submitOrder.
        return orderService.getSubmitOrderInfo(productIds, AppApplication.getInstance().getLocationCode()).compose(RxUtil.transformSingletonChecked(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<GetCreateOrderStatusResponse>> getCreateOrderStatus(HashMap<String,Object>map) {
        // The status query map is passed unchanged to the common service.
        return commonService.getCreateOrderStatus(map).compose(RxUtil.dismissSingleton(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<Integer>> getCartCount() {
        return cartService.getCartCount().compose(RxUtil.dismissSingleton(activity));
    }

    @Override
    public Observable<BaseResponseEntity> addToCart(String productId) {
        // Uses transformBase, whereas QueryPriceModel.addToCart runs the same cart call through
        // transformBaseChecked.
        return cartService.addToCart(productId).compose(RxUtil.transformBase(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<InqueryEntity>> inquire(HashMap<String,Object> inquiryMap) {
        // Sends the inquiry map to createInquiry; QueryPriceModel.inquire uses submitInquiry with
        // a different transformer instead.
        return productService.createInquiry(inquiryMap).compose(RxUtil.transformSingletonChecked(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> getSubmitOrderCaptcha(String mobile) {
        // The captcha type is fixed to the SubmitOrder id from EnumCaptchaType, so callers choose
        // only the mobile number.
        return commonService.getSmsCaptcha(mobile, EnumCaptchaType.SubmitOrder.getId()).compose(RxUtil.dismissSingleton(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<LoginUserEntity>> getLoginUser() {
        return userService.getLoginUser().compose(RxUtil.dismissSingleton(activity));
    }

    /*
    * 获取可用优惠券
    * */
    @Override
    public Observable<SingletonResponseEntity<AvailableCouponsResult>> getAvailableCoupons(
            GetAvailableCouponsBody body) {
        return userService.getAvailableCoupons(body).compose(RxUtil.transformSingletonChecked(activity));
    }

    @Override
    public Observable<ListResponseEntity<ArrayList<SupportAddressEntity.DataBean>>> getSupportAddresses() {
        // The location code is appended to an empty string because getOverlay takes it as a
        // String, while the other location-based calls here pass it unconverted.
        return commonService.getOverlay(AppApplication.getInstance().getLocationCode()+"").compose(RxUtil.transformListChecked(activity));
    }
    @Override
    public Observable<ListResponseEntity<String>> getOnDoorDates() {
        // Pickup dates are requested for the current location code, read at call time.
        return commonService.getPickupDates(AppApplication.getInstance().getLocationCode()).compose(RxUtil.transformListChecked(activity));
    }

    @Override
    public Observable<ListResponseEntity<RegionShopEntity>> getRegionShops() {
        return commonService.getRegionShops(AppApplication.getInstance().getLocationCode()).compose(RxUtil.transformListChecked(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<PointEntity>> getPointByLocation(double latitude, double longitude) {
        // The nearest point is looked up within the current location code; latitude and longitude
        // reach the service in the order they arrive.
        return commonService.getNearestOnDoorPoint(AppApplication.getInstance().getLocationCode(), latitude, longitude).compose(RxUtil.transformSingletonChecked(activity));
    }

    @Override
    public Observable<changeAddressEntity> changeAddress(@QueryMap Map<String, String> options) {
        // On failure, retryWhen with a default RetryWithDelay resubscribes and so re-sends the
        // geocode request; no scheduler is set here, so callers can wrap the result with
        // applySchedulers.
        return searchAddressService.geocodeAddress(options).retryWhen(new RetryWithDelay());

    }

    /**
     * Puts a call made outside these services, such as a reverse geocode, on the io scheduler and
     * delivers its result on the main thread.
     */
    public <T> Observable<T> applySchedulers(Observable<T> observable) {
        // subscribeOn moves the upstream work to the io scheduler; observeOn then delivers each
        // item, error and completion on the main thread, where views may be touched.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SingletonResponseEntity<RegionEntity>> getRegion(@NonNull String level,
            @NonNull String parentRegionName) {
        // Both the level and the parent region name are marked @NonNull and are passed through as
        // given.
        return commonService.searchRegions(level, parentRegionName).compose(RxUtil.dismissSingleton(activity));
    }

    @Override
    public Observable<BaseResponseEntity> updateRecycleInfo(String mobile, String captcha, Integer captchaType) {
        // Despite its name, this only verifies the SMS captcha: mobile, captcha and captchaType go
        // straight to checkSmsCaptcha.
        return commonService.checkSmsCaptcha(mobile, captcha, captchaType).compose(RxUtil.transformBase(activity));

    }

    @Override
    public Observable<ListResponseEntity<ShopDate>> getShopDates() {
        return commonService.getReservationShopTimes().compose(RxUtil.transformListChecked(activity));

    }

    @Override
    public Observable<ListResponseEntity<RegionEntity>> getRegions() {
        // Fetches every region with no location filter, unlike getRegionShops, which is scoped to
        // the current location code.
        return commonService.getAllRegions().compose(RxUtil.transformListChecked(activity));
    }

    @Override
    public Observable<ListResponseEntity<ExpressDate>> getExpressDates() {
        return orderService.getExpressDates().compose(RxUtil.transformListChecked(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<UserRiskInfoEntity>> getUserRiskInfo() {
        return userService.getUserRiskInfo().compose(RxUtil.dismissSingleton(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<OrderSuccessInfoEntity>> placeOrder(@Body HashMap<String,Object>map) {
        // Creates the order from the assembled field map by calling the service's submitOrder.
        return orderService.submitOrder(map).compose(RxUtil.transformSingletonChecked(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> sendSmsCaptchaWithImage(String mobile, String ticket, Integer randStr) {
        // Requests an SMS code after an image check, forwarding the ticket and randStr exactly as
        // given.
        return commonService.getSmsCaptchaWithImage(mobile, ticket, randStr).compose(RxUtil.dismissSingleton(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<String>> getImageCaptcha() {
        return commonService.getImageCaptcha().compose(RxUtil.transformSingletonChecked(activity));
    }

    @Override
    public Observable<ListResponseEntity<ExpressCabinetLogisticsCompany>> getLogisticsCompanies(Integer type) {
        // The logistics company list depends on both the current location code and the type
        // argument.
        return commonService.getExpressCabinetLogisticsCompanies(AppApplication.getInstance().getLocationCode(),type).compose(RxUtil.transformListChecked(activity));
    }

    @Override
    public Observable<ListResponseEntity<ExpressCabinet>> getNearbyExpressCabinets(Integer expressCompanyId, double longitude, double latitude) {
        // This method takes longitude before latitude, but the service receives latitude first;
        // callers must pass arguments in this method's own order.
        return commonService.getExpressCabinets(expressCompanyId, latitude, longitude).compose(RxUtil.transformListChecked(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<Integer>> countOrderItems(int couponId
            , List<String> productIds) {
        // Forwards the coupon id and product ids to getCouponTimeLimit and returns its integer
        // result.
        return orderService.getCouponTimeLimit(couponId, productIds)
                .compose(RxUtil.transformSingletonChecked(activity));
    }

    @Override
    public Observable<SingletonResponseEntity<OfNewProductHistoryEntity>> getProductHistory(
            String chargeProductId, String nodeProductId, Integer id) {
        // The three ids are forwarded unchanged to getOfNewProductHistory.
        return productService.getOfNewProductHistory(chargeProductId, nodeProductId, id).compose(RxUtil.transformSingletonChecked(
                activity));
    }
}
