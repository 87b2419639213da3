/*
 * Declares the contract between the product recycle screen's view, view model and data model. The
 * view model exposes load methods that fetch inquiry, order, region, shop and express data, click
 * handlers for each pickup or express option, and captcha, cart and submit actions. The model
 * returns each remote call as an RxJava Observable wrapped in a single, list or base response
 * type, for the view model to subscribe to. The view model is typed to this contract's View, which
 * binds it to this screen.
 */
package qualador.aihuishouapp.recycle.homeModule.contract;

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
import qualador.aihuishouapp.recycle.homeModule.bean.ExpressCabinetLogisticsCompany;
import qualador.aihuishouapp.recycle.homeModule.bean.OfNewProductHistoryEntity;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;

import com.qualador.commonlibrary.base.BaseModel;
import com.qualador.commonlibrary.base.BaseView;
import com.qualador.commonlibrary.base.BaseViewModel;
import com.qualador.officiallibrary.entity.CheckImageCaptchaEntity;
import com.qualador.officiallibrary.entity.OrderSuccessInfoEntity;
import com.qualador.officiallibrary.entity.RegionShopEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The View is empty and only names the screen; the ViewModel and Model list what the product
 * recycle screen asks of them.
 */
public interface ProductRecycleContract {
    interface View extends BaseView {
    }

    abstract class ViewModel extends BaseViewModel<View> {
        /**
         * The request body is a free-form map, so the keys it must carry are set by the caller and
         * the matching Model.inquire call, not checked by the type.
         */
        public abstract void loadInquiry(HashMap<String, Object> body);

        /**
         * Takes a list of keys, so several inquiries can go into one order load; submitOrder and
         * countOrderItems in the Model also take key lists.
         */
        public abstract void loadOrderInfo(List<String> inquiryKeys);

        public abstract void checkChangePhoneNotice(String inquiryKey);

        public abstract void onViewCreated();

        public abstract void refreshExpressVisibility();

        public abstract void loadRegionShops();

        /**
         * The click handlers spell out android.view.View in full because, inside this contract,
         * the simple name View refers to the nested interface, not the Android widget class.
         */
        public abstract void onShopPickupClick(android.view.View view);

        public abstract void onDoorPickupClick(android.view.View view);

        public abstract void onExpressClick(android.view.View view);

        public abstract void onCoopExpressClick(android.view.View view);

        public abstract void onCustomExpressClick(android.view.View view);

        public abstract void onCabinetExpressClick(android.view.View view);

        public abstract void sendCaptcha(String phone);

        public abstract void loadOrderStatus(HashMap<String, Object> body);

        public abstract void loadRegion(String cityName, String districtName);

        public abstract void loadExpressDates();

        public abstract void loadNearbyAddress();

        public abstract void loadShopReservations();

        public abstract void loadCartCount();

        public abstract void addToCart(String inquiryKey);

        public abstract void onSubmitClick(android.view.View view);

        /**
         * Both onSubmitClick and submit take the clicked view; the contract leaves it to the
         * implementation how the two divide the work.
         */
        public abstract void submit(android.view.View view);
    }

    abstract class Model extends BaseModel {
        public abstract Observable<SingletonResponseEntity<SumitOrderInfoEntity>> submitOrder(List<String> inquiryKeys);

        public abstract Observable<SingletonResponseEntity<GetCreateOrderStatusResponse>> getCreateOrderStatus(HashMap<String, Object> map);

        public abstract Observable<SingletonResponseEntity<Integer>> getCartCount();

        public abstract Observable<BaseResponseEntity> addToCart(String inquiryKey);

        public abstract Observable<SingletonResponseEntity<InqueryEntity>> inquire(HashMap<String, Object> inquiryMap);

        public abstract Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> getSubmitOrderCaptcha(String mobile);

        public abstract Observable<SingletonResponseEntity<LoginUserEntity>> getLoginUser();

        public abstract Observable<SingletonResponseEntity<AvailableCouponsResult>> getAvailableCoupons(GetAvailableCouponsBody body);

        public abstract Observable<ListResponseEntity<ArrayList<SupportAddressEntity.DataBean>>> getSupportAddresses();

        public abstract Observable<ListResponseEntity<String>> getOnDoorDates();

        public abstract Observable<ListResponseEntity<RegionShopEntity>> getRegionShops();

        /**
         * Argument order here is latitude then longitude, but getNearbyExpressCabinets takes
         * longitude then latitude, so each call must follow its own signature.
         */
        public abstract Observable<SingletonResponseEntity<PointEntity>> getPointByLocation(double latitude, double longitude);

        /**
         * Unlike the other calls, this one emits changeAddressEntity directly, without a
         * SingletonResponseEntity or ListResponseEntity around it.
         */
        public abstract Observable<changeAddressEntity> changeAddress(Map<String, String> options);

        public abstract Observable<SingletonResponseEntity<RegionEntity>> getRegion(String level, String parentRegionName);

        /**
         * captchaType is a boxed Integer here and in sendSmsCaptchaWithImage, so null is a legal
         * value at the type level.
         */
        public abstract Observable<BaseResponseEntity> updateRecycleInfo(String mobile, String captcha, Integer captchaType);

        public abstract Observable<ListResponseEntity<ShopDate>> getShopDates();

        public abstract Observable<ListResponseEntity<RegionEntity>> getRegions();

        public abstract Observable<ListResponseEntity<ExpressDate>> getExpressDates();

        public abstract Observable<SingletonResponseEntity<UserRiskInfoEntity>> getUserRiskInfo();

        public abstract Observable<SingletonResponseEntity<OrderSuccessInfoEntity>> placeOrder(HashMap<String, Object> map);

        public abstract Observable<SingletonResponseEntity<CheckImageCaptchaEntity>> sendSmsCaptchaWithImage(String mobile, String imageCaptcha, Integer captchaType);

        public abstract Observable<SingletonResponseEntity<String>> getImageCaptcha();

        /**
         * channel is boxed here and in getNearbyExpressCabinets, so the signature accepts null.
         */
        public abstract Observable<ListResponseEntity<ExpressCabinetLogisticsCompany>> getLogisticsCompanies(Integer channel);

        public abstract Observable<ListResponseEntity<ExpressCabinet>> getNearbyExpressCabinets(Integer channel, double longitude, double latitude);

        /**
         * cityId is a primitive int here and cannot be null, while getProductHistory takes a boxed
         * Integer cityId that can be.
         */
        public abstract Observable<SingletonResponseEntity<Integer>> countOrderItems(int cityId, List<String> inquiryKeys);

        public abstract Observable<SingletonResponseEntity<OfNewProductHistoryEntity>> getProductHistory(String inquiryKey, String ofNewSkuIds, Integer cityId);
    }
}
