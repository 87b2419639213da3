/*
 * Builds the configurable home page: a module-config request returns a list of entries, and
 * initHomeSosData sorts each by its numeric type into either a row of the RecyclerView's data list
 * or a side effect on shared state (bottom tabs, floating button, city id, cart count, top-bar
 * colours). The list is then handed to HomeFragmentAdapter. Loading starts in onFirstUserVisible,
 * which must build the views in initUI before requestHomeInfo runs. It repeats on pull-to-refresh,
 * city change, reload clicks and shop-order refresh events, and the first success also starts the
 * version check and the app-config fetch. Scroll callbacks fade the city label and show a bottom
 * recycle button, using row positions recorded while the list was built, and EventBus
 * subscriptions keep the cart badge and report info current.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentHomeBinding;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.home.UpdateActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.StatusBarUtil;
import qualador.aihuishouapp.recycle.common.VestUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.events.CartNumEvent;
import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.events.ReportRefreshEvent;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.homeModule.adapter.HomeFragmentAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.common.BaseComponentEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.common.NavigationItem;
import qualador.aihuishouapp.recycle.homeModule.bean.home.BaseEleEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleHotProductEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOfNewEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleOtherEntity;
import qualador.aihuishouapp.recycle.homeModule.bean.home.EleProductEntity;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.userModule.bean.SosConfigEntity;
import qualador.aihuishouapp.recycle.utils.FontHelper;
import qualador.aihuishouapp.recycle.utils.StringUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.base.BaseLazyFragment;
import com.qualador.commonlibrary.utils.GsonUtils;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.qualador.officiallibrary.entity.VersionInfoEntity;
import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Registers the fragment with the router under this path, so it can be created from the path
 * string rather than from a class reference.
 */
@Route(path = "/homemodule/index_config")
public class HomeConfigFragment extends BaseLazyFragment {

