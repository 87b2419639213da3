package qualador.aihuishouapp.recycle.activity.recycle.viewmodel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.common.ImageDetailActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponSelectActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.order.AddressProvider;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressAddressLocationActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ExpressTypeActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceAddressLocaActivity;
import qualador.aihuishouapp.recycle.activity.recycle.InventoryEntity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ShopPickerData;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.activity.wallet.withdraw.ActivityWechatIndetity;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.dialog.PriceDetailDialog;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.ExpressInfo;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.OrderItem;
import qualador.aihuishouapp.recycle.entity.PointEntity;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.entity.ShopDate;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.SupportAddressEntity;
import qualador.aihuishouapp.recycle.entity.UserCommonAddress;
import qualador.aihuishouapp.recycle.entity.changeAddressEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody;
import qualador.aihuishouapp.recycle.entity.coupon.InquiryOrderItem;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionRegion;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.SearchAddressService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.ui.SelectDialog;
import qualador.aihuishouapp.recycle.utils.CountTimeUtil;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.HttpMethods;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TextSpanClick;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import chihane.jdaddressselector.BottomDialog;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.commonlibrary.utils.LogUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.officiallibrary.entity.CheckImageCaptchaEntity;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.qualador.officiallibrary.entity.RegionShopEntity;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.qualador.officiallibrary.request.UrlConstant;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bumptech.glide.Glide;
import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class RecycleAllTypeViewModel {
    /**
     * The three injected services are null until inject(this) runs in the constructor; initDialogs
     * runs before that call, but its listeners only reach the services later, when a code is typed
     * or a button is clicked.
     */
    @Inject
    OrderService orderService;
    @Inject
    CommonService commonService;
    @Inject
    UserService userService;
    /**
     * Latest coupon answer for pick type 5; refreshCouponState reads its list size for the "张可用"
     * count and shows "无可用优惠券" when it is null or its list is empty.
     */
    public AvailableCouponsResult availableCouponsResult;
    /**
     * Pickup date options for pick type 1, rebuilt by loadServiceArea from the server's date
     * strings with the first entry preselected. onPickTimeClick hands this list to selectDialog
     * when it first creates it, and reuses that dialog afterwards.
     */
    ArrayList<RightSelectEntity> rightSelectItems;
    SelectDialog selectDialog;
    BubbleLayout submitBubble;
    /**
     * Built in initDialogs over the inventory list; onPayDetailClick passes the rebuilt list and
     * the current priceText again just before showing it.
     */
    private PriceDetailDialog priceDetailDialog;
    private DialogPlus regionPromoDialog;
    DialogPlus imageCaptchaDialog;
    ImageView captchaImage;
    private EditText imageCodeInput;
    private EditText smsCodeInput;
    private TextView getSmsButton;
    DialogPlus smsCaptchaDialog;
    private TextView phoneText;
    /**
     * Index into shops of the closest shop found by the last applyLocation run; it starts at 0 and
     * is written only inside that method's distance loop.
     */
    private int nearestShopIndex;
    /**
     * Set true by loadLoginState or checkSmsCaptcha after a successful login-user answer, and
     * false when loadLoginState finds no user. While it is false, onCouponClick refuses every type
     * and onSubmitClick demands an entered SMS code.
     */
    boolean loggedIn;
    AppCoupons shopCoupon;
    /**
     * Written only by checkServiceArea. When the polygons are missing or the point has a zero
     * coordinate, that method returns without touching it, so the previous value stays.
     */
    private boolean onDoorInServiceArea;
    /**
     * Set by applyLocation only for a location that has an address; startLocation reuses it
     * instead of asking for a new fix, and findNearestServicePoint reads its coordinates.
     */
    private LocationEntity currentLocation;
    AppCoupons onDoorCoupon;
    private SelectDialog sourceDialog;
    /**
     * Label of the chosen product source, written by the source dialog together with
     * productSourceField and transactionEntity.
     */
    private String productSource;
    AppCoupons expressCoupon;
    /**
     * True when initDefaults copied the user's real name into the contact because the located city
     * appears in the app config's identity city list; the certification result with request 1029
     * sets it false again.
     */
    private boolean contactFromIdentity;
    public AvailableCouponsResult onDoorCouponsResult;
    /**
     * expressAreaId, the two address parts and the two time values hold the last pickup choice for
     * express mode 1. They come from ExpressTypeActivity (request 1028) or from applyExpressInfo
     * at submit, and onExpressTypeClick hands them back to that screen.
     */
    int expressAreaId;
    String expressAddress2;
    String expressTime;
    String expressTimeString;
    public AvailableCouponsResult expressCouponsResult;
    List<RegionEntity> regions;
    /**
     * Keeps each province's complete child list, keyed by province id. onRegionClick replaces a
     * province's children with the current city alone, so this copy is what later clicks and
     * loadCommonAddress search.
     */
    private HashMap<Integer, List<RegionEntity>> fullChildRegions = new HashMap<>();
    /**
     * Region id used for express mode 1; set by queryRegion, the address dialog, loadCommonAddress
     * or the express type screen. onSubmitClick refuses express mode 1 while it is 0 or below.
     */
    int regionId;
    /**
     * The three ids may be null and are copied into the saved express address only when set;
     * queryRegion clears the first two and puts the found region id into districtId.
     */
    Integer provinceId;
    Integer cityId;
    Integer districtId;
    public AvailableCouponsResult mtaCouponsResult;
    BubbleLayout expressBubble;
    private DialogPlus noSubmitDialog;
    private DialogPlus identityTipsDialog;
    DialogPlus submitErrorDialog;
    DialogPlus noSupportDialog;
    /**
     * Region picker for express addresses; onRegionClick builds a new one when this is null or
     * cityChanged is set, so a city switch gets a list for the new city.
     */
    BottomDialog addressDialog;
    SelectDialog pickupTimeDialog;
    SelectDialog shopTimeDialog;
    String pickupTime;
    List<ExpressDate> expressDates;
    List<ShopDate> shopDates;
    AppCoupons mtaCoupon;
    private ProgressBar progressBar;
    /**
     * Current pick type. It starts at 5 and is changed by applyPickupTypes, the intent's default,
     * the on-door address screen and the four type handlers; coupons, prices, validation and the
     * saved address all branch on it.
     */
    public ObservableInt pickType = new ObservableInt(5);
    public ObservableInt itemWidth = new ObservableInt();
    /**
     * Read once from the application when the object is built; a city select result replaces it.
     */
    public ObservableField<String> cityName = new ObservableField<>(AppApplication.getInstance().getLocationCity());
    public ObservableField<String> priceText = new ObservableField<>("￥");
    public ObservableField<String> captchaPhone = new ObservableField<>("");
    /**
     * The SMS code typed into the code input of the chosen pick type; the four inputs share it.
     */
    public ObservableField<String> contactInput = new ObservableField<>("");
    public ObservableField<String> addressHint = new ObservableField<>("");
    public ObservableField<String> distanceText = new ObservableField<>("");
    public ObservableField<String> distanceKm = new ObservableField<>("");
    public ObservableField<String> contactText = new ObservableField<>("");
    public ObservableField<String> onDoorAddress = new ObservableField<>("");
    public ObservableField<String> doorPlateText = new ObservableField<>("");
    public ObservableField<String> pickupDateText = new ObservableField<>("");
    public ObservableField<String> shopTimeText = new ObservableField<>("");
    public ObservableField<String> productSourceField = new ObservableField<>("自购");
    public ObservableField<CharSequence> onDoorCouponText = new ObservableField<>("");
    public ObservableField<CharSequence> expressCouponText = new ObservableField<>("");
    public ObservableField<CharSequence> shopCouponText = new ObservableField<>("");
    public ObservableField<String> expressCouponLabel = new ObservableField<>("环保加价券");
    public ObservableField<String> shopCouponLabel = new ObservableField<>("环保加价券");
    public ObservableField<String> onDoorCouponLabel = new ObservableField<>("环保加价券");
    public ObservableField<String> regionPromoName = new ObservableField<>("");
    public ObservableField<String> regionPromoHint = new ObservableField<>("(自叫快递不参与)");
    public ObservableField<CharSequence> priceNoticeText = new ObservableField<>("");
    public ObservableField<CharSequence> maxPrePayText = new ObservableField<>("");
    public ObservableField<String> shopNameText = new ObservableField<>("选择离你最近的门店");
    public ObservableField<String> otherShopText = new ObservableField<>("选择其他门店");
    public ObservableInt shopNearestVisible = new ObservableInt(View.GONE);
    public ObservableInt expressFeeVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt shopDistanceVisible = new ObservableInt(View.GONE);
    public ObservableInt regionPromoVisible = new ObservableInt(View.GONE);
    public ObservableInt promoNoticeVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt shopTimeVisible = new ObservableInt(View.GONE);
    public ObservableInt customExpressVisible = new ObservableInt(View.VISIBLE);
    public ObservableBoolean expressPromoSelected = new ObservableBoolean(false);
    public ObservableBoolean shopPromoSelected = new ObservableBoolean(false);
    public ObservableBoolean onDoorPromoSelected = new ObservableBoolean(false);
    public ObservableField<String> promoAmountText = new ObservableField<>("");
    public ObservableBoolean customExpressPromoVisible = new ObservableBoolean(false);
    /**
     * Price lines for the price detail dialog. The constructor fills product lines plus a
     * promotion line, and refreshPriceText clears and refills it for the current type.
     */
    ArrayList<InventoryEntity> inventory = new ArrayList<>();
    public ObservableField<String> expressFeeText = new ObservableField<>("");
    public ObservableField<String> expressRuleText = new ObservableField<>("包邮规则");
    /**
     * Set by a city select result so that the next onRegionClick builds a new address dialog;
     * onRegionClick clears it again.
     */
    boolean cityChanged = false;
    /**
     * Reset to -1 each time the image captcha dialog attaches and set to 1 once a code was sent
     * through the image captcha; the dismiss listener of that dialog shows the sent toast only for
     * 1.
     */
    int captchaStatus = -1;
    /**
     * Reset to -1 each time the SMS dialog attaches; set to 1 just before that dialog is
     * dismissed, so its dismiss listener opens the image captcha dialog next.
     */
    int smsStatus = -1;
    ArrayList<ShopEntity> shops = new ArrayList<>();
    /**
     * One LatLng list per service-area polygon from the server, in server order; both address
     * screens get it and checkServiceArea tests points against it.
     */
    List<List<LatLng>> servicePolygons = new ArrayList<>();
    SearchAddressService searchService = HttpMethods.getInstance().getSearchAddressService();
    /**
     * Express mode last used: -1 before any choice, then the type from ExpressTypeActivity or the
     * expressMode value copied at submit.
     */
    int expressType = -1;
    String expressAddress1 = "请选择省市区";
    public int defaultPickType = -1;
    /**
     * 1 is courier pickup, which needs address, region and time at submit; 2 is the user's own
     * courier (自己联系快递). refreshCouponState turns the express promotion flag off in mode 2.
     */
    public ObservableInt expressMode = new ObservableInt(1);
    public ObservableField<String> districtText = new ObservableField<>("请选择省市区");
    public ObservableField<String> addressText = new ObservableField<>("");
    public ObservableField<String> expressTimeText = new ObservableField<>("");
    /**
     * Both flags start true and turn false once their popup has been shown or closed;
     * showExpressPopup also lets a layout that is not VISIBLE get the popup once its flag is
     * already false.
     */
    boolean expressPopupShown = true;
    boolean submitPopupShown = true;
    public ObservableField<CharSequence> mtaCouponText = new ObservableField<>("");
    public ObservableField<String> mtaCouponLabel = new ObservableField<>("环保加价券");
    public ObservableBoolean mtaPromoSelected = new ObservableBoolean(false);
    /**
     * Created by startLocation only when no located address is cached yet.
     */
    public LocationServiceManager locationManager = null;
    /**
     * Lets only the first programmatic type selection be tracked, while selections from a tapped
     * view are tracked every time.
     */
    private boolean pickTypeTracked = false;
    /**
     * Each popup is created once and kept; later code only dismisses it, and the create checks
     * test for null, so a closed hint is not built again.
     */
    PopupWindow expressPopup = null;
    PopupWindow submitPopup = null;
    /**
     * The rules dialog is created once, while its WebView is set up again and the page reloaded on
     * every onExpressRulesClick.
     */
    DialogPlus rulesDialog = null;
    private WebView rulesWebView = null;
    /**
     * Built with the looper of the thread that creates this view model, so messages run there.
     * Codes: 0 carries an Integer progress in obj. 1 carries "cityName" and "districtName" in its
     * data bundle and resolves the region id; a missing key is read as "". 2 refreshes promotion
     * visibility. 3 verifies the SMS code held in transactionEntity. The section SMS inputs debounce on
     * RxJava's computation scheduler, so they post 3 here rather than calling checkSmsCaptcha
     * directly, because that method shows dialogs.
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0: {
                    int progress = (Integer) message.obj;
                    progressBar.setProgress(progress);
                    break;
                }
                case 1: {
                    Bundle data = message.getData();
                    if (data != null) {
                        queryRegion(data.getString("cityName", ""), data.getString("districtName", ""));
                    }
                    break;
                }
                case 2:
                    updateCouponVisibility();
                    break;
                case 3:
                    checkSmsCaptcha();
                    break;
                default:
                    break;
            }
            return true;
        }
    });
    /**
     * Read by onActivityClick and onHintClick to decide which message goes to the activity's
     * scrollHandler.
     */
    public boolean hintEnabled = true;
    RecycleAllTypeActivity activity;
    /**
     * Region promotions carrying an inquiry key and an activity code; taken from the intent, or
     * rebuilt from the order items after a city change. applyCouponCodes matches them to inquiries
     * by key.
     */
    List<PromotionRegion> promoRegions;
    /**
     * Sum of each product's top price cut to an int, e.g. 399.5 and 100 give 499. It decides the
     * express fee text (below 100) and whether only shop pickup remains (below 10).
     */
    int totalPrice;

    /**
     * Needs the activity's binding and transactionEntity to be ready. The order is fixed: dialogs
     * first, then injection, then price and promotion setup, then the asynchronous type load and
     * initDefaults.
     */
    public RecycleAllTypeViewModel(RecycleAllTypeActivity context) {
        activity = context;
        // -1 means the intent gave no default pick type; loadPickUpTypes only applies a value
        // other than -1.
        defaultPickType = activity.getIntent().getIntExtra("defaultPicktype", -1);
        // A missing extra becomes an empty list, so the loop below and applyCouponCodes can
        // iterate it without a null check.
        promoRegions = activity.getIntent().getParcelableArrayListExtra("regionPromo");
        if (promoRegions == null) {
            promoRegions = new ArrayList<>();
        }
        initDialogs();
        AppApplication.getInstance().getApiComponent().inject(this);
        // Any exception in this block is printed and the rest of the block skipped, while the
        // product source, the notice text, the type load and initDefaults below still run.
        try {
            if (activity.transactionEntity.getIsSupportCustomExpress()) {
                customExpressVisible.set(View.VISIBLE);
            } else {
                customExpressVisible.set(View.GONE);
            }
            // Inventory lines show the full top price, e.g. "￥ 399.5", while totalPrice adds only
            // the int part of each.
            for (ProductEntity product : activity.transactionEntity.getProducts()) {
                totalPrice += product.getTopPrice().intValue();
                inventory.add(new InventoryEntity(product.getName(), "￥ " + product.getTopPrice()));
            }
            // One InquiryOrderItem per inquiry key with empty second and third values;
            // applyCouponCodes later writes coupon and activity codes into these same items.
            List<InquiryOrderItem> items = new ArrayList<>();
            for (String inquiryKey : activity.transactionEntity.getInquiryKeys()) {
                items.add(new InquiryOrderItem(inquiryKey, "", ""));
            }
            activity.transactionEntity.setInquiries(items);
            // The starting price already includes the region promotion, e.g. total 499 and
            // promotion 20 give "￥519".
            priceText.set("￥" + (totalPrice + activity.transactionEntity.getRegionPromotionAmount()));
            promoAmountText.set("+" + activity.transactionEntity.getRegionPromotionAmount() + "元");
            if (promoRegions.size() > 0) {
                // When several regions carry an activity name, the last one in the list sets both
                // the name and the hint.
                for (PromotionRegion region : promoRegions) {
                    if (region != null && !TextUtils.isEmpty(region.activityName)) {
                        regionPromoName.set(region.activityName);
                        regionPromoHint.set("(自叫快递不参与" + region.activityName + ")");
                    }
                }
            }
            // With a positive promotion every type starts with its promotion flag on, and the
            // custom express hint shows when custom express is offered; refreshCouponState turns a
            // flag off once a larger coupon arrives.
            if (activity.transactionEntity.getRegionPromotionAmount() > 0) {
                regionPromoVisible.set(View.VISIBLE);
                inventory.add(new InventoryEntity(regionPromoName.get(), "+￥" + activity.transactionEntity.getRegionPromotionAmount()));
                shopPromoSelected.set(true);
                mtaPromoSelected.set(true);
                onDoorPromoSelected.set(true);
                expressPromoSelected.set(true);
                if (customExpressVisible.get() == View.VISIBLE) {
                    customExpressPromoVisible.set(true);
                }
            } else {
                regionPromoVisible.set(View.GONE);
            }
            // The same protocol text with two tappable links goes under each of the four type
            // sections.
            setProtocolText(activity.binding.storeProtocolView);
            setProtocolText(activity.binding.expressProtocolView);
            setProtocolText(activity.binding.mtaProtocolView);
            setProtocolText(activity.binding.onDoorProtocolView);
            // -1 marks a missing extra, and only a positive amount shows the prepayment line.
            long maxPrePay = activity.getIntent().getLongExtra("maxPrePay", -1L);
            if (maxPrePay > 0L) {
                maxPrePayText.set(Html.fromHtml("<span>自助回收，提前收款，最高<b><font color=\"#fc6232\">" + maxPrePay + "</font></b>元</span>"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Matches the first entry of the source dialog and the initial productSourceField.
        activity.transactionEntity.setProductSource("自购");
        priceNoticeText.set(Html.fromHtml("<span>解除账户和开机密码，否则影响回收价格。<font color='#4a90e2'>如何解锁?</font></span>"));
        // The recommendation request is asynchronous, so initDefaults below runs before the pick
        // type layouts are shown.
        loadPickUpTypes(AppApplication.getInstance().getLocationCode());
        initDefaults();
    }

    /**
     * Called from applyPickupTypes after visibility changes. Each layout gets a third of the
     * screen width after Util.dip2px(activity, 30) is taken off, e.g. (1080 - 90) / 3 = 330
     * pixels, unless the case below applies.
     */
    public void updatePickTypeLayout(List<Integer> supportPickUpTypes) {
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        itemWidth.set((width - Util.dip2px(activity, 30.0F)) / 3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth.get(), LinearLayout.LayoutParams.WRAP_CONTENT);
        // Spread the recycle type items evenly when four of them are offered
        if (supportPickUpTypes != null && (supportPickUpTypes.contains(2) && supportPickUpTypes.size() == 5
                || !supportPickUpTypes.contains(2) && supportPickUpTypes.size() == 4)) {
            params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F);
        }
        // One LayoutParams object is shared by all four layouts, so they get the same size here.
        activity.binding.shopTypeLayout.setLayoutParams(params);
        activity.binding.onDoorTypeLayout.setLayoutParams(params);
        activity.binding.mtaTypeLayout.setLayoutParams(params);
        activity.binding.expressTypeLayout.setLayoutParams(params);
        onLayoutChanged();
    }

    /**
     * Writes "提交订单等于同意", the protocol span, "及" and the privacy span into the view; tapping a span
     * opens its page. A null view is skipped.
     */
    private void setProtocolText(TextView userProtocolText) {
        if (userProtocolText != null) {
            userProtocolText.setText("提交订单等于同意");
            SpannableStringBuilder protocol = new SpannableStringBuilder(activity.getString(R.string.tip_of_ahs_user_protocol));
            protocol.setSpan(new TextSpanClick(new TextSpanClick.OnClickListener() {
                @Override
                public void onSpanClick(View widget) {
                    onTermsClick(widget);
                }
            }), 0, protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder privacy = new SpannableStringBuilder("《隐私政策》");
            privacy.setSpan(new TextSpanClick(new TextSpanClick.OnClickListener() {
                @Override
                public void onSpanClick(View widget) {
                    BrowserActivity.start(activity,
                            "https://m.recycle-portal.example/m/index.html#/help/privacy?utm_source=app_content&utm_medium=app&utm_campaign=privacy",
                            "平台隐私政策");
                }
            }), 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            userProtocolText.append(protocol);
            userProtocolText.append("及");
            userProtocolText.append(privacy);
            // LinkMovementMethod makes the spans react to taps, and the transparent highlight
            // keeps a tapped span from being tinted.
            userProtocolText.setHighlightColor(Color.TRANSPARENT);
            userProtocolText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Runs last in the constructor: sets the express fee text by price, may prefill the contact,
     * wires the inputs and loads the type 6 map page.
     */
    private void initDefaults() {
        // Below 100 the fee row is hidden and the rule reads "快递费自理"; e.g. totalPrice 99 hides it,
        // while 100 shows free shipping with "包邮规则".
        if (totalPrice < 100) {
            expressFeeVisible.set(View.GONE);
        }
        if (totalPrice < 100) {
            expressFeeText.set(activity.getResources().getString(R.string.express_pays));
            expressRuleText.set("快递费自理");
        } else {
            expressFeeText.set(activity.getResources().getString(R.string.express_free));
            expressRuleText.set("包邮规则");
        }
        ConfigEntity configEntity = UserUtils.getAppConfig();
        // The city from LocationUtil must be in the config list; otherwise the contact is left as
        // it is.
        if (configEntity != null && configEntity.getIdentityCitys() != null
                && configEntity.getIdentityCitys().contains(LocationUtil.getCityName())) {
            activity.transactionEntity.setContact(UserUtils.getRealName());
            contactFromIdentity = true;
        }
        initInputListeners();
        String mtaMapShowUrl = activity.getIntent().getStringExtra("mtaMapShowUrl");
        // A URL that already has a query gets "&cityid=" plus the location code, any other
        // "?cityid="; e.g. "page?a=1" becomes "page?a=1&cityid=" and the code. An empty URL stays
        // empty, and loadWebUrl then does nothing.
        if (!TextUtils.isEmpty(mtaMapShowUrl) && mtaMapShowUrl.contains("?")) {
            mtaMapShowUrl = mtaMapShowUrl + "&cityid=" + AppApplication.getInstance().getLocationCode();
        } else if (!TextUtils.isEmpty(mtaMapShowUrl)) {
            mtaMapShowUrl = mtaMapShowUrl + "?cityid=" + AppApplication.getInstance().getLocationCode();
        }
        loadWebUrl(mtaMapShowUrl, activity.getIntent().getStringExtra("mtaImgUrl"), activity.getIntent().getStringExtra("mtaMapUrl"));
    }

    /**
     * Asks the server which pick type to recommend for the city, the stored coordinates and the
     * inquiry keys. On success the supported types are shown with the answer as preference, and
     * the intent's default is applied only when the answer is null. On failure the types are shown
     * without preference, and an intent default other than -1 is set without checking the
     * supported list.
     */
    private void loadPickUpTypes(Integer locationCode) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cityId", locationCode);
        paramsMap.put("longitude", UserUtils.getLongitude());
        paramsMap.put("latitude", UserUtils.getLatitude());
        paramsMap.put("inquiryKeys", activity.transactionEntity.getInquiryKeys());
        commonService.recommendRecycleType(paramsMap).compose(RxUtil.transformSingleton(activity))
                .subscribe(recommendType -> {
                    applyPickupTypes(activity.transactionEntity.getSupportPickUpTypes(), recommendType);
                    if (defaultPickType != -1 && recommendType == null) {
                        pickType.set(defaultPickType);
                    }
                }, throwable -> {
                    showPickupTypes(activity.transactionEntity.getSupportPickUpTypes());
                    if (defaultPickType != -1) {
                        pickType.set(defaultPickType);
                    }
                });
    }

    /**
     * Runs once from initDefaults: shows or hides the credit tip by UserUtils, starts the shop
     * time and region loads, and wires the four inline code inputs.
     */
    private void initInputListeners() {
        if (UserUtils.isSupportCreditRecycle()) {
            activity.binding.creditTipLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.creditTipLayout.setVisibility(View.GONE);
        }
        loadShopDates();
        loadRegionList();
        activity.binding.contactInputEdit.setUp();
        // Each inline input belongs to one pick type: contactInputEdit to 5, contactInputEdit2 to
        // 6, contactInputEdit3 to 1 and contactInputEdit1 to 4. Text counts only while that type
        // is selected and it is exactly six characters after 200 ms without change.
        RxTextView.textChanges(activity.binding.contactInputEdit).debounce(200L, TimeUnit.MILLISECONDS)
                .subscribe(text -> {
                    if (pickType.get() == 5 && text != null && text.toString().length() == 6) {
                        activity.transactionEntity.setDmsCaptcha(text.toString());
                        messageHandler.sendEmptyMessage(3);
                    }
                });
        activity.binding.contactInputEdit2.setUp();
        RxTextView.textChanges(activity.binding.contactInputEdit2).debounce(200L, TimeUnit.MILLISECONDS)
                .subscribe(text -> {
                    if (pickType.get() == 6 && text != null && text.toString().length() == 6) {
                        activity.transactionEntity.setDmsCaptcha(text.toString());
                        messageHandler.sendEmptyMessage(3);
                    }
                });
        activity.binding.contactInputEdit3.setUp();
        RxTextView.textChanges(activity.binding.contactInputEdit3).debounce(200L, TimeUnit.MILLISECONDS)
                .subscribe(text -> {
                    if (pickType.get() == 1 && text != null && text.toString().length() == 6) {
                        activity.transactionEntity.setDmsCaptcha(text.toString());
                        messageHandler.sendEmptyMessage(3);
                    }
                });
        activity.binding.doorPlateEdit.setUp();
        activity.binding.contactEdit.setUp();
        activity.binding.contactInputEdit1.setUp();
        RxTextView.textChanges(activity.binding.contactInputEdit1).debounce(200L, TimeUnit.MILLISECONDS)
                .subscribe(text -> {
                    if (pickType.get() == 4 && text != null && text.toString().length() == 6) {
                        activity.transactionEntity.setDmsCaptcha(text.toString());
                        messageHandler.sendEmptyMessage(3);
                    }
                });
    }

    /**
     * Goes by UserUtils.getLoginStatus, not by the loggedIn field. A logged-in user sees the
     * promotion row and no login notice; otherwise the row shows only for a positive promotion and
     * the notice stays.
     */
    final void updateCouponVisibility() {
        if (UserUtils.getLoginStatus()) {
            regionPromoVisible.set(View.VISIBLE);
            promoNoticeVisible.set(View.GONE);
        } else {
            if (activity.transactionEntity.getRegionPromotionAmount() > 0) {
                regionPromoVisible.set(View.VISIBLE);
            } else {
                regionPromoVisible.set(View.GONE);
            }
            promoNoticeVisible.set(View.VISIBLE);
        }
    }

    /**
     * Finishes the screen, then calls onRecoverExit on the shared transaction, and tracks the
     * click when a tracker exists.
     */
    public void onBackClick(View view) {
        activity.finish();
        activity.transactionEntity.onRecoverExit();
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.a().a("RecycleAllType", "clickBack").a(piwikTracker);
        }
    }

    /**
     * Opens the shop list with the shown shop name; the chosen shop comes back with request 1026.
     */
    public void onSelectStoreClick(View view) {
        activity.startActivityForResult(new Intent(activity, ShopCheckActivity.class)
                .putExtra("isSelectStore", true)
                .putExtra("shopName", shopNameText.get().toString()), 1026);
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.a().a("android/chooseRecycleTypePage", "selectStore").a("shopRecycleType").a(piwikTracker);
        }
    }

    /**
     * Spaces are stripped from the phone. Code 200 means the code was sent and starts the
     * countdown. 1003 means an image captcha is needed: its URL is loaded and show() is called on
     * imageCaptchaDialog. 1002 passes through without any visible effect here. 1005 and any other
     * code become an error shown as a toast.
     */
    public void onSendSmsClick(View view) {
        activity.showLoadingDialog();
        commonService.getSmsCaptcha(captchaPhone.get().replaceAll(" ", ""), EnumCaptchaType.SubmitOrder.getId())
                .compose(RxUtil.passThroughDismiss(activity))
                .flatMap(response -> {
                    if ("200".equals(response.getCode())) {
                        return Observable.just(response);
                    }
                    if ("1005".equals(response.getCode())) {
                        return Observable.error(new Throwable("获取短信验证码过于频繁"));
                    }
                    if ("1002".equals(response.getCode())) {
                        return Observable.just(response);
                    }
                    if ("1003".equals(response.getCode())) {
                        return Observable.just(response);
                    }
                    return Observable.error(new Throwable("服务器异常"));
                })
                .subscribe(response -> {
                    if ("200".equals(response.getCode())) {
                        ToastUtils.showStoreRecoverToast(activity, "验证码已发送至" + captchaPhone.get());
                        CountTimeUtil.getInstance().start();
                    } else if ("1003".equals(response.getCode())) {
                        Glide.with(activity).load(((CheckImageCaptchaEntity) response.getData()).getCaptchaUrl()).into(captchaImage);
                        imageCaptchaDialog.show();
                    }
                }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));
    }

    /**
     * Opens coupon selection for the current type with its currently chosen coupon, using request
     * 1025. Every type needs loggedIn, and type 5 also needs a shop id because its coupon request
     * includes that id. The returned coupon is stored for whatever type is current when the result
     * arrives.
     */
    public void onCouponClick(View view) {
        switch (pickType.get()) {
            case 1:
                if (!loggedIn) {
                    ToastUtils.showStoreRecoverToast(activity, "手机验证码成功验证后优惠券可用！");
                    break;
                }
                CouponSelectActivity.start(activity, activity.transactionEntity.getInquiryKeys(), 1, null, onDoorCoupon, 1025);
                break;
            case 4:
                if (!loggedIn) {
                    ToastUtils.showStoreRecoverToast(activity, "手机验证码成功验证后优惠券可用！");
                    break;
                }
                CouponSelectActivity.start(activity, activity.transactionEntity.getInquiryKeys(), 4, null, expressCoupon, 1025);
                break;
            case 5:
                if (!loggedIn) {
                    ToastUtils.showStoreRecoverToast(activity, "手机验证码成功验证后优惠券可用！");
                    break;
                }
                if (activity.transactionEntity.getShopId() == null) {
                    ToastUtils.showStoreRecoverToast(activity, "请先选择门店！");
                    break;
                }
                CouponSelectActivity.start(activity, activity.transactionEntity.getInquiryKeys(), 5,
                        activity.transactionEntity.getShopId(), shopCoupon, 1025);
                break;
            case 6:
                if (!loggedIn) {
                    ToastUtils.showStoreRecoverToast(activity, "手机验证码成功验证后优惠券可用！");
                    break;
                }
                CouponSelectActivity.start(activity, activity.transactionEntity.getInquiryKeys(), 6, null, mtaCoupon, 1025);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the service polygons so the picker works with the same area data; an address or a
     * type switch returns with request 1027.
     */
    public void onOnDoorAddressClick(View view) {
        FaceAddressLocaActivity.start(activity, servicePolygons, 1027);
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.a().a("android/chooseRecycleTypePage", "chooseOndoorAddress").a("ondoorRecycleType").a(piwikTracker);
        }
    }

    /**
     * Gets the same polygons as the on-door picker; the result returns with request 1030.
     */
    public void onExpressAddressClick(View view) {
        ExpressAddressLocationActivity.start(activity, servicePolygons, 1030);
    }

    public void onUnlockClick(View view) {
        Intent unlockIntent = new Intent(activity, BrowserActivity.class);
        unlockIntent.putExtra("url", "https://m.recycle-portal.example/Help/Unlock.html?name=Backup");
        unlockIntent.putExtra("title", "如何解锁");
        activity.startActivity(unlockIntent);
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.a().a("RecycleAllType", "unlock").a(piwikTracker);
        }
    }

    /**
     * The dialog is built once with the rightSelectItems known at that moment. A choice stores its
     * date text and its timeStamp parsed as a long, so timeStamp must be numeric.
     */
    public void onPickTimeClick(View view) {
        if (selectDialog == null) {
            selectDialog = new SelectDialog(activity, rightSelectItems);
            selectDialog.setTitle("上门时间");
            selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public void onItemSelected(RightSelectEntity rightSelectEntity) {
                    Tracker piwikTracker = AppApplication.getPiwikTracker();
                    if (piwikTracker != null) {
                        TrackHelper.a()
                                .a("android/chooseRecycleTypePage", "ondoorTime;before/" + activity.transactionEntity.getPickUpDate()
                                        + ";current/" + rightSelectEntity.getTimeStamp())
                                .a("ondoorRecycleType").a(piwikTracker);
                    }
                    pickupDateText.set(rightSelectEntity.getDateString());
                    activity.transactionEntity.setPickUpDate(Long.parseLong(rightSelectEntity.getTimeStamp()));
                }

                @Override
                public void onItemSelected(LeftSelectEntity leftSelectEntity, RightSelectEntity rightSelectEntity) {
                }
            });
            selectDialog.showDialog();
        } else {
            selectDialog.showDialog();
        }
        // Opening the date dialog closes the credit submit hint if it is up.
        if (submitPopup != null && submitPopup.isShowing()) {
            submitPopup.dismiss();
        }
    }

    /**
     * Request 1024; noSupportDialog also calls this with a null view to make the user pick another
     * city.
     */
    public void onCitySelectClick(View view) {
        activity.startActivityForResult(new Intent(activity, CitySelectActivity.class), 1024);
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.a().a("RecycleAllType", "citySelect").a(piwikTracker);
        }
    }

    /**
     * Only type 4 with credit recycling opens the credit terms page, whose host depends on build
     * flags: not production gives the test host, production with service position 2 the uat host,
     * otherwise the live host. Every other case opens the general terms.
     */
    public void onTermsClick(View view) {
        Intent i = new Intent(activity, BrowserActivity.class);
        if (pickType.get() == 4 && UserUtils.isSupportCreditRecycle()) {
            if (!UrlConstant.IS_PRODUCT_URL) {
                i.putExtra("url", "http://mobile.recycle-portal-test.example/m/index.html#/hybrid/zhimacreadittreaty?utm_source=app_content&utm_medium=app&utm_campaign=zhimaservice_term");
            } else if (2 == UrlConstant.CURRENT_SERVICE_POS) {
                i.putExtra("url", "http://uat-portal-m.recycle-portal.example/m/index.html#/hybrid/zhimacreadittreaty?utm_source=app_content&utm_medium=app&utm_campaign=zhimaservice_term");
            } else {
                i.putExtra("url", "https://m.recycle-portal.example/m/index.html#/hybrid/zhimacreadittreaty?utm_source=app_content&utm_medium=app&utm_campaign=zhimaservice_term");
            }
        } else {
            i.putExtra("url", "https://m.recycle-portal.example/m/index.html#/help/treaty?utm_source=app_content&utm_medium=app&utm_campaign=submit_term");
        }
        i.putExtra("title", "用户协议");
        activity.startActivity(i);
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.a().a("RecycleAllType", "submitHint").a(piwikTracker);
        }
    }

    /**
     * Refreshes first so the dialog shows the lines and total for the current type and coupon.
     */
    public void onPayDetailClick(View view) {
        refreshPriceText();
        priceDetailDialog.updateData(inventory, priceText.get());
        priceDetailDialog.show();
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.a().a("RecycleAllType", "payDetail").a(piwikTracker);
        }
    }

    /**
     * Three fixed sources with "自购" preselected, and the dialog is built once. The chosen label,
     * read with getDateString, goes to productSource, productSourceField and transactionEntity.
     */
    public void onSourceClick(View view) {
        if (sourceDialog == null) {
            List<RightSelectEntity> rightSelectEntities = new ArrayList<>();
            rightSelectEntities.add(new RightSelectEntity("自购", "自购", true));
            rightSelectEntities.add(new RightSelectEntity("他人赠送", "他人赠送", false));
            rightSelectEntities.add(new RightSelectEntity("活动获得", "活动获得", false));
            sourceDialog = new SelectDialog(activity, rightSelectEntities);
            sourceDialog.setTitle("机器来源");
            sourceDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                @Override
                public void onItemSelected(RightSelectEntity rightSelectEntity) {
                    Tracker piwikTracker = AppApplication.getPiwikTracker();
                    if (piwikTracker != null) {
                        TrackHelper.a()
                                .a("android/chooseRecycleTypePage", "productResourceBefore/" + productSourceField.get()
                                        + ";current/" + rightSelectEntity.getDateString())
                                .a("expressRecycleType").a(piwikTracker);
                    }
                    productSource = rightSelectEntity.getDateString();
                    productSourceField.set(productSource);
                    activity.transactionEntity.setProductSource(productSource);
                }

                @Override
                public void onItemSelected(LeftSelectEntity leftSelectEntity, RightSelectEntity rightSelectEntity) {
                }
            });
            sourceDialog.showDialog();
        } else {
            sourceDialog.showDialog();
        }
    }

    /**
     * Passes the last express choice so that screen opens with it; the answer returns with request
     * 1028.
     */
    public void onExpressTypeClick(View view) {
        ExpressTypeActivity.start(activity, expressType, expressAddress1, expressAddress2, expressTime,
                expressTimeString, expressAreaId, 1028);
    }

    /**
     * Used when no recommendation is available, so the fixed order 5, 6, 1 decides the final type.
     */
    private void showPickupTypes(List<Integer> supportedPickTypes) {
        applyPickupTypes(supportedPickTypes, null);
    }

    /**
     * Hides all four type layouts, then shows and selects each supported one in turn. The select
     * calls pass a null view, so they set pickType and record at most one analytics event, without
     * refreshing price or saved address. The final pickType is the preference when it is positive
     * and supported, else 5, 6, 1 in that order. When 4 is the only type, selectExpressType has
     * already left pickType at 4. An empty supported list in transactionEntity leaves every layout hidden
     * and pickType untouched.
     */
    private void applyPickupTypes(List<Integer> supportedPickTypes, Integer prefer) {
        // All four are hidden first, so a shorter list after a city change leaves no stale layout
        // visible.
        activity.binding.shopTypeLayout.setVisibility(View.GONE);
        activity.binding.mtaTypeLayout.setVisibility(View.GONE);
        activity.binding.onDoorTypeLayout.setVisibility(View.GONE);
        activity.binding.expressTypeLayout.setVisibility(View.GONE);
        if (!Util.isEmpty(activity.transactionEntity.getSupportPickUpTypes())) {
            // Below a total of 10 only shop pickup is kept when it is supported, e.g. totalPrice 8
            // with [5, 4, 1] becomes [5]. Both callers pass this same list, so the checks below
            // see the trimmed one.
            if (totalPrice < 10 && activity.transactionEntity.getSupportPickUpTypes().contains(5)) {
                activity.transactionEntity.getSupportPickUpTypes().clear();
                activity.transactionEntity.getSupportPickUpTypes().add(5);
            }
            if (supportedPickTypes.contains(5)) {
                activity.binding.shopTypeLayout.setVisibility(View.VISIBLE);
                // Each select call below overwrites pickType; the choice after them sets the final
                // value.
                onShopTypeClick(null);
            }
            if (supportedPickTypes.contains(6)) {
                activity.binding.mtaTypeLayout.setVisibility(View.VISIBLE);
                onMtaTypeClick(null);
            }
            if (supportedPickTypes.contains(1)) {
                activity.binding.onDoorTypeLayout.setVisibility(View.VISIBLE);
                onOnDoorTypeClick(null);
            }
            if (supportedPickTypes.contains(4)) {
                activity.binding.expressTypeLayout.setVisibility(View.VISIBLE);
                // The credit tip text is set only when express is offered.
                activity.binding.zhimaTipsView.setText(Html.fromHtml(activity.getString(R.string.tip_of_zhima_credit_access)));
                selectExpressType(null);
            }
            if (prefer != null && prefer > 0 && supportedPickTypes.contains(prefer)) {
                pickType.set(prefer);
            } else if (supportedPickTypes.contains(5)) {
                pickType.set(5);
            } else if (supportedPickTypes.contains(6)) {
                pickType.set(6);
            } else if (supportedPickTypes.contains(1)) {
                pickType.set(1);
            }
            // Widths are recomputed after visibility so the row fits the shown set.
            updatePickTypeLayout(supportedPickTypes);
        }
    }

    /**
     * Reloads the type 6 map page from order info after a city change, adding the current city
     * code to the show URL as initDefaults does. Null info is ignored.
     */
    private void applyOrderMtaUrls(SumitOrderInfoEntity data) {
        if (data != null) {
            String mapUrl = data.getMtaMapShowUrl();
            if (!TextUtils.isEmpty(mapUrl) && mapUrl.contains("?")) {
                mapUrl = mapUrl + "&cityid=" + AppApplication.getInstance().getLocationCode();
            } else if (!TextUtils.isEmpty(mapUrl)) {
                mapUrl = mapUrl + "?cityid=" + AppApplication.getInstance().getLocationCode();
            }
            loadWebUrl(mapUrl, data.getMtaImgUrl(), data.getMtaMapUrl());
        }
    }

    /**
     * The four type handlers share one pattern: set pickType, close the submit hint, run
     * onLayoutChanged only for a tapped view, then call trackPickType, which refreshes price and
     * saved address for taps.
     */
    public void onOnDoorTypeClick(View view) {
        pickType.set(1);
        if (submitPopup != null && submitPopup.isShowing()) {
            submitPopup.dismiss();
        }
        if (view != null) {
            onLayoutChanged();
        }
        trackPickType("ondoor", "ondoorRecycleType", view);
    }

    public void onShopTypeClick(View view) {
        pickType.set(5);
        if (submitPopup != null && submitPopup.isShowing()) {
            submitPopup.dismiss();
        }
        if (view != null) {
            onLayoutChanged();
        }
        trackPickType("shop", "shopRecycleType", view);
    }

    public void onMtaTypeClick(View view) {
        pickType.set(6);
        if (submitPopup != null && submitPopup.isShowing()) {
            submitPopup.dismiss();
        }
        if (view != null) {
            onLayoutChanged();
        }
        trackPickType("MTA", "MTARecycleType", view);
    }

    /**
     * Besides the shared steps it closes the express hint popup for good and, for a tap, opens the
     * credit submit hint.
     */
    public void selectExpressType(View view) {
        pickType.set(4);
        if (expressPopup != null && expressPopup.isShowing()) {
            expressPopup.dismiss();
            expressPopupShown = false;
        }
        if (view != null) {
            onLayoutChanged();
        }
        if (view != null) {
            showExpressSubmitPopup();
        }
        trackPickType("express", "expressRecycleType", view);
    }

    /**
     * Shows a one-time hint under the express layout when more than one type is offered and that
     * layout is not gone. The 192 dp bubble is first placed with its right edge on the layout's
     * right edge.
     */
    public void showExpressPopup() {
        if (expressPopup == null && (activity.transactionEntity.getSupportPickUpTypes() == null
                || activity.transactionEntity.getSupportPickUpTypes().size() != 1)
                && activity.binding.expressTypeLayout.getVisibility() != View.GONE) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_express_recycle_popup, null);
            expressBubble = (BubbleLayout) popupView.findViewById(R.id.bubble_layout);
            int[] loc = new int[2];
            View expressView = activity.binding.expressTypeLayout;
            if (expressView.getVisibility() == View.VISIBLE || !expressPopupShown) {
                expressView.getLocationInWindow(loc);
                expressBubble.setArrowDirection(ArrowDirection.TOP);
                float density = activity.getResources().getDisplayMetrics().density;
                int bubbleWidth = (int) (192.0F * density);
                // Arrow offset from the bubble's left edge for the right-aligned case: bubble
                // width minus half the layout width minus 6 dp.
                int arrowXOffset = bubbleWidth - expressView.getWidth() / 2 - (int) (6.0F * density);
                expressPopup = BubblePopupHelper.create(activity, expressBubble);
                popupView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                    expressPopupShown = false;
                    expressPopup.dismiss();
                });
                int x = loc[0] + expressView.getWidth() - bubbleWidth;
                // The bubble's top sits 4 dp below the layout's bottom, in window coordinates.
                int y = activity.binding.expressTypeLayout.getHeight() + loc[1] + (int) (4.0F * density);
                // A layout in the left half either crosses the middle, where the bubble moves to
                // 15 dp from the screen's right edge and the arrow offset is recomputed, or lies
                // fully left, where the bubble starts at the layout. Example at density 3 on 1080
                // px with the layout at 360 and 330 wide: x = 1080 - 45 - 576 = 459 and offset 45
                // + 576 - 555 - 18 = 48.
                if (loc[0] < CommonUtil.getScreenWidth(activity) / 2) {
                    if (loc[0] + expressView.getWidth() > CommonUtil.getScreenWidth(activity) / 2) {
                        x = CommonUtil.getScreenWidth(activity) - (int) (15.0F * density) - bubbleWidth;
                        arrowXOffset = (int) (15.0F * density) + bubbleWidth
                                - (CommonUtil.getScreenWidth(activity) - loc[0] - expressView.getWidth() / 2)
                                - (int) (6.0F * density);
                    } else {
                        x = loc[0];
                        arrowXOffset = expressView.getWidth() / 2 - (int) (6.0F * density);
                    }
                }
                expressBubble.a(arrowXOffset);
                // Neither focusable nor outside-touchable, so it stays up while the user works on
                // the screen until it is closed or dismissed by code.
                expressPopup.setOutsideTouchable(false);
                expressPopup.setFocusable(false);
                if (!expressPopup.isShowing()) {
                    expressPopup.showAtLocation(expressView, Gravity.NO_GRAVITY, x, y);
                    expressPopupShown = false;
                }
            }
        }
    }

    /**
     * Shows a one-time 204 dp bubble above the bottom operation layout, only when credit recycling
     * is supported. Its right edge sits 15 dp inside the layout's right edge and its top 48 dp (46
     * plus 2) above the layout's top.
     */
    public void showExpressSubmitPopup() {
        if (UserUtils.isSupportCreditRecycle() && submitPopup == null) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_express_recycle_submit_popup, null);
            submitBubble = (BubbleLayout) popupView.findViewById(R.id.bubble_layout);
            int[] loc = new int[2];
            View submitView = activity.binding.bottomOperateLayout;
            submitView.getLocationInWindow(loc);
            submitBubble.setArrowDirection(ArrowDirection.BOTTOM);
            float density = activity.getResources().getDisplayMetrics().density;
            int bubbleWidth = (int) (204.0F * density);
            int arrowXOffset = bubbleWidth - submitView.getWidth() / 2 + (int) (15.0F * density);
            submitPopup = BubblePopupHelper.create(activity, submitBubble);
            popupView.findViewById(R.id.iv_close).setOnClickListener(v -> {
                submitPopupShown = false;
                submitPopup.dismiss();
            });
            int x = loc[0] + submitView.getWidth() - bubbleWidth - (int) (15.0F * density);
            int y = loc[1] - (int) (46.0F * density) - (int) (density * 2.0F);
            submitBubble.a(arrowXOffset);
            submitPopup.setOutsideTouchable(false);
            submitPopup.setFocusable(false);
            if (!submitPopup.isShowing()) {
                submitPopup.showAtLocation(submitView, Gravity.NO_GRAVITY, x, y);
                submitPopupShown = false;
            }
        }
    }

    private void onLayoutChanged() {
    }

    /**
     * Builds the rules dialog once but sets up its WebView and reloads the rules page on every
     * click. A production build uses the live host; otherwise service position 2 uses the uat host
     * and anything else the test host.
     */
    public void onExpressRulesClick(View view) {
        if (rulesDialog == null) {
            rulesDialog = DialogUtils.createLayoutDialog(activity, R.layout.dialog_express_rules_detail, true, true, Gravity.CENTER, new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View clickedView) {
                    switch (clickedView.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        View dialogView = rulesDialog.getHolderView();
        progressBar = (ProgressBar) dialogView.findViewById(R.id.progressbar);
        progressBar.setIndeterminate(false);
        rulesWebView = (WebView) dialogView.findViewById(R.id.webView);
        WebSettings webSettings = rulesWebView.getSettings();
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";recycle_official_android/" + CommonUtil.getVersionName());
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, plain http resources are refused inside https pages.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        rulesWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        rulesWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar hides; any lower value makes it visible again and sets its
                // progress.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    Message msg = messageHandler.obtainMessage();
                    msg.what = 0;
                    msg.arg1 = progress;
                    messageHandler.handleMessage(msg);
                    progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }
        });
        String url = "http://mobile.recycle-portal-test.example/m/index.html#/hybrid/expressrule?utm_source=app_content&utm_medium=app&utm_campaign=express_rule";
        if (UrlConstant.IS_PRODUCT_URL) {
            url = "https://m.recycle-portal.example/m/index.html#/hybrid/expressrule?utm_source=app_content&utm_medium=app&utm_campaign=express_rule";
        } else if (2 == UrlConstant.CURRENT_SERVICE_POS) {
            url = "http://uat-portal-m.recycle-portal.example/m/index.html#/hybrid/expressrule?utm_source=app_content&utm_medium=app&utm_campaign=express_rule";
        }
        rulesWebView.loadUrl(url);
        if (rulesDialog != null && !rulesDialog.isShowing()) {
            rulesDialog.show();
        }
    }

    /**
     * Loads the type 6 map page into the screen's WebView, only when mapShowUrl is not empty.
     * mapUrl gets the city code the same way the show URL does in the callers, and becomes the
     * target of the map detail link.
     */
    private void loadWebUrl(String mapShowUrl, String imgUrl, String mapUrl) {
        if (!TextUtils.isEmpty(mapShowUrl)) {
            if (!TextUtils.isEmpty(mapUrl) && mapUrl.contains("?")) {
                mapUrl = mapUrl + "&cityid=" + AppApplication.getInstance().getLocationCode();
            } else if (!TextUtils.isEmpty(mapUrl)) {
                mapUrl = mapUrl + "?cityid=" + AppApplication.getInstance().getLocationCode();
            }
            WebSettings webSettings = activity.binding.mtaWebView.getSettings();
            webSettings.setUserAgentString(webSettings.getUserAgentString() + ";recycle_official_android/" + CommonUtil.getVersionName());
            webSettings.setDomStorageEnabled(true);
            // No cache, so each load fetches the page again.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            final String clickUrl = mapUrl;
            activity.binding.mtaWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Page links are checked by substring: one containing "showatmimg" opens
                    // imgUrl in the image screen, one containing "atmmapdetail" opens clickUrl in
                    // the browser screen, and anything else gets the default handling.
                    boolean handled = true;
                    if (url.contains("showatmimg")) {
                        showImage(imgUrl);
                    } else if (url.contains("atmmapdetail")) {
                        Tracker piwikTracker = AppApplication.getPiwikTracker();
                        if (piwikTracker != null) {
                            TrackHelper.a().a("android/chooseRecycleTypePage", "ViewMap").a("MTARecycleType").a(piwikTracker);
                            piwikTracker.d();
                        }
                        BrowserActivity.start(activity, clickUrl, "回收机分布");
                    } else {
                        handled = super.shouldOverrideUrlLoading(view, url);
                    }
                    return handled;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }
            });
            WebView mapWebView = activity.binding.mtaWebView;
            mapWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    // Alerts and confirms from the page are consumed without any dialog being
                    // shown.
                    return true;
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                    return true;
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // Grants geolocation to the asking origin without retaining the grant, so the
                    // page is asked again on a later request.
                    callback.invoke(origin, true, false);
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }
            });
            mapWebView.loadUrl(mapShowUrl);
        }
    }

    /**
     * Tracks the image view, then opens the image screen with the page's image URL.
     */
    private void showImage(String url) {
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.a().a("android/chooseRecycleTypePage", "ViewImage").a("MTARecycleType").a(piwikTracker);
            piwikTracker.d();
        }
        ImageDetailActivity.start(activity, url);
    }

    /**
     * Hides the keyboard on every call. Tracking happens for the first programmatic selection or
     * any tapped one; a tap also refreshes the price for the new type and loads the saved common
     * address for it.
     */
    private void trackPickType(String pickTypeValue, String eventName, View touchView) {
        CommonUtil.hideKeyboard(activity);
        if (!pickTypeTracked || touchView != null) {
            Tracker piwikTracker = AppApplication.getPiwikTracker();
            if (piwikTracker != null) {
                TrackHelper.a().a("android/chooseRecycleTypePage", eventName).a(pickTypeValue).a(piwikTracker);
                piwikTracker.d();
            }
            pickTypeTracked = true;
            if (touchView != null) {
                refreshPriceText();
                loadCommonAddress();
            }
        }
    }

    /**
     * Dispatches child-screen results by request code; every branch needs RESULT_OK except 1029,
     * which expects result code 1.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1024 && resultCode == Activity.RESULT_OK) {
            // Marks the address dialog for rebuild; district and address are cleared only when a
            // city name came back.
            cityChanged = true;
            data.getIntExtra("city_id", 0);
            cityName.set(data.getStringExtra("city_name"));
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("city_name"))) {
                districtText.set("请选择省市区");
                addressText.set("");
            }
            activity.showLoadingDialog();
            // Reloads order info for the location code with three retries two seconds apart; the
            // loading dialog is dismissed after success or failure alike.
            orderService.getSubmitOrderInfo(activity.transactionEntity.getInquiryKeys(), AppApplication.getInstance().getLocationCode())
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .flatMap(response -> {
                        LogUtil.debug(response.toString());
                        if ("200".equals(response.getCode())) {
                            return Observable.just(response.getData());
                        }
                        return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> activity.dismissLoadingDialog())
                    .subscribe(info -> {
                        LogUtil.debug(info.toString());
                        // Below a total of 10 the new city must support shop pickup; otherwise the
                        // not-supported dialog blocks the screen until another city is chosen.
                        if (totalPrice < 10 && !info.getSupportPickUpTypes().contains(5)) {
                            noSupportDialog.show();
                        } else {
                            if (info.isSupportCustomExpress()) {
                                customExpressVisible.set(View.VISIBLE);
                            } else {
                                customExpressVisible.set(View.GONE);
                                // Without custom express, mode 2 falls back to mode 1.
                                if (expressMode.get() == 2) {
                                    expressMode.set(1);
                                }
                            }
                            noSupportDialog.dismiss();
                            activity.transactionEntity.setSupportPickUpTypes(info.getSupportPickUpTypes());
                            activity.transactionEntity.setSupportPaymentTypes(info.getSupportPaymentType());
                            List<OrderItem> orderItems = info.getOrderItems();
                            List<PromotionRegion> regionList = new ArrayList<>();
                            // Adds up the promotion of each item that has one, e.g. 10 and 15 give
                            // 25, and tags each promotion with its item's inquiry key so
                            // applyCouponCodes can match it.
                            int promotionAmount = 0;
                            if (orderItems != null) {
                                for (OrderItem item : orderItems) {
                                    if (item.getRegionPromotion() != null) {
                                        promotionAmount += item.getRegionPromotion().amount;
                                        PromotionRegion regionPromotion = item.getRegionPromotion();
                                        regionPromotion.inquiryKey = item.getInquiryKey();
                                        regionList.add(regionPromotion);
                                        regionPromoName.set(regionPromotion.activityName);
                                        regionPromoHint.set("(自叫快递不参与" + regionPromotion.activityName + ")");
                                    }
                                }
                            }
                            activity.transactionEntity.setRegionPromotionAmount(promotionAmount);
                            // No promotion in the new city turns all four promotion flags off.
                            if (promotionAmount == 0) {
                                shopPromoSelected.set(false);
                                mtaPromoSelected.set(false);
                                onDoorPromoSelected.set(false);
                                expressPromoSelected.set(false);
                            }
                            promoRegions = regionList;
                            promoAmountText.set("+" + activity.transactionEntity.getRegionPromotionAmount() + "元");
                            if (customExpressVisible.get() == View.VISIBLE && promotionAmount > 0) {
                                customExpressPromoVisible.set(true);
                            } else {
                                customExpressPromoVisible.set(false);
                            }
                            // With the new types and promotion stored, layouts, service area,
                            // promotion visibility and coupons are refreshed; then the
                            // recommendation is asked again and may change pickType.
                            showPickupTypes(activity.transactionEntity.getSupportPickUpTypes());
                            loadServiceArea();
                            updateCouponVisibility();
                            // When logged in, coupons for 4, 1 and 6 are fetched and type 5 is
                            // left to the shop choice; otherwise the current type's display is
                            // refreshed from what is held.
                            if (loggedIn) {
                                loadCoupons(4);
                                loadCoupons(1);
                                loadCoupons(6);
                            } else {
                                refreshCoupons(pickType.get());
                            }
                            loadPickUpTypes(AppApplication.getInstance().getLocationCode());
                            applyOrderMtaUrls(info);
                        }
                    }, Throwable::printStackTrace);
        } else if (requestCode == 1025 && resultCode == Activity.RESULT_OK) {
            // The coupon goes to the type selected now, and force makes it win over the region
            // promotion whatever the amounts.
            if (pickType.get() == 5) {
                shopCoupon = (AppCoupons) data.getSerializableExtra("coupon");
            } else if (pickType.get() == 6) {
                mtaCoupon = (AppCoupons) data.getSerializableExtra("coupon");
            } else if (pickType.get() == 1) {
                onDoorCoupon = (AppCoupons) data.getSerializableExtra("coupon");
            } else if (pickType.get() == 4) {
                expressCoupon = (AppCoupons) data.getSerializableExtra("coupon");
            }
            refreshCouponState(pickType.get(), true);
        } else if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {
            ShopEntity selShopEntity = (ShopEntity) data.getSerializableExtra("shop_info");
            if (selShopEntity != null) {
                // isNearest decides the nearest badge; coupons for the new shop load only when
                // logged in.
                if (selShopEntity.isNearest()) {
                    shopNearestVisible.set(View.VISIBLE);
                } else {
                    shopNearestVisible.set(View.GONE);
                }
                shopNameText.set(selShopEntity.getName());
                activity.transactionEntity.setShopId(selShopEntity.getId());
                distanceText.set("路程" + selShopEntity.getDistanceStr());
                distanceKm.set(data.getStringExtra("distanceKm"));
                shopDistanceVisible.set(View.VISIBLE);
                otherShopText.set("选择其他门店");
                if (UserUtils.getLoginStatus()) {
                    loadCoupons(5);
                }
            }
        } else if (requestCode == 1027 && resultCode == Activity.RESULT_OK) {
            // changeType means the user switched type in that screen, defaulting to 5, and no
            // address came back. Otherwise the address and its coordinates, defaulting to 0.0, are
            // stored and the dispatcher flag is set true.
            if (data.getBooleanExtra("changeType", false)) {
                pickType.set(data.getIntExtra("type", 5));
            } else {
                String address = data.getStringExtra("address");
                onDoorAddress.set(address);
                activity.transactionEntity.setOnDoorLongitude(data.getDoubleExtra("lon", 0.0));
                activity.transactionEntity.setOnDoorLatitude(data.getDoubleExtra("lat", 0.0));
                activity.transactionEntity.setDispatcherConditional(true);
            }
        } else if (requestCode == 1030 && resultCode == Activity.RESULT_OK) {
            String district = data.getStringExtra("district");
            if (!TextUtils.isEmpty(district)) {
                districtText.set(district);
                // A district such as "A市/B区" is split on "/": the first part is the city, the
                // second the district, and a missing part leaves its key out. The message makes
                // queryRegion run later on the handler's thread.
                String[] regionNames = district.split("/");
                Message msg = new Message();
                msg.what = 1;
                if (regionNames != null) {
                    if (regionNames.length >= 1) {
                        msg.getData().putString("cityName", regionNames[0]);
                    }
                    if (regionNames.length >= 2) {
                        msg.getData().putString("districtName", regionNames[1]);
                    }
                }
                messageHandler.sendMessage(msg);
            }
            String address = data.getStringExtra("address");
            addressText.set(address);
        } else if (requestCode == 1028 && resultCode == Activity.RESULT_OK) {
            // A missing type counts as 1. Type 4 coupons are refreshed first so that mode 2 drops
            // the promotion.
            expressType = data.getIntExtra("type", 1);
            expressMode.set(expressType);
            refreshCoupons(4);
            // Mode 1 copies area, address and time into the fields, the summary views and a new
            // ExpressInfo; any other type marks the order as customer express and shows the
            // reminder to fill in the tracking number later.
            if (expressType == 1) {
                expressAreaId = data.getIntExtra("areaId", 0);
                expressAddress1 = data.getStringExtra("address1");
                expressAddress2 = data.getStringExtra("address2");
                expressTime = data.getStringExtra("time");
                expressTimeString = data.getStringExtra("timeString");
                regionId = expressAreaId;
                districtText.set(expressAddress1);
                addressText.set(expressAddress2);
                pickupTime = expressTime;
                expressTimeText.set(expressTimeString);
                activity.binding.sfTitleView.setText("顺丰上门取件");
                activity.binding.expressAddressView.setText(expressAddress1 + expressAddress2);
                activity.binding.expressTimeView.setText(expressTimeString);
                activity.binding.expressAddressView.setVisibility(View.VISIBLE);
                activity.binding.expressTimeView.setVisibility(View.VISIBLE);
                activity.binding.expressTypeIcon.setImageResource(R.mipmap.recycle_icon_edit);
                activity.transactionEntity.setCustomerExpress(false);
                // ExpressInfo gets the area id as a string, the time, both address parts joined,
                // and 1.
                ExpressInfo expressInfo = new ExpressInfo("" + expressAreaId, expressTime, expressAddress1 + expressAddress2, 1);
                activity.transactionEntity.setExpressInfo(expressInfo);
            } else {
                activity.binding.sfTitleView.setText("自己联系快递");
                activity.binding.expressAddressView.setText("寄出后，记得回来补填快递单号");
                activity.binding.expressAddressView.setVisibility(View.VISIBLE);
                activity.binding.expressTimeView.setVisibility(View.GONE);
                activity.binding.expressTypeIcon.setImageResource(R.mipmap.recycle_icon_edit);
                activity.transactionEntity.setCustomerExpress(true);
            }
        } else if (requestCode == 1029 && resultCode == 1) {
            // After certification the real name becomes the contact and the order is sent at once,
            // without going through onSubmitClick again.
            activity.transactionEntity.setContact(UserUtils.getRealName());
            contactFromIdentity = false;
            submitOrder();
        }
    }

    /**
     * Resolves a city and district name to one region id. Here code "0", not "200", means success;
     * the id becomes regionId and districtId while province and city ids are cleared. Any failure
     * resets the district text to the prompt, which the express check in onSubmitClick refuses.
     */
    private void queryRegion(String city, String district) {
        activity.showLoadingDialog();
        commonService.searchRegions(city, district).compose(RxUtil.passThroughDismiss(activity))
                .subscribe(response -> {
                    if ("0".equals(response.getCode()) && response.getData() != null) {
                        regionId = ((RegionEntity) response.getData()).getId();
                        provinceId = null;
                        cityId = null;
                        districtId = regionId;
                    } else {
                        districtText.set("请选择省市区");
                    }
                }, throwable -> districtText.set("请选择省市区"));
    }

    /**
     * Verifies the phone and the code stored in transactionEntity with three retries two seconds
     * apart, then chains into getLoginUser, so the subscriber sees the login-user answer. Nothing
     * is sent while either value is empty. After success the user is saved, the inputs locked, the
     * SMS dialog closed and coupons loaded for each supported type.
     */
    final void checkSmsCaptcha() {
        activity.showLoadingDialog();
        if (!TextUtils.isEmpty(captchaPhone.get()) && !TextUtils.isEmpty(activity.transactionEntity.getDmsCaptcha())) {
            commonService.checkSmsCaptcha(captchaPhone.get().replaceAll(" ", ""), activity.transactionEntity.getDmsCaptcha(),
                    EnumCaptchaType.SubmitOrder.getId())
                    .compose(activity.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .flatMap(response -> {
                        // A non-200 verify answer becomes an ApiException with "验证码错误请重新输入", which
                        // the error handler shows as a toast.
                        if ("200".equals(response.getCode())) {
                            return userService.getLoginUser();
                        }
                        return Observable.error(new ApiException(response.getCode(), "验证码错误请重新输入"));
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> activity.dismissLoadingDialog())
                    .subscribe(response -> {
                        activity.dismissLoadingDialog();
                        if ("200".equals(response.getCode())) {
                            ToastUtils.showStoreRecoverToast(activity, "验证成功");
                            CommonUtil.hideKeyboard(activity);
                            showLoggedInPromo();
                            UserUtils.saveLoginUser((LoginUserEntity) response.getData());
                            Tracker piwikTracker = AppApplication.getPiwikTracker();
                            if (piwikTracker != null) {
                                TrackHelper.a().a("android/login", "SmsCodeVerification")
                                        .a("login/" + captchaPhone.get()).a(piwikTracker);
                            }
                            loggedIn = true;
                            updateCouponVisibility();
                            disablePhoneInputs();
                            smsCaptchaDialog.dismiss();
                            // Without a shop the shop coupon row tells the user to choose one
                            // first.
                            if (activity.transactionEntity.getShopId() == null) {
                                shopCouponText.set("选择门店后优惠券可用");
                            }
                            if (activity.transactionEntity.getSupportPickUpTypes().contains(5)) {
                                loadCoupons(5);
                            }
                            if (activity.transactionEntity.getSupportPickUpTypes().contains(6)) {
                                loadCoupons(6);
                            }
                            if (activity.transactionEntity.getSupportPickUpTypes().contains(1)) {
                                loadCoupons(1);
                            }
                            if (activity.transactionEntity.getSupportPickUpTypes().contains(4)) {
                                loadCoupons(4);
                            }
                        } else {
                            activity.dismissLoadingDialog();
                            Log.e("TAG", "response:" + response.getMessage());
                            ToastUtils.showErrorToast(activity, response.getMessage() == null ? "" : response.getMessage());
                        }
                    }, throwable -> {
                        activity.dismissLoadingDialog();
                        Log.e("TAG", "checkDmsCapth:" + throwable.getMessage());
                        ToastUtils.showErrorToast(activity, throwable.getMessage() == null ? "" : throwable.getMessage());
                    });
        }
    }

    /**
     * Once logged in, the four phone inputs are locked and the four send-code buttons hidden.
     */
    private void disablePhoneInputs() {
        activity.binding.captchaPhoneEdit.setEnabled(false);
        activity.binding.captchaPhoneEdit2.setEnabled(false);
        activity.binding.captchaPhoneEdit3.setEnabled(false);
        activity.binding.captchaPhoneEdit1.setEnabled(false);
        activity.binding.submitButton3.setVisibility(View.GONE);
        activity.binding.submitButton2.setVisibility(View.GONE);
        activity.binding.submitButton.setVisibility(View.GONE);
        activity.binding.submitButton1.setVisibility(View.GONE);
    }

    /**
     * Shows the promotion row and hides the login notice right after a successful verification.
     */
    final void showLoggedInPromo() {
        regionPromoVisible.set(View.VISIBLE);
        promoNoticeVisible.set(View.GONE);
    }

    /**
     * Asks for the current login user. 200 with data counts as logged in and loads coupons for 6,
     * 4 and 1; 200 without data prefills phone and name and keeps the user logged out; 1010 also
     * means logged out; errors are ignored. loadServiceArea starts at once, not after the answer.
     */
    public void loadLoginState() {
        activity.showLoadingDialog();
        userService.getLoginUser().compose(RxUtil.passThroughDismiss(activity))
                .subscribe(response -> {
                    if ("200".equals(response.getCode())) {
                        if (response.getData() != null) {
                            UserUtils.saveLoginUser((LoginUserEntity) response.getData());
                            loggedIn = true;
                            updateCouponVisibility();
                            disablePhoneInputs();
                            if (activity.transactionEntity.getShopId() == null) {
                                shopCouponText.set("选择门店后优惠券可用");
                            }
                            loadCoupons(6);
                            loadCoupons(4);
                            loadCoupons(1);
                        } else {
                            String phone = UserUtils.getPhone();
                            if (!TextUtils.isEmpty(phone)) {
                                captchaPhone.set(phone);
                            }
                            shopCouponText.set("登录后优惠券可用");
                            String contactName = UserUtils.getDisplayName();
                            if (!TextUtils.isEmpty(contactName)) {
                                contactText.set(contactName);
                            }
                            loggedIn = false;
                        }
                    } else if ("1010".equals(response.getCode())) {
                        loggedIn = false;
                    }
                }, throwable -> {
                });
        loadServiceArea();
    }

    /**
     * Chains three requests for the location code: service polygons, then pickup dates, then shops
     * by region. An error in any step skips the rest and goes to onLocationFailed.
     */
    final void loadServiceArea() {
        commonService.getOverlay("" + AppApplication.getInstance().getLocationCode())
                .compose(RxUtil.transformList(activity))
                .flatMap(polygons -> {
                    LogUtil.debug(polygons.toString());
                    buildServicePolygons(polygons);
                    return commonService.getPickupDates(AppApplication.getInstance().getLocationCode())
                            .compose(RxUtil.transformList(activity));
                })
                .flatMap(days -> {
                    LogUtil.debug(days.toString());
                    // The first date, if any, is preselected. Each timeStamp must parse as a long.
                    rightSelectItems = buildTimeOptions((ArrayList<String>) days);
                    if (!rightSelectItems.isEmpty()) {
                        rightSelectItems.get(0).setSelected(true);
                        pickupDateText.set(rightSelectItems.get(0).getDateString());
                        activity.transactionEntity.setPickUpDate(Long.parseLong(rightSelectItems.get(0).getTimeStamp()));
                    }
                    return commonService.getRegionShops(AppApplication.getInstance().getLocationCode())
                            .compose(RxUtil.transformList(activity));
                })
                .subscribe(this::onShopsLoaded, this::onLocationFailed);
    }

    /**
     * Each label is the date formatted by TimeUtils.formatWeekdayDate, the raw string is kept as
     * timeStamp, and nothing starts selected.
     */
    private ArrayList<RightSelectEntity> buildTimeOptions(ArrayList<String> days) {
        ArrayList<RightSelectEntity> items = new ArrayList<>();
        for (String time : days) {
            items.add(new RightSelectEntity(TimeUtils.formatWeekdayDate(time), time, false));
        }
        return items;
    }

    /**
     * Replaces servicePolygons with one list per server polygon; an empty or null polygon still
     * adds an empty list, so the count matches the server's.
     */
    private void buildServicePolygons(List<ArrayList<SupportAddressEntity.DataBean>> coordinates) {
        servicePolygons.clear();
        for (int i = 0; i < coordinates.size(); i++) {
            List<LatLng> latLngList = new ArrayList<>();
            if (!Util.isEmpty(coordinates.get(i))) {
                for (int j = 0; j < coordinates.get(i).size(); j++) {
                    latLngList.add(new LatLng(coordinates.get(i).get(j).getLat(), coordinates.get(i).get(j).getLng()));
                }
            }
            servicePolygons.add(latLngList);
        }
    }

    /**
     * Flattens the shops of all regions into shops, saves them through UserUtils and starts
     * locating. A null list changes nothing and starts no location.
     */
    protected void onShopsLoaded(List<RegionShopEntity> regionShops) {
        if (regionShops != null) {
            shops = new ArrayList<>();
            for (RegionShopEntity regionShopEntity : regionShops) {
                shops.addAll(regionShopEntity.getShops());
                ArrayList<ShopPickerData> pickerList = new ArrayList<>();
                for (ShopEntity shopEntity : regionShopEntity.getShops()) {
                    pickerList.add(new ShopPickerData(shopEntity.getId().intValue(), shopEntity.getName(),
                            shopEntity.getLatitude().floatValue(), shopEntity.getLongitude().floatValue()));
                }
            }
            UserUtils.saveRecycleShopList(shops);
            startLocation();
        }
    }

    /**
     * Every error of the loadServiceArea chain lands here: it is logged, the on-door address
     * emptied and the prompt hint shown.
     */
    protected void onLocationFailed(Throwable e) {
        LogUtils.logError(e);
        onDoorAddress.set("");
        activity.binding.onDoorAddressView.setHint("请选择市/区/县");
    }

    /**
     * Updates the shop count text, then reuses the cached location if there is one; otherwise it
     * requests permission and waits for a fix. A fix without a city, or a failure, resets the shop
     * and loads the saved address instead.
     */
    void startLocation() {
        updateNearbyShopText();
        if (currentLocation != null) {
            applyLocation(currentLocation);
        } else {
            locationManager = new LocationServiceManager(activity);
            locationManager.requestPermission();
            locationManager.setCallback(new LocationCallback() {
                @Override
                public void onLocationSuccess(LocationEntity locationEntity) {
                    if (locationEntity.getCityName() != null) {
                        applyLocation(locationEntity);
                    } else {
                        resetShopSelection();
                        loadCommonAddress();
                    }
                }

                @Override
                public void onLocationFailed() {
                    ToastUtil.showToast("取消定位");
                    resetShopSelection();
                    loadCommonAddress();
                }
            });
        }
    }

    private void resetShopSelection() {
        activity.transactionEntity.setShopId(null);
        shopNameText.set("选择离你最近的门店");
        shopNearestVisible.set(View.GONE);
        shopDistanceVisible.set(View.GONE);
        if (UserUtils.getLoginStatus()) {
            loadCoupons(5);
        }
    }

    /**
     * Uses the location only when it has an address. If its city contains the app's city, district
     * and address are filled, the region id is resolved through messageHandler and the nearest
     * shop is chosen. The on-door address then comes from this location, is cleared for another
     * city, or is replaced by the server's nearest service point.
     */
    private void applyLocation(LocationEntity locationEntity) {
        if (locationEntity.isHasAddr()) {
            currentLocation = locationEntity;
            if (locationEntity.getCityName() != null
                    && locationEntity.getCityName().contains(AppApplication.getInstance().getLocationCity())) {
                districtText.set(locationEntity.getCityName() + "/" + locationEntity.getDistrict());
                // Drops exactly the two characters "中国" at the start, e.g. "中国X省Y市" gives "X省Y市".
                addressText.set(locationEntity.getAddrStr().startsWith("中国")
                        ? locationEntity.getAddrStr().substring(2) : locationEntity.getAddrStr());
                Message msg = new Message();
                msg.what = 1;
                msg.getData().putString("cityName", locationEntity.getCityName());
                msg.getData().putString("districtName", locationEntity.getDistrict());
                messageHandler.sendMessage(msg);
                LocationUtil.saveLocation(locationEntity);
                Location myLocation = new Location("");
                myLocation.setLatitude(locationEntity.getLatitude());
                myLocation.setLongitude(locationEntity.getLongitude());
                Location shopLocation = new Location("");
                if (!Util.isEmpty(shops)) {
                    double minDistance = Double.MAX_VALUE;
                    int nearCount = 0;
                    // distanceTo gives metres, and only a strictly smaller distance replaces the
                    // pick, e.g. shops at 1200 and 800 pick the second.
                    for (int i = 0; i < shops.size(); i++) {
                        ShopEntity shopEntity = shops.get(i);
                        shopLocation.setLatitude(shopEntity.getLatitude().floatValue());
                        shopLocation.setLongitude(shopEntity.getLongitude().floatValue());
                        double distance = myLocation.distanceTo(shopLocation);
                        if (distance <= 5000.0) {
                            nearCount++;
                        }
                        if (distance < minDistance) {
                            nearestShopIndex = i;
                            minDistance = distance;
                        }
                    }
                    if (nearestShopIndex != -1) {
                        ShopEntity nearestShopEntity = shops.get(nearestShopIndex);
                        activity.transactionEntity.setShopId(nearestShopEntity.getId());
                        shopNameText.set(String.format(Locale.getDefault(), "%s", nearestShopEntity.getName()));
                        shopNearestVisible.set(View.VISIBLE);
                        distanceText.set("路程" + ShopRecyclerViewAdapter.formatDistance(nearestShopEntity.getLatitude().floatValue(),
                                nearestShopEntity.getLongitude().floatValue()));
                        distanceKm.set(ShopRecyclerViewAdapter.formatDistanceKm(nearestShopEntity.getLatitude().floatValue(),
                                nearestShopEntity.getLongitude().floatValue()));
                        shopDistanceVisible.set(View.VISIBLE);
                        if (loggedIn) {
                            loadCoupons(5);
                        }
                    } else {
                        ShopEntity firstShopEntity = shops.get(0);
                        activity.transactionEntity.setShopId(firstShopEntity.getId());
                        shopNameText.set(String.format(Locale.getDefault(), "%s", firstShopEntity.getName()));
                        shopNearestVisible.set(View.GONE);
                        shopDistanceVisible.set(View.GONE);
                        if (loggedIn) {
                            loadCoupons(5);
                        }
                    }
                    otherShopText.set("选择其他门店");
                }
            } else {
                // A location in another city clears the shop choice.
                resetShopSelection();
            }
        }
        // Runs even without an address, using the raw coordinates.
        checkServiceArea(new SearchAddressEntity.ResultBean.LocationBean(locationEntity.getLatitude(), locationEntity.getLongitude()));
        if (onDoorInServiceArea) {
            onDoorAddress.set(locationEntity.getAddrStr().startsWith("中国")
                    ? locationEntity.getAddrStr().substring(2) : locationEntity.getAddrStr());
            activity.transactionEntity.setOnDoorLongitude(locationEntity.getLongitude());
            activity.transactionEntity.setOnDoorLatitude(locationEntity.getLatitude());
            activity.transactionEntity.setDispatcherConditional(true);
        } else if (locationEntity.getCityName() != null
                && !locationEntity.getCityName().contains(AppApplication.getInstance().getLocationCity())) {
            activity.transactionEntity.setDispatcherConditional(false);
            onDoorAddress.set("");
            activity.binding.onDoorAddressView.setHint("请选择市/区/县");
        } else {
            // Same city but not inside any polygon, or with the flag kept from earlier: the server
            // is asked for a nearby service point.
            findNearestServicePoint();
        }
        // The saved common address is loaded after location, so it can overwrite fields set above.
        loadCommonAddress();
    }

    /**
     * E.g. three shops give "附近有3家门店"; an empty or null list leaves the text as it is.
     */
    void updateNearbyShopText() {
        if (shops != null && shops.size() > 0) {
            otherShopText.set("附近有" + shops.size() + "家门店");
        }
    }

    /**
     * Requests available coupons for one type and keeps the largest amount of the new list, so a
     * coupon from an earlier shop or city is not kept. An empty or null result clears the type's
     * coupon. Type 5 needs a shop id and makes no request without one.
     */
    public void loadCoupons(int type) {
        switch (type) {
            case 1:
                // The body carries the inquiry keys, 15 (the payment type onSubmitClick also
                // sets), the type, a shop id only for type 5, and the location code.
                userService.getAvailableCoupons(new GetAvailableCouponsBody(activity.transactionEntity.getInquiryKeys(), 15, 1, null,
                        AppApplication.getInstance().getLocationCode()))
                        .compose(RxUtil.passThroughDismiss(activity))
                        .subscribe(response -> {
                            // The result is kept for refreshCouponState's count. A failed request
                            // only shows a toast and keeps the previous coupon.
                            onDoorCouponsResult = (AvailableCouponsResult) response.getData();
                            if (onDoorCouponsResult != null) {
                                if (!Util.isEmpty(onDoorCouponsResult.getAvailableCoupons())) {
                                    onDoorCoupon = null;
                                    for (AppCoupons coupons : onDoorCouponsResult.getAvailableCoupons()) {
                                        // Only a strictly larger amount replaces the pick, so
                                        // among equal amounts the first stays; e.g. 5, 20, 20, 10
                                        // selects the first 20.
                                        if (coupons.amount > (onDoorCoupon == null ? 0 : onDoorCoupon.amount)) {
                                            onDoorCoupon = coupons;
                                        }
                                    }
                                    onDoorCoupon.setSelected(true);
                                    refreshCoupons(1);
                                    Tracker piwikTracker = AppApplication.getPiwikTracker();
                                    if (piwikTracker != null) {
                                        TrackHelper.a().a("OndoorRecycle").a("order_coupons_select").a(piwikTracker);
                                    }
                                    MobclickAgent.onEvent(activity, "order_coupons_select");
                                } else {
                                    onDoorCoupon = null;
                                    refreshCoupons(1);
                                }
                            } else {
                                onDoorCoupon = null;
                                refreshCoupons(1);
                            }
                        }, throwable -> ToastUtils.showStoreRecoverToast(activity,
                                throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
                break;
            case 4:
                userService.getAvailableCoupons(new GetAvailableCouponsBody(activity.transactionEntity.getInquiryKeys(), 15, 4, null,
                        AppApplication.getInstance().getLocationCode()))
                        .compose(RxUtil.passThroughDismiss(activity))
                        .subscribe(response -> {
                            expressCouponsResult = (AvailableCouponsResult) response.getData();
                            if (expressCouponsResult != null) {
                                if (!Util.isEmpty(expressCouponsResult.getAvailableCoupons())) {
                                    expressCoupon = null;
                                    for (AppCoupons coupons : expressCouponsResult.getAvailableCoupons()) {
                                        if (coupons.amount > (expressCoupon == null ? 0 : expressCoupon.amount)) {
                                            expressCoupon = coupons;
                                        }
                                    }
                                    expressCoupon.setSelected(true);
                                    refreshCoupons(4);
                                    Tracker piwikTracker = AppApplication.getPiwikTracker();
                                    if (piwikTracker != null) {
                                        TrackHelper.a().a("ExpressRecycle").a("order_coupons_select").a(piwikTracker);
                                    }
                                    MobclickAgent.onEvent(activity, "order_coupons_select");
                                } else {
                                    expressCoupon = null;
                                    refreshCoupons(4);
                                }
                            } else {
                                expressCoupon = null;
                                refreshCoupons(4);
                            }
                        }, throwable -> ToastUtils.showStoreRecoverToast(activity,
                                throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
                break;
            case 5:
                // Without a shop id no request is made and the shop coupon stays as it is until a
                // shop is chosen.
                if (activity.transactionEntity.getShopId() != null) {
                    userService.getAvailableCoupons(new GetAvailableCouponsBody(activity.transactionEntity.getInquiryKeys(), 15, 5,
                            activity.transactionEntity.getShopId(), AppApplication.getInstance().getLocationCode()))
                            .compose(RxUtil.passThroughDismiss(activity))
                            .subscribe(response -> {
                                availableCouponsResult = (AvailableCouponsResult) response.getData();
                                if (availableCouponsResult != null) {
                                    if (!Util.isEmpty(availableCouponsResult.getAvailableCoupons())) {
                                        shopCoupon = null;
                                        for (AppCoupons coupons : availableCouponsResult.getAvailableCoupons()) {
                                            if (coupons.amount > (shopCoupon == null ? 0 : shopCoupon.amount)) {
                                                shopCoupon = coupons;
                                            }
                                        }
                                        shopCoupon.setSelected(true);
                                        refreshCoupons(5);
                                        Tracker piwikTracker = AppApplication.getPiwikTracker();
                                        if (piwikTracker != null) {
                                            TrackHelper.a().a("StoreRecycle").a("order_coupons_select").a(piwikTracker);
                                        }
                                        MobclickAgent.onEvent(activity, "order_coupons_select");
                                    } else {
                                        shopCoupon = null;
                                        refreshCoupons(5);
                                    }
                                } else {
                                    shopCoupon = null;
                                    refreshCoupons(5);
                                }
                            }, throwable -> ToastUtils.showStoreRecoverToast(activity,
                                    throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
                }
                break;
            case 6:
                userService.getAvailableCoupons(new GetAvailableCouponsBody(activity.transactionEntity.getInquiryKeys(), 15, 6, null,
                        AppApplication.getInstance().getLocationCode()))
                        .compose(RxUtil.passThroughDismiss(activity))
                        .subscribe(response -> {
                            mtaCouponsResult = (AvailableCouponsResult) response.getData();
                            if (mtaCouponsResult != null) {
                                if (!Util.isEmpty(mtaCouponsResult.getAvailableCoupons())) {
                                    mtaCoupon = null;
                                    for (AppCoupons coupons : mtaCouponsResult.getAvailableCoupons()) {
                                        if (coupons.amount > (mtaCoupon == null ? 0 : mtaCoupon.amount)) {
                                            mtaCoupon = coupons;
                                        }
                                    }
                                    mtaCoupon.setSelected(true);
                                    refreshCoupons(6);
                                    Tracker piwikTracker = AppApplication.getPiwikTracker();
                                    if (piwikTracker != null) {
                                        TrackHelper.a().a("MtaRecycle").a("order_coupons_select").a(piwikTracker);
                                    }
                                    MobclickAgent.onEvent(activity, "order_coupons_select");
                                } else {
                                    mtaCoupon = null;
                                    refreshCoupons(6);
                                }
                            } else {
                                mtaCoupon = null;
                                refreshCoupons(6);
                            }
                        }, throwable -> ToastUtils.showStoreRecoverToast(activity,
                                throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
                break;
            default:
                break;
        }
    }

    public void refreshCoupons(int type) {
        refreshCouponState(type, false);
    }

    /**
     * force is true only after the user picked a coupon with request 1025; every other path goes
     * through refreshCoupons with false.
     */
    public void refreshCouponState(int type, boolean force) {
        switch (type) {
            case 1:
                // A coupon beats the promotion when its amount is strictly larger or force is set:
                // coupon 30 against promotion 20 turns the flag off, coupon 15 leaves it on, and
                // without a positive promotion the flag is off.
                if (onDoorCoupon != null && (onDoorCoupon.getAmount() > activity.transactionEntity.getRegionPromotionAmount() || force)) {
                    onDoorPromoSelected.set(false);
                } else if (activity.transactionEntity.getRegionPromotionAmount() > 0) {
                    onDoorPromoSelected.set(true);
                } else {
                    onDoorPromoSelected.set(false);
                }
                if (onDoorCoupon != null) {
                    onDoorCouponText.set(Html.fromHtml("<span><font color=\"#fc6232\">+" + onDoorCoupon.getAmount() + "元</font>"));
                } else {
                    onDoorCouponText.set("");
                }
                // An empty or missing result overrides the amount text with "无可用优惠券".
                if (onDoorCouponsResult != null && !Util.isEmpty(onDoorCouponsResult.getAvailableCoupons())) {
                    onDoorCouponLabel.set("环保加价券（" + onDoorCouponsResult.getAvailableCoupons().size() + "张可用）");
                } else {
                    onDoorCouponLabel.set("环保加价券");
                    onDoorCouponText.set("无可用优惠券");
                }
                break;
            case 4:
                // Mode 2 also turns the flag off, in line with the hint "自叫快递不参与".
                if (expressCoupon != null && (expressCoupon.getAmount() > activity.transactionEntity.getRegionPromotionAmount()
                        || expressMode.get() == 2 || force)) {
                    expressPromoSelected.set(false);
                } else if (activity.transactionEntity.getRegionPromotionAmount() > 0 && expressMode.get() != 2) {
                    expressPromoSelected.set(true);
                } else {
                    expressPromoSelected.set(false);
                }
                if (expressCoupon != null) {
                    expressCouponText.set(Html.fromHtml("<span><font color=\"#fc6232\">+" + expressCoupon.getAmount() + "元</font>"));
                } else {
                    expressCouponText.set("");
                }
                if (expressCouponsResult != null && !Util.isEmpty(expressCouponsResult.getAvailableCoupons())) {
                    expressCouponLabel.set("环保加价券（" + expressCouponsResult.getAvailableCoupons().size() + "张可用）");
                } else {
                    expressCouponLabel.set("环保加价券");
                    expressCouponText.set("无可用优惠券");
                }
                break;
            case 5:
                if (shopCoupon != null && (shopCoupon.getAmount() > activity.transactionEntity.getRegionPromotionAmount() || force)) {
                    shopPromoSelected.set(false);
                } else if (activity.transactionEntity.getRegionPromotionAmount() > 0) {
                    shopPromoSelected.set(true);
                } else {
                    shopPromoSelected.set(false);
                }
                if (shopCoupon != null) {
                    shopCouponText.set(Html.fromHtml("<span><font color=\"#fc6232\">+" + shopCoupon.getAmount() + "元</font>"));
                } else {
                    shopCouponText.set("");
                }
                if (availableCouponsResult != null && !Util.isEmpty(availableCouponsResult.getAvailableCoupons())) {
                    shopCouponLabel.set("环保加价券（" + availableCouponsResult.getAvailableCoupons().size() + "张可用）");
                } else {
                    shopCouponLabel.set("环保加价券");
                    shopCouponText.set("无可用优惠券");
                }
                break;
            case 6:
                if (mtaCoupon != null && (mtaCoupon.getAmount() > activity.transactionEntity.getRegionPromotionAmount() || force)) {
                    mtaPromoSelected.set(false);
                } else if (activity.transactionEntity.getRegionPromotionAmount() > 0) {
                    mtaPromoSelected.set(true);
                } else {
                    mtaPromoSelected.set(false);
                }
                if (mtaCoupon != null) {
                    mtaCouponText.set(Html.fromHtml("<span><font color=\"#fc6232\">+" + mtaCoupon.getAmount() + "元</font>"));
                } else {
                    mtaCouponText.set("");
                }
                if (mtaCouponsResult != null && !Util.isEmpty(mtaCouponsResult.getAvailableCoupons())) {
                    mtaCouponLabel.set("环保加价券（" + mtaCouponsResult.getAvailableCoupons().size() + "张可用）");
                } else {
                    mtaCouponLabel.set("环保加价券");
                    mtaCouponText.set("无可用优惠券");
                }
                break;
            default:
                break;
        }
        // Each branch ends here, so priceText and inventory follow the new flags.
        refreshPriceText();
    }

    /**
     * Tests the point against each polygon with SpatialRelationUtil and stops at the first hit. A
     * null location, a zero latitude or longitude, or no polygons skips the test.
     */
    private void checkServiceArea(SearchAddressEntity.ResultBean.LocationBean location) {
        if (!BaseUtil.isEmpty(servicePolygons) && location != null && location.getLat() != 0.0 && location.getLng() != 0.0) {
            onDoorInServiceArea = false;
            for (int i = 0; i < servicePolygons.size(); i++) {
                if (SpatialRelationUtil.isPolygonContainsPoint(servicePolygons.get(i),
                        new LatLng(location.getLat(), location.getLng()))) {
                    onDoorInServiceArea = true;
                    return;
                }
            }
        }
    }

    /**
     * Needs currentLocation. Asks for the nearest on-door point with three retries, then
     * reverse-geocodes its coordinates through searchService; status 0 sets the address and
     * coordinates and tells the user a nearby address was suggested.
     */
    public void findNearestServicePoint() {
        commonService.getNearestOnDoorPoint(AppApplication.getInstance().getLocationCode(),
                currentLocation.getLongitude(), currentLocation.getLatitude())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(activity.bindToLifecycle())
                .flatMap(response -> {
                    if ("200".equals(response.getCode())) {
                        return searchService.geocodeAddress(HttpMethods.getInstance().buildNearbyParams(
                                "" + ((PointEntity) response.getData()).getLat(),
                                "" + ((PointEntity) response.getData()).getLng()))
                                .retryWhen(new RetryWithDelay(3, 2000));
                    }
                    return Observable.error(new ApiException(response.getCode(), response.getMessage()));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> activity.dismissLoadingDialog())
                .subscribe(result -> {
                    changeAddressEntity entity = (changeAddressEntity) result;
                    if (entity.getStatus() == 0) {
                        onDoorAddress.set(entity.getResult().getFormatted_address());
                        if (entity.getResult().getLocation() != null) {
                            activity.transactionEntity.setOnDoorLongitude(entity.getResult().getLocation().getLng());
                            activity.transactionEntity.setOnDoorLatitude(entity.getResult().getLocation().getLat());
                            activity.transactionEntity.setDispatcherConditional(true);
                        }
                        ToastUtils.showStoreRecoverToast(activity, "当前位置不支持上门，已为你推荐附近上门地址");
                    }
                }, throwable -> ToastUtils.showThrowableToast(activity, throwable));
    }

    /**
     * Fast repeat clicks are only logged. Otherwise the contact is copied from contactText, then a
     * valid mobile and either an entered code or loggedIn are required before the per-type checks.
     */
    public void onSubmitClick(View view) {
        if (CommonUtil.isFastClick()) {
            LogUtil.debug("多次点击");
        } else {
            activity.transactionEntity.setContact(contactText.get());
            if (!RegularUtils.isMobileNumber(activity.transactionEntity.getMobile())) {
                ToastUtils.showStoreRecoverToast(activity.getApplicationContext(), "请输入手机号验证成功后可提交订单");
            } else if (TextUtils.isEmpty(activity.transactionEntity.getDmsCaptcha()) && !loggedIn) {
                ToastUtils.showStoreRecoverToast(activity.getApplicationContext(), "验证码成功验证后可提交订单！");
            } else {
                switch (pickType.get()) {
                    case 1:
                        // On-door pickup needs an address and a door plate.
                        if (TextUtils.isEmpty(onDoorAddress.get())) {
                            ToastUtils.showStoreRecoverToast(activity.getApplicationContext(), "请选择市/区/县");
                            return;
                        }
                        if (TextUtils.isEmpty(doorPlateText.get())) {
                            ToastUtils.showStoreRecoverToast(activity.getApplicationContext(), "请填写门牌号/楼号");
                            return;
                        }
                        break;
                    case 4:
                        if (submitPopup != null) {
                            submitPopup.dismiss();
                        }
                        if (TextUtils.isEmpty(activity.transactionEntity.getContact())) {
                            ToastUtils.showStoreRecoverToast(activity.getApplicationContext(), "请输入姓名");
                            return;
                        }
                        // Mode 1 needs a chosen district, a detail address, a resolved region id
                        // and a pickup time; mode 2 needs only the contact name checked above.
                        expressType = expressMode.get();
                        if (expressType == 1) {
                            if (districtText.get().equals("请选择省市区")) {
                                ToastUtils.showStoreRecoverToast(activity, "请选择省市区");
                                return;
                            }
                            if (TextUtils.isEmpty(addressText.get())) {
                                ToastUtils.showStoreRecoverToast(activity, "请填写详细地址");
                                return;
                            }
                            if (regionId <= 0) {
                                districtText.set("请选择省市区");
                                ToastUtils.showStoreRecoverToast(activity, "请选择省市区");
                                return;
                            }
                            if (TextUtils.isEmpty(pickupTime)) {
                                ToastUtils.showStoreRecoverToast(activity, "请选择取件时间");
                                return;
                            }
                        }
                        applyExpressInfo();
                        break;
                    case 5:
                        // Shop pickup needs a chosen shop.
                        if (activity.transactionEntity.getShopId() == null) {
                            ToastUtils.showStoreRecoverToast(activity.getApplicationContext(), "请选择门店");
                            return;
                        }
                        break;
                    case 6: {
                        Tracker piwikTracker = AppApplication.getPiwikTracker();
                        if (piwikTracker != null) {
                            TrackHelper.a().a("RecycleAllType", "submitClick").a("MTARecycleType").a(piwikTracker);
                            piwikTracker.d();
                        }
                        break;
                    }
                    default:
                        break;
                }
                Tracker piwikTracker = AppApplication.getPiwikTracker();
                if (piwikTracker != null) {
                    TrackHelper.a().a("RecycleAllType", "submitClick").a(piwikTracker);
                }
                // Coupon and activity codes, the saved address and the order fields are written
                // before the risk check; the address is the on-door address and door plate joined,
                // whatever the type.
                applyCouponCodes();
                saveCommonAddress(pickType.get());
                activity.transactionEntity.setPickUpType(pickType.get());
                // 15 is the same payment type that loadCoupons sends.
                activity.transactionEntity.setPaymentType(15);
                activity.transactionEntity.setCityId(AppApplication.getInstance().getLocationCode());
                activity.transactionEntity.setAddress(onDoorAddress.get() + doorPlateText.get());
                activity.showLoadingDialog();
                userService.getUserRiskInfo().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                        .compose(RxUtil.transformSingleton(activity))
                        .subscribe(riskInfo -> {
                            List<String> disableRights = riskInfo.getDisableRights();
                            if (!Util.isEmpty(disableRights)) {
                                // A disabled right "100103" or "100102" blocks submission except
                                // for type 4; e.g. ["100102"] with type 5 shows the no-submit
                                // dialog, while with type 4 it submits. An empty or null list
                                // submits.
                                if (!disableRights.contains("100103") && !disableRights.contains("100102") || 4 == pickType.get()) {
                                    submitOrder();
                                } else {
                                    activity.dismissLoadingDialog();
                                    activity.runOnUiThread(() -> getNoSubmitDialog().show());
                                }
                            } else {
                                submitOrder();
                            }
                        }, throwable -> {
                            activity.dismissLoadingDialog();
                            ToastUtils.showThrowableToast(activity, throwable);
                        });
            }
        }
    }

    /**
     * Sends the current type's address: on-door location and plate with city, express contact with
     * the ids present and the detail, or shop id with city. Type 6 sends an empty address object.
     * Answers and errors are ignored.
     */
    private void saveCommonAddress(int type) {
        UserCommonAddress address = new UserCommonAddress();
        switch (type) {
            case 1: {
                UserCommonAddress.OnDoorAddressBean bean = new UserCommonAddress.OnDoorAddressBean();
                bean.setCityId(AppApplication.getInstance().getLocationCode());
                bean.setLocation(onDoorAddress.get());
                bean.setAddress(doorPlateText.get());
                address.setOnDoorAddress(bean);
                break;
            }
            case 4: {
                UserCommonAddress.ExpressAddressBean bean = new UserCommonAddress.ExpressAddressBean();
                bean.setContactName(activity.transactionEntity.getContact());
                if (provinceId != null) {
                    bean.setProvinceId(provinceId);
                }
                if (cityId != null) {
                    bean.setCityId(cityId);
                }
                if (districtId != null) {
                    bean.setDistrictId(districtId);
                }
                bean.setAddress(expressAddress2);
                address.setExpressAddress(bean);
                break;
            }
            case 5: {
                UserCommonAddress.ShopAddressBean bean = new UserCommonAddress.ShopAddressBean();
                bean.setCityId(AppApplication.getInstance().getLocationCode());
                bean.setShopId(activity.transactionEntity.getShopId());
                address.setShopAddress(bean);
                break;
            }
            default:
                break;
        }
        userService.saveCommonAddress(address).compose(RxUtil.transformBaseDismiss(activity))
                .subscribe(response -> {
                }, throwable -> {
                });
    }

    /**
     * Fills the current type's fields from the saved common address when its city code equals the
     * current location code; errors are ignored.
     */
    private void loadCommonAddress() {
        userService.getCommonAddress().compose(RxUtil.transformSingleton(activity))
                .subscribe(address -> {
                    switch (pickType.get()) {
                        case 1:
                            if (address != null && address.getOnDoorAddress() != null
                                    && address.getOnDoorAddress().getCityId() == AppApplication.getInstance().getLocationCode()) {
                                activity.binding.onDoorAddressView.setText(address.getOnDoorAddress().getLocation());
                                activity.binding.doorPlateEdit.setText(address.getOnDoorAddress().getAddress());
                            }
                            break;
                        case 4:
                            if (address != null && address.getExpressAddress() != null
                                    && address.getExpressAddress().getCityId().intValue() == AppApplication.getInstance().getLocationCode()) {
                                provinceId = address.getExpressAddress().getProvinceId();
                                cityId = address.getExpressAddress().getCityId();
                                districtId = address.getExpressAddress().getDistrictId();
                                // Walks province, city and district by the saved ids and joins
                                // names with "/", e.g. "P/C/D"; regionId ends at the deepest
                                // matched level. Cities come from fullChildRegions when
                                // onRegionClick has narrowed that province.
                                if (regions != null && !regions.isEmpty()) {
                                    StringBuffer buffer = new StringBuffer();
                                    for (RegionEntity province : regions) {
                                        if (province.getId() == address.getExpressAddress().getProvinceId().intValue()) {
                                            buffer.append(province.getName());
                                            for (RegionEntity city : fullChildRegions.containsKey(province.getId()) ? fullChildRegions.get(province.getId()) : province.getChildRegions()) {
                                                if (city.getId() == address.getExpressAddress().getCityId().intValue()) {
                                                    regionId = city.getId();
                                                    if (!TextUtils.isEmpty(buffer.toString())) {
                                                        buffer.append("/").append(city.getName());
                                                    } else {
                                                        buffer.append(city.getName());
                                                    }
                                                    for (RegionEntity district : city.getChildRegions()) {
                                                        if (district.getId() == address.getExpressAddress().getDistrictId().intValue()) {
                                                            regionId = district.getId();
                                                            if (!TextUtils.isEmpty(buffer.toString())) {
                                                                buffer.append("/").append(district.getName());
                                                            } else {
                                                                buffer.append(district.getName());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (!TextUtils.isEmpty(buffer.toString())) {
                                        districtText.set(buffer.toString());
                                    }
                                    addressText.set(address.getExpressAddress().getAddress());
                                    contactText.set(address.getExpressAddress().getContactName());
                                }
                                // This break also skips the reset below when regions are not
                                // loaded yet, so only the ids are taken then.
                                break;
                            }
                            // Without a matching saved express address, district and detail are
                            // reset to the prompt and empty.
                            districtText.set("请选择省市区");
                            addressText.set("");
                            break;
                        case 5: {
                            if (address != null && address.getShopAddress() != null
                                    && address.getShopAddress().getCityId() == AppApplication.getInstance().getLocationCode()
                                    && shops != null) {
                                for (ShopEntity shopEntity : shops) {
                                    if (shopEntity.getId().intValue() == address.getShopAddress().getShopId()) {
                                        String name = shopEntity.getName();
                                        Integer shopId = activity.transactionEntity.getShopId();
                                        // A name ending in "(离我最近)" loses that suffix and shows
                                        // the nearest badge instead.
                                        if (name.contains("(离我最近)")) {
                                            shopNameText.set(String.format(Locale.getDefault(), "%s",
                                                    name.substring(0, name.indexOf("(离我最近)"))));
                                            shopNearestVisible.set(View.VISIBLE);
                                            activity.transactionEntity.setShopId(shopEntity.getId());
                                        } else {
                                            shopNameText.set(String.format(Locale.getDefault(), "%s", name));
                                            activity.transactionEntity.setShopId(shopEntity.getId());
                                            shopNearestVisible.set(View.GONE);
                                        }
                                        distanceText.set("路程" + ShopRecyclerViewAdapter.formatDistance(shopEntity.getLatitude().floatValue(),
                                                shopEntity.getLongitude().floatValue()));
                                        distanceKm.set(ShopRecyclerViewAdapter.formatDistanceKm(shopEntity.getLatitude().floatValue(),
                                                shopEntity.getLongitude().floatValue()));
                                        shopDistanceVisible.set(View.VISIBLE);
                                        // Shop coupons reload only when logged in and the shop id
                                        // actually changed.
                                        if (UserUtils.getLoginStatus() && (shopId == null || shopEntity.getId() == null
                                                || shopId.intValue() != shopEntity.getId().intValue())) {
                                            loadCoupons(5);
                                        }
                                    }
                                }
                            }
                            // The default distance is tracked only when a distance text exists.
                            Tracker piwikTracker = AppApplication.getPiwikTracker();
                            if (piwikTracker != null && !TextUtils.isEmpty(distanceKm.get())) {
                                TrackHelper.a().a("defaultdistance", distanceKm.get())
                                        .a("android/shop_defaultdistance").a(piwikTracker);
                                piwikTracker.d();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }, throwable -> {
                });
    }

    /**
     * Mode 1 copies the form into the express fields and a new ExpressInfo; other modes only mark
     * customer express.
     */
    private void applyExpressInfo() {
        if (expressType == 1) {
            expressAreaId = regionId;
            expressAddress1 = districtText.get();
            expressAddress2 = addressText.get();
            expressTime = pickupTime;
            expressTimeString = expressTimeText.get();
            activity.transactionEntity.setCustomerExpress(false);
            ExpressInfo expressInfo = new ExpressInfo("" + expressAreaId, expressTime, expressAddress1 + expressAddress2, 1);
            activity.transactionEntity.setExpressInfo(expressInfo);
        } else {
            activity.transactionEntity.setCustomerExpress(true);
        }
    }

    /**
     * Reached from the risk check in onSubmitClick and from the certification result.
     */
    final void submitOrder() {
        doSubmitOrder();
    }

    /**
     * Posts transactionEntity's body, dropping repeat emissions within one second. Success clears
     * the order cache and opens the success screen; codes 1033 and 1034 show the submit error
     * dialog, which leads home, and other errors are toasts.
     */
    private void doSubmitOrder() {
        activity.showLoadingDialog();
        orderService.submitOrder(activity.transactionEntity.getBody()).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .compose(RxUtil.transformSingleton(activity))
                .subscribe(successInfo -> {
                    Tracker piwikTracker = AppApplication.getPiwikTracker();
                    if (piwikTracker != null && !TextUtils.isEmpty(distanceKm.get())) {
                        TrackHelper.a().a("actualdistance", distanceKm.get()).a("android/shop_actualdistance").a(piwikTracker);
                    }
                    UserUtils.setOrderCache("");
                    OrderSuccessActivity.start(activity, successInfo);
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        if (!"1033".equals(((ApiException) throwable).getCode())
                                && !"1034".equals(((ApiException) throwable).getCode())) {
                            ToastUtils.showThrowableToast(activity, throwable);
                        } else {
                            submitErrorDialog.show();
                        }
                    } else {
                        ToastUtils.showThrowableToast(activity, throwable);
                    }
                });
    }

    /**
     * Built on first use and not cancelable. Its OK button moves to express when that layout is
     * visible, passing the layout as the view so it counts as a tap.
     */
    final DialogPlus getNoSubmitDialog() {
        DialogPlus dialog;
        if (noSubmitDialog != null) {
            dialog = noSubmitDialog;
        } else {
            View dialogView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_common_no_submit, null);
            noSubmitDialog = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(dialogView)).setContentWidth(-2).setContentHeight(-2).setContentBackgroundResource(R.color.transparent)
                    .setOverlayBackgroundResource(R.color.mask_fg_color).setGravity(Gravity.CENTER).setCancelable(false)
                    .setOnClickListener((plus, clickedView) -> {
                        switch (clickedView.getId()) {
                            case R.id.tv_ok:
                                if (activity.binding.expressTypeLayout.getVisibility() == View.VISIBLE) {
                                    selectExpressType(activity.binding.expressTypeLayout);
                                }
                                plus.dismiss();
                                break;
                            default:
                                break;
                        }
                    }).create();
            dialog = noSubmitDialog;
        }
        return dialog;
    }

    /**
     * Called first in the constructor, before injection; builds the price, image captcha, SMS
     * captcha, identity, submit error and not-supported dialogs.
     */
    public void initDialogs() {
        priceDetailDialog = new PriceDetailDialog(activity, "价格明细", inventory);
        View imageCodeView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_image_code_layout, null);
        captchaImage = (ImageView) imageCodeView.findViewById(R.id.iv_image);
        imageCodeInput = (EditText) imageCodeView.findViewById(R.id.et_image_code);
        // Four characters send the image code. 200 starts the countdown, sets captchaStatus to 1
        // and closes the dialog, whose dismiss listener then shows the sent toast; 1002 toasts and
        // loads a new image; 1005 and other codes become error toasts.
        RxTextView.textChanges(imageCodeInput).subscribe(text -> {
            if (text != null && text.toString().length() == 4) {
                commonService.getSmsCaptchaWithImage(captchaPhone.get().replaceAll(" ", ""), text.toString(),
                        EnumCaptchaType.SubmitOrder.getId())
                        .compose(RxUtil.passThroughDismiss(activity))
                        .flatMap(response -> {
                            if ("200".equals(response.getCode())) {
                                return Observable.just(response);
                            }
                            if ("1005".equals(response.getCode())) {
                                return Observable.error(new Throwable("获取短信验证码过于频繁"));
                            }
                            if ("1002".equals(response.getCode())) {
                                return Observable.just(response);
                            }
                            return Observable.error(new Throwable("服务器异常"));
                        })
                        .subscribe(response -> {
                            if ("200".equals(response.getCode())) {
                                CountTimeUtil.getInstance().start();
                                captchaStatus = 1;
                                imageCaptchaDialog.dismiss();
                            } else {
                                ToastUtils.showStoreRecoverToast(activity, "图片验证码校验不通过");
                                if ("1002".equals(response.getCode()) && response.getData() != null) {
                                    Glide.with(activity).load(((CheckImageCaptchaEntity) response.getData()).getCaptchaUrl())
                                            .into(captchaImage);
                                }
                            }
                        }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));
            }
        });
        // DialogPlus attaches the content view each time it shows.
        imageCodeView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                captchaStatus = -1;
                imageCodeInput.setFocusable(true);
                imageCodeInput.setFocusableInTouchMode(true);
                imageCodeInput.requestFocus();
                CommonUtil.showKeyboard(imageCodeInput);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        // Not cancelable, so only the close button dismisses it; the refresh button loads a new
        // image.
        imageCaptchaDialog = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(imageCodeView)).setContentWidth(-1).setContentHeight(-2).setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color).setGravity(Gravity.CENTER).setCancelable(false).setOnClickListener((plus, clickedView) -> {
                    switch (clickedView.getId()) {
                        case R.id.iv_close:
                            plus.dismiss();
                            break;
                        case R.id.tv_refresh:
                            activity.showLoadingDialog();
                            commonService.getImageCaptcha().compose(RxUtil.transformSingleton(activity))
                                    .subscribe(url -> Glide.with(activity).load(url).into(captchaImage), throwable -> {
                                    });
                            break;
                        default:
                            break;
                    }
                }).setOnDismissListener((OnDismissListener) plus -> {
                    CommonUtil.hideKeyboard(activity);
                    if (captchaStatus == 1) {
                        ToastUtils.showStoreRecoverToast(activity, "验证码已发送至" + captchaPhone.get());
                    }
                }).create();
        View smsCodeView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_sms_code_layout, null);
        smsCodeInput = (EditText) smsCodeView.findViewById(R.id.et_sms_code);
        getSmsButton = (TextView) smsCodeView.findViewById(R.id.tv_get_sms);
        phoneText = (TextView) smsCodeView.findViewById(R.id.tv_phone_text);
        // Unlike the inline inputs, six characters here check the code at once, without debounce
        // or the handler.
        RxTextView.textChanges(smsCodeInput).subscribe(text -> {
            if (text != null && text.toString().length() == 6) {
                activity.transactionEntity.setDmsCaptcha(text.toString());
                checkSmsCaptcha();
            }
        });
        // One countdown drives the dialog's button and the four inline send buttons together.
        List<TextView> countdownViews = new ArrayList<>();
        countdownViews.add(getSmsButton);
        countdownViews.add(activity.binding.submitButton3);
        countdownViews.add(activity.binding.submitButton);
        countdownViews.add(activity.binding.submitButton2);
        countdownViews.add(activity.binding.submitButton1);
        CountTimeUtil.getInstance().bindTextViews(countdownViews);
        smsCodeView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                smsStatus = -1;
                smsCodeInput.setFocusable(true);
                smsCodeInput.setFocusableInTouchMode(true);
                smsCodeInput.requestFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(smsCodeInput, InputMethodManager.SHOW_IMPLICIT);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        smsCaptchaDialog = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(smsCodeView)).setContentWidth(-1).setContentHeight(-2).setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color).setGravity(Gravity.CENTER).setCancelable(false).setOnClickListener((plus, clickedView) -> {
                    switch (clickedView.getId()) {
                        case R.id.iv_close:
                            plus.dismiss();
                            break;
                        // Resend from the dialog: 200 starts the countdown; 1003 fetches an image
                        // captcha and switches to that dialog; 1005 and other codes are toasts.
                        case R.id.tv_get_sms:
                            commonService.getSmsCaptcha(captchaPhone.get().replaceAll(" ", ""), EnumCaptchaType.SubmitOrder.getId())
                                    .compose(activity.bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .retryWhen(new RetryWithDelay(3, 2000))
                                    .flatMap(response -> {
                                        if ("200".equals(response.getCode())) {
                                            return Observable.just(response.getCode());
                                        }
                                        if ("1005".equals(response.getCode())) {
                                            return Observable.error(new Throwable("获取短信验证码过于频繁"));
                                        }
                                        if ("1002".equals(response.getCode())) {
                                            return Observable.just(response.getCode());
                                        }
                                        if ("1003".equals(response.getCode())) {
                                            return Observable.just(response.getCode());
                                        }
                                        return Observable.error(new Throwable("服务器异常"));
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(code -> {
                                        if ("200".equals(code)) {
                                            CountTimeUtil.getInstance().start();
                                        } else if ("1003".equals(code)) {
                                            activity.showLoadingDialog();
                                            commonService.getImageCaptcha().compose(RxUtil.transformSingleton(activity))
                                                    .subscribe(url -> {
                                                        Glide.with(activity).load(url).into(captchaImage);
                                                        // smsStatus is set before dismiss() is called, because the
                                                        // dismiss listener checks it before calling show() on
                                                        // imageCaptchaDialog.
                                                        smsStatus = 1;
                                                        smsCaptchaDialog.dismiss();
                                                    }, throwable -> {
                                                    });
                                        }
                                    }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));
                            break;
                        default:
                            break;
                    }
                }).setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        if (smsStatus == 1) {
                            imageCaptchaDialog.show();
                        }
                    }
                }).create();
        View identityTipsView = LayoutInflater.from(activity).inflate(R.layout.dialog_express_identity_tips, null);
        // Confirm starts certification type 2 with request 1029, and the detail link opens the
        // identity explanation screen.
        identityTipsDialog = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(identityTipsView)).setCancelable(true).setContentWidth(-2).setContentHeight(-2)
                .setGravity(Gravity.CENTER).setContentBackgroundResource(R.color.transparent).setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((plus, clickedView) -> {
                    switch (clickedView.getId()) {
                        case R.id.tv_cancel:
                            plus.dismiss();
                            break;
                        case R.id.tv_ok:
                            activity.startActivityForResult(new Intent(activity, CertificationActivity.class)
                                    .putExtra("certification_type", 2), 1029);
                            plus.dismiss();
                            break;
                        case R.id.tv_to_detail:
                            activity.startActivity(new Intent(activity, ActivityWechatIndetity.class));
                            plus.dismiss();
                            break;
                        default:
                            break;
                    }
                }).create();
        View submitErrorView = LayoutInflater.from(activity).inflate(R.layout.dialog_submit_error, null);
        // Closing finishes all activities and opens the home screen with the home fragment id.
        submitErrorDialog = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(submitErrorView)).setCancelable(false).setGravity(Gravity.CENTER)
                .setContentWidth(-2).setContentHeight(-2).setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((plus, clickedView) -> {
                    switch (clickedView.getId()) {
                        case R.id.tv_close: {
                            AppApplication.getInstance().finishAllActivities();
                            Intent intent = new Intent(activity, RecycleHomeActivity.class);
                            intent.putExtra("fragment_id", R.id.home_ll_id);
                            activity.startActivity(intent);
                            plus.dismiss();
                            break;
                        }
                        default:
                            break;
                    }
                }).create();
        View noSupportView = LayoutInflater.from(activity).inflate(R.layout.dialog_new_common_layout, null);
        ((TextView) noSupportView.findViewById(R.id.tv_content))
                .setText(Html.fromHtml("对不起，当前城市没有可支持的回收方式") + "\n");
        ((TextView) noSupportView.findViewById(R.id.tv_btn_text)).setText("确定");
        // Any click inside opens city selection; the dialog is dismissed again once a city's order
        // info loads and passes the shop check.
        noSupportDialog = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(noSupportView)).setExpanded(false).setCancelable(false)
                .setGravity(Gravity.CENTER).setContentBackgroundResource(R.color.transparent).setOverlayBackgroundResource(R.color.mask_fg_color).setContentWidth(-2).setContentHeight(-2)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View clickedView) {
                        onCitySelectClick(null);
                    }
                }).create();
    }

    /**
     * Switching between courier pickup and own courier refreshes the type 4 coupon state, since
     * mode 2 forces the promotion off.
     */
    public void onSfExpressClick(View view) {
        expressMode.set(1);
        refreshCoupons(4);
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.a().a("expressRecycleType", "sunfeng").a(piwikTracker);
        }
    }

    /**
     * Own courier sets mode 2, which refreshCouponState treats as no promotion.
     */
    public void onSelfExpressClick(View view) {
        expressMode.set(2);
        refreshCoupons(4);
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.a().a("android/chooseRecycleTypePage", "expressBySelf").a("expressRecycleType").a(piwikTracker);
        }
    }

    /**
     * Opens the region picker limited to the province containing the current city, with that city
     * as its only child; e.g. cities 101 and 102 with location code 102 leave the province holding
     * 102 only. The search stops at the first province with a match.
     */
    public void onRegionClick(View view) {
        if (regions != null && !regions.isEmpty()) {
            List<RegionEntity> addressRegionList = new ArrayList<>();
            for (RegionEntity region : regions) {
                if (region != null && region.getChildRegions() != null) {
                    // The full child list is copied once before narrowing, because setChildRegions
                    // changes the shared region objects.
                    if (!fullChildRegions.containsKey(region.getId())) {
                        fullChildRegions.put(region.getId(), new ArrayList<>(region.getChildRegions()));
                    }
                    for (RegionEntity regionChild : fullChildRegions.get(region.getId())) {
                        if (regionChild.getId() != AppApplication.getInstance().getLocationCode()) {
                            continue;
                        }
                        List<RegionEntity> addressRegionChildList = new ArrayList<>();
                        addressRegionChildList.add(regionChild);
                        region.setChildRegions(addressRegionChildList);
                        addressRegionList.add(region);
                        break;
                    }
                    if (addressRegionList != null && addressRegionList.size() > 0) {
                        break;
                    }
                }
            }
            if (addressDialog == null || cityChanged) {
                cityChanged = false;
                addressDialog = new BottomDialog(activity);
                addressDialog.a().a(new AddressProvider(activity, addressRegionList));
                // regionId comes from the deepest non-null level, street first, then county, city
                // and province; provinceId, cityId and districtId take the levels that are
                // present. Names are joined without separator, and an empty result keeps the
                // dialog open.
                addressDialog.setOnAddressSelectedListener((Province province, City city, County county, Street street) -> {
                    String address = new StringBuilder()
                            .append(province == null ? "" : province.b)
                            .append(city == null ? "" : city.c)
                            .append(county == null ? "" : county.c)
                            .append(street == null ? "" : street.c)
                            .toString();
                    if (street != null) {
                        regionId = street.a;
                    } else if (county != null) {
                        regionId = county.a;
                    } else if (city != null) {
                        regionId = city.a;
                    } else if (province != null) {
                        regionId = province.a;
                    }
                    if (province != null) {
                        provinceId = province.a;
                    }
                    if (city != null) {
                        cityId = city.a;
                    }
                    if (county != null) {
                        districtId = county.a;
                    }
                    if (!TextUtils.isEmpty(address)) {
                        districtText.set(address);
                        addressDialog.dismiss();
                    }
                });
            }
            addressDialog.show();
        }
    }

    /**
     * Does nothing until loadRegionList has built the dialog.
     */
    public void onExpressTimeClick(View view) {
        if (pickupTimeDialog != null) {
            pickupTimeDialog.showDialog();
            if (submitPopup != null && submitPopup.isShowing()) {
                submitPopup.dismiss();
            }
        }
    }

    /**
     * Does nothing until loadShopDates has built the dialog.
     */
    public void onShopTimeClick(View view) {
        if (shopTimeDialog != null) {
            shopTimeDialog.showDialog();
            if (submitPopup != null && submitPopup.isShowing()) {
                submitPopup.dismiss();
            }
        }
    }

    /**
     * Loads shop appointment times; the row shows only when some exist, and the dialog's defaults
     * fill the text and start and end times. A choice appends ":00" to each time, e.g. "10:00"
     * becomes "10:00:00". Errors leave the dialog null, so onShopTimeClick does nothing.
     */
    public void loadShopDates() {
        commonService.getReservationShopTimes().compose(RxUtil.transformList(activity))
                .subscribe(dates -> {
                    shopDates = dates;
                    if (shopDates.size() > 0) {
                        shopTimeVisible.set(View.VISIBLE);
                    } else {
                        shopTimeVisible.set(View.GONE);
                    }
                    shopTimeDialog = new SelectDialog(activity);
                    shopTimeDialog.setData(shopDates, "预约时间");
                    shopTimeText.set(shopTimeDialog.getDefaultShopTime());
                    activity.transactionEntity.setShopStartTime(shopTimeDialog.getDefaultStartTime());
                    activity.transactionEntity.setShopEndTime(shopTimeDialog.getDefaultEndTime());
                    shopTimeDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                        @Override
                        public void onItemSelected(RightSelectEntity rightSelectEntity) {
                        }

                        @Override
                        public void onItemSelected(LeftSelectEntity leftSelectEntity, RightSelectEntity rightSelectEntity) {
                            shopTimeText.set(leftSelectEntity.getDateString() + " " + rightSelectEntity.getTimeStamp());
                            activity.transactionEntity.setShopStartTime(rightSelectEntity.getStartTime() + ":00");
                            activity.transactionEntity.setShopEndTime(rightSelectEntity.getEndTime() + ":00");
                        }
                    });
                }, throwable -> {
                });
    }

    /**
     * Loads all regions, then express dates, and builds the pickup time dialog with its defaults.
     * A choice sets the text and pickupTime as date, space, hour and ":00:00", e.g. date D and
     * hour 14 give "D 14:00:00".
     */
    public void loadRegionList() {
        commonService.getAllRegions().compose(RxUtil.transformList(activity))
                .flatMap(regionList -> {
                    regions = regionList;
                    return orderService.getExpressDates().compose(RxUtil.transformList(activity));
                })
                .subscribe(dates -> {
                    expressDates = dates;
                    pickupTimeDialog = new SelectDialog(activity, expressDates, "取件时间");
                    expressTimeText.set(pickupTimeDialog.getDefaultDisplayTime());
                    pickupTime = pickupTimeDialog.getDefaultTimeValue();
                    pickupTimeDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
                        @Override
                        public void onItemSelected(RightSelectEntity rightSelectEntity) {
                        }

                        @Override
                        public void onItemSelected(LeftSelectEntity leftSelectEntity, RightSelectEntity rightSelectEntity) {
                            Tracker piwikTracker = AppApplication.getPiwikTracker();
                            if (piwikTracker != null) {
                                TrackHelper.a()
                                        .a("android/chooseRecycleTypePage", "expressTimeBefore/" + expressTimeText.get()
                                                + ";current/" + leftSelectEntity.getDateString() + " " + rightSelectEntity.getDateString())
                                        .a("expressRecycleType").a(piwikTracker);
                            }
                            expressTimeText.set(leftSelectEntity.getDateString() + " " + rightSelectEntity.getDateString());
                            pickupTime = leftSelectEntity.getDate() + " " + rightSelectEntity.getTimeStamp() + ":00:00";
                        }
                    });
                }, throwable -> {
                });
    }

    /**
     * With hintEnabled set, posts message 1 to the activity's scrollHandler before opening the
     * activity page dialog.
     */
    public void onActivityClick(View view) {
        if (hintEnabled) {
            activity.scrollHandler.sendEmptyMessage(1);
        }
        DialogPlus dialog = DialogUtils.createWebViewDialog((Context) activity, "活动说明",
                "https://m.recycle-portal.example/m/index.html#/hybrid/express24h?utm_source=app_content&utm_medium=app&utm_campaign=gaobietuoyanzheng");
        if (dialog != null) {
            dialog.show();
            if (submitPopup != null && submitPopup.isShowing()) {
                submitPopup.dismiss();
            }
        }
    }

    /**
     * A null view shows the info layout, posts 2 and posts 1 after five seconds. A tap first
     * removes pending 1 messages, then posts 1 at once when hintEnabled, or else repeats the
     * 2-then-delayed-1 sequence.
     */
    public void onHintClick(View view) {
        int[] loc = new int[2];
        activity.binding.activityLayout.getLocationInWindow(loc);
        if (view == null) {
            activity.binding.activityInfoLayout.setVisibility(View.VISIBLE);
            activity.scrollHandler.sendEmptyMessage(2);
            activity.scrollHandler.sendEmptyMessageDelayed(1, 5000L);
        } else if (hintEnabled) {
            activity.scrollHandler.removeMessages(1);
            activity.scrollHandler.sendEmptyMessage(1);
        } else {
            activity.scrollHandler.removeMessages(1);
            activity.scrollHandler.sendEmptyMessage(2);
            activity.scrollHandler.sendEmptyMessageDelayed(1, 5000L);
        }
    }

    /**
     * Rebuilds inventory from the products, then adds the type's coupon when its promotion flag is
     * off, or else the region promotion when that is positive. Express adds the promotion only
     * while its flag is on, so mode 2 (自己联系快递) shows the total that is submitted. Example:
     * totalPrice 500, coupon 30, promotion 20. Flag off gives "￥530" with a coupon line; flag on
     * gives "￥520" with a promotion line.
     */
    public void refreshPriceText() {
        // Rebuilding from products first keeps earlier coupon or promotion lines from piling up.
        refreshInventory();
        switch (pickType.get()) {
            case 1:
                if (onDoorCoupon != null && !onDoorPromoSelected.get()) {
                    priceText.set("￥" + (totalPrice + onDoorCoupon.getAmount()));
                    inventory.add(new InventoryEntity("环保补贴", "+￥" + onDoorCoupon.getAmount()));
                } else if (activity.transactionEntity.getRegionPromotionAmount() > 0) {
                    priceText.set("￥" + (totalPrice + activity.transactionEntity.getRegionPromotionAmount()));
                    inventory.add(new InventoryEntity(regionPromoName.get(), "+￥" + activity.transactionEntity.getRegionPromotionAmount()));
                } else {
                    priceText.set("￥" + totalPrice);
                }
                break;
            case 4:
                // Type 4 adds the promotion only while its flag is on, unlike the other types.
                if (expressCoupon != null && !expressPromoSelected.get()) {
                    priceText.set("￥" + (totalPrice + expressCoupon.getAmount()));
                    inventory.add(new InventoryEntity("环保补贴", "+￥" + expressCoupon.getAmount()));
                } else if (expressPromoSelected.get() && activity.transactionEntity.getRegionPromotionAmount() > 0) {
                    priceText.set("￥" + (totalPrice + activity.transactionEntity.getRegionPromotionAmount()));
                    inventory.add(new InventoryEntity(regionPromoName.get(), "+￥" + activity.transactionEntity.getRegionPromotionAmount()));
                } else {
                    priceText.set("￥" + totalPrice);
                }
                break;
            case 5:
                if (shopCoupon != null && !shopPromoSelected.get()) {
                    priceText.set("￥" + (totalPrice + shopCoupon.getAmount()));
                    inventory.add(new InventoryEntity("环保补贴", "+￥" + shopCoupon.getAmount()));
                } else if (activity.transactionEntity.getRegionPromotionAmount() > 0) {
                    priceText.set("￥" + (totalPrice + activity.transactionEntity.getRegionPromotionAmount()));
                    inventory.add(new InventoryEntity(regionPromoName.get(), "+￥" + activity.transactionEntity.getRegionPromotionAmount()));
                } else {
                    priceText.set("￥" + totalPrice);
                }
                break;
            case 6:
                if (mtaCoupon != null && !mtaPromoSelected.get()) {
                    priceText.set("￥" + (totalPrice + mtaCoupon.getAmount()));
                    inventory.add(new InventoryEntity("环保补贴", "+￥" + mtaCoupon.getAmount()));
                } else if (activity.transactionEntity.getRegionPromotionAmount() > 0) {
                    priceText.set("￥" + (totalPrice + activity.transactionEntity.getRegionPromotionAmount()));
                    inventory.add(new InventoryEntity(regionPromoName.get(), "+￥" + activity.transactionEntity.getRegionPromotionAmount()));
                } else {
                    priceText.set("￥" + totalPrice);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes the current type's coupon into the inquiries, then, when that type's promotion flag
     * is on, clears every coupon code and sets each inquiry's activity code from the promotion
     * with the same inquiry key.
     */
    private void applyCouponCodes() {
        switch (pickType.get()) {
            case 1:
                applyCouponToInquiries(onDoorCoupon);
                break;
            case 4:
                applyCouponToInquiries(expressCoupon);
                break;
            case 5:
                applyCouponToInquiries(shopCoupon);
                break;
            case 6:
                applyCouponToInquiries(mtaCoupon);
                break;
            default:
                break;
        }
        // A selected region promotion replaces the coupon
        if (pickType.get() == 4 && expressPromoSelected.get()
                || pickType.get() == 5 && shopPromoSelected.get()
                || pickType.get() == 6 && mtaPromoSelected.get()
                || pickType.get() == 1 && onDoorPromoSelected.get()) {
            for (InquiryOrderItem inquiryOrderItem : activity.transactionEntity.getInquiries()) {
                inquiryOrderItem.setCouponsCode(null);
                // An inquiry without a matching region keeps the null activity code written by
                // applyCouponToInquiries.
                for (PromotionRegion region : promoRegions) {
                    if (inquiryOrderItem.getInquiryKey().equals(region.inquiryKey)) {
                        inquiryOrderItem.setActivityCode(region.activityCode);
                    }
                }
            }
        }
    }

    /**
     * Gives the coupon code only to the inquiry whose key equals the coupon's related key and
     * clears the others, e.g. keys K1 and K2 with a K2 coupon; activity codes are cleared on all.
     * A null coupon clears both codes everywhere.
     */
    private void applyCouponToInquiries(AppCoupons coupons) {
        if (coupons != null) {
            for (InquiryOrderItem item : activity.transactionEntity.getInquiries()) {
                if (item.getInquiryKey().equals(coupons.getRelatedInquiryKey())) {
                    item.setCouponsCode(coupons.getCouponCode());
                } else {
                    item.setCouponsCode(null);
                }
                item.setActivityCode(null);
            }
        } else {
            for (InquiryOrderItem item : activity.transactionEntity.getInquiries()) {
                item.setCouponsCode(null);
                item.setActivityCode(null);
            }
        }
    }

    /**
     * Leaves only product lines; a null or empty product list leaves the list empty.
     */
    private void refreshInventory() {
        inventory.clear();
        List<ProductEntity> products = activity.transactionEntity.getProducts();
        if (products != null && products.size() > 0) {
            for (ProductEntity productEntity : products) {
                inventory.add(new InventoryEntity(productEntity.getName(), "￥ " + productEntity.getTopPrice()));
            }
        }
    }

    /**
     * The dialog is built once for the build's host: production, else service position 2 with the
     * uat host, else the test host; later clicks reuse it.
     */
    public void onRegionPromoClick(View view) {
        if (regionPromoDialog == null) {
            if (UrlConstant.IS_PRODUCT_URL) {
                regionPromoDialog = DialogUtils.createWebViewDialog((Context) activity, "区域促销活动说明",
                        "https://m.recycle-portal.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");
            } else if (2 == UrlConstant.CURRENT_SERVICE_POS) {
                regionPromoDialog = DialogUtils.createWebViewDialog((Context) activity, "区域促销活动说明",
                        "http://uat-portal-m.recycle-portal.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");
            } else {
                regionPromoDialog = DialogUtils.createWebViewDialog((Context) activity, "区域促销活动说明",
                        "http://mobile.recycle-portal-test.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");
            }
            regionPromoDialog.show();
        } else {
            regionPromoDialog.show();
        }
    }

    /**
     * Opens the type 6 introduction page in the browser screen.
     */
    public void onIntroClick(View view) {
        BrowserActivity.start(activity,
                "https://m.recycle-portal.example/m/index.html#/hybrid/mtadetail?utm_source=app_content&utm_medium=app&utm_campaign=mta",
                "回收机简介");
    }
}
