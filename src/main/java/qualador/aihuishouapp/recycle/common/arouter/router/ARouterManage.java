/*
 * Wraps ARouter navigation for the app. An instance holds one Postcard built from a path by
 * forPath, can take extras through withBundle, and sends it with one of the navigate overloads.
 * Static helpers build and send postcards for fixed route strings with named extras. init must run
 * before any navigation because it is what calls ARouter.init. Every recycle entry point funnels
 * through openRecycle, which checks the stored user mobile and sends users without one to a login
 * screen that carries the same bundle and the recycle route.
 */
package qualador.aihuishouapp.recycle.common.arouter.router;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.LoginActivity;
import qualador.aihuishouapp.recycle.activity.home.OneKeyLoginActivity;
import qualador.aihuishouapp.recycle.common.arouter.config.ABundle;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.ShopInfoBean;
import qualador.aihuishouapp.recycle.homeModule.bean.SubmitInfoBody;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.officiallibrary.entity.OrderSuccessInfoEntity;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class ARouterManage {
    /**
     * Set once in the constructor; checkPostcard guards each use against null.
     */
    private Postcard postcard;

    private ARouterManage(Postcard postcard) {
        this.postcard = postcard;
    }

    /**
     * Each call builds a fresh Postcard for the path, to be chained as
     * forPath(path).withBundle(b).navigate().
     */
    public static ARouterManage forPath(String path) {
        return new ARouterManage(ARouter.getInstance().build(path));
    }

    public static void init(Application application) {
        // The two extra calls run only in debuggable builds, and always before
        // ARouter.init(application).
        if (isDebuggable(application)) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags: when that bit is set the AND is
     * non-zero and the result is true. Any exception while reading the info yields false.
     */
    public static boolean isDebuggable(Context context) {
        try {
            return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Throws IllegalArgumentException when no postcard is held, so the boolean result is true
     * whenever it returns.
     */
    private boolean checkPostcard() {
        if (postcard == null) {
            throw new IllegalArgumentException("ARouterManage 的 postcard 为null");
        }
        return true;
    }

    /**
     * A null ABundle is skipped without checking the postcard. Otherwise the wrapped Bundle, which
     * holds only non-empty strings, is attached.
     */
    public ARouterManage withBundle(ABundle bundle) {
        if (null != bundle) {
            checkPostcard();
            postcard.with(bundle.getBundle());
        }
        return this;
    }

    /**
     * Passes a null context and no callback, and returns whatever Postcard.navigation returns for
     * the route.
     */
    public Object navigate() {
        return navigate(null);
    }

    public Object navigate(Context context) {
        return navigate(context, null);
    }

    public Object navigate(Context context, NavigationCallback callback) {
        checkPostcard();
        return postcard.navigation(context, callback);
    }

    /**
     * Go to a target page
     *
     * @param path target
     */
    public static void goTo(String path) {
        forPath(path).navigate();
    }

    /**
     * Go to a target page
     *
     * @param path target
     */
    public static void goTo(String path, Bundle bundle) {
        // A null bundle falls back to plain path navigation. Otherwise the postcard is built
        // directly and the bundle is attached.
        if (bundle == null)
            forPath(path).navigate();
        else
            ARouter.getInstance().build(path).with(bundle).navigation();
    }


    /**
     * Starts the activity by class with a plain Intent rather than through a route.
     */
    public static void openRecycleIndex(Context context) {
        Intent intent = new Intent(context, RecycleIndexActivity.class);
        context.startActivity(intent);
    }

    /**
     * The slide animation ids make the opened page enter from the right while the current one
     * leaves to the left.
     */
    public static void openLevelOnePage(Context context, int recycleType, boolean isLocationSuccess) {
        ARouter.getInstance().build("/levelonepage/index")
                .withInt("home_tab_type", recycleType)
                .withBoolean("location_success", isLocationSuccess)
                .withTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
                .navigation(context);
    }

    public static void openCategory(Context context,int categoryId) {
        ARouter.getInstance().build("/product/category")
                .withInt("categoryId",categoryId)
                .navigation(context);
    }

    /**
     * Reuses the brand search route, passing tab_position 0 in the bundle.
     */
    public static void openHomeTab() {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_position", 0);
        openBrandSearch(bundle);
    }

    public static void openBrandSearch(Bundle bundle) {
        ARouter.getInstance().build("/brand/search").with(bundle).navigation();
    }


    /**
     * A null or empty productId skips navigation without any message.
     */
    public static void openPriceProperty(Context context, String productId) {
        if (!TextUtils.isEmpty(productId))
            ARouter.getInstance().build("/product/priceproperty_new")
                    .withString("productId", productId)
                    .navigation(context);
    }

    /**
     * Uses the same productId guard; inquirykey is passed even when it is null or empty.
     */
    public static void openPricePropertyWithInquiry(Context context, String productId, String inquirykey) {
        if (!TextUtils.isEmpty(productId))
            ARouter.getInstance().build("/product/priceproperty_new")
                    .withString("productId", productId)
                    .withString("inquiryKey", inquirykey)
                    .navigation(context);
    }

    public static void openNewCart(Context context) {
        ARouter.getInstance().build("/cartModule/RecycleNewCartActivity").navigation(context);
    }


    /**
     * A null bean is replaced by a new one. The given bean is mutated by setSelectStore(true)
     * before it is serialized. The page is opened for a result, which comes back to the activity
     * under requestCode.
     */
    public static void openSelectStore(Activity activity, ShopInfoBean shopInfoBean, int supportType, int requestCode) {
        if (shopInfoBean == null)
            shopInfoBean = new ShopInfoBean();
        shopInfoBean.setSelectStore(true);
        ARouter.getInstance().build("/homemodule/selectstore")
                .withSerializable("shop_info_bean", shopInfoBean)
                .withInt("support_type", supportType)
                .navigation(activity, requestCode);
    }

    /**
     * Opens the same store page without a bean or request code, passing the city id instead.
     */
    public static void openSelectStore(int supportType, int cityId) {
        ARouter.getInstance().build("/homemodule/selectstore")
                .withInt("support_type", supportType)
                .withInt("city_id", cityId)
                .navigation();
    }

    public static void openOrderSuccess(Context context, OrderSuccessInfoEntity orderSuccessInfoEntity, SubmitInfoBody submitInfoBody) {
        ARouter.getInstance().build("/order/submitSuccess")
                .withSerializable("orderSuccess", orderSuccessInfoEntity)
                .withSerializable("submitInfo", submitInfoBody)
                .navigation(context);
    }

    public static void openOrderList(Context context) {
        ARouter.getInstance().build("/account/orderlist").navigation(context);
    }

    /**
     * An empty order number shows a toast instead of navigating.
     */
    public static void openOrderDetail(Context context, String orderNo) {
        if (TextUtils.isEmpty(orderNo))
            ToastUtil.showToast("订单号不能为空");
        else
            ARouter.getInstance().build("/order/orderdetail")
                    .withString("orderNo", orderNo)
                    .navigation(context);
    }

    public static void openRecycleByProductId(Context context, String productId) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        openRecycle(context, bundle);
    }

    /**
     * keys is cast to ArrayList, so callers must pass an ArrayList or null. The two Boolean flags
     * are unboxed, so they must not be null.
     */
    public static void openRecycleCart(Context context, List<String> keys, Boolean isRecycleCart, Boolean isFromSearch) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("inquiryKeys", (ArrayList<String>) keys);
        bundle.putBoolean("isRecycleCart", isRecycleCart);
        bundle.putBoolean("isFromSearch", isFromSearch);
        openRecycle(context, bundle);
    }

    /**
     * Uses an empty inquiry key and from_push false. Every overload ends in the five-argument
     * form, which fills one bundle for openRecycle.
     */
    public static void openRecycleInquiry(Context context, String productId, boolean fromPhoneCheck) {
        openRecycleInquiry(context, "", productId, false, fromPhoneCheck);
    }

    public static void openRecycleInquiry(Context context, String inquiryKey, String productId) {
        openRecycleInquiry(context, inquiryKey, productId, false);
    }

    public static void openRecycleInquiry(Context context, String inquiryKey, String productId, Boolean from_push) {
        openRecycleInquiry(context, inquiryKey, productId, from_push, false);
    }

    /**
     * @param from_push       是否从push打开回收流程页
     * @param fromPhoneCheck 是否从手机检测入口跳转回收流程页
     */
    public static void openRecycleInquiry(Context context, String inquiryKey, String productId, Boolean from_push, boolean fromPhoneCheck) {
        Bundle bundle = new Bundle();
        bundle.putString("inquirykey", inquiryKey);
        bundle.putString("productId", productId);
        bundle.putBoolean("from_push_flag", from_push);
        bundle.putBoolean("fromPhoneCheck", fromPhoneCheck);
        openRecycle(context, bundle);
    }

    public static void openInqueryDetail(Context context, InqueryEntity entity, String productId) {
        openInqueryDetail(context, entity, productId, false);
    }

    /**
     * Serializes the inquiry entity under queryprice, together with the product id and the phone
     * check flag.
     */
    public static void openInqueryDetail(Context context, InqueryEntity entity, String productId, boolean isFromPhoneCheck) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("queryprice", entity);
        bundle.putString("productId", productId);
        bundle.putBoolean("fromPhoneCheck", isFromPhoneCheck);
        openRecycle(context, bundle);
    }

    /**
     * With no stored mobile, the bundle is handed to the login screen along with the
     * /product/recycle route, so that screen can continue to the recycle page.
     */
    public static void openRecycle(Context context, Bundle bundle) {
        if (isNotLoggedIn()) {
            openLogin(context, bundle);
        } else {
            ARouter.getInstance().build("/product/recycle").with(bundle).navigation(context);
        }
    }

    /**
     * A null or empty stored mobile counts as logged out.
     */
    private static boolean isNotLoggedIn() {
        return TextUtils.isEmpty(UserUtils.getUserMobile());
    }

    private static void openLogin(Context context, Bundle bundle) {
        // Auto login needs a non-null app config with isAutoLogin true. That branch writes
        // from_flag 6 into the caller's bundle, while the other branch passes 6 as an argument.
        if (null != UserUtils.getAppConfig() && UserUtils.getAppConfig().isAutoLogin()) {
            bundle.putInt("from_flag", 6);
            OneKeyLoginActivity.start(context, bundle, "/product/recycle");
        } else {
            LoginActivity.startWithBundle(context, bundle, 6, "/product/recycle");
        }
    }

}
