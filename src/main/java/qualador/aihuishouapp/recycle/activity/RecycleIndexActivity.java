/*
 * Runs the app's main screen: a bottom tab bar whose entries switch between fragments created
 * through ARouter by route path. initData wires injection and the event bus, rebuilds the fragment
 * cache after recreation, records device and test data, builds the default tabs and shows the
 * starting tab. Tab paths of the form "/levelonepage/index?tab=N" go through resolvePath and
 * pathForTab to become module paths. tabIndexByPath maps each resolved path back to its tab
 * position for highlighting. showFragment keeps one cached fragment visible and records it in
 * currentPath, so link tabs can restore the highlight after they open elsewhere. Most network
 * calls only store results in shared utilities and ignore errors.
 */
package qualador.aihuishouapp.recycle.activity;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.coupon.CouponActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity;
import qualador.aihuishouapp.recycle.activity.push.IntentService;
import qualador.aihuishouapp.recycle.activity.push.PushService;
import qualador.aihuishouapp.recycle.common.AnimationUtil;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.SensorsDataUtil;
import qualador.aihuishouapp.recycle.common.StatusBarUtil;
import qualador.aihuishouapp.recycle.common.VestUtil;
import qualador.aihuishouapp.recycle.entity.ApkEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.LoginUserEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.TabBean;
import qualador.aihuishouapp.recycle.entity.WalletInfoEntity;
import qualador.aihuishouapp.recycle.events.CartNumEvent;
import qualador.aihuishouapp.recycle.homeModule.bean.AppConfigBean;
import qualador.aihuishouapp.recycle.homeModule.bean.InspectionEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.OfNewProductHistoryEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.WxAppIdBean;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.rn.preloadreact.ReactNativePreLoader;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.UserService;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;
import qualador.aihuishouapp.recycle.utils.swtichService.ShakeUtils;
import qualador.aihuishouapp.recycle.widget.CustomizeTabLayout;

import android.Manifest;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.officiallibrary.entity.RegionShopEntity;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.QueryParams;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

@Route(path = "/levelonepage/index")
public class RecycleIndexActivity extends BaseCompatActivity {

  /**
   * Filled by ARouter.getInstance().inject in initData from the route's extras, then overridden by
   * "home_tab_type" when the launching intent has it.
   */
  @Autowired
  int tabIndex;
  /**
   * Read by showReportBanner for the price and by jumpToReportPage for the order number; the shown
   * code never assigns it.
   */
  public InspectionEntity inspectionEntity;
  @Inject
  CartService cartService;
  @Inject
  CommonService commonService;
  @Inject
  ProductService productService;
  @Inject
  UserService userService;

  /**
   * Created fresh by fetchUserProfile from CommonUtil rather than injected like userService.
   */
  UserService userInfoService;

  String fromSource;

  @BindView(R.id.ll_notification)
  LinearLayout llNotification;

  public boolean statusBarDark;
  public String statusBarColor;

  boolean firstResume = true;

  /**
   * Counts shakes between dialogs; tickShake resets it to 0 when the dialog opens.
   */
  public int shakeCount;  //摇一摇次数
  boolean locationSuccess = false;

  @BindView(R.id.tl_navigation)
  public CustomizeTabLayout mTabLayout;
  @BindView(R.id.tv_report_price)
  TextView mTvReportPrice;

  /**
   * Set in initData: true when the config file is empty (a new device), false otherwise.
   */
  public boolean showGuide = true;

  /**
   * Keyed by resolved route path, which is also the fragment tag, so initData can rebuild it from
   * the fragment manager after recreation.
   */
  private Map<String, BaseLazyFragment> fragmentMap;
  /**
   * Path of the fragment last passed to showFragment, even when no fragment could be created for
   * it.
   */
  private String currentPath;
  private ArrayList<TabBean> tabBeans = new ArrayList<>();
  /**
   * Resolved path to tab position. bindTabs only adds or overwrites entries and never clears it.
   */
  private Map<String, Integer> tabIndexByPath = new HashMap<>();

