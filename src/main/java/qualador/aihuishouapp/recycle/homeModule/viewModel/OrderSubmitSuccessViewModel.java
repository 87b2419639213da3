/*
 * Backs the order-submitted screen through data binding: the constructor reads the submitted order
 * and its request body from the activity's intent, then fills observable fields that the layout
 * shows for the order's pick-up type (door, express, shop or recycling machine). Click handlers
 * bound from the layout open dialogs, links and other screens. Two request chains, a credit check
 * and agreement signing followed by pre-authorization, go through OrderService and report back
 * through EventBus string events and the activity's binding. Every method works on the one
 * activity passed in, and the pick-up type must be known before the dialogs and status views are
 * built.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.NewRecycleGuideActivity;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LatLngTransformUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.homeModule.activity.OrderSubmitSuccessActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.ProductInfoBean;
import qualador.aihuishouapp.recycle.homeModule.bean.SubmitInfoBody;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetListActivity;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.officiallibrary.entity.ExpressCabinetBean;
import com.qualador.officiallibrary.entity.OrderSuccessInfoEntity;
import com.qualador.officiallibrary.request.UrlConstant;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class OrderSubmitSuccessViewModel extends BaseObservable {

    /**
     * Filled by the inject call in the constructor, which runs before any method here uses it.
     */
    @Inject
    OrderService orderService;

    @Inject
    CommonService commonService;

    /**
     * Chooses what the credit tip and sign handlers do: 1 is the credit recycling tab, 2 the
     * withholding agreement tab, and any other value makes both handlers do nothing. It starts at
     * 1.
     */
    public ObservableField<Integer> tabType = new ObservableField<>(1);
    /**
     * Code sent with agreement signing and pre-authorization; both requests are skipped while it
     * is null or empty.
     */
    public ObservableField<String> authCode = new ObservableField<>(null);
    /**
     * Becomes true as soon as the sign button is tapped on tab 2, even when no request follows
     * because authCode is empty.
     */
    public ObservableField<Boolean> signChecked = new ObservableField<>(false);

    OrderSubmitSuccessActivity activity;
    public OrderSuccessInfoEntity successInfo;
    public SubmitInfoBody submitInfo;
    /**
     * Copy of the order's pick-up type. It stays 0 when the intent carried no order, and 0 matches
     * no switch case below, so the branches that dereference successInfo only run when it was
     * read.
     */
    public ObservableInt pickUpType = new ObservableInt();

    public ObservableField<Integer> phoneVisibility = new ObservableField<>(View.GONE);


    public ObservableField<String> shopPhone = new ObservableField<>();
    public ObservableField<String> pickUpTime = new ObservableField<>();
    public ObservableField<String> inspectorTips = new ObservableField<>();
    public ObservableInt tipsVisibility = new ObservableInt(View.GONE);

    public ObservableField<String> titleText = new ObservableField<>();

    public ObservableBoolean bannerVisible = new ObservableBoolean(false);

    public ObservableField<String> descText = new ObservableField<>();

    public ObservableField<String> pickUpDateStr = new ObservableField<>();

    public ObservableBoolean dateVisible = new ObservableBoolean(false);

    public ObservableInt extraVisibility = new ObservableInt(View.GONE);

    /**
     * Set in trackSubmitPage: true for express (4) and machine (6) orders, false for 1, 2 and 5.
     */
    public ObservableBoolean expressFlag = new ObservableBoolean(false);
    public ObservableBoolean iosFlag = new ObservableBoolean(false);
    /**
     * Shown only for cabinet express orders that carry a cabinet object.
     */
    public ObservableField<Integer> cabinetVisibility = new ObservableField<>(View.GONE);
    public ObservableField<String> boxCode = new ObservableField<>();
    public ObservableField<String> boxCodeExpireText = new ObservableField<>();

    /**
     * Filled later by loadNearestCabinet's response; it stays empty when there is no location or
     * no cabinet with coordinates.
     */
    public ObservableField<String> nearestCabinetText = new ObservableField<>();

    /**
     * Built on the first call tap by createDialDialog and reused afterwards.
     */
    DialogPlus callDialog;
    private DialogPlus popupImgDialog;
    DialogPlus creditDialog = null;
    /**
     * Last link returned by the credit authorization request.
     */
    String creditAuthUrl;
    DialogPlus agencyDialog = null;

    /**
     * The order is required: injection first so the services exist, then the intent extras, then
     * pickUpType, because initDialogs and updateStatusViews branch on both. Tracking runs last and
     * is also where expressFlag and iosFlag get their values.
     */
    public OrderSubmitSuccessViewModel(OrderSubmitSuccessActivity activity) {
        this.activity = activity;
        AppApplication.getInstance().getApiComponent().inject(this);
        successInfo = (OrderSuccessInfoEntity) activity.getIntent().getSerializableExtra("orderSuccess");
        submitInfo = (SubmitInfoBody) activity.getIntent().getSerializableExtra("submitInfo");

        if (successInfo != null) {
            pickUpType.set(successInfo.getPickUpType());
        }

        initDialogs();
        updateStatusViews();

        if (successInfo != null) {
            trackSubmitPage(successInfo);
        }
    }

    /**
     * 下单成功页面的piwik埋点
     */
    private void trackSubmitPage(OrderSuccessInfoEntity dataBean) {
        // Types 1 and 2 both report "ondoor". An unlisted type leaves recycleType empty and
        // expressFlag at its previous value.
        String recycleType = "";
        switch (dataBean.getPickUpType()) {
            case 1:
                expressFlag.set(false);
                recycleType = "ondoor";
                break;
            case 5:
                expressFlag.set(false);
                recycleType = "store";
                break;
            case 4:
                expressFlag.set(true);
                recycleType = "express";
                break;
            case 2:
                expressFlag.set(false);
                recycleType = "ondoor";
                break;
            case 6:
                expressFlag.set(true);
                recycleType = "MTA";
                break;
        }
        if (dataBean.isIosEquipment()) {
            iosFlag.set(true);
        } else {
            iosFlag.set(false);
        }

        // Joins product ids with slashes, so ids 12 and 34 give "12/34/"; the trailing slash is
        // cut below, giving "12/34". With no products the string stays empty and the trim is
        // skipped.
        String productIds = "";
        if (submitInfo != null && submitInfo.getProducts() != null && submitInfo.getProducts().size() > 0) {
            for (ProductInfoBean product : submitInfo.getProducts()) {
                productIds += product.getId() + "/";
            }
        }
        // The event label packs key/value pairs separated by semicolons. The price is the total's
        // integer part printed as a float, so 199.5 becomes "199.0".
        LoginUserEntity user = UserUtils.getLoginUser();
        if (!TextUtils.isEmpty(productIds) && productIds.length() > 0) {
            productIds = productIds.substring(0, productIds.length() - 1);
        }
        //发送piwik埋点
        PiwikUtil.trackEvent("android/submitPage", "basicInfo", "recycleType/" + recycleType + ";tradeno/" + dataBean.getOrderNo() + ";productid/" + productIds + ";price/" + (float) dataBean.getTotalAmount().intValue() + ";phone/" + user.getMobile());

        // Both events go to the default EventBus after tracking; what happens next depends on
        // whoever registered for these types.
        EventBus.getDefault().post("updateOrderList");
        EventBus.getDefault().post(new RefreshRecycleCartEvent());
    }


    private void updateStatusViews() {
        // The tips line appears only when app config exists and holds non-empty text.
        if (AppConfigUtil.getAppConfig() != null && !TextUtils.isEmpty(AppConfigUtil.getAppConfig().getSuccessAffectInspectorResultTips())) {
            tipsVisibility.set(View.VISIBLE);
            inspectorTips.set(AppConfigUtil.getAppConfig().getSuccessAffectInspectorResultTips());
        } else {
            tipsVisibility.set(View.GONE);
        }

        updateBannerImage();

        // Machine orders (6) never get the popup image: they post the init event only when credit
        // assessment is offered, and otherwise nothing happens here. Every other type goes through
        // showPopupDialog.
        if (6 == pickUpType.get() && successInfo.isShowCreditAssess()) {
            //展示信用回收授权check
            EventBus.getDefault().post("key_credit_access_init");
        } else if (6 != pickUpType.get()) {
            showPopupDialog();
        }
        // Date visibility is decided before the switch, and the machine case below overrides it.
        if (successInfo != null && !TextUtils.isEmpty(successInfo.getPickupDateStr())) {
            dateVisible.set(true);
            pickUpDateStr.set(successInfo.getPickupDateStr());
        } else {
            dateVisible.set(false);
        }
        switch (pickUpType.get()) {
            case 1:
                titleText.set("上门回收");
                descText.set("请保持电话通畅，工作人员会联系您。");
                // The numeric pick-up date is turned into a string by concatenating it with ""
                // before formatting.
                pickUpTime.set(TimeUtils.formatMonthDayChinese("" + successInfo.getPickUpDate()));
                break;
            case 4:
                titleText.set("快递回收");
                // Express subtype 0, 1 or 2 picks the description; any other value leaves descText
                // unset.
                if (successInfo.getOrderExpressType() == 0) {
                    descText.set("请保持电话通畅，顺丰快递会联系您。");
                } else if (successInfo.getOrderExpressType() == 1) {
                    descText.set("请在10天内尽快寄出您的宝贝。");
                } else if (successInfo.getOrderExpressType() == 2) {
                    ExpressCabinetBean expressCabinet = successInfo.getExpressCabinet();
                    descText.set("寄件码已发送到您的手机，请前往快递柜寄件。");
                    // Box code and expiry are set only when non-empty, so missing values leave
                    // those fields null while the panel is still shown.
                    if (expressCabinet != null) {
                        cabinetVisibility.set(View.VISIBLE);
                        if (!TextUtils.isEmpty(expressCabinet.getBoxCode())) {
                            boxCode.set(expressCabinet.getBoxCode());
                        }
                        if (!TextUtils.isEmpty(expressCabinet.getBoxCodeExpireTime())) {
                            boxCodeExpireText.set("寄件码有效期至：" + expressCabinet.getBoxCodeExpireTime());
                        }
                        loadNearestCabinet();
                    }
                }
                // The reminder dialog appears only when there is no share URL. The popup image is
                // tried only when there is one, so an express order never gets both.
                if (isShareUrlEmpty()) {
                    DialogUtils.createSimpleDialog(activity, "为了防止在快递途中产生物品损坏，建议寄出机器前拍照或者拍视频留存（开机画面，IMEI号，机身外观等）", "我知道了").show();
                }
                break;
            case 5:
                titleText.set("门店回收");
                descText.set("请在72小时内去门店进行交易");
                // The call button and the dial dialog both depend on shopPhone set here.
                if (!TextUtils.isEmpty(successInfo.getShop().getMobile())) {
                    shopPhone.set(successInfo.getShop().getMobile());
                    phoneVisibility.set(View.VISIBLE);
                } else {
                    phoneVisibility.set(View.GONE);
                }
                break;
            case 6:
                titleText.set("回收机回收");
                descText.set("可到任意网点进行回收");
                // Hides the date even if a pick-up date string was set above.
                dateVisible.set(false);
                extraVisibility.set(View.VISIBLE);

                // The amount is placed in a colored span and parsed with Html.fromHtml, then
                // written straight to the bound view rather than through an observable field.
                activity.binding.tvWalletAmount.setText(Html.fromHtml("<span>待入账金额<font color=\"#fc6232\">￥" + successInfo.getTotalAmount() + "</font>已打入您的钱包账户</span>"));
                break;
        }
    }

    /**
     * The image dialog is built once and reused. With no popup image URL no dialog exists and
     * nothing shows. Tapping the image dismisses it and sends empty message 0 to the activity's
     * handler after 500 ms.
     */
    private void showPopupDialog() {
        if (isShareUrlEmpty()) {
            return;
        }
        if (popupImgDialog == null && !TextUtils.isEmpty(successInfo.getZhuLiSuccessPopImgUrl())) {
            popupImgDialog = DialogUtils.createImageUrlDialog(activity, successInfo.getZhuLiSuccessPopImgUrl(), new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialogPlus, View view) {
                    switch (view.getId()) {
                        case R.id.iv_show_img:
                            dialogPlus.dismiss();
                            activity.handler.sendEmptyMessageDelayed(0, 500);
                            break;
                    }
                }
            });
        }
        if (popupImgDialog != null) {
            popupImgDialog.show();
        }
    }


    /**
     * 更新banner状态
     */
    private void updateBannerImage() {
        // The banner is visible whenever a share URL exists, even when no banner image URL is
        // present, in which case no image is loaded.
        if (isShareUrlEmpty()) {
            bannerVisible.set(false);
        } else {
            if (!TextUtils.isEmpty(successInfo.getZhuLiSuccessBannerImgUrl())) {
                GlideLoadImageMananger.getInstance().loadImage(activity.binding.ivShareBanner, successInfo.getZhuLiSuccessBannerImgUrl());
            }
            bannerVisible.set(true);
        }
    }

    /**
     * 判断分享Url是否为空
     */
    private boolean isShareUrlEmpty() {
        // Null-safe check shared by the banner, the popup and the express reminder.
        return successInfo == null || TextUtils.isEmpty(successInfo.getZhuLiShareUrl());
    }

    /**
     * Runs only when the order's city id equals the app's current location code. A stored latitude
     * or longitude of exactly 0 counts as no location, and nothing is requested.
     */
    public void loadNearestCabinet() {
        try {
            if (submitInfo.getCityId() == AppApplication.getInstance().getLocationCode()) {
                double longitude = UserUtils.getLongitude();
                double latitude = UserUtils.getLatitude();
                if (latitude == 0 || longitude == 0) {
                    return;
                }
                // The converted point is used both for the request and as the origin of every
                // distance below.
                final LatLng ll = LatLngTransformUtil.bd09ToGcj02(latitude, longitude);
                commonService.getExpressCabinets(1, ll.latitude, ll.longitude)
                        .compose(RxUtil.transformListChecked(activity))
                        .subscribe(response -> {
                            if (!Util.isEmpty(response.getData())) {
                                List<ExpressCabinet> nearestList = new ArrayList<>();
                                for (ExpressCabinet cabinet : response.getData()) {
                                    // Cabinets missing either coordinate are dropped. Each
                                    // distance is truncated to a long, so 850.7 is stored as 850.
                                    if (!TextUtils.isEmpty(cabinet.getLatitude()) && !TextUtils.isEmpty(cabinet.getLongitude())) {
                                        cabinet.setDistance((long) DistanceUtil.getDistance(
                                                new LatLng(Double.valueOf(cabinet.getLatitude()), Double.valueOf(cabinet.getLongitude())),
                                                ll
                                        ));
                                        nearestList.add(cabinet);
                                    }
                                }

                                // Sorted by ascending distance, so the first entry is the nearest
                                // and is the only one shown. Request errors are ignored and leave
                                // the text unset.
                                if (nearestList.size() > 0) {
                                    Collections.sort(nearestList,
                                            (a, b) -> Long.valueOf(a.getDistance()).compareTo(Long.valueOf(b.getDistance())));
                                    long distance = nearestList.get(0).getDistance();
                                    nearestCabinetText.set("最近的快递柜距您" + CommonUtil.formatDistance((double) distance));
                                }
                            }
                        }, throwable -> {
                            // 忽略错误
                        });
            }
        } catch (Exception e) {
            // Exceptions raised in this method body are printed and otherwise ignored, leaving
            // nearestCabinetText unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Both web dialogs are built up front. createCreditDialog reads successInfo, so this must run
     * after the intent extras are read.
     */
    protected void initDialogs() {
        createCreditDialog();
        createAgencyDialog();
    }


    /**
     * A dialog is created again only if it is still null, and it is shown only when it is not
     * already showing. Each tap is tracked under its tab's name.
     */
    public void onCreditTipClick(View view) {
        if (tabType.get() == 1) {
            if (creditDialog == null) {
                createCreditDialog();
            }

            if (creditDialog != null && !creditDialog.isShowing()) {
                creditDialog.show();
            }

            PiwikUtil.trackEvent("basicInfo", "CreditIntro", "android/submitPage");

        } else if (tabType.get() == 2) {
            if (agencyDialog == null) {
                createAgencyDialog();
            }

            if (agencyDialog != null && !agencyDialog.isShowing()) {
                agencyDialog.show();
            }

            PiwikUtil.trackEvent("basicInfo", "AgencyIntro", "android/submitPage");
        }
    }

    /**
     * The host is chosen by UrlConstant: a non-product build uses the test host, a product build
     * with CURRENT_SERVICE_POS 2 uses a second host, and otherwise the production host is used.
     * Machine orders (6) swap in the rules page and title. Because the dialog is built only while
     * null, the title and URL are fixed by the first call.
     */
    public void createCreditDialog() {
        String url = "https://m.recycle-shop.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
        if (!UrlConstant.IS_PRODUCT_URL) {
            url = "http://mobile.recycle-test.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
        } else if (2 == UrlConstant.CURRENT_SERVICE_POS) {
            url = "http://uat-portal-m.recycle-shop.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
        }
        String title;
        if (successInfo != null && successInfo.getPickUpType() == 6) {
            //回收机回收
            title = "信用回收细则";
            url = !UrlConstant.IS_PRODUCT_URL ? "http://mobile.recycle-test.example/m/index.html#/hybrid/recyclerule?utm_source=app_content&utm_medium=app&utm_campaign=mta" :
                    2 == UrlConstant.CURRENT_SERVICE_POS ? "http://uat-portal-m.recycle-shop.example/m/index.html#/hybrid/recyclerule?utm_source=app_content&utm_medium=app&utm_campaign=mta" :
                            "https://m.recycle-shop.example/m/index.html#/hybrid/recyclerule?utm_source=app_content&utm_medium=app&utm_campaign=mta";
        } else {
            //信用回收说明
            title = "信用回收说明";
        }
        if (creditDialog == null) {
            creditDialog = DialogUtils.createWebViewDialog(activity, title, url);
        }

    }

    /**
     * Uses the same three-way host choice as createCreditDialog, with a fixed title. Later calls
     * do nothing once the dialog exists.
     */
    public void createAgencyDialog() {
        String url = "https://m.recycle-shop.example/m/index.html#/hybrid/freedebit?utm_source=app_content&utm_medium=app&utm_campaign=nopassword_term";
        if (!UrlConstant.IS_PRODUCT_URL) {
            url = "http://mobile.recycle-test.example/m/index.html#/hybrid/freedebit?utm_source=app_content&utm_medium=app&utm_campaign=nopassword_term";
        } else if (2 == UrlConstant.CURRENT_SERVICE_POS) {
            url = "http://uat-portal-m.recycle-shop.example/m/index.html#/hybrid/freedebit?utm_source=app_content&utm_medium=app&utm_campaign=nopassword_term";
        }

        if (agencyDialog == null) {
            agencyDialog = DialogUtils.createWebViewDialog(activity, "免密代扣协议说明", url);
        }
    }

    /**
     * A null tracker skips tracking, but the share link still opens.
     */
    public void onShareBannerClick(View view) {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.a().a("android/submitPage", "click").a("shareActiveBannerClick")).a(tracker);
        }
        openShareUrl();
    }

    public void openShareUrl() {
        // Reached from the banner, which is visible only when the share URL is non-empty.
        BrowserActivity.start(activity, successInfo.getZhuLiShareUrl(), "分享加价");
    }

    /**
     * Tab 1 fetches the credit authorization link. Tab 2 marks the sign box checked and requests
     * signing only when an auth code exists, passing an empty order amount.
     */
    public void onSignClick(View view) {
        if (tabType.get() == 1) {
            PiwikUtil.trackEvent("basicInfo", "Credit-Check", "android/submitPage");
            requestCreditCheck();
        } else if (tabType.get() == 2) {
            PiwikUtil.trackEvent("basicInfo", "Sign", "android/submitPage");
            signChecked.set(true);
            if (!TextUtils.isEmpty(authCode.get())) {
                requestSignAgreement("", successInfo.getOrderNo(), authCode.get());
            }
        }
    }

    /**
     * A "200" response opens the returned link when it is non-empty and keeps it in creditAuthUrl.
     * Any other code shows the server message, and a failed request shows the error text.
     */
    private void requestCreditCheck() {
        orderService.getCreditAuthorizationUrl()
                .compose(RxUtil.dismissSingleton(activity))
                .subscribe(singleResponse -> {
                    if ("200".equals(singleResponse.getCode())) {
                        if (singleResponse.getData() != null) {
                            creditAuthUrl = singleResponse.getData().getCreditAuthorizationUrl();
                            if (!TextUtils.isEmpty(creditAuthUrl)) {
                                CommonUtil.openLink(activity, creditAuthUrl);
                            }
                        }
                    } else {
                        ToastUtil.showToast(singleResponse.getMessage());
                    }
                }, throwable -> {
                    ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage());
                });
    }

    /**
     * A "200" response hides the loading dialog and opens the signing link. A "1044" response goes
     * on to requestWithhold instead of failing. Any other code is treated as a pre-authorization
     * failure.
     */
    public void requestSignAgreement(String orderAmount, String tradeNo, String validCode) {
        // The loading dialog is shown before the request; the "200" and failure branches hide it.
        Dialog loadingDialog = activity.showLoadingDialog();
        loadingDialog.show();
        VdsAgent.showDialog(loadingDialog);
        orderService.getAgreementSignUrl(tradeNo, validCode)
                .compose(RxUtil.dismissSingleton(activity))
                .subscribe(singleResponse -> {
                    if ("200".equals(singleResponse.getCode())) { //成功
                        activity.dismissLoadingDialog();
                        if (singleResponse.getData() != null) {
                            if (!TextUtils.isEmpty(singleResponse.getData().getAgreementSignUrl())) {
                                CommonUtil.openLink(activity, singleResponse.getData().getAgreementSignUrl());
                            }
                        }

                    } else if ("1044".equals(singleResponse.getCode())) {
                        //执行预授权
                        requestWithhold();
                    } else {
                        if (!TextUtils.isEmpty(singleResponse.getCode())) {
                            int errorCode = Integer.parseInt(singleResponse.getCode());

                            // "1044" lies in this range but is caught by the branch above, so it
                            // never reaches here. For example, "1042" on a machine order puts the
                            // server message in the fail tip, while "500" only hides the loading
                            // dialog and posts the fail event.
                            if (errorCode >= 1040 && errorCode <= 1045) {
                                //预授权失败
                                if (successInfo.getPickUpType() == 6) {
                                    activity.binding.tvCreditFailTip.setText(singleResponse.getMessage());
                                }
                            }
                        }
                        activity.dismissLoadingDialog();
                        //预授权失败
                        EventBus.getDefault().post("key_credit_access_fail");
                    }
                }, throwable -> {
                    ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage());
                });
    }

    /**
     * 执行预授权(MTA)
     */
    public void requestWithhold() {
        // Without an auth code nothing happens. The loading dialog is shown only when the one
        // returned by showLoadingDialog is not already showing, and doAfterTerminate hides it
        // after success or error.
        if (!TextUtils.isEmpty(authCode.get())) {
            if (activity.showLoadingDialog() != null && !activity.showLoadingDialog().isShowing()) {
                Dialog loadingDialog = activity.showLoadingDialog();
                loadingDialog.show();
                VdsAgent.showDialog(loadingDialog);
            }

            orderService.transformOrderToCreditRecycle(successInfo.getOrderNo(), authCode.get())
                    .compose(RxUtil.dismissSingleton(activity))
                    .doAfterTerminate(() -> activity.dismissLoadingDialog())
                    .subscribe(singleResponse -> {
                        // The prepay amount is stored on the shared successInfo before the success
                        // event is posted, so it is already updated when the event goes out.
                        if ("200".equals(singleResponse.getCode())) {
                            //成功
                            if (singleResponse.getData() != null) {
                                successInfo.setPrepayAmount(singleResponse.getData().getPrepayAmount());
                            }
                            //预授权成功
                            EventBus.getDefault().post("key_withhold_success");
                        } else {
                            if (!TextUtils.isEmpty(singleResponse.getCode())) {
                                int errorCode = Integer.parseInt(singleResponse.getCode());
                                // Same handling as in requestSignAgreement: a code from 1040 to
                                // 1045 on a machine order shows the server message, and every
                                // non-"200" code posts the fail event.
                                if (errorCode >= 1040 && errorCode <= 1045) {
                                    //预授权失败
                                    if (successInfo.getPickUpType() == 6) {
                                        activity.binding.tvCreditFailTip.setText(singleResponse.getMessage());
                                    }
                                }
                            }
                            //预授权失败
                            EventBus.getDefault().post("key_credit_access_fail");
                        }
                    }, throwable -> {
                        ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage());
                    });
        }
    }


    /**
     * The activity finishes after navigating, so this screen is closed rather than left behind the
     * order list.
     */
    public void onHomeClick(View view) {
        ARouterManage.openOrderList(activity);
        activity.finish();
    }


    public void onViewOrderClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "ViewOrder", "android/submitPage");
        // Opens the detail page with getNewOrderNo, while tracking and the requests use
        // getOrderNo.
        ARouterManage.openOrderDetail(activity, successInfo.getNewOrderNo());
        activity.finish();
    }


    /**
     * The dialog is built lazily, so its label reflects shopPhone at the time of the first tap.
     */
    public void onCallClick(View view) {
        if (callDialog == null) {
            createDialDialog();
        }
        callDialog.show();
    }

    /**
     * The label text is copied once, at creation. The dial button reads shopPhone when tapped and
     * uses ACTION_DIAL, which opens the dialer without placing the call.
     */
    protected void createDialDialog() {

        View dialView = LayoutInflater.from(activity).inflate(R.layout.dialog_dial, null);
        TextView phoneTv = (TextView) dialView.findViewById(R.id.phone_tv);
        phoneTv.setText(shopPhone.get());

        callDialog = DialogUtils.createViewDialog(activity, dialView, true, true, Gravity.CENTER, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                switch (view.getId()) {
                    case R.id.cancel_tv:
                        dialogPlus.dismiss();
                        break;
                    case R.id.call_tv:
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopPhone.get()));
                        activity.startActivity(intent);
                        dialogPlus.dismiss();
                        break;
                }
            }
        });
    }

    public void onRuleMoreClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "rulemore", "android/submitPage");
        activity.openActivity(NewRecycleGuideActivity.class);
    }

    @SuppressLint("CheckResult")
    public void onLocationClick(View view) {
        // Repeated taps within the fast-click window are dropped before any permission request.
        if (CommonUtil.isFastClick()) {
            return;
        }

        // A granted location permission opens the cabinet list; a refusal shows the permission
        // dialog instead.
        RxPermissionUtil.getRxPermissions(activity).request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        CabinetListActivity.start(activity);
                    } else {
                        showPermissionDialog();
                    }
                });
    }

    private AlertDialog permissionDialog;

    /**
     * The dialog is built once and shown only when not already showing. A finishing activity is
     * skipped, because its window may no longer accept dialogs.
     */
    final void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = DialogUtils.createLocationPermissionDialog(activity);
        }

        if (!activity.isFinishing() && !permissionDialog.isShowing()) {
            AlertDialog dialog = permissionDialog;
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);
        }
    }
}
