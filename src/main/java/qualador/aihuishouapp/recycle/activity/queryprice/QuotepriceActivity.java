/*
 * Shows the result of one price inquiry and lets the user act on it: add the item to the recycle
 * cart, submit an order, subscribe to price changes, claim coupon packages or open support chat.
 * The inquiry either arrives as a serialized extra or is fetched by key, and showResult then fills
 * the price, trend chart, countdown bubble, embedded help page and credit dialog, and starts the
 * order-status, coupon and promotion requests. Each request runs through RxJava, delivers on the
 * main thread and shares one loading dialog through showLoading and hideLoading. Data from earlier
 * requests (promotionItem, maxPromotion, submitOrderInfo, promotionPackages) is kept in fields
 * that later clicks and dialogs read, so those handlers depend on the matching request having
 * succeeded first.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.github.mikephil.charting.charts.LineChart;
import qualador.aihuishouapp.github.mikephil.charting.components.AxisBase;
import qualador.aihuishouapp.github.mikephil.charting.components.Legend;
import qualador.aihuishouapp.github.mikephil.charting.components.XAxis;
import qualador.aihuishouapp.github.mikephil.charting.components.YAxis;
import qualador.aihuishouapp.github.mikephil.charting.data.Entry;
import qualador.aihuishouapp.github.mikephil.charting.data.LineData;
import qualador.aihuishouapp.github.mikephil.charting.data.LineDataSet;
import qualador.aihuishouapp.github.mikephil.charting.formatter.IAxisValueFormatter;
import qualador.aihuishouapp.github.mikephil.charting.highlight.Highlight;
import qualador.aihuishouapp.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import qualador.aihuishouapp.github.mikephil.charting.listener.OnChartValueSelectedListener;
import qualador.aihuishouapp.github.mikephil.charting.utils.Utils;
import qualador.aihuishouapp.recycle.TransactionBaseActivity;
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponAdapter;
import qualador.aihuishouapp.recycle.activity.coupon.adapter.CouponQuoteAdapter;
import qualador.aihuishouapp.recycle.activity.home.LoginActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleCartActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.recycle.InventoryEntity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.DateUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.dialog.PriceDetailDialog;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.PriceTrend;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.entity.coupon.AppPromotion;
import qualador.aihuishouapp.recycle.entity.coupon.AppPromotionPackage;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionItem;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionMaxItem;
import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.ui.DialogHelper;
import qualador.aihuishouapp.recycle.ui.MyMarkerView;
import qualador.aihuishouapp.recycle.ui.MyScrollView;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.FontHelper;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.qualador.officiallibrary.request.UrlConstant;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Registered under a router path; the Autowired fields are the router's injection targets, but
 * initViews reassigns productId and inquiryKey from the intent extras, so the extras decide the
 * final values.
 */
@Route(path = "/inquiry/result")
public class QuotepriceActivity extends TransactionBaseActivity implements OnChartValueSelectedListener {

