/*
 * Backs the order-success screen with data-binding fields, click handlers and dialogs, reading the
 * hosting activity's transactionEntity, intent, binding, handler and loading dialog directly, so
 * those must be ready before construction. The constructor reads the pick-up type and the
 * serialized order info, then builds the share scenes, fills the per-pick-up-type fields and
 * popups, and creates the share and credit dialogs. After that it reports the submission to
 * analytics and EventBus. One share dialog serves two scenes, picked by shareMode when a channel
 * is tapped. The credit steps run from creditStatus 1 (request an authorization link) to 2 (sign
 * the agreement), and response code 1044 leads on to withholdPrepay, which converts the order and
 * posts a success or failure event.
 */
package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCenterActivity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopListMapActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.adapter.ShareDialogAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.helper.SocialShareHelper;
import qualador.aihuishouapp.recycle.dialog.ContactServiceDialog;
import qualador.aihuishouapp.recycle.entity.AppAgreementSignInfo;
import qualador.aihuishouapp.recycle.entity.AppCreditAuthorizationInfo;
import qualador.aihuishouapp.recycle.entity.AppCreditRecycleTransformResult;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.officiallibrary.entity.OrderSuccessInfoEntity;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.qualador.officiallibrary.request.UrlConstant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellebex.android.socialsdk.SocialSDK;
import com.vellebex.android.socialsdk.SocialUtils;
import com.vellebex.android.socialsdk.model.SocialShareScene;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * View model for the order-success screen. It fills bound fields for each pick-up type, runs the
 * share dialogs and drives the credit-recycle steps. It holds the activity and reads its
 * transactionEntity and binding directly.
 */
public class OrderSuccessViewModel extends BaseObservable {

    /**
     * Pick-up type copied from the transaction; the tracking switch maps 1 and 2 to on-door, 4 to
     * express, 5 to store and 6 to the recycling machine, and initViews fills fields only for 1,
     * 4, 5 and 6.
     */
    public ObservableInt pickUpType = new ObservableInt();
    public ObservableField<String> shopName = new ObservableField<>();
    public ObservableField<String> shopAddress = new ObservableField<>();
    public ObservableField<String> shopMobile = new ObservableField<>();
    public ObservableField<String> pickUpDate = new ObservableField<>();
    public ObservableField<String> ondoorAddress = new ObservableField<>();
    public ObservableField<String> inquiryPriceTips = new ObservableField<>();
    /**
     * Starts hidden and becomes visible only for express orders whose inquiry price tips are
     * non-empty.
     */
    public ObservableInt inquiryTipsVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> receiverInfo = new ObservableField<>();
    public ObservableField<String> receiverAddress = new ObservableField<>();
    public ObservableField<String> pickUpTypeTitle = new ObservableField<>();
    public ObservableField<String> expressTip = new ObservableField<>();
    //助力分享是否可用
    public ObservableBoolean shareEnabled = new ObservableBoolean(false);
    /**
     * Shown for store orders only when the shop has a non-empty reservation time, with
     * shopReservationVisible switched to match.
     */
    public ObservableField<String> shopReservationTime = new ObservableField<>();
    public ObservableBoolean shopReservationVisible = new ObservableBoolean(false);

    /**
     * Hosting screen; besides starting activities, its transactionEntity, binding views, handler
     * and loading dialog are used directly throughout.
     */
    OrderSuccessActivity activity;
    /**
     * Plain order share, always built; copyToClipboard reads its URL.
     */
    private SocialShareScene orderShareScene;
    /**
     * Assist-share scene, built only when orderSuccessInfo is present and null otherwise;
     * shareScene does nothing for a null scene.
     */
    private SocialShareScene zhuLiShareScene;
    private DialogPlus shareDialog;
    /**
     * Selects which scene the shared dialog's channel list uses: 1 for the order scene, 2 for the
     * assist scene. It is set just before shareDialog.show() and read when an item is tapped.
     */
    private int shareMode = 1;
    /**
     * Credit step read by onCreditClick and onCreditDescriptionClick: 1 means authorization is
     * still needed, 2 means the agreement is to be signed. It starts at 1.
     */
    public ObservableField<Integer> creditStatus = new ObservableField<>(1);
    /**
     * Credit order number passed to signAgreement as the auth number and to the order transform;
     * when it is empty, signing is skipped and withholdPrepay returns at once.
     */
    public ObservableField<String> zhimaCreditOrderNo = new ObservableField<>(null);
    public ObservableField<Boolean> agreementChecked = new ObservableField<>(false);
    /**
     * Web-view dialogs, created once by initShareDialog and rebuilt on demand by the description
     * click if still null.
     */
    DialogPlus creditRuleDialog = null;
    DialogPlus freeDebitDialog = null;

    /**
     * Order details from the intent extra "orderSuccess"; stays null if the extra is missing or
     * the cast fails.
     */
    public OrderSuccessInfoEntity orderSuccessInfo;

    /**
     * Filled by the injection in the constructor, which runs before initViews can start the
     * assist-amount request.
     */
    @Inject
    OrderService orderService;
    /**
     * True only when the order has exactly one product, its category id is 5 and the pick-up type
     * is 4; it switches both help links to the special guide page.
     */
    public boolean isNotebook;//是否是笔记本

