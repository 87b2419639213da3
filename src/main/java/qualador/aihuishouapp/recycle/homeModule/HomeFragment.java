/*
 * Builds the recycling home screen as a lazily loaded fragment: on first visibility it wires up
 * the views and listeners, then requests one home-info payload. That payload's banners,
 * categories, shop reservation or nearest shop, pending inquiry or device product, statistics and
 * cart count are pushed into the layout by loadDataIntoUI and its helpers. The payload stays in
 * mHomeInfoEntity and is read again by the click handlers, while isHomeHasLoaded decides whether a
 * failure shows the full no-network overlay or only a toast. Pull-to-refresh, an EventBus city
 * change and a shop-order "refresh" event all rerun requestHomeInfo; the bus is registered in
 * onActivityCreated and unregistered in onDestroy. A scroll listener moves the search bar between
 * the in-page top bar and a fixed bar, and fades the city label and a bottom recycle button.
 */
package qualador.aihuishouapp.recycle.homeModule;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentIndexBinding;
import qualador.aihuishouapp.github.mikephil.charting.utils.Utils;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.cityselect.CitySelectActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.recycle.OrderShopActivity;
import qualador.aihuishouapp.recycle.activity.recycle.ShopOrderSuccessActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopCheckActivity;
import qualador.aihuishouapp.recycle.adapter.HomeCategoryAdapter;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.LocationUtil;
import qualador.aihuishouapp.recycle.common.MathRandomUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.AbTestConfig;
import qualador.aihuishouapp.recycle.entity.BannerEntity;
import qualador.aihuishouapp.recycle.entity.ConfigEntity;
import qualador.aihuishouapp.recycle.entity.HomeCategoryEntity;
import qualador.aihuishouapp.recycle.entity.HomeInfoEntity;
import qualador.aihuishouapp.recycle.entity.ShopOrderEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.StatisticsEntity;
import qualador.aihuishouapp.recycle.events.CartNumEvent;
import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.homeModule.adapter.HotProductRecycleAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.InquiryHomeRecord;
import qualador.aihuishouapp.recycle.homeModule.model.HomeModel;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.widget.XBanner;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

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
 * Registered under this ARouter path so other screens can open the fragment by route string
 * instead of by class.
 */
@Route(path = "/homemodule/index")
public class HomeFragment extends BaseLazyFragment {

    /**
     * Set to true by the first response whose code is "200" or "1031". While it is false, a
     * response also triggers the activity's background refresh and getConfig, and a request
     * failure shows the no-network overlay instead of a toast.
     */
    private boolean isHomeHasLoaded = false;

    /**
     * Width last applied to tvCityNameBg, so the pre-draw listener resizes the background only
     * when tvCityName's measured width changes. Because it starts at 0, the first nonzero
     * measurement always causes exactly one resize.
     */
    private int lastCityNameWidth;

