/*
 * Builds and drives the recycle home screen: on first visibility it wires the banner, category,
 * service, hot-product and comment lists, then requests home info for the current city and fills
 * every section from that response. A successful response starts follow-up requests: a one-time
 * version check and config fetch for the floating activity image, a device-model lookup for the
 * quick quote card, and a shop step that shows a reservation or looks up the nearest shop within 5
 * km. Scroll and pull callbacks fade the toolbar, search bar and bottom recycle button. The
 * phone-check path chains five requests that fill AppConfig before asking for permissions and
 * opening the check screen. City-change and shop-order events arrive through EventBus between
 * registration in onActivityCreated and unregistration in onDestroy, and each one requests home
 * info again.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentHomeNewBinding;
import qualador.aihuishouapp.github.mikephil.charting.utils.Utils;
import qualador.aihuishouapp.recycle.activity.brand.BrandActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.CommentActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderShopActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ShopOrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.adapter.HomeCategoryAdapter;
import qualador.aihuishouapp.recycle.adapter.HomeCommentAdapter;
import qualador.aihuishouapp.recycle.adapter.HomeHotProductAdapter;
import qualador.aihuishouapp.recycle.adapter.HomeServiceAdapter;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.entity.AbTestConfig;
import qualador.aihuishouapp.recycle.entity.ActivityBannerEntity;
import qualador.aihuishouapp.recycle.entity.BannerEntity;
import qualador.aihuishouapp.recycle.entity.CommentEntity;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.HomeBrandEntity;
import qualador.aihuishouapp.recycle.entity.HomeCategoryEntity;
import qualador.aihuishouapp.recycle.entity.HomeInfoEntity;
import qualador.aihuishouapp.recycle.entity.HomeServiceEntity;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.StatisticsEntity;
import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.official.phonechecksystem.business.home.HomeActivity;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;
import com.qualador.official.phonechecksystem.entity.AppKeysMapEntity;
import com.qualador.official.phonechecksystem.entity.PricePropertyEntity;
import com.qualador.official.phonechecksystem.entity.SkuPropertyEntity;
import com.qualador.official.phonechecksystem.exception.UnSupportException;
import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.ApiUtils;
import com.qualador.official.phonechecksystem.util.DeviceUtils;
import com.qualador.official.phonechecksystem.util.SharedPreferenceUtils;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * 首页
 */

public class HomeNewFragment extends BaseLazyFragment {

    /**
     * The three injected services are filled by the inject call in onCreate, so none of them can
     * be used before onCreate returns.
     */
    @Inject
    CommonService commonService;

    @Inject
    PhoneCheckService mPhoneCheckService;

    @Inject
    ProductService productService;

    /**
     * Holds the data of the latest 200 or 1031 home response. loadDataIntoUI, initABTest,
     * getShopInfo and the click handlers all read this field rather than a parameter.
     */
    public HomeInfoEntity mHomeInfoEntity;

    /**
     * Becomes true after the first 200 or 1031 response that arrives while the fragment is
     * attached. It gates the initial request in onFirstUserVisible and the one-time version check
     * and config fetch. It also decides whether a failed request shows a toast over existing
     * content or the no-network overlay.
     */
    private boolean isHomeHasLoaded = false;
    @BindView(R.id.banner)
    public Banner mBanner;

    @BindView(R.id.btn_recycle)
    public TextView mRecycleBtn;

    @BindView(R.id.pull_refresh_scrollview)
    public PullToRefreshScrollView mPullToRefreshScrollView;

    @BindView(R.id.rv_category)
    public RecyclerView mCategoryRv;

    @BindView(R.id.rv_service)
    public RecyclerView mServiceRv;

    @BindView(R.id.line_view)
    public View mLineView;

    /**
     * These icon and label pairs belong to the fixed category layout ll_category_brand. Only
     * initCategoryItem writes them, with one pair for each known category id.
     */
    @BindView(R.id.iv_category_phone)
    ImageView iv_category_phone;
    @BindView(R.id.tv_category_phone)
    TextView tv_category_phone;
    @BindView(R.id.iv_category_digital)
    ImageView iv_category_digital;
    @BindView(R.id.tv_category_digital)
    TextView tv_category_digital;
    @BindView(R.id.iv_category_tablet)
    ImageView iv_category_tablet;
    @BindView(R.id.tv_category_tablet)
    TextView tv_category_tablet;
    @BindView(R.id.iv_category_laptop)
    ImageView iv_category_laptop;
    @BindView(R.id.tv_category_laptop)
    TextView tv_category_laptop;
    @BindView(R.id.iv_category_photography)
    ImageView iv_category_photography;
    @BindView(R.id.tv_category_photography)
    TextView tv_category_photography;
    @BindView(R.id.comment_pager)
    public ViewPager mCommentViewPager;
    @BindView(R.id.ll_top_bar)
    public LinearLayout mSearchLl;

    @BindView(R.id.toolbar_bg)
    public View mToolBarView;

    @BindView(R.id.iv_invite)
    public ImageView iv_invite;
    @BindView(R.id.fl_map)
    public FrameLayout mMapFl;

    @BindView(R.id.ll_product)
    LinearLayout mLlProduct;
    @BindView(R.id.iv_product_img)
    ImageView mProductImg;
    @BindView(R.id.tv_product_name)
    TextView mProductName;
    @BindView(R.id.space_view)
    View mSpaceView;
    @BindView(R.id.tv_product_price)
    TextView mProductTopPrice;
    @BindView(R.id.tv_top_price_txt)
    TextView mProductPriceTip;
    @BindView(R.id.tv_bottom_recycle)
    public TextView mBottomRecyclerTv;

    @BindView(R.id.tv_user_count)
    public TextView mUserCountTv;

    @BindView(R.id.iv_floating_activity)
    ImageView iv_floating_activity;

    /**
     * Height of the search bar in pixels. Once the scroll offset passes it, the search box
     * switches to its gray background.
     */
    private int mToolBarHeight;
    /**
     * Scroll distance over which the toolbar background fades in: the banner height minus the
     * search bar height. For example, a 200 px banner and a 50 px bar give a fade range of 150 px.
     */
    private float mBannerHeight;

    /**
     * Host activity, cast in onFirstUserVisible. It is null until then, and every listener and
     * follow-up request that uses it runs after that point.
     */
    private RecycleHomeActivity mActivity;
    private HomeServiceAdapter mServiceAdapter;
    private HomeCategoryAdapter mCategoryAdapter;
    private HomeHotProductAdapter mProductAdapter;
    private HomeCommentAdapter mHomeCommentAdapter;
    @BindView(R.id.rl_top_bar)
    public RelativeLayout mTopBar;