  private ShakeUtils shakeUtils;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_home_index;
  }

  @Override
  protected boolean enableCustomBehavior() {
    return true;
  }

  @Override
  protected boolean enableCustomStyle() {
    return true;
  }

  @Override
  protected void initBinding(ViewDataBinding binding) {

  }

  @Override
  protected void initData() {
    AppApplication.getInstance().getPhoneCheckComponent().inject(this);
    ARouter.getInstance().inject(this);
    EventBus.getDefault().register(this);
    fragmentMap = new HashMap<>();
    // After recreation the manager already holds the tab fragments, tagged with their path.
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment instanceof BaseLazyFragment && fragment.getTag() != null) {
        fragmentMap.put(fragment.getTag(), (BaseLazyFragment) fragment);
      }
    }

    // Appends the push client id and device brand and model to the Piwik user agent only once a
    // client id is known.
    if (!TextUtils.isEmpty(UserUtils.getPushClientId())) {
      AppApplication.getPiwikTracker()
          .getDefaultTrackMe().set(QueryParams.USER_AGENT, AppApplication.getUserAgent() + ";" + "cid/" + UserUtils
          .getPushClientId() + ";" + "brandid/" + Build.BRAND + Build.MODEL);
    }

    SensorsDataUtil.trackDeviceId();

    // An empty config file marks a new install. Writing false right away makes the next launch
    // find content and take the else branch.
    if (AppConfigUtil.isFileContentEmpty()) {
      //没有文件，此时视为新设备
      AppConfigUtil.setNewDeviceInstallApp(true);
      AppConfigUtil.writeBooleanToFile(false);
      showGuide = true;
    } else {
      AppConfigUtil.setNewDeviceInstallApp(false);
      showGuide = false;
    }

    // The default of true means a missing extra counts as success, so the city picker opens only
    // when the caller passes false explicitly.
    locationSuccess = getIntent().getBooleanExtra("location_success", true);

    if (!locationSuccess) {
      chooseCityIfNeeded();
    }

    fromSource = getIntent().getStringExtra("from");

    //增加保存屏幕宽度
    CommonUtil.saveDeviceWidth(CommonUtil.getScreenWidth(this));

    //保存设备的屏幕密度
    CommonUtil.saveDeviceDensity(getResources().getDisplayMetrics().density);

    //申请读写权限
    RxPermissionUtil.getRxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(hasPermission -> {

        });

    // -1 is the sentinel for "extra absent", so an explicit 0 still selects the first tab.
    if (getIntent().getIntExtra("home_tab_type", -1) != -1) {
      tabIndex = getIntent().getIntExtra("home_tab_type", 0);
    }

    // Asynchronous; the shop list is saved later, independent of the tab setup below.
    fetchRegions();
    // Tabs must be bound before selectTab, because selectTabByPath needs tabIndexByPath filled to
    // highlight anything.
    initTabs();

    selectTab(tabIndex);
    fetchLoginUser();
    uploadChannelInfo();
    trackAbTests();
  }

  /**
   * Each of the four flags reports variant "b" when enabled and "a" otherwise, under its own event
   * name.
   */
  private void trackAbTests() {
    if (AppConfigUtil.isFunctionEnabled("timelimitprice")) {
      PiwikUtil.trackEvent("abtest", "b", "android/limitsmall");
    } else {
      PiwikUtil.trackEvent("abtest", "a", "android/limitsmall");
    }
    if (AppConfigUtil.isFunctionEnabled("backreplace")) {
      PiwikUtil.trackEvent("abtest", "b", "android/backreplace");
    } else {
      PiwikUtil.trackEvent("abtest", "a", "android/backreplace");

    }

    if (AppConfigUtil.isFunctionEnabled("quotehxj")) {
      PiwikUtil.trackEvent("abtest", "b", "android/quotehxj");
    } else {
      PiwikUtil.trackEvent("abtest", "a", "android/quotehxj");

    }

    if (AppConfigUtil.isFunctionEnabled("tenkilometre")) {
      PiwikUtil.trackEvent("abtest", "b", "android/10km");
    } else {
      PiwikUtil.trackEvent("abtest", "a", "android/10km");
    }
  }

  /**
   * Sends the marketing-channel activation only when an IMEI hash is available; activetime is
   * whole seconds, e.g. 1700000000123 ms becomes 1700000000. Both the response and any error are
   * ignored.
   */
  private void uploadChannelInfo() {
    String clickId = CommonUtil.getImeiMd5(mContext);
    if (!TextUtils.isEmpty(clickId)) {
      JsonObject mktChannelParams = new JsonObject();
      mktChannelParams.addProperty("apptype", "android");
      mktChannelParams.addProperty("packagename", CommonUtil.getAppPackageName());
      mktChannelParams.addProperty("clickid", clickId);
      mktChannelParams.addProperty("activetime", System.currentTimeMillis() / 1000);
      mktChannelParams.addProperty("from", "bt");

      HashMap<String, Object> map = new HashMap<>();
      map.put("pageUrl", "/levelonepage/index");
      map.put("appId", "10002");
      map.put("type", 3);
      map.put("marketChannel", 2);
      map.put("channelKey", CommonUtil.getUmengChannel(mContext));
      map.put("maketChannelParams", mktChannelParams);
      map.put("userUniqueKey", CommonUtil.getDeviceUniqueId(mContext));
      commonService.submitVitoStore(map)
          .compose(RxUtil.transformBase(this))
          .subscribe(tvResponse -> {

          }, throwable -> {

          });
    }
  }

  /**
   * Builds three default tabs. The middle one depends on VestUtil.isRecyclePhone(): tab=1 resolves
   * to "/activitymodule/index", otherwise tab=2 resolves to "/activitymodule/sale".
   */
  private void initTabs() {

    int[] icons = new int[]{
        R.drawable.icon_home_default,
        VestUtil.isRecyclePhone() ? R.drawable.icon_activity_default
            : R.drawable.icon_old_change_new_default,
        R.drawable.icon_usercenter_default};

    int[] activeIcons = new int[]{
        R.drawable.icon_home_active,
        VestUtil.isRecyclePhone() ? R.drawable.icon_activity_active
            : R.drawable.icon_old_change_new_active,
        R.drawable.icon_usercenter_active};
    String[] titles = new String[]{"首页",
        VestUtil.isRecyclePhone() ? "活动" : "换新机", "我的"};

    String[] tabPaths = new String[]{"ahsphone://app.qualador.com/levelonepage/index?tab=" + 0,
        VestUtil.isRecyclePhone() ? "ahsphone://app.qualador.com/levelonepage/index?tab=" + 1
            : "ahsphone://app.qualador.com/levelonepage/index?tab=" + 2,
        "ahsphone://app.qualador.com/levelonepage/index?tab=" + 3};

    tabBeans.clear();
    for (int i = 0; i < titles.length; i++) {
      // Default tabs carry local drawable ids and no image URLs; setNavigationItems does the
      // opposite.
      tabBeans.add(new TabBean(titles[i], null, null, activeIcons[i], icons[i], tabPaths[i], ""));
    }
    bindTabs(tabBeans);

  }

  /**
   * Replaces the tabs with server-provided items, keyed by their URLs; an empty or null list
   * leaves the current tabs unchanged.
   */
  public void setNavigationItems(List<NavigationItem> navigationItems) {
    if (Util.isEmpty(navigationItems)) {
      return;
    }
    tabBeans.clear();
    for (NavigationItem n : navigationItems) {
      tabBeans.add(new TabBean("", n.getHighLightImageUrl(), n.getDefaultImageUrl(),
          0, 0, n.getUrl(), n.getTrackKey()));
    }
    bindTabs(tabBeans);
  }

  private void bindTabs(ArrayList<TabBean> tabBeans) {
    for (int i = 0; i < tabBeans.size(); i++) {
      TabBean tabBean = tabBeans.get(i);
      // Rewrites each bean's path in place. An already resolved module path lacks
      // "/levelonepage/index" and passes through unchanged, so binding the same beans again is
      // stable.
      tabBean.setPath(resolvePath(tabBean.getPath()));
      tabIndexByPath.put(tabBean.getPath(), i);
    }
    mTabLayout.setTabData(tabBeans);
    // Keeps the current fragment highlighted across a rebind; before any fragment has been shown,
    // position 0 is highlighted.
    if (!TextUtils.isEmpty(currentPath)) {
      selectTabByPath(currentPath);
    } else {
      mTabLayout.setCurrentTab(0);
    }
    mTabLayout.setTabListener(new CustomizeTabLayout.OnTabSelectListener() {
      @Override
      public void onTabSelected(int index, TabBean tabBean) {
        GrowingIoUtil.setEvarValue("Sos_Last_Recent", tabBean.getTrackKey());
        String path = tabBean.getPath();
        if (!TextUtils.isEmpty(path)) {
          // Web and deep-link tabs open another screen without changing the visible fragment, so
          // the highlight goes back to the tab of currentPath.
          if (path.startsWith("http")) {
            BrowserActivity.start(RecycleIndexActivity.this, path, "", 3);
            selectTabByPath(currentPath);
          } else if (path.startsWith("ahsphone://app.qualador.com")) {
            CommonUtil.navigateToRoute(RecycleIndexActivity.this, path);
            selectTabByPath(currentPath);
          } else {
            // Only the home config tab uses the configurable status bar color; every other local
            // tab forces black.
            if ("/homemodule/index_config".equals(path)) {
              applyStatusBar();
            } else {
              StatusBarUtil.setStatusBarColorRes(RecycleIndexActivity.this, R.color.black, false);
            }
            showFragment(path);
          }
        }
      }

      @Override
      public void onTabReselected(int position) {
      }
    });
  }

  /**
   * Only counts while a ShakeUtils instance exists. Calls one to three raise shakeCount from 0 to
   * 3; the fourth call shows the switch dialog and resets it to 0.
   */
  public void tickShake() {
    // 摇一摇
    if (shakeUtils != null) {
      if (shakeCount == 3) {
        shakeUtils.showSwitchDialog();
        shakeCount = 0;
      } else {
        shakeCount++;
      }
    }
  }

  /**
   * Uses the color and dark flag held in the public fields, falling back to the black resource
   * when no color string is set.
   */
  public void applyStatusBar() {
    if (!TextUtils.isEmpty(statusBarColor)) {
      StatusBarUtil.setStatusBarColor(this, statusBarColor, statusBarDark);
    } else {
      StatusBarUtil.setStatusBarColorRes(this, R.color.black, false);
    }
  }

  /**
   * Turns a level-one index URL into a module route. Example: "...levelonepage/index?tab=3" gives
   * tab "3", and pathForTab(3) gives "/usermodule/index". A missing tab parameter means 0, giving
   * "/homemodule/index_config". Other paths come back unchanged, and empty input gives "".
   */
  public String resolvePath(String path) {
    if (TextUtils.isEmpty(path)) {
      return "";
    }
    int index = 0;
    if (path.contains("/levelonepage/index")) {
      String tab = Uri.parse(path).getQueryParameter("tab");
      if (!TextUtils.isEmpty(tab)) {
        // The tab value must be numeric; Integer.valueOf throws NumberFormatException otherwise.
        index = Integer.valueOf(tab);
      }
      path = pathForTab(index);
    }
    return path;
  }

  /**
   * Indexes outside 0–3 yield "". Cases 2 and 3 also send a Piwik event, so resolving tab URLs in
   * bindTabs fires those events too, not only user taps.
   */
  private String pathForTab(int index) {
    String path = "";
    switch (index) {
      case 0:
        path = "/homemodule/index_config";
        break;
      case 1:
        path = "/activitymodule/index";
        break;
      case 2:
        PiwikUtil.trackEvent("basicInfo", "newchannelclick", "android/home");
        path = "/activitymodule/sale";
        break;
      case 3:
        PiwikUtil.trackEvent("basicInfo", "me", "android/me");
        path = "/usermodule/index";
        break;
    }
    return path;
  }

  /**
   * Does nothing for an index with no route, so an unknown "home_tab_type" or "tab" leaves the
   * screen as it was.
   */
  private void selectTab(int tabIndex) {
    String path = pathForTab(tabIndex);
    if (!TextUtils.isEmpty(path)) {
      showFragment(path);
      selectTabByPath(path);
    }
  }

  public void selectTabByPath(String path) {
    // Checking for null first avoids unboxing a missing entry; unknown paths, including a null
    // currentPath, leave the highlight untouched.
    if (tabIndexByPath.get(path) != null) {
      mTabLayout.setCurrentTab(tabIndexByPath.get(path));
    }
  }

  private void chooseCityIfNeeded() {
    // Opens the city picker only when no chosen city has been saved yet.
    if (LocationUtil.getLocationEntity("key_choose_city") == null) {
      CitySelectActivity.start(mContext, true);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Paired with stopShake in onPause, so the sensor listens only while the screen is in the
    // foreground.
    startShake();

    // One-time work on the first resume: push SDK setup, profile, competitor, subscription and
    // mini-program id fetches.
    if (firstResume) {
      firstResume = false;
      // Loading into a detached ImageView makes Glide fetch the advertisement image without
      // displaying it.
      Glide.with(getApplicationContext())
          .load(UserUtils.getAdvertisementKey())
          .into(new ImageView(this));
      PushManager.getInstance().initialize(getApplicationContext(), PushService.class);
      PushManager.getInstance().registerPushIntentService(getApplicationContext(), IntentService.class);
      fetchUserProfile();
      trackCompetitionApps();
      fetchProductInfo();
      fetchWxAppIds();
    }
    // Cart count and app config refresh on every resume, including the first.
    fetchCartCount();
    fetchAppConfig();
  }

  /**
   * On failure the previously saved config stays in place.
   */
  public void fetchAppConfig() {
    commonService.getAppConfig()
        .compose(RxUtil.transformSingletonChecked(this))
        .subscribe(new Consumer<SingletonResponseEntity<AppConfigBean>>() {
          @Override
          public void accept(SingletonResponseEntity<AppConfigBean> entity) throws Exception {
            AppConfigUtil.saveAppConfig(entity.getData());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // ignore
          }
        });
  }

  @Override
  protected void onPause() {
    super.onPause();

    stopShake();
  }

  private void fetchWxAppIds() {
    commonService.getWxAppIds()
        .compose(RxUtil.transformListChecked(RecycleIndexActivity.this))
        .subscribe(new Consumer<ListResponseEntity<WxAppIdBean>>() {
          @Override
          public void accept(ListResponseEntity<WxAppIdBean> response) throws Exception {
            // Stores each entry's appId under its name through AppConfigUtil.
            for (WxAppIdBean wxAppIdBean : response.getData()) {
              AppConfigUtil
                  .saveFunctionId(wxAppIdBean.getName(), wxAppIdBean.getAppId());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // ignore
          }
        });
  }

  public void fetchProductInfo() {
    productService.isSubscribed()
        .compose(RxUtil.transformSingletonChecked(this))
        .subscribe(new Consumer<SingletonResponseEntity<Boolean>>() {
          @Override
          public void accept(SingletonResponseEntity<Boolean> response) throws Exception {
            UserUtils.setPriceSubscribe(response.getData());
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            Log.e("TAG", String.valueOf(throwable.getLocalizedMessage()));
          }
        });
  }

  /**
   * Intersects the launcher apps with the server's competitor package list and reports matches
   * joined by ";", e.g. "a.b;c.d", or "empty" when none match.
   */
  private void trackCompetitionApps() {
    List<ApkEntity> apps = CommonUtil.getLauncherApps(mContext);
    final List<String> competitorPackages = new ArrayList<>();
    final StringBuffer competitorStr = new StringBuffer();
    commonService.getCompetitors()
        .compose(RxUtil.transformListChecked(this))
        .subscribe(listResponseEntity -> {
              competitorPackages.addAll(listResponseEntity.getData());
              if (competitorPackages != null) {
                // 已安装的竞品应用包名以 ";" 拼接
                for (ApkEntity app : apps) {
                  if (app != null && competitorPackages.contains(app.getPackageName())) {
                    // The first match is appended alone and later ones get a leading separator, so
                    // the string never starts with ";".
                    if (TextUtils.isEmpty(competitorStr.toString())) {
                      competitorStr.append(app.getPackageName());
                    } else {
                      competitorStr.append(";").append(app.getPackageName());
                    }
                  }
                }
              }

              Tracker tracker = AppApplication.getPiwikTracker();
              if (tracker != null) {
                if (!TextUtils.isEmpty(competitorStr.toString())) {
                  TrackHelper.track().event("competitionInfo", competitorStr.toString())
                      .name("competitionAppName").with(tracker);
                } else {
                  TrackHelper.track().event("competitionInfo", "empty")
                      .name("competitionAppName").with(tracker);
                }
                // Sends the queued Piwik events now instead of waiting for the next scheduled
                // dispatch.
                tracker.dispatch();
              }

            }, throwable -> {

            }
        );
  }

  public void fetchUserProfile() {
    userInfoService = CommonUtil.createUserService();
    userInfoService.checkCreditRecycle()
        .compose(RxUtil.transformSingletonChecked(this))
        .subscribe(new Consumer<SingletonResponseEntity<Boolean>>() {
          @Override
          public void accept(SingletonResponseEntity<Boolean> response) throws Exception {
            // The credit-recycle flag is updated only on a "200" code; any other code keeps the
            // stored value.
            if (response != null && "200".equals(response.getCode())) {
              UserUtils.setSupportCreditRecycle(response.getData());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {

          }
        });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with register in initData.
    EventBus.getDefault().unregister(this);
  }

  protected void fetchRegions() {
    // The location code must parse as an integer.
    commonService.getRegionShops(Integer.valueOf(AppApplication.getInstance().getLocationCode()))
        .compose(RxUtil.transformListChecked(RecycleIndexActivity.this))
        .subscribe(new Consumer<ListResponseEntity<RegionShopEntity>>() {
          @Override
          public void accept(ListResponseEntity<RegionShopEntity> response) throws Exception {
            // Flattens the shops of every region into one list.
            List<ShopEntity> shops = new ArrayList<>();
            for (RegionShopEntity regionShop : response.getData()) {
              shops.addAll(regionShop.getShops());
            }
            response.getData().add(0,
                new RegionShopEntity(null, String.format(Locale.getDefault(), "全部"), shops));
            // An empty result keeps whatever shop list was saved earlier instead of overwriting
            // it.
            if (shops.size() != 0) {
              UserUtils.saveRecycleShopList(shops);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // ignore
          }
        });
  }

  private void fetchLoginUser() {
    userService.getLoginUser()
        .compose(RxUtil.dismissSingleton(this))
        .subscribe(new Consumer<SingletonResponseEntity<LoginUserEntity>>() {
          @Override
          public void accept(SingletonResponseEntity<LoginUserEntity> response)
              throws Exception {
            // On "200", a null user means the session no longer exists, so local login state is
            // cleared; other codes and errors leave it untouched.
            if ("200".equals(response.getCode())) {
              if (response.getData() != null) {
                UserUtils.saveLoginUser(response.getData());
              } else {
                UserUtils.logout();
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {

          }
        });
  }

  public void onBackgroundRefresh() {

  }

  public void fetchCartCount() {
    cartService.getCartCount()
        .compose(RxUtil.dismissSingleton(this))
        .subscribe(new Consumer<SingletonResponseEntity<Integer>>() {
          @Override
          public void accept(SingletonResponseEntity<Integer> response)
              throws Exception {
            // Posts the count only for code "200" and a positive value; every other response posts
            // 0 so subscribers clear the badge. Network errors post nothing.
            if ("200".equals(response.getCode()) && response.getData() > 0) {
              EventBus.getDefault().post(new CartNumEvent(response.getData()));
            } else {
              EventBus.getDefault().post(new CartNumEvent(0));
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
          }
        });

  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // home_tab_type is read from the new intent. Without it, the new intent supplies "tab",
    // which reads as 0 when that key is missing from its extras.
    if (intent != null && intent.getIntExtra("home_tab_type", -1) != -1) {
      tabIndex = intent.getIntExtra("home_tab_type", 0);
    } else {
      if (intent != null && intent.getExtras() != null) {
        int tab = intent.getExtras().getInt("tab");
        tabIndex = tab;
      }
    }
    // Reuses the activity's tab state, so the same out-of-range rule as in initData applies.
    selectTab(tabIndex);

  }

  /**
   * Hides every cached fragment before showing or adding the target, so at most one tab fragment
   * is visible. A new fragment is added with the path as tag, which initData relies on after
   * recreation.
   */
  private void showFragment(String path) {
    BaseLazyFragment fragment = fragmentMap.get(path);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    hideAllFragments(transaction);
    currentPath = path;
    if (fragment == null) {
      fragment = (BaseLazyFragment) ARouter.getInstance().build(path).navigation();
      // When the route produces no fragment, the hide operations are still committed, so the
      // content area goes blank while currentPath already holds the new path.
      if (fragment == null) {
        transaction.commit();
        return;
      }
      fragmentMap.put(path, fragment);
      transaction.add(R.id.home_content_fragment, fragment, path);
    } else {
      transaction.show(fragment);
    }
    transaction.commit();
  }

  private void hideAllFragments(FragmentTransaction ft) {
    for (Map.Entry<String, BaseLazyFragment> entry : fragmentMap.entrySet()) {
      ft.hide(entry.getValue());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every cached fragment receives every result, hidden or not, so each must ignore request
    // codes it did not start.
    for (Map.Entry<String, BaseLazyFragment> entry : fragmentMap.entrySet()) {
      entry.getValue().onActivityResult(requestCode, resultCode, data);
    }
  }

  public void fetchCoupons() {
    // Only for a logged-in user, and the popup appears only when at least one coupon is available.
    if (UserUtils.getLoginStatus()) {
      userService.getWalletInfo().compose(RxUtil.transformSingletonChecked(this))
          .subscribe(response -> {
            WalletInfoEntity data = response.getData();
            int availableCouponsCount = data.getAvailableCouponsCount();
            if (availableCouponsCount > 0) {
              showCouponPopup(availableCouponsCount);
            }
          }, throwable -> {

          });
    }
  }

  /**
   * Kept as a field so the click handler and the auto-dismiss timer can close the popup.
   */
  PopupWindow couponPopup = null;

  public void showCouponPopup(int num) {
    try {
      BubbleLayout layout = (BubbleLayout) LayoutInflater.from(this)
          .inflate(R.layout.layout_home_coupon_popup, null);
      TextView tvCouponCount = (TextView) layout.findViewById(R.id.tv_coupon_count);
      tvCouponCount.setText("你有 " + num + "张 环保补贴券可用");
      layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          openActivity(CouponActivity.class);
          if (couponPopup != null && couponPopup.isShowing()) {
            couponPopup.dismiss();
          }
        }
      });
      couponPopup = BubblePopupHelper.create(this, layout);
      int[] location = new int[2];
      mTabLayout.getLocationInWindow(location);
      // Measuring with UNSPECIFIED gives the layout's natural size before it is shown, which the
      // position math below needs.
      layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      float density = getResources().getDisplayMetrics().density;
      int offset = layout.getMeasuredWidth();
      int screenWidth = CommonUtil.getScreenWidth(this);
      // Example with density 2, screen 1080 px and popup 400 px wide: offsetX = 400 - 180 + 18 =
      // 238, and x = 1080 - 400 - 24 = 656.
      int offsetX = offset - screenWidth / 6 + (int) (9.0f * density);
      int x = screenWidth - offset - (int) (12.0f * density);
      // Places the popup above the tab bar, leaving a 4 dp gap between its bottom and the bar's
      // top.
      int y = location[1] - layout.getMeasuredHeight() - (int) (4.0f * density);
      layout.a(offsetX);
      couponPopup.showAtLocation(mTabLayout, 0, x, y);

      // Closes the popup after three seconds. bindToLifecycle ends the timer if the activity is
      // destroyed first.
      Observable.timer(3000, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .compose(bindToLifecycle())
          .subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
              if (couponPopup != null && couponPopup.isShowing()) {
                couponPopup.dismiss();
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Runs each time the window gains focus, not just once; preload failures are printed and not
    // rethrown.
    if (hasFocus) {
      try {
        ReactNativePreLoader.preload(this, "anole");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void stopShake() {
    if (shakeUtils != null) {
      shakeUtils.unregisterSensor();
    }
  }

  private void startShake() {
    if (shakeUtils != null) {
      shakeUtils.registerSensor();
    }
  }

  /**
   * Slides the banner down from one height above its rest position to y, then slides it back after
   * 3.5 s. With no inspectionEntity the price text keeps its previous value.
   */
  public void showReportBanner(int y) {
    if (inspectionEntity != null) {
      mTvReportPrice.setText("¥ " + inspectionEntity.getAmount());
    }

    AnimationUtil.showWithTranslate(llNotification, -llNotification.getHeight(), y);

    llNotification.postDelayed(new Runnable() {

      @Override
      public void run() {

        AnimationUtil.hideWithTranslate(llNotification, y, -llNotification.getHeight());
      }
    }, 3500);
  }


  @OnClick(R.id.rl_notification)
  public void jumpToReportPage(View view) {
    // Opens the report only when an order number is available.
    if (inspectionEntity != null && !TextUtils.isEmpty(inspectionEntity.getOrderNo())) {
      InspectionReportNewActivity
          .start(mContext, inspectionEntity.getOrderNo(), "/order/orderdetail");
    }

  }

  /**
   * Delivered on the main thread. Only the "key_refresh_of_new_dialog" message has an effect;
   * other strings are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(String eventMsg) {
    if ("key_refresh_of_new_dialog".equals(eventMsg)) {
      fetchOfNewProductHistory();
    }
  }

  private void fetchOfNewProductHistory() {

    String inquiryKey = UserUtils.getInquiryKey();

    // Skipped when no inquiry key is stored; the location code must parse as an integer.
    if (!TextUtils.isEmpty(inquiryKey)) {
      productService.getOfNewProductHistory(inquiryKey,
          AppConfigUtil.getNewPhoneSkuValue(),
          Integer.valueOf(AppApplication.getInstance().getLocationCode()))
          .compose(RxUtil.transformSingletonChecked(this))
          .subscribe(new Consumer<SingletonResponseEntity<OfNewProductHistoryEntity>>() {
            @Override
            public void accept(SingletonResponseEntity<OfNewProductHistoryEntity> response)
                throws Exception {

              UserUtils.saveOfNewProductHistory(response.getData());

            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              // ignore
            }
          });
    }
  }

}