    /**
     * Fixed category slots; initCategoryItem fills each icon/text pair by matching the category id
     * (1 phone, 3 digital, 5 laptop, 6 tablet, 22 photography) and makes the icon visible.
     */
    @BindView(R.id.iv_category_phone)
    ImageView iv_category_phone;
    @BindView(R.id.tv_category_phone)
    TextView tv_category_phone;
    @BindView(R.id.iv_category_digital)
    ImageView iv_category_digital;
    @BindView(R.id.tv_category_digital)
    TextView tv_category_digital;
    @BindView(R.id.iv_category_laptop)
    ImageView iv_category_laptop;
    @BindView(R.id.tv_category_laptop)
    TextView tv_category_laptop;
    @BindView(R.id.iv_category_tablet)
    ImageView iv_category_tablet;
    @BindView(R.id.tv_category_tablet)
    TextView tv_category_tablet;
    @BindView(R.id.iv_category_photography)
    ImageView iv_category_photography;
    @BindView(R.id.tv_category_photography)
    TextView tv_category_photography;
    /**
     * Its top and height define the scroll band over which mBottomRecyclerTv fades in, so it must
     * be laid out before the scroll listener can show that bottom button.
     */
    @BindView(R.id.mRecycleBtn)
    public TextView mRecycleBtn;
    @BindView(R.id.mBanner)
    public XBanner mBanner;
    @BindView(R.id.mCategoryRv)
    public RecyclerView mCategoryRv;
    @BindView(R.id.mPullToRefreshScrollView)
    public PullToRefreshScrollView mPullToRefreshScrollView;
    /**
     * Host activity, assigned in onFirstUserVisible; the refresh listener and several navigation
     * calls use it, so it is null before the fragment is first shown.
     */
    private RecycleIndexActivity mActivity;
    private HotProductRecycleAdapter mProductAdapter;
    @BindView(R.id.tvTopShopName)
    TextView tvTopShopName;
    @BindView(R.id.iv_shop_icon)
    ImageView ivShopIcon;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_shop_recycle_status)
    TextView tvShopRecycleStatus;
    /**
     * Category row container, made visible by loadCategoryInfo once categories arrive.
     */
    @BindView(R.id.ll_all_shop)
    LinearLayout ll_category_brand;
    @BindView(R.id.mTopBar)
    public RelativeLayout mTopBar;
    @BindView(R.id.mSearchLl)
    public RelativeLayout mSearchLl;
    @BindView(R.id.tvCityName)
    TextView tvCityName;
    @BindView(R.id.tvCityNameBg)
    TextView tvCityNameBg;
    /**
     * Full width of tvCityName captured at pre-draw; the scroll listener scales it by the fade
     * alpha to shrink tvCityNameBg.
     */
    private int tvCityNameWidth;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.mPriceLl)
    RelativeLayout mLlProduct;
    @BindView(R.id.mProductImg)
    ImageView mProductImg;
    @BindView(R.id.mPrductName)
    TextView mProductName;
    @BindView(R.id.mProductTopPrice)
    TextView mProductTopPrice;
    @BindView(R.id.mProductPriceTip)
    TextView mProductPriceTip;
    @BindView(R.id.iv_floating_activity)
    ImageView iv_floating_activity;
    /**
     * Fixed bar that takes mSearchLl once the page scrolls past mSeatrchBarHeight. The search view
     * is moved between this bar and mTopBar, so it has exactly one parent at a time.
     */
    @BindView(R.id.mFixedSearchLlRl)
    public RelativeLayout mFixedTopBar;
    /**
     * Assigned from the pull-to-refresh container only when scrollToTop runs.
     */
    public ScrollView mScrollView;
    @BindView(R.id.mBottomRecyclerTv)
    public TextView mBottomRecyclerTv;
    /**
     * Holds mTopBar's top offset, recorded on every pre-draw. It serves both as the scroll
     * threshold for pinning the search bar and as the divisor of the city-label fade.
     */
    private int mSeatrchBarHeight;
    /**
     * Latest home payload, assigned before the result code is checked. getPhoneInfo, the shop
     * helpers and the click handlers all read it.
     */
    public HomeInfoEntity mHomeInfoEntity;
    /**
     * Nearest shop returned by getNearbyShop, with its distance text and nearest flag set here. It
     * stays null until a shop arrives, and the rl_shop click opens OrderShopActivity only when it
     * is set.
     */
    private ShopEntity mShopEntity;
    @BindView(R.id.tvAllShopLayout)
    LinearLayout llAllShopLayout;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_recycle_product_num)
    TextView tvCartProductNum;
    /**
     * Id of the device product found by getDeviceProduct; it stays null until that lookup
     * succeeds, and onClickQuotePrice navigates only when it is set.
     */
    private Integer productId;
    /**
     * Injected in onCreate; every request method depends on it, so injection must precede
     * onFirstUserVisible.
     */
    @Inject
    HomeModel homeModel;
    /**
     * Root of the data-bound layout; showLoadingUI and showNoNetworkUI look up their overlays
     * under it.
     */
    private View view;
    @BindView(R.id.tvSelfPhoneOperate)
    TextView tvSelfPhoneOperate;
    @BindView(R.id.tvSelfPhoneTitle)
    TextView tvSelfPhoneTitle;
    @BindView(R.id.rl_shop)
    public FrameLayout mMapFl;
    @BindView(R.id.tvSelfPhoneTips)
    TextView tvSelfPhoneTips;
    /**
     * Adapter over the shared mCategoryList, which is refilled in place so this adapter only needs
     * notifyDataSetChanged.
     */
    private HomeCategoryAdapter mCategoryAdapter;
    private FragmentIndexBinding mHomeBinding;
    /**
     * Scroll position from the previous scroll callback, compared with the new one to decide
     * direction and whether the bottom button may show.
     */
    int lastScrollY = 0;
    //true:向下滑动 false：向上滑动
    boolean upToDown = true;

    /**
     * Sends a page-view event when a tracker exists, then injects dependencies. The injection must
     * stay here because homeModel is used as soon as the fragment first becomes visible.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.a()
                    .a("RecycleHome")
                    .a("RecycleHome")).a(tracker);
        }
        AppApplication.getInstance().getApiComponent().inject(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers so the three @Subscribe methods receive cart, city and shop-order events on
        // the main thread; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        PiwikUtil.trackEvent("basicInfo","home","android/home");
    }

    /**
     * Keeps the binding's root view so the overlay helpers can find child views without going
     * through the binding class.
     */
    @Override
    protected void initBinding(ViewDataBinding binding) {
        mHomeBinding  = (FragmentIndexBinding)binding;
        view = mHomeBinding.getRoot();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_index;
    }

    @Override
    protected boolean userDataBinding() {
        return true;
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    /**
     * Runs once, when the fragment is first shown. initUI must precede requestHomeInfo because the
     * response handlers write into the views, adapter and listeners it sets up; the loading
     * overlay appears only if no payload has loaded yet.
     */
    @Override
    protected void onFirstUserVisible() {
        mActivity = (RecycleIndexActivity) getActivity();
        initUI();
        if (!isHomeHasLoaded) {
            requestHomeInfo();
            showLoadingUI(true);
        }
    }

    /**
     * Sets up the city label, pre-draw measurements, banner, category list and the pull, head-pull
     * and scroll listeners; it runs once, from onFirstUserVisible.
     */
    private void initUI() {
        // Shows the stored location city cut to 4 characters, the same cut onChangeTabEvent
        // applies to a newly chosen city.
        tvCityName.setText(CommonUtil.truncate(AppApplication.getInstance().getLocationCity(), 4));
        // Re-reads mTopBar's top before each draw so the scroll threshold follows layout changes;
        // returning true lets the draw proceed.
        mTopBar.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mSeatrchBarHeight = mTopBar.getTop();
                return true;
            }
        });

        // Keeps tvCityNameBg as wide as tvCityName. The width check in the listener prevents a
        // layout request on every frame, which would otherwise schedule another draw each time.
        tvCityName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tvCityNameWidth = tvCityName.getWidth();
                if (lastCityNameWidth != tvCityNameWidth) {
                    //如果宽度不一致才进行重绘
                    CommonUtil.setLayoutWidth(tvCityNameBg, tvCityNameWidth);
                    lastCityNameWidth = tvCityNameWidth;
                }
                return true;
            }
        });

        // Only a pull from the top edge refreshes; pulling at the bottom does nothing.
        mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullToRefreshScrollView.getRefreshableView().setVerticalScrollBarEnabled(false);
        mBanner.setBannerStyle(6);
        // Adds a gap between neighbouring banner pages using a dimension resource.
        mBanner.getViewPager().setPageMargin(getResources().getDimensionPixelSize(R.dimen.gap_15));
        setBannerIndicatorLocation();

        //首页Banner点击相应
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Reports the 1-based slot, so position 0 is sent as "picclick/1". mBannerList has
                // the same order as the list handed to the banner, so a position indexes the
                // clicked entry.
                PiwikUtil.trackEvent("basicInfo", "picclick/" + (position + 1), "android/home");
                String url = "";
                String name = "";
                // An empty URL makes the click do nothing. Otherwise the city id is appended; URLs
                // starting with "http" open in BrowserActivity and anything else is handed to the
                // route navigator.
                if (!TextUtils.isEmpty(mBannerList.get(position).getUrl())) {
                    url = CommonUtil.appendCityId(mBannerList.get(position).getUrl());
                    name = mBannerList.get(position).getName();
                    if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        BrowserActivity.start(mActivity, url, name
                                , 3);
                    } else {
                        CommonUtil.navigateToRoute(mActivity, url);
                    }
                }
            }
        });
        //分类列表初始化化
        mCategoryAdapter = new HomeCategoryAdapter(mCategoryList);
        // Category clicks from the RecyclerView variant of the category row; the row itself is
        // hidden by loadCategoryInfo, and the fixed slots use onClickCategory instead.
        mCategoryAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null) {
                    ((TrackHelper.BaseEvent) TrackHelper.a()
                            .a("RecycleHome", "Click")
                            .a("Category")).a(tracker);
                }
                // The analytics key carries the adapter position, not the category id;
                // onClickCategory instead uses the id.
                MobclickAgent.onEvent(getContext(), "home_new_category_" + position);
                // The bounds check guards against a click on a position whose entry was dropped
                // when a reload cleared and refilled mCategoryList.
                if (mCategoryList.size() > position) {
                    HomeCategoryEntity categoryEntity = mCategoryList.get(position);
                    if (categoryEntity != null) {
                        CategoryChooseActivity.startForCategoryId(mActivity, categoryEntity.getId());
                    }
                }
            }
        });

        // Horizontal, non-reversed list.
        mCategoryRv.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.HORIZONTAL, false));
        mCategoryRv.setAdapter(mCategoryAdapter);
        //下拉刷新
        mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                // A pull reloads the home payload and also asks the host activity to refetch the
                // user profile and product info.
                requestHomeInfo();
                mActivity.fetchUserProfile();
                mActivity.fetchProductInfo();
            }
        });

        mPullToRefreshScrollView.setOnHeadPullEventListener(new PullToRefreshBase.OnHeadPullListener() {
            @Override
            public void a(int offset) {
                //越界回弹时重置状态
                if (PullToRefreshBase.State.OVERSCROLLING == mPullToRefreshScrollView.getState()) {
                    // Resets the container's state after an overscroll bounce so a later pull can
                    // start again from a reset state.
                    mPullToRefreshScrollView.setStateState(PullToRefreshBase.State.RESET);
                }
                // A negative offset means the content is pulled down: an offset of -30 gives 30 >
                // 0 and pauses banner auto-play, while 0 or a positive offset restarts it.
                if (-offset > 0) {
                    //下拉时停止轮播
                    mBanner.stopAutoPlay();
                } else {
                    mBanner.startAutoPlay();
                }
            }
        });

        mPullToRefreshScrollView.setOnScrollListener(new PullToRefreshScrollView.OnViewScrollListener() {
            @Override
            public void a(int scrollY) {
                // Pins the search bar once the scroll reaches mTopBar's top. The visibility checks
                // make the move happen only on a transition, so addView never receives a view that
                // still has a parent, which Android rejects.
                if (scrollY >= mSeatrchBarHeight) {
                    if (mFixedTopBar.getVisibility() == View.GONE) {
                        mFixedTopBar.setVisibility(View.VISIBLE);
                        mTopBar.removeView(mSearchLl);
                        mFixedTopBar.addView(mSearchLl);
                        tvCityName.setVisibility(View.GONE);
                        tvCityNameBg.setVisibility(View.GONE);
                    }
                } else {
                    if (mFixedTopBar.getVisibility() == View.VISIBLE) {
                        mFixedTopBar.setVisibility(View.GONE);
                        mFixedTopBar.removeView(mSearchLl);
                        mTopBar.addView(mSearchLl);
                        tvCityName.setVisibility(View.VISIBLE);
                        tvCityNameBg.setVisibility(View.VISIBLE);
                    }
                    // Fades the city label linearly over the threshold: with a threshold of 200
                    // and scrollY 50, alpha is 0.75 and the background shrinks to 75% of the label
                    // width; at scrollY 0 both are full.
                    float alpha = (float) (mSeatrchBarHeight - scrollY) / mSeatrchBarHeight;
                    tvCityName.setAlpha(alpha);
                    int childWidth = (int) (alpha * tvCityNameWidth);
                    CommonUtil.setLayoutWidth(tvCityNameBg, childWidth);
                }

                //当滚动到回收按钮时再触发
                if (scrollY > mRecycleBtn.getTop() && mRecycleBtn.getHeight() > 0 && (!upToDown && scrollY <= lastScrollY)) {
                    // Reached only when the scroll is past the recycle button's top, the button
                    // has a height, the previous movement was not marked downward, and the
                    // position did not grow since the last call. Any other case hides the bottom
                    // button.
                    mBottomRecyclerTv.setVisibility(View.VISIBLE);
                    float alpha = 1.0f;
                    if (scrollY >= mRecycleBtn.getTop() + mRecycleBtn.getHeight()) {
                        alpha = 1.0f;
                    } else {
                        // Partial fade inside the button's band: with a top of 800 and a height of
                        // 100, scrollY 850 gives alpha 0.5, and 900 or more gives 1.
                        alpha = (float) (scrollY - mRecycleBtn.getTop()) / mRecycleBtn.getHeight();
                    }
                    mBottomRecyclerTv.setAlpha(alpha);
                } else {
                    mBottomRecyclerTv.setVisibility(View.GONE);
                }

                //判断手势上滑还是下滑
                if (scrollY >= lastScrollY) {
                    // An unchanged position keeps the previous direction (equal with false stays
                    // false, equal with true stays true); a larger position sets true and only a
                    // strict decrease sets false.
                    if (scrollY == lastScrollY && !upToDown) {
                        //上下滑动情况可能相同,如果scrollY == lastScrollY,上次滑动还是向上滑动,则仍然处理向上滑动请求，
                        upToDown = false;
                    } else {
                        upToDown = true;
                    }
                } else {
                    upToDown = false;
                }

                // Stored after all the checks above, because they compare against the previous
                // call's value.
                lastScrollY = scrollY;
            }

            @Override
            public void a(boolean arrivedBottom) {

            }
        });
    }

    /**
     * Animates horizontal offset and opacity together over 800 ms. The API 11 check matches the
     * level where property animators were added. For example, with density 3, initFloatingActivity
     * starts the image 114 px right and 0.3 opaque and ends it at 0 and 1.
     */
    private void translateFloatImg(View view, float fromXDelta, float toValue, float fromAlpha, float toAlpha) {
        if (Build.VERSION.SDK_INT >= 11) {
            PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", fromXDelta, toValue);
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", fromAlpha, toAlpha);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, alpha, translationX);
            objectAnimator.setDuration(800).start();
        }
    }

    /**
     *
     * @param scrollY 0 - mActionBarSize
     */
    private void toggleSearchView(int scrollY) {
        // Fades mSearchLl over the status-bar height: with a height of 60, scrollY 15 gives alpha
        // 0.75, anything beyond 60 gives 0, and zero or negative input restores full opacity.
        int mActionBarSize = CommonUtil.getStatusBarHeight(mContext);
        if (scrollY > 0) {
            float scrollRate = scrollY > mActionBarSize ? 0 : (float) (mActionBarSize - scrollY) / mActionBarSize;
            mSearchLl.setAlpha(scrollRate);
        } else {
            mSearchLl.setAlpha(1f);
        }
    }

    /**
     * Single entry point for loading the home payload: used on first show, pull-to-refresh,
     * reload, city change and shop-order refresh. Both callbacks start by calling d() on the pull
     * container.
     */
    private void requestHomeInfo() {
        homeModel.getHomeBanner(getActivity())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        @SuppressWarnings("unchecked")
                        SingletonResponseEntity<HomeInfoEntity> resultEntity = (SingletonResponseEntity<HomeInfoEntity>) o;
                        mPullToRefreshScrollView.d();
                        // A city id of 0 leaves the saved city untouched; any other value is
                        // stored through LocationUtil.
                        if (resultEntity.getData().getCityId() != 0) {
                            LocationUtil.saveCityId(resultEntity.getData().getCityId());
                        }

                        // Runs only until a load succeeds. Because isHomeHasLoaded is set further
                        // down and only for codes "200" and "1031", a response with another code
                        // repeats the background refresh and config fetch next time.
                        if (!isHomeHasLoaded ){
                            ((RecycleIndexActivity) getActivity()).onBackgroundRefresh();
                            getConfig();
                        }

                        // The payload is stored and the phone card refreshed before the code is
                        // checked, so getPhoneInfo runs for every response, including ones that
                        // are not rendered below.
                        mHomeInfoEntity = resultEntity.getData();
                        getPhoneInfo();
                        // isAdded keeps view updates and startActivity from running once the
                        // fragment is detached. Code "200" renders the payload; code "1031"
                        // renders it too and then opens city selection. Any other code leaves the
                        // overlays as they were.
                        if (isAdded() && "200".equals(resultEntity.getCode())) {
                            showLoadingUI(false);
                            showNoNetworkUI(false);
                            isHomeHasLoaded = true;
                            loadDataIntoUI();
                        } else if (isAdded() && "1031".equals(resultEntity.getCode())) {
                            showLoadingUI(false);
                            showNoNetworkUI(false);
                            loadDataIntoUI();
                            isHomeHasLoaded = true;

                            startActivity(new Intent(getActivity(), CitySelectActivity.class));
                        }
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Before any successful load, the no-network overlay with its reload
                        // button replaces the page; after that, or when detached, a toast is shown
                        // and the existing content stays.
                        mPullToRefreshScrollView.d();
                        if (isAdded() && !isHomeHasLoaded) {
                            showNoNetworkUI(true);
                        } else {
                            ToastUtil.showToast("加载错误");
                        }
                    }
                });
    }

    /**
     * Copies the payload into stored user settings and the view helpers. loadCategoryInfo needs
     * mCategoryAdapter from initUI, and initShopInfo may start its own nearby-shop request.
     */
    private void loadDataIntoUI() {
        if (mHomeInfoEntity != null) {
            //设置当前城市支持几种回收方式
            if (mHomeInfoEntity.getSupportPickupTypes() != null && mHomeInfoEntity.getSupportPickupTypes().size() > 1) {
                UserUtils.setRecycleTypeCount(mHomeInfoEntity.getSupportPickupTypes().size());
            } else {
                UserUtils.setRecycleTypeCount(1);
            }

            UserUtils.getLoginUser();
            //累计统计数据
            if (mHomeInfoEntity.getStatistics() != null) {
                StatisticsEntity statistics = mHomeInfoEntity.getStatistics();
                // Cumulative user count, rank and order count are formatted and saved for use
                // outside this fragment; the rank is multiplied by 100 and given a percent sign.
                UserUtils.setGuarantee1(Utils.a(statistics.getUserCount()));
                UserUtils.setGuarantee2(statistics.getRank() * 100 + "%");
                UserUtils.setGuarantee3(Utils.a(statistics.getOrderCount()));
            }
            loadBanner(mHomeInfoEntity.getBanners());
            loadHotProduct(mHomeInfoEntity.getHotProducts());
            loadCategoryInfo(mHomeInfoEntity.getCategories());
            initShopInfo(mHomeInfoEntity.getShopReservationOrder());
            initRecycleCartNum(mHomeInfoEntity.getCartCount());
        }
    }

    /**
     * With a reservation in the payload, the shop card shows its shop name and date. Otherwise the
     * nearest shop is fetched: under 5,000 m it is recommended with its distance, farther away the
     * card falls back to resetShopInfo, and a null shop or an error hides the card.
     */
    private void initShopInfo(ShopOrderEntity mShopReservationOrder) {

        if (mHomeInfoEntity.getShopReservationOrder() != null) {
            ShopOrderEntity shopReservationOrder = mHomeInfoEntity.getShopReservationOrder();
            tvShopRecycleStatus.setText("预约成功");
            tvTopShopName.setText(shopReservationOrder.getShop().getName());
            tvDistance.setText("预约时间：" + shopReservationOrder.getDateStr());
            showShopLayout();
        } else {
            homeModel.getNearbyShop()
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ShopEntity shopEntity = (ShopEntity) o;
                            if (shopEntity != null) {
                                // The two Location objects only carry coordinates for distanceTo,
                                // which returns the straight-line distance in metres used by the 5
                                // km threshold below.
                                Location mLocation = new Location("");
                                mLocation.setLatitude(UserUtils.getLatitude());
                                mLocation.setLongitude(UserUtils.getLongitude());
                                Location shopLocation = new Location("");
                                shopLocation.setLatitude(shopEntity.getLatitude().floatValue());
                                shopLocation.setLongitude(shopEntity.getLongitude().floatValue());
                                double distance = mLocation.distanceTo(shopLocation);
                                Tracker tracker = AppApplication.getPiwikTracker();
                                if (tracker != null) {
                                    ((TrackHelper.BaseEvent) TrackHelper.a()
                                            .a("showcount", "shoprecycleshowcount")
                                            .a("android/home")).a(tracker);
                                }

                                mShopEntity = shopEntity;
                                showShopLayout();

                                // The displayed distance text comes from formatDistance on the
                                // shop coordinates, separately from the numeric distance that
                                // picks the branch.
                                String format = ShopRecyclerViewAdapter.formatDistance(shopEntity.getLatitude().floatValue(), shopEntity.getLongitude().floatValue());
                                mShopEntity.setDistanceStr(format);
                                mShopEntity.setNearest(true);
                                ImageLoadFactory.getImageLoadManager().loadImage(ivShopIcon, shopEntity.getImgUrl());
                                if (distance < 5000) {
                                    tvShopRecycleStatus.setText("为你推荐");
                                    tvTopShopName.setText("前往门店回收");
                                    tvDistance.setText("最近的门店距您" + format);
                                } else {
                                    resetShopInfo();
                                }
                            } else {
                                hideShopLayout();
                            }
                        }
                    }, new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            hideShopLayout();
                        }
                    });
        }
    }

    /**
     * Delivered on the main thread, so the badge can be updated directly when another screen
     * changes the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCartEvent(CartNumEvent cartNumEvent) {
        initRecycleCartNum(cartNumEvent.getCartCount());
    }

    /**
     * 更新购物车中商品数量
     */
    private void initRecycleCartNum(int mRecycleCartCount) {
        // The count is stored before the badge is drawn; only a positive count shows the badge, so
        // 0 or a negative value hides it.
        UserUtils.setRecycleCartCount(mRecycleCartCount);
        if (mRecycleCartCount > 0) {
            tvCartProductNum.setVisibility(View.VISIBLE);
            tvCartProductNum.setText(mRecycleCartCount + "");
        } else {
            tvCartProductNum.setVisibility(View.GONE);
        }
    }

    /**
     * When true, the rl_shop click opens the reservation-success page with its flag false.
     * initABTest and getShopInfo set it.
     */
    boolean isClose = false;

    /**
     * 初始化实验功能
     */
    private void initABTest(List<AbTestConfig> abTestConfigList) {
        // Shows any reservation first, then saves each server config. A config marked as an A/B
        // test gets a random group from its two rates only when no group is stored, so an assigned
        // group persists. The "homeshoprecycle" switch then loads the nearest shop or hides the
        // card; a null or empty list sets isClose.
        isClose = false;
        if (mHomeInfoEntity.getShopReservationOrder() != null) {
            ShopOrderEntity shopReservationOrder = mHomeInfoEntity.getShopReservationOrder();
            tvShopRecycleStatus.setText("预约成功");
            tvTopShopName.setText(shopReservationOrder.getShop().getName());
            tvDistance.setText("预约时间：" + shopReservationOrder.getDateStr());
            showShopLayout();
        }

        if (abTestConfigList != null && abTestConfigList.size() != 0) {
            for (AbTestConfig config : abTestConfigList) {
                AppConfigUtil.saveAbTestConfig(config.getFounctionName(), config);
                Log.e("TAG", config.getFounctionName() + " " + AppConfigUtil.getAbTestType(config.getFounctionName()));
                if (config.isABTest() && TextUtils.isEmpty(AppConfigUtil.getAbTestType(config.getFounctionName()))) {
                    AppConfigUtil.saveAbTestType(config.getFounctionName(), MathRandomUtil.randomGroup(config.getRateA(), config.getRateB()));
                }
            }

            if (AppConfigUtil.isFunctionEnabled("homeshoprecycle")) {
                isClose = false;
                if (mHomeInfoEntity.getShopReservationOrder() == null) {
                    getShopInfo();
                }
            } else {
                isClose = true;
                if (mHomeInfoEntity.getShopReservationOrder() == null) {
                    hideShopLayout();
                }
            }
        } else {
            isClose = true;
        }
    }

    private ConfigEntity mConfigEntity;

    /**
     * 获取配置信息
     */
    public void getConfig() {
        // Fetched once per first successful load; the JSON string is parsed into ConfigEntity,
        // saved through UserUtils, and used to set up the floating activity image. A failure only
        // shows an error toast.
        homeModel.loadConfigString()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String configString = (String) o;
                        mConfigEntity = GsonUtils.fromJson(configString, ConfigEntity.class);
                        UserUtils.saveAppConfig(mConfigEntity);
                        initFloatingActivity(mConfigEntity);
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ToastUtils.showErrorToast(mActivity,
                                "服务器异常");
                    }
                });
    }

    /**
     * Fills the product card in one of two modes. A pending inquiry in the payload shows that
     * product with its estimated price, plus a fall warning when the fall price is positive.
     * Without one, the card describes this device, using getDeviceProduct to find the matching
     * product and its top price.
     */
    public void getPhoneInfo() {
        if (mHomeInfoEntity != null && mHomeInfoEntity.getInquiryRecord() != null) {
            final InquiryHomeRecord inquiryHomeRecord = mHomeInfoEntity.getInquiryRecord();
            tvSelfPhoneTitle.setText("待提交订单");
            tvSelfPhoneOperate.setText("立即提交");
            mLlProduct.setVisibility(View.VISIBLE);
            GlideLoadImageMananger.getInstance().loadImage(mProductImg, inquiryHomeRecord.getProductImg());
            mProductName.setText(inquiryHomeRecord.getProductName());
            // A null or non-positive price hides the price, its label and the fall tip, so a price
            // of 0 shows only the image and name.
            if (inquiryHomeRecord.getPrice() != null && inquiryHomeRecord.getPrice().intValue() > 0) {
                mProductTopPrice.setText("" + inquiryHomeRecord.getPrice());
                mProductPriceTip.setText(Html.fromHtml(getString(R.string.home_estimated_price_txt)));
                mProductPriceTip.setVisibility(View.VISIBLE);
                mProductTopPrice.setVisibility(View.VISIBLE);
                if (inquiryHomeRecord.getFallPrice() != null && inquiryHomeRecord.getFallPrice().intValue() > 0) {
                    tvSelfPhoneTips.setVisibility(View.VISIBLE);
                    tvSelfPhoneTips.setText("预计一周后下跌¥" + inquiryHomeRecord.getFallPrice());
                }
            } else {
                mProductPriceTip.setVisibility(View.GONE);
                mProductTopPrice.setVisibility(View.GONE);
                tvSelfPhoneTips.setVisibility(View.GONE);
            }
        } else {
            tvSelfPhoneTips.setVisibility(View.GONE);
            tvSelfPhoneTitle.setText("本机估价");
            tvSelfPhoneOperate.setText("立即回收");
            // A null product or an error hides the whole card; each outcome is reported as a show
            // or hide event. The product id is kept for onClickQuotePrice.
            homeModel.getDeviceProduct().subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    com.qualador.official.phonechecksystem.entity.ProductEntity productEntity =
                            (com.qualador.official.phonechecksystem.entity.ProductEntity) o;
                    if (productEntity == null) {
                        mLlProduct.setVisibility(View.GONE);
                    } else {
                        productId = productEntity.getIdProduct();
                        mLlProduct.setVisibility(View.VISIBLE);
                        GlideLoadImageMananger.getInstance().loadImage(mProductImg, productEntity.getProductImgUrl());
                        mProductName.setText(productEntity.getProductName());
                        if (productEntity.getMaxPrice() != null && productEntity.getMaxPrice().intValue() > 0) {
                            mProductTopPrice.setText("" + productEntity.getMaxPrice());
                            mProductPriceTip.setText(Html.fromHtml(getString(R.string.home_self_phone_top_price_txt)));
                            mProductPriceTip.setVisibility(View.VISIBLE);
                            mProductTopPrice.setVisibility(View.VISIBLE);
                        } else {
                            mProductPriceTip.setVisibility(View.GONE);
                            mProductTopPrice.setVisibility(View.GONE);
                        }
                        MobclickAgent.onEvent(getContext(), "home_self_inquiry_btn_show");
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mLlProduct.setVisibility(View.GONE);
                    MobclickAgent.onEvent(getContext(), "home_self_inquiry_btn_hide");
                }
            });
        }
    }

    private void initFloatingActivity(final ConfigEntity configEntity) {
        // Image URL, route URL and title must all be non-empty; if any is missing, or the config
        // is null, the floating image stays hidden.
        if (configEntity != null && !TextUtils.isEmpty(configEntity.getFloatingActivityImgUrl())
                && !TextUtils.isEmpty(configEntity.getFloatingActivityRouteUrl())
                && !TextUtils.isEmpty(configEntity.getFloatingActivityTitle())) {

            float density = getResources().getDisplayMetrics().density;
            // 初始化位置
            translateFloatImg(iv_floating_activity, 38 * density, 0, 0.3f, 1f);
            // 设置显示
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
                    // The city id is appended at click time, so the route reflects the city
                    // current when tapped.
                    final String url = CommonUtil.appendCityId(configEntity.getFloatingActivityRouteUrl());
                    BrowserActivity.start(mActivity, url, configEntity.getFloatingActivityTitle());
                }
            });

        } else {
            iv_floating_activity.setVisibility(View.GONE);
        }
    }

    public void getShopInfo() {
        // When the payload disables shop reservations, the card is hidden and isClose set without
        // any request. Otherwise this follows initShopInfo's nearest-shop logic, loading the shop
        // icon only in the under-5,000 m branch.
        if (!mHomeInfoEntity.isShopReservationOrderEnable()) {
            hideShopLayout();
            isClose = true;
        } else {
            homeModel.getNearbyShop()
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ShopEntity shopEntity = (ShopEntity) o;
                            if (shopEntity != null) {
                                Location mLocation = new Location("");
                                mLocation.setLatitude(UserUtils.getLatitude());
                                mLocation.setLongitude(UserUtils.getLongitude());
                                Location shopLocation = new Location("");
                                shopLocation.setLatitude(shopEntity.getLatitude().floatValue());
                                shopLocation.setLongitude(shopEntity.getLongitude().floatValue());
                                double distance = mLocation.distanceTo(shopLocation);
                                PiwikUtil.trackEvent("basicInfo", "shoprecycleshowcount"
                                        , "android/home");

                                mShopEntity = shopEntity;
                                showShopLayout();

                                String format = ShopRecyclerViewAdapter.formatDistance(shopEntity.getLatitude().floatValue(), shopEntity.getLongitude().floatValue());
                                mShopEntity.setDistanceStr(format);
                                mShopEntity.setNearest(true);
                                if (distance < 5000) {
                                    tvShopRecycleStatus.setText("为你推荐");
                                    tvTopShopName.setText("前往门店回收");
                                    tvDistance.setText("最近的门店距您" + format);
                                    ImageLoadFactory.getImageLoadManager().loadImage(ivShopIcon, shopEntity.getImgUrl());
                                } else {
                                    resetShopInfo();
                                }
                            } else {
                                hideShopLayout();
                            }
                        }
                    }, new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            hideShopLayout();
                        }
                    });
        }
    }

    /**
     * 显示门店布局
     */
    private void showShopLayout() {
        llAllShopLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏门店布局
     */
    private void hideShopLayout() {
        llAllShopLayout.setVisibility(View.GONE);
    }

    /**
     * 重置店铺信息
     */
    private void resetShopInfo() {
        // Fallback for a shop that is too far away: the card stays visible with the recommendation
        // text, and the payload's shop tips replace the distance line.
        showShopLayout();
        tvShopRecycleStatus.setText("为你推荐");
        tvTopShopName.setText("前往门店回收");
        tvDistance.setText(mHomeInfoEntity.getShopTips() + "");
    }

    /**
     * Copy of the banner entries in display order, read by the banner click listener to resolve a
     * position.
     */
    private List<BannerEntity> mBannerList = new ArrayList<>();

    /**
     * 初始化轮播图
     */
    private void loadBanner(List<BannerEntity> bannerEntityList) {
        // Clearing before refilling keeps the copy in step with the new payload; a null list
        // leaves it empty.
        mBannerList.clear();
        if (bannerEntityList != null) {
            mBannerList.addAll(bannerEntityList);
        }
        float density = getActivity().getResources().getDisplayMetrics().density;
        int screenWith = CommonUtil.getScreenWidth(getActivity());
        // The pager is one third of the screen width tall and the banner adds 25 dp for its
        // indicator: a 1080 px screen at density 3 gives a 1080×360 pager inside a 1080×435
        // banner.
        CommonUtil.setViewSize(mBanner.getViewPager(), screenWith, screenWith / 3);
        CommonUtil.setViewSize(mBanner, screenWith, (int) (screenWith / 3 + 25 * density));
        mBanner.setImages(bannerEntityList)
                .setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        // Each banner item is a BannerEntity, so the loader casts it and loads its
                        // image URL.
                        BannerEntity bannerEntity = (BannerEntity) path;
                        String bannerUrl = bannerEntity.getImgUrl();
                        ImageLoadFactory.getImageLoadManager().loadImage(imageView, bannerUrl);
                    }
                }).start();
    }

    /**
     * Refilled in place rather than replaced, so any adapter built on this list sees the new items
     * after notifyDataSetChanged.
     */
    private List<ProductEntity> mProductList = new ArrayList<>();
    /**
     * Shared with mCategoryAdapter and holds only supported categories; onItemClick reads it by
     * position.
     */
    private List<HomeCategoryEntity> mCategoryList = new ArrayList<>();

    /**
     * 加载热门产品，并更新UI
     */
    private void loadHotProduct(List<ProductEntity> productList) {
        mProductList.clear();
        if (productList != null) {
            mProductList.addAll(productList);
        }
        if (mProductAdapter != null) {
            mProductAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps only categories whose support flag is true and saves them for use outside this
     * fragment. It then hides the RecyclerView and shows the fixed slot row, which
     * initCategoryItem fills.
     */
    private void loadCategoryInfo(List<HomeCategoryEntity> categoryEntityList) {
        mCategoryList.clear();
        if (categoryEntityList != null) {
            for (HomeCategoryEntity categoryEntity : categoryEntityList) {
                if (categoryEntity.getSupport()) {
                    mCategoryList.add(categoryEntity);
                }
            }
        }
        UserUtils.saveBrandCategoryList(mCategoryList);

        mCategoryAdapter.notifyDataSetChanged();
        mCategoryRv.setVisibility(View.GONE);
        ll_category_brand.setVisibility(View.VISIBLE);
        initCategoryItem(mCategoryList);
    }

    /**
     * 初始化分类项
     */
    private void initCategoryItem(List<HomeCategoryEntity> mCategoryList) {
        // Ids other than 1, 3, 5, 6 and 22 match no slot and are skipped; a slot is filled from
        // whichever matching category comes last.
        for (HomeCategoryEntity category : mCategoryList) {
            switch (category.getId()) {
                case 1:
                    iv_category_phone.setVisibility(View.VISIBLE);
                    tv_category_phone.setText(category.getName());
                    ImageLoadFactory.getImageLoadManager().loadImage(iv_category_phone, category.getImgUrl());
                    break;
                case 3:
                    iv_category_digital.setVisibility(View.VISIBLE);
                    tv_category_digital.setText(category.getName());
                    ImageLoadFactory.getImageLoadManager().loadImage(iv_category_digital, category.getImgUrl());
                    break;
                case 5:
                    iv_category_laptop.setVisibility(View.VISIBLE);
                    tv_category_laptop.setText(category.getName());
                    ImageLoadFactory.getImageLoadManager().loadImage(iv_category_laptop, category.getImgUrl());
                    break;
                case 6:
                    iv_category_tablet.setVisibility(View.VISIBLE);
                    tv_category_tablet.setText(category.getName());
                    ImageLoadFactory.getImageLoadManager().loadImage(iv_category_tablet, category.getImgUrl());
                    break;
                case 22:
                    iv_category_photography.setVisibility(View.VISIBLE);
                    tv_category_photography.setText(category.getName());
                    ImageLoadFactory.getImageLoadManager().loadImage(iv_category_photography, category.getImgUrl());
                    break;
            }
        }
    }

    @OnClick({R.id.iv_category_phone, R.id.iv_category_laptop, R.id.iv_category_tablet, R.id.iv_category_photography})
    public void onClickCategory(View v) {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.a()
                    .a("RecycleHome", "Click")
                    .a("Category")).a(tracker);
        }
        // Each bound view's tag must hold the numeric category id: tag "5" opens category 5 and is
        // sent as "home_new_category_5".
        int categoryId = Integer.parseInt(v.getTag().toString());
        MobclickAgent.onEvent(getContext(), "home_new_category_" + categoryId);
        CategoryChooseActivity.start(getContext(), categoryId);
    }

    @OnClick({R.id.mPriceLl})
    public void onClickQuotePrice(View view) {
        // Mirrors getPhoneInfo: a pending inquiry reopens that inquiry by key and product id.
        // Otherwise the device product's price properties open, but only once productId and
        // mActivity are set.
        if (mHomeInfoEntity != null && mHomeInfoEntity.getInquiryRecord() != null) {
            PiwikUtil.trackEvent("basicInfo", "orderingclick；" + "productId/" + mHomeInfoEntity.getInquiryRecord().getProductId()
                    + ";inquiryId/" + mHomeInfoEntity.getInquiryRecord().getInquiryKey() + ";"
                    + "price/" + mHomeInfoEntity.getInquiryRecord().getPrice(), "android/home");
            ARouterManage.openRecycleInquiry(getActivity(), mHomeInfoEntity.getInquiryRecord().getInquiryKey()
                    , String.valueOf(mHomeInfoEntity.getInquiryRecord().getProductId()));

        } else {
            PiwikUtil.trackEvent("basicInfo", "myphoneclick；"
                    + "productid/" + productId, "android/home");
            MobclickAgent.onEvent(getContext(), "home_self_inquiry_btn_click");
            if (productId != null && mActivity != null) {
                ARouterManage.openPriceProperty(mActivity, productId + "");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeCityEvent changeCityEvent) {
        // Updates the label with the same 4-character cut as initUI, then reloads the home payload
        // for the new city.
        tvCityName.setText(CommonUtil.truncate(changeCityEvent.getCityName(), 4));
        requestHomeInfo();
    }

    /**
     * 监听下单事件，更新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShopOrderInfo(ShopOrderEvent event) {
        // Only events whose value is "refresh" trigger a reload; other values are ignored.
        if ("refresh".equals(event.getValue())) {
            requestHomeInfo();
        }
    }

    /**
     * 是否显示加载视图
     */
    private void showLoadingUI(boolean isvisible) {
        // A layout without the overlay makes this a no-op. bringToFront puts the overlay above the
        // page content while it is visible.
        View loadingFrameLayout = view.findViewById(R.id.loading_layout_id);
        if (loadingFrameLayout != null) {
            if (isvisible) {
                loadingFrameLayout.setVisibility(View.VISIBLE);
                loadingFrameLayout.bringToFront();
            } else {
                loadingFrameLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showNoNetworkUI(boolean isvisible) {
        // Same pattern as showLoadingUI for the no-network overlay, whose reload button calls
        // onReloadBtnClicked.
        View noNetworkFrameLayout = view.findViewById(R.id.no_network_layout_id);
        if (noNetworkFrameLayout != null) {
            if (isvisible) {
                noNetworkFrameLayout.setVisibility(View.VISIBLE);
                noNetworkFrameLayout.bringToFront();
            } else {
                noNetworkFrameLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.reload_id)
    public void onReloadBtnClicked() {
        // Shows the loading overlay again before retrying; requestHomeInfo hides both overlays on
        // a "200" or "1031" response.
        showLoadingUI(true);
        requestHomeInfo();
    }

    @OnClick(R.id.tvCityName)
    public void onCityNameClicked() {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.a()
                    .a("RecycleHome", "Click")
                    .a("CitySelect")).a(tracker);
        }
        // City selection reports its result through a ChangeCityEvent, which onChangeTabEvent
        // handles.
        Intent intent = new Intent(getActivity(), CitySelectActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick({R.id.search_ll})
    public void onClickSearch(View view) {
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            ((TrackHelper.BaseEvent) TrackHelper.a()
                    .a("RecycleHome", "Click")
                    .a("Search")).a(tracker);
        }
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick({R.id.rl_all_shop, R.id.tv_amount_shop, R.id.rl_shop, R.id.tv_bottom_recycle
            , R.id.btn_recycle, R.id.rl_recycle_cart})
    public void onBtnClick(View view) {
        // Both recycle buttons open category 1. The shop card opens the reservation-success page
        // when a reservation exists (passing the negation of isClose), otherwise the nearest shop
        // if one has loaded, and otherwise does nothing. Both shop-list views open
        // ShopCheckActivity.
        switch (view.getId()) {
            case R.id.rl_recycle_cart:
                ARouterManage.openNewCart(getActivity());
                break;
            case R.id.tv_bottom_recycle:
            case R.id.btn_recycle:
                MobclickAgent.onEvent(getContext(), "home_new_sale_phone");
                PiwikUtil.trackEvent("basicInfo","ctaclick","android/home");
                ARouterManage.openCategory(mActivity, 1);
                break;
            case R.id.rl_shop:
                if (mHomeInfoEntity.getShopReservationOrder() != null) {
                    PiwikUtil.trackEvent("basicInfo"
                            , "recyclesucessclick"
                            , "android/home");
                    ShopOrderSuccessActivity.startWithReOrder(getActivity(), mHomeInfoEntity.getShopReservationOrder(), isClose ? false : true);
                } else {
                    if (mShopEntity != null) {
                        PiwikUtil.trackEvent("basicInfo", "shoprecycleclick"
                                , "android/home");
                        OrderShopActivity.start(getActivity(), mShopEntity);
                    }
                }
                break;
            case R.id.rl_all_shop:
            case R.id.tv_amount_shop: //查看回收门店
                startActivity(new Intent(mActivity, ShopCheckActivity.class));
                break;
            default:
                break;
        }
    }

    public void scrollToTop(){
        // Posting to the scroll view runs the scroll after pending layout. The bottom button is
        // hidden and the search background reset because the scroll listener may not process every
        // intermediate position during the smooth scroll.
        mScrollView = mPullToRefreshScrollView.getRefreshableView();
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.smoothScrollTo(0, 0);
                mBottomRecyclerTv.setVisibility(View.GONE);
                mSearchLl.setBackgroundResource(R.drawable.common_back_white_4dp);
            }
        });
    }

    private void setBannerIndicatorLocation() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onActivityCreated so the bus stops holding this fragment
        // after destruction.
        EventBus.getDefault().unregister(this);
    }
}