    /**
     * The load methods clear and refill these same list instances, which the adapters built in
     * initUI hold by reference, and then notify the adapter. Because of this the adapters never
     * need to be recreated on refresh.
     */
    private List<BannerEntity> mBannerList = new ArrayList();
    private List<HomeServiceEntity> mServiceList = new ArrayList();
    private List<HomeBrandEntity> mBrandList = new ArrayList();
    private List<ProductEntity> mProductList = new ArrayList();
    private List<HomeCategoryEntity> mCategoryList = new ArrayList<>();
    private List<CommentEntity> mCommentList = new ArrayList<>();
    private ArrayList<ShopEntity> mShopList = new ArrayList<>();

    /**
     * Product id of this device, set by getPhoneInfo and by the first step of initialCheck.
     * onClickQuotePrice opens the quote screen only when it is non-null.
     */
    private Integer productId;
    /**
     * Written by the second step of the initialCheck chain and read in its fourth step, which
     * builds appProperties and stores them in AppConfig.
     */
    private List<SkuPropertyEntity> skuProperties;
    private List<AppProperty> appProperties;

    /**
     * Parsed from the JSON string returned by getConfig. It is saved through UserUtils and used to
     * set up the floating activity image.
     */
    private ConfigEntity mConfigEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The page-view is tracked only when the application provides a tracker. The injection
        // that follows must finish before any service call, and the first of those happens in
        // onFirstUserVisible.
        super.onCreate(savedInstanceState);

        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            TrackHelper.track().a("RecycleHome").a("RecycleHome").a(tracker);
        }
        AppApplication.getInstance().getPhoneCheckComponent()
                .inject(HomeNewFragment.this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy. In between, onChangeTabEvent and
        // refreshShopOrderInfo receive their events on the main thread.
        EventBus.getDefault().register(this);
    }

    private FragmentHomeNewBinding mHomeBinding;
    private View view;

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The binding and its root view are kept for later use. showLoadingUI and showNoNetworkUI
        // search for their overlays under this root, so they rely on initBinding having run first.
        mHomeBinding = (FragmentHomeNewBinding) binding;
        view = mHomeBinding.getRoot();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home_new;
    }

    @Override
    protected boolean userDataBinding() {
        return true;
    }

    /**
     * Nearest shop within 5 km, recorded by getShopInfo. The rl_shop click opens the shop order
     * screen with it when no reservation order exists.
     */
    private ShopEntity mShopEntity;

    @Override
    protected void onFirstUserVisible() {
        // The UI wiring below runs once, on first visibility. The home request and the loading
        // overlay are started only if no earlier response has filled the screen. The response is
        // delivered later on the main thread, so the overlay is always shown before it can be
        // hidden.
        mActivity = (RecycleHomeActivity) getActivity();
        initUI();
        if (!isHomeHasLoaded) {
            requestHomeInfo();
            showLoadingUI(true);
        }
    }

    private void initUI() {
        // The city label starts from the application's stored location city, and the toolbar
        // background starts fully transparent. The scroll listener raises its alpha later.
        mHomeBinding.tvCityName.setText(AppApplication.getInstance().getLocationCity());
        mToolBarView.setAlpha(0);
        mToolBarHeight = getResources().getDimensionPixelSize(R.dimen.fragment_home_search_height);
        // Both heights are read as pixel sizes, so the fade range in the scroll listener is in the
        // same units as the scroll offset.
        mBannerHeight = getResources().getDimensionPixelSize(R.dimen.fragment_home_banner_height) - mToolBarHeight;

        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ((ScrollView) mPullToRefreshScrollView.getRefreshableView()).setVerticalScrollBarEnabled(false);

        mBanner.a(7);
        // Banner clicks look up mBannerList at the clicked position, and that list mirrors the
        // items handed to the banner in loadBanner. Items with an empty URL do nothing. The
        // placeholder image names "default1" and "default2" open BrandActivity with 4. Any other
        // URL gets the city id appended, opens in the browser when it starts with "http", and
        // otherwise goes to CommonUtil's share helper.
        mBanner.setOnBannerListener((position) -> {
            if (!TextUtils.isEmpty(mBannerList.get(position).getUrl())) {
                if ("default1".equals(mBannerList.get(position).getImgUrl())) {
                    BrandActivity.intentTo(getContext(), 4);
                } else if ("default2".equals(mBannerList.get(position).getImgUrl())) {
                    BrandActivity.intentTo(getContext(), 4);
                } else {
                    String s = CommonUtil.appendCityId(mBannerList.get(position).getUrl());
                    String name = mBannerList.get(position).getName();
                    if (!TextUtils.isEmpty(s) && s.startsWith("http")) {
                        BrowserActivity.start(mActivity, s, name,3);
                    }else {
                        CommonUtil.shareToWeChat(mActivity,name,s);
                    }

                }
            }
        });

        mCategoryAdapter = new HomeCategoryAdapter(mCategoryList);
        // A category click is tracked, then logged under an event name that ends in the position,
        // for example "home_new_category_2" for the third item. The size check guards against the
        // list having been refilled with fewer items since the row was drawn.
        mCategoryAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null) {
                    TrackHelper.track().a("RecycleHome", "Click").a("Category").a(tracker);
                }

                MobclickAgent.onEvent(getContext(), "home_new_category_" + position);
                if (mCategoryList.size() > position) {

                    HomeCategoryEntity entity = mCategoryList.get(position);
                    if (entity != null) {
                        BrandActivity.intentByCategoryId(mActivity, entity.getId());
                    }
                }
            }
        });
        // The category list is laid out horizontally. It is shown only when loadCategoryInfo does
        // not switch to the fixed category layout.
        mCategoryRv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mCategoryRv.setAdapter(mCategoryAdapter);

        mServiceAdapter = new HomeServiceAdapter(mServiceList);
        mHomeBinding.serviceList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mHomeBinding.serviceList.setAdapter(mServiceAdapter);
        // Service items are routed by the suffix of routeUrl. "webview" opens webviewUrl in the
        // browser, "recyclehelp" opens the guide, "store/list" opens the shop list, and
        // "phonecheck" starts goToPhoneCheck with category 0. Because endsWith is used, a full
        // route URL still matches, and a route with any other ending is ignored.
        mServiceAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            if (mServiceList.size() > position) {
                HomeServiceEntity entity = mServiceList.get(position);
                if (entity != null && !TextUtils.isEmpty(entity.getRouteUrl())) {
                    if (entity.getRouteUrl().endsWith("webview")) {
                        BrowserActivity.start(mActivity, entity.getWebviewUrl(), entity.getTitle(),5);
                    } else if (entity.getRouteUrl().endsWith("recyclehelp")) {
                        MobclickAgent.onEvent(getContext(), "home_tools_help_center");
                        startActivity(new Intent(getActivity(), NewRecycleGuideActivity.class));
                    } else if (entity.getRouteUrl().endsWith("store/list")) {
                        MobclickAgent.onEvent(getContext(), "home_toos_look_store");
                        Tracker tracker = AppApplication.getPiwikTracker();
                        if (tracker != null) {
                            TrackHelper.track().a("RecycleCart", "Click").a("CheckShop").a(tracker);
                        }
                        Intent intent = new Intent(getActivity(), ShopCheckActivity.class);
                        startActivity(intent);
                    } else if (entity.getRouteUrl().endsWith("phonecheck")) {
                        MobclickAgent.onEvent(getContext(), "home_tools_phone_check");
                        goToPhoneCheck(0);
                    }
                }
            }
        });


        mProductAdapter = new HomeHotProductAdapter(mProductList);
        mHomeBinding.hotProductList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mHomeBinding.hotProductList.setAdapter(mProductAdapter);
        // A hot product opens the property screen, with its int id passed as a String extra named
        // "productId". The size check protects against a list that was refilled between drawing
        // and clicking.
        mProductAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            if (mProductList.size() > position) {
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null) {
                    TrackHelper.track().a("RecycleHome", "Click").a("HotProducts").a(tracker);
                }
                MobclickAgent.onEvent(getActivity(), "home_new_hot_product_click");
                int id = mProductList.get(position).getId();
                mActivity.startActivity(new Intent(mActivity, ProductPropertyActivity.class).putExtra("productId", String.valueOf(id)));
            }
        });

        // The comment pager keeps two pages on each side of the current one. Its negative page
        // margin, the size of home_comment_item_gap, lets neighbouring pages overlap the current
        // one.
        mHomeCommentAdapter = new HomeCommentAdapter(mContext, mCommentList);
        mCommentViewPager.setAdapter(mHomeCommentAdapter);
        mCommentViewPager.setOffscreenPageLimit(2);
        mCommentViewPager.setPageMargin(-getResources().getDimensionPixelSize(R.dimen.home_comment_item_gap));

        // Pull-to-refresh requests home info again and asks the host to reload user info and
        // products. Both subscriber branches of requestHomeInfo end the refresh state, whatever
        // the result.
        mPullToRefreshScrollView.setOnRefreshListener(refreshView -> {
            requestHomeInfo();
            mActivity.loadUserInfo();
            mActivity.loadProducts();
        });
        mPullToRefreshScrollView.setOnHeadPullEventListener(new PullToRefreshBase.OnHeadPullListener() {
            @Override
            public void a(int scrollValue) {
                // scrollValue is negated so the value is positive while the header is pulled down.
                // toggleSearchView fades the search bar with it, and the sign picks which of the
                // banner's two calls below runs.
                toggleSearchView(-scrollValue);
                if ((-scrollValue) > 0) {
                    mBanner.c();
                } else {
                    mBanner.b();
                }
            }
        });
        mPullToRefreshScrollView.setOnScrollListener(new PullToRefreshScrollView.OnViewScrollListener() {
            @Override
            public void a(int y) {
                // The toolbar alpha grows linearly from 0 at the top to 1 once y reaches
                // mBannerHeight. For example, with a range of 150 px, y = 75 gives 0.5. When
                // mBannerHeight is not positive the alpha is left unchanged, which also avoids
                // dividing by zero.
                float alpha = 0.0f;
                if (mBannerHeight > 0) {
                    if (y >= mBannerHeight) {
                        alpha = 1.0f;
                    } else if (y > 0) {
                        alpha = ((float) y) / ((float) mBannerHeight);
                    }
                    mToolBarView.setAlpha(alpha);
                }
                // The bottom recycle button appears only after the scroll passes the top of the
                // main recycle button, and its alpha ramps over that button's height. For example,
                // with top 600 and height 100, y = 650 gives 0.5 and y of 700 or more gives 1. A
                // height of 0 before layout keeps it hidden and avoids dividing by zero.
                alpha = 0.0f;
                if (y > mRecycleBtn.getTop() && mRecycleBtn.getHeight() > 0) {
                    mBottomRecyclerTv.setVisibility(View.VISIBLE);
                    if (y < (mRecycleBtn.getTop() + mRecycleBtn.getHeight())) {
                        alpha = ((float) (y - mRecycleBtn.getTop())) / ((float) mRecycleBtn.getHeight());
                    } else {
                        alpha = 1.0f;
                    }
                    mBottomRecyclerTv.setAlpha(alpha);
                } else {
                    mBottomRecyclerTv.setVisibility(View.GONE);
                }
                // The search box turns gray once the scroll passes the search bar height and is
                // white otherwise. scrollToTop sets it back to white directly.
                if (y > mToolBarHeight) {
                    mSearchLl.setBackgroundResource(R.drawable.common_back_gray_4dp);
                } else {
                    mSearchLl.setBackgroundResource(R.drawable.common_back_white_4dp);
                }
            }

            @Override
            public void a(boolean reachBottom) {

            }
        });

    }

    /**
     * Animates alpha and translationX together on one animator for 800 ms. Property animators
     * exist only from API 11, so older devices skip the animation. initFloatingActivity uses this
     * to slide the image in from 38 dp to the right while fading it from 0.3 to 1.
     */
    private void translateFloatImg(View target, float start, float end, float from, float to) {
        if (Build.VERSION.SDK_INT >= 11) {
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", from, to);
            PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", start, end);
            ObjectAnimator ra = ObjectAnimator.ofPropertyValuesHolder(target, alpha, translationX);
            ra.setDuration(800).start();
        }
    }

    private void toggleSearchView(int y) {
        // y is the pull distance, and the search bar fades out across one status-bar height. For
        // example, with a 60 px status bar, y = 15 gives (60 - 15) / 60 = 0.75 and y of 60 or more
        // gives 0. A y of 0 or less restores full opacity.
        int alphaReference = CommonUtil.getStatusBarHeight(mContext);
        float alpha = 0;
        if (y > 0) {
            if (y <= alphaReference) {
                alpha = (float) (alphaReference - y) / alphaReference;
            } else {
                alpha = 0;
            }
            mSearchLl.setAlpha(alpha);
        } else {
            mSearchLl.setAlpha(1);
        }
    }

    private void requestHomeInfo() {
        // The banner channel is built from the app's analytics channel. One channel, matched
        // case-insensitively, maps to a fixed name; any other is appended to the prefix, so a
        // channel "abc" becomes "AndroidAppBannerabc".
        String umengChannel = CommonUtil.getUmengChannel(getActivity());
        String activityChannel;
        if ("xiaomi".equalsIgnoreCase(umengChannel)){
            activityChannel="AndroidAppBannerXiaomi";
        }else {
            activityChannel= "AndroidAppBanner" + umengChannel;
        }
        // Called on first visibility, pull-to-refresh, the reload button, a city change and a
        // shop-order refresh event. The chain is bound to DESTROY so no callback touches the views
        // afterwards. retryWhen sits before flatMap, so it covers only failures of the request
        // itself. Response codes other than "200" and "1031" become an ApiException that goes
        // straight to the error handler without a retry.
        commonService.getHomeInfo(AppApplication.getInstance().getLocationCity(),activityChannel, UserUtils.getInquiryKey())
                .compose(this.<SingletonResponseEntity<HomeInfoEntity>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()).retryWhen(new ApiUtils.RetryWithDelay(3, 2000))
                .flatMap(responseEntity -> {
                    if (!"200".equals(responseEntity.getCode()) && !"1031".equals(responseEntity.getCode())) {
                        return Observable.error(new ApiException(responseEntity.getCode(), responseEntity.getMessage()));
                    } else {
                        return Observable.just(responseEntity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseEntity -> {
                    mPullToRefreshScrollView.d();
                    // A city id of 0 is not saved, so a previously stored city id stays in effect.
                    if (responseEntity.getData().getCityId() != 0) {
                        LocationUtil.saveCityId(responseEntity.getData().getCityId());
                    }
                    // The version check and the config fetch run only on the first response,
                    // because the flag is set further down in this same callback. If the fragment
                    // is detached at that point the flag stays false, and they run again on the
                    // next response.
                    if (!isHomeHasLoaded) {
                        ((RecycleHomeActivity) getActivity()).checkAppVersion();
                        getConfig();
                    }

                    // The device quote card is refreshed on every response, whatever the response
                    // code.
                    getPhoneInfo();
                    mHomeInfoEntity = responseEntity.getData();
                    // Code "200" hides both overlays, marks the page as loaded and fills the UI.
                    // Code "1031" does the same and then opens city selection. If the fragment is
                    // not attached, the data is kept but the views are left as they were.
                    if (isAdded() && "200".equals(responseEntity.getCode())) {
                        showLoadingUI(false);
                        showNoNetworkUI(false);
                        isHomeHasLoaded = true;
                        loadDataIntoUI();

                    } else if (isAdded() && "1031".equals(responseEntity.getCode())) {
                        showLoadingUI(false);
                        showNoNetworkUI(false);
                        loadDataIntoUI();
                        isHomeHasLoaded = true;

                        //定位
                        startActivity(new Intent(getActivity(), CitySelectActivity.class));

                    }

                    //首页活动缓存
                    if (mHomeInfoEntity != null && mHomeInfoEntity.getActivityHuanXin() != null
                            && !TextUtils.isEmpty(mHomeInfoEntity.getActivityHuanXin().getActivityImgUrl())) {
                        // Reached only when activityHuanXin has a non-empty image URL. The host's
                        // rl_activity is hidden and iv_sale_activity shows that image. Any other
                        // response reverses the two views.
                        mActivity.rl_activity.setVisibility(View.GONE);
                        mActivity.iv_sale_activity.setVisibility(View.VISIBLE);

                        ImageLoadFactory.getImageLoadManager().loadImage(mActivity.iv_sale_activity,mHomeInfoEntity.getActivityHuanXin().getActivityImgUrl());
                    } else {
                        mActivity.rl_activity.setVisibility(View.VISIBLE);
                        mActivity.iv_sale_activity.setVisibility(View.GONE);
                    }

                }, throwable -> {
                    // When the fragment is detached, or content from an earlier response is
                    // already showing, only a toast appears. Otherwise the no-network overlay
                    // appears, and its reload button calls onReloadBtnClicked.
                    mPullToRefreshScrollView.d();
                    if (!isAdded() || isHomeHasLoaded) {
                        ToastUtil.showToast("加载错误");
                    } else {
                        showNoNetworkUI(true);
                    }
                });
    }

    private void loadDataIntoUI() {
        // The section loaders run only when data exists. initABTest runs last, and it and
        // loadCategoryInfo read mHomeInfoEntity directly rather than their arguments alone.
        if (mHomeInfoEntity != null) {

            // More than one supported pickup type stores that count. A null list, or one with zero
            // or one entries, stores 1.
            if (mHomeInfoEntity.getSupportPickupTypes() != null && mHomeInfoEntity.getSupportPickupTypes().size() > 1) {
                UserUtils.setRecycleTypeCount(mHomeInfoEntity.getSupportPickupTypes().size());
            } else {
                UserUtils.setRecycleTypeCount(1);
            }
            StatisticsEntity statisticsEntity = mHomeInfoEntity.getStatistics();
            if (statisticsEntity != null) {
                UserUtils.setGuarantee1(Utils.a((statisticsEntity.getUserCount())));
                // The rank is scaled by 100 and concatenated as a double, so a rank of 0.5 is
                // stored as "50.0%".
                UserUtils.setGuarantee2(statisticsEntity.getRank().doubleValue()*100+"%");
                UserUtils.setGuarantee3(Utils.a(statisticsEntity.getOrderCount()));
            }
            loadBanner(mHomeInfoEntity.getBanners());
            loadService(mHomeInfoEntity.getUtilities());
            loadHotProduct(mHomeInfoEntity.getHotProducts());
            loadActivityBanner(mHomeInfoEntity.getActivityBanner());
            loadCategoryInfo(mHomeInfoEntity.getCategories());
            loadComment(mHomeInfoEntity.getComments());
            initABTest(mHomeInfoEntity.getAbTestConfigList());
        }
    }


    /**
     * 设置支持回收的品牌分类
     */
    private void loadCategoryInfo(List<HomeCategoryEntity> categories) {
        // Only categories whose getSupport is true are kept; a null list leaves an empty list, and
        // that empty list is still saved. When activityHuanXin is present, the horizontal list is
        // replaced by the fixed layout that initCategoryItem fills. Otherwise the list is shown
        // and the fixed layout is hidden.
        mCategoryList.clear();
        if (categories != null) {
            for (HomeCategoryEntity entity : categories) {
                if (entity.getSupport()) {
                    mCategoryList.add(entity);
                }
            }
        }
        UserUtils.saveBrandCategoryList(mCategoryList);
        mCategoryAdapter.notifyDataSetChanged();
        if (mHomeInfoEntity != null && mHomeInfoEntity.getActivityHuanXin() != null) {
            mCategoryRv.setVisibility(View.GONE);
            ll_category_brand.setVisibility(View.VISIBLE);
            initCategoryItem(mCategoryList);
        } else {
            mCategoryRv.setVisibility(View.VISIBLE);
            ll_category_brand.setVisibility(View.GONE);
        }
    }

    private void initCategoryItem(List<HomeCategoryEntity> categories) {
        // Each entity fills the fixed slot that matches its id, and ids outside the five cases are
        // ignored. This method only makes slot images visible and never hides them, so a slot
        // without a matching entity keeps its layout visibility. With duplicate ids, the later
        // entity's name and image win.
        for (HomeCategoryEntity entity : categories) {
            switch (entity.getId()) {
                case 1://手机
                    iv_category_phone.setVisibility(View.VISIBLE);
                    tv_category_phone.setText(entity.getName());
                    ImageLoadFactory.getImageLoadManager().loadImage(iv_category_phone, entity.getImgUrl());
                    break;
                case 3://数码
                    iv_category_digital.setVisibility(View.VISIBLE);
                    tv_category_digital.setText(entity.getName());
                    ImageLoadFactory.getImageLoadManager().loadImage(iv_category_digital, entity.getImgUrl());
                    break;
                case 5://笔记本电脑
                    iv_category_laptop.setVisibility(View.VISIBLE);
                    tv_category_laptop.setText(entity.getName());
                    ImageLoadFactory.getImageLoadManager().loadImage(iv_category_laptop, entity.getImgUrl());
                    break;
                case 6://平板电脑
                    iv_category_tablet.setVisibility(View.VISIBLE);
                    tv_category_tablet.setText(entity.getName());
                    ImageLoadFactory.getImageLoadManager().loadImage(iv_category_tablet, entity.getImgUrl());
                    break;
                case 22://摄影摄像
                    iv_category_photography.setVisibility(View.VISIBLE);
                    tv_category_photography.setText(entity.getName());
                    ImageLoadFactory.getImageLoadManager().loadImage(iv_category_photography, entity.getImgUrl());
                    break;
                default:
                    break;
            }
        }

    }

    @BindView(R.id.ll_category_brand)
    LinearLayout ll_category_brand;

    /**
     * True when the shop entry is switched off, either because the feature is disabled or because
     * reservation orders are not enabled. The rl_shop click passes its negation to
     * ShopOrderSuccessActivity.
     */
    boolean isClose = false;

    private void initABTest(List<AbTestConfig> abTestConfigList) {
        // isClose is reset at the start of each call. An existing reservation order shows the shop
        // card with its shop name and date. The feature flag "homeshoprecycle" then decides the
        // rest: when enabled and there is no reservation, getShopInfo looks up the nearest shop;
        // when disabled, the card is hidden unless a reservation is already shown.
        isClose = false;
        if (mHomeInfoEntity.getShopReservationOrder() != null) {
            ShopOrderEntity shopReservationOrder = mHomeInfoEntity.getShopReservationOrder();

            mHomeBinding.tvShopFlag.setText("预约成功");
            mHomeBinding.tvShopName.setText(shopReservationOrder.getShop().getName());
            mHomeBinding.tvDistance.setText("预约时间：" + shopReservationOrder.getDateStr());
            mHomeBinding.rlShop.setVisibility(View.VISIBLE);

        }

        boolean shoprecycledefault = AppConfigUtil.isFunctionEnabled("homeshoprecycle");
        if (shoprecycledefault) {
            isClose = false;
            if (mHomeInfoEntity.getShopReservationOrder() == null) {
                getShopInfo();
            }
        } else {
            isClose = true;
            if (mHomeInfoEntity.getShopReservationOrder() == null) {
                mHomeBinding.rlShop.setVisibility(View.GONE);
            }

        }
    }

    public void getConfig() {
        // The config arrives as a JSON string and is parsed into ConfigEntity, saved through
        // UserUtils and handed to initFloatingActivity. A non-200 code becomes an error without a
        // retry, and every failure shows a server error toast.
        commonService.getConfig()
                .compose(HomeNewFragment.this.<SingletonResponseEntity<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()).retryWhen(new ApiUtils.RetryWithDelay(3, 2000))
                .flatMap(responseEntity -> "200".equals(responseEntity.getCode()) ? Observable.just(responseEntity.getData()) : Observable.error(new Throwable(responseEntity.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    String data = obj;
                    mConfigEntity = GsonUtils.fromJson(data, ConfigEntity.class);
                    UserUtils.saveAppConfig(mConfigEntity);
                    initFloatingActivity(mConfigEntity);
                }, t -> {
                    ToastUtils.showErrorToast(mActivity, "服务器异常");
                });
    }

    public void getPhoneInfo() {
        // Looks up the product for this device's model and manufacturer. Unlike the other requests
        // it is bound with bindToLifecycle rather than until DESTROY.
        commonService.convertAmm(DeviceUtils.getModel(), DeviceUtils.getManufacturer())
                .compose(this.<SingletonResponseEntity<com.qualador.official.phonechecksystem.entity.ProductEntity>>bindToLifecycle())
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 1000))
                .flatMap(responseEntity -> "200".equals(responseEntity.getCode()) ? Observable.just(responseEntity.getData()) : Observable.error(new Throwable(responseEntity.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productEntity -> {
                    if (productEntity != null) {
                        // On success the quote card replaces the spacer view and productId is
                        // recorded for onClickQuotePrice. The price and its tip are shown only
                        // when maxPrice is non-null and greater than 0.
                        productId = productEntity.getIdProduct();
                        mLlProduct.setVisibility(View.VISIBLE);
                        mSpaceView.setVisibility(View.GONE);
                        GlideLoadImageMananger.getInstance().loadImage(mProductImg, productEntity.getProductImgUrl());
                        mProductName.setText(productEntity.getProductName());
                        if (productEntity.getMaxPrice() != null && productEntity.getMaxPrice().intValue() > 0) {
                            mProductTopPrice.setText("" + productEntity.getMaxPrice());
                            mProductPriceTip.setText(Html.fromHtml(getString(R.string.home_top_price_txt)));
                            mProductPriceTip.setVisibility(View.VISIBLE);
                            mProductTopPrice.setVisibility(View.VISIBLE);
                        } else {
                            mProductPriceTip.setVisibility(View.GONE);
                            mProductTopPrice.setVisibility(View.GONE);
                        }
                        MobclickAgent.onEvent(getContext(), "home_self_inquiry_btn_show");

                    }
                }, t -> {
                    // On failure only a hide event is logged, and the quote card keeps whatever
                    // visibility it had before.
                    MobclickAgent.onEvent(getContext(), "home_self_inquiry_btn_hide");
                });
    }

    private void initFloatingActivity(ConfigEntity mConfigEntity) {
        // The floating image is shown only when the image URL, route URL and title are all
        // non-empty; otherwise it is hidden. 38 * density turns 38 dp into pixels for the slide-in
        // start. The view becomes visible 100 ms after the animation starts.
        if (mConfigEntity != null) {
            if (!TextUtils.isEmpty(mConfigEntity.getFloatingActivityImgUrl()) &&
                    !TextUtils.isEmpty(mConfigEntity.getFloatingActivityRouteUrl()) &&
                    !TextUtils.isEmpty(mConfigEntity.getFloatingActivityTitle())) {
                float density = getResources().getDisplayMetrics().density;
                translateFloatImg(iv_floating_activity, 38 * density, 0,0.3f, 1);
                iv_floating_activity.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        iv_floating_activity.setVisibility(View.VISIBLE);
                    }
                }, 100);

                ImageLoadFactory.getImageLoadManager().loadImage(iv_floating_activity, mConfigEntity.getFloatingActivityImgUrl());
                iv_floating_activity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The URL is built at click time from the mConfigEntity parameter, which
                        // shadows the field. The city code is joined with "&" when the route
                        // already has a query and with "?" otherwise, so "path?x=1" becomes
                        // "path?x=1&cityId=" plus the code.
                        String floatingActivityRouteUrl = mConfigEntity.getFloatingActivityRouteUrl();
                        if (floatingActivityRouteUrl.contains("?")) {
                            floatingActivityRouteUrl = floatingActivityRouteUrl + "&cityId="
                                    + AppApplication.getInstance().getLocationCode();

                        } else {
                            floatingActivityRouteUrl = floatingActivityRouteUrl + "?cityId=" + AppApplication.getInstance().getLocationCode();
                        }
                        BrowserActivity.start(mActivity, floatingActivityRouteUrl, mConfigEntity.getFloatingActivityTitle());
                    }
                });
            } else {
                iv_floating_activity.setVisibility(View.GONE);
            }
        } else {
            iv_floating_activity.setVisibility(View.GONE);
        }
    }


    public void getShopInfo() {
        // Expects mHomeInfoEntity to be set, since it is called only from initABTest. If
        // reservation orders are not enabled, the card is hidden and isClose is set without any
        // request.
        if (!mHomeInfoEntity.isShopReservationOrderEnable()) {
            mHomeBinding.rlShop.setVisibility(View.GONE);
            isClose = true;
        } else {
            // The location code is converted with Integer.valueOf before the request is built. The
            // nearest shop is requested with the latitude and longitude stored in UserUtils.
            commonService.getNearestShop(Integer.valueOf(AppApplication.getInstance().getLocationCode()), UserUtils.getLatitude(), UserUtils.getLongitude())
                    .compose(HomeNewFragment.this.<SingletonResponseEntity<ShopEntity>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new ApiUtils.RetryWithDelay(3, 2000))
                    .flatMap(responseEntity -> "200".equals(responseEntity.getCode()) ? Observable.just(responseEntity.getData()) : Observable.error(new Throwable(responseEntity.getMessage())))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(shopEntity -> {
                        if (shopEntity != null) {

                            // The two Location objects exist only to measure the distance, so an
                            // empty provider string is enough for them. distanceTo returns metres,
                            // and the shop coordinates are narrowed to float first.
                            Location currentLocation = new Location("");
                            currentLocation.setLatitude(UserUtils.getLatitude());
                            currentLocation.setLongitude(UserUtils.getLongitude());

                            Location endLocation = new Location("");
                            endLocation.setLatitude(shopEntity.getLatitude().floatValue());
                            endLocation.setLongitude(shopEntity.getLongitude().floatValue());

                            // only show the shop entry when the nearest shop is within 5 km
                            if (currentLocation.distanceTo(endLocation) < 5000) {
                                Tracker tracker = AppApplication.getPiwikTracker();
                                if (tracker != null) {
                                    TrackHelper.track().a("showcount", "shoprecycleshowcount").a("android/home").a(tracker);
                                }
                                // A shop 3.2 km away passes the 5000 m check and is shown, while
                                // one 6 km away hides the card. The shown shop is recorded with
                                // its formatted distance and marked as nearest before the labels
                                // are filled.
                                mShopEntity = shopEntity;
                                mHomeBinding.rlShop.setVisibility(View.VISIBLE);
                                String distance = ShopRecyclerViewAdapter.formatDistance(shopEntity.getLatitude().floatValue(), shopEntity.getLongitude().floatValue());

                                mShopEntity.setDistanceStr(distance);
                                mShopEntity.setNearest(true);

                                mHomeBinding.tvShopName.setText("前往门店回收");
                                mHomeBinding.tvShopFlag.setText("距您" + distance);
                                mHomeBinding.tvDistance.setText("最近的门店距您" + distance);

                                ImageLoadFactory.getImageLoadManager().loadImage(mHomeBinding.shopIcon, shopEntity.getImgUrl());

                            } else {
                                mHomeBinding.rlShop.setVisibility(View.GONE);
                            }

                        } else {
                            mHomeBinding.rlShop.setVisibility(View.GONE);
                        }
                    }, t -> {
                        // Any failure, or a null shop, hides the shop card instead of leaving
                        // stale content on screen.
                        mHomeBinding.rlShop.setVisibility(View.GONE);
                    });
        }
    }

    private void loadBanner(List<BannerEntity> banners) {
        // mBannerList mirrors the incoming list for click lookup. The banner is sized to the
        // screen width by half that width, so a 1080 px screen gives 1080 x 540.
        mBannerList.clear();
        if (banners != null) {
            mBannerList.addAll(banners);
        }
        CommonUtil.setViewSize(mBanner, CommonUtil.getScreenWidth(getActivity()), CommonUtil.getScreenWidth(getActivity()) / 2);
        mBanner.a(banners).setImageLoader(new ImageLoader() {
            @Override

            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner item is a BannerEntity, so path is cast back to it. The placeholder
                // names "default1" and "default2" load bundled mipmaps; any other value is loaded
                // as a URL.
                String url = ((BannerEntity) path).getImgUrl();
                if ("default1".equals(url)) {
                    ImageLoadFactory.getImageLoadManager().loadImage(imageView, R.mipmap.banner_default);
                } else if ("default2".equals(url)) {
                    ImageLoadFactory.getImageLoadManager().loadImage(imageView, R.mipmap.banner_appliance);
                } else {
                    ImageLoadFactory.getImageLoadManager().loadImage(imageView, url);
                }

            }

        }).a();
    }

    private void loadService(List<HomeServiceEntity> service) {
        // Same clear-and-refill pattern as the other sections; null input leaves the service list
        // empty.
        mServiceList.clear();
        if (service != null) {
            mServiceList.addAll(service);
        }
        mServiceAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.category_phone_ll_id, R.id.category_laptop_ll_id, R.id.category_tablet_ll_id, R.id.category_photography_ll_id, R.id.category_digital_ll_id})
    public void onClickCategory(View view) {
        // The view's tag must be a numeric string. It is used both as the category id for
        // BrandActivity and as the suffix of the event name; a non-numeric tag makes parseInt
        // throw NumberFormatException.
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            TrackHelper.track().a("RecycleHome", "Click").a("Category").a(tracker);
        }
        int position = Integer.parseInt(view.getTag().toString());
        MobclickAgent.onEvent(getContext(), "home_new_category_" + position);
        BrandActivity.intentTo(getContext(), position);
    }
    @OnClick(R.id.ll_product)  
    public void onClickQuotePrice(View view) {
        // The click is always logged, but the quote screen opens only when productId is known,
        // from getPhoneInfo or initialCheck, and the host activity is set.
        MobclickAgent.onEvent(getContext(), "home_self_inquiry_btn_click");
        if (productId != null && mActivity != null) {
            ProductPropertyActivity.start(mActivity, productId + "");
        }
    }
       
    private void loadHotProduct(List<ProductEntity> products) {
        // Same clear-and-refill pattern; null input empties the hot-product row.
        mProductList.clear();
        if (products != null) {
            mProductList.addAll(products);
        }

        mProductAdapter.notifyDataSetChanged();
    }

    private void loadActivityBanner(ActivityBannerEntity entity) {
        // The invite image is shown only when the entity and its redirect URL are non-null. In
        // that case its width follows the screen, the divider line is hidden, and Glide falls back
        // to a bundled drawable when loading fails. The iv_invite click reads the same activity
        // banner.
        if (entity != null && entity.getRedirectUrl() != null) {

            iv_invite.setVisibility(View.VISIBLE);
            CommonUtil.setImageWidthByScreen(getActivity(), iv_invite);
            mLineView.setVisibility(View.GONE);

            Glide.with(getActivity()).load(entity.getImgUrl()).error(R.drawable.banner_invite_new).into(iv_invite);
        } else {
            iv_invite.setVisibility(View.GONE);
            mLineView.setVisibility(View.VISIBLE);
        }
    }



    private void loadComment(List<CommentEntity> comments) {
        // Same clear-and-refill pattern, applied to the comment pager's adapter.
        mCommentList.clear();
        if (comments != null) {
            mCommentList.addAll(comments);
        }
        mHomeCommentAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeCityEvent event) {
        // Updates the city label from the event first, then requests home info for the new city;
        // its city id is saved when the response arrives.
        mHomeBinding.tvCityName.setText(event.getCityName());
        requestHomeInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShopOrderInfo(ShopOrderEvent event) {
        // Only the event value "refresh" triggers a reload; any other value is ignored.
        if ("refresh".equals(event.getValue())) {
            requestHomeInfo();
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    private void showLoadingUI(boolean isShow) {
        // Both overlay helpers search the root view by id and do nothing when the layout is
        // missing. bringToFront draws the shown overlay above its siblings.
        View layout = this.view.findViewById(R.id.loading_layout_id);
        if (layout != null) {
            if (isShow) {
                layout.setVisibility(View.VISIBLE);
                layout.bringToFront();
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }

    private void showNoNetworkUI(boolean isShow) {
        View layout = this.view.findViewById(R.id.no_network_layout_id);
        if (layout != null) {
            if (isShow) {
                layout.setVisibility(View.VISIBLE);
                layout.bringToFront();
            } else {
                layout.setVisibility(View.GONE);
            }
        }
    }

    public void goToPhoneCheck(int categoryId) {
        // The checks run in a fixed order. Either test-URL flag resets the test item position and
        // runs initialCheck. A cached product id of -1 opens brand selection. No cached product
        // runs initialCheck. A cached product goes straight to the permission request. The local
        // productId shadows the field.
        ProductEntity product = AppConfig.getProduct();
        Integer productId = AppConfig.getProductId(null);
        if (SharedPreferenceUtils.getPreferences().getBoolean("IS_TEST_URL_KEY", false)) {
            AppConfig.setCurrentTestItemPos(0);
            initialCheck(categoryId);
        } else if (SharedPreferenceUtils.getPreferences().getBoolean("IS_TEST_URL_EVER_CHANGED", false)) {
            AppConfig.setCurrentTestItemPos(0);
            initialCheck(categoryId);
        } else if (productId != null && productId == -1) {
            BrandActivity.intentTo(getContext(), categoryId);
        } else if (product == null) {
            initialCheck(categoryId);
        } else {
            checkPermissions();
        }
    }

    private void initialCheck(int categoryId) {
        ((RecycleHomeActivity) getActivity()).showLoadingDialog();
        mPhoneCheckService.getProductByModel(DeviceUtils.getModel(), DeviceUtils.getManufacturer())
                .subscribeOn(Schedulers.io())
                .retryWhen(new ApiUtils.RetryWithDelay())
                .flatMap(baseResponseEntity -> {
                    // On 200 the product id and info type are stored in AppConfig before the
                    // support check. Code 100007 becomes an UnSupportException, and every other
                    // code becomes a plain Throwable.
                    if (200 == baseResponseEntity.getCode()) {
                        productId = baseResponseEntity.getData().getIdProduct();
                        AppConfig.setProductId(productId);
                        AppConfig.setInfoType(2);
                        return mPhoneCheckService.checkProductSupport(true, productId)
                                .retryWhen(new ApiUtils.RetryWithDelay());
                    } else if (100007 == baseResponseEntity.getCode()) {
                        return Observable.error(new UnSupportException(baseResponseEntity.getResultMessage()));
                    } else {
                        return Observable.error(new Throwable(baseResponseEntity.getResultMessage()));
                    }
                })
                .flatMap(baseResponseEntity -> {
                    if (200 == baseResponseEntity.getCode()) {
                        skuProperties = (List<SkuPropertyEntity>) baseResponseEntity.getData();
                        // Sorts the SKU properties by ascending order value using subtraction, so
                        // orders 3, 1, 2 become 1, 2, 3.
                        Collections.sort(skuProperties, (SkuPropertyEntity skuProperty1, SkuPropertyEntity skuProperty2) ->
                                skuProperty1.getOrder() - skuProperty2.getOrder());
                        return mPhoneCheckService.getSkuProperties(productId)
                                .retryWhen(new ApiUtils.RetryWithDelay());
                    } else {
                        return Observable.error(new Throwable(baseResponseEntity.getResultMessage()));
                    }
                })
                .flatMap(baseResponseEntity -> {
                    if (200 == baseResponseEntity.getCode()) {
                        PricePropertyEntity pricePropertyEntity = (PricePropertyEntity) baseResponseEntity.getData();
                        // An empty product or brand name is stored as an empty string, so
                        // AppConfig always gets a value for both.
                        String productName = pricePropertyEntity.getProductName();
                        String brandName = pricePropertyEntity.getManufactor().getName();
                        if (!TextUtils.isEmpty(productName)) {
                            AppConfig.setProductName(productName);
                        } else {
                            AppConfig.setProductName("");
                        }
                        if (!TextUtils.isEmpty(brandName)) {
                            AppConfig.setBrandName(brandName);
                        } else {
                            AppConfig.setBrandName("");
                        }
                        return mPhoneCheckService.getAppKeysMap(productId)
                                .retryWhen(new ApiUtils.RetryWithDelay());
                    } else {
                        return Observable.error(new Throwable(baseResponseEntity.getResultMessage()));
                    }
                })
                .flatMap(baseResponseEntity -> {
                    if (200 == baseResponseEntity.getCode()) {
                        List<AppKeysMapEntity> appKeysMapEntityList = (List<AppKeysMapEntity>) baseResponseEntity.getData();
                        appProperties = new ArrayList<>();
                        // Each SKU property uses the first key map whose priceNameId equals its
                        // id. That map yields one app-tested property per short code, kept only
                        // when it has a property name. appProperty ends as the last one created,
                        // or null if that last one had no name. So codes "a" and "b" that both
                        // have names add two tested properties and nothing more.
                        for (SkuPropertyEntity skuPropertyEntity : skuProperties) {
                            AppProperty appProperty = null;
                            for (AppKeysMapEntity appKeysMapEntity : appKeysMapEntityList) {
                                if (appKeysMapEntity.getPriceNameId().equals(skuPropertyEntity.getId())) {
                                    appProperty = null;
                                    for (String shortAppKey : appKeysMapEntity.getShortAppNameCodes()) {
                                        appProperty = new AppProperty(shortAppKey, true);
                                        appProperty.setSkuProperty(skuPropertyEntity);
                                        if (!TextUtils.isEmpty(appProperty.getPropertyName())) {
                                            appProperties.add(appProperty);
                                        } else {
                                            appProperty = null;
                                        }
                                    }
                                    // only the first matching key map is used
                                    break;
                                }
                            }
                            // Reached when no key map matched, when the map had no codes, or when
                            // its last code gave an empty name. An untested property named after
                            // the SKU is then added, and in the last case it is added next to the
                            // tested ones already added.
                            if (appProperty == null) {
                                appProperty = new AppProperty(skuPropertyEntity.getName(), false);
                                appProperty.setSkuProperty(skuPropertyEntity);
                                if (!TextUtils.isEmpty(appProperty.getPropertyName())) {
                                    appProperties.add(appProperty);
                                }
                            }
                        }
                        Collections.sort(appProperties);

                        //首次评估最后一个问题数据标记
                        for (int i = 0; i < appProperties.size() - 1; i++) {
                            AppProperty property1 = appProperties.get(i);
                            AppProperty property2 = appProperties.get(i + 1);
                            if (property1.getTestByApp() && !property2.getTestByApp()) {
                                property1.setLastOne(true);
                                break;
                            }
                        }
                        AppConfig.setAppProperties(appProperties);
                        return productService.getProduct(productId)
                                .retryWhen(new ApiUtils.RetryWithDelay());
                    } else {
                        return Observable.error(new Throwable(baseResponseEntity.getResultMessage()));
                    }
                })
                .flatMap(responseEntity -> "200".equals(responseEntity.getCode()) ? Observable.just(responseEntity.getData()) : Observable.error(new Throwable(responseEntity.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ProductEntity>bindUntilEvent(FragmentEvent.DESTROY))
                .doAfterTerminate(() -> {
                    if (getActivity() != null) {
                        ((RecycleHomeActivity) getActivity()).dismissLoadingDialog();
                    }
                })
                .subscribe(obj -> {
                    ProductEntity productEntity = obj;
                    AppConfig.setProduct(productEntity);
                    checkPermissions();
                }, t -> {
                    // Unknown-host and connect failures show a network error toast. Every other
                    // failure, including UnSupportException and non-200 codes, falls back to brand
                    // selection with the given category id.
                    if (!TextUtils.isEmpty(t.getLocalizedMessage())) {
                        Log.e("FFF", t.getLocalizedMessage());
                    }
                    if (t instanceof UnknownHostException || t instanceof ConnectException) {

                        ToastUtils.showErrorToast(getActivity(), "网络错误");
                    } else {
                        BrandActivity.intentTo(getContext(), categoryId);
                    }
                });
    }

    private void checkPermissions() {
        // All nine permissions are requested together, and the subscriber receives one granted
        // flag. Only when it is true does the phone-check HomeActivity open; otherwise a toast
        // explains that checking needs these permissions.
        RxPermissionUtil.getRxPermissions(getActivity())
                .request(Manifest.permission.GET_ACCOUNTS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.PROCESS_OUTGOING_CALLS,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(getActivity(), HomeActivity.class);
                        getActivity().startActivity(intent);
                    } else {
                        ToastUtils.showErrorToast(getActivity(), "请授予相应权限，否则无法质检");
                    }
                });
    }

    @OnClick(R.id.common_reload_btn_id)
    public void onReloadBtnClicked() {
        // Shows the loading overlay before the new request. A successful response hides it
        // together with the no-network overlay.
        showLoadingUI(true);
        requestHomeInfo();
    }

    @OnClick(R.id.tv_city_name)
    public void onCityNameClicked() {
        // Tracks the click and opens city selection. The new city comes back as a ChangeCityEvent
        // handled by onChangeTabEvent.
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            TrackHelper.track().a("RecycleHome", "Click").a("CitySelect").a(tracker);
        }
        Intent intent = new Intent(getActivity(), CitySelectActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.search_ll)
    public void onClickSearch(View view) {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            TrackHelper.track().a("RecycleHome", "Click").a("Search").a(tracker);
        }
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick({R.id.btn_recycle, R.id.tv_bottom_recycle, R.id.iv_invite, R.id.ll_more_product, R.id.ll_more_comment, R.id.tv_amount_shop, R.id.rl_all_shop, R.id.rl_shop})
    public void onBtnClick(View view) {
        // The three recycle entries open brand selection with category 0. The shop entries open
        // the full shop list. rl_shop prefers an existing reservation and passes !isClose to the
        // success screen, otherwise uses the nearest shop recorded by getShopInfo, and otherwise
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_bottom_recycle:
            case R.id.btn_recycle:
            case R.id.ll_more_product:
                //回收二手手机
                MobclickAgent.onEvent(getContext(), "home_new_sale_phone");
                BrandActivity.intentTo(getContext(), 0);
                break;

            case R.id.rl_all_shop:
            case R.id.tv_amount_shop://全部门店
                startActivity(new Intent(mActivity, ShopCheckActivity.class));
                break;

            case R.id.rl_shop://最近门店预约回收
                Tracker tracker = AppApplication.getPiwikTracker();
                if (mHomeInfoEntity.getShopReservationOrder() != null) {
                    if (tracker != null) {
                        TrackHelper.track().a("countclick", "recyclesucessclick").a("android/home").a(tracker);
                    }
                    ShopOrderSuccessActivity.startWithReOrder(getActivity(), mHomeInfoEntity.getShopReservationOrder(), !isClose);

                } else if (mShopEntity != null) {
                    if (tracker != null) {
                        TrackHelper.track().a("countclick", "shoprecycleclick").a("android/home").a(tracker);
                    }
                    OrderShopActivity.start(getActivity(), mShopEntity);
                }
                break;
            case R.id.ll_more_comment:
                startActivity(new Intent(mContext, CommentActivity.class));
                break;
            case R.id.iv_invite:
                // The invite image is only visible after loadActivityBanner found an activity
                // banner with a redirect URL, and this click reads that same banner.
                BrowserActivity.start(getContext(), mHomeInfoEntity.getActivityBanner().getRedirectUrl(), mHomeInfoEntity.getActivityBanner().getName(),3);

                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so no event reaches the fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    public void scrollToTop() {
        // The scroll is posted so it runs after any pending layout. The bottom button, toolbar
        // alpha and search background are reset to their top-of-page state directly, in the same
        // runnable.
        mScrollView = (ScrollView) mPullToRefreshScrollView.getRefreshableView();
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.smoothScrollTo(0, 0);
                mBottomRecyclerTv.setVisibility(View.GONE);
                mToolBarView.setAlpha(0);
                mSearchLl.setBackgroundResource(R.drawable.common_back_white_4dp);
            }
        });
    }

    /**
     * Cached by scrollToTop so the posted runnable can reach the inner scroll view.
     */
    public ScrollView mScrollView;
}
