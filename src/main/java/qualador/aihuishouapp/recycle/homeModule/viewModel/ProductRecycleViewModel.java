/*
 * Drives the recycle-order page for a quoted product. It loads login state, pickup options, shops,
 * coupons and dates through ProductRecycleModel, pushes the results into observable fields bound
 * to ProductRecycleActivity's layout, and assembles activity.submitBody for order creation.
 * Start-up runs as a chain: onViewCreated calls loadLoginUser, which leads to loadPickupOptions,
 * loadRegionShops, the location lookup, the nearest-shop choice and finally coupon loading. The
 * pickupType field (1 door, 4 express, 5 shop, 6 self-service machine) selects which coupon slot,
 * validation branch and captcha field is live, and expressMode (0, 1, 2, or -1 for none) does the
 * same inside express. Every coupon change runs applyCoupon, which recomputes the total and asks
 * again whether the order may be submitted, while results from other screens come back through
 * onActivityResult under request codes 1024 to 1030.
 */
package qualador.aihuishouapp.recycle.homeModule.viewModel;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.common.ImageDetailActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponSelectActivity;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.activity.order.AddressProvider;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.recycle.FaceAddressLocaActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleCountDownTimer;
import qualador.aihuishouapp.recycle.activity.recycle.ShopPickerData;
import qualador.aihuishouapp.recycle.activity.wallet.account.certification.CertificationActivity;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LatLngTransformUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.ExpressDate;
import qualador.aihuishouapp.recycle.entity.GetCreateOrderStatusResponse;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.OrderItem;
import qualador.aihuishouapp.recycle.entity.RegionEntity;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.entity.SearchAddressEntity;
import qualador.aihuishouapp.recycle.entity.ShopDate;
import qualador.aihuishouapp.recycle.entity.ShopInfoBean;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.SupportAddressEntity;
import qualador.aihuishouapp.recycle.entity.changeAddressEntity;
import qualador.aihuishouapp.recycle.entity.coupon.AppCoupons;
import qualador.aihuishouapp.recycle.entity.coupon.AvailableCouponsResult;
import qualador.aihuishouapp.recycle.entity.coupon.GetAvailableCouponsBody;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionRegion;
import qualador.aihuishouapp.recycle.enumModel.EnumCaptchaType;
import qualador.aihuishouapp.recycle.events.CloseEvent;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.activity.ProductRecycleActivity;
import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.AppConfigBean;
import qualador.aihuishouapp.recycle.homeModule.bean.ExpressCabinetLogisticsCompany;
import qualador.aihuishouapp.recycle.homeModule.bean.ExpressCabinetSubmitInfo;
import qualador.aihuishouapp.recycle.homeModule.bean.ExpressInfoBean;
import qualador.aihuishouapp.recycle.homeModule.bean.InquiryOrderItem;
import qualador.aihuishouapp.recycle.homeModule.bean.OfNewProductHistoryEntity;
import qualador.aihuishouapp.recycle.homeModule.contract.ProductRecycleContract;
import qualador.aihuishouapp.recycle.homeModule.model.ProductRecycleModel;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.map.LocationCallback;
import qualador.aihuishouapp.recycle.map.LocationEntity;
import qualador.aihuishouapp.recycle.map.LocationServiceManager;
import qualador.aihuishouapp.recycle.ui.SelectDialog;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetListActivity;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;
import qualador.aihuishouapp.recycle.utils.CountTimeUtil;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.FontHelper;
import qualador.aihuishouapp.recycle.utils.HttpMethods;
import qualador.aihuishouapp.recycle.utils.RegularUtils;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.location.Location;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import chihane.jdaddressselector.BottomDialog;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.commonlibrary.utils.LogUtil;
import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.officiallibrary.entity.CheckImageCaptchaEntity;
import com.qualador.officiallibrary.entity.RegionShopEntity;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.qualador.officiallibrary.request.UrlConstant;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

import retrofit2.http.Body;

public class ProductRecycleViewModel extends ProductRecycleContract.ViewModel{

