/*
 * Backs the cart screen. Public observable fields hold list and loading visibility, the settle
 * button's enabled state and label, the total price, a tip and the service-type label, and the
 * setters update them for data binding. The constructor injects four services through the
 * application's API component, so every load method can be called once the object exists. Each
 * load method returns a service Observable composed with an RxUtil transformer that receives the
 * activity.
 */
package qualador.aihuishouapp.recycle.cartModule.viewModel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.recycle.cartModule.activity.RecycleNewCartActivity;
import qualador.aihuishouapp.recycle.cartModule.bean.CommonTip;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.GetCreateOrderStatusResponse;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.qualador.official.phonechecksystem.entity.ProductEntity;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.officiallibrary.entity.CartItemEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RecycleNewCartViewModel {
    public ObservableBoolean listVisible = new ObservableBoolean(true);
    public ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public ObservableBoolean settleEnabled = new ObservableBoolean(true);
    public ObservableField<String> totalPrice = new ObservableField<>("");
    public ObservableField<String> settleText = new ObservableField<>("");
    public ObservableField<String> tipText = new ObservableField<>("");
    public ObservableField<String> serviceType = new ObservableField<>("专享上门服务");
    @Inject
    CartService cartService;
    @Inject
    ProductService productService;
    @Inject
    OrderService orderService;
    @Inject
    CommonService commonService;

    private RecycleNewCartActivity activity;

    public RecycleNewCartViewModel(RecycleNewCartActivity activity) {
        this.activity = activity;
        // Injection happens here rather than in the caller, filling the four @Inject fields before
        // any load method uses them.
        AppApplication.getInstance().getApiComponent().inject(this);
        // A recycle type count above one picks the first label, otherwise the nationwide shipping
        // label is used; the field already starts with the first label, so only the second case
        // changes what is shown.
        if (UserUtils.getRecycleTypeCount() > 1) {
            serviceType.set("专享上门服务");
        } else {
            serviceType.set("全国快递包邮");
        }
    }

    /**
     * Drives both visibility flags from one value; setBatchMode also writes loadingVisible, so
     * whichever of the two runs last decides it.
     */
    public void setAllChecked(boolean isChecked) {
        listVisible.set(isChecked);
        loadingVisible.set(isChecked);
    }


    public void setBatchMode(boolean batchMode) {
        loadingVisible.set(!batchMode);
    }


    public void setSettleEnabled(boolean isEnabled) {
        this.settleEnabled.set(isEnabled);
    }


    /**
     * Shown as the plain digits of the long, so 12800 becomes "12800"; no currency sign or decimal
     * point is added.
     */
    public void setTotalPrice(long price) {
        totalPrice.set(String.valueOf(price));
    }

    /**
     * A count of 3 gives "结算(3)", while zero or less shows the bare label and disables settling. A
     * positive count does not re-enable the button, so callers use setSettleEnabled for that.
     */
    public void setSettleCount(int count) {
        if (count > 0) {
            settleText.set("结算(" + count + ")");
        } else {
            settleText.set("结算");
            settleEnabled.set(false);
        }
    }

    public void setTipText(String tip) {
        tipText.set(tip);
    }

    public Observable<ListResponseEntity<CartItemEntity>> loadCartItems() {
        return cartService.getCartItems().compose(RxUtil.transformListChecked(activity));
    }

    public Observable<ProductEntity> loadRecommendedProducts() {
        // Queries the service with this device's model and brand. After the checked transform, a
        // response with data emits that data, and one with null data becomes an ApiException
        // carrying the response code and message.
        return commonService.convertAmm(DeviceUtils.getDeviceModel(),DeviceUtils.getBrand()).compose(RxUtil.transformSingletonChecked(activity)).flatMap(ammResponseEntitySingletonResponseEntity -> {
            if (ammResponseEntitySingletonResponseEntity.getData() != null) {
                return Observable.just(ammResponseEntitySingletonResponseEntity.getData());
            } else {
                return Observable.error(new ApiException(ammResponseEntitySingletonResponseEntity.getCode(), ammResponseEntitySingletonResponseEntity.getMessage()));
            }
        });
    }

    public Observable<ListResponseEntity<AppHotProduct>> loadHotProducts(Integer pinpaiId) {
        return productService.getNewHotProduct(pinpaiId).compose(RxUtil.transformListChecked(activity));
    }

    public Observable<BaseResponseEntity> deleteCartItem(String productModelKey) {
        return cartService.removeFromCart(productModelKey).compose(RxUtil.transformBaseChecked(activity));
    }

    public Observable<SingletonResponseEntity<CartItemEntity>> loadCartItem(String productModelKey) {
        return cartService.reloadInquiry(productModelKey).compose(RxUtil.transformSingletonChecked(activity));
    }

    public Observable<SingletonResponseEntity<SumitOrderInfoEntity>> submitOrder(List<String> productModelKeyList) {
        // Sends the chosen product model keys together with the application's current location
        // code.
        return orderService.getSubmitOrderInfo(productModelKeyList, AppApplication.getInstance().getLocationCode())
                .compose(RxUtil.transformSingletonChecked(activity));
    }

    public Observable<SingletonResponseEntity<GetCreateOrderStatusResponse>> queryOrderStatus(HashMap<String, Object> paramMap) {
        return commonService.getCreateOrderStatus(paramMap).compose(RxUtil.transformSingletonChecked(activity));
    }

    public Observable<SingletonResponseEntity<CommonTip>> loadCommonTip() {
        return commonService.getCommonTips().compose(RxUtil.transformSingletonChecked(activity));
    }
}