    /**
     * The whole page scrolls inside this view; the scroll offset of its inner ScrollView feeds
     * setSearchBarStatus and setBtnRecycleStatus.
     */
    @BindView(R.id.home_refresh_scroll_view)
    public PullToRefreshScrollView mPullToRefreshScrollView;
    @BindView(R.id.rl_main_bar)
    public RelativeLayout mTopBar;
    @BindView(R.id.linearLayout_search)
    public LinearLayout searchLl;
    /**
     * Filled by the inject call in onCreate, which runs before onFirstUserVisible, so every
     * request made from this class finds it set.
     */
    @Inject
    HomeModel homeModel;
    /**
     * Bottom copy of the recycle button; it appears only after the in-list button has been
     * scrolled past and the page is moving back toward the top.
     */
    @BindView(R.id.btn_recycle)
    public TextView mBottomRecyclerTv;
    @BindView(R.id.tv_recycle_cart)
    public TextView tvRecycleCart;
    @BindView(R.id.ll_top_action)
    public LinearLayout llTopAction;
    /**
     * Both initFloatingActivity overloads configure this same view, so whichever of module type 8
     * or getConfig finishes last decides its image and click target.
     */
    @BindView(R.id.iv_floating_activity)
    ImageView iv_floating_activity;
    @BindView(R.id.rv_home_config)
    RecyclerView rvHomeConfig;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.tv_city_name)
    public TextView tvCityName;
    @BindView(R.id.tv_city_name_bg)
    public TextView tvCityNameBg;
    @BindView(R.id.tv_arrow_down)
    public TextView tvArrowDown;
    @BindView(R.id.ll_city_name)
    public LinearLayout llCityName;
    @BindView(R.id.tv_cart_product_num)
    TextView tvCartProductNum;
    /**
     * While this is null, setBtnRecycleStatus keeps the bottom button hidden; once set, its height
     * is the scroll distance over which that button fades in.
     */
    public TextView mRecycleBtn;
    /**
     * initOpenScreenAnim scrolls the page up only when this and rvOfNesRecommondPhone are both
     * non-null.
     */
    public RelativeLayout mRlOfNew;//首页ofnew

    /**
     * Width of the city block, measured on every pre-draw pass; setSearchBarStatus scales the
     * background to a fraction of it.
     */
    public int tvCityNameWidth;
    /**
     * Last width written to the background, so the pre-draw listener resizes it only when the
     * measured width actually changes.
     */
    public int lastCityNameWidth;
    private FragmentHomeBinding mHomeBinding;
    /**
     * Becomes true on the first successful home response; it gates the one-time version check and
     * config fetch, and decides whether a failure shows the full no-network page or just a toast.
     */
    private boolean isHomeHasLoaded = false;
    /**
     * Makes requestCoupon fire at most once for this fragment instance, however many times report
     * info is reloaded.
     */
    private boolean isCouponRequested = false;
    /**
     * Scroll offset seen by the previous setBtnRecycleStatus call; it is compared with the new
     * offset to find the direction.
     */
    int lastScrollY = 0;
    /**
     * True when the offset last grew (moving down the page), false when it shrank; an unchanged
     * offset keeps the previous value.
     */
    boolean upToDown = true;
    public RecyclerView rvOfNesRecommondPhone;//首页新品 recycleView
    /**
     * Twice the top bar height, refreshed on every pre-draw. Until the first draw it is 0, so any
     * offset of 0 or more takes the hide branch and the division in setSearchBarStatus does not
     * run with a zero divisor.
     */
    public int mSearchBarHeight;
    private ConfigEntity mConfigEntity;
    HomeFragmentAdapter homeFragmentAdapter;
    /**
     * Set once an update screen has been launched by doCheckVersion.
     */
    boolean hasNewVersion;

    private RecycleIndexActivity mActivity;
    /**
     * Track key of the type 104 row; the bottom button reports it with "_bottom" appended, and
     * string concatenation turns a null key into "null".
     */
    private String mRecycleTrackKey;
    /**
     * Set when a type 104 module is seen; setBtnRecycleStatus does nothing at all until then.
     */
    private boolean showBtnRecycle = false;
    /**
     * Root of the binding, set in initBinding; showLoadingUI and showNoNetworkUI search it, so
     * they must not run before binding.
     */
    private View view;
    /**
     * The same list instance is given to the adapter and is cleared and refilled on every home
     * response.
     */
    List<BaseComponentEntity> dataList = new ArrayList<>();
    /**
     * This is the index of the recycle button row in dataList, and it is read later as a
     * child index of rvHomeConfig.
     */
    private int btnRecycleItemPos = 0;//回收按钮item的位置
    /**
     * Taken from the size of dataList just before initOfNew runs, so it equals the new row's index
     * when a row is added; initOpenScreenAnim reads it as a child index of rvHomeConfig.
     */
    private int ofNewItemPos = 0;//新品item的位置

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class runs first; injection and flag setup follow so that homeModel exists
        // before any view callback can request data.
        super.onCreate(savedInstanceState);
        // The tracker can be absent, in which case the page event is skipped.
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.track().a("RecycleHome").a("RecycleHome")).a(piwikTracker);
        }
        AppApplication.getInstance().getApiComponent().inject(HomeConfigFragment.this);
        // Arms the flag that lets requestReportInfo show the report banner once after the app is
        // opened.
        AppConfigUtil.setReopenAhsApp(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy; every @Subscribe method below depends on this
        // registration.
        EventBus.getDefault().register(this);
        PiwikUtil.trackEvent("basicInfo", "home", "android/home");
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // Keeps the typed binding for view access and its root for the loading and no-network
        // lookups.
        this.mHomeBinding = (FragmentHomeBinding) binding;
        view = this.mHomeBinding.getRoot();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected boolean userDataBinding() {
        return true;
    }

    /**
     * Later visibility changes do nothing here; reloads come only from refresh, events and reload
     * clicks.
     */
    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onFirstUserVisible() {
        // The host must be a RecycleIndexActivity or this cast throws; most of the class calls
        // activity-specific methods through this field.
        mActivity = (RecycleIndexActivity) getActivity();
        // initUI must run first because the request's success callback calls setNewData on the
        // adapter created there.
        initUI();
        //首页数据请求
        if (!isHomeHasLoaded) {
            requestHomeInfo();
            // The loading layer is hidden again in the success callback; on failure it stays under
            // the no-network page.
            showLoadingUI(true);
        }
    }

    public void initUI() {
        mHomeBinding.tvSearchContent.setHint(AppConfigUtil.getSearchPlaceHolder());
        // The city name is shortened through CommonUtil.truncate with a limit of 5, the same limit
        // used in onChangeTabEvent.
        tvCityName.setText(CommonUtil.truncate(AppApplication.getInstance().getLocationCity(), 5));
        // The adapter gets the fragment, the activity and the shared dataList, so refilling
        // dataList changes what it shows.
        homeFragmentAdapter = new HomeFragmentAdapter(this, mActivity, dataList);
        rvHomeConfig.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvHomeConfig.setAdapter(homeFragmentAdapter);

        //topBar 默认的高度
        mTopBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Example: a 48 px top bar makes the city label fade out over 96 px of scrolling.
                mSearchBarHeight = mTopBar.getHeight() * 2;
                // Returning true lets the pending draw go ahead; returning false would cancel it.
                return true;
            }
        });

        //动态设置城市名背景的宽度
        llCityName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tvCityNameWidth = llCityName.getWidth();
                if (lastCityNameWidth != tvCityNameWidth) {
                    // Example: the city block grows from 120 to 150 px, so the background is set
                    // to 150 once, and later passes with the same width skip this.
                    CommonUtil.setLayoutWidth(tvCityNameBg, tvCityNameWidth);
                    lastCityNameWidth = tvCityNameWidth;
                }
                return true;
            }
        });
        // Refresh is allowed only by pulling down from the top.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ((ScrollView) mPullToRefreshScrollView.getRefreshableView()).setVerticalScrollBarEnabled(false);

        // A pull reloads the home modules and also asks the activity to reload user, product and
        // app-config data.
        mPullToRefreshScrollView.setOnRefreshListener(base -> {
            requestHomeInfo();
            mActivity.fetchUserProfile();
            mActivity.fetchProductInfo();
            mActivity.fetchAppConfig();
        });

        mPullToRefreshScrollView.setOnHeadPullEventListener(new PullToRefreshBase.OnHeadPullListener() {
            @Override
            public void a(int i) {
                //下拉越界时重置状态
                if (PullToRefreshBase.State.OVERSCROLLING == mPullToRefreshScrollView.getState()
                ) {
                    // When the view reports OVERSCROLLING during a head pull, its state is forced
                    // back to RESET.
                    mPullToRefreshScrollView.setStateState(PullToRefreshBase.State.RESET);
                }
            }
        });

        mPullToRefreshScrollView.setOnScrollListener(new PullToRefreshScrollView.OnViewScrollListener() {
            @Override
            public void a(int scrollY) {
                // Both handlers get every offset in this order; setBtnRecycleStatus updates
                // lastScrollY, so it must see each offset.
                setSearchBarStatus(scrollY);
                setBtnRecycleStatus(scrollY);
            }

            @Override
            public void a(boolean isBottom) {
            }
        });

    }

    //初始化首页闪屏动画
    private void initOpenScreenAnim() {
        // Sizes the overlay to the "of new" row. Example: row top 400, bottom 700 and top action
        // bar 100 give topHeight 500 and bottom 800. With a list height of 200 and tab top 500 the
        // shift is 800-200-500 = 100, so the page scrolls 100 and the overlay height becomes 400.
        final LottieAnimationView lottieView = mHomeBinding.homeOpenScreenAnim;
        mHomeBinding.openScreenBgLayout.setVisibility(View.VISIBLE);
        int topTextLayoutHeight = 0; //需要上移的距离
        int rvMarginBottom = 0; //新品item底部位置
        int topHeight = 0; //新品item顶部位置
        if (rvHomeConfig != null) {
            // With no child at that index the positions stay 0, so the overlay gets zero height.
            if (rvHomeConfig.getChildAt(ofNewItemPos) != null) {
                topHeight = rvHomeConfig.getChildAt(ofNewItemPos).getTop() + llTopAction.getHeight();
                rvMarginBottom = rvHomeConfig.getChildAt(ofNewItemPos).getBottom() + llTopAction.getHeight();

            }
        }
        if (mRlOfNew != null && mActivity != null && mActivity.mTabLayout != null && rvOfNesRecommondPhone != null) {
            //上移内容高度rv的高度-分类tab的Top
            topTextLayoutHeight = rvMarginBottom - rvOfNesRecommondPhone.getHeight() - mActivity.mTabLayout.getTop();
        }
        Log.e("TAG", topHeight + " | " + rvMarginBottom + " | " + topTextLayoutHeight);
        // A zero or negative shift leaves the page where it is and keeps the unshifted topHeight.
        if (topTextLayoutHeight > 0) {
            ((ScrollView) mPullToRefreshScrollView.getRefreshableView()).smoothScrollBy(0, topTextLayoutHeight);
            topHeight = topHeight - topTextLayoutHeight;
        }
        CommonUtil.setViewSize(mHomeBinding.lottieLayout, CommonUtil.getDeviceWidth(), topHeight);

        lottieView.setImageAssetsFolder("images/");
        lottieView.setAnimation("home_open_screen_anim.json");
        lottieView.loop(false);
        lottieView.playAnimation();
        mHomeBinding.openScreenAnimLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHomeBinding.openScreenAnimLayout.setClickable(true);
            }
        }, 3000);
        // setOnClickListener also makes the view clickable, so the setClickable(false) after it is
        // what blocks dismissal until the delayed task re-enables clicks 3000 ms later.
        mHomeBinding.openScreenAnimLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing hides the overlay background and tells the adapter to drop its part
                // of the animation.
                mHomeBinding.openScreenBgLayout.setVisibility(View.GONE);
                homeFragmentAdapter.hideOpenScreenAnim();
            }
        });
        mHomeBinding.openScreenAnimLayout.setClickable(false);
    }

    //设置搜索栏状态
    private void setSearchBarStatus(int totalDy) {
        // Example: with mSearchBarHeight 96 and an offset of 24, alpha is 0.75 and a 160 px city
        // block gets a 120 px background; at 96 or more both views are gone.
        if (totalDy >= mSearchBarHeight) {
            llCityName.setVisibility(View.GONE);
            tvCityNameBg.setVisibility(View.GONE);
        } else {
            llCityName.setVisibility(View.VISIBLE);
            tvCityNameBg.setVisibility(View.VISIBLE);
            float alpha = (float) (mSearchBarHeight - totalDy) / mSearchBarHeight;
            llCityName.setAlpha(alpha);
            int cityNameBgWidth = (int) (alpha * tvCityNameWidth);
            CommonUtil.setLayoutWidth(tvCityNameBg, cityNameBgWidth);
        }
    }

    //设置底部回收按钮
    private void setBtnRecycleStatus(int totalDy) {
        if (showBtnRecycle) {
            // Fallback used when the recycle row's child is not laid out at that index.
            int top = 10;
            if (rvHomeConfig != null) {
                if (rvHomeConfig.getChildAt(btnRecycleItemPos) != null) {
                    top = rvHomeConfig.getChildAt(btnRecycleItemPos).getTop();
                }
            }

            //滑过回收按钮且向上滑动时显示底部按钮
            if (mRecycleBtn != null
                    && totalDy > top
                    && mRecycleBtn.getHeight() > 0
                    && !upToDown && totalDy <= lastScrollY) {
                mBottomRecyclerTv.setVisibility(View.VISIBLE);
                float alpha;
                // Example: row top 300, button height 50 and offset 320 give alpha 0.4; from
                // offset 350 up, alpha is 1.
                if (totalDy >= top + mRecycleBtn.getHeight()) {
                    alpha = 1.0f;
                } else {
                    alpha = (float) (totalDy - top) / mRecycleBtn.getHeight();
                }
                mBottomRecyclerTv.setAlpha(alpha);
            } else {
                mBottomRecyclerTv.setVisibility(View.GONE);
            }

            //记录滑动方向
            if (totalDy >= lastScrollY) {
                if (totalDy == lastScrollY && !upToDown) {
                    upToDown = false;
                } else {
                    upToDown = true;
                }
            } else {
                upToDown = false;
            }
            lastScrollY = totalDy;

        }

    }

    private void translateFloatImg(View view, float startTranslationX, float endTranslationX, float startAlpha, float endAlpha) {
        // ObjectAnimator exists from API 11; below that the view is not animated.
        if (Build.VERSION.SDK_INT >= 11) {
            // Slides the view from the start X offset to the end one while changing alpha, over
            // 800 ms.
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha),
                    PropertyValuesHolder.ofFloat("translationX", startTranslationX, endTranslationX));
            objectAnimator.setDuration(800).start();
        }
    }

    /**
     * 请求首页数据，首次加载成功时检查版本并获取配置
     */
    private void requestHomeInfo() {
        //先获取占位符 这个需要先获取
        getProductPlaceHolder();
        //获取首页的配置
        homeModel.getSosConfigs(getActivity())
                .subscribe(sosApiResEntity -> {
                    mPullToRefreshScrollView.d();
                    // 检查版本更新，只在第一次时检查
                    if (!isHomeHasLoaded) {
                        // Runs once per fragment instance, on the first success; later reloads
                        // skip the version check and config fetch.
                        doCheckVersion();
                        getConfig();
                        isHomeHasLoaded = true;
                    }

                    // Clears both layers, so a reload started from the no-network page removes
                    // that page on success.
                    showLoadingUI(false);
                    showNoNetworkUI(false);
                    // The rows are rebuilt before report info is requested, and the 1031 check
                    // comes last.
                    initHomeSosData(sosApiResEntity.getData());
                    // 获取报告相关信息
                    requestReportInfo();
                    //返回码1031时跳转城市选择
                    if (isAdded() && "1031".equals(sosApiResEntity.getCode())) {
                        // isAdded guards startActivity, which throws when the fragment is
                        // detached.
                        startActivity(new Intent(getActivity(), CitySelectActivity.class));
                    }

                }, throwable -> {
                    mPullToRefreshScrollView.d();
                    // Before any success the full no-network page with its reload button appears;
                    // after one, old content stays and only a toast shows.
                    if (isAdded() && !isHomeHasLoaded) {
                        showNoNetworkUI(true);
                    } else {
                        ToastUtil.showToast("加载错误");
                    }
                });

    }

    private void doCheckVersion() {
        homeModel.getVersionInfo(mActivity)
                .subscribe(new Consumer<SingletonResponseEntity<VersionInfoEntity>>() {
                    @Override
                    public void accept(SingletonResponseEntity<VersionInfoEntity> versionInfoEntitySingletonResponseEntity) throws Exception {
                        try {
                            // An exception here, such as missing package info or null data, is
                            // caught and ignored, as is a request error.
                            String versionName = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
                            // An update is needed when compareVersion returns a negative value for
                            // installed versus server version.
                            boolean needUpdate = StringUtils.compareVersion(versionName, versionInfoEntitySingletonResponseEntity.getData().getVersion()) < 0;
                            if (needUpdate) {
                                hasNewVersion = true;
                                UpdateActivity.start(mActivity, versionInfoEntitySingletonResponseEntity.getData());
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    //初始化sos 网格ui和数据
    private void initHomeSosData(List<SosConfigEntity> configEntityList) {
        //清空列表原来的数据
        dataList.clear();
        //默认TopBar 背景色
        resetInitTopBarBgColor();
        // A null or empty list leaves dataList empty; the adapter still gets it and the animation
        // is still scheduled.
        if (!Util.isEmpty(configEntityList)) {
            int homeConfigCount = configEntityList.size();
            // Rows appear in server order; type ids not listed in the switch are skipped.
            for (int i = 0; i < homeConfigCount; i++) {
                SosConfigEntity sosModule = configEntityList.get(i);
                int moduleId = sosModule.getTypeId();
                switch (moduleId) {
                    // Type -1 adds no row; it only updates shared values and the cart count.
                    case -1:
                        initOtherEntityData(sosModule.getItemEntity(EleOtherEntity.class));
                        break;
                    // 第6个模块都是底部导航
                    case 6:
                        // Type 6 goes to the activity's bottom navigation, not to the list.
                        initBottomTab(sosModule.getItems());
                        break;
                    //类型1-5和7的等同处理
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        // Types 1–5 and 7 become rows holding the raw items; the adapter tells
                        // them apart by id.
                        dataList.add(new BaseComponentEntity(moduleId, sosModule.getItems()));
                        break;
                    // 模块类型为8为悬浮球
                    case 8:
                        // Only the first item of a type 8 module is used; an empty module hides
                        // the button.
                        if (sosModule.getItems() != null && sosModule.getItems().size() > 0) {
                            initFloatingActivity(sosModule.getItems().get(0));
                        } else {
                            iv_floating_activity.setVisibility(View.GONE);
                        }
                        break;
                    //101.商品详情
                    case 101:
                        //使用 101 类型数据
                        initProductData(moduleId, sosModule.getItemEntity(EleProductEntity.class));
                        break;
                    //102.预约回收接口
                    case 102:
                        // Type 102 adds a shop-appointment row when its entity parses.
                        initShopAppoint(moduleId, sosModule.getItemEntity(ShopOrderEntity.class));
                        break;
                    case 103:
                        //热卖数据处理
                        initHotProductRecycle(moduleId, sosModule.getItemEntityList(EleHotProductEntity.class));
                        break;
                    case 104:
                        // Taken before the add, so it is the new row's index; three earlier rows
                        // give 3.
                        btnRecycleItemPos = dataList.size();
                        BaseEleEntity itemEntity = sosModule.getItemEntity(BaseEleEntity.class);
                        dataList.add(new BaseComponentEntity(moduleId, itemEntity));//回收按钮
                        if (itemEntity != null) {
                            mRecycleTrackKey = itemEntity.getTrackKey();
                        }
                        showBtnRecycle = true;
                        break;
                    case 106:
                        // Recorded before initOfNew, which adds nothing for a null entity.
                        ofNewItemPos = dataList.size();
                        initOfNew(moduleId, sosModule.getItemEntity(EleOfNewEntity.class));
                        break;
                }
            }
        }
        // setNewData receives the same list instance the adapter was built with.
        homeFragmentAdapter.setNewData(dataList);
        //数据new的页面刷新后再启动动画
        showOpenScreenAnim();
    }

    private void showOpenScreenAnim() {
        // Skipped when VestUtil.isRecyclePhone() is true; otherwise the check waits 3000 ms so
        // rows are laid out before child positions are read.
        if (!VestUtil.isRecyclePhone()) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Plays once while AppConfigUtil reports the first run, then clears that flag.
                    if (AppConfigUtil.isFirstOpenScreenAnim()) {
                        initOpenScreenAnim();
                        AppConfigUtil.setFirstOpenScreenAnim(false);
                    }
                }
            }, 3000);
        }
    }

    private void initOfNew(int moduleId, EleOfNewEntity entity) {
        // A null entity adds no row.
        if (entity != null) {
            dataList.add(new BaseComponentEntity(moduleId, entity));
        }
    }

    private void initHotProductRecycle(int moduleId, List<EleHotProductEntity> entityList) {
        // Null is skipped, but an empty list still makes a row.
        if (entityList != null) {
            dataList.add(new BaseComponentEntity(moduleId, entityList));
        }
    }

    /**
     * 初始化门店预约数据
     */
    private void initShopAppoint(int moduleId, ShopOrderEntity shopOrderEntity) {
        if (shopOrderEntity != null) {
            //查询到可预约 上报一次 不论是不是在5公里以内
            if (shopOrderEntity.getShop() != null) {
                // Only entities with a shop are converted, since the conversion reads the shop's
                // coordinates.
                shopOrderEntity = convertShopOrderEntity(shopOrderEntity);
            }
            dataList.add(new BaseComponentEntity(moduleId, shopOrderEntity));
        }
    }

    private void initProductData(int moduleId, EleProductEntity productEntity) {
        if (productEntity != null) {
            // A coupon turns the row into type 105 and recolours the top bar; initHomeSosData
            // resets the colours first, so a later load without a coupon returns to the defaults.
            if (productEntity.getCoupon() != null) {
                moduleId = 105;
                /**处理可以查询到倒计时events*/
                PiwikUtil.trackEvent("basicInfo", "timelimitview", "android/home");
                //背景有颜色 倒计天数 调用
                resetTopBarBgColor(productEntity.getCoupon().getTitleBackgroundColor(), productEntity.getCoupon().getTitleIconColor(), productEntity.getCoupon().isStatusBarTextDeepColor());
            }
            dataList.add(new BaseComponentEntity(moduleId, productEntity)); //商品详情
            // Native products are saved for the user and their id is passed to the phone-check
            // config.
            if (productEntity.isNative()) {
                UserUtils.saveSelfProduct(productEntity);
                com.qualador.official.phonechecksystem.config.AppConfig.getProductId(productEntity.getProductId());
            }
        }
    }


    /**
     * 默认TopBar 背景色
     */
    private void resetInitTopBarBgColor() {
        // Defaults: white bar, black icons, black status bar, dark false.
        resetTopBarBgColor(null, null, null, false);
    }

    /**
     * 倒计时 TopBar 变色
     */
    private void resetTopBarBgColor(String backgroundColor, String iconColor, boolean dark) {
        // The status bar takes the same colour as the top bar.
        resetTopBarBgColor(backgroundColor, backgroundColor, iconColor, dark);
    }


    private void resetTopBarBgColor(String statusBackgroundColor, @Nullable String backgroundColor, @Nullable String iconColor, boolean dark) {
        // A malformed colour makes Color.parseColor throw; the exception is logged and the
        // remaining colour steps in the try are skipped, but the font and status-bar steps below
        // still run.
        try {
            if (TextUtils.isEmpty(backgroundColor)) {
                backgroundColor = "#FFFFFF";
            }
            llTopAction.setBackgroundColor(Color.parseColor(backgroundColor));
            if (TextUtils.isEmpty(iconColor)) {
                iconColor = "#000000";
            }
            tvCityName.setTextColor(Color.parseColor(iconColor));
            tvArrowDown.setTextColor(Color.parseColor(iconColor));
            tvRecycleCart.setTextColor(Color.parseColor(iconColor));
        } catch (Exception e) {
            Log.e("TAG", e.getLocalizedMessage());
        }
        //默认是黑色字体 不会随着title 背景色改变
        tvSearch.setTextColor(getResources().getColor(R.color.black));
        // Icon fonts are reapplied after the colour changes.
        FontHelper.setIconFontV4(tvSearch);
        FontHelper.setIconFontV4(tvArrowDown);
        FontHelper.setIconFontV4(tvRecycleCart);

        // The status colour is passed on as a string without being parsed here.
        if (TextUtils.isEmpty(statusBackgroundColor)) {
            statusBackgroundColor = "#000000";
        }
        // Stored on the activity as well as applied at once.
        mActivity.statusBarColor = statusBackgroundColor;
        mActivity.statusBarDark = dark;
        StatusBarUtil.setStatusBarColor(mActivity, statusBackgroundColor, dark);
    }

    /**
     * 设置bottomTab icon
     */
    private void initBottomTab(List<NavigationItem> items) {
        // Before onFirstUserVisible sets mActivity, tab items are dropped.
        if (mActivity != null) {
            mActivity.setNavigationItems(items);
        }
    }

    private void initFloatingActivity(final NavigationItem item) {
        // Example: at density 3 the view slides in from 114 px right to 0 while alpha goes from
        // 0.3 to 1.
        float xOffset = 38 * getResources().getDisplayMetrics().density;
        translateFloatImg(iv_floating_activity, xOffset, 0, 0.3f, 1.0f);
        iv_floating_activity.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_floating_activity.setVisibility(View.VISIBLE);
            }
        }, 100);

        ImageLoadFactory.getImageLoadManager().loadImage(iv_floating_activity, item.getImageUrl());
        iv_floating_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = item.getUrl();
                // Only links starting with "http" get the city id appended.
                if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                    path = CommonUtil.appendCityId(item.getUrl());
                }
                GrowingIoUtil.setEvarValue("Sos_Last_Recent", item.getTrackKey());
                CommonUtil.openLinkOrShare(mActivity, item.getWechatAppidOrigin(), item.getTitle(), path);
            }
        });
    }

    private void initOtherEntityData(EleOtherEntity entity) {
        if (entity != null) {
            // Fewer than two pickup types, or none, are stored as 1; a list of 3 stores 3.
            if (entity.getSupportPickupTypes() != null && entity.getSupportPickupTypes().size() > 1) {
                UserUtils.setRecycleTypeCount(entity.getSupportPickupTypes().size());
            } else {
                UserUtils.setRecycleTypeCount(1);
            }
            //其他数据
            if (entity.getCityId() != 0) {
                LocationUtil.saveCityId(entity.getCityId());
            }
            // This fragment receives the event itself in onRefreshCartEvent on the main thread.
            EventBus.getDefault().post(new CartNumEvent(entity.getCartCount()));
        }
    }

    /***
     * 计算门店距离并标记是否在5公里以内
     */
    private ShopOrderEntity convertShopOrderEntity(ShopOrderEntity params) {
        ShopEntity shopEntity = params.getShop();
        // Locations with an empty provider are used only for the distance maths.
        Location userLoction = new Location("");
        userLoction.setLatitude(UserUtils.getLatitude());
        userLoction.setLongitude(UserUtils.getLongitude());
        Location shopLocation = new Location("");
        shopLocation.setLatitude(shopEntity.getLatitude().floatValue());
        shopLocation.setLongitude(shopEntity.getLongitude().floatValue());
        // distanceTo returns metres.
        double distance = userLoction.distanceTo(shopLocation);//单位：米m
        PiwikUtil.trackEvent("basicInfo", "shoprecycleshowcount", "android/home");
        //设置距离
        shopEntity.setDistanceStr(ShopRecyclerViewAdapter.formatDistance(shopEntity.getLatitude().floatValue(), shopEntity.getLongitude().floatValue()));
        // Every converted shop is marked nearest.
        shopEntity.setNearest(true);
        // Example: 4999.9 m is within, 5000 m is not; the same object is mutated and returned.
        if (distance < 5000) {
            shopEntity.setWithinFiveKm(true);
        } else {
            shopEntity.setWithinFiveKm(false);
        }
        return params;
    }

    //收到通知之后 调整购物车产品个数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCartEvent(CartNumEvent cartNumEvent) {
        // Runs on the main thread, so the badge can be updated directly.
        initRecycleCartNum(cartNumEvent.getCartCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String string) {
        // Other string events are ignored.
        if ("login_success".equals(string)) {
            requestReportInfo();
        }
    }

    //更新购物车数量
    private void initRecycleCartNum(int productNum) {
        // The count is stored even when it is zero; only positive counts show the badge.
        UserUtils.setRecycleCartCount(productNum);
        if (productNum > 0) {
            tvCartProductNum.setVisibility(View.VISIBLE);
            tvCartProductNum.setText(productNum + "");
        } else {
            tvCartProductNum.setVisibility(View.GONE);
        }
    }


    public void getConfig() {
        homeModel.loadConfigString()
                .subscribe(str -> {
                    // The parsed config is saved for the user, then drives the floating button.
                    mConfigEntity = GsonUtils.fromJson(str, ConfigEntity.class);
                    UserUtils.saveAppConfig(mConfigEntity);
                    // 初始化
                    initFloatingActivity(mConfigEntity);

                }, e -> {
                    // Failure shows an error toast and leaves the floating button unchanged.
                    ToastUtils.showErrorToast(mActivity, "服务器异常");
                });
    }

    /**
     * 初始化悬浮球
     */
    private void initFloatingActivity(ConfigEntity configEntity) {
        // All three fields must be non-empty, or the button is hidden.
        if (configEntity == null ||
                TextUtils.isEmpty(configEntity.getFloatingActivityImgUrl())
                || TextUtils.isEmpty(configEntity.getFloatingActivityRouteUrl())
                || TextUtils.isEmpty(configEntity.getFloatingActivityTitle())) {
            iv_floating_activity.setVisibility(View.GONE);
        } else {
            float xOffset = 38 * getResources().getDisplayMetrics().density;
            translateFloatImg(iv_floating_activity, xOffset, 0, 0.3f, 1.0f);
            iv_floating_activity.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iv_floating_activity.setVisibility(View.VISIBLE);
                }
            }, 100);

            ImageLoadFactory.getImageLoadManager().loadImage(iv_floating_activity, configEntity.getFloatingActivityImgUrl());
            iv_floating_activity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The city id is added to the route before opening it in the browser screen.
                    String path = CommonUtil.appendCityId(configEntity.getFloatingActivityRouteUrl());
                    BrowserActivity.start(mActivity, path, configEntity.getFloatingActivityTitle());
                }
            });
        }

    }

    public void requestReportInfo() {
        // Does nothing before onFirstUserVisible sets mActivity.
        if (mActivity != null) {
            homeModel.getInspection(mActivity)
                    .subscribe(inspectionEntitySingletonResponseEntity -> {
                        mActivity.inspectionEntity = inspectionEntitySingletonResponseEntity.getData();
                        // With no report, coupons are fetched; with a report, a logged-in user and
                        // the flag armed, the banner shows once and the flag is cleared.
                        if (mActivity.inspectionEntity == null) {
                            // fetch coupon data
                            requestCoupon();
                        } else if (UserUtils.getLoginStatus()
                                && AppConfigUtil.isReopenAhsApp()) {
                            mActivity.showReportBanner(llTopAction.getHeight());
                            // 重置状态
                            AppConfigUtil.setReopenAhsApp(false);
                        }
                    }, throwable -> {
                        // A request error also falls back to coupons.
                        requestCoupon();
                    });
        }
    }

    public void requestCoupon() {
        // Example: a pull-to-refresh requests report info again, but coupons are not fetched a
        // second time.
        if (mActivity != null && !isCouponRequested) {
            isCouponRequested = true;
            mActivity.fetchCoupons();
        }
    }

    /**
     * 选择城市之后，需要刷新首页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeCityEvent event) {
        // The label uses the event's name, then the whole page reloads.
        tvCityName.setText(CommonUtil.truncate(event.getCityName(), 5));
        requestHomeInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShopOrderInfo(final ShopOrderEvent event) {
        // Only the value "refresh" reloads the page.
        if ("refresh".equals(event.getValue())) {
            //获取首页的配置
            requestHomeInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReportInfo(ReportRefreshEvent updateReportInfo) {
    }

    // 加载中
    private void showLoadingUI(boolean isShow) {
        View view = null;
        // Looked up on each call; bringToFront puts the layer above its siblings.
        view = this.view.findViewById(R.id.loading_layout_id);
        if (view != null) {
            if (isShow) {
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    // 没有网络的处理
    private void showNoNetworkUI(boolean isShow) {
        View view = null;
        // Same pattern as showLoadingUI, applied to the no-network layer.
        view = this.view.findViewById(R.id.no_network_layout_id);
        if (view != null) {
            if (isShow) {
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.ll_reload)
    public void onReloadBtnClicked() {
        // The loading layer shows first; the success callback hides both layers.
        showLoadingUI(true);
        requestHomeInfo();
    }

    @OnClick(R.id.ll_city_name)
    public void onCityNameClicked() {
        // Tracking is skipped when no tracker exists.
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.track().a("RecycleHome", "Click").a("CitySelect")).a(piwikTracker);
        }
        Intent intent = new Intent(getActivity(), CitySelectActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.tv_search)
    public void onClickSearch(View view) {
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.track().a("RecycleHome", "Click").a("Search")).a(piwikTracker);
        }
        // The search variable is set to "NA" before opening search.
        GrowingIoUtil.setEvarValue("search", "NA");
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick({R.id.rl_recycle_cart, R.id.tv_bottom_recycle})
    public void onBtnClick(View view) {
        // Handles both the cart entry and the bottom recycle button.
        switch (view.getId()) {
            case R.id.tv_bottom_recycle:
                MobclickAgent.onEvent(getContext(), "home_new_sale_phone");
                PiwikUtil.trackEvent("basicInfo", "ctaclick", "android/home");
                // The key was stored from the type 104 row.
                GrowingIoUtil.setEvarValue("Sos_Last_Recent", mRecycleTrackKey + "_bottom");
                //页面跳转
                ARouterManage.openCategory(mActivity, 1);
                break;
            case R.id.rl_recycle_cart:
                // Opens the cart screen.
                ARouterManage.openNewCart(getActivity());
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the history only when a user token is present.
        if (!TextUtils.isEmpty(AppApplication.getInstance().userToken)) {
            mActivity.requestOfNewProductHistory();
        }
    }

    private void getProductPlaceHolder() {
        // Runs before the module request; it updates the search hint, and its errors are ignored.
        homeModel.getDeviceCode(mActivity)
                .subscribe(deviceCodeConsumer, throwableConsumer);
    }

    Consumer deviceCodeConsumer = new Consumer() {
        @Override
        public void accept(Object o) throws Exception {
            // The raw Consumer needs this cast to reach the typed handler.
            handleResult((SingletonResponseEntity<String>) o);
        }

        public void handleResult(SingletonResponseEntity<String> deviceCode) throws Exception {
            // The hint is stored, then read back into the search field.
            AppConfigUtil.setSearchPlaceHolder(deviceCode.getData());
            mHomeBinding.tvSearchContent.setHint(AppConfigUtil.getSearchPlaceHolder());
        }
    };
    Consumer throwableConsumer = new Consumer() {
        @Override
        public void accept(Object o) throws Exception {
            // Errors are passed to an empty handler, so a failure leaves the previous hint.
            handleError((Throwable) o);
        }

        public void handleError(Throwable throwable) throws Exception {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }
}
