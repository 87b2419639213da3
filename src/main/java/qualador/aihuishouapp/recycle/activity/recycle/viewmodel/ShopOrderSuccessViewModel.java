/*
 * Backs the shop reservation success screen. The constructor injects the order service, copies a
 * reservation's mobile, date, shop and product into observable fields and the binding, and
 * prepares a cancel dialog. One button handler calls the shop once the phone permission is
 * granted. Another opens the cancel dialog, whose choices cancel the reservation through the order
 * service and may reopen the shop order screen. After a successful cancel it broadcasts a refresh
 * event and closes the activity.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityShopSuccessBinding;
import qualador.aihuishouapp.recycle.activity.recycle.OrderShopActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ShopOrderSuccessActivity;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.dialog.ContactServiceDialog;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.databinding.ObservableField;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.orhanobut.dialogplus.DialogPlus;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ShopOrderSuccessViewModel {


    /**
     * These start empty so the bound layout shows blanks until bindEntity fills them, and they
     * stay empty when no reservation is passed.
     */
    public ObservableField<String> shopName = new ObservableField<>("");
    public ObservableField<String> shopAddress = new ObservableField<>("");
    public ObservableField<String> orderDate = new ObservableField<>("");
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> productPrice = new ObservableField<>("");

    ShopOrderSuccessActivity activity;
    private ActivityShopSuccessBinding binding;
    private DialogPlus dialog;

    @Inject
    OrderService orderService;
    /**
     * Reservation id read in bindEntity; while it is null, cancelOrder does nothing.
     */
    private Integer orderId;
    ShopEntity shop;
    /**
     * When false, the reorder row of the cancel dialog is hidden.
     */
    private boolean reOrderVisible;

    public ShopOrderSuccessViewModel(ShopOrderSuccessActivity activity, ActivityShopSuccessBinding binding, ShopOrderEntity shopOrder, boolean reOrderVisible) {
        this.activity = activity;
        this.binding = binding;

        // Fills orderService, which cancelOrder needs for its request.
        AppApplication.getInstance().getApiComponent().inject(this);
        this.reOrderVisible = reOrderVisible;
        bindEntity(shopOrder);
    }

    private void bindEntity(ShopOrderEntity shopOrder) {
        // A null reservation skips all binding and leaves dialog null, so the cancel button then
        // does nothing.
        if (shopOrder != null) {
            binding.tipText.setText(Html.fromHtml(activity.getString(R.string.home_top_price_txt)));
            orderId = shopOrder.getId();
            String shopOrderMobile = shopOrder.getMobile();
            // Example: 13800001111 first matches 1380000 and becomes 138 0000 1111, because the
            // last four digits are too short to match again. Numbers that fail the check are shown
            // unchanged.
            if (RegularUtils.isMobileNumber(shopOrderMobile)) {
                // Group the number into blocks separated by spaces
                mobile.set(shopOrderMobile.replaceAll("(\\d{3})(\\d{4})", "$1 $2 "));
            } else {
                mobile.set(shopOrderMobile);
            }
            orderDate.set(shopOrder.getDateStr());

            shop = shopOrder.getShop();
            shopAddress.set(shop.getAddress());
            shopName.set(shop.getName());
            ShopOrderEntity.Product product = shopOrder.getProduct();
            if (product != null) {
                productName.set(product.getName());
                // Concatenation turns the top price into text. Name, price and image stay unset
                // when the reservation has no product.
                productPrice.set(product.getTopPrice() + "");
                GlideLoadImageMananger.getInstance().loadImage(binding.productImage, product.getImgUrl());
            }
            // The dialog is built once here and is only shown later by onCancelReserveClick.
            showCancelDialog();
        }
    }

    public void callShop(View view) {
        // Does nothing without a shop or a shop phone, and the contact dialog opens only if
        // CALL_PHONE is granted.
        if (shop != null && !TextUtils.isEmpty(shop.getMobile())) {
            RxPermissionUtil.getRxPermissions(activity).request("android.permission.CALL_PHONE")
                    .subscribe(aBoolean -> {
                        if (aBoolean)
                            new ContactServiceDialog(activity, R.style.Dialog, shop.getMobile()).show();
                    });
        }
    }

    public void onCancelReserveClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "cancelreserveclick", "android/shopreservationsuccess");
        if (dialog != null) {
            dialog.show();
        }
    }

    private void showCancelDialog() {
        AppApplication.getPiwikTracker();
        // Both confirm choices cancel the reservation, and tv_cancel_and_order also reopens shop
        // ordering after success. tv_cancel only dismisses.
        dialog = DialogUtils.createLayoutDialog(activity, R.layout.dialog_cancel_shop_order, true, true, Gravity.CENTER, (dialogPlus, view) -> {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dialogPlus.dismiss();
                    break;
                case R.id.tv_ok:
                    PiwikUtil.trackEvent("basicInfo", "confirmcancelreserveclick", "android/shopreservationsuccess");
                    cancelOrder(false);
                    dialogPlus.dismiss();
                    break;
                case R.id.tv_cancel_and_order:
                    PiwikUtil.trackEvent("basicInfo", "reorderclick", "android/shopreservationsuccess");
                    cancelOrder(true);
                    dialogPlus.dismiss();
                    break;
            }
        });
        if (!reOrderVisible) {
            dialog.getHolderView().findViewById(R.id.ll_reOrder).setVisibility(View.GONE);
        }
    }

    public void cancelOrder(boolean isOrderAgainShop) {
        if (orderId != null) {
            activity.showLoadingDialog();
            // The loading dialog is shown before the request, and doAfterTerminate hides it on
            // both success and failure.
            orderService.cancelReservationOrder(orderId)
                    .compose(RxUtil.transformBase(activity))
                    .flatMap(responseData -> {
                        // Only code 200 passes through. 1010 becomes an ApiException with a fixed
                        // message, and any other code carries the server's message; both errors
                        // end in the error toast.
                        if ("200".equals(responseData.getCode())) {
                            return Observable.just(responseData);
                        } else if ("1010".equals(responseData.getCode())) {
                            return Observable.error(new ApiException(responseData.getCode(), "未登录"));
                        } else {
                            return Observable.error(new ApiException(responseData.getCode(), responseData.getMessage()));
                        }
                    })
                    .doAfterTerminate(() -> activity.dismissLoadingDialog())
                    .subscribe(result -> {
                                if (isOrderAgainShop) {
                                    OrderShopActivity.start(activity, null);
                                } else {
                                    ToastUtils.showStoreRecoverToast(activity, "取消成功");
                                }
                                // Posted on both success paths, so listeners can refresh before
                                // this screen finishes.
                                EventBus.getDefault().post(new ShopOrderEvent("refresh"));

                                activity.finish();
                            },
                            throwable -> ToastUtils.showErrorToast(activity, throwable.getMessage()));
        }
    }
}