    public OrderSuccessViewModel(OrderSuccessActivity activity) {
        this.activity = activity;
        // Injection must come first, because initViews may call showShareActivePopup, and that
        // uses orderService right away.
        AppApplication.getInstance().getApiComponent().inject(this);
        pickUpType.set(activity.transactionEntity.getPickUpType());
        // Any exception from the cast or the product lookup is swallowed, leaving orderSuccessInfo
        // null or isNotebook false while construction goes on.
        try{
            orderSuccessInfo = (OrderSuccessInfoEntity) activity.getIntent().getSerializableExtra("orderSuccess");
            // Example: one product with category 5 and pick-up type 4 gives true; two products, or
            // one with pick-up type 5, leaves it false.
            if(activity.transactionEntity.getProducts().size() == 1
                    && activity.transactionEntity.getProducts().get(0).getCategoryId() == 5
                    && activity.transactionEntity.getPickUpType() == 4){//是笔记本,就显示攻略
                isNotebook = true;
            }
        }catch (Exception e){

        }
        // Scenes are built before initViews because they depend on orderSuccessInfo. The share
        // dialog is created after the popups are shown, and it also builds the two credit web-view
        // dialogs.
        buildShareScenes();
        initViews();
        initShareDialog();

        //订单提交埋点
        trackOrderSubmit(orderSuccessInfo);
    }