  /**
   * Marker text for a region not yet chosen. submit compares regionText against it to tell whether
   * the user picked a region, and both loadRegion failures and a city change reset regionText to
   * it so the next submit asks again.
   */
  public static String unselectedRegionText="请选择省市区";
  /**
   * Toast text shown by submit when the coop-express detail address is empty. It holds the same
   * text as unselectedRegionText, so both checks show the same prompt.
   */
  public static String regionPromptText="请选择省市区";
  /**
   * Last coupon query result for each pickup type. showCouponCount reads the one that matches the
   * current type to show how many coupons can be chosen when none is selected.
   */
  public AvailableCouponsResult shopCouponsResult;
  public AvailableCouponsResult selfServiceCouponsResult;
  public AvailableCouponsResult doorCouponsResult;
  public AvailableCouponsResult expressCouponsResult;
  /**
   * Door pickup dates from loadRegionShops, turned into selectable entries. The first entry is
   * preselected and its timestamp feeds submitBody's pickup date.
   */
  ArrayList<RightSelectEntity> ondoorTimeOptions;
  SelectDialog ondoorTimeDialog;
  /**
   * Snapshot of the coop-express choices. prepareExpressInfo copies them from the form, or a 1028
   * result fills them, before the ExpressInfoBean is built from them.
   */
  int expressRegionId;
  String expressDetailAddress;
  String pickupTime;
  String pickupTimeText;
  /**
   * Full region tree loaded by loadExpressDates. onRegionClick trims it down to the province that
   * holds the current city.
   */
  List<RegionEntity> regionTree;
  /**
   * Keeps each province's original child list, keyed by object identity rather than equals.
   * onRegionClick overwrites a province's children with a one-city list, and later clicks must
   * still search the full list, so the original is read from here.
   */
  private final IdentityHashMap<RegionEntity, List<RegionEntity>> regionCities = new IdentityHashMap<>();
  public List<PromotionRegion> promotionRegions;
  /**
   * Region id set by the address picker or by loadRegion. A coop-express submit refuses values of
   * zero or below.
   */
  int regionId;
  Integer provinceId;
  Integer cityId;
  Integer countyId;
  private DialogPlus noSubmitDialog;
  DialogPlus submitErrorDialog;
  DialogPlus unsupportedCityDialog;
  private DialogPlus safeTipsDialog;
  /**
   * Image captcha widgets shared by sendCaptcha, which loads a new image and clears the input, and
   * the captcha dialog built in init.
   */
  ImageView captchaImage;
  private EditText captchaInput;
  DialogPlus captchaDialog;
  BottomDialog addressDialog;
  private SelectDialog pickupDateDialog;
  private SelectDialog reservationDialog;
  private String selectedPickupTime;
  private List<ExpressDate> expressDates;
  private List<ShopDate> shopDates;
  private AlertDialog loadingDialog;
  private ProgressBar webProgressBar;
  DialogPlus promotionDialog;
  private ProductRecycleContract.View contractView;
  /**
   * Whether the current user is logged in. It gates captcha sending, decides whether coupons are
   * fetched from the server or reused from cache, and lets submit skip the SMS code.
   */
  private boolean loggedIn;
  /**
   * Best or user-chosen coupon for each pickup type. applyCouponOfType, applyCouponToInquiries and
   * onSelectCouponClick pick the slot that matches pickupType.
   */
  AppCoupons expressCoupon;
  AppCoupons shopCoupon;
  AppCoupons selfServiceCoupon;
  AppCoupons doorCoupon;
  /**
   * Set by checkServiceArea. When that check returns early the flag keeps its previous value.
   */
  private boolean inServiceArea;
  /**
   * Location last applied with an address. startLocation reuses it instead of asking the location
   * service again.
   */
  private LocationEntity location;
  private SelectDialog sourceDialog;
  private String selectedSource;
  /**
   * Set after a successful addToCart so that onAddToCartClick does not add the same inquiry twice
   * from this page.
   */
  private boolean addedToCart=false;
  public ObservableField<String> cartCount=new ObservableField<>();
  /**
   * Current pickup type: 0 before any choice, then 1 door, 4 express, 5 shop or 6 self-service
   * machine, as set by the tab handlers and onActivityResult.
   */
  public ObservableInt pickupType=new ObservableInt(0);
  public ObservableInt coopExpressVisibility=new ObservableInt(0);
  public ObservableInt customExpressVisibility=new ObservableInt(0);
  public ObservableInt cabinetVisibility=new ObservableInt(0);
  /**
   * Total shown to the user as a decimal integer string. applyCoupon writes base price plus the
   * applied bonus, and refreshExpressVisibility and loadOrderStatus parse it back to an int.
   */
  public ObservableField<String> totalPriceText=new ObservableField<>();
  public ObservableField<String> basePriceText=new ObservableField<>();
  public ObservableField<String> amountText=new ObservableField<>();
  public ObservableField<String> couponTitle=new ObservableField<>();
  public ObservableField<String> couponCountText=new ObservableField<>();
  public ObservableBoolean promotionApplied=new ObservableBoolean(false);
  public ObservableInt couponCountVisibility=new ObservableInt(View.GONE);
  public ObservableInt couponAmountVisibility=new ObservableInt(View.GONE);
  public ObservableInt promotionVisibility=new ObservableInt(View.GONE);
  public ObservableInt submitVisibility=new ObservableInt(View.GONE);
  public ObservableInt pickupRowVisibility=new ObservableInt(View.GONE);
  public ObservableInt ruleVisibility=new ObservableInt(View.GONE);
  public ObservableInt priceFactorVisibility=new ObservableInt(View.GONE);
  public ObservableInt priceTabVisibility=new ObservableInt(View.GONE);
  public ObservableField<String> priceTab1=new ObservableField<>("");
  public ObservableField<String> priceTab2=new ObservableField<>("");
  public ObservableField<String> priceTab3=new ObservableField<>("");
  public ObservableInt priceFactorTab=new ObservableInt(1);
  public ObservableBoolean hasOfNewHistory=new ObservableBoolean(false);
  public ObservableField<String> productName=new ObservableField<>();
  public ObservableField<String> skuText=new ObservableField<>();
  public ObservableField<String> replacementPriceText=new ObservableField<>();
  public ObservableField<String> ofNewTips=new ObservableField<>("");
  public ObservableField<String> officialPriceText=new ObservableField<>();
  public ObservableField<String> priceDiffText=new ObservableField<>();
  public ObservableBoolean priceDown=new ObservableBoolean(false);
  public ObservableInt cartCountVisibility=new ObservableInt(View.GONE);
  public ObservableField<String> pickupTypeTip=new ObservableField<>();
  /**
   * True when the applied bonus is a coupon rather than the regional promotion. onCouponClick and
   * applyCouponToInquiries branch on it.
   */
  private boolean couponApplied=true;
  public ObservableField<String> mobile=new ObservableField<>("");
  public ObservableField<String> captchaText=new ObservableField<>("");
  public ObservableField<String> shopDistanceText=new ObservableField<>("");
  public ObservableField<String> selfServiceDistanceText=new ObservableField<>("");
  public ObservableField<String> contactName=new ObservableField<>("");
  public ObservableField<String> doorAddress=new ObservableField<>("");
  public ObservableField<String> doorPlate=new ObservableField<>("");
  public ObservableField<String> ondoorTime=new ObservableField<>("");
  public ObservableField<String> reservationTime=new ObservableField<>("");
  public ObservableField<String> productSource=new ObservableField<>("自购");
  public ObservableField<String> shopName=new ObservableField<>("请选择门店");
  public ObservableField<String> selfServiceName=new ObservableField<>("");
  public ObservableField<String> otherShopText=new ObservableField<>("选择其他门店");
  public ObservableField<String> shopActionText=new ObservableField<>("选择门店");
  public ObservableBoolean selfServiceSupported=new ObservableBoolean(false);
  public ObservableInt nearestShopVisibility=new ObservableInt(View.GONE);
  public ObservableInt nearestSelfServiceVisibility=new ObservableInt(View.GONE);
  public ObservableInt selfServiceVisibility=new ObservableInt(View.GONE);
  public ObservableInt pickupTabVisibility=new ObservableInt(View.VISIBLE);
  public ObservableInt shopDistanceVisibility=new ObservableInt(View.GONE);
  public ObservableInt selfServiceTipVisibility=new ObservableInt(View.GONE);
  public ObservableInt selfServiceDistanceVisibility=new ObservableInt(View.GONE);
  public ObservableInt loggedOutVisibility=new ObservableInt(View.VISIBLE);
  public ObservableInt reservedVisibility=new ObservableInt(View.GONE);
  public ObservableBoolean submitEnabled=new ObservableBoolean(true);
  public ObservableField<String> orderMessage=new ObservableField<>("");
  public ObservableField<String> shippingTip=new ObservableField<>("包邮规则");
  public ObservableDouble doorLongitude=new ObservableDouble();
  public ObservableDouble doorLatitude=new ObservableDouble();
  public ObservableField<String> regionText=new ObservableField<>(ProductRecycleViewModel.unselectedRegionText);
  public ObservableField<String> addressDetail=new ObservableField<>("");
  public ObservableField<String> pickupTimeDisplay=new ObservableField<>("");
  /**
   * Express sub-mode: 0 coop, 1 custom, 2 cabinet, -1 none chosen. These match the three express
   * click handlers, and submit copies it into expressType.
   */
  public ObservableInt expressMode=new ObservableInt(-1);
  public ObservableField<CharSequence> submitTip=new ObservableField<>("");
  /**
   * Whether the located city contains the app's chosen city. Cabinet availability and the source
   * of the cabinet address both depend on it.
   */
  public ObservableBoolean cityMatched=new ObservableBoolean(true);
  public ObservableField<String> expressAddress=new ObservableField<>("");
  public ObservableField<String> cabinetTip=new ObservableField<>("");
  public ObservableField<String> cabinetTipAction=new ObservableField<>("");
  public ObservableField<String> cabinetCompanyName=new ObservableField<>("");
  public ObservableBoolean identitySet=new ObservableBoolean(false);
  public ObservableBoolean singleCabinetCompany=new ObservableBoolean(false);
  /**
   * Company sent with a cabinet-express order. It is replaced by the first company when the list
   * loads and by the user's pick in onLogisticsCompanyClick.
   */
  private ExpressCabinetLogisticsCompany selectedCabinetCompany=new ExpressCabinetLogisticsCompany();
  /**
   * Latest fix from the location service, kept even when it has no address. Cabinet lookups, the
   * city-change handling and the nearby-address fallback use it.
   */
  private LocationEntity currentLocation=null;
  public ObservableBoolean nearbyCabinetEnabled=new ObservableBoolean(true);
  public ObservableBoolean cabinetAvailable=new ObservableBoolean(true);
  private List<ExpressCabinetLogisticsCompany> cabinetCompanies=null;
  public ObservableBoolean cabinetLoggedIn=new ObservableBoolean(false);
  public ObservableBoolean cabinetTipEnabled=new ObservableBoolean(true);
  public ObservableBoolean cabinetNearbyFound=new ObservableBoolean(false);
  /**
   * All shops from every region returned by loadRegionShops, flattened into one list.
   * applyLocation searches it for the nearest one.
   */
  private ArrayList<ShopEntity> shops=new ArrayList<>();
  /**
   * Index into shops of the nearest shop found by applyLocation; -1 until one is found.
   */
  private int nearestShopIndex=-1;
  /**
   * Service-area polygons for door pickup, one per returned point group. checkServiceArea tests a
   * point against each in turn.
   */
  List<List<LatLng>> serviceAreaPolygons=new ArrayList<>();
  // 快递方式
  int expressType=-1;
  String expressRegionName="请选择省市区";
  // 图片验证码校验通过后为 1
  int imageCaptchaState=-1;
  /**
   * Set when a new city is chosen so that onRegionClick rebuilds the address dialog against the
   * new city.
   */
  boolean cityChanged=false;
  /**
   * Read by onShopPickupClick: when true, tapping the shop tab selects type 6 instead of 5.
   */
  boolean selfServiceEnabled=false;
  public ObservableField<String> locationCityName=new ObservableField<>(AppApplication.getInstance().getLocationCity());
  public LocationServiceManager locationManager=null;
  /**
   * Shop the user last chose, or the one picked as nearest. It is passed to the store picker so
   * the picker can show the current choice.
   */
  ShopInfoBean shopInfo=new ShopInfoBean();
  /**
   * Codes passed to the order-info request after a city change and to the coupon picker.
   */
  public ArrayList<String> regionCodes=new ArrayList<>();
  /**
   * Tracks whether toggleExpressRow has moved the shop row to the end, so repeated calls in the
   * same direction do not move it again.
   */
  private boolean expressRowShown=false;
  /**
   * One watcher shared by all five mobile inputs, so that whichever pickup form is shown keeps
   * submitBody's mobile and the captcha buttons in step.
   */
  TextWatcher mobileWatcher=new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (s != null && s.length() == 0) {
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {
      activity.submitBody.setMobile(editable.toString());
      // Sending a captcha is allowed only with a non-empty number, no running resend countdown and
      // no logged-in user; otherwise every send button is disabled.
      if (!TextUtils.isEmpty(editable) && !RecycleCountDownTimer.getInstance().isRunning() && !loggedIn) {
        activity.binding.tvSendCaptchaShop.setEnabled(true);
        activity.binding.tvSendCaptchaDoor.setEnabled(true);
        activity.binding.tvSendCaptchaCustom.setEnabled(true);
        activity.binding.tvSendCaptchaCoop.setEnabled(true);
        activity.binding.tvSendCaptchaCabinet.setEnabled(true);
      } else {
        activity.binding.tvSendCaptchaShop.setEnabled(false);
        activity.binding.tvSendCaptchaDoor.setEnabled(false);
        activity.binding.tvSendCaptchaCustom.setEnabled(false);
        activity.binding.tvSendCaptchaCoop.setEnabled(false);
        activity.binding.tvSendCaptchaCabinet.setEnabled(false);
      }
    }
  };
  /**
   * Routes work onto the looper of the thread that built this view model. Message 1 looks up a
   * region by city and district, 2 refreshes the login views, 3 verifies the SMS code, and 4 and 5
   * tell the activity that its inquiry or order data arrived; any other value does nothing.
   */
  public Handler messageHandler=new Handler(new Handler.Callback() {
    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what){
        case 1:
          Bundle bundle = msg.getData();
          if (bundle != null){
            // Missing keys fall back to empty strings, which happens when a 1030 result has no '/'
            // part.
            String cityName = bundle.getString("cityName", "");
            String districtName = bundle.getString("districtName", "");
            loadRegionByName(cityName, districtName);
          }
          break;
        case 2:
          refreshLoginState();
          break;
        case 3:
          verifySmsCaptcha();
          break;
        case 4:
          activity.onInquirySuccess();
          break;
        case 5:
          activity.onOrderLoaded();
          break;
        default:
          break;
      }
      return true;
    }
  });
  DialogPlus expressRulesDialog=null;
  private WebView ruleWebView=null;
  ProductRecycleActivity activity;
  ProductRecycleModel model;

  /**
   * Creates the model for this activity and runs init. init reads activity.binding, so the binding
   * must already exist when this is constructed.
   */
  public ProductRecycleViewModel(ProductRecycleActivity activity) {
    this.activity=activity;
    model=new ProductRecycleModel(this.activity);
    regionCodes=new ArrayList<>();
    // Shortens the shown city name with CommonUtil.truncate and a limit of 5.
    locationCityName.set(CommonUtil.truncate(locationCityName.get(), 5));
    init();
  }

  /**
   * Wires the input listeners and builds the three dialogs used later. The stored mobile and name
   * prefill the form so a returning user need not type them again.
   */
  public void init() {
    activity.binding.etMobileShop.addTextChangedListener(mobileWatcher);
    activity.binding.etMobileCustom.addTextChangedListener(mobileWatcher);
    activity.binding.etMobileDoor.addTextChangedListener(mobileWatcher);
    activity.binding.etMobileCoop.addTextChangedListener(mobileWatcher);
    activity.binding.etMobileCabinet.addTextChangedListener(mobileWatcher);
    String mobileText = UserUtils.getUserMobile();
    if (!TextUtils.isEmpty(mobileText)) {
      mobile.set(mobileText);
      activity.submitBody.setMobile(mobileText);
    }
    String name=UserUtils.getUserName();
    if(!TextUtils.isEmpty(name)){
      contactName.set(name);
    }
    // All five send buttons are bound to one countdown, so starting it after any send blocks
    // resending from every pickup type.
    List<TextView> captchaButtons=new ArrayList<>();
    captchaButtons.add(activity.binding.tvSendCaptchaShop);
    captchaButtons.add(activity.binding.tvSendCaptchaCustom);
    captchaButtons.add(activity.binding.tvSendCaptchaCoop);
    captchaButtons.add(activity.binding.tvSendCaptchaCabinet);
    captchaButtons.add(activity.binding.tvSendCaptchaDoor);
    CountTimeUtil.getInstance().bindTextViews(captchaButtons);
    // Each captcha input is debounced by 200 ms and acted on only when its pickup type is current,
    // so typing in a hidden form cannot start verification. The shop input covers both 5 and 6.
    RxTextView.textChanges(activity.binding.etCaptchaShop).debounce(200L, TimeUnit.MILLISECONDS).subscribe(s -> {
      if (pickupType.get() == 5 || pickupType.get() == 6) {
        checkSmsCaptcha(s);
      }
    });
    RxTextView.textChanges(activity.binding.etCaptchaDoor).debounce(200L, TimeUnit.MILLISECONDS).subscribe(s -> {
      if (pickupType.get() == 1) {
        checkSmsCaptcha(s);
      }
    });
    RxTextView.textChanges(activity.binding.etCaptchaCustom).debounce(200L, TimeUnit.MILLISECONDS).subscribe(s -> {
      if (pickupType.get() == 4) {
        checkSmsCaptcha(s);
      }
    });
    // The coop and cabinet inputs are both tied to the express type 4, as is the custom one.
    RxTextView.textChanges(activity.binding.etCaptchaCoop).debounce(200L, TimeUnit.MILLISECONDS).subscribe(s -> {
      if (pickupType.get() == 4) {
        checkSmsCaptcha(s);
      }
    });
    RxTextView.textChanges(activity.binding.etCaptchaCabinet).debounce(200L, TimeUnit.MILLISECONDS).subscribe(s -> {
      if (pickupType.get() == 4) {
        checkSmsCaptcha(s);
      }
    });
    // Dialog shown when placing the order fails with code 1033 or 1034. Closing it finishes every
    // activity and opens the first-level page.
    View submitErrorView = LayoutInflater.from(activity).inflate(R.layout.dialog_submit_error, null);
    submitErrorDialog = DialogUtils.createViewDialog(activity, submitErrorView, true, true, Gravity.CENTER, new OnClickListener() {
      @Override
      public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
          case R.id.tv_close:
            AppApplication.getInstance().finishAllActivities();
            ARouterManage.openLevelOnePage(activity, 0, true);
            dialog.dismiss();
            break;
          default:
            break;
        }
      }
    });
    // Shown by loadOrderStatus when the order cannot be completed in this city. Its button opens
    // the city picker with request 1024, which onActivityResult handles.
    View unsupportedCityView = LayoutInflater.from(activity).inflate(R.layout.dialog_new_common_layout, null);
    ((TextView) unsupportedCityView.findViewById(R.id.tv_content))
        .setText(Html.fromHtml("对不起，当前城市没有可支持的回收方式") + "\n");
    ((TextView) unsupportedCityView.findViewById(R.id.tv_btn_text)).setText("确定");
    unsupportedCityDialog = DialogUtils.createViewDialog(activity, unsupportedCityView, false, true, Gravity.CENTER, new OnClickListener() {
      @Override
      public void onClick(DialogPlus dialog, View view) {
        activity.startActivityForResult(new Intent(activity, CitySelectActivity.class), 1024);
      }
    });
    // Image captcha dialog, raised when sendCaptcha gets code 1003.
    View captchaView = LayoutInflater.from(activity).inflate(R.layout.dialog_image_code_layout, null);
    captchaImage = (ImageView) captchaView.findViewById(R.id.iv_image);
    captchaInput = (EditText) captchaView.findViewById(R.id.et_image_code);
    // Submits as soon as four characters are typed. Code 200 starts the countdown, marks
    // imageCaptchaState 1 and closes the dialog; 1002 shows a failure toast and loads the new
    // image from the response; 1005 and other codes become errors shown as toasts.
    RxTextView.textChanges(captchaInput).subscribe(s -> {
      if (s != null && s.toString().length() == 4) {
        model.sendSmsCaptchaWithImage(mobile.get().replaceAll(" ", ""), s.toString(),
            Integer.valueOf(EnumCaptchaType.SubmitOrder.getId()))
            .flatMap(response -> "200".equals(response.getCode()) ? Observable.just(response)
                : "1005".equals(response.getCode())
                ? Observable.error(new Throwable("获取短信验证码过于频繁"))
                : "1002".equals(response.getCode()) ? Observable.just(response)
                : Observable.error(new Throwable("服务器异常")))
            .subscribe(response -> {
              if ("200".equals(response.getCode())) {
                CountTimeUtil.getInstance().start();
                imageCaptchaState = 1;
                captchaDialog.dismiss();
              } else {
                ToastUtils.showOkToast(activity, "图片验证码校验不通过");
                if ("1002".equals(response.getCode()) && response.getData() != null) {
                  Glide.with(activity).load(response.getData().getCaptchaUrl()).into(captchaImage);
                }
              }
            }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));
      }
    });
    // Not cancelable, so only the close button or a passed check dismisses it. Refresh asks for a
    // new image and ignores failures.
    captchaDialog = DialogPlus.newDialog(activity).setContentHolder(new ViewHolder(captchaView)).setContentWidth(-1).setContentHeight(-2)
        .setContentBackgroundResource(R.color.transparent).setOverlayBackgroundResource(R.color.mask_bg_color).setGravity(Gravity.CENTER).setCancelable(false)
        .setOnClickListener((dialog, view) -> {
          switch (view.getId()) {
            case R.id.iv_close:
              dialog.dismiss();
              break;
            case R.id.tv_refresh:
              model.getImageCaptcha().subscribe(response -> {
                if (!TextUtils.isEmpty((String) response.getData())) {
                  Glide.with(activity).load((String) response.getData()).into(captchaImage);
                }
              }, throwable -> {
              });
              break;
            default:
              break;
          }
        })
        .setOnDismissListener(dialog -> {
          // On any dismissal the keyboard is hidden. The sent toast appears only when the image
          // check passed, and sendCaptcha resets the state to -1 each time, so the toast belongs
          // to this round only.
          CommonUtil.hideKeyboard(activity);
          if (imageCaptchaState == 1) {
            ToastUtils.showOkToast(activity, "验证码已发送至" + mobile.get());
          }
        })
        .create();
  }

  @Override  public void attachView(ProductRecycleContract.View contractView) {
    this.contractView=contractView;
  }

  /**
   * Stores the inquiry on the activity, then posts message 4 so the activity's callback runs on
   * the handler's thread. A failure shows the empty state instead.
   */
  @Override  public void loadInquiry(HashMap<String, Object> body) {
    model.inquire(body).subscribe(new Consumer<SingletonResponseEntity<InqueryEntity>>() {
      @Override public void accept(
          SingletonResponseEntity<InqueryEntity> inqueryEntitySingletonResponseEntity)
          throws Exception {
        activity.inquiryEntity = inqueryEntitySingletonResponseEntity.getData();
        messageHandler.sendEmptyMessage(4);
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        activity.showNoData();
      }
    });
  }

  /**
   * Same pattern for order info with message 5. On failure the loading view is hidden, the empty
   * state shown and an error toast raised.
   */
  @Override  public void loadOrderInfo(List<String> strings) {
    activity.showLoading();
    model.submitOrder(strings)
        .subscribe(new Consumer<SingletonResponseEntity<SumitOrderInfoEntity>>() {
          @Override  public void accept(
              SingletonResponseEntity<SumitOrderInfoEntity> sumitOrderInfoEntitySingletonResponseEntity)
              throws Exception {
            activity.orderInfo = sumitOrderInfoEntitySingletonResponseEntity.getData();
            messageHandler.sendEmptyMessage(5);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            activity.hideLoading();
            activity.showNoData();
            ToastUtils.showErrorToast(activity, "获取提交订单信息出错！");
          }
        });
  }

  @Override
  public void checkChangePhoneNotice(String sku){
    // Shown only for a non-empty sku with the 'quotehxj' feature on, and only when more than two
    // weeks have passed since the user closed it.
    if(!TextUtils.isEmpty(sku)&&AppConfigUtil.isFunctionEnabled("quotehxj")) {
      // 关闭后两周内不再提示
      long closeTime=AppConfigUtil.getLong2("close_change_new_phone");
      // 1000*60*60*24*14 is 1,209,600,000 ms. It is computed in int arithmetic and still fits,
      // since int tops out at 2,147,483,647, before being widened to long.
      long  twoWeeks= 1000 * 60 * 60 * 24 * 14;
      long currentTime=System.currentTimeMillis() ;
      if( currentTime-closeTime>twoWeeks){
        // The fetched history is cached through UserUtils and then rendered. Request errors are
        // ignored, so the panel stays hidden.
        model.getProductHistory(sku,
            AppConfigUtil.getNewPhoneSkuValue(),
            Integer.valueOf(AppApplication.getInstance().getLocationCode()))
            .subscribe(response -> {
              UserUtils.saveOfNewProductHistory(response.getData());
              showOfNewProduct(response.getData());
            }, throwable -> {
            });
      }
    }
  }

  /**
   * Refreshes express options and price tabs from data already on the activity, then starts three
   * separate loads. loadLoginUser begins the chain that ends in shop choice and coupon loading.
   */
  @Override  public void onViewCreated() {
    refreshExpressVisibility();
    updatePriceTabs();
    loadLoginUser();
    loadShopReservations();
    loadExpressDates();
  }

  /**
   * Shows each express option the order supports and derives expressMode from them, then sets the
   * shipping tip from the current total and the unlock hint.
   */
  @Override  public void refreshExpressVisibility() {

    if(activity.submitBody.isSupportCoopExpress()){
      this.coopExpressVisibility.set(View.VISIBLE);
    }else{
      this.coopExpressVisibility.set(View.GONE);
    }

    /// 是否支持自定义寄件

    if ( activity.submitBody.isSupportCustomExpress()) {
      this.customExpressVisibility.set(View.VISIBLE);
    } else {
      this.customExpressVisibility.set(View.GONE);
    }

    // 是否支持快递柜
    if (isExpressCabinetSupported()) {
      this.cabinetVisibility.set(View.VISIBLE);
    } else {
      this.cabinetVisibility.set(View.GONE);
    }

    // 刷新对应的expressMode
    updateExpressMode();

    // A total under 100, for example '80', shows the self-paid shipping text; 100 or more, or no
    // total yet, shows the shipping-rules text.
    if(totalPriceText.get()!=null && Integer.parseInt(totalPriceText.get())<100){
      shippingTip.set("快递费自理");
    }else {
      shippingTip.set("包邮规则");
    }
    submitTip.set( Html.fromHtml("<span>解除账户和开机密码，否则影响回收价格。<font color='#4a90e2'>如何解锁?</font></span>"));
  }

  /**
   * Cabinet express is offered only when the order info lists channel 1 in its cabinet channel
   * support.
   */
  private boolean isExpressCabinetSupported(){
    return activity!=null && activity.orderInfo!=null
        && activity.orderInfo.getExpressCabinetChannelSupport()!=null
        && activity.orderInfo.getExpressCabinetChannelSupport().contains(1);
  }

  /**
   * Preselects a mode only when exactly one of the three express options is supported: coop alone
   * gives 0, custom alone 1, cabinet alone 2. Any other mix leaves -1 so the user must choose.
   */
  private void updateExpressMode() {
    if (activity.submitBody.isSupportCoopExpress() && !activity.submitBody.isSupportCustomExpress()&& !isExpressCabinetSupported()) {
      this.expressMode.set(0);
    } else if (!activity.submitBody.isSupportCoopExpress() && activity.submitBody.isSupportCustomExpress() && !isExpressCabinetSupported() ) {
      this.expressMode.set(1);
    } else if (!activity.submitBody.isSupportCoopExpress() && !activity.submitBody.isSupportCustomExpress() && isExpressCabinetSupported()) {
      this.expressMode.set(2);
    } else {
      this.expressMode.set(-1);
    }
  }

  /**
   * Sizes the price-factor image to screen width at a 375:130 ratio; for example, 1080 px wide
   * gives 1080*130/375 = 374 px tall after integer division.
   */
  private void updatePriceTabs() {
    if(activity!=null && activity.inquiryEntity!=null && activity.inquiryEntity.getPriceFactorTab()!=null ){
      int screenWidth = CommonUtil.getScreenWidth(activity);
      int screenHeight = screenWidth*130 / 375;
      CommonUtil.setViewSize(this.activity.binding.ivPriceFactor, screenWidth, screenHeight);
      // The price-factor block stays hidden while the trade-in panel is showing.
      priceFactorVisibility.set(hasOfNewHistory.get()?View.GONE:View.VISIBLE);

      priceTab1.set(activity.inquiryEntity.getPriceFactorTab().getTab1());
      priceTab2.set(activity.inquiryEntity.getPriceFactorTab().getTab2());
      priceTab3.set(activity.inquiryEntity.getPriceFactorTab().getTab3());
      // With a first tab, the tab bar is shown and tab 1 selected. Without one, the bar is hidden
      // and the tab 2 image is loaded instead.
      if(!TextUtils.isEmpty(priceTab1.get())){
        priceTabVisibility.set(View.VISIBLE);
        onPriceTab1Click(null);

      }else{
        priceTabVisibility.set(View.GONE);
        onPriceTab2Click(null);
      }
    }else{
      priceFactorVisibility.set(View.GONE);
    }
  }

  /**
   * Fills the trade-in panel only when the history carries both a product and an inquiry;
   * otherwise hasOfNewHistory is cleared.
   */
  private void showOfNewProduct(final OfNewProductHistoryEntity entity){
    if(entity!=null && entity.getOfNewProduct()!=null && entity.getInquiry()!=null){
      hasOfNewHistory.set(true);
      priceFactorVisibility.set(View.GONE);
      // Strikes through the official price text with anti-aliasing.
      this.activity.binding.layoutOfNew.tvOfficialPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
      this.activity.binding.layoutOfNew.tvOfficialPrice.getPaint().setAntiAlias(true);
      final OfNewProductHistoryEntity.OfNewProductBean product=entity.getOfNewProduct();
      productName.set(product.getProductName());
      skuText.set(product.getSkuValues());
      officialPriceText.set("官方原价:¥"+product.getPrice());
      replacementPriceText.set("换新省¥"+product.getSubsidies());
      final OfNewProductHistoryEntity.InquiryBean inquiry=entity.getInquiry();
      // Difference between the new phone's net cost and the quoted price. For example, price 5000
      // minus subsidy 300 minus quote 4000 gives 700, priceDown false and '¥700'; a quote of 5000
      // gives -300, priceDown true and '¥300'.
      int priceDiff=product.getPrice()-product.getSubsidies()-inquiry.getPrice();
      if(priceDiff>=0){
        priceDown.set(false);
      }else{
        priceDown.set(true);
      }

      priceDiffText.set("¥"+Math.abs(priceDiff));

      GlideLoadImageMananger.getInstance().loadImage(this.activity.binding.layoutOfNew.ivProduct,product.getProductImg());

      // 提示信息
      if(AppConfigUtil.getAppConfig()!=null && !TextUtils.isEmpty(AppConfigUtil.getAppConfig().getOfNewTips())){
        ofNewTips.set(AppConfigUtil.getAppConfig().getOfNewTips());
      }else{
        ofNewTips.set("");
      }

      PiwikUtil.trackEvent("basicInfo","huanxin/view","android/quotePricePage");
      // Tapping the panel opens the product url with this inquiry's key set as the fastorderkey
      // parameter. An empty url does nothing beyond the tracking event.
      this.activity.binding.layoutOfNew.llOfNew.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          PiwikUtil.trackEvent("basicInfo","huanxin/click","android/quotePricePage");
          if (!TextUtils.isEmpty(product.getUrl())) {
            BrowserActivity.start(activity,
                CommonUtil.appendOrReplaceParam(product.getUrl(), "fastorderkey", inquiry.getKey()));
          }

        }
      });
    }else{
      hasOfNewHistory.set(false);
    }
  }

  /**
   * Logged in: locks all mobile inputs, hides every send-captcha button and refills mobile and
   * name from the stored user. Logged out: shows the logged-out views and leaves the inputs as
   * they were.
   */
  final void refreshLoginState() {
    if (loggedIn) {
      loggedOutVisibility.set(View.GONE);
      this.activity.binding.etMobileShop.setEnabled(false);
      this.activity.binding.etMobileDoor.setEnabled(false);
      this.activity.binding.etMobileCustom.setEnabled(false);
      this.activity.binding.etMobileCoop.setEnabled(false);

      this.activity.binding.etMobileCabinet.setEnabled(false);

      this.activity.binding.tvSendCaptchaShop.setVisibility(View.GONE);
      this.activity.binding.tvSendCaptchaDoor.setVisibility(View.GONE);
      this.activity.binding.tvSendCaptchaCustom.setVisibility(View.GONE);
      this.activity.binding.tvSendCaptchaCoop.setVisibility(View.GONE);
      this.activity.binding.tvSendCaptchaCabinet.setVisibility(View.GONE);

      String mobileText = UserUtils.getUserMobile();
      if (!TextUtils.isEmpty(mobileText)) {
        mobile.set(mobileText);
        this.activity.submitBody.setMobile(mobileText);
      }
      String name=UserUtils.getUserName();
      if(!TextUtils.isEmpty(name)){
        contactName.set(name);
      }

      // cabinetLoggedIn feeds updateCabinetState, which enables the cabinet tip only for
      // logged-out users.
      cabinetLoggedIn.set(true);


    }else{
      cabinetLoggedIn.set(false);
      loggedOutVisibility.set(View.VISIBLE);
    }
  }

  /**
   * Fetches the user. Code 200 with data marks the session logged in; code 200 without data, or
   * code 1010, marks it logged out; other codes leave loggedIn unchanged. Every outcome, errors
   * included, continues to loadPickupOptions.
   */
  public void loadLoginUser(){
    model.getLoginUser().doAfterTerminate(() -> activity.hideLoading()).subscribe(new Consumer<SingletonResponseEntity<LoginUserEntity>>() {
      @Override
      public void accept(SingletonResponseEntity<LoginUserEntity> response) throws Exception {
        if("200".equals(response.getCode())) {
          if(response.getData()!=null){
            UserUtils.saveLoginUser(response.getData());
            ProductRecycleViewModel.this.loggedIn =true;
            refreshLoginState();

            // identitySet gates cabinet-express submission and the certification link.
            identitySet.set(response.getData().isIdentitySet());


          }else{
            String mobileText = UserUtils.getUserMobile();
            if (!TextUtils.isEmpty(mobileText)) {
              mobile.set(mobileText);
            }
            String name=UserUtils.getUserName();
            if(!TextUtils.isEmpty(name)){
              contactName.set(name);
            }
            ProductRecycleViewModel.this.loggedIn =false;
          }

        }else if("1010".equals(response.getCode())){
          ProductRecycleViewModel.this.loggedIn =false;
        }
        loadPickupOptions();
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        ProductRecycleViewModel.this.loggedIn =false;
        loadPickupOptions();

      }
    });
  }

  /**
   * For a logged-in user the order-item count is requested first. Its result is ignored, and
   * region shops load whether it succeeds or fails.
   */
  final void loadPickupOptions(){
    if(loggedIn){
      Observable<SingletonResponseEntity<Integer>> orderItemCountObservable=
          model.countOrderItems(AppApplication.getInstance().getLocationCode(),activity.submitBody.getInquiryKeys());
      orderItemCountObservable.subscribe(new Consumer<SingletonResponseEntity<Integer>>() {
        @Override public void accept(SingletonResponseEntity<Integer> response) throws Exception {
          loadRegionShops();
        }
      }, new Consumer<Throwable>() {
        @Override public void accept(Throwable throwable) throws Exception {
          loadRegionShops();
        }
      });
    }else{
      loadRegionShops();
    }
  }

  /**
   * Three requests run in series: service polygons, door dates, then region shops. An error in any
   * step skips the rest and only refreshes coupons for the current type, without shops or a
   * location lookup.
   */
  @Override  public void loadRegionShops() {
    model.getSupportAddresses().flatMap(entity -> {
      buildServicePolygons(entity.getData());
      return model.getOnDoorDates();
    }).flatMap(entity -> {
      // An empty or failed date list leaves earlier door options untouched.
      if ("200".equals(entity.getCode()) && entity.getData() != null && !((ArrayList<String>) entity.getData()).isEmpty()) {
        ondoorTimeOptions = toRightSelectEntities((ArrayList<String>) entity.getData());
        ondoorTimeOptions.get(0).setSelected(true);
        ondoorTime.set(ondoorTimeOptions.get(0).getDateString());
        // The first date's timestamp string is parsed as a long for the submit body.
        activity.submitBody.setPickUpDate(Long.parseLong(ondoorTimeOptions.get(0).getTimeStamp()));
      }
      LogUtil.debug(entity.toString());
      return model.getRegionShops();
    }).subscribe(new Consumer<ListResponseEntity<RegionShopEntity>>() {
      @Override
      public void accept(ListResponseEntity<RegionShopEntity> response) throws Exception {
        // Non-200 results skip shop handling and only reapply coupons for the current type.
        if("200".equals(response.getCode())) {
          handleRegionShops(response.getData());
        }else{
          refreshPickupType(pickupType.get());
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        refreshPickupType(pickupType.get());
      }
    });


  }

  /**
   * Converts each returned point group into a LatLng list. An empty group still adds an empty
   * polygon, so the list keeps one entry per input group.
   */
  private void buildServicePolygons(List<ArrayList<SupportAddressEntity.DataBean>> polygons){
    this.serviceAreaPolygons.clear();
    for (int i=0;i<polygons.size();i++){
      List<LatLng> latLngs=new ArrayList<>();
      if(!Util.isEmpty(polygons.get(i))){
        for (int j=0;j<polygons.get(i).size();j++){
         latLngs.add(new LatLng(polygons.get(i).get(j).getLat(),polygons.get(i).get(j).getLng()));
        }
      }
      this.serviceAreaPolygons.add(latLngs);
    }

  }

  /**
   * Each raw date string becomes an unselected entry showing TimeUtils' weekday formatting and
   * keeping the raw string as its timestamp.
   */
  private ArrayList<RightSelectEntity> toRightSelectEntities(ArrayList<String> dates) {
    ArrayList<RightSelectEntity> entities = new ArrayList<>();
    for (String date : dates) {
      RightSelectEntity entity = new RightSelectEntity(TimeUtils.formatWeekdayDate(date), date, false);
      entities.add(entity);
    }
    return entities;
  }

  /**
   * A null list only refreshes coupons. Otherwise all shops are flattened into shops, saved
   * through UserUtils, and the location lookup starts.
   */
  protected void handleRegionShops( List<RegionShopEntity> regionShops){

    if (regionShops == null) {
      refreshPickupType(pickupType.get());
    } else {
      this.shops = new ArrayList<>();
      ArrayList<ShopPickerData> shopPickerDatas;

      ShopPickerData spd;

      for ( RegionShopEntity regionShop : regionShops) {
        this.shops.addAll( regionShop.getShops());
        shopPickerDatas = new ArrayList<>();
        for ( ShopEntity shop : regionShop.getShops()) {
          spd =
              new ShopPickerData(shop.getId().intValue(), shop.getName(), shop.getLatitude().floatValue(),
                  shop.getLongitude().floatValue());
          shopPickerDatas.add(spd);
        }

      }
      UserUtils.saveRecycleShopList(this.shops);
      startLocation();
    }
  }

  /**
   * Reuses the stored location if present; otherwise asks for permission and waits for a fix from
   * LocationServiceManager.
   */
  void startLocation() {

    if(this.location!=null){
      applyLocation(this.location);
    }else{
      locationManager = new LocationServiceManager(activity);
      locationManager.requestPermission();
      locationManager.setCallback(new LocationCallback() {
        @Override
        public void onLocationSuccess(LocationEntity locationEntity) {
          currentLocation =locationEntity;
          // A fix with a city drives shop selection and, when its city contains the app city,
          // cabinet lookup at that point. A different city marks the cabinet section as a city
          // mismatch.
          if(locationEntity.getCityName()!=null){
            applyLocation(locationEntity);
            String locationCity = AppApplication.getInstance().getLocationCity();
            if (locationEntity.getCityName().contains(locationCity)) {
              cityMatched.set(true);
              expressAddress.set(locationEntity.getAddrStr());
              loadNearbyCabinets(locationEntity);

            } else {
              showNoCabinetCity();
            }

          }else{
            // No city, or a failed fix, clears any shop choice and falls back to shop type 5
            // coupons.
            resetShopSelection();
            showNoCabinetCity();
          }
        }

        @Override
        public void onLocationFailed() {
          ToastUtil.showToast( "取消定位");
          resetShopSelection();
          showNoCabinetCity();
        }
      });

    }
  }

 /**
  * Clears the chosen shop and refreshes coupons for type 5, which with no shop id applies no
  * coupon.
  */
 private void resetShopSelection(){
   this.activity.submitBody.setShopId(null);
   shopName.set("请选择门店");
   nearestShopVisibility.set(View.GONE);
   shopDistanceVisibility.set(View.GONE);
   refreshPickupType(5);
 }

  /**
   * Fills the address fields from the fix, picks the nearest shop and decides the door service
   * area. Shop work runs only when the fix has an address and its city contains the app city; a
   * mismatched city clears the shop.
   */
  private void applyLocation(LocationEntity locationEntity){
    String address;
    String regionString;
    if(locationEntity.isHasAddr()) {
      this.location = locationEntity;
      if(locationEntity.getCityName()!=null && locationEntity.getCityName().contains(AppApplication.getInstance().getLocationCity())) {
      regionString = locationEntity.getCityName() + "/" + locationEntity.getDistrict();
      address = locationEntity.getAddrStr();
      // Drops a leading '中国' so the shown address starts at the province.
      address = address.startsWith("中国") ? address.substring(2) : address;

      regionText.set(regionString);
      addressDetail.set(address);

      // The region lookup is posted as message 1 rather than called directly, so it runs on the
      // handler's thread.
      Message msg = new Message();
      msg.what = 1;
      msg.getData().putString("cityName", locationEntity.getCityName());
      msg.getData().putString("districtName", locationEntity.getDistrict());

      messageHandler.sendMessage(msg);

      LocationUtil.saveLocation(locationEntity);

      Location userLocation = new Location("");
      userLocation.setLatitude(locationEntity.getLatitude());
      userLocation.setLongitude(locationEntity.getLongitude());
      Location shopLocation = new Location("");

      // Linear scan that keeps the smallest distanceTo result in meters. Ties keep the earlier
      // shop because the test is strict.
      int nearbyShopCount = 0;
      double minDistance = Double.MAX_VALUE;
      if (!Util.isEmpty(shops)) {
        for (int i = 0; i < shops.size(); i++) {
          ShopEntity shopEntity = shops.get(i);

          shopLocation.setLatitude(shopEntity.getLatitude().floatValue());
          shopLocation.setLongitude(shopEntity.getLongitude().floatValue());
          double distance = userLocation.distanceTo(shopLocation);
          if (distance <= 5000) {
            nearbyShopCount++;
          }

          if (distance < minDistance) {
            nearestShopIndex = i;
            minDistance = distance;
          }
        }
        // The nearest shop becomes the default choice for submit and for the store picker.
        if(nearestShopIndex!=-1){
          ShopEntity nearestShop=shops.get(nearestShopIndex);

          shopInfo.setShopId(nearestShop.getId());
          shopInfo.setShopName(nearestShop.getName());
          shopInfo.setShopType(SelectStoreActivity.TYPE_STORE);
          shopInfo.setSelectStore(true);
          shopInfo.setNearest(true);
          shopName.set(String.format(Locale.getDefault(), "%s", nearestShop.getName()));
          nearestShopVisibility.set(View.VISIBLE);
          shopDistanceText.set("距离你"+ ShopRecyclerViewAdapter.formatDistance(nearestShop.getLatitude().floatValue(),nearestShop.getLongitude().floatValue()));

          shopDistanceVisibility.set(View.VISIBLE);

        this.activity.submitBody.setShopId(nearestShop.getId());

          // With the 'tenkilometre' feature on, a nearest shop within 10000 m keeps the shop row
          // first; a farther one moves it last and picks another pickup type.
          if(AppConfigUtil.isFunctionEnabled("tenkilometre")){
            shopLocation.setLatitude(nearestShop.getLatitude().floatValue());
            shopLocation.setLongitude(nearestShop.getLongitude().floatValue());
            if(userLocation.distanceTo(shopLocation)<=10000){
              toggleExpressRow(false);
            }else{
              toggleExpressRow(true);
            }
          }

          refreshPickupType(pickupType.get());
        }else{
          this.activity.submitBody.setShopId(null);
          refreshPickupType(pickupType.get());
        }
        otherShopText.set("选择其他门店");
      }
    }else{
        resetShopSelection();
      }
    }

    // The service-area check runs for every fix, with or without an address.
    SearchAddressEntity.ResultBean.LocationBean locationBean=new SearchAddressEntity.ResultBean.LocationBean(locationEntity.getLatitude(),locationEntity.getLongitude());
    checkServiceArea(locationBean);
    // Inside an area the fix becomes the door address and dispatching is allowed. Outside it, a
    // different city clears the door address, while the same city asks the server for a nearby
    // serviceable address.
    if(inServiceArea){
      address = locationEntity.getAddrStr();
      address = address.startsWith("中国") ? address.substring(2) : address;
      doorAddress.set(address);
      doorLongitude.set(locationEntity.getLongitude());
      doorLatitude.set(locationEntity.getLatitude());
      this.activity.submitBody.setDispatcherConditional(true);
    }else{
      if(locationEntity.getCityName()!=null && !locationEntity.getCityName().contains(AppApplication.getInstance().getLocationCity())) {
        this.activity.submitBody.setDispatcherConditional(false);
        doorAddress.set("");
        this.activity.binding.etDoorAddress.setHint("请选择市/区/县");
      }else{
        loadFallbackRegion();
      }
    }


  }

  /**
   * Sets inServiceArea true at the first polygon containing the point. It returns early, leaving
   * the flag as it was, when there are no polygons or either coordinate is exactly 0.
   */
  private  void checkServiceArea(SearchAddressEntity.ResultBean.LocationBean locationBean){
    if(BaseUtil.isEmpty(serviceAreaPolygons) || locationBean==null || locationBean.getLat()==0 || locationBean.getLng()==0){
      return;
    }
    inServiceArea=false;
    for (int i=0;i<serviceAreaPolygons.size();i++){
      if(SpatialRelationUtil.isPolygonContainsPoint(serviceAreaPolygons.get(i),new LatLng(locationBean.getLat(),locationBean.getLng()))){
        inServiceArea=true;
        break;
      }
    }
  }

  /**
   * Delegates to loadNearbyAddress.
   */
  private void loadFallbackRegion(){
    loadNearbyAddress();
  }

  // 门店回收
  @Override  public void onShopPickupClick(View view) {
    // Tracks the tap, then ignores it when shop or self-service is already current, which avoids
    // reloading coupons. A null view means a switch made in code and picks 5; a tap picks 6 only
    // when selfServiceEnabled.
    PiwikUtil.trackEvent("basicInfo","RecycleType/shop","android/quotePricePage");
    if(pickupType.get()==5||pickupType.get()==6){
      return;
    }
    if(view==null){
      pickupType.set(5);
    }else{
      if(view==null){
        return;
      }
      if(selfServiceEnabled){
        pickupType.set(6);
      }else{
        pickupType.set(5);
      }
    }


    // pickupType must be set before this, since resetPickupSelection loads coupons for the new
    // type before the tab styling is reset.
    resetPickupSelection();
    activity.binding.tvShopTab.setSelected(true);
    activity.binding.tvShopTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    // The tip and button text offer self-service machines only when the supported pickup types
    // include 6.
    if(activity.submitBody.getSupportPickUpTypes().contains(6)) {
      pickupTypeTip.set("前往附近网点，回收后可当场拿钱。门店可体验官方一对一服务；回收机为全程智能自助回收。");
      shopActionText.set("选择门店/自助回收机");
      selfServiceSupported.set(true);
    }else{
      pickupTypeTip.set("前往就近的示例门店，可立即拿到钱款，并体验官方一对一服务。");
      shopActionText.set("选择门店");
      selfServiceSupported.set(false);
    }

  }

  @Override  public void onDoorPickupClick(View view) {
    // Same flow for door pickup, type 1.
    PiwikUtil.trackEvent("basicInfo","RecycleType/ondoor","android/quotePricePage");

    if(pickupType.get()==1){
      return;
    }
    if(view==null){
      pickupType.set(1);
    }else{
      if(view==null){
        return;
      }
      pickupType.set(1);
    }
    resetPickupSelection();
    activity.binding.tvDoorTab.setSelected(true);
    activity.binding.tvDoorTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    pickupTypeTip.set("确认联系方式和地址，示例专业工程师将上门检测旧机，您将当场得到旧机的回收款。");
  }

  // 快递寄送
  @Override  public void onExpressClick(View view) {
    // Same flow for express, type 4, which then derives expressMode again from the supported
    // options.
    PiwikUtil.trackEvent("basicInfo","RecycleType/express","android/quotePricePage");
    if(pickupType.get()==4){
      return;
    }
    if(view==null){
      pickupType.set(4);
    }else{
      if(view==null){
        return;
      }
      pickupType.set(4);
    }

    resetPickupSelection();
    activity.binding.tvExpressTab.setSelected(true);
    activity.binding.tvExpressTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
    pickupTypeTip.set("确认联系方式和地址，顺丰快速将上门取机。");
    updateExpressMode();
  }

  /**
   * Loads coupons for the newly set type, then deselects every tab and returns its text to 14 dp;
   * the caller highlights its own tab afterwards at 16 dp.
   */
  private void resetPickupSelection(){
    refreshCoupons(pickupType.get());
    activity.binding.tvShopTab.setSelected(false);
    activity.binding.tvShopTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    activity.binding.tvDoorTab.setSelected(false);
    activity.binding.tvDoorTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    activity.binding.tvExpressTab.setSelected(false);
    activity.binding.tvExpressTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
  }

  @Override  public void onCoopExpressClick(View view) {
    toggleExpressMode(0);
  }

  @Override  public void onCustomExpressClick(View view) {
    toggleExpressMode(1);
  }

  @Override  public void onCabinetExpressClick(View view) {
    toggleExpressMode(2);
  }

  /**
   * Tapping the current mode clears it to -1; another mode selects it. Both reapply the express
   * coupon because the promotion counts only in coop mode, and choosing cabinet also loads channel
   * 1 logistics companies.
   */
  private void toggleExpressMode(int mode){
    if(mode==expressMode.get()) {
      this.expressMode.set(-1);
      applyCoupon(expressCoupon);
    } else {
      this.expressMode.set(mode);
      applyCoupon(expressCoupon);
      if(2==mode){
        loadCabinetCompanies(Integer.valueOf(1));
      }
    }
  }

  /**
   * Only a six-character code is stored and sent for verification through message 3, so
   * verification runs on the handler's thread rather than the debounce thread.
   */
  private void checkSmsCaptcha(CharSequence s){
  if (s != null && s.toString().length() == 6) {
    activity.submitBody.setSmsCaptcha(s.toString());
    messageHandler.sendEmptyMessage(3);
  }
  }

  /**
   * Asks for an SMS code. 200 starts the countdown; 1003 opens the image captcha dialog with a
   * fresh image; 1002 passes through with no action; 1005 and any other code become errors shown
   * as toasts.
   */
  @Override  public void sendCaptcha( String phone) {
    model.getSubmitOrderCaptcha(phone).flatMap(response -> "200".equals(response.getCode()) ? Observable.just(response)
        : "1005".equals(response.getCode())
        ? Observable.error(new Throwable("获取短信验证码过于频繁"))
        : "1002".equals(response.getCode()) ? Observable.just(response)
        : "1003".equals(response.getCode()) ? Observable.just(response)
        : Observable.error(new Throwable("服务器异常"))).subscribe(new Consumer<SingletonResponseEntity<CheckImageCaptchaEntity>>() {
      @Override
      public void accept(SingletonResponseEntity<CheckImageCaptchaEntity> response) throws Exception {
        if("200".equals(response.getCode())) {
          ToastUtils.showOkToast(activity, "验证码已发送至" + mobile.get());
          CountTimeUtil.getInstance().start();
        } else if ("1003".equals(response.getCode())) {
          Glide.with(activity).load(response.getData().getCaptchaUrl()).into(captchaImage);
          captchaDialog.show();
          // Reset so that a dialog closed without passing the image check shows no sent toast.
          imageCaptchaState = -1;
          captchaInput.setText("");
          captchaInput.setFocusable(true);
          captchaInput.setFocusableInTouchMode(true);
          captchaInput.requestFocus();
          CommonUtil.showKeyboard(captchaInput);
        }
      }
    }, throwable -> ToastUtils.showErrorToast(activity, throwable.getLocalizedMessage()));
  }

  /**
   * Runs only with a mobile and a stored code. A non-200 check becomes an ApiException shown by
   * the error consumer; success fetches the user, stores it, switches the page to the logged-in
   * state, then reloads coupons now that the server can return them.
   */
  private void verifySmsCaptcha() {
    if (!TextUtils.isEmpty(mobile.get()) && !TextUtils.isEmpty(activity.submitBody.getSmsCaptcha())) {
      activity.showLoadingDialog();
      model.updateRecycleInfo(mobile.get(), activity.submitBody.getSmsCaptcha(), Integer.valueOf(EnumCaptchaType.SubmitOrder.getId()))
          .doAfterTerminate(() -> activity.dismissLoadingDialog())
          .flatMap(response -> "200".equals(response.getCode()) ? model.getLoginUser()
              : Observable.error(new ApiException(response.getCode(), "验证码错误请重新输入")))
          .subscribe(new Consumer<SingletonResponseEntity<LoginUserEntity>>() {
            @Override
            public void accept(SingletonResponseEntity<LoginUserEntity> response) throws Exception {
              if ("200".equals(response.getCode())) {
                activity.dismissLoadingDialog();
                ToastUtils.showStoreRecoverToast(activity, "验证成功");
                CommonUtil.hideKeyboard(activity);
                UserUtils.saveLoginUser(response.getData());
                identitySet.set(response.getData().isIdentitySet());
                ProductRecycleViewModel.this.loggedIn=true;
                refreshLoginState();
                refreshCoupons(pickupType.get());
              }else{
                activity.dismissLoadingDialog();
                Log.e("TAG", "response:" + response.getMessage());
                ToastUtils.showErrorToast(activity, response.getMessage()==null?"":response.getMessage());
              }
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              activity.dismissLoadingDialog();
              ToastUtils.showErrorToast(activity, "验证码错误请重新输入");

            }
          });
    }
  }

  /**
   * Loads companies for a cabinet channel. The first returned company is selected; a single
   * company hides the chooser and enables cabinet directly, while several enable the
   * nearby-cabinet view instead. Failures are ignored.
   */
  private void loadCabinetCompanies(Integer channel){
    cabinetCompanies=new ArrayList<>();
    model.getLogisticsCompanies(channel).subscribe(new Consumer<ListResponseEntity<ExpressCabinetLogisticsCompany>>() {
      @Override public void accept(ListResponseEntity<ExpressCabinetLogisticsCompany> response)
          throws Exception {
        if(response!=null && "200".equals(response.getCode())){
          if(response.getData()!=null){
            cabinetCompanies =response.getData();
            if(cabinetCompanies.size()==1){
              singleCabinetCompany.set(true);
            }else{
              singleCabinetCompany.set(false);
            }
            selectedCabinetCompany =cabinetCompanies.get(0);
            cabinetCompanies.get(0).setSelected(true);
            if(selectedCabinetCompany!=null ){
              cabinetCompanyName.set(selectedCabinetCompany.getLogisticsCompanyName());
            }
          }else{
            singleCabinetCompany.set(false);
          }
          nearbyCabinetEnabled.set(cityMatched.get() && !singleCabinetCompany.get());
          cabinetAvailable.set(cityMatched.get() && singleCabinetCompany.get());

        }
      }
    }, new Consumer<Throwable>() {
      @Override public void accept(Throwable throwable) throws Exception {

      }
    });
  }

  /**
   * Converts the BD-09 fix to GCJ-02, and both the cabinet query and the distance checks use the
   * converted point.
   */
  private void loadNearbyCabinets(final LocationEntity locationEntity){
    final LatLng
        gcjLatLng
        =LatLngTransformUtil.bd09ToGcj02(locationEntity.getLatitude(),locationEntity.getLongitude());
     Observable<ListResponseEntity<ExpressCabinet>> cabinetEntityObservable= model.getNearbyExpressCabinets(Integer.valueOf(1), gcjLatLng.longitude, gcjLatLng.latitude);
    cabinetEntityObservable.subscribe(new Consumer<ListResponseEntity<ExpressCabinet>>() {
      @Override
      public void accept(ListResponseEntity<ExpressCabinet> cabinetEntityResponse) throws Exception {
        if(cabinetEntityResponse!=null){
          if("200".equals(cabinetEntityResponse.getCode())) {
            if(cabinetEntityResponse.getData()!=null) {
              List<ExpressCabinet> cabinetEntities = cabinetEntityResponse.getData();
              if (Util.isEmpty(cabinetEntities)) {
                showNoNearbyCabinet();
              } else {
                // Starts from Integer.MAX_VALUE and keeps the smallest distanceTo result in
                // meters.
                double nearestDistance = Integer.MAX_VALUE;
                Location point1 = new Location("");
                point1.setLatitude(gcjLatLng.latitude);
                point1.setLongitude(gcjLatLng.longitude);

                for (ExpressCabinet entity : cabinetEntities) {
                  Location point2 = new Location("");
                  point2.setLatitude(Double.parseDouble(entity.getLatitude()));
                  point2.setLongitude(Double.parseDouble(entity.getLongitude()));
                  double distance = point1.distanceTo(point2);
                  if (distance < nearestDistance) {
                    nearestDistance = distance;
                  }
                }
                // Beyond 3000 m counts as none nearby. At 1000 m or more the text is kilometers
                // from plain division, for example 1500 gives '1.5km'; below that it is truncated
                // meters, for example 850.7 gives '850m'.
                if (nearestDistance > 3000) {
                  showNoNearbyCabinet();
                } else {
                  String distance;
                  if (nearestDistance >= 1000) {
                    distance = nearestDistance / 1000 + "km";
                  } else {
                    distance = (int) nearestDistance + "m";
                  }

                  showNearestCabinet(distance);
                }
              }
            }
          }else{
            showNoNearbyCabinet();
          }
        }else{
          showNoNearbyCabinet();
        }
      }
    }, new Consumer<Throwable>() {
      @Override public void accept(Throwable throwable) throws Exception {
      showNoNearbyCabinet();
      }
    });
  }

  /**
   * City mismatch: clears the cabinet address and marks no nearby cabinet before the flags are
   * recomputed.
   */
  private void showNoCabinetCity() {
    this.expressAddress.set("");
    cityMatched.set(false);
    cabinetTip.set("查看附近快递柜");
    cabinetNearbyFound.set(false);
    updateCabinetState();
  }

  /**
   * A cabinet within range updates the tip text and marks one as found.
   */
  private void showNearestCabinet(String distance) {
    cabinetTip.set("最近的快递柜距您"+distance);
    cabinetTipAction.set("查看附近快递柜");
    cabinetNearbyFound.set(true);
    updateCabinetState();
  }

  /**
   * Used for an empty list, a non-200 code, a null response or a failed request alike.
   */
  final void showNoNearbyCabinet(){
    cabinetTip.set("附近暂无速递易快递柜");
    cabinetNearbyFound.set(false);
    updateCabinetState();
  }

  /**
   * Derives the cabinet flags: the nearby view needs a matching city, availability also needs a
   * single company, and the tip is active only when available and the user is logged out.
   */
  private void updateCabinetState() {
    nearbyCabinetEnabled.set(cityMatched.get());
    cabinetAvailable.set(cityMatched.get() && singleCabinetCompany.get());
    cabinetTipEnabled.set(cabinetAvailable.get()&& !cabinetLoggedIn.get());
  }

  /**
   * Logged-in users get a fresh server coupon query; logged-out users reuse whatever coupon is
   * cached for the type.
   */
  private void refreshPickupType(int pickupType) {
    if(loggedIn){
      refreshCoupons(pickupType);
    }else{
      applyCouponByType(pickupType);
    }
  }

  public void refreshCoupons(int pickupType){
    loadCouponsByType(pickupType);
  }

  private void loadCouponsByType(int pickupType){
    // Unknown types, such as the starting 0, apply no coupon.
    switch (pickupType){
      case 1:
        loadDoorCoupons();
        break;
      case 4:
        loadExpressCoupons();
        break;
      case 5:
        loadShopCoupons();
        break;
      case 6:
        loadSelfServiceCoupons();
        break;
      default:
        applyCoupon((AppCoupons) null);
        break;
    }
  }

  private void loadExpressCoupons(){
    // Queries express coupons with payment type 15 and pickup type 4, keeps the largest amount,
    // marks it selected and applies it. An empty or null result clears the slot, and errors only
    // show a toast.
    this.model.getAvailableCoupons(new GetAvailableCouponsBody(activity.submitBody.getInquiryKeys(), 15, 4, null, Integer.valueOf(AppApplication.getInstance().getLocationCode()))).subscribe(response -> {
      expressCouponsResult = response.getData();
      if (expressCouponsResult != null) {
        if (!Util.isEmpty(expressCouponsResult.getAvailableCoupons())) {
          expressCoupon = null;
          for (AppCoupons coupon : expressCouponsResult.getAvailableCoupons()) {
            // Strict comparison keeps the first of equal amounts; for example, 5, 20, 20 picks the
            // first 20.
            if (coupon.amount > (expressCoupon == null ? 0 : expressCoupon.amount)) {
              expressCoupon = coupon;
            }
          }
          expressCoupon.setSelected(true);
          applyCouponByType(4);
        } else {
          expressCoupon = null;
          applyCouponByType(4);
        }
      } else {
        expressCoupon = null;
        applyCouponByType(4);
      }
    }, throwable -> ToastUtils.showStoreRecoverToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
  }

  private void loadDoorCoupons(){
    // Door version of the same query, pickup type 1.
    this.model.getAvailableCoupons(new GetAvailableCouponsBody(activity.submitBody.getInquiryKeys(), 15, 1, null, Integer.valueOf(AppApplication.getInstance().getLocationCode()))).subscribe(response -> {
      doorCouponsResult = response.getData();
      if (doorCouponsResult != null) {
        if (!Util.isEmpty(doorCouponsResult.getAvailableCoupons())) {
          doorCoupon = null;
          for (AppCoupons coupon : doorCouponsResult.getAvailableCoupons()) {
            if (coupon.amount > (doorCoupon == null ? 0 : doorCoupon.amount)) {
              doorCoupon = coupon;
            }
          }
          doorCoupon.setSelected(true);
          applyCouponByType(1);
        } else {
          doorCoupon = null;
          applyCouponByType(1);
        }
      } else {
        doorCoupon = null;
        applyCouponByType(1);
      }
    }, throwable -> ToastUtils.showStoreRecoverToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
  }

  private void loadSelfServiceCoupons(){
    // Self-service version of the same query, pickup type 6.
    this.model.getAvailableCoupons(new GetAvailableCouponsBody(activity.submitBody.getInquiryKeys(), 15, 6, null, Integer.valueOf(AppApplication.getInstance().getLocationCode()))).subscribe(response -> {
      selfServiceCouponsResult = response.getData();
      if (selfServiceCouponsResult != null) {
        if (!Util.isEmpty(selfServiceCouponsResult.getAvailableCoupons())) {
          selfServiceCoupon = null;
          for (AppCoupons coupon : selfServiceCouponsResult.getAvailableCoupons()) {
            if (coupon.amount > (selfServiceCoupon == null ? 0 : selfServiceCoupon.amount)) {
              selfServiceCoupon = coupon;
            }
          }
          selfServiceCoupon.setSelected(true);
          applyCouponByType(6);
        } else {
          selfServiceCoupon = null;
          applyCouponByType(6);
        }
      } else {
        selfServiceCoupon = null;
        applyCouponByType(6);
      }
    }, throwable -> ToastUtils.showStoreRecoverToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
  }

  private void loadShopCoupons(){
    // Shop coupons depend on the shop, so without a shop id no coupon is applied and no request is
    // made.
    if(activity.submitBody.getShopId()==null ){
      applyCoupon((AppCoupons) null);
    }else{
      model.getAvailableCoupons(new GetAvailableCouponsBody(activity.submitBody.getInquiryKeys(), 15, 5,
          activity.submitBody.getShopId(), Integer.valueOf(AppApplication.getInstance().getLocationCode()))).subscribe(response -> {
        shopCouponsResult = response.getData();
        if (shopCouponsResult != null) {
          if (!Util.isEmpty(shopCouponsResult.getAvailableCoupons())) {
            shopCoupon = null;
            for (AppCoupons coupon : shopCouponsResult.getAvailableCoupons()) {
              if (coupon.amount > (shopCoupon == null ? 0 : shopCoupon.amount)) {
                shopCoupon = coupon;
              }
            }
            shopCoupon.setSelected(true);
            applyCouponByType(5);
          } else {
            shopCoupon = null;
            applyCouponByType(5);
          }
        } else {
          shopCoupon = null;
          applyCouponByType(5);
        }
      }, throwable -> ToastUtils.showStoreRecoverToast(activity, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
    }
  }

  // 应用之前选择或已存在的coupon
  private void applyCouponByType(int pickupType) {
    applyCouponOfType(pickupType, false);
  }

  /**
   * Applies the cached coupon of the given type. ignoreTips true lets a user-chosen coupon win
   * over a larger promotion; unknown types do nothing.
   */
  private void applyCouponOfType(int pickupType, boolean ignoreTips){
    switch (pickupType){
      case 1:
        this.applyCoupon(doorCoupon, ignoreTips);
        break;
      case 4:
        this.applyCoupon(expressCoupon, ignoreTips);
        break;
      case 5:
        this.applyCoupon(shopCoupon, ignoreTips);
        break;
      case 6:
        this.applyCoupon(selfServiceCoupon, ignoreTips);
        break;
      default:
        break;
    }
  }

  public void applyCoupon(AppCoupons coupon) {
    applyCoupon(coupon, false);
  }

  /**
   * Chooses between the regional promotion and the coupon, updates the total, bonus text and
   * countdown, shows the coupon-count prompt, then checks the order status again.
   */
  public void applyCoupon(AppCoupons coupon,boolean ignoreTips) {
    long promotionAmount=0;
    // The promotion counts only outside express or in coop mode 0, so custom and cabinet express
    // use coupons alone.
    if(activity.submitBody.getPromotionAmount()!=null&& activity.submitBody.getPromotionAmount().intValue()>0 &&(pickupType.get()!=4 || expressMode.get()==0)){
      promotionAmount=activity.submitBody.getPromotionAmount().intValue();
    }
    long couponAmount=0;
    if(coupon!=null && coupon.amount>0) {
      couponAmount=coupon.amount;

    }

    long appliedAmount;
    // 有更大优惠时，highlight
    if(promotionAmount>couponAmount && !ignoreTips) {
      // The promotion wins only when strictly larger and not overridden; for example, promotion 30
      // against coupon 20 applies 30.
      couponApplied =false;
      couponTitle.set("已额外加价");
      promotionApplied.set(true);
      // 隐藏时间倒计时
      toggleCountdown(false);
      appliedAmount=promotionAmount;
    }else{
       // Otherwise the coupon applies, even a smaller one after a manual pick. With a null coupon
       // the title keeps its previous text.
       couponApplied =true;
      if(coupon!=null){
        couponTitle.set(coupon.getTitle());
      }
      promotionApplied.set(false);
      // The countdown shows only with a positive coupon; exceptions from the views are swallowed.
      try{
        if(couponAmount>0){
          toggleCountdown(true);
        }else{
          toggleCountdown(false);
        }
      }catch (Exception e){
      }
      appliedAmount=couponAmount;
    }
    if(appliedAmount>0) {
      amountText.set("+¥ " + appliedAmount);
      couponAmountVisibility.set(View.VISIBLE);
    }else{
      couponAmountVisibility.set(View.GONE);
    }
    // Total is base plus bonus, for example base '500' with 30 gives '530'; nothing changes while
    // the base is empty.
    if(!TextUtils.isEmpty(basePriceText.get())){
      totalPriceText.set(""+(appliedAmount+Integer.parseInt(basePriceText.get())));
      FontHelper.setDinFont(activity.binding.tvTotalPrice);
    }

    // The bonus row hides only when both amounts are 0 and tips are not ignored. When shown, the
    // coupon count is hidden first and showCouponCount may show it again.
    if(promotionAmount==0 && couponAmount==0 && !ignoreTips){
      promotionVisibility.set(View.GONE);
    }else{
      promotionVisibility.set(View.VISIBLE);
      couponCountVisibility.set(View.GONE);

    }
    switch (pickupType.get()){
      case 1:
        showCouponCount(coupon,doorCouponsResult);
        break;
      case 4:
        showCouponCount(coupon,expressCouponsResult);
        break;
      case 5:
        showCouponCount(coupon,shopCouponsResult);
        break;
      case 6:
        showCouponCount(coupon,selfServiceCouponsResult);
        break;
      default:
        break;
    }
    // Every coupon change checks the submit status again, because the submit button depends on the
    // new total.
    requestOrderStatus();
  }

  /**
   * Used when a type has coupons but none selected: the title asks the user to pick and the count
   * shows the list size, for example three coupons give '3张可用'.
   */
  private void showCouponCount(AppCoupons selectedCoupon,AvailableCouponsResult couponsResult){
    if(selectedCoupon==null && couponsResult!=null && couponsResult.getAvailableCoupons()!=null && couponsResult.getAvailableCoupons().size()>0){
      couponTitle.set("请选择加价券");
      couponCountText.set(couponsResult.getAvailableCoupons().size()+"张可用");
      couponCountVisibility.set(View.VISIBLE);
      toggleCountdown(false);
    }
  }

  /**
   * Hiding hides both views. Showing reuses a running countdown; otherwise it starts from the
   * order's countdown time, shows the container only when that time is positive, and hides the
   * container when the countdown finishes.
   */
  private void toggleCountdown(boolean visible){
    if(!visible) {
      this.activity.binding.llCountdown.setVisibility(View.GONE);
      this.activity.binding.countdownView.setVisibility(View.GONE);
    }else{
      if(this.activity.binding.countdownView.isRunning()) {
        this.activity.binding.llCountdown.setVisibility(View.VISIBLE);
        this.activity.binding.countdownView.setVisibility(View.VISIBLE);
      } else {
        long endTime= this.activity.orderInfo.getCountDownTime();
        if(endTime>0){
          this.activity.binding.llCountdown.setVisibility(View.VISIBLE);
        }
        this.activity.binding.countdownView
            .setOnFinishListener(() -> activity.binding.llCountdown.setVisibility(View.GONE))
            .startCountDown(endTime);
      }
    }
  }

  /**
   * Builds the status query from the current city and inquiry keys, with page 'inquiry'.
   */
  private void requestOrderStatus() {
    HashMap<String ,Object> body=new HashMap<>();
    body.put("cityId",AppApplication.getInstance().getLocationCode());
    body.put("page","inquiry");
    body.put("inquiryKeys",activity.submitBody.getInquiryKeys());
    loadOrderStatus(body);
  }

  // 查询是否可提交单
  @Override public void loadOrderStatus(HashMap<String, Object> body) {
    // Shows the server message, then sets the submit button. Submittable with a total under 10 and
    // no shop type 5 disables submit, switches it to the cart label and shows the unsupported-city
    // dialog; otherwise submittable enables it. Not submittable disables it with the cart label,
    // which onSubmitClick turns into add-to-cart. Errors are ignored.
    Observable<SingletonResponseEntity<GetCreateOrderStatusResponse>> response= model.getCreateOrderStatus(body);
    response.subscribe(new Consumer<SingletonResponseEntity<GetCreateOrderStatusResponse>>() {
      @Override
      public void accept(SingletonResponseEntity<GetCreateOrderStatusResponse> response) throws Exception {
        if(response!=null){
          if(!TextUtils.isEmpty(response.getData().getMessage())){
            orderMessage.set(response.getData().getMessage());
          }else{
            orderMessage.set("");
          }

          if(response.getData().isCanSubmit()){
            if(Integer.parseInt(totalPriceText.get())<10 && !activity.orderInfo.getSupportPickUpTypes().contains(5)){
              activity.binding.tvSubmit.setText("加入回收车");
              submitEnabled.set(false);
              submitVisibility.set(View.GONE);
              unsupportedCityDialog.show();
            }else{

              submitEnabled.set(true);
              submitVisibility.set(View.VISIBLE);
              // The enabled label depends on whether the trade-in panel is showing.
              activity.binding.tvSubmit.setText(hasOfNewHistory.get()?"立即回收":"提交订单");

            }
          }else{
            submitEnabled.set(false);
            submitVisibility.set(View.GONE);
            activity.binding.tvSubmit.setText("加入回收车");
          }
        }
      }
    }, throwable -> {
    });
  }

  /**
   * Message 1 from the handler lands here.
   */
  private void loadRegionByName(String cityName,String districtName){
    loadRegion(cityName, districtName);

  }

  /**
   * Success here is code '0', not '200'. The returned id becomes regionId and countyId while the
   * province and city ids are cleared; failures reset the region text so submit asks for a region.
   */
  @Override public void loadRegion(String cityName, String districtName) {
    Observable<SingletonResponseEntity<RegionEntity>> regionEntityObservable = model.getRegion(cityName,districtName);
    regionEntityObservable.subscribe(new Consumer<SingletonResponseEntity<RegionEntity>>() {
      @Override public void accept(SingletonResponseEntity<RegionEntity> response) throws Exception {
        if("0".equals(response.getCode()) && response.getData()!=null){
          regionId =response.getData().getId();

          provinceId =null;
          cityId =null;
          countyId = regionId;
        }else{
          regionText.set(unselectedRegionText);

        }
      }

    }, new Consumer<Throwable>() {
      @Override public void accept(Throwable throwable) throws Exception {
        regionText.set(unselectedRegionText);
      }
    });
  }

  // 地区信息与取件时间
  @Override public void loadExpressDates() {
    // Loads the region tree, then express dates, building the pickup-time dialog with its default
    // text and time. Errors in either step are ignored and leave the dialog null, so
    // onPickupTimeClick does nothing.
    model.getRegions().flatMap(response -> {
      regionTree = response.getData();
      return model.getExpressDates();
    }).subscribe(new Consumer<ListResponseEntity<ExpressDate>>() {
          @Override
          public void accept(ListResponseEntity<ExpressDate> response) throws Exception {
            expressDates =response.getData();
            pickupDateDialog = new SelectDialog(activity, expressDates, "取件时间");
            pickupTimeDisplay.set(pickupDateDialog.getDefaultDateText());
            selectedPickupTime = pickupDateDialog.getDefaultTime();

            pickupDateDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
              @Override
              public void onItemSelected(RightSelectEntity rightEntity) {

              }

              @Override  public void onItemSelected(LeftSelectEntity leftEntity, RightSelectEntity rightEntity) {
                PiwikUtil.trackEvent("basicInfo","expressTime;before/"+pickupTimeDisplay.get()+" ;current/"+ leftEntity.getDateString()+" "+ rightEntity.getDateString()+";phone/"+mobile.get(),"android/quotePricePage");
                pickupTimeDisplay.set(leftEntity.getDateString() + " " + rightEntity.getDateString());
                // The stored time is the left entry's date, a space, the right entry's timestamp
                // and ':00:00'; coop submit requires it and sends it.
                selectedPickupTime = leftEntity.getDate() + " " + rightEntity.getTimeStamp() + ":00:00";
              }
            });
          }
        }, new Consumer<Throwable>(){
          @Override
          public void accept(Throwable throwable) throws Exception {

          }
        });
  }

  // 当前位置不支持上门时推荐附近上门地址
  @Override  public void loadNearbyAddress() {
    // Uses the location field, or the latest fix while it is unset. The suggested point is
    // reverse-geocoded, and status 0 is taken as success.
    LocationEntity point = location != null ? location : currentLocation;
    // A non-200 suggestion becomes an ApiException shown as a toast. Results are observed on the
    // main thread, and the loading dialog is dismissed when the stream ends either way.
    model.getPointByLocation(point.getLongitude(), point.getLatitude())
        .flatMap(response -> "200".equals(response.getCode())
            ? model.applySchedulers(HttpMethods.getInstance()
                .reverseGeocode("" + response.getData().getLat(), "" + response.getData().getLng()))
            : Observable.error(new ApiException(response.getCode(), response.getMessage())))
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterTerminate(() -> activity.dismissLoadingDialog())
        .subscribe(result -> {
          changeAddressEntity addressEntity = (changeAddressEntity) result;
          if (addressEntity.getStatus() == 0) {
            doorAddress.set(addressEntity.getResult().getFormatted_address());
            // Coordinates and dispatching are set only when the geocode result has a location; the
            // formatted address is set either way.
            if (addressEntity.getResult().getLocation() != null) {
              doorLongitude.set(addressEntity.getResult().getLocation().getLng());
              doorLatitude.set(addressEntity.getResult().getLocation().getLat());
              activity.submitBody.setDispatcherConditional(true);
            }
            ToastUtils.showStoreRecoverToast(activity, "当前位置不支持上门，已为你推荐附近上门地址");
          }
        }, throwable -> ToastUtils.showThrowableToast(activity, throwable));
  }

  /**
   * Loads shop reservation dates. The reservation row shows when any exist, and the dialog's
   * default window is written to the submit body; errors are ignored.
   */
  @Override  public void loadShopReservations() {
    model.getShopDates()
        .subscribe(new Consumer<ListResponseEntity<ShopDate>>() {
          @Override
          public void accept(ListResponseEntity<ShopDate> response) throws Exception {
            shopDates = response.getData();
            if(shopDates.size()>0){
            reservedVisibility.set(View.VISIBLE);
            }else{
              reservedVisibility.set(View.GONE);
            }
            reservationDialog = new SelectDialog(activity);
            reservationDialog.setShopDates(shopDates, "预约时间");
            reservationTime.set(reservationDialog.getDefaultReservationText());
            activity.submitBody.setShopReservationStartTime(reservationDialog.getDefaultStartTime());
            activity.submitBody.setShopReservationEndTime(reservationDialog.getDefaultEndTime());
            reservationDialog.setOnSelectItemListener( new SelectDialog.OnSelectItemListener() {
              @Override
              public void onItemSelected(RightSelectEntity rightEntity) {
              }

              @Override
              public void onItemSelected(LeftSelectEntity leftEntity, RightSelectEntity rightEntity) {

                reservationTime.set(leftEntity.getDateString() + " " + rightEntity.getTimeStamp());
                // The chosen start and end times get ':00' appended before going to the submit
                // body.
                activity.submitBody.setShopReservationStartTime(rightEntity.getStartTime() + ":00");
                activity.submitBody.setShopReservationEndTime(rightEntity.getEndTime() + ":00");
              }
            });
          }

        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
          }

        });
  }

  @Override  public void loadCartCount() {
    // A positive count shows the cart badge and zero or null hides it; non-200 codes and errors
    // change nothing.
    model.getCartCount().subscribe(response -> {
      if ("200".equals(response.getCode())) {
        if (response.getData() != null && response.getData().intValue() > 0) {
          cartCountVisibility.set(View.VISIBLE);
          cartCount.set(String.valueOf(response.getData()));
        } else {
          cartCountVisibility.set(View.GONE);
        }
      }
    }, throwable -> {
    });
  }

  /**
   * On 200 increments the local badge from its current text, starting at 1 when empty, flags the
   * page as added and posts RefreshRecycleCartEvent so other screens reload the cart. 1048 and
   * other codes only show toasts.
   */
  @Override public void addToCart(String inquiryKey) {
    Observable<BaseResponseEntity> baseResponseEntityObservable= model.addToCart(inquiryKey);
    baseResponseEntityObservable.subscribe(new Consumer<BaseResponseEntity>() {
      @Override
      public void accept(BaseResponseEntity saveCartResponse) throws Exception {
        if("200".equals(saveCartResponse.getCode())){
          ProductRecycleViewModel.this.cartCountVisibility.set(View.VISIBLE);
         if( TextUtils.isEmpty(cartCount.get())){
           cartCount.set(String.valueOf(1));
         }else {
           cartCount.set(String.valueOf(Integer.parseInt(cartCount.get()) + 1));
         }

         addedToCart=true;
         EventBus.getDefault().post(new RefreshRecycleCartEvent());
          ToastUtils.showStoreRecoverToast(activity, "加入回收车成功\n价格当日有效");
        }else if("1048".equals(saveCartResponse.getCode())){
         ToastUtils.showStoreRecoverToast(activity, "已加入回收车");
        }else{
          ToastUtils.showStoreRecoverToast(activity, "加入回收车失败");
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        ToastUtils.showStoreRecoverToast(activity, "加入回收车失败");
      }
    });
  }

  /**
   * With no network only a toast appears. When the submit button shows the add-to-cart label and
   * an inquiry key exists, the tap adds to the cart; otherwise it submits.
   */
  @Override  public void onSubmitClick(final View view) {
    if (!CommonUtil.isNetworkAvailable(activity)) {
      ToastUtil.showToast( "当前网络不可用，请稍后重试");
      return;
    }

      if(!TextUtils.isEmpty(this.activity.binding.tvSubmit.getText()) && this.activity.binding.tvSubmit.getText().equals("加入回收车") &&
          !TextUtils.isEmpty(this.activity.inquiryEntity.getInquiryKey())){
           onAddToCartClick(null);
      }else {
      submit(view);
    }
  }

  /**
   * Checks the form for the current pickup type, copies choices into submitBody and calls
   * createOrder. Any failed check returns after a toast, leaving contact and mobile already copied
   * into submitBody.
   */
  @Override  public void submit(View view) {
    if (CommonUtil.isFastClick()) {
      LogUtil.debug("多次点击");
      return;
    }
    activity.submitBody.setContact(contactName.get());
    activity.submitBody.setMobile(mobile.get());

    if (!RegularUtils.isMobileNumber(activity.submitBody.getMobile())) {
      ToastUtils.showStoreRecoverToast(activity,"请输入手机号验证成功后可提交订单");
      return;
    }
    // Logged-in users may submit without an SMS code.
    if (TextUtils.isEmpty(activity.submitBody.getSmsCaptcha())) {
      if(!loggedIn){
        ToastUtils.showStoreRecoverToast(activity, "验证码成功验证后可提交订单！");
        return;
      }
    }

    switch (pickupType.get()){
      case 1:
        if(TextUtils.isEmpty(doorAddress.get())){
          ToastUtils.showStoreRecoverToast(activity, "请选择市/区/县");
          return;
        }
        if(TextUtils.isEmpty(doorPlate.get())){
          ToastUtils.showStoreRecoverToast(activity, "请填写门牌号/楼号");
          return;
        }
        break;
      case 4:
        if( TextUtils.isEmpty(activity.submitBody.getContact())){
          ToastUtils.showStoreRecoverToast(activity, "请输入姓名");
          return;
        }
        // The mode is copied into expressType for prepareExpressInfo.
        expressType=expressMode.get();
        // 是否选择快递方式
        if(expressType==-1){
          ToastUtils.showStoreRecoverToast(activity, "请选择回收方式");
          return;
        }
        if(expressType==0) {
          // 是否选择省市区地址
          if (this.regionText.get().equals(unselectedRegionText)) {
            ToastUtils.showStoreRecoverToast(activity, unselectedRegionText);
            return;
          }
          // 是否填写详细地址
          if (TextUtils.isEmpty(this.addressDetail.get())) {
            ToastUtils.showStoreRecoverToast(activity, regionPromptText);
            return;
          }

          // A region text that looks chosen still fails when no id was found, and it is reset so
          // the next attempt asks again.
          if (regionId <= 0) {
            regionText.set(unselectedRegionText);
            ToastUtils.showStoreRecoverToast(activity, unselectedRegionText);
            return;
          }

          // 是否选择取件时间
          if (TextUtils.isEmpty(selectedPickupTime)) {
            ToastUtils.showStoreRecoverToast(activity, "请选择取件时间");
            return;
          }

        }else if(expressType==2){
          // Cabinet mode needs identity verification, a company with an id and, for a mismatched
          // city, a typed address.
          if(!identitySet.get()){
            ToastUtil.showToast("请进行实名认证");
            return;

          }
          if(selectedCabinetCompany==null || selectedCabinetCompany.getLogisticsCompanyId() ==null){
            ToastUtil.showToast("请选择快递公司");
            return;
          }

          if(!cityMatched.get() && TextUtils.isEmpty(expressAddress.get()))   {
            ToastUtil.showToast("请填写寄件地址");
            return;
          }


        }

        prepareExpressInfo();

        break;

      case 5:
        if(activity.submitBody.getShopId()==null ){
          ToastUtils.showStoreRecoverToast(activity, "请选择门店");
          return;
        }
        break;
      case 6:
        // Self-service type 6 needs no extra checks here.
        Log.e("TAG","回收机");
        break;

      default:

        break;
    }


    // Coupon or activity codes are written onto the inquiries before createOrder reads the body.
    applyCouponToInquiries();
    activity.submitBody.setExpressType(expressMode.get());
    activity.submitBody.setPickUpType(pickupType.get());
    activity.submitBody.setPaymentType(15);
    activity.submitBody.setCityId(AppApplication.getInstance().getLocationCode());
    // Door address and plate are joined with no separator; other pickup types still send these
    // fields.
    activity.submitBody.setAddress(this.doorAddress.get()+this.doorPlate.get());
    activity.submitBody.setOnDoorLongitude(doorLongitude.get());
    activity.submitBody.setOnDoorLatitude(doorLatitude.get());

    createOrder();
  }

  /**
   * Turns the chosen express mode into submit-body fields: coop builds an ExpressInfoBean from
   * region id, time and full address, custom only sets the customer-express flag, and cabinet
   * builds channel 1 cabinet info.
   */
  private void prepareExpressInfo(){
    // 快递
    if(expressType == 0) {

      expressRegionId=regionId;
      expressRegionName=regionText.get();
      expressDetailAddress=addressDetail.get();
      pickupTime=selectedPickupTime;
      pickupTimeText=pickupTimeDisplay.get();
      activity.submitBody.setCustomerExpress(false);

      ExpressInfoBean expressInfoBean = new ExpressInfoBean("" + expressRegionId, pickupTime, expressRegionName + expressDetailAddress,1);
      activity.submitBody.setExpressInfo(expressInfoBean);
    } else if(expressType == 1){
      activity.submitBody.setCustomerExpress(true);
    } else if(expressType == 2){
      ExpressCabinetSubmitInfo cabinetSubmitInfo=new ExpressCabinetSubmitInfo();
      cabinetSubmitInfo.setChannel(1);
      // With a matching city the located province, city and address are used; with a mismatch, the
      // app city and the typed address. A matching city without a fix leaves the address parts
      // unset.
      if(currentLocation!=null && cityMatched.get()) {
        cabinetSubmitInfo.setProvinceName(currentLocation.getProvinceName());
        cabinetSubmitInfo.setCityName(currentLocation.getCityName());
        cabinetSubmitInfo.setAddress(currentLocation.getAddrStr());
      }else if(!cityMatched.get()){
        cabinetSubmitInfo.setCityName(AppApplication.getInstance().getLocationCity());
        cabinetSubmitInfo.setAddress(expressAddress.get());
      }
      cabinetSubmitInfo.setLogisticsCompanyId(selectedCabinetCompany.getLogisticsCompanyId());


      activity.submitBody.setExpressCabinetAddress(cabinetSubmitInfo);
    }
  }

  /**
   * Promotion applied: all coupon codes are cleared and each inquiry gets the activity code of the
   * promotion region with its key. Coupon applied: codes come from the coupon of the current type.
   */
  private void applyCouponToInquiries(){
    if(!couponApplied){
      for(InquiryOrderItem item: activity.submitBody.getInquiries()){
        item.setCouponsCode(null);
        if(promotionRegions!=null && promotionRegions.size()>0){
          for(PromotionRegion region:promotionRegions){
            if(item.getInquiryKey().equals(region.inquiryKey)){
              item.setActivityCode(region.activityCode);
            }
          }
        }

      }

    }else{
      switch (pickupType.get()){
        case 1:
          applyCouponItems(doorCoupon);
          break;
        case 4:
          applyCouponItems(expressCoupon);
          break;
        case 5:
          applyCouponItems(shopCoupon);
          break;
        case 6:
          applyCouponItems(selfServiceCoupon);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Only the inquiry whose key equals the coupon's related key carries the coupon code, and all
   * activity codes are cleared. A null coupon clears both codes on every inquiry.
   */
  private void  applyCouponItems(AppCoupons coupon){
   if(coupon!=null){
      for(InquiryOrderItem item:activity.submitBody.getInquiries()){
        item.setActivityCode(null);
        if(item.getInquiryKey().equals(coupon.getRelatedInquiryKey())){
          item.setCouponsCode(coupon.getCouponCode());
        }else{
          item.setCouponsCode(null);
        }
      }
    }else{
      for(InquiryOrderItem item:activity.submitBody.getInquiries()){
        item.setCouponsCode(null);
        item.setActivityCode(null);
      }
    }
  }

  /**
   * Checks the user's risk info before placing the order; throttleFirst drops repeat emissions
   * within 1000 ms.
   */
  public void createOrder() {
    activity.showLoadingDialog();

    model.getUserRiskInfo().throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe(response -> {
          if ("200".equals(response.getCode())) {
            List<String> disableRights = response.getData().getDisableRights();
            if (!Util.isEmpty(disableRights)) {
              // Reads as (neither right listed) or express: rights 100103 or 100102 block shop,
              // door and self-service orders, but express type 4 still goes ahead. Blocked users
              // see the no-submit dialog, posted with runOnUiThread.
              if (!disableRights.contains("100103") && !disableRights.contains("100102") || 4 == pickupType.get()) {
                submitAfterRiskCheck();
              } else {
                activity.runOnUiThread(() -> getNoSubmitDialog().show());
                activity.dismissLoadingDialog();
              }
            } else {
              submitAfterRiskCheck();
            }
          } else {
            activity.dismissLoadingDialog();
            ToastUtils.showStoreRecoverToast(activity, response.getMessage());
          }
        }, throwable -> {
          activity.dismissLoadingDialog();
          ToastUtils.showThrowableToast(activity, throwable);
        });

  }

  final void submitAfterRiskCheck(){
    submitOrder(activity.submitBody.getBody());
  }

  /**
   * Places the order. Success clears the stored inquiry key, opens the success page, posts close
   * and refresh events and finishes; ApiException codes 1033 and 1034 show the submit-error dialog
   * and other failures become toasts. The loading dialog is dismissed when the stream ends.
   */
  public void submitOrder(@Body HashMap<String, Object> orderBody){
    model.placeOrder(orderBody).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .doAfterTerminate(() -> activity.dismissLoadingDialog())
            .subscribe(orderResponse -> {
              UserUtils.setInquiryKey("");
              PiwikUtil.trackEvent("basicInfo", "Latitude/" + LocationUtil.getLatitude() + ";Longitude/" + LocationUtil.getLongitude(),
                  "android/submitPage");
              ARouterManage.openOrderSuccess(activity, orderResponse.getData(), activity.submitBody);
              EventBus.getDefault().post(new CloseEvent(CloseEvent.SUBMIT_ORDER_FINISH));
              EventBus.getDefault().post(new ShopOrderEvent("refresh"));
              activity.finish();
            }, throwable -> {
              if (throwable instanceof ApiException) {
                if (!"1033".equals(((ApiException) throwable).getCode()) && !"1034".equals(((ApiException) throwable).getCode())) {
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
   * Built on first use. Its OK button moves the user to express pickup when that tab is visible,
   * since express is the type the risk check still allows.
   */
  final DialogPlus getNoSubmitDialog() {
    if (noSubmitDialog == null) {
      View noSubmitView = LayoutInflater.from(activity.getApplicationContext())
          .inflate(R.layout.dialog_common_no_submit, null);
      noSubmitDialog = DialogUtils.createViewDialog(activity, noSubmitView, false, false, Gravity.CENTER, (dialog, view) -> {
        switch (view.getId()) {
          case R.id.tv_ok:
            if (activity.binding.tvExpressTab.getVisibility() == View.VISIBLE) {
              onExpressClick(activity.binding.tvExpressTab);
            }
            dialog.dismiss();
            break;
          default:
            break;
        }
      });
    }
    return noSubmitDialog;
  }

  /**
   * Handles results from the pickers this page starts. Only result -1, Activity.RESULT_OK, is
   * handled, except 1029, which expects 1.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    if (requestCode == 1024 && resultCode == -1) {
      // City change: marks the region dialog for rebuilding, updates the shown city and resets the
      // express region fields.
      cityChanged = true;
      intent.getIntExtra("city_id", 0);
      locationCityName.set(intent.getStringExtra("city_name"));
      locationCityName.set(CommonUtil.truncate(locationCityName.get(), 5));
      if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("city_name"))) {
        regionText.set(unselectedRegionText);
        addressDetail.set("");
      }
      // Cabinet state is recomputed against the last fix, since the app city may now match it or
      // not.
      if (currentLocation != null && !TextUtils.isEmpty(currentLocation.getCityName()) && currentLocation.getCityName().contains(AppApplication.getInstance().getLocationCity())) {
        cityMatched.set(true);
        expressAddress.set(currentLocation.getAddrStr());
        loadNearbyCabinets(currentLocation);
      } else {
        cityMatched.set(false);
        showNoCabinetCity();
      }
      // Order info is reloaded for the new city and failures are ignored. Success refreshes the
      // supported options, sums regional promotions and reruns pickup loading and the login views.
      model.submitOrder(regionCodes).flatMap(response -> {
        LogUtil.debug(response.toString());
        return "200".equals(response.getCode()) ? Observable.just(response.getData())
            : Observable.error(new ApiException(response.getCode(), response.getMessage()));
      }).subscribe(orderInfo -> {
        activity.orderInfo = orderInfo;
        LogUtil.debug(orderInfo.toString());
        unsupportedCityDialog.dismiss();
        activity.submitBody.setSupportPickUpTypes(orderInfo.getSupportPickUpTypes());
        activity.submitBody.setSupportPaymentTypes(orderInfo.getSupportPaymentType());
        activity.submitBody.setSupportCoopExpress(orderInfo.isSupportCoopExpress());
        activity.submitBody.setSupportCustomExpress(orderInfo.isSupportCustomExpress());
        refreshExpressVisibility();
        List<OrderItem> orderItems = orderInfo.getOrderItems();
        List<PromotionRegion> regions = new ArrayList<>();
        int promotionAmount;
        if (orderItems != null) {
          promotionAmount = 0;
          // Each item's promotion is summed and tagged with its inquiry key for
          // applyCouponToInquiries; for example, items with 10 and 15 give a promotion amount of
          // 25.
          for (OrderItem item : orderItems) {
            if (item.getRegionPromotion() != null) {
              promotionAmount += item.getRegionPromotion().amount;
              PromotionRegion regionPromotion = item.getRegionPromotion();
              regionPromotion.inquiryKey = item.getInquiryKey();
              regions.add(regionPromotion);
            }
          }
        } else {
          promotionAmount = 0;
        }
        activity.submitBody.setPromotionAmount(promotionAmount);
        promotionRegions = regions;
        activity.updatePickUpTypes(activity.orderInfo.getSupportPickUpTypes());
        loadPickupOptions();
        refreshLoginState();
      }, throwable -> {
      });
    } else if (requestCode == 1025 && resultCode == -1) {
      // The coupon picker's result goes into the slot for the current type and is applied with
      // ignoreTips, so the chosen coupon shows even when the promotion is larger.
      if (pickupType.get() == 5) {
        shopCoupon = (AppCoupons) intent.getSerializableExtra("coupon");
      } else if (pickupType.get() == 6) {
        selfServiceCoupon = (AppCoupons) intent.getSerializableExtra("coupon");
      } else if (pickupType.get() == 1) {
        doorCoupon = (AppCoupons) intent.getSerializableExtra("coupon");
      } else if (pickupType.get() == 4) {
        expressCoupon = (AppCoupons) intent.getSerializableExtra("coupon");
      }
      applyCouponOfType(pickupType.get(), true);
    } else if (requestCode == 1026 && resultCode == -1) {
      // Store picker result: a self-service machine switches to type 6 and shows machine details
      // without setting a shop id; any other choice sets the shop id and distance and switches to
      // type 5.
      shopInfo = (ShopInfoBean) intent.getSerializableExtra("shop_info_bean");
      String selectedShopName = shopInfo.getShopName();
      if (SelectStoreActivity.TYPE_MTA_POINT.intValue() == shopInfo.getShopType()) {
        shopName.set("自助回收机");
        if (shopInfo.isNearest()) {
          nearestSelfServiceVisibility.set(View.VISIBLE);
          selfServiceName.set(String.format(Locale.getDefault(), "%s", selectedShopName));
        } else {
          nearestSelfServiceVisibility.set(View.GONE);
          selfServiceName.set(String.format(Locale.getDefault(), "%s", selectedShopName));
        }
        shopDistanceVisibility.set(View.VISIBLE);
        shopDistanceText.set("提交订单，可至任意网点回收；支付宝授权及验证，立即获得预付款，最高￥1000");
        selfServiceTipVisibility.set(View.VISIBLE);
        selfServiceDistanceText.set(shopInfo.getDistance());
        selfServiceDistanceVisibility.set(View.VISIBLE);
        pickupType.set(6);
        selfServiceVisibility.set(View.VISIBLE);
        nearestShopVisibility.set(View.GONE);
        otherShopText.set("查看所有网点");
      } else {
        activity.submitBody.setShopId(shopInfo.getShopId());
        if (shopInfo.isNearest()) {
          shopName.set(String.format(Locale.getDefault(), "%s", selectedShopName));
          nearestShopVisibility.set(View.VISIBLE);
        } else {
          shopName.set(String.format(Locale.getDefault(), "%s", selectedShopName));
          nearestShopVisibility.set(View.GONE);
        }
        if (!TextUtils.isEmpty(shopInfo.getDistance())) {
          shopDistanceText.set("距离你" + shopInfo.getDistance());
          shopDistanceVisibility.set(View.VISIBLE);
        } else {
          shopDistanceText.set("");
          shopDistanceVisibility.set(View.GONE);
        }
        selfServiceDistanceVisibility.set(View.GONE);
        otherShopText.set("选择其他门店");
        selfServiceVisibility.set(View.GONE);
        pickupType.set(5);
      }
      // Only logged-in users start a fresh coupon query here.
      if (loggedIn) {
        refreshCoupons(pickupType.get());
      }
    } else if (requestCode == 1027 && resultCode == -1) {
      // Door-address result: either a request to change the pickup type, defaulting to 5, or a
      // chosen address with coordinates that enables dispatching.
      if (intent.getBooleanExtra("changeType", false)) {
        pickupType.set(intent.getIntExtra("type", 5));
      } else {
        String address = intent.getStringExtra("address");
        doorAddress.set(address);
        doorLongitude.set(intent.getDoubleExtra("lon", 0.0));
        doorLatitude.set(intent.getDoubleExtra("lat", 0.0));
        activity.submitBody.setDispatcherConditional(true);
      }
    } else if (requestCode == 1030 && resultCode == -1) {
      // A 'city/district' string, for example 'A/B', is split and posted as message 1 for
      // loadRegion. The address detail is set even when the district is empty.
      String district = intent.getStringExtra("district");
      if (!TextUtils.isEmpty(district)) {
        regionText.set(district);
        String[] parts = district.split("/");
        Message msg = new Message();
        msg.what = 1;
        if (parts != null) {
          if (parts.length >= 1) {
            msg.getData().putString("cityName", parts[0]);
          }
          if (parts.length >= 2) {
            msg.getData().putString("districtName", parts[1]);
          }
        }
        messageHandler.sendMessage(msg);
      }
      String address = intent.getStringExtra("address");
      addressDetail.set(address);
    } else if (requestCode == 1028 && resultCode == -1) {
      // Express result from another screen: type 0 fills the coop fields and builds the
      // ExpressInfoBean directly; any other type marks customer express.
      expressType = intent.getIntExtra("type", 0);
      if (expressType == 0) {
        expressRegionId = intent.getIntExtra("areaId", 0);
        expressRegionName = intent.getStringExtra("address1");
        expressDetailAddress = intent.getStringExtra("address2");
        pickupTime = intent.getStringExtra("time");
        pickupTimeText = intent.getStringExtra("timeString");
        activity.submitBody.setCustomerExpress(false);
        ExpressInfoBean expressInfoBean = new ExpressInfoBean("" + expressRegionId, pickupTime, expressRegionName + expressDetailAddress, 1);
        activity.submitBody.setExpressInfo(expressInfoBean);
      } else {
        activity.submitBody.setCustomerExpress(true);
      }
    } else if (requestCode == 1029 && resultCode == 1) {
      // After identity verification the real name becomes the contact and submission is tried
      // again.
      activity.submitBody.setContact(UserUtils.getRealName());
      onSubmitClick(null);
    }
  }

  /**
   * Shows the region picker limited to the app city. The first province holding a city with the
   * location code goes into a one-province list whose children are replaced by that city alone,
   * and the dialog is rebuilt only when missing or after a city change.
   */
  public void onRegionClick(View view) {
    if (regionTree != null && !regionTree.isEmpty()) {
      List<RegionEntity> regions = new ArrayList<>();
      for (RegionEntity province : regionTree) {
        if (province != null && province.getChildRegions() != null) {
          // The original child list is cached before setChildRegions replaces it, so later
          // searches still see every city.
          if (!regionCities.containsKey(province)) {
            regionCities.put(province, province.getChildRegions());
          }
          for (RegionEntity city : regionCities.get(province)) {
            if (city.getId() != AppApplication.getInstance().getLocationCode()) {
              continue;
            }
            List<RegionEntity> cities = new ArrayList<>();
            cities.add(city);
            province.setChildRegions(cities);
            regions.add(province);
            break;
          }
          if (regions != null && regions.size() > 0) {
            break;
          }
        }
      }
      if (this.addressDialog == null || cityChanged) {
        // Cleared here so that one city change causes one rebuild.
        cityChanged = false;
        this.addressDialog = new BottomDialog(activity);
        this.addressDialog.a().a(new AddressProvider(activity, regions));
        this.addressDialog.setOnAddressSelectedListener((province, city, county, street) -> {
          // Joins the chosen levels with '/', dropping null ones. A null province leaves a leading
          // '/' that is removed; for example, city X and county Y give 'X/Y'.
          String selected = new StringBuilder().append(province == null ? "" : province.name)
              .append(city == null ? "" : "/" + city.name).append(county == null ? "" : "/" + county.name)
              .append(street == null ? "" : "/" + street.name).toString();
          if (!TextUtils.isEmpty(selected) && selected.startsWith("/")) {
            selected = selected.substring(1, selected.length());
          }
          // regionId takes the deepest chosen level. Per-level ids are set only for the levels
          // chosen, so the others keep earlier values.
          if (street != null) {
            regionId = street.id;
          } else if (county != null) {
            regionId = county.id;
          } else if (city != null) {
            regionId = city.id;
          } else if (province != null) {
            regionId = province.id;
          }
          if (province != null) {
            provinceId = province.id;
          }
          if (city != null) {
            cityId = city.id;
          }
          if (county != null) {
            countyId = county.id;
          }
          // The dialog closes only once some level is chosen.
          if (!TextUtils.isEmpty(selected)) {
            regionText.set(selected);
            addressDialog.dismiss();
          }
        });
      }
      this.addressDialog.show();
    }
  }

  public void onDoorAddressClick(View view) {
    // Opens the door-address screen with the service polygons; its result comes back as request
    // 1027.
    FaceAddressLocaActivity.start(activity, serviceAreaPolygons, 1027);
  }

  public void onCitySelectClick(View view){

    activity.startActivityForResult(new Intent(activity,
        CitySelectActivity.class),1024);

  }

  public void onCouponClick(View view){

    // With a coupon applied the coupon picker opens; with the promotion applied, the promotion
    // explanation is shown instead.
    if (couponApplied) {
      onSelectCouponClick(view);
    } else {
      showPromotionDialog();
    }

  }

  public void onSendCaptchaClick(View view){
   // Needs a typed number before asking for an SMS code.
   if(TextUtils.isEmpty(mobile.get())){
     ToastUtil.showToast("请输入手机号");
     return;
   }

    sendCaptcha(mobile.get());
  }

  public void onLogisticsCompanyClick(View view){

    // Lists the cabinet companies for a choice. If any company lacks an id, the dialog is not
    // shown at all.
    if( cabinetCompanies!=null && cabinetCompanies.size()>0){
      List<RightSelectEntity> entities=new ArrayList<>();
      for (ExpressCabinetLogisticsCompany logisticsCompany:cabinetCompanies) {


        if(logisticsCompany.getLogisticsCompanyId() ==null){
          return;
        }
        entities.add(new RightSelectEntity(logisticsCompany.getLogisticsCompanyId().intValue(),logisticsCompany.getLogisticsCompanyName(),logisticsCompany.isSelected()));
      }
      SelectDialog selectDialog=new SelectDialog(activity, entities);
      selectDialog.setDialogTitle("选择物流公司");
      selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
        @Override public void onItemSelected(RightSelectEntity rightEntity) {
        // Marks only the picked company selected, then stores a new company object built from the
        // entry rather than the list item.
        for (ExpressCabinetLogisticsCompany logisticsCompany:cabinetCompanies) {
          if(rightEntity.getId()==logisticsCompany.getLogisticsCompanyId().intValue()){
            logisticsCompany.setSelected(true);
            continue;

          }
          logisticsCompany.setSelected(false);
        }
          ExpressCabinetLogisticsCompany company=new ExpressCabinetLogisticsCompany();
          company.setLogisticsCompanyId(rightEntity.getId());
          company.setLogisticsCompanyName(rightEntity.getDateString());
          company.setSelected(rightEntity.isSelected());
          selectedCabinetCompany=company;

          cabinetCompanyName.set(rightEntity.getDateString());

        }

        @Override public void onItemSelected(LeftSelectEntity leftEntity, RightSelectEntity rightEntity) {

        }
      });
      selectDialog.showDialog();

    }


  }

  public void onPickupTimeClick(View view){
    // Does nothing until loadExpressDates has built the dialog.
    if (pickupDateDialog != null) {
      pickupDateDialog.showDialog();
    }
  }

  public void onReservationTimeClick(View view){
    // Does nothing until loadShopReservations has built the dialog.
    if (reservationDialog != null) {
      reservationDialog.showDialog();
    }
  }

  public void onDoorTimeClick(View view){
    // Built once from the door options loaded by then; later loads do not rebuild it.
    if(ondoorTimeDialog==null){
      ondoorTimeDialog = new SelectDialog(activity, ondoorTimeOptions);
      ondoorTimeDialog.setDialogTitle("上门时间");
      ondoorTimeDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
        @Override
        public void onItemSelected(RightSelectEntity rightEntity) {
          PiwikUtil.trackEvent("basicInfo","ondoorTime;before/"+
              ondoorTime.get()+" ;current/"+ rightEntity.getDateString()+";phone/"+mobile.get(),"android/quotePricePage");
          ondoorTime.set(rightEntity.getDateString());
          activity.submitBody.setPickUpDate(Long.parseLong(rightEntity.getTimeStamp()));
        }

        @Override public void onItemSelected(LeftSelectEntity leftEntity, RightSelectEntity rightEntity) {
        }
      });
    }
    ondoorTimeDialog.showDialog();

  }

  public void onSelectCouponClick(View view){

    // Opens the coupon picker for the current type with request 1025; shop coupons need a chosen
    // shop first.
    switch (pickupType.get()) {
      case 1:
        CouponSelectActivity.start(activity, regionCodes, 1, null, doorCoupon, 1025);

        break;
      case 4:
        CouponSelectActivity.start(activity, regionCodes, 4, null, expressCoupon, 1025);
        break;
      case 5:
        if(activity.submitBody.getShopId()==null ){
          ToastUtils.showStoreRecoverToast(activity, "请选择门店");
        }else{
          CouponSelectActivity.start(activity, regionCodes, 5,
              activity.submitBody.getShopId(), shopCoupon, 1025);
        }
        break;
      case 6:
        CouponSelectActivity.start(activity, regionCodes, 6, null, selfServiceCoupon, 1025);
        break;
      default:
        break;
    }
  }

  public void onBackClick(View view){
    if(activity!=null){
      activity.finish();

    }

  }

  public void onHomeClick(View view){
    activity.openActivity(RecycleIndexActivity.class);
    activity.finish();
  }

  public void onQualityStandardClick(View view){
    if(activity.productId!=null) {
      ARouterManage.openPriceProperty(activity, activity.productId);
    }
  }

  public void onCartClick(View view){
    ARouterManage.openNewCart(activity);
  }

  public void onAddToCartClick(View view){
    // Adds only once per page, and only with an inquiry key.
    if(addedToCart){
       ToastUtils.showStoreRecoverToast(activity, "已加入回收车");
    }else{
      if(activity!=null && activity.inquiryEntity !=null && !TextUtils.isEmpty(activity.inquiryEntity.getInquiryKey()))  {
       addToCart(activity.inquiryEntity.getInquiryKey());
      }
    }
  }

  public void onAgreementClick(View view) {

    Intent intent=new Intent(activity,BrowserActivity.class);
    // Express orders with credit recycling open the credit treaty page chosen by the environment
    // flags; everything else opens the general treaty page.
    if(pickupType.get()==4 && UserUtils.isSupportCreditRecycle()) {
      if (!UrlConstant.IS_PRODUCT_URL) {
        intent.putExtra("url",
            "http://mobile.shoptest.example/m/index.html#/hybrid/zhimacreadittreaty?utm_source=app_content&utm_medium=app&utm_campaign=zhimaservice_term");
      } else {
        if (2 == UrlConstant.CURRENT_SERVICE_POS) {
          intent.putExtra("url",
              "http://uat-portal-m.shop.example/m/index.html#/hybrid/zhimacreadittreaty?utm_source=app_content&utm_medium=app&utm_campaign=zhimaservice_term");
        } else {
          intent.putExtra("url",
              "https://m.shop.example/m/index.html#/hybrid/zhimacreadittreaty?utm_source=app_content&utm_medium=app&utm_campaign=zhimaservice_term");
        }
      }
    }else{
      intent.putExtra("url",
          "https://m.shop.example/m/index.html#/help/treaty?utm_source=app_content&utm_medium=app&utm_campaign=submit_term");
    }
    intent.putExtra("title", "用户协议");
    activity.startActivity(intent);
  }

  public void onPrivacyClick(View view){
    BrowserActivity.start(activity,
        "https://m.shop.example/m/index.html#/help/privacy?utm_source=app_content&utm_medium=app&utm_campaign=privacy",
        "示例隐私政策");
  }

  public void onSelectStoreClick(View view){


     // The store picker also shows machines when self-service is supported; its result comes back
     // as request 1026.
     if(selfServiceSupported.get()){
      ARouterManage.openSelectStore(activity,shopInfo, SelectStoreActivity.SUPPORT_ALL.intValue(),1026);
    }else{
       ARouterManage.openSelectStore(activity,shopInfo, SelectStoreActivity.SUPPORT_STORE.intValue(),1026);
     }
  }

  public void onUnlockClick(View view){
     BrowserActivity.start(activity, "https://m.shop.example/Help/Unlock.html?name=Backup", "如何解锁");
     Tracker tracker = AppApplication.getPiwikTracker();
     if (tracker != null) {
       TrackHelper.track().event("RecycleAllType", "unlock").with(tracker);
     }
  }

  public void onMtaImageClick(View view){

    PiwikUtil.trackEvent("basicInfo","pictureclick","android/quotePricePage");
    ImageDetailActivity.start(activity, activity.orderInfo.getMtaImgUrl());
  }

  public void onProductSourceClick(View view){
    // The source dialog is built once with the first option preselected. A pick updates the shown
    // text and the submit body.
    if(sourceDialog==null){
      List<RightSelectEntity> rightSelectEntities=new ArrayList<>();
      rightSelectEntities.add(new RightSelectEntity("自购","自购",true));
      rightSelectEntities.add(new RightSelectEntity("他人赠送","他人赠送",false));
      rightSelectEntities.add(new RightSelectEntity("活动获得","活动获得",false));
      sourceDialog=new SelectDialog(activity,rightSelectEntities);
      sourceDialog.setDialogTitle("机器来源");
      sourceDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
        @Override
        public void onItemSelected(RightSelectEntity rightEntity) {
          selectedSource=rightEntity.getDateString();
          PiwikUtil.trackEvent("basicInfo","productsource;Before/"+
              productSource.get()+";current/"+ selectedSource,"android/quotePricePage");

          productSource.set(selectedSource);
          activity.submitBody.setProductSource(selectedSource);
        }

        @Override
        public void onItemSelected(LeftSelectEntity leftEntity, RightSelectEntity rightEntity) {
        }
      });
     }

    sourceDialog.showDialog();


  }

  public void onExpressRulesClick(View view){
    // The dialog is created once, but its WebView is set up and reloaded on every open, and it is
    // shown only if not already showing.
    if(expressRulesDialog==null){
      expressRulesDialog = DialogUtils.createBottomLayoutDialog(activity,
          R.layout.dialog_express_rules_detail,
          new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
              switch (view.getId()){
                case R.id.iv_close:
                  dialog.dismiss();
                  break;
                default:
                  break;
              }
            }
          });

    }

    View rootView = expressRulesDialog.getHolderView();
    // 其中，progressbar为顶部进度条组件
    webProgressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
    webProgressBar.setIndeterminate(false);
    // 初始化WebView
    ruleWebView = (WebView) rootView.findViewById(R.id.webView);
    WebSettings mWebSettings = ruleWebView.getSettings();
    // 设置User-Agent
    mWebSettings.setUserAgentString(mWebSettings.getUserAgentString()+";recycleapp_official_android/"+ CommonUtil.getVersionName());
    mWebSettings.setDomStorageEnabled(true);
    // 设置支持js交互
    mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    mWebSettings.setJavaScriptEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Never loads http content inside https pages on API 21 and above.
      mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    // 设置WebViewClient
    ruleWebView.setWebViewClient(new WebViewClient() {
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
        // Certificate errors cancel the load rather than proceeding.
        handler.cancel();
      }
    });
    // 设置WebChromeClient
    ruleWebView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {

        // At 100 the bar hides; otherwise it is shown and updated. The direct handleMessage call
        // uses what 0, which falls to the default case.
        if(newProgress==100){
          webProgressBar.setVisibility(View.GONE);
        }else{
          if(webProgressBar.getVisibility()== View.GONE){
            webProgressBar.setVisibility(View.VISIBLE);
          }
          Message message = messageHandler.obtainMessage();
          message.what = 0;
          message.arg1 = newProgress;
          messageHandler.handleMessage(message);

          webProgressBar.setProgress(newProgress);//设置进度值
        }

        super.onProgressChanged(view, newProgress);
      }
    });


    // The page url depends on the product flag and the service position.
    if (UrlConstant.IS_PRODUCT_URL) {
      ruleWebView.loadUrl("https://m.shop.example/m/index.html#/hybrid/expressrule?utm_source=app_content&utm_medium=app&utm_campaign=express_rule");
    } else {
      if (2 == UrlConstant.CURRENT_SERVICE_POS) {
        ruleWebView.loadUrl("http://uat-portal-m.shop.example/m/index.html#/hybrid/expressrule?utm_source=app_content&utm_medium=app&utm_campaign=express_rule");
      } else {
        ruleWebView.loadUrl("http://mobile.shoptest.example/m/index.html#/hybrid/expressrule?utm_source=app_content&utm_medium=app&utm_campaign=express_rule");
      }
    }
    if(expressRulesDialog!=null && !expressRulesDialog.isShowing()){
      expressRulesDialog.show();
    }
  }

  public void onCertificationClick(View view){
    // Opens certification only for a logged-in user who is not yet verified.
    if(!identitySet.get()){
      if(loggedIn) {

        activity.startActivity(new Intent(activity,
            CertificationActivity.class).putExtra("certification_type", 4));
      }
    }

  }

  public void onNearbyCabinetClick(View view){
     // Asks for fine location. Granted opens the cabinet list; denied shows the
     // location-permission dialog. Rapid taps are ignored.
     if (!CommonUtil.isFastClick()) {
      RxPermissionUtil.getRxPermissions(activity)
          .request(Manifest.permission.ACCESS_FINE_LOCATION)
          .subscribe(granted -> {
            if (granted) {
              CabinetListActivity.start(activity);
            } else {
              showLoadingDialog();
            }
          });

    }
  }

  final void showLoadingDialog(){
    // Creates the location-permission dialog on first use and shows it, unless the activity is
    // finishing or the dialog is already up.
    if(loadingDialog==null){
      loadingDialog= DialogUtils.createLocationPermissionDialog(activity);
    }

    if(!activity.isFinishing() && !loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  private void showPromotionDialog(){
    // Built once with the promotion page for the current environment.
    if(promotionDialog==null){
      if (UrlConstant.IS_PRODUCT_URL) {

        promotionDialog=  DialogUtils.createWebViewDialog(activity,"区域促销活动说明","https://m.shop.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");

      } else {
        if (2 == UrlConstant.CURRENT_SERVICE_POS) {
          promotionDialog=  DialogUtils.createWebViewDialog(activity,"区域促销活动说明","http://uat-portal-m.shop.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");

        } else {
          promotionDialog=  DialogUtils.createWebViewDialog(activity,"区域促销活动说明","http://mobile.shoptest.example/m/index.html#/hybrid/regionalpromotion?utm_source=app_content&utm_medium=app&utm_campaign=Cityincrease");

        }
      }
    }

    promotionDialog.show();
  }

  public void onMtaIntroClick(View view){
    BrowserActivity.start(activity,
        "https://m.shop.example/m/index.html#/hybrid/mtadetail?utm_source=app_content&utm_medium=app&utm_campaign=mta",
        "回收机简介");
  }

  public void onPriceTab1Click(View view){
    // Each tab sets its index and loads the image whose url is the tab's text.
    priceFactorTab.set(1);
    GlideLoadImageMananger.getInstance().loadImage(this.activity.binding.ivPriceFactor, priceTab1.get());
  }

  public void onPriceTab2Click(View view){
    priceFactorTab.set(2);
    GlideLoadImageMananger.getInstance().loadImage(this.activity.binding.ivPriceFactor, priceTab2.get());
  }

  public void onPriceTab3Click(View view){
    priceFactorTab.set(3);
    GlideLoadImageMananger.getInstance().loadImage(this.activity.binding.ivPriceFactor, priceTab3.get());
  }

  public void onSafeTipsClick(View view){

    AppConfigBean appConfig= AppConfigUtil.getAppConfig();
    // Shown only when the app config has safe tips; the dialog is built once with that url.
    if(appConfig!=null && !TextUtils.isEmpty(appConfig.getSafeTips())){

      if(safeTipsDialog==null){
        safeTipsDialog=DialogUtils.createWebViewDialog(activity,"示例隐私清除服务",appConfig.getSafeTips());
      }
        safeTipsDialog.show();
    }
  }

  public void onInquiryTipsClick(View view){
    AppConfigBean appConfig= AppConfigUtil.getAppConfig();
    // Shown only when the config carries inquiry tips; a new dialog is built on each tap.
    if(appConfig!=null && appConfig.getInquiryTips()!=null ){
      DialogUtils.createDefaultConfirmDialog(activity,appConfig.getInquiryTips().getBlack(),appConfig.getInquiryTips().getPurple()).show();
    }

  }

  public void onInquiryTipsAfterWeekClick(View view){
    AppConfigBean appConfig= AppConfigUtil.getAppConfig();
    if(appConfig!=null && appConfig.getInquiryTipsAfterWeek()!=null){
      DialogUtils.createDefaultConfirmDialog(activity,appConfig.getInquiryTipsAfterWeek().getBlack(),appConfig.getInquiryTipsAfterWeek().getPurple()).show();

    }
  }

  public void onCloseOfNewClick(View view){
    // Hides the panel and saves the close time that checkChangePhoneNotice uses to wait two weeks.
    hasOfNewHistory.set(false);
    // 保存关闭时间
    AppConfigUtil.saveLong("close_change_new_phone", Long.valueOf(System.currentTimeMillis()));
  }

  private void toggleExpressRow(boolean show){
    // Moves the shop row only when the order supports shop type 5. Showing the express row puts
    // the shop row last and picks door, else express, else shop; hiding it puts the shop row first
    // and picks shop. expressRowShown makes each direction run once per change.
    if (activity != null&&activity.orderInfo!=null) {
      List<Integer> pickupTypes = activity.orderInfo.getSupportPickUpTypes();
      if (pickupTypes != null && pickupTypes.contains(5)) {
        if(show) {
          if (!expressRowShown) {
            expressRowShown = true;
            pickupRowVisibility.set(View.GONE);


            // A view must be detached before it is added again, since Android rejects adding a
            // child that already has a parent.
            activity.binding.llPickupContainer.removeView(activity.binding.llShopRow);
            activity.binding.llPickupContainer.addView(activity.binding.llShopRow);

            if(pickupTypes.contains(1)){
              onDoorPickupClick(null);
            }else if(pickupTypes.contains(4)){
              onExpressClick(null);

            }else{
              onShopPickupClick(null);
            }
          }

        }else{
          if(expressRowShown) {
            expressRowShown = false;
            pickupRowVisibility.set(View.VISIBLE);

            activity.binding.llPickupContainer.removeView(activity.binding.llShopRow);
            activity.binding.llPickupContainer.addView(activity.binding.llShopRow, 0);
            onShopPickupClick(null);
          }
        }
      }
    }
  }
}