    /**
     * Full action block. loadInquiryStatus and onChangeTabEvent always set it together with
     * tvLittleFiftyJoinCar in opposite states, so whenever one of the two is shown the other is
     * hidden.
     */
    @BindView(R.id.ll_big_fifty)
    LinearLayout llBigFifty;
    @BindView(R.id.btn_reset_query_price)
    Button btnResetQueryPrice;
    @BindView(R.id.iv_back_fail)
    ImageView ivBackFail;
    @BindView(R.id.btn_to_homepage)
    Button btnToHomepage;
    @BindView(R.id.llQuotePriceFail)
    LinearLayout llQuotePriceFail;
    @BindView(R.id.myScrollView)
    MyScrollView myScrollView;
    @BindView(R.id.tv_money_num)
    TextView tvMoneyNum;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.mChart)
    LineChart mChart;
    @BindView(R.id.mChartEmpty)
    TextView mChartEmpty;
    @BindView(R.id.ll_recycle_car)
    RelativeLayout llToRecycleCar;
    @BindView(R.id.mChartll)
    LinearLayout mChartll;
    @BindView(R.id.llQuotepeiceSuccess)
    LinearLayout llQuotepeiceSuccess;
    @BindView(R.id.tv_price_subscribe)
    TextView tvPriceSubscribe;
    @BindView(R.id.ll_decrease_info)
    LinearLayout llDecreaseInfo;
    @BindView(R.id.tvDecreasePrice)
    TextView tvDecreasePrice;
    @BindView(R.id.top_price_time_day_tv)
    TextView priceTimeDayTV;
    @BindView(R.id.top_price_time_hour_tv)
    TextView priceTimeHourTV;
    @BindView(R.id.top_price_time_min_tv)
    TextView priceTimeMinTV;
    /**
     * Countdown bubble. showCountdown shows it only when the inquiry has a non-zero time-limited
     * increase; iv_top_price_close hides it and cancels countDownTimer so ticks stop updating the
     * hidden views.
     */
    @BindView(R.id.bubblePrice)
    BubbleLayout bubblePrice;
    @BindView(R.id.ll_zhima_credit_info)
    LinearLayout llZhimaCreditInfo;

    @BindView(R.id.llCouponTopInfo)
    LinearLayout llCouponTopInfo;
    @BindView(R.id.rlReceiveCoupon)
    LinearLayout rlReceiveCoupon;
    @BindView(R.id.tvCouponStatus)
    TextView tvCouponStatus;
    @BindView(R.id.tvCouponInfo)
    TextView tvCouponInfo;
    @BindView(R.id.tvCouponPrice)
    TextView tvCouponPrice;
    /**
     * Spacer above the promotion blocks. It is shown whenever coupon packages or a region
     * promotion exist; the coupon loaders hide it only when the coupon row is empty and
     * mRegionPromo is already gone.
     */
    @BindView(R.id.spaceView)
    View spaceView;
    //for webview
    WebView webView;
    //for price bubble
    long days;
    /**
     * days, hours and minutes hold the time left split into units. startCountdown derives them
     * from the end time, and each timer tick decrements them with clock-style borrowing from the
     * next larger unit.
     */
    long hours;
    long minutes;
    /**
     * Region promotion block filled by loadPromotionItem. The coupon loaders read its visibility
     * to decide whether spaceView may be hidden, so its state affects layout decided elsewhere.
     */
    @BindView(R.id.mChartll_city)
    LinearLayout mRegionPromo;
    @BindView(R.id.mtv_tip)
    TextView mRegionTipDesc;
    @BindView(R.id.mtv_title)
    TextView mRegionPromoName;
    @BindView(R.id.mtv_desc)
    TextView mRegionPromoDesc;
    @BindView(R.id.rl_region_tip)
    RelativeLayout rlRegionTip;
    @BindView(R.id.mtv_highest_estimate_price_tip)
    TextView tvHighestEstimatePriceTip;
    @BindView(R.id.line5)
    View line5;
    /**
     * Limit notice row whose text lives in tvLimitPrice. Several paths show it only while
     * rlRegionTip is gone, and loadPromotionItem hides it once a bonus price is shown, so the
     * region tip takes precedence over the notice.
     */
    @BindView(R.id.rl_limit_price)
    RelativeLayout rlLimitPrice;

    /**
     * Copied from the inquiry in bindPriceInfo and reused for the re-inquiry intent and for the
     * ProductEntity built in goToRecycleOrder. brandId is held as text and turned back into an int
     * there with Integer.parseInt.
     */
    private String brandId;
    private int categoryId;
    private String productName;

    /**
     * Opens the screen for an existing inquiry by key. No entity is passed, so initViews fetches
     * the details through loadInquiryDetail. A true flag is stored as from_flag and makes
     * showSubmitPopup skip the first-visit hint.
     */
    public static void start7(Context context, String inquiryKey, String productId,Boolean flag){
        Intent intent = new Intent(context, QuotepriceActivity.class);
        intent.putExtra("inquirykey", inquiryKey);
        intent.putExtra("productId", productId);
        intent.putExtra("from_flag",flag);
        context.startActivity(intent);
    }

    /**
     * All four cart entry points open the cart screen. The tracking event is sent only when the
     * application has a tracker, which is the same guard used before every tracker call in this
     * class.
     */
    @OnClick({R.id.rl_to_recycle_cart, R.id.tv_is_join_recycle_car, R.id.recycle_cart_iv, R.id.ll_to_recycle_car})
    public void onClickRecycle() {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.a().a("QuotePrice", "Click").a("RecycleCar")).a(tracker);
        }
        startActivity(new Intent(this, RecycleCartActivity.class));
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Set by goToRecycleOrder. onActivityResult starts it for request code 1, and the hint
     * dialog's dismiss listener branches on it: non-null continues to the order flow, null adds
     * the inquiry to the cart instead.
     */
    Intent recycleIntent = null;

    /**
     * Set after a successful add so a repeated tap only shows a toast instead of sending the
     * request again. Nothing on this screen sets it back to false.
     */
    boolean addedToRecycleCart = false;

    private boolean fromPhoneCheck;

    /**
     * Parameter ids from the params extra, handed back to the property screen on re-inquiry. The
     * list is created as an ArrayList, which is why the cast to ArrayList<Integer> in onClick
     * works.
     */
    private List paramList = new ArrayList();
    /**
     * Cart count from the last loadRecycleCartCount. requestAddToCart shows this value plus one on
     * success instead of fetching the count again.
     */
    int recycleCartCount;
    /**
     * Pick-up type handed to the order flow. onClick resets it to PICK_TYPE_DEFAULT on each submit
     * tap, and goToRecycleOrder forces PICK_TYPE_PAGE when the amount is below 10.
     */
    int pickUpType = PICK_TYPE_DEFAULT;
    private DialogPlus hintDialog;

    private Dialog loadingDialog = null;

    /**
     * Collects a start-time entry in initVars and a stop-time entry in onDestroy, which is sent as
     * one event when credit recycle is supported. The start entry is appended only if a tracker
     * existed at creation.
     */
    StringBuffer trackBuffer = new StringBuffer();

    /**
     * Coupon packages shown in the dialog. setPromotionPackages and reloadCoupons clear and refill
     * this same list rather than replacing the field, so code that already holds the list sees the
     * new contents.
     */
    List<AppPromotionPackage> promotionPackages = new ArrayList<>();
    private boolean isSelfPhone = false;

    @Autowired
    String productId;

    @Autowired
    String inquiryKey;

    @Inject
    OrderService orderService;
    @Inject
    UserService userService;
    @Inject
    CommonService commonService;
    @Inject
    CartService cartService;
    @Inject
    ProductService productService;

    /**
     * Besides injection, fills limitCategoryIds with the three category ids for which
     * bindPriceInfo shows the unlock-password notice when the amount is at least 200. The list
     * must be filled before showResult runs, or the notice never appears.
     */
    @Override
    protected void initInject() {
        AppApplication.getInstance().getOrCreateTransactionComponent().inject(this);
        limitCategoryIds.add(1);
        limitCategoryIds.add(5);
        limitCategoryIds.add(6);
    }

    /**
     * Sends the page-view event and stamps the start time into trackBuffer; both happen only when
     * a tracker exists.
     */
    @Override
    protected void initVars() {
        Tracker tracker = AppApplication.getPiwikTracker();
        if(tracker != null){
            ((TrackHelper.BaseEvent) TrackHelper.a().a("QuotePrice").a("QuotePrice")).a(tracker);
            trackBuffer.append("Starttime").append("/").append(DateUtil.getCurrentTime()).append(";");
        }

        gLogger.debug("onCreateView");
    }

    /**
     * Refreshes the cart badge each time the screen returns to the foreground, so changes made on
     * the cart screen show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadRecycleCartCount();
    }

    /**
     * A null or non-positive count hides the badge and zeroes the cached count; a positive one is
     * shown as text. Errors are swallowed, leaving the badge as it was.
     */
    private void loadRecycleCartCount() {
        cartService.getCartCount()
                .compose(RxUtil.transformSingleton(this))
                .subscribe(count -> {
                    if (count != null && count > 0) {
                        recycleCartCount = count;
                        tvIsJoinRecycleCar.setText("" + recycleCartCount);
                        tvIsJoinRecycleCar.setVisibility(View.VISIBLE);
                    } else {
                        tvIsJoinRecycleCar.setVisibility(View.INVISIBLE);
                        recycleCartCount = 0;
                    }
                }, throwable -> {
                });
    }

    /**
     * ll_recycle_ensure opens the guarantee page in the in-app browser; iv_top_price_close hides
     * the countdown bubble and cancels its timer, if one was started.
     */
    @OnClick({R.id.ll_recycle_ensure, R.id.iv_top_price_close})
    public void onClickTab(View view) {
        switch (view.getId()) {
            case R.id.ll_recycle_ensure:
                MobclickAgent.onEvent(this, "quote_price_value_point");
                BrowserActivity.start(this, "https://m.recycle.example/m/index.html#/help/promiseletter?utm_source=app_content&utm_medium=app&utm_campaign=Protection", "回收保障");
                break;
            case R.id.iv_top_price_close:
                bubblePrice.setVisibility(View.GONE);
                if (countDownTimer != null) countDownTimer.cancel();
                break;
        }
    }

    /**
     * Both adapters are created in getCouponDialog, so they stay null until the dialog is first
     * built. Every path that uses them either calls getCouponDialog first or runs from inside the
     * dialog.
     */
    CouponQuoteAdapter couponQuoteAdapter;
    CouponAdapter couponAdapter;

    /**
     * Users without a mobile number go to login with REQUEST_CODE_APPLY_PROMOTION; a successful
     * login then calls loadReceivableCoupons from onActivityResult. Logged-in users see the dialog
     * only if packages are already loaded; with an empty list the tap does nothing beyond
     * tracking.
     */
    @OnClick(R.id.rl_receive_coupon)
    public void onCouponCLick(View view) {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.a().a("QuotePrice").a("coupon")).a(tracker);
        }
        MobclickAgent.onEvent(this, "inquiry_result_get_coupons_click");
        if (TextUtils.isEmpty(UserUtils.getLoginUser().getMobile())) {
            LoginActivity.startForResult(this, REQUEST_CODE_APPLY_PROMOTION, 4);
        } else {
            if (promotionPackages.size() > 0) {
                getCouponDialog().show();
                couponQuoteAdapter.setNewData(promotionPackages);
            }
        }
    }

    private DialogPlus couponDialog;
    private RecyclerView couponList1, couponList2;
    private ImageView backButton;
    private TextView titleText;
    private PriceDetailDialog priceDetailDialog;

    /**
     * Builds the coupon dialog on the first call and returns the cached instance afterwards. The
     * submit hint check runs before the cache check, so every call first dismisses a showing hint
     * and clears the first-open flag, retiring that hint for good.
     */
    final DialogPlus getCouponDialog() {
        if(submitPopup != null && submitPopup.isShowing()){
            submitPopup.dismiss();
            UserUtils.setFirstOpenQuotePrice(false);
        }
        if (couponDialog != null)
            return couponDialog;

        // The dialog holds two lists: couponList1 shows packages through couponQuoteAdapter,
        // couponList2 shows the coupons of one package through couponAdapter. showCouponList and
        // showCouponDetail slide between them.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_coupon_quote_price, null);
        couponQuoteAdapter = new CouponQuoteAdapter(null);
        View head1 = LayoutInflater.from(this).inflate(R.layout.head_empty_height, couponList1, false);
        View head2 = LayoutInflater.from(this).inflate(R.layout.head_empty_height, couponList2, false);
        couponAdapter = new CouponAdapter(R.layout.item_coupon_unuse_layout, null, 4);
        couponList1 = (RecyclerView) view.findViewById(R.id.rv_coupon1);
        couponList2 = (RecyclerView) view.findViewById(R.id.rv_coupon2);
        backButton = (ImageView) view.findViewById(R.id.iv_back);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        couponList1.setLayoutManager(new LinearLayoutManager(this));
        couponList2.setLayoutManager(new LinearLayoutManager(this));
        couponList1.setAdapter(couponQuoteAdapter);
        couponList2.setAdapter(couponAdapter);
        couponQuoteAdapter.addHeaderView(head1);
        couponAdapter.addHeaderView(head2);
        // Tapping a package row turns each of its promotions into an AppCoupons built from the
        // dates, description, minimum limit, amount and title, shows them in the detail list and
        // slides to it.
        couponQuoteAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<AppCoupons> coupons = new ArrayList<>();
                for (AppPromotion promotion : ((AppPromotionPackage) couponQuoteAdapter.getData().get(position)).promotions) {
                    coupons.add(new AppCoupons(0, "", 0, promotion.startTime, promotion.endTime, promotion.description,
                            promotion.minPriceLimit, promotion.amount, promotion.title, false, ""));
                }
                couponAdapter.setNewData(coupons);
                showCouponDetail();
            }
        });
        couponQuoteAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.fl_id_content: {
                        AppPromotionPackage promotionPackage = (AppPromotionPackage) adapter.getData().get(position);
                        List<AppCoupons> coupons = new ArrayList<>();
                        for (AppPromotion promotion : promotionPackage.promotions) {
                            coupons.add(new AppCoupons(0, "", 0, promotion.startTime, promotion.endTime, promotion.description,
                                    promotion.minPriceLimit, promotion.amount, promotion.title, false, ""));
                        }
                        couponAdapter.setNewData(coupons);
                        showCouponDetail();
                        break;
                    }
                    // When the user already holds maxCountPerUser claims, the receive button
                    // behaves like the content tap and only opens the detail. Below that count it
                    // redeems the package; a count above the maximum matches neither branch and
                    // the tap does nothing.
                    case R.id.tv_receive: {
                        final AppPromotionPackage promotionPackage = (AppPromotionPackage) adapter.getData().get(position);
                        if (promotionPackage.reveiveCountPerUser == promotionPackage.maxCountPerUser) {
                            List<AppCoupons> coupons = new ArrayList<>();
                            for (AppPromotion promotion : promotionPackage.promotions) {
                                coupons.add(new AppCoupons(0, "", 0, promotion.startTime, promotion.endTime, promotion.description,
                                        promotion.minPriceLimit, promotion.amount, promotion.title, false, ""));
                            }
                            couponAdapter.setNewData(coupons);
                            showCouponDetail();
                            break;
                        }
                        if (promotionPackage.reveiveCountPerUser < promotionPackage.maxCountPerUser) {
                            showLoading();
                            // retryWhen sits before the code check, so RetryWithDelay(3, 2000)
                            // acts only on errors from the request itself; a non-200 code becomes
                            // an ApiException after it and goes straight to the error callback
                            // without retry. doAfterTerminate hides the loading dialog in both
                            // cases.
                            userService.redeemPromotionPackage(promotionPackage.packageCode)
                                    .compose(bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .retryWhen(new RetryWithDelay(3, 2000))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .flatMap(result -> "200".equals(result.getCode())
                                            ? Observable.just(result)
                                            : Observable.error(new ApiException(result.getCode(), result.getMessage())))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doAfterTerminate(QuotepriceActivity.this::hideLoading)
                                    .subscribe(result -> {
                                        // On success the local claim count is raised and the list
                                        // redrawn instead of refetching. If this package is the
                                        // maximum promotion's package, the unclaimed marker is
                                        // hidden. Handler message 1 then reruns loadPromotionItem
                                        // one second later to refresh the promotion totals.
                                        promotionPackage.reveiveCountPerUser++;
                                        couponQuoteAdapter.notifyDataSetChanged();
                                        ToastUtils.showToast(QuotepriceActivity.this, "领券成功");
                                        if (maxPromotion != null && promotionPackage.packageCode.equals(maxPromotion.packageCode)) {
                                            tvCouponStatus.setVisibility(View.GONE);
                                        }
                                        handler.sendEmptyMessageDelayed(1, 1000L);
                                        Tracker tracker = AppApplication.getPiwikTracker();
                                        if (tracker != null) {
                                            ((TrackHelper.BaseEvent) TrackHelper.a().a("QuotePriceActivity", "redee")
                                                    .a("" + promotionPackage.packageCode)).a(tracker);
                                        }
                                    }, throwable -> {
                                        // Code 1032 gets its own toast and reloads the package
                                        // list through reloadCoupons; any other failure shows the
                                        // error message, or an empty string when the throwable
                                        // carries none.
                                        if (throwable instanceof ApiException) {
                                            if (((ApiException) throwable).getCode().equals("1032")) {
                                                ToastUtils.showToast(QuotepriceActivity.this, "礼包已被领完");
                                                reloadCoupons();
                                            } else {
                                                ToastUtils.showErrorToast(QuotepriceActivity.this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                                            }
                                        } else {
                                            ToastUtils.showErrorToast(QuotepriceActivity.this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
                                        }
                                    });
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        // Bottom-anchored, full-width dialog over a mask. iv_back returns from the detail list to
        // the package list, and tv_ok dismisses the dialog.
        couponDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, clickedView) -> {
                    switch (clickedView.getId()) {
                        case R.id.iv_back:
                            showCouponList();
                            break;
                        case R.id.tv_ok:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .create();
        return couponDialog;
    }

    /**
     * Creates the loading dialog on first use and reuses it afterwards, reporting each show to
     * VdsAgent. bindPriceInfo can replace loadingDialog with the dialog from showLoadingDialog,
     * after which this method reuses that one.
     */
    final void showLoading() {
        if (loadingDialog != null) {
            Dialog dialog = loadingDialog;
            dialog.show();
            VdsAgent.showDialog(dialog);
        } else {
            loadingDialog = DialogHelper.getInstance().createLoadingDialog(0, this);
            Dialog dialog = loadingDialog;
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    /**
     * Does nothing while the activity is finishing or when no dialog is showing. Requests share
     * one dialog, so when several overlap, the first to terminate dismisses it for all of them.
     */
    final void hideLoading() {
        if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches packages claimable at this amount with the third argument false. An empty result
     * hides the coupon row, and also the spacer when the region block is gone; otherwise
     * setPromotionPackages builds the summaries. This path uses RxUtil.passThroughDismiss and has
     * no retry, unlike reloadCoupons.
     */
    private void loadPromotions() {
        showLoading();
        userService.getAvailablePromotionPackages("inquiryResult", inquiryEntity.getAmount(), false)
                .compose(RxUtil.passThroughDismiss(this))
                .flatMap(result -> "200".equals(result.getCode())
                        ? Observable.just(result)
                        : Observable.error(new ApiException(result.getCode(), result.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(result -> {
                    if (Util.isEmpty(result.getData())) {
                        rlReceiveCoupon.setVisibility(View.GONE);
                        if (mRegionPromo.getVisibility() == View.GONE) {
                            spaceView.setVisibility(View.GONE);
                        }
                    } else {
                        setPromotionPackages(result.getData());
                    }
                }, throwable -> ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
    }

    /**
     * Refetch after a package ran out, called from the redeem error path, with the third argument
     * true and retries. An empty result hides the row and closes the dialog; otherwise the list is
     * refilled and handed to the adapter. Either way promotion totals are refreshed through
     * loadPromotionItem.
     */
    final void reloadCoupons() {
        showLoading();
        userService.getAvailablePromotionPackages("inquiryResult", inquiryEntity.getAmount(), true)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> "200".equals(result.getCode())
                        ? Observable.just(result)
                        : Observable.error(new ApiException(result.getCode(), result.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(result -> {
                    if (Util.isEmpty(result.getData())) {
                        rlReceiveCoupon.setVisibility(View.GONE);
                        if (mRegionPromo.getVisibility() == View.GONE) {
                            spaceView.setVisibility(View.GONE);
                        }
                        getCouponDialog().dismiss();
                    } else {
                        promotionPackages.clear();
                        promotionPackages.addAll(result.getData());
                        couponQuoteAdapter.setNewData(promotionPackages);
                    }
                    loadPromotionItem();
                }, throwable -> ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
    }

    /**
     * Runs after login returns OK from the coupon tap. Makes the same request as loadPromotions,
     * but opens the dialog when packages exist and shows a toast when none do, then refreshes
     * promotion totals.
     */
    private void loadReceivableCoupons() {
        showLoading();
        userService.getAvailablePromotionPackages("inquiryResult", inquiryEntity.getAmount(),false)
                .compose(RxUtil.passThroughDismiss(this))
                .flatMap(result -> "200".equals(result.getCode())
                        ? Observable.just(result)
                        : Observable.error(new ApiException(result.getCode(), result.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(result -> {
                    if (Util.isEmpty(result.getData())) {
                        rlReceiveCoupon.setVisibility(View.GONE);
                        ToastUtils.showToast(this, "暂无可领取的优惠券");
                    } else {
                        setPromotionPackages(result.getData());
                        getCouponDialog().show();
                        couponQuoteAdapter.setNewData(promotionPackages);
                    }
                    loadPromotionItem();
                }, throwable -> ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
    }

    /**
     * The list swap happens in onAnimationStart so the package list is visible as it slides in
     * from the right; the title and back button change immediately, and the back button is hidden
     * because this is the first page.
     */
    final void showCouponList() {
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_right_in);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                couponList1.setVisibility(View.VISIBLE);
                couponList2.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        couponList1.startAnimation(slideInAnimation);

        titleText.setText("领取优惠券");
        backButton.setVisibility(View.GONE);
    }

    /**
     * Mirror of showCouponList: the detail list slides in from the left and the back button
     * becomes visible so iv_back can return to the packages.
     */
    final void showCouponDetail() {
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.push_left_in);
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                couponList1.setVisibility(View.GONE);
                couponList2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        couponList2.startAnimation(slideInAnimation);

        titleText.setText("礼包详情");
        backButton.setVisibility(View.VISIBLE);
    }

    /**
     * Builds each package's desc from at most its first three promotions as threshold and amount
     * pairs joined by commas. The first promotion of the first package also fills tvCouponInfo.
     * The argument must be non-null: the check guards only the summaries, while addAll at the end
     * needs a list.
     */
    public void setPromotionPackages(List<AppPromotionPackage> promotionPackages) {

        if (promotionPackages != null && promotionPackages.size() > 0) {
            for (int i = 0; i < promotionPackages.size(); i++) {
                AppPromotionPackage app = promotionPackages.get(i);
                StringBuffer buffer = new StringBuffer();
                List<AppPromotion> promotions = app.promotions;
                if (promotions != null && promotions.size() > 0) {
                    for (int j = 0; j < promotions.size(); j++) {
                        // Only indices 0 to 2 are used: promotions (100,10), (200,30), (500,80),
                        // (1000,150) yield three pairs and the fourth is skipped.
                        if (j > 2)
                            break;
                        AppPromotion promotion = promotions.get(j);
                        buffer.append("满" + promotion.minPriceLimit + "加" + promotion.amount + ",");
                        if (i == 0 && j == 0) {
                            tvCouponInfo.setText("满" + promotion.minPriceLimit + "加" + promotion.amount);
                        }
                    }
                }
                // Removes the separator after the last pair; a package without promotions keeps an
                // empty buffer and gets an empty desc.
                if (buffer.toString().endsWith(",")) {
                    buffer.deleteCharAt(buffer.toString().length() - 1);
                }
                app.desc = buffer.toString();
            }

            // Shown only for non-empty input; an empty list still clears promotionPackages but
            // leaves the row's visibility to the caller.
            rlReceiveCoupon.setVisibility(View.VISIBLE);

            spaceView.setVisibility(View.VISIBLE);
        }
        this.promotionPackages.clear();
        this.promotionPackages.addAll(promotionPackages);
    }

    /**
     * The inquiry being shown. Most methods dereference it without a check, so they may only run
     * after initViews or loadInquiryDetail has set it.
     */
    InqueryEntity inquiryEntity;

    /**
     * Filled by commitOrder right before goToRecycleOrder runs; the hint dialog's dismiss listener
     * also reads it.
     */
    SumitOrderInfoEntity submitOrderInfo;

    /**
     * Pick-up type codes compared against the server's supported types. PICK_TYPE_DEFAULT means
     * nothing was chosen and lets goToRecycleOrder decide from the supported list.
     */
    public static final int PICK_TYPE_FACE = 1;

    public static final int PICK_TYPE_PAGE = 5;

    public static final int PICK_TYPE_EXPRESS = 4;
    public static final int PICK_TYPE_DEFAULT = 0;

    @BindView(R.id.tv_join_recycle_car)
    TextView tvJoinRecycleCar;
    @BindView(R.id.tv_little_fifty_join_car)
    TextView tvLittleFiftyJoinCar;

    /**
     * Counts chart selections so the history analytics event fires only for the first one.
     */
    int chartHighlightCount = 0;
    DialogPlus creditDialog = null;
    private CountDownTimer countDownTimer;
    List<Integer> limitCategoryIds = new ArrayList<>();
    /**
     * Handler created with the activity, so it runs messages on the thread that built the screen.
     * Message 0 renders the fetched inquiry, message 1 refreshes promotions after a claim;
     * onDestroy removes pending messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showResult();
                    break;
                case 1:
                    loadPromotionItem();
                    break;
            }
        }
    };
    @BindView(R.id.tvIsJoinRecycleCar)
    TextView tvIsJoinRecycleCar;
    /**
     * First-visit hint bubble above the submit button, built once. Submitting, opening coupons,
     * opening the city dialog or tapping close dismisses it and clears the first-open flag;
     * showSubmitHint is cleared once it appears so focus changes do not retry it.
     */
    PopupWindow submitPopup = null;
    BubbleLayout submitBubble;
    boolean showSubmitHint = true;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_quoteprice);
        PiwikUtil.trackEvent("basicInfo", "quotePricePage", "android/quotePricePage");
        // Registered here and unregistered in onDestroy; city changes arrive in onChangeTabEvent
        // while the screen is alive.
        EventBus.getDefault().register(this);
        // Injects again from a transaction component created for transactionEntity, so the service
        // fields set in initInject are overwritten by this component's instances.
        AppApplication.getInstance().createTransactionComponent(transactionEntity).inject(this);
        // Views are bound here; every view access in this class, including the one in
        // createHintDialog's inflated content handling, comes after this line.
        ButterKnife.bind(this);
        createHintDialog();
        Intent intent = getIntent();
        // Optional parameter ids for a later re-inquiry; without the extra, paramList stays empty.
        if (intent.getIntegerArrayListExtra("params") != null) {
            paramList.addAll(intent.getIntegerArrayListExtra("params"));
        }
        if (intent.getSerializableExtra("queryprice") != null) {
            inquiryEntity = (InqueryEntity) intent.getSerializableExtra("queryprice");
        }
        fromPhoneCheck = intent.getBooleanExtra("fromPhoneCheck", false);
        isSelfPhone = intent.getBooleanExtra("key_self_phone", false);

        // Read from productId, then overridden by a non-empty productid extra, so callers may use
        // either key.
        productId = intent.getStringExtra("productId");
        if (!TextUtils.isEmpty(intent.getStringExtra("productid")))
            productId = intent.getStringExtra("productid");

        inquiryKey = intent.getStringExtra("inquirykey");
        if (!TextUtils.isEmpty(intent.getStringExtra("inquirykey")))
            inquiryKey = intent.getStringExtra("inquirykey");

        // Three outcomes: a passed entity renders at once, a key alone starts an asynchronous
        // fetch that renders later through the handler, and neither shows the failure layout.
        if (inquiryEntity == null) {
            if (!TextUtils.isEmpty(inquiryKey)) {
                loadInquiryDetail(inquiryKey);
            } else {
                llQuotepeiceSuccess.setVisibility(View.GONE);
                llQuotePriceFail.setVisibility(View.VISIBLE);
            }
        } else {
            showResult();
        }

        // Stores the key globally, preferring the entity's own key. While a fetch is still
        // pending, the entity is null and the intent key is stored instead.
        if(inquiryEntity != null && !TextUtils.isEmpty(inquiryEntity.getInquiryKey())){
            UserUtils.setInquiryKey(inquiryEntity.getInquiryKey());
        }else{
            UserUtils.setInquiryKey(inquiryKey);
        }
    }

    /**
     * On success the entity is stored and rendering is posted as handler message 0 rather than
     * called inline; any error shows the failure layout instead of the result.
     */
    private void loadInquiryDetail(String inquiryKey) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("inquiryKey", inquiryKey);

        productService.getInquiryDetail(params)
                .compose(RxUtil.transformSingleton(this))
                .subscribe(result -> {
                    inquiryEntity = result;
                    handler.sendEmptyMessage(0);
                }, throwable -> {
                    llQuotepeiceSuccess.setVisibility(View.GONE);
                    llQuotePriceFail.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Order of rendering: header fields and notices first, then details, which start the status,
     * promotion and coupon requests, then the credit-info row, the help page and the credit
     * dialog, which is only created here, not shown.
     */
    private void showResult() {
        llQuotepeiceSuccess.setVisibility(View.VISIBLE);
        bindPriceInfo();

        showPriceDetails();

        if (UserUtils.isSupportCreditRecycle()) {
            llZhimaCreditInfo.setVisibility(View.VISIBLE);
        } else {
            llZhimaCreditInfo.setVisibility(View.GONE);
        }

        setupWebView();

        showCreditDialog();
    }

    /**
     * Copies identity fields for later intents, shows the predicted price drop only when it is
     * positive, and shows the subscribe button according to the user's price-subscribe setting.
     */
    private void bindPriceInfo() {
        brandId = "" + inquiryEntity.getBrandId();
        categoryId = inquiryEntity.getCategoryId();
        productName = inquiryEntity.getProductName();
        tvTitle.setText(inquiryEntity.getProductName());
        int decreaseAmount = inquiryEntity.getPredictDecreaseAmount();
        if (decreaseAmount > 0) {
            llDecreaseInfo.setVisibility(View.VISIBLE);
            tvDecreasePrice.setText("再降¥" + decreaseAmount);
        }

        if (UserUtils.isPriceSubscribe()) {
            tvPriceSubscribe.setVisibility(View.VISIBLE);
        } else {
            tvPriceSubscribe.setVisibility(View.GONE);
        }
        // Replaces loadingDialog with the dialog from showLoadingDialog; showLoading and
        // hideLoading afterwards act on whatever this field holds.
        loadingDialog = showLoadingDialog();
        Tracker tracker = AppApplication.getPiwikTracker();
        // Category 5 at amount 200 shows the unlock notice; the same category at 199, or a
        // category outside the list, hides the row.
        if(limitCategoryIds.contains(categoryId) && inquiryEntity.getAmount() >= 200){
            rlLimitPrice.setVisibility(View.VISIBLE);
            tvLimitPrice.setText("未解锁账号密码会影响最终价格，请解锁密码后回收");
        }else{
            rlLimitPrice.setVisibility(View.GONE);
        }
        // Phone-check inquiries are tracked under their own event type and also reported to
        // MobclickAgent; other inquiries go to the tracker only.
        if(fromPhoneCheck) {
            if(tracker != null) {
                ((TrackHelper.BaseEvent) TrackHelper.a().a(
                        "basicInfo;type/PhoneCheckQuotePrice",
                        "productId/" + productId + ",inquiryId/" + inquiryEntity.getInquiryKey() + ",price/" + inquiryEntity.getAmount())
                        .a("android/quotePricePage")).a(tracker);
            }

            MobclickAgent.onEvent(this, "3");
        }else{
            if(tracker != null){
                ((TrackHelper.BaseEvent) TrackHelper.a().a(
                        "basicInfo;type/QuotePrice",
                        "productId/" + productId + ",inquiryId/" + inquiryEntity.getInquiryKey() + ",price/" + inquiryEntity.getAmount())
                        .a("android/quotePricePage")).a(tracker);
            }
        }
    }

    /**
     * Configures the embedded help page: the user agent gets an app suffix with the version name,
     * DOM storage and JavaScript are enabled, and mixed content is blocked from API 21 on.
     */
    private void setupWebView() {
        boolean loadedByAgent = false;
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(settings.getUserAgentString() + ";recycle_official_android/" + CommonUtil.getVersionName());
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The overridden callbacks only call super, except the SSL handler, which cancels the load
        // whenever the certificate check fails.
        webView.setWebViewClient(new WebViewClient() {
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
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        };
        webView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(webView, chromeClient);

        // The host follows UrlConstant: the product host first, then service position 2, otherwise
        // the test host.
        String url;
        if (UrlConstant.IS_PRODUCT_URL) {
            url = "https://m.recycle.example/m/index.html#/hybrid/inquiryquestion?utm_source=app_content&utm_medium=app&utm_campaign=guide";
        } else if (2 == UrlConstant.CURRENT_SERVICE_POS) {
            url = "http://uat-portal-m.recycle.example/m/index.html#/hybrid/inquiryquestion?utm_source=app_content&utm_medium=app&utm_campaign=guide";
        } else {
            url = "http://mobile.recycle-test.example/m/index.html#/hybrid/inquiryquestion?utm_source=app_content&utm_medium=app&utm_campaign=guide";
        }
        webView.loadUrl(url);
        // page tracking agent is notified for either WebView implementation
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) webView, url);
            loadedByAgent = true;
        }
        // loadedByAgent stops the agent from being told twice when the first class check already
        // matched.
        if (!loadedByAgent && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
            VdsAgent.loadUrl((View) webView, url);
        }
    }

    /**
     * One handler for most buttons; each click is reported to both auto-tracking helpers before
     * the switch dispatches on the view id.
     */
    @OnClick({R.id.iv_back_fail, R.id.btn_reset_query_price, R.id.btn_to_homepage, R.id.tv_price_subscribe, R.id.ll_zhima_credit_info, R.id.ll_city_add_price, R.id.tv_is_join_recycle_car, R.id.tv_join_recycle_car, R.id.tv_commit_order, R.id.tv_little_fifty_join_car, R.id.rl_region_tip, R.id.iv_back, R.id.tv_reset_query_price, R.id.ll_contact_cs, R.id.recycle_cart_iv, R.id.iv_back_home})
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_contact_cs:
                contactCustomerService();
                MobclickAgent.onEvent(this, "quote_price_online_service");
                break;
            // commitOrder is asynchronous, so pickUpType is reset before the order info returns;
            // goToRecycleOrder then sees PICK_TYPE_DEFAULT unless a low amount forces store
            // pick-up.
            case R.id.tv_commit_order:
                Tracker tracker = AppApplication.getPiwikTracker();
                if(tracker != null) {
                    ((TrackHelper.BaseEvent) TrackHelper.a().a("QuotePrice", "Click")
                            .a("CommitOrder")).a(tracker);
                }
                commitOrder();
                pickUpType = 0;
                if(null != submitPopup && submitPopup.isShowing()){
                    submitPopup.dismiss();
                    UserUtils.setFirstOpenQuotePrice(false);
                }
                break;
            case R.id.iv_back_fail:

                finish();
                break;
            // Starts a fresh property selection for the same product, then closes this screen.
            case R.id.btn_reset_query_price:
                startActivity(new Intent(this, ProductPropertyActivity.class)
                        .putExtra("productId", productId)
                        .putExtra("brandId", brandId)
                        .putExtra("productName", productName));
                finish();
                break;
            case R.id.btn_to_homepage:
                startActivity(new Intent(this, RecycleHomeActivity.class));
                finish();
                break;
            case R.id.iv_back_home:
                startActivity(new Intent(this, RecycleHomeActivity.class));
                finish();
                break;
            // Subscribes this inquiry for price notices with the push client id and whether it is
            // the user's own phone. Codes 51108 and 51109 get their own messages, any other
            // non-200 shows the server message, a null result shows nothing, and transport errors
            // are ignored.
            case R.id.tv_price_subscribe:
                Tracker tracker2 = AppApplication.getPiwikTracker();
                if(tracker2 != null) {
                    ((TrackHelper.BaseEvent) TrackHelper.a().a("Pricesubscription", "Pricesubscription")
                            .a("android/quotePricePage")).a(tracker2);
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("inquiryKey", inquiryEntity.getInquiryKey());
                params.put("cid", UserUtils.getPushClientId());
                params.put("isOwner", isSelfPhone);

                productService.subscribe(params).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2000))
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            if (result != null) {
                                if ("200".equals(result.getCode())) {
                                    ToastUtils.showOkToast(QuotepriceActivity.this, "订阅成功\n消息通知您");
                                    // The list-refresh event is posted only when the
                                    // price-subscribe setting is on.
                                    if (UserUtils.isPriceSubscribe()) {
                                        EventBus.getDefault().post("update_price_subscribe_list");
                                    }
                                } else if ("51108".equals(result.getCode())) {
                                    ToastUtils.showErrorToast(QuotepriceActivity.this, "亲，您的订阅数量已达到上限");
                                } else if ("51109".equals(result.getCode())) {
                                    ToastUtils.showErrorToast(QuotepriceActivity.this, "亲，您已订阅过该机型啦");
                                } else {
                                    ToastUtils.showErrorToast(QuotepriceActivity.this, result.getMessage());
                                }
                            }
                        }, throwable -> {

                        });
                break;
            // Creates the credit dialog if showResult has not, then shows it unless it is already
            // visible.
            case R.id.ll_zhima_credit_info:
                Tracker tracker4 = AppApplication.getPiwikTracker();
                if(tracker4 != null){
                    ((TrackHelper.BaseEvent) TrackHelper.a().a("creditinfo", "creditinfo")
                            .a("android/quotePricePage")).a(tracker4);
                }
                if(creditDialog == null){
                    showCreditDialog();
                }
                if (creditDialog != null && !creditDialog.isShowing()) {
                    creditDialog.show();
                }
                break;
            case R.id.ll_city_add_price:
                showCityPromoDialog();
                break;
            // Unless the inquiry came from a phone check, closes the open property screen and
            // reopens it in reset mode with the previous parameter ids; this screen finishes in
            // both cases.
            case R.id.tv_reset_query_price:
                Tracker tracker3 = AppApplication.getPiwikTracker();
                if(tracker3 != null){
                    ((TrackHelper.BaseEvent) TrackHelper.a().a("QuotePrice", "Click")
                            .a("ResetQueryPrice")).a(tracker3);
                }
                if (!fromPhoneCheck) {
                    AppApplication.finishProductPropertyActivity();
                    startActivity(new Intent(this, ProductPropertyActivity.class)
                            .putExtra("productId", productId)
                            .putExtra("brandId", brandId)
                            .putExtra("productName", productName)
                            .putExtra("isResetInquiry", true)
                            .putIntegerArrayListExtra("paramList", (ArrayList<Integer>) paramList));
                }
                finish();
                break;
            case R.id.rl_region_tip:
                showPriceBreakdown();
                break;
            case R.id.tv_join_recycle_car:
                addToRecycleCart();
                break;
            case R.id.tv_little_fifty_join_car:
                addToRecycleCart();
                break;
        }
    }

    /**
     * Tracks the tap, then either reminds the user the item is already in the cart or sends the
     * add request.
     */
    private void addToRecycleCart() {
        Tracker tracker = AppApplication.getPiwikTracker();
        if(tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.a().a("QuotePrice", "Click")
                    .a("AddRecycleCar")).a(tracker);
        }

        if (addedToRecycleCart) {
            ToastUtils.showToast(QuotepriceActivity.this, "已加入回收车");
        } else {
            requestAddToCart();
        }
    }

    /**
     * On code 200 the badge shows the cached count plus one, so a cached 2 becomes 3 without
     * refetching, and RefreshRecycleCartEvent tells other screens. Any other code shows a failure
     * toast; errors are ignored. hideLoading runs after termination even though this method does
     * not call showLoading.
     */
    final void requestAddToCart() {
        cartService.addToCart(inquiryEntity.getInquiryKey())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(response -> {
                    if ("200".equals(response.getCode())) {
                        tvIsJoinRecycleCar.setText("" + (recycleCartCount + 1));
                        tvIsJoinRecycleCar.setVisibility(View.VISIBLE);
                        addedToRecycleCart = true;
                        EventBus.getDefault().post(new RefreshRecycleCartEvent());
                        ToastUtils.showToast(QuotepriceActivity.this, "加入回收车成功\n价格当日有效");
                    } else {
                        ToastUtils.showToast(QuotepriceActivity.this, "加入回收车失败");
                    }
                }, throwable -> {
                });
    }

    /**
     * On a city change, non-appliance inquiries fetch order info for the new location and adjust
     * the action buttons. Integer.valueOf throws before the request if the location code is not
     * numeric.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeCityEvent event) {
        if(!inquiryEntity.isAppliance()) {
            showLoading();
            ArrayList<String> inquiryKeys = new ArrayList<>();
            inquiryKeys.add(inquiryEntity.getInquiryKey());

            orderService.getSubmitOrderInfo(inquiryKeys, Integer.valueOf(AppApplication.getInstance().getLocationCode()))
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(result -> "200".equals(result.getCode())
                            ? Observable.just(result)
                            : Observable.error(new ApiException(result.getCode(), result.getMessage())))
                    .doAfterTerminate(this::hideLoading)
                    .subscribe(result -> runOnUiThread(() -> {
                        // Amount 8 with supported types [1, 5] keeps the full block and shows the
                        // low-amount notice; amount 8 with [4] shows only the small join button.
                        // Amounts of 10 or more leave the buttons as they are.
                        ArrayList<Integer> supportPickUpTypes = (ArrayList<Integer>) ((SumitOrderInfoEntity) result.getData()).getSupportPickUpTypes();
                        if (!Util.isEmpty(supportPickUpTypes)) {
                            if (supportPickUpTypes.contains(PICK_TYPE_PAGE)) {
                                if (inquiryEntity.isAppliance()) {
                                    tvJoinRecycleCar.setVisibility(View.GONE);
                                } else if (inquiryEntity.getAmount() < 10) {
                                    llBigFifty.setVisibility(View.VISIBLE);
                                    tvLittleFiftyJoinCar.setVisibility(View.GONE);
                                    if (rlRegionTip.getVisibility() == View.GONE) {
                                        rlLimitPrice.setVisibility(View.VISIBLE);
                                    }
                                    tvLimitPrice.setText(getString(R.string.tip_of_less_ten));
                                }
                            } else if (inquiryEntity.isAppliance()) {
                                tvJoinRecycleCar.setVisibility(View.GONE);
                            } else if (inquiryEntity.getAmount() < 10) {
                                llBigFifty.setVisibility(View.GONE);
                                tvLittleFiftyJoinCar.setVisibility(View.VISIBLE);
                                if (rlRegionTip.getVisibility() == View.GONE) {
                                    rlLimitPrice.setVisibility(View.VISIBLE);
                                }
                                tvLimitPrice.setText(getString(R.string.tip_of_less_ten));
                            }
                        }
                    }), throwable -> ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
        }
    }

    public static final int REQUEST_CODE_APPLY_PROMOTION = 1022;

    /**
     * Category 45 needs store pick-up among the city's supported types; without it a toast is
     * shown and nothing else happens. Otherwise the product and order data are copied into
     * recycleIntent and transactionEntity, and the screen to open is chosen from pickUpType.
     */
    void goToRecycleOrder() {
        if (inquiryEntity.getCategoryId() == 45 &&
                (submitOrderInfo.getSupportPickUpTypes() == null ||
                        !submitOrderInfo.getSupportPickUpTypes().contains(PICK_TYPE_PAGE))) {
            ToastUtils.showErrorToast(this, "抱歉，当前城市没有可支持的回收方式");
            return;
        }

        recycleIntent = new Intent(this, RecycleAllTypeActivity.class);
        ProductEntity productEntity = new ProductEntity();
        // Ids are set only when present, and a categoryId of 0 counts as absent; parseInt throws
        // if either text is not a number.
        if (productId != null)
            productEntity.setId(Integer.parseInt(productId));
        if (brandId != null)
            productEntity.setBrandId(Integer.parseInt(brandId));
        if (categoryId != 0)
            productEntity.setCategoryId(categoryId);
        productEntity.setName(productName);
        productEntity.setTopPrice(inquiryEntity.getAmount());

        ArrayList<ProductEntity> products = new ArrayList<>();
        products.add(productEntity);
        ArrayList<String> inquiryKeys = new ArrayList<>();
        inquiryKeys.add(inquiryEntity.getInquiryKey());
        recycleIntent.putStringArrayListExtra("inquiryKeys", inquiryKeys);
        recycleIntent.putParcelableArrayListExtra("products", products);
        recycleIntent.putExtra("isDigital", inquiryEntity.isDigital());
        recycleIntent.putExtra("fromPhoneCheck", fromPhoneCheck);
        recycleIntent.putExtra("defaultPickUpType", pickUpType);

        recycleIntent.putIntegerArrayListExtra("supportPaymentTypes", (ArrayList<Integer>) submitOrderInfo.getSupportPaymentType());
        recycleIntent.putIntegerArrayListExtra("supportPickUpTypes", (ArrayList<Integer>) submitOrderInfo.getSupportPickUpTypes());

        // transactionEntity receives the same keys, product and supported types as the intent
        // extras, for the flow opened below.
        transactionEntity.setInquiryKeys(inquiryKeys);
        transactionEntity.setProducts(products);
        transactionEntity.setIsDigital(inquiryEntity.isDigital());
        transactionEntity.setIsAppliance(false);
        transactionEntity.setFromPhoneCheck(fromPhoneCheck);
        transactionEntity.setSupportPickUpTypes(submitOrderInfo.getSupportPickUpTypes());
        transactionEntity.setSupportPaymentTypes(submitOrderInfo.getSupportPaymentType());
        transactionEntity.setIsRecycleCart(false);

        // Appliance inquiries bypass the native flow and open the partner order page in the
        // browser, passing the inquiry key as fastorderkey.
        if (inquiryEntity.isAppliance()) {
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("url", String.format(Locale.getDefault(), "%s?fastorderkey=%s", "http://m.mk.recycle.example/order/partner.html", inquiryEntity.getInquiryKey()));
            intent.putExtra("title", "提交订单");
            startActivity(intent);
        } else {
            // Below 10 the order is forced to store pick-up, so an amount of 9 takes the
            // PICK_TYPE_PAGE case below.
            if (inquiryEntity.getAmount() < 10)
                pickUpType = PICK_TYPE_PAGE;
            Tracker tracker = AppApplication.getPiwikTracker();
            switch (pickUpType) {
                case PICK_TYPE_DEFAULT:
                    // With several supported types the chooser opens with -1; a missing mobile
                    // number only adds a visitor tracking event. With exactly one type, that type
                    // is stored and used directly.
                    if (submitOrderInfo.getSupportPickUpTypes().size() > 1) {

                        if (TextUtils.isEmpty(UserUtils.getUserMobile())) {

                            if(tracker != null) {
                                ((TrackHelper.BaseEvent) TrackHelper.a().a("QuotePrice", "Click")
                                        .a("Visitor Submit Order")).a(tracker);
                            }
                            RecycleAllTypeActivity.start(this, submitOrderInfo, -1);
                        } else {
                            RecycleAllTypeActivity.start(this, submitOrderInfo, -1);
                        }
                    } else {
                        transactionEntity.setPickUpType(submitOrderInfo.getSupportPickUpTypes().get(0));
                        switch (submitOrderInfo.getSupportPickUpTypes().get(0)) {
                            case PICK_TYPE_FACE:
                                if(tracker != null) {
                                    ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle", "productId/" + productEntity.getId())
                                            .a(PICK_PL_NAME_FACE)).a(tracker);
                                }
                                RecycleAllTypeActivity.start(this, submitOrderInfo, submitOrderInfo.getSupportPickUpTypes().get(0));
                                break;
                            case PICK_TYPE_EXPRESS:
                                if(tracker != null) {
                                    ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle", "productId/" + productEntity.getId())
                                            .a(PICK_PL_NAME_EXPRESS)).a(tracker);
                                }
                                RecycleAllTypeActivity.start(this, submitOrderInfo, submitOrderInfo.getSupportPickUpTypes().get(0));
                                break;
                            case PICK_TYPE_PAGE:
                                if(tracker != null) {
                                    ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle", "productId/" + productEntity.getId())
                                            .a(PICK_PL_NAME_STORE)).a(tracker);
                                }
                                RecycleAllTypeActivity.start(this, submitOrderInfo, submitOrderInfo.getSupportPickUpTypes().get(0));
                                break;
                        }

                    }
                    break;
                case PICK_TYPE_FACE:
                    transactionEntity.setPickUpType(PICK_TYPE_FACE);
                    if(tracker != null) {
                        ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle", "productId/" + productEntity.getId())
                                .a("FaceRecycle")).a(tracker);
                    }
                    RecycleAllTypeActivity.start(this, submitOrderInfo, pickUpType);
                    break;
                case PICK_TYPE_EXPRESS:
                    transactionEntity.setPickUpType(PICK_TYPE_EXPRESS);
                    if(tracker != null) {
                        ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle", "productId/" + productEntity.getId())
                                .a("ExpressRecycle")).a(tracker);
                    }
                    RecycleAllTypeActivity.start(this, submitOrderInfo, pickUpType);
                    break;
                case PICK_TYPE_PAGE:
                    transactionEntity.setPickUpType(PICK_TYPE_PAGE);
                    if(tracker != null) {
                        ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle", "productId/" + productEntity.getId())
                                .a(PICK_PL_NAME_STORE)).a(tracker);
                    }
                    RecycleAllTypeActivity.start(this, submitOrderInfo, pickUpType);
                    break;
            }
        }
    }

    /**
     * Fetches order info for this inquiry and the current location, with retries on request
     * errors, then hands the data to goToRecycleOrder on the main thread. Non-200 codes and errors
     * end in one generic toast.
     */
    private void commitOrder() {
        showLoading();
        ArrayList<String> inquiryKeys = new ArrayList<>();
        inquiryKeys.add(inquiryEntity.getInquiryKey());
        orderService.getSubmitOrderInfo(inquiryKeys, Integer.valueOf(AppApplication.getInstance().getLocationCode()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(result -> "200".equals(result.getCode())
                        ? Observable.just(result.getData())
                        : Observable.error(new ApiException(result.getCode(), result.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(data -> {
                    submitOrderInfo = (SumitOrderInfoEntity) data;
                    goToRecycleOrder();
                }, throwable -> ToastUtils.showErrorToast(this, "获取提交订单信息出错！"));
    }

    /**
     * Nothing is loaded here; loading starts from initViews and onResume.
     */
    @Override
    protected void loadData() {
    }

    /**
     * Built once from initViews. Dismissing it continues a pending action: with recycleIntent set,
     * it opens the order flow for pickUpType or for the single supported type; without it, it adds
     * the inquiry to the cart.
     */
    protected void createHintDialog() {
        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_recycle_cart__hint, null);
        TextView textView = (TextView) v.findViewById(R.id.digital_hint_tv);
        textView.setText(Html.fromHtml("<b>智能数码订单：</b><br/>回收方式仅支持：<font color=#fd6132>门店回收、快递回收。</font>"));
        hintDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(v))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.ok_tv:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .setOnDismissListener(dialog -> {
                    Tracker tracker = AppApplication.getPiwikTracker();
                    if (recycleIntent != null) {
                        // Same choice as in goToRecycleOrder: no preselected type and several
                        // supported types open the chooser with -1.
                        if (pickUpType == PICK_TYPE_DEFAULT && submitOrderInfo.getSupportPickUpTypes().size() > 1) {
                            RecycleAllTypeActivity.start(this, submitOrderInfo, -1);
                        } else if (pickUpType != PICK_TYPE_DEFAULT) {
                            switch (pickUpType) {
                                case PICK_TYPE_FACE:
                                    transactionEntity.setPickUpType(PICK_TYPE_PAGE);
                                    if (tracker != null) {
                                        ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle",
                                                "productId/" + ((ProductEntity) transactionEntity.getProducts().get(0)).getId())
                                                .a("FaceRecycle")).a(tracker);
                                    }
                                    RecycleAllTypeActivity.start(this, submitOrderInfo, pickUpType);
                                    break;
                                case PICK_TYPE_EXPRESS:
                                    transactionEntity.setPickUpType(PICK_TYPE_EXPRESS);
                                    if (tracker != null) {
                                        ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle",
                                                "productId/" + ((ProductEntity) transactionEntity.getProducts().get(0)).getId())
                                                .a("ExpressRecycle")).a(tracker);
                                    }
                                    RecycleAllTypeActivity.start(this, submitOrderInfo, pickUpType);
                                    break;
                                case PICK_TYPE_PAGE:
                                    transactionEntity.setPickUpType(PICK_TYPE_PAGE);
                                    if (tracker != null) {
                                        ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle",
                                                "productId/" + ((ProductEntity) transactionEntity.getProducts().get(0)).getId())
                                                .a("StoreRecycle")).a(tracker);
                                    }
                                    RecycleAllTypeActivity.start(this, submitOrderInfo, pickUpType);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // Single-type case: stores the first supported type and opens the flow
                            // with it; a code outside the three known types does nothing.
                            transactionEntity.setPickUpType(submitOrderInfo.getSupportPickUpTypes().get(0));
                            switch (submitOrderInfo.getSupportPickUpTypes().get(0)) {
                                case PICK_TYPE_FACE:
                                    if (tracker != null) {
                                        ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle",
                                                "productId/" + String.valueOf(transactionEntity.getProducts().get(0)))
                                                .a("FaceRecycle")).a(tracker);
                                    }
                                    RecycleAllTypeActivity.start(this, submitOrderInfo, submitOrderInfo.getSupportPickUpTypes().get(0));
                                    break;
                                case PICK_TYPE_EXPRESS:
                                    if (tracker != null) {
                                        ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle",
                                                "productId/" + String.valueOf(transactionEntity.getProducts().get(0)))
                                                .a("ExpressRecycle")).a(tracker);
                                    }
                                    RecycleAllTypeActivity.start(this, submitOrderInfo, submitOrderInfo.getSupportPickUpTypes().get(0));
                                    break;
                                case PICK_TYPE_PAGE:
                                    if (tracker != null) {
                                        ((TrackHelper.BaseEvent) TrackHelper.a().a("ChooseRecycle",
                                                "productId/" + String.valueOf(transactionEntity.getProducts().get(0)))
                                                .a("StoreRecycle")).a(tracker);
                                    }
                                    RecycleAllTypeActivity.start(this, submitOrderInfo, submitOrderInfo.getSupportPickUpTypes().get(0));
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        requestAddToCart();
                    }
                })
                .create();
    }

    /**
     * Sends the combined start and stop event when credit recycle is supported, then unregisters
     * from EventBus, cancels the countdown and drops pending handler messages, so no callback
     * later reaches this destroyed screen.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (UserUtils.isSupportCreditRecycle()) {
            Tracker tracker = AppApplication.getPiwikTracker();
            if(tracker != null){
                trackBuffer.append("stoptime").append("/").append(DateUtil.getCurrentTime());
                ((TrackHelper.BaseEvent) TrackHelper.a().a("stoptime", trackBuffer.toString()).a("android/quotePricePage")).a(tracker);
            }
        }

        EventBus.getDefault().unregister(this);
        if (countDownTimer != null)
            countDownTimer.cancel();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears the transaction component only for the back key; leaving through finish() from the
     * buttons does not reach this method.
     */
    @Override
    public void onBackPressed() {
        AppApplication.getInstance().clearTransactionComponent();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens the support chat with the application's setting id and fixed page parameters. A result
     * of 0 is logged and tracked; any other code is only logged.
     */
    protected void contactCustomerService() {

        ChatParamsBody chatParamsBody = new ChatParamsBody();
        chatParamsBody.startPageTitle = "联系客服";
        chatParamsBody.startPageUrl = "http://img.cdn.example/p/51/050010/h-050010-1.jpg";
        chatParamsBody.itemparams.appgoodsinfo_type = 0;
        chatParamsBody.itemparams.clicktoshow_type = 1;
        chatParamsBody.itemparams.itemparam = "";
        chatParamsBody.itemparams.clientgoodsinfo_type = 0;

        int ntalkerresult = Ntalker.getInstance().startChat(this, AppApplication.getInstance().getKefuSettingId(), "联系客服", null, null, chatParamsBody);
        if (ntalkerresult == 0) {
            Log.d("FFF", "打开聊窗成功");
            Tracker tracker = AppApplication.getPiwikTracker();
            if(tracker != null) {
                ((TrackHelper.BaseEvent) TrackHelper.a().a("click", "onlineService")).a(tracker);
            }
        } else {
            Log.d("FFF", "打开聊窗失败，错误码:" + ntalkerresult);
        }
    }

    /**
     * Request code 1 with OK starts the prepared order intent if one exists;
     * REQUEST_CODE_APPLY_PROMOTION with OK follows a successful login from the coupon tap and
     * loads claimable coupons. Other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            if (recycleIntent != null) {
                startActivity(recycleIntent);
            }
        } else if (REQUEST_CODE_APPLY_PROMOTION == requestCode && Activity.RESULT_OK == resultCode) {
            loadReceivableCoupons();
        }
    }

    /**
     * Receives an Entry and a Highlight from the chart listener; chartHighlightCount limits the
     * analytics event to the first call.
     */
    @Override
    public void a(Entry e, Highlight h) {
        if (chartHighlightCount == 0) {
            MobclickAgent.onEvent(this, "quote_price_hirstory");
            chartHighlightCount++;
        }
    }

    /**
     * Only writes a fixed log line.
     */
    @Override
    public void h_() {
        Log.i("1", "2");
    }


    /**
     * Pads one-character values to two: 7 becomes 07, 12 stays 12, and -5 is already two
     * characters so it stays -5.
     */
    private String formatCountdownPart(Long time) {
        String time2 = String.valueOf(time);
        if (time2.length() == 1) {
            time2 = "0" + time2;
        }
        return time2;
    }

    private void showCountdown() {
        bubblePrice.setVisibility(View.VISIBLE);
        startCountdown();
    }

    /**
     * Weak references to the three text views are what the tick code reads; a reference cleared by
     * the collector makes get() return null, and the resulting exception is swallowed inside
     * onTick.
     */
    private void startCountdown() {

        final WeakReference<TextView> minution = new WeakReference<TextView>(priceTimeMinTV);
        final WeakReference<TextView> day = new WeakReference<TextView>(priceTimeDayTV);
        final WeakReference<TextView> hour = new WeakReference<TextView>(priceTimeHourTV);
        // Without an end time, nothing further happens, though showCountdown has already made the
        // bubble visible.
        if (null == inquiryEntity.getTimeLimitEndTime())
            return;

        // The end time arrives in seconds and becomes milliseconds by appending three zeros to its
        // text: 90061 turns into 90061000.
        Date dateEnd = new Date(Long.valueOf(inquiryEntity.getTimeLimitEndTime() + "000"));
        Date dateStart = new Date(System.currentTimeMillis());

        long timeStamp = dateEnd.getTime() - dateStart.getTime();

        // For 90,061,000 ms left: days = 1, hours = 25 - 24 = 1, minutes = 1501 - 1440 - 60 = 1. A
        // past end time gives negative values.
        days = (timeStamp / (1000 * 60 * 60 * 24));
        hours = (timeStamp / (1000 * 60 * 60) - days * 24);
        minutes = (timeStamp / (1000 * 60) - days * 24 * 60 - hours * 60);

        day.get().setText(formatCountdownPart(days));
        hour.get().setText(formatCountdownPart(hours));
        minution.get().setText(formatCountdownPart(minutes));
        // ticks once a minute
        countDownTimer = new CountDownTimer(System.currentTimeMillis(), 1000 * 60 * 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {

                    // A finishing activity stops its own timer so no further ticks run.
                    if (isFinishing()) {
                        onFinish();
                        countDownTimer.cancel();
                    } else if (minutes - 1 >= 0) {
                        minutes--;
                        minution.get().setText(formatCountdownPart(minutes));
                    } else if (hours - 1 >= 0) {
                        minutes = 59;
                        hours--;
                        minution.get().setText(formatCountdownPart(minutes));
                        hour.get().setText(formatCountdownPart(hours));
                    } else if (days - 1 >= 0) {
                        minutes = 59;
                        hours = 23;
                        days--;
                        day.get().setText(formatCountdownPart(days));
                        hour.get().setText(formatCountdownPart(hours));
                        minution.get().setText(formatCountdownPart(minutes));
                    } else {
                        minutes = 0;
                        hours = 0;
                        days = 0;
                        day.get().setText(formatCountdownPart(days));
                        hour.get().setText(formatCountdownPart(hours));
                        minution.get().setText(formatCountdownPart(minutes));

                        onFinish();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();

        priceTimeDayTV.setText(formatCountdownPart(days));
        priceTimeHourTV.setText(formatCountdownPart(hours));
        priceTimeMinTV.setText(formatCountdownPart(minutes));

    }

    /**
     * With an entity, shows the amount, a prepay hint when positive, and the chart block only for
     * positive amounts, with the empty-state text when there is no trend data. It then starts the
     * status, countdown, coupon and promotion loading. A null entity shows the failure layout.
     */
    private void showPriceDetails() {
        if (inquiryEntity != null) {
            tvMoneyNum.setText(inquiryEntity.getAmount() + "");
            FontHelper.setDinFont(tvMoneyNum);
            if(inquiryEntity.getEstimatedPrepayAmount() > 0){
                tvHighestEstimatePriceTip.setText(Html.fromHtml("通过芝麻信用下单最高拿<strong><font color=#FF151515>￥"+ inquiryEntity.getEstimatedPrepayAmount() +"</font></strong>预付款"));
            }
            if (inquiryEntity.getAmount() > 0) {
                mChartll.setVisibility(View.VISIBLE);
                if(!Util.isEmpty(inquiryEntity.getPriceTrends())) {
                    setupChart();
                }else{
                    mChart.setVisibility(View.GONE);
                    mChartEmpty.setVisibility(View.VISIBLE);
                }

            } else {
                mChartll.setVisibility(View.GONE);
            }
            ArrayList<String> inquiryKeys = new ArrayList<>();
            inquiryKeys.add(inquiryEntity.getInquiryKey());
            loadInquiryStatus(inquiryKeys);

            // Any non-zero time-limited increase, including a negative one, shows the countdown
            // bubble.
            if(inquiryEntity.getTimeLimitIncrease() != 0){
                showCountdown();
            }

            loadPromotions();
            loadPromotionItem();
        } else {
            llQuotepeiceSuccess.setVisibility(View.GONE);
            llQuotePriceFail.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Asks whether an order can be created for these keys in the current city. A non-empty message
     * becomes the limit notice, shown only while the region tip is hidden; canSubmit chooses the
     * full block or the small join button. Category 45 always keeps the full block but hides every
     * cart entry point. Errors are ignored.
     */
    private void loadInquiryStatus(List<String> inquiryKeys) {

        if (null == inquiryKeys || inquiryKeys.size() == 0)
            return;

        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", AppApplication.getInstance().getLocationCode());
        params.put("page", "inquiry");
        params.put("inquiryKeys", inquiryKeys);
        commonService.getCreateOrderStatus(params)
                .compose(RxUtil.transformSingleton(this))
                .subscribe(response -> {
                    if (response != null) {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            if (rlRegionTip.getVisibility() == View.GONE) {
                                rlLimitPrice.setVisibility(View.VISIBLE);
                            }
                            tvLimitPrice.setText(response.getMessage());
                            llBigFifty.setVisibility(View.VISIBLE);
                            tvLittleFiftyJoinCar.setVisibility(View.GONE);
                        } else {
                            rlLimitPrice.setVisibility(View.GONE);
                        }
                        if (response.isCanSubmit()) {
                            llBigFifty.setVisibility(View.VISIBLE);
                            tvLittleFiftyJoinCar.setVisibility(View.GONE);
                            if (inquiryEntity.getCategoryId() == 45) {
                                llToRecycleCar.setVisibility(View.GONE);
                                tvJoinRecycleCar.setVisibility(View.GONE);
                                line5.setVisibility(View.GONE);
                            }
                        } else {
                            llBigFifty.setVisibility(View.GONE);
                            tvLittleFiftyJoinCar.setVisibility(View.VISIBLE);
                            if (inquiryEntity.getCategoryId() == 45) {
                                llBigFifty.setVisibility(View.VISIBLE);
                                llToRecycleCar.setVisibility(View.GONE);
                                tvJoinRecycleCar.setVisibility(View.GONE);
                                line5.setVisibility(View.GONE);
                                tvLittleFiftyJoinCar.setVisibility(View.GONE);
                            }
                        }
                    }
                }, throwable -> {
                });
    }

    @BindView(R.id.tvLimitPrice)
    TextView tvLimitPrice;

    /**
     * Labels sent with the ChooseRecycle tracking event for each pick-up type.
     */
    private final String PICK_PL_NAME_FACE = "FaceRecycle";
    private final String PICK_PL_NAME_STORE = "StoreRecycle";
    private final String PICK_PL_NAME_EXPRESS = "ExpressRecycle";
    /**
     * Set by loadPromotionItem. showPriceBreakdown reads it and is reachable only through
     * rl_region_tip, which becomes visible in the same callback that sets this field.
     */
    private PromotionItem promotionItem;
    private PromotionMaxItem maxPromotion;
    private DialogPlus cityPromoDialog;

    /**
     * Plots each trend at x index i, keeps dates in dateList for labels, and passes the price
     * range to the left axis. Needs a non-empty trend list, which showPriceDetails checks before
     * calling.
     */
    private void setupChart() {

        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().c(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.getAxisRight().c(false);
        mChart.setExtraRightOffset(50.0f);
        mChart.setExtraLeftOffset(40.0f);
        mChart.setExtraTopOffset(40.0f);

        ArrayList<Entry> values = new ArrayList<>();
        final ArrayList<Long> dateList = new ArrayList<>();

        // maxPrice starts at 0 and minPrice at the first trend's price, then both are widened over
        // all entries.
        float maxPrice = 0;
        float minPrice = inquiryEntity.getPriceTrends().get(0).getPrice();
        for (int i = 0; i < inquiryEntity.getPriceTrends().size(); i++) {
            PriceTrend priceTrend = inquiryEntity.getPriceTrends().get(i);
            values.add(new Entry(i, priceTrend.getPrice()));
            dateList.add((long) priceTrend.getDate());
            if (priceTrend.getPrice() > maxPrice) {
                maxPrice = priceTrend.getPrice();
            }
            if (priceTrend.getPrice() < minPrice) {
                minPrice = priceTrend.getPrice();
            }
        }
        MyMarkerView markerView = new MyMarkerView(this, R.layout.custom_marker_view);
        markerView.setChartView(mChart);
        mChart.setMarker(markerView);

        XAxis xAxis = mChart.getXAxis();
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        xAxis.a(5, true);
        xAxis.a(false);
        xAxis.c(Color.parseColor("#a2a2a2"));
        xAxis.b(false);

        // Turns an axis index back into a formatted date from dateList; indices outside the list
        // get an empty label.
        xAxis.a(new IAxisValueFormatter() {
            @Override
            public String a(float value, AxisBase axis) {
                String time;

                int index = (int) value;
                if (index >= 0 && index <= dateList.size() - 1) {
                    time = TimeUtils.formatDate("" + dateList.get(index));
                } else {
                    time = "";
                }

                return time;
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.c(false);
        leftAxis.s();
        // The values passed to the left axis are maxPrice + 1 and minPrice lowered by two thirds
        // of the spread, truncated to int: prices 300 to 600 give 601 and 300 - 200 = 100.
        leftAxis.b(maxPrice + 1);

        leftAxis.a((float) (int) (minPrice - (maxPrice - minPrice) * 2 / 3));

        LineDataSet lineDataSet2;

        // Branches on whether the chart already holds data; the else branch builds and styles a
        // new LineDataSet from values and installs it as the chart's data.
        if (mChart.getData() != null && mChart.getData().d() > 0) {
            lineDataSet2 = (LineDataSet) mChart.getData().a(0);
            lineDataSet2.a(values);
            mChart.getData().b();
            mChart.h();
        } else {
            lineDataSet2 = new LineDataSet(values, "");
            lineDataSet2.a(false);
            lineDataSet2.c(false);

            lineDataSet2.a(9f);
            lineDataSet2.e(1f);
            lineDataSet2.d(3f);
            lineDataSet2.b(false);
            lineDataSet2.c(Color.parseColor("#FFAA00"));

            lineDataSet2.g(Color.parseColor("#FFAA00"));

            lineDataSet2.d(true);
            lineDataSet2.g(false);
            lineDataSet2.f(true);
            lineDataSet2.f(1f);
            lineDataSet2.a(Color.parseColor("#55FCDB00"));
            lineDataSet2.b(15f);

            // The Utils.d() >= 18 check chooses between the fade_red drawable and a plain colour.
            if (Utils.d() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_red);
                lineDataSet2.a(drawable);
            } else {
                lineDataSet2.h(Color.parseColor("#FFAA00"));
            }
            ArrayList<ILineDataSet> lineDataSets2 = new ArrayList<>();
            lineDataSets2.add(lineDataSet2);
            LineData lineData2 = new LineData(lineDataSets2);
            mChart.setData(lineData2);
        }

        Legend legend = mChart.getLegend();
        legend.a(Legend.LegendForm.NONE);
        mChart.a(dateList.get(dateList.size() - 1), 0);

    }

    /**
     * Only creates the explanation dialog, once; the row click shows it. Non-product settings use
     * the test page, product settings use the second host when the service position is 2 and the
     * product host otherwise.
     */
    public void showCreditDialog() {
        String url = "https://m.recycle.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
        if(!UrlConstant.IS_PRODUCT_URL){
            url = "http://mobile.recycle-test.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
        }else{
            if(UrlConstant.CURRENT_SERVICE_POS == 2) {
                url = "http://uat-portal-m.recycle.example/m/index.html#/hybrid/creaditexplain?utm_source=app_content&utm_medium=app&utm_campaign=creditrecycle";
            }
        }
        if (creditDialog == null) {
            creditDialog = DialogUtils.createWebViewDialog((Context) this, "信用回收说明", url);
        }
    }

    /**
     * Lists the inquiry price and one bonus line, titled with the region activity when the bonus
     * is no larger than the region amount, otherwise with a fixed label. The total is the amount
     * plus the bonus: 500 + 30 gives 530. The dialog is created on first use and updated
     * afterwards.
     */
    private void showPriceBreakdown() {
        inventoryList.clear();
        int totalPrice = (int) (inquiryEntity.getAmount() + promotionItem.getMaxPromoPrice());
        InventoryEntity inventoryEntity = new InventoryEntity(inquiryEntity.getProductName(), "￥ " + inquiryEntity.getAmount());
        inventoryList.add(inventoryEntity);
        if (promotionItem.getRegionPromotion() != null && promotionItem.getMaxPromoPrice() <= promotionItem.getRegionPromotion().amount) {
            InventoryEntity inventoryEntity1 = new InventoryEntity(promotionItem.getRegionPromotion().activityName, "+￥" + promotionItem.getMaxPromoPrice());
            inventoryList.add(inventoryEntity1);
        } else {
            InventoryEntity inventoryEntity1 = new InventoryEntity("环保补贴", "+￥" + promotionItem.getMaxPromoPrice());
            inventoryList.add(inventoryEntity1);
        }

        if (priceDetailDialog == null) {
            priceDetailDialog = new PriceDetailDialog(this, "加价预估", inventoryList, totalPrice);
            priceDetailDialog.show();
        } else {
            priceDetailDialog.updateData(inventoryList, "￥" + totalPrice);
            priceDetailDialog.show();
        }
    }

    ArrayList<InventoryEntity> inventoryList = new ArrayList<>();


    /**
     * The hint measures its anchor's position and width, which need a laid-out view, so it is
     * attempted when the window gains focus; showSubmitHint prevents repeats.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            if(showSubmitHint) {
                showSubmitPopup();
            }

        }
    }

    /**
     * Shown once per install while the first-open flag is set and from_flag is not true. With
     * density 2 and a 100 px anchor at x 400: popup width 344, arrowTo 344 - 50 + 30 = 324,
     * offsetX 400 + 100 - 344 - 30 = 126, and offsetY is the anchor top minus 150 px.
     */
    public void showSubmitPopup(){
        if(UserUtils.isFirstOpenQuotePrice() && submitPopup == null) {
            if (getIntent() == null || !getIntent().getBooleanExtra("from_flag", false)) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_quoteprice_submit_popup, null);
                submitBubble = (BubbleLayout) view.findViewById(R.id.bubble_layout);
                int[] location = new int[2];
                View anchorView = this.tvCommitOrder;
                anchorView.getLocationInWindow(location);
                submitBubble.a(ArrowDirection.BOTTOM);
                float density = getResources().getDisplayMetrics().density;
                int popupWidth = (int) (172 * density);
                int attachedViewHalfWidth = anchorView.getWidth() / 2;
                int arrowTo = popupWidth - attachedViewHalfWidth + (int)(15 * density);
                submitPopup = BubblePopupHelper.a(this, submitBubble);
                view.findViewById(R.id.iv_close).setOnClickListener(v -> {
                    showSubmitHint = false;
                    submitPopup.dismiss();
                    UserUtils.setFirstOpenQuotePrice(false);
                });

                int offsetX = location[0] + anchorView.getWidth() - popupWidth - (int) (15 * density);
                int offsetY = location[1] - (int) (72 * density) - (int) (3 * density);
                submitBubble.a(arrowTo);
                submitPopup.setOutsideTouchable(false);
                submitPopup.setFocusable(false);
                if (!submitPopup.isShowing()) {
                    submitPopup.showAtLocation(anchorView, Gravity.NO_GRAVITY, offsetX, offsetY);
                    VdsAgent.showAtLocation(submitPopup, anchorView, Gravity.NO_GRAVITY, offsetX, offsetY);
                    showSubmitHint = false;
                }
            }

        }
    }

    /**
     * Fetches promotions for this inquiry and city. The bonus is the larger of the region amount
     * and the maximum coupon amount: region 20 and coupon 50 give 50. A positive bonus shows the
     * bonus text, animates the top info on its first appearance, shows the region tip with amount,
     * bonus and total, and hides the limit notice.
     */
    final void loadPromotionItem(){
        showLoading();
        userService.getInquiryPromotions("inquiryResult", inquiryEntity.getInquiryKey(), Integer.valueOf(AppApplication.getInstance().getLocationCode()), true)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(result -> "200".equals(result.getCode())
                        ? Observable.just(result)
                        : Observable.error(new ApiException(result.getCode(), result.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::hideLoading)
                .subscribe(result -> {
                    promotionItem = (PromotionItem) result.getData();
                    maxPromotion = promotionItem.getMaxPromotion();
                    long maxPromoPrice;
                    if (promotionItem.getRegionPromotion() != null && promotionItem.getRegionPromotion().amount > 0) {
                        mRegionPromo.setVisibility(View.VISIBLE);
                        spaceView.setVisibility(View.VISIBLE);
                        mRegionPromoDesc.setText(promotionItem.getRegionPromotion().activityDescription + "¥"
                                + promotionItem.getRegionPromotion().amount);
                        mRegionPromoName.setText(promotionItem.getRegionPromotion().activityName);
                        maxPromoPrice = promotionItem.getRegionPromotion().amount;
                    } else {
                        mRegionPromo.setVisibility(View.GONE);
                        maxPromoPrice = 0L;
                    }
                    // The unclaimed marker is hidden only when a maximum promotion with a positive
                    // amount exists and was already received; every other case shows it.
                    if (maxPromotion != null && maxPromotion.amount > 0L) {
                        if (maxPromotion.amount > maxPromoPrice) {
                            maxPromoPrice = maxPromotion.amount;
                        }
                        if (maxPromotion.received) {
                            tvCouponStatus.setVisibility(View.GONE);
                        } else {
                            tvCouponStatus.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tvCouponStatus.setVisibility(View.VISIBLE);
                    }
                    // Stored on promotionItem so showPriceBreakdown can reuse the same bonus
                    // without recomputing it.
                    promotionItem.setMaxPromoPrice(maxPromoPrice);
                    if (maxPromoPrice > 0L) {
                        tvCouponPrice.setText("+" + maxPromoPrice + "元");
                        if (llCouponTopInfo.getVisibility() == View.GONE) {
                            showCouponTopInfo();
                        }
                        int totalPrice = (int) (inquiryEntity.getAmount() + maxPromoPrice);
                        rlRegionTip.setVisibility(View.VISIBLE);
                        mRegionTipDesc.setText(Html.fromHtml(getString(R.string.region_tip_desc,
                                Integer.valueOf(inquiryEntity.getAmount()), Long.valueOf(maxPromoPrice), Integer.valueOf(totalPrice))));
                        rlLimitPrice.setVisibility(View.GONE);
                    } else {
                        llCouponTopInfo.setVisibility(View.GONE);
                        rlRegionTip.setVisibility(View.GONE);
                    }
                }, throwable -> ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
    }



    /**
     * Scales the block from zero to full size over 600 ms, pivoting on its left edge and vertical
     * centre; it is made visible when the animation starts.
     */
    public void showCouponTopInfo(){
        llCouponTopInfo.setPivotX(0);
        llCouponTopInfo.setPivotY(llCouponTopInfo.getHeight()/2);
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator animatorX = ObjectAnimator.ofFloat(llCouponTopInfo, "scaleX", 0f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(llCouponTopInfo, "scaleY", 0f, 1f);
        set.setDuration(600);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(animatorX).with(animatorY);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                llCouponTopInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    /**
     * Dismisses the submit hint first, then builds the explanation dialog once, picking the page
     * from UrlConstant, and shows it on every call.
     */
    private void showCityPromoDialog() {
        if(submitPopup != null && submitPopup.isShowing()){
            submitPopup.dismiss();
            UserUtils.setFirstOpenQuotePrice(false);
        }
        Tracker tracker = AppApplication.getPiwikTracker();
        if(tracker != null){
            ((TrackHelper.BaseEvent) TrackHelper.a().a("Activity_city", "Activity_city")
                    .a("android/quotePricePage")).a(tracker);
        }
        if (cityPromoDialog == null) {
            if(UrlConstant.IS_PRODUCT_URL){
                cityPromoDialog = DialogUtils.createWebViewDialog((Context) this, "区域促销活动说明","https://m.recycle.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");
            }else{
                if(UrlConstant.CURRENT_SERVICE_POS == 2){
                    cityPromoDialog = DialogUtils.createWebViewDialog((Context) this, "区域促销活动说明","http://uat-portal-m.recycle.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");
                }else{
                    cityPromoDialog = DialogUtils.createWebViewDialog((Context) this, "区域促销活动说明","http://mobile.recycle-test.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");
                }
            }
            cityPromoDialog.show();
        } else {
            cityPromoDialog.show();
        }
    }
}