    private void buildShareScenes() {
        // Type 0 marks the plain order share; its texts, thumbnail and URL are fixed.
        orderShareScene = new SocialShareScene.Builder()
                .type(0)
                .appName("旧机宝")
                .title("我在旧机宝卖了旧机器，挣钱又环保，都夸我是好宝宝")
                .desc("我在旧机宝卖了旧机器，挣钱又环保，都夸我是好宝宝")
                .thumbnail("http://tva4.sinaimg.cn/crop.0.0.301.301.180/7cfcc04ajw8f8k2pgym21j208d08d74f.jpg")
                .wechatAppletTitle("我在旧机宝卖了旧机器，挣钱又环保，都夸我是好宝宝")
                .url("http://www.recycle-app.example/")
                .build();

        if (orderSuccessInfo != null) {
            // Builds the product phrase for the description. Brand "B" and category "C" give
            // "B的C". With no brand it is just "C", and with neither it is empty.
            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(orderSuccessInfo.getZhuLiBrandName())) {
                stringBuffer.append(orderSuccessInfo.getZhuLiBrandName()).append("的");
            }
            if (!TextUtils.isEmpty(orderSuccessInfo.getZhuLiCategoryName())) {
                stringBuffer.append(orderSuccessInfo.getZhuLiCategoryName());
            }
            // Type 1 assist scene; its URL comes from the order and may be empty, which
            // showShareActivePopup checks before offering it.
            zhuLiShareScene = new SocialShareScene.Builder()
                    .type(1)
                    .appName("旧机宝")
                    .title("好基友快来戳我加个价>w<")
                    .wechatAppletTitle("好基友快来戳我加个价>w<")
                    .desc("我正在旧机宝回收一台" + stringBuffer.toString() + "，听说最高多拿800元，快来帮我加个价吧！")
                    .url(orderSuccessInfo.getZhuLiShareUrl())
                    .build();
        }
    }

    private void trackOrderSubmit(OrderSuccessInfoEntity orderSuccessInfo) {
        // Umeng events use numeric ids: "2" for every submit, "100" plus the payment type for the
        // method (payment type 3 gives "1003"), "5" for cart orders and "4" for orders from phone
        // check.
        MobclickAgent.onEvent(activity, "2");
        MobclickAgent.onEvent(activity, "100" + activity.transactionEntity.getPaymentType());//支付方式

        // Boolean.TRUE.equals treats a null flag as false, and the phone-check test below does the
        // same.
        if (Boolean.TRUE.equals(activity.transactionEntity.getIsRecycleCart())) {//购物车回收
            MobclickAgent.onEvent(activity, "5");
        }

        Tracker tracker = AppApplication.getPiwikTracker();
        // Piwik events need both a tracker and order info; the EventBus posts at the end run
        // either way.
        if (tracker != null && orderSuccessInfo != null) {
            String type;
            // Maps the order's pick-up type to a label: 1 and 2 give "ondoor", 4 "express", 5
            // "store", 6 "mta", and anything else an empty string.
            switch (orderSuccessInfo.getPickUpType()) {
                case 1:
                case 2: {
                    type = "ondoor";
                    break;
                }
                case 4: {
                    type = "express";
                    break;
                }
                case 5: {
                    type = "store";
                    break;
                }
                case 6: {
                    type = "mta";
                    break;
                }
                default: {
                    type = "";
                    break;
                }
            }
            if (activity.transactionEntity.getRegionPromotionAmount() > 0 && orderSuccessInfo.getDisableRights() != null && orderSuccessInfo.getDisableRights().contains("1004")) {
            }

            // Product ids come back with a trailing "/", which substring removes. Ids 11 and 12
            // give "11/12/", logged as "11/12".
            String productIds = getProducts(activity.transactionEntity.getProducts());
            LoginUserEntity loginUser = UserUtils.getLoginUser();
            // Both branches send the same fields; only the action name differs, Submit or
            // SubmitByPhoneCheck. The price is the total truncated to an int and printed as a
            // float, so 123.45 is logged as "123.0".
            if (!Boolean.TRUE.equals(activity.transactionEntity.getFromPhoneCheck())) {
                ((TrackHelper.BaseEvent) TrackHelper.track().a("android/submitPage", "basicInfo;type/Submit")
                        .a("recycleType/" + type
                                + ";tradeno/" + orderSuccessInfo.getOrderNo()
                                + ";productId/" + productIds.substring(0, productIds.length() - 1)
                                + ";phone/" + loginUser.getMobile()
                                + ";price/" + (float) orderSuccessInfo.getTotalAmount().intValue())).a(tracker);
            } else {//质检过来的
                MobclickAgent.onEvent(activity, "4");
                if (tracker != null) {
                    ((TrackHelper.BaseEvent) TrackHelper.track().a("android/submitPage", "basicInfo;type/SubmitByPhoneCheck")
                            .a("recycleType/" + type
                                    + ";tradeno/" + orderSuccessInfo.getOrderNo()
                                    + ";productId/" + productIds.substring(0, productIds.length() - 1)
                                    + ";phone/" + loginUser.getMobile()
                                    + ";price/" + (float) orderSuccessInfo.getTotalAmount().intValue())).a(tracker);
                }
            }
            tracker.d();
        }

        //刷新订单列表
        EventBus.getDefault().post("updateOrderList");
        //刷新回收车
        EventBus.getDefault().post(new RefreshRecycleCartEvent());
    }

    /**
     * Joins each product id followed by "/", with string concatenation; an empty list gives "".
     */
    private String getProducts(List<ProductEntity> products) {
        String result = "";
        for (ProductEntity product : products) {
            result +=  product.getId() + "/";
        }
        return result;
    }

    private void initViews() {
        // The machine-map image appears only when the order carries a map image URL. Tapping it
        // logs the event and opens the map URL in the in-app browser.
        if (orderSuccessInfo != null && !TextUtils.isEmpty(orderSuccessInfo.getMtaMapImg())) {
            activity.binding.ivMtaImage.setVisibility(View.VISIBLE);
            ImageLoadFactory.getImageLoadManager().loadImage(activity.binding.ivMtaImage, orderSuccessInfo.getMtaMapImg());
            activity.binding.ivMtaImage.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                @SensorsDataInstrumented
                public void onClick(View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    VdsAgent.onClick(this, view);
                    Tracker tracker = AppApplication.getPiwikTracker();
                    if (tracker != null) {
                        ((TrackHelper.BaseEvent) TrackHelper.track().a("BasicInfo", "ViewMap")
                                .a("android/creditExpressPage")).a(tracker);
                    }
                    if (tracker != null) {
                        tracker.d();
                    }
                    // Adds the current location code as cityid, using "&" if the URL already has a
                    // query and "?" otherwise, so "…/map?a=1" becomes "…/map?a=1&cityid=<code>".
                    // An empty URL is passed on unchanged.
                    String url = orderSuccessInfo.getMtaMapUrl();
                    if(!TextUtils.isEmpty(url) && url.contains("?")){
                        url += ("&cityid=" + AppApplication.getInstance().getLocationCode());
                    }else if(!TextUtils.isEmpty(url)){
                        url += ("?cityid=" + AppApplication.getInstance().getLocationCode());
                    }
                    BrowserActivity.start(activity, url, "回收机分布");
                }
            });
        } else {
            activity.binding.ivMtaImage.setVisibility(View.GONE);
        }
        // Initial assist-share state; showShareActivePopup sets it again when it runs.
        if (orderSuccessInfo != null && !TextUtils.isEmpty(orderSuccessInfo.getZhuLiShareUrl())) {
            shareEnabled.set(true);
        } else {
            shareEnabled.set(false);
        }
        // Credit recycling applies to express (4) and machine (6) orders flagged for credit
        // assessment. Only express orders get the credit popup, but both post
        // "key_credit_access_init". Otherwise every type except 6 gets the assist popup. For
        // example, type 6 with credit shows nothing, and type 5 shows the assist popup.
        if ((pickUpType.get() == 4
                || pickUpType.get() == 6)
                && orderSuccessInfo.isShowCreditAssess()) { //满足信用回收条件时展示弹窗
            if (6 != pickUpType.get()) {
                showCreditPopup();
            }
            EventBus.getDefault().post("key_credit_access_init");
        }else {
            if (6 != pickUpType.get()) {
                showShareActivePopup();
            }
        }
        // Each case fills its own amount TextView and bound fields; type 2 and unknown types fill
        // nothing.
        switch (pickUpType.get()) {
            case 1: {
                //上门回收确认交易表
                pickUpTypeTitle.set("上门回收");
                // Html.fromHtml renders the total in an orange font tag inside the sentence; the
                // same markup is repeated for each pick-up type.
                activity.binding.tvAmountTextOndoor.setText(Html.fromHtml(
                        "<span>待入账金额" + "<font color=\"#fc6232\">￥" + orderSuccessInfo.getTotalAmount() + "</font>" + "已打入您的钱包账户</span>"));
                ondoorAddress.set(orderSuccessInfo.getOndoorAddress());
                // The pick-up date is passed to TimeUtils as its string form.
                pickUpDate.set(TimeUtils.formatDate("" + orderSuccessInfo.getPickUpDate()));
                break;
            }
            case 4: {
                //快递回收确认交易表

                pickUpTypeTitle.set("快递回收");
                // Customers who send the device themselves get a mailing tip; otherwise the tip
                // says a courier will call.
                if (activity.transactionEntity.isCustomerExpress()) {
                    expressTip.set("请将机器邮寄至旧机宝进行质检");
                } else {
                    expressTip.set("请保持电话畅通，顺丰快递会联系您");
                }

                activity.binding.tvAmountTextExpress.setText(Html.fromHtml(
                        "<span>待入账金额" + "<font color=\"#fc6232\">￥" + orderSuccessInfo.getTotalAmount() + "</font>" + "已打入您的钱包账户</span>"));
                receiverInfo.set(buildReceiverInfo(orderSuccessInfo));
                receiverAddress.set(orderSuccessInfo.getReceiverAddress());
                if (!TextUtils.isEmpty(orderSuccessInfo.getInquiryPriceTips())) {
                    inquiryPriceTips.set(orderSuccessInfo.getInquiryPriceTips());
                    inquiryTipsVisibility.set(View.VISIBLE);
                } else {
                    inquiryTipsVisibility.set(View.GONE);
                }
                // The packing advice dialog appears only when there is no assist share URL.
                if (orderSuccessInfo == null || TextUtils.isEmpty(orderSuccessInfo.getZhuLiShareUrl())) {
                    DialogUtils.createSimpleDialog(activity,
                            "为了防止在快递途中产生物品损坏，建议寄出机器前拍照或者拍视频留存（开机画面，IMEI号，机身外观等）", "我知道了").show();
                }
                break;
            }
            case 5: {
                //门店回收确认交易表
                pickUpTypeTitle.set("门店回收");
                activity.binding.tvAmountText.setText(Html.fromHtml(
                        "<span>待入账金额" + "<font color=\"#fc6232\">￥" + orderSuccessInfo.getTotalAmount() + "</font>" + "已打入您的钱包账户</span>"));
                shopAddress.set(orderSuccessInfo.getShopAddress());
                shopName.set(orderSuccessInfo.getShopName());
                shopMobile.set(orderSuccessInfo.getShop().getMobile());

                // Reservation time comes from the shop object; an empty value hides the
                // reservation row.
                String reservationTime = orderSuccessInfo.getShop().getShopReservationTime();
                if (!TextUtils.isEmpty(reservationTime)) {
                    shopReservationVisible.set(true);
                    shopReservationTime.set(reservationTime);
                } else {
                    shopReservationVisible.set(false);
                }
                break;
            }
            case 6: {
                //回收机回收确认交易表
                pickUpTypeTitle.set("回收机回收");
                activity.binding.tvAmountTextMta.setText(Html.fromHtml(
                        "<span>待入账金额" + "<font color=\"#fc6232\">￥" + orderSuccessInfo.getTotalAmount() + "</font>" + "已打入您的钱包账户</span>"));
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Joins receiver name and phone with a space, for example "Li 138…" from name "Li"; a null
     * order gives a fixed literal.
     */
    private String buildReceiverInfo(OrderSuccessInfoEntity orderSuccessInfo) {
        StringBuilder result = new StringBuilder();
        if (orderSuccessInfo != null) {
            result.append(orderSuccessInfo.getReceiverName());
            result.append(" " + (orderSuccessInfo.getReceiverPhone()));
        } else {
            result.append("张生 021 - 55500000");
        }
        return result.toString();
    }


    /**
     * Read by data binding from the stored identity flag each time the binding evaluates it.
     */
    @Bindable
    public boolean isCertified() {
        return UserUtils.isIdentitySet();
    }

    public void onStoreMapClick(View view){
        // Opens the shop map for this order's shop, passing its id as a string.
        ShopListMapActivity.start(activity, "" + orderSuccessInfo.getShop().getId());

        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.track().a("OrderResult", "storeMap")).a(tracker);
        }
    }

    public void onCallPhoneClick(final View view) {
        // CALL_PHONE is requested at runtime. When granted, the contact dialog shows the shop's
        // number; when denied, a toast points to settings; errors from the request are ignored.
        RxPermissionUtil.getRxPermissions(activity).request("android.permission.CALL_PHONE").subscribe(granted -> {
            if (granted) {
                new ContactServiceDialog(activity, R.style.Dialog, orderSuccessInfo.getShop().getMobile()).show();
            } else {
                ToastUtil.showToast("缺少必要权限,请点击设置-权限-打开所需权限", 0);
            }
        }, throwable -> {
        });
    }

    //navigate Home Page
    public void onBackHomeClick(View view) {
        // navigateToRecycleHome finishes every activity, including this one, before opening the
        // home screen on the given tab.
        navigateToRecycleHome(R.id.home_ll_id);
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.track().a("OrderResult", "onBackHome")).a(tracker);
        }
    }

    public void onShareOrderClick(View view) {
        // The order scene must be selected before the dialog is shown, because the item listener
        // reads shareMode when a channel is tapped.
        shareMode = 1;
        shareDialog.show();
    }

    /**
     * Opens the backup guide in the in-app browser, using the special notebook page when
     * isNotebook is set.
     */
    public void onBackupHelpClick(View view) {
        if(isNotebook){//笔记本备份攻略
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url", "https://m.recycle-app.example/Help/special.html?utm_source=app_content&utm_medium=app&utm_campaign=notebookbackup_guide");
            intent.putExtra("title", "如何备份");
            activity.startActivity(intent);
        }else{
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url", "https://m.recycle-app.example/Help/Backup.html?name=Backup?utm_source=app_content&utm_medium=app&utm_campaign=backup_guide");
            intent.putExtra("title", "如何备份");
            activity.startActivity(intent);
        }
    }

    /**
     * Same pattern as the backup help, choosing the unlock guide page and title.
     */
    public void onUnlockHelpClick(View view) {
        if(isNotebook){//笔记本解锁攻略
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url", "https://m.recycle-app.example/Help/special.html?utm_source=app_content&utm_medium=app&utm_campaign=unlock_guide");
            intent.putExtra("title", "解除密码");
            activity.startActivity(intent);
        }else{
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url", "https://m.recycle-app.example/Help/Unlock.html?name=Backup&utm_source=app_content&utm_medium=app&utm_campaign=howtounlock_guide");
            intent.putExtra("title", "如何解锁");
            activity.startActivity(intent);
        }
    }

    /**
     * Both branches land on the home screen's mine tab. Users without identity set also get the
     * certification screen, started after the stack is cleared so it opens above home.
     */
    public void onPersonalCenterClick(View view) {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (UserUtils.isIdentitySet()) {
            if (tracker != null) {
                ((TrackHelper.BaseEvent) TrackHelper.track().a("OrderResult", "Click").a("PersonalCenter")).a(tracker);
                ((TrackHelper.BaseEvent) TrackHelper.track().a("personalaccount", "personalaccount").a("android/creditExpressPage")).a(tracker);
            }
            navigateToRecycleHome(R.id.mine_ll_id);
        } else {
            if (tracker != null) {
                ((TrackHelper.BaseEvent) TrackHelper.track().a("OrderResult", "Click").a("SetupWallet")).a(tracker);
                ((TrackHelper.BaseEvent) TrackHelper.track().a("wallet", "wallet").a("android/creditExpressPage")).a(tracker);
            }
            navigateToRecycleHome(R.id.mine_ll_id);
            activity.startActivity(new Intent(activity, CertificationActivity.class).putExtra("certification_type", 1));
        }
    }

    /**
     * Returns to the mine tab first, then opens the order center on top of it.
     */
    public void onCheckOrderClick(View view) {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.track().a("OrderResult", "Click").a("CheckOrder")).a(tracker);
            ((TrackHelper.BaseEvent) TrackHelper.track().a("Order", "Order").a("android/creditExpressPage")).a(tracker);
        }
        navigateToRecycleHome(R.id.mine_ll_id);
        activity.startActivity(new Intent(activity, OrderCenterActivity.class));
    }

    /**
     * Clears the whole activity stack, then starts the home screen with "fragment_id" naming the
     * tab to show.
     */
    public void navigateToRecycleHome(int fragmentId) {
        AppApplication.getInstance().finishAllActivities();

        Intent intent = new Intent(activity, RecycleHomeActivity.class);
        intent.putExtra("fragment_id", fragmentId);
        activity.startActivity(intent);
    }

    protected void initShareDialog() {
        // The dialog's own listener handles only the cancel button; taps on channels go through
        // the adapter listener set below.
        shareDialog = DialogUtils.createShareDialog(activity, new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_share_cancel:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        // Relies on DialogUtils placing a ShareDialogAdapter on the channel RecyclerView; the cast
        // fails otherwise.
        RecyclerView shareLayout = (RecyclerView) shareDialog.getHolderView().findViewById(R.id.rv_share_channel_content);
        ShareDialogAdapter shareDialogAdapter = (ShareDialogAdapter) shareLayout.getAdapter();
        shareDialogAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions: 0 for a WeChat chat, 1 for WeChat Moments, 2 to copy the scene URL.
                // Only the assist share to a chat passes a WeChat path and image; the rest pass
                // empty strings.
                if (shareMode == 1) {
                    if (position == 0) {
                        shareScene(1, orderShareScene, "", "");
                    } else if (position == 1) {
                        shareScene(2, orderShareScene, "", "");
                    } else if (position == 2) {
                        CommonUtil.copyToClipboard(activity, orderShareScene.getUrl());
                    }
                } else if (shareMode == 2) {
                    if (position == 0) {
                        shareScene(1, zhuLiShareScene, orderSuccessInfo.getZhuLiWxShareUrl(), orderSuccessInfo.getZhuLiWxShareImg());
                    } else if (position == 1) {
                        shareScene(2, zhuLiShareScene, "", "");
                    } else if (position == 2) {
                        CommonUtil.copyToClipboard(activity, zhuLiShareScene.getUrl());
                    }
                }

                // The dialog closes after any channel tap, whether sharing worked or not.
                if (shareDialog != null && shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }
        });

        // The credit dialogs are built here, eagerly; later clicks rebuild them only if they are
        // still null.
        initCreditRuleDialog();
        initFreeDebitDialog();

    }

    /**
     * shareTo 1 sends to a WeChat chat and 2 to Moments; other values and a null scene do nothing.
     * Analytics are recorded even when WeChat is missing and only the toast is shown.
     */
    private void shareScene(int shareTo, SocialShareScene shareScene, String wxShareUrl, String wxShareImg) {
        if (shareScene != null) {
            Tracker tracker = AppApplication.getPiwikTracker();

            if (1 == shareTo) {
                if (SocialUtils.isWeChatInstalled(activity)) {
                    // setPath and setThumbnail change the passed scene itself, so for the order
                    // scene the empty strings replace its built-in thumbnail from then on.
                    shareScene.setPath(wxShareUrl);
                    shareScene.setThumbnail(wxShareImg);
                    SocialSDK.shareToWeChat(activity, SocialShareHelper.wechatAppId(), shareScene);
                } else {
                    ToastUtils.showErrorToast(activity, "请先安装微信客户端");
                }
                if (tracker != null) {
                    ((TrackHelper.BaseEvent) TrackHelper.track().a("OrderResult", "Click").a("ShareToWeChat")).a(tracker);
                }
            } else if (2 == shareTo) {
                if (SocialUtils.isWeChatInstalled(activity)) {
                    SocialSDK.shareToWeChatTimeline(activity, SocialShareHelper.wechatAppId(), shareScene);
                } else {
                    ToastUtils.showErrorToast(activity, "请先安装微信客户端");
                }
                if (tracker != null) {
                    ((TrackHelper.BaseEvent) TrackHelper.track().a("OrderResult", "Click").a("ShareToWeChatTimeline")).a(tracker);
                }
            }
        }
    }

    /**
     * Banner taps log the click, then open the share dialog in assist mode.
     */
    public void onShareBannerClick(View view) {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.track().a("android/submitPage", "click")
                    .a("shareActiveBannerClick")).a(tracker);
        }
        showZhuLiShareDialog();

    }

    /**
     * Built on the first showShareActivePopup call and reused afterwards.
     */
    DialogPlus activeSharePopup;

    /**
     * 展示助力活动弹窗
     */
    private void showShareActivePopup() {
        // Without an assist URL the share feature is turned off and neither the amount request nor
        // the popup happens.
        if (orderSuccessInfo == null || TextUtils.isEmpty(orderSuccessInfo.getZhuLiShareUrl())) {
            shareEnabled.set(false);
            return;
        }
        requestZhuliMoney();
        shareEnabled.set(true);

        if (activeSharePopup == null) {
            activeSharePopup = DialogUtils.createZhuliMoneyDialog(activity, -1, R.drawable.share_popup2, new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    switch (view.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        case R.id.iv_show_img:
                            Tracker tracker = AppApplication.getPiwikTracker();
                            if (tracker != null) {
                                ((TrackHelper.BaseEvent) TrackHelper.track().a("android/submitPage", "click")
                                        .a("shareActiveClick")).a(tracker);
                            }
                            dialog.dismiss();
                            // Closes the popup and sends message 0 to the activity's handler after
                            // 500 ms.
                            activity.handler.sendEmptyMessageDelayed(0, 500);
                            break;
                        default:
                            break;

                    }
                }
            });
        }
        activeSharePopup.show();
    }

    //查询助力金额，接口未返回数据时重新请求
    private void requestZhuliMoney() {
        // The request is tied to the activity lifecycle. Errors from the first request are handed
        // to RetryWithDelay(3, 2000), which sits before the flatMaps, so errors raised inside them
        // are not retried. Each flatMap turns a non-200 code into an error and a null data body
        // into one more request, allowing at most two extra requests.
        orderService.getZhuliTotalAmount(orderSuccessInfo.getZhuLiOrderNo())
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(response -> {
                    if (!"200".equals(response.getCode())) {
                        return Observable.error(new Throwable("服务器异常"));
                    }
                    if (response.getData() == null) {
                        return orderService.getZhuliTotalAmount(orderSuccessInfo.getZhuLiOrderNo());
                    }
                    return Observable.just(response);
                })
                .flatMap(response -> {
                    if (!"200".equals(response.getCode())) {
                        return Observable.error(new Throwable("服务器异常"));
                    }
                    if (response.getData() == null) {
                        return orderService.getZhuliTotalAmount(orderSuccessInfo.getZhuLiOrderNo());
                    }
                    return Observable.just(response);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The amount is written into the popup only on a 200 response with data;
                    // failures show the error message as a toast.
                    if ("200".equals(response.getCode()) && response.getData() != null) {
                        ((TextView) activeSharePopup.getHolderView().findViewById(R.id.tv_zhuli_money)).setText((CharSequence) response.getData());
                    }
                }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));

    }

    /**
     * 展示助力分享弹窗
     */
    public void showZhuLiShareDialog() {
        // Same shared dialog as the order share, switched to the assist scene.
        shareMode = 2;
        shareDialog.show();
    }

    /**
     * Step 1 logs and fetches the authorization link. Step 2 ticks the agreement and signs, but
     * only when a credit order number exists, passing it as the auth number with an empty first
     * argument.
     */
    public void onCreditClick(View view) {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (creditStatus.get() == 1) {// 信用回收授权
            if (tracker != null) {
                ((TrackHelper.BaseEvent) TrackHelper.track().a("Creditevaluation", "Creditevaluation")
                        .a("android/creditExpressPage")).a(tracker);
            }
            requestCreditAuthorization();
        } else if (creditStatus.get() == 2) {//签署协议
            if (tracker != null) {
                ((TrackHelper.BaseEvent) TrackHelper.track().a("Creditprotocol", "Creditprotocol")
                        .a("android/creditExpressPage")).a(tracker);
            }
            agreementChecked.set(true);
            if (!TextUtils.isEmpty(zhimaCreditOrderNo.get())) {
                signAgreement("", orderSuccessInfo.getOrderNo(), zhimaCreditOrderNo.get());
            }
        }
    }

    /**
     * Step 1 shows the credit rules dialog and step 2 the free-debit agreement dialog. Each is
     * created if still null and shown only when not already showing.
     */
    public void onCreditDescriptionClick(View view) {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (creditStatus.get() == 1) {// 信用回收规则说明
            if (tracker != null) {
                ((TrackHelper.BaseEvent) TrackHelper.track().a("CreditDescription", "CreditDescription")
                        .a("android/creditExpressPage")).a(tracker);
            }
            if (creditRuleDialog == null) {
                initCreditRuleDialog();
            }
            if (creditRuleDialog != null && !creditRuleDialog.isShowing()) {
                creditRuleDialog.show();
            }
        } else if (creditStatus.get() == 2) {//免密代扣协议
            if (tracker != null) {
                ((TrackHelper.BaseEvent) TrackHelper.track().a("Chargebackagreement", "Chargebackagreement")
                        .a("android/creditExpressPage")).a(tracker);
            }
            if (freeDebitDialog == null) {
                initFreeDebitDialog();
            }
            if (freeDebitDialog != null && !freeDebitDialog.isShowing()) {
                freeDebitDialog.show();
            }
        }
    }

    /**
     * The URL depends on the environment: non-production uses the test host; production with
     * CURRENT_SERVICE_POS 2 uses the UAT host; otherwise the production host. Machine orders (type
     * 6) override both title and URL with the rules page, using the same environment rule.
     */
    public void initCreditRuleDialog() {
        String url = "https://m.recycle-app.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
        if (!UrlConstant.IS_PRODUCT_URL) {
            url = "http://mobile.recycle-app-test.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
        }else if(2 == UrlConstant.CURRENT_SERVICE_POS){
            url = "http://uat-portal-m.recycle-app.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
        }
        String title = "信用回收说明";

        if (orderSuccessInfo != null && orderSuccessInfo.getPickUpType() == 6){
            title = "信用回收细则";
            url = "https://m.recycle-app.example/m/index.html#/hybrid/recyclerule?utm_source=app_content&utm_medium=app&utm_campaign=mta";
            if(!UrlConstant.IS_PRODUCT_URL){
                url = "http://mobile.recycle-app-test.example/m/index.html#/hybrid/recyclerule?utm_source=app_content&utm_medium=app&utm_campaign=mta";
            }else{
                if(2 == UrlConstant.CURRENT_SERVICE_POS){//uat
                    url = "http://uat-portal-m.recycle-app.example/m/index.html#/hybrid/recyclerule?utm_source=app_content&utm_medium=app&utm_campaign=mta";
                }
            }
        }


        // The dialog is created only once, so the title and URL chosen on the first call stay
        // fixed.
        if (creditRuleDialog == null){
            creditRuleDialog = DialogUtils.createWebViewDialog(activity, title, url);
        }
    }

    /**
     * Uses the same environment choice as the credit rules dialog; also created only once.
     */
    public void initFreeDebitDialog() {
        String url = "https://m.recycle-app.example/m/index.html#/hybrid/freedebit?utm_source=app_content&utm_medium=app&utm_campaign=nopassword_term";
        if (!UrlConstant.IS_PRODUCT_URL) {
            url = "http://mobile.recycle-app-test.example/m/index.html#/hybrid/freedebit?utm_source=app_content&utm_medium=app&utm_campaign=nopassword_term";
        }else if(2 == UrlConstant.CURRENT_SERVICE_POS){
            url = "http://uat-portal-m.recycle-app.example/m/index.html#/hybrid/freedebit?utm_source=app_content&utm_medium=app&utm_campaign=nopassword_term";
        }
        if (freeDebitDialog == null)
            freeDebitDialog = DialogUtils.createWebViewDialog(activity, "免密代扣协议说明", url);
    }

    private DialogPlus creditPopup;

    /**
     * Credit popup for express orders. Tapping the image logs the event, requests the
     * authorization link and closes the popup; the close icon just dismisses it.
     */
    private void showCreditPopup() {
        if (creditPopup == null) {
            creditPopup = DialogUtils.createImageResourceTipDialog(activity, R.drawable.dialog_credit, new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    switch (view.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        case R.id.iv_show_img:
                            Tracker tracker = AppApplication.getPiwikTracker();
                            if (tracker != null) {
                                ((TrackHelper.BaseEvent) TrackHelper.track().a("Creditevaluation", "Creditevaluation")
                                        .a("android/creditExpressPage"))
                                        .a(tracker);
                            }
                            requestCreditAuthorization();
                            dialog.dismiss();
                            break;
                        default:
                            break;

                    }
                }
            });
        }
        creditPopup.show();
    }

    /**
     * 请求信用回收授权链接
     */
    private void requestCreditAuthorization() {
        // A 200 response with data opens the returned authorization link when it is non-empty; any
        // other code shows the server message, and errors show their message as a toast.
        orderService.getCreditAuthorizationUrl().compose(RxUtil.transformSingletonDismiss(activity))
                .subscribe(response -> {
                    if ("200".equals(response.getCode())) {
                        if (response.getData() != null) {
                            creditAuthUrl = ((AppCreditAuthorizationInfo) response.getData()).getCreditAuthorizationUrl();
                            if (!TextUtils.isEmpty(creditAuthUrl)) {
                                CommonUtil.openLink(activity, creditAuthUrl);
                            }
                        }
                    } else {
                        ToastUtil.showToast(response.getMessage());
                    }
                }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));
    }


    /**
     * Last authorization link received, kept after it is opened.
     */
    String creditAuthUrl;

    /**
     * Shows the loading dialog, then asks the server for the signing link. On 200 it hides the
     * loading dialog and opens the link. On 1044 it goes straight to withholdPrepay and leaves the
     * loading dialog showing. Other codes between 1040 and 1045 put the message under the credit
     * section, using the machine view for pick-up type 6, for example "1042"; any other failure,
     * such as "500", only hides the loading dialog and posts "key_credit_access_fail".
     */
    public void signAgreement(String zhimaCreditOrderNo, String orderNo, String authNo) {
        Dialog dialog = activity.showLoadingDialog();
        dialog.show();
        VdsAgent.showDialog(dialog);
        orderService.getAgreementSignUrl(orderNo, authNo)
                .compose(RxUtil.transformSingletonDismiss(activity))
                .subscribe(response -> {
                    if ("200".equals(response.getCode())) {
                        activity.dismissLoadingDialog();
                        if (response.getData() != null
                                && !TextUtils.isEmpty(((AppAgreementSignInfo) response.getData()).getAgreementSignUrl())) {
                            CommonUtil.openLink(activity, ((AppAgreementSignInfo) response.getData()).getAgreementSignUrl());
                        }
                    } else if ("1044".equals(response.getCode())) {
                        withholdPrepay();
                    } else {
                        if (!TextUtils.isEmpty(response.getCode())) {
                            int code = Integer.parseInt(response.getCode());
                            //信用回收相关错误码，展示错误信息
                            if (code >= 1040 && code <= 1045) {
                                if (orderSuccessInfo.getPickUpType() == 6) {
                                    activity.binding.tvCreditAuthFailTipsMta.setText(response.getMessage());
                                } else {
                                    activity.binding.tvCreditAuthFailTips.setText(response.getMessage());
                                }
                            }
                        }
                        activity.dismissLoadingDialog();
                        EventBus.getDefault().post("key_credit_access_fail");
                    }
                }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));
    }

    public void withholdPrepay() {
        Log.e("TAG", "zhimaCreditOrderNo.get():" + zhimaCreditOrderNo.get());
        // Without a credit order number there is nothing to convert, so no request is made.
        if (TextUtils.isEmpty(zhimaCreditOrderNo.get()))
            return;
        // The loading dialog is shown only if not already showing, which covers the 1044 path
        // where signAgreement left it up.
        if (activity.showLoadingDialog() != null && !activity.showLoadingDialog().isShowing()) {
            Dialog dialog = activity.showLoadingDialog();
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        // Converts the order to credit recycling. On 200 the prepay amount from the data is stored
        // on orderSuccessInfo, and "key_withhold_success" is posted even when data is null. Other
        // codes follow the same 1040–1045 message rule as signing, then post
        // "key_credit_access_fail".
        orderService.transformOrderToCreditRecycle(orderSuccessInfo.getOrderNo(), zhimaCreditOrderNo.get())
                .compose(RxUtil.transformSingletonDismiss(activity))
                .subscribe(response -> {
                    if ("200".equals(response.getCode())) {
                        if (response.getData() != null) {
                            orderSuccessInfo.setPrepayAmount(((AppCreditRecycleTransformResult) response.getData()).getPrepayAmount());
                        }
                        EventBus.getDefault().post("key_withhold_success");
                    } else {
                        if (!TextUtils.isEmpty(response.getCode())) {
                            int code = Integer.parseInt(response.getCode());
                            //信用回收相关错误码，展示错误信息
                            if (code >= 1040 && code <= 1045) {
                                if (orderSuccessInfo.getPickUpType() == 6) {
                                    activity.binding.tvCreditAuthFailTipsMta.setText(response.getMessage());
                                } else {
                                    activity.binding.tvCreditAuthFailTips.setText(response.getMessage());
                                }
                            }
                        }
                        EventBus.getDefault().post("key_credit_access_fail");
                    }
                }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));
    }
}
