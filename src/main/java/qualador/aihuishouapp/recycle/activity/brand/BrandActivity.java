/*
 * Shows a two-level picker of recycle items: a row of category tabs, a left list of brands or
 * child categories for the chosen tab, and a right list of products or brand cells for the chosen
 * left row. Startup fills the tabs from the stored category list, or from a built-in five-tab
 * fallback, then fetches per-category hot products and clicks the requested tab. onClickTab loads
 * the left list, onLoadLeftData clicks a row automatically, and onClickLeft loads the right list;
 * paging and pull-to-refresh also go through searchPage. These callbacks share selectedTabPos,
 * selectedLeftPos, currentCounter and totalCount. When started with flag_from 1, picking a product
 * hands its id back to the caller instead of opening the product page.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.home.RecycleHomeActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.adapter.BrandLeftRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.adapter.BrandPagerAdapter;
import qualador.aihuishouapp.recycle.adapter.BrandRightRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.entity.HomeCategoryEntity;
import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.GridSpacingItemDecoration;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.BrandEntity;
import com.qualador.officiallibrary.entity.ProductCategoryEntity;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.codetail.animation.ViewAnimationUtils;
import io.codetail.widget.RevealFrameLayout;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

@Route(path = "/brand/search")
public class BrandActivity extends AppBaseActivity {
    /**
     * Serves both as the page size sent to the search calls and as the divisor that turns the
     * shown item count into a page number and a skip offset in the load-more handler.
     */
    public static final int PRODUCT_PAGE_SIZE = 12;

    public static final String TAB_POSITION = "tab_position";

    /**
     * When this extra is true, onClickBack opens the home screen before finishing.
     */
    public static final String RETURN_TO_HOME = "return_to_home";
    /**
     * Name of a left-list row to select automatically once the tab's left list arrives;
     * onLoadLeftData clears it after one match.
     */
    public static final String TAB_POSITION_SUBCATEGORY = "tab_position_subcategory";

    public static final int KEY_REQUEST_CODE_APPOINT = 1001;
    public static final int KEY_APPOINT_CHOOSE_DEVICE = 1;

    @Inject
    ProductService productService;

    @BindView(R.id.up_level_is)
    RevealFrameLayout revealFL;
    @BindViews({R.id.left_title_0, R.id.left_title_1, R.id.left_title_2, R.id.left_title_3, R.id.left_title_4, R.id.left_title_5})
    List<TextView> tabTVs;

    @BindView(R.id.tab_ll)
    LinearLayout tabLL;

    @BindView(R.id.iv_more)
    ImageView showMoreCategoryIV;

    @BindView(R.id.gridlayout)
    GridLayout gridLayout;

    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.bi_rv)
    RecyclerView brandRV;
    @BindView(R.id.p_rv)
    RecyclerView productRV;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.activity_brand_iv_branch_guide)
    ImageView ivBranchGuide;
    @BindView(R.id.activity_brand_recycle)
    ImageView ivRecycling;
    /**
     * Set to this in initVars; initGridLayout uses it as the context for new grid cells.
     */
    private Activity activity;
    /**
     * Hot products keyed by category id, filled once by loadData; stays null if that request
     * fails, and the hot-models row then shows an empty list.
     */
    private Map<Integer, List<AppHotProduct>> allCategories;
    /**
     * Total item count the server reported for the current right-list query; load-more stays on
     * while currentCounter is below it.
     */
    private int totalCount = 0;
    /**
     * Holds the in-flight right-list request started by onClickLeft, so a new row click can cancel
     * it and a late response from an older row cannot overwrite the list.
     */
    private Disposable leftDisposable;
    /**
     * Number of items in the right list after the last load; the load-more handler derives the
     * next page and the skip offset from it.
     */
    private int currentCounter = 0;
    private int selectedTabPos = 0;
    private int selectedLeftPos = 0;
    /**
     * Lets the first onClickTab call load data even when the clicked tab equals the initial
     * selectedTabPos of 0.
     */
    private boolean firstShow = true;

    /**
     * True while the expanded category panel is open; toggleHeaderTab flips it and picks the
     * opening or closing animation from it.
     */
    private boolean isShowMoreCategory = false;

    /**
     * Built in initVars only to feed the tab layout through pagerAdapter; it is not added to the
     * screen here.
     */
    private ViewPager viewPager = null;

    private BrandPagerAdapter pagerAdapter = null;
    private List<LeftItemEntity> brandData = null;
    private BrandLeftRecyclerViewAdapter brandLeftRecyclerViewAdapter = null;

    private List<RightItemEntity> productData = null;
    private BrandRightRecyclerViewAdapter brandRightRecyclerViewAdapter = null;

    private LinearLayoutManager linearLayoutManager = null;

    private GridLayoutManager gridLayoutManager = null;
    private HorizontalDivider horizontalDivider = null;
    private GridSpacingItemDecoration gridSpacingItemDecoration = null;

    @Autowired
    int categoryId;
    /**
     * Tab index to open at startup, read by initIntentData and used by initTablayout.
     */
    int position;
    String subcategory;

    /**
     * Opens a given tab and asks onLoadLeftData to select the left row whose trimmed name equals
     * subcategory.
     */
    public static void intentTo(Context context, int position, String subcategory) {
        Intent starter = new Intent(context, BrandActivity.class);
        starter.putExtra(TAB_POSITION, position);
        starter.putExtra(TAB_POSITION_SUBCATEGORY, subcategory);
        context.startActivity(starter);
    }

    public static void intentTo(Context context, int position) {
        Intent starter = new Intent(context, BrandActivity.class);
        starter.putExtra(TAB_POSITION, position);
        context.startActivity(starter);
    }

    /**
     * Picker mode: always opens tab 0 and stores flag_from, which later makes a product click
     * return a result instead of opening the product page.
     */
    public static void intentTo(Activity activity, int flagFrom, int requestCode) {
        Intent starter = new Intent(activity, BrandActivity.class);
        starter.putExtra(TAB_POSITION, 0);
        starter.putExtra("flag_from", flagFrom);
        activity.startActivityForResult(starter, requestCode);
    }

    public static final String CATEGORY_ID = "categoryid";

    /**
     * Converts a category id to a tab index before launch, so the CATEGORY_ID extra is not used by
     * this path.
     */
    public static void intentByCategoryId(Context context, int categoryId) {
        Intent starter = new Intent(context, BrandActivity.class);
        starter.putExtra(TAB_POSITION, getPositionByCategoryId(categoryId));
        context.startActivity(starter);
    }

    /**
     * Finds the tab index for a category id. With a stored list it returns the index of the first
     * entry with that id, or 0 if none matches; without one it uses a fixed table mirroring the
     * fallback tabs built in initVars. For example, id 22 with no stored list gives 3, and an
     * unknown id gives 0.
     */
    public static int getPositionByCategoryId(int categoryId) {
        int position = 0;
        List<HomeCategoryEntity> categories = UserUtils.getBrandCategoryList();
        if (categories != null && categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                if (categoryId == categories.get(i).getId()) {
                    position = i;
                    return position;
                }
            }
            position = 0;
        } else {
            if (categoryId == 1) {
                position = 0;
            } else if (categoryId == 5) {
                position = 1;
            } else if (categoryId == 6) {
                position = 2;
            } else if (categoryId == 22) {
                position = 3;
            } else if (categoryId == 3) {
                position = 4;
            } else if (categoryId == 45) {
                position = 5;
            }
            return position;
        }
        return position;
    }

    public static void intentTo(Context context, int position, boolean returnToHome) {
        Intent starter = new Intent(context, BrandActivity.class);
        starter.putExtra(TAB_POSITION, position);
        starter.putExtra(RETURN_TO_HOME, returnToHome);
        context.startActivity(starter);
    }

    /**
     * Builds the non-view objects before the layout exists: the tab adapter, the layout managers
     * and decorations reused by onClickLeft, and both list adapters backed by brandData and
     * productData, which the later callbacks change in place.
     */
    @Override
    protected void initVars() {
        AppApplication.getInstance().getApiComponent().inject(this);

        activity = this;
        pagerAdapter = new BrandPagerAdapter();
        // One tab per stored category, in list order, so tab indexes match the indexes returned by
        // getPositionByCategoryId.
        categoryEntityList = UserUtils.getBrandCategoryList();
        if (categoryEntityList != null && categoryEntityList.size() > 0) {
            int size = categoryEntityList.size();
            for (int i = 0; i < size; i++) {
                HomeCategoryEntity entity = categoryEntityList.get(i);
                // A server-provided subcategory flag wins; when it is null, categories 22 and 3
                // still get left lists of child categories and every other category gets a brand
                // list.
                if (entity.getHasSubCategory() != null) {
                    pagerAdapter.addTab(new BrandTab(entity.getId(), entity.getName(), entity.getHasSubCategory()));
                } else {
                    if (entity.getId() == 22 || entity.getId() == 3) {
                        pagerAdapter.addTab(new BrandTab(entity.getId(), entity.getName(), true));
                    } else {
                        pagerAdapter.addTab(new BrandTab(entity.getId(), entity.getName(), false));
                    }
                }
            }
        } else {
            // Fallback when no category list is stored; these ids and their order match the fixed
            // table in getPositionByCategoryId.
            pagerAdapter.addTab(new BrandTab(1, "手机", false));
            pagerAdapter.addTab(new BrandTab(5, "笔记本", false));
            pagerAdapter.addTab(new BrandTab(6, "平板电脑", false));
            pagerAdapter.addTab(new BrandTab(22, "摄影摄像", true));
            pagerAdapter.addTab(new BrandTab(3, "智能数码", true));
        }

        viewPager = new ViewPager(getApplicationContext());
        viewPager.setAdapter(pagerAdapter);

        linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        // A 3-column grid, with 20 spacing passed to the decoration, is used for brand cells in
        // tabs that have subcategories; linearLayoutManager serves product rows.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        horizontalDivider = new HorizontalDivider(getApplicationContext(), false, false);
        gridSpacingItemDecoration = new GridSpacingItemDecoration(3, 20, true);
        brandData = new ArrayList<>();
        brandLeftRecyclerViewAdapter = new BrandLeftRecyclerViewAdapter(brandData);
        brandLeftRecyclerViewAdapter.setOnRecyclerViewItemClickListener(this::onClickLeft);

        productData = new ArrayList<>();
        brandRightRecyclerViewAdapter = new BrandRightRecyclerViewAdapter(productData);
        brandRightRecyclerViewAdapter.openLoadMore(PRODUCT_PAGE_SIZE, true);
        // Loads the next search page when the user scrolls to the end. It only fetches for tabs
        // without subcategories, since those are the only ones whose right list comes from paged
        // search.
        brandRightRecyclerViewAdapter.setOnLoadMoreListener(() -> {

            BrandTab currentTab = pagerAdapter.getTab(selectedTabPos);

            // Page number from the items already shown, e.g. 12 shown gives page 1, and 15 shown
            // also gives page 1.
            int page = currentCounter / PRODUCT_PAGE_SIZE;

            if (!currentTab.isHasSubCategory()) {
                try {
                    int categoryId = currentTab.getId();
                    // The selected left row's id is the brand filter; the "全部" row has a null id,
                    // which searchPage passes on as no brand.
                    Integer brandId = brandLeftRecyclerViewAdapter.getItem(selectedLeftPos).getId();
                    searchPage(categoryId, brandId, page)
                            .compose(RxUtil.passThroughDismiss(BrandActivity.this))
                            .map(p -> {

                                // Refreshes the total on each page in case the server count
                                // changed between pages.
                                totalCount = p.getTotalCount();

                                List<RightItemEntity> mapEntityList = new ArrayList<>();
                                // skip the items of the current page that are already shown
                                int startPos = PRODUCT_PAGE_SIZE - ((currentCounter / PRODUCT_PAGE_SIZE + 1) * PRODUCT_PAGE_SIZE - currentCounter);
                                // startPos reduces to currentCounter % 12. With 15 items shown the
                                // request is page 1, covering items 12 to 23, and startPos = 12 -
                                // (24 - 15) = 3 skips the three already on screen; with 12 shown,
                                // startPos is 0.
                                for (int i = startPos; i < p.getData().size(); i++) {
                                    ProductEntity dataBean = p.getData().get(i);
                                    mapEntityList.add(new RightItemEntity(dataBean.getId(), dataBean.getBrandId(), dataBean.getName()));
                                }
                                return mapEntityList;
                            })
                            .subscribe(BrandActivity.this::onLoadMoreRightData,
                                    BrandActivity.this::onLoadMoreError);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        brandRightRecyclerViewAdapter.setOnRecyclerViewItemClickListener(this::onClickRight);
    }

    /**
     * Inflates the layout and binds views, then wires the lists to the adapters from initVars and
     * connects the tab layout. initIntentData runs here so position and subcategory are set before
     * initTablayout and onLoadLeftData read them.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_brand);
        ButterKnife.bind(this);
        initGuide();

        brandRV.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        brandRV.setAdapter(brandLeftRecyclerViewAdapter);
        brandRV.addItemDecoration(new HorizontalDivider(getApplicationContext(), false, false));
        brandRV.setHasFixedSize(true);

        productRV.setAdapter(brandRightRecyclerViewAdapter);

        // Each tab click goes to onClickTab, which is also how initTablayout and onClickHeaderTab
        // select a tab programmatically.
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabClickListener(position -> {
            onClickTab(position);
        });

        initIntentData();

        ivRecycling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first three tabs start the recycle flow. The keys are category ids as
                // strings, matching how loadData fills recycleMap, and a tab with no mapped
                // product does nothing. The tracking event is sent either way.
                if (selectedTabPos == 0 && recycleMap.get("1") != null) {
                    ProductPropertyActivity.start(BrandActivity.this, "" + recycleMap.get("1"));
                } else if (selectedTabPos == 1 && recycleMap.get("5") != null) {
                    ProductPropertyActivity.start(BrandActivity.this, "" + recycleMap.get("5"));
                } else if (selectedTabPos == 2 && recycleMap.get("6") != null) {
                    ProductPropertyActivity.start(BrandActivity.this, "" + recycleMap.get("6"));
                }
                Tracker tracker = AppApplication.getPiwikTracker();

                if (tracker != null) {
                    TrackHelper.a().a("ep-reclaim", "ep-reclaim")
                            .a("android/BrandCategory")
                            .a(tracker);
                }
            }
        });

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Pull-to-refresh reloads page 0 of the current brand and replaces the right list. The
        // hot-models row is skipped because its list comes from the cached allCategories, not from
        // search.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            int categoryId = pagerAdapter.getTab(selectedTabPos).getId();

            Integer brandId = brandLeftRecyclerViewAdapter.getItem(selectedLeftPos).getId();
            if (brandLeftRecyclerViewAdapter.getItem(selectedLeftPos).getName().equals("热门机型")) {
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            searchPage(categoryId, brandId, 0)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .map(p -> {
                        totalCount = p.getTotalCount();

                        List<RightItemEntity> mapEntityList = new ArrayList<>();
                        for (ProductEntity dataBean : p.getData()) {
                            mapEntityList.add(new RightItemEntity(dataBean.getId(), dataBean.getBrandId(), dataBean.getName()));
                        }
                        return mapEntityList;
                    }).observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                    })
                    .subscribe((List<RightItemEntity> entity) -> {
                        onLoadRightData(entity);
                    }, BrandActivity.this::onLoadError);
        });
    }

    /**
     * A nonzero CATEGORY_ID extra overrides TAB_POSITION by looking the category up among the
     * tabs; 0 means the extra was absent.
     */
    private void initIntentData() {
        if (getIntent() != null) {
            position = getIntent().getIntExtra(TAB_POSITION, 0);
            categoryId = getIntent().getIntExtra(CATEGORY_ID, 0);
            if (categoryId != 0) {
                position = getPositionByCategoryId(categoryId);
            }
            subcategory = getIntent().getStringExtra(TAB_POSITION_SUBCATEGORY);
        }
    }

    List<HomeCategoryEntity> categoryEntityList;
    /**
     * Category id, as a string, mapped to the product id opened by the recycle button; replaced
     * with a fresh map in loadData.
     */
    Map<String, Integer> recycleMap = new HashMap<>();

    /**
     * Clicks the requested tab so onClickTab loads its lists. If that tab cannot be clicked, for
     * example because the index is past the last tab, the catch block falls back to tab 0 and
     * resets position.
     */
    private void initTablayout() {
        try {
            tabLayout.getTabAt(position).performClick();
            gLogger.debug(" performClick position" + position);
        } catch (Exception e) {
            tabLayout.getTabAt(0).performClick();
            position = 0;
        }
        initRecycleIcon(position);
    }

    private void initRecycleIcon(int position) {
    }


    /**
     * Shows the guide image only on the first opening. The flag is cleared at once, so later
     * openings hide it even if the user never tapped it.
     */
    private void initGuide() {
        if(AppConfigUtil.isFirstOpenBrand()){
            ivBranchGuide.setVisibility(View.VISIBLE);
            ivBranchGuide.setOnClickListener(v -> ivBranchGuide.setVisibility(View.GONE));
            AppConfigUtil.setFirstOpenBrand(false);
        }else {
            ivBranchGuide.setVisibility(View.GONE);
        }
    }

    /**
     * Tab selection waits for the hot-products request, so allCategories is already set when the
     * hot-models row first shows. The error branch still opens the tab, just without hot products.
     */
    @Override
    protected void loadData() {
        productService
                .getAllCategoryHotProducts()
                .compose(RxUtil.transformSingleton(this))
                .subscribe(entities -> {
                   allCategories=entities;
                    initTablayout();
                }, throwable -> {
                    initTablayout();
                });
        // Each returned entry is stored under its category id as a string; a later entry for the
        // same category overwrites the earlier one. Errors are ignored, which leaves the recycle
        // button inactive.
        recycleMap = new HashMap<>();
        productService
                .getEnvironmentalRecycleProducts()
                .compose(RxUtil.transformList(this))
                .flatMap(Observable::fromIterable)
                .subscribe(entity -> recycleMap.put(entity.getCategoryId() + "", entity.getProductId()), error -> {
                });

    }

    /**
     * Switches tabs: it moves the selected state between the header text views, clears both lists,
     * and loads the new tab's left list. Pull-to-refresh stays disabled until a product search
     * succeeds in onClickLeft.
     */
    protected void onClickTab(int position) {
        if (firstShow || selectedTabPos != position) {
            firstShow = false;
            // Indexes tabTVs by tab position, so this assumes a tab index has a matching header
            // view among the six bound views.
            tabTVs.get(BrandActivity.this.selectedTabPos).setSelected(false);
            BrandActivity.this.selectedTabPos = position;

            initRecycleIcon(selectedTabPos);

            BrandTab currentTab = pagerAdapter.getTab(position);
            tabTVs.get(position).setSelected(true);
            brandLeftRecyclerViewAdapter.setImageMode(currentTab.getId());
            brandData.clear();
            brandLeftRecyclerViewAdapter.removeAllFooterView();
            brandLeftRecyclerViewAdapter.notifyDataSetChanged();

            productData.clear();
            brandRightRecyclerViewAdapter.removeAllFooterView();
            brandRightRecyclerViewAdapter.notifyDataSetChanged();

            swipeRefreshLayout.setEnabled(false);
            // Tabs with subcategories get a left list of child categories headed by a hot-models
            // row; the others get brands headed by an "全部" row. Both rows carry a null id.
            if (currentTab.isHasSubCategory()) {
                gLogger.debug("start load left data hasSubCategory");
                productService
                        .getChildCategories(currentTab.getId())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .map(p -> {
                            List<LeftItemEntity> leftItemEntityList = new ArrayList<>();
                            leftItemEntityList.add(new LeftItemEntity(null, "热门机型", "", false));
                            for (ProductCategoryEntity c : p.getData()) {
                                leftItemEntityList.add(new LeftItemEntity(c.getId(), c.getName(), "", false));
                            }
                            // Category 3 gets an extra row that onClickLeft opens as a web page
                            // instead of loading products.
                            if (currentTab.getId() == 3) {
                                leftItemEntityList.add(new LeftItemEntity(null, "大疆无人机", "", false));
                            }

                            if (!leftItemEntityList.isEmpty()) {
                                leftItemEntityList.get(0).setHasSelected(true);
                            }
                            // The first row starts out selected; onLoadLeftData then clicks row 0
                            // unless a subcategory name matches another row.
                            currentLeftData = leftItemEntityList;
                            return leftItemEntityList;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BrandActivity.this::onLoadLeftData, BrandActivity.this::onLoadError);
            } else {
                gLogger.debug("start load left data");
                productService.getBrands(currentTab.getId())
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .map(p -> {
                            List<LeftItemEntity> leftItemEntityList = new ArrayList<LeftItemEntity>();
                            // The "全部" row starts out selected and has a null id, so searching
                            // with it applies no brand filter.
                            leftItemEntityList.add(new LeftItemEntity(null, "全部", "", true));
                            for (BrandEntity c : p.getData()) {
                                leftItemEntityList.add(new LeftItemEntity(c.getId(), c.getName(), c.getImgUrl(), false));
                            }
                            return leftItemEntityList;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BrandActivity.this::onLoadLeftData, BrandActivity.this::onLoadError);
            }
        }
    }

    List<LeftItemEntity> currentLeftData = null;

    /**
     * Loads the right list for a left row. It is called with a null view from onLoadLeftData, so
     * it must not use v. It first cancels any earlier row request and clears the list, then picks
     * one of three modes from the tab and the row.
     */
    protected void onClickLeft(View v, int position) {
        // The special row opens a browser page and returns before the selection or the list
        // changes.
        if (brandLeftRecyclerViewAdapter.getData() != null && brandLeftRecyclerViewAdapter.getData().size() > position
                && "大疆无人机".equals(brandLeftRecyclerViewAdapter.getItem(position).getName())) {

            BrowserActivity.start(this, "https://m.dji.com/cn/recycle", "大疆无人机");
            return;
        }


        if (leftDisposable != null) {
            leftDisposable.dispose();
            leftDisposable = null;
        }
        productData.clear();
        brandRightRecyclerViewAdapter.removeAllFooterView();
        brandRightRecyclerViewAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(true);
        selectedLeftPos = position;
        brandLeftRecyclerViewAdapter.selectItem(selectedLeftPos);
        final BrandTab currentTab = pagerAdapter.getTab(selectedTabPos);
        // In subcategory tabs the only rows with a null id are the hot-models row and the browser
        // row; both are handled before the grid branch unboxes the row id into an int.
        if (currentTab.isHasSubCategory()) {
            if (brandLeftRecyclerViewAdapter.getItem(selectedLeftPos).getName().equals("热门机型")) {
                productRV.setLayoutManager(linearLayoutManager);
                // Both decorations are removed before one is added, so repeated clicks never stack
                // dividers or grid spacing on the same list.
                productRV.removeItemDecoration(horizontalDivider);
                productRV.removeItemDecoration(gridSpacingItemDecoration);
                productRV.addItemDecoration(horizontalDivider);

                List<AppHotProduct> allCategoryHotProducts;
                productData.clear();
                // The hot-models list is built from the cached map with no network call, and
                // load-more is turned off because the list is complete.
                if (allCategories != null && allCategories.get(currentTab.getId()) != null) {
                    allCategoryHotProducts = allCategories.get(currentTab.getId());
                    for (AppHotProduct appHotProduct : allCategoryHotProducts) {
                        productData.add(new RightItemEntity(appHotProduct.getId(), appHotProduct.getBrandId(), appHotProduct.getName()));
                    }
                    brandRightRecyclerViewAdapter.notifyDataChangedAfterLoadMore(false);
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    brandRightRecyclerViewAdapter.notifyDataChangedAfterLoadMore(false);
                    swipeRefreshLayout.setRefreshing(false);
                }
            } else {
                int categoryId = brandLeftRecyclerViewAdapter.getItem(selectedLeftPos).getId();

                productRV.setLayoutManager(gridLayoutManager);
                productRV.removeItemDecoration(horizontalDivider);
                productRV.removeItemDecoration(gridSpacingItemDecoration);
                productRV.addItemDecoration(gridSpacingItemDecoration);

                // For a child category the right list shows that category's brands as grid cells,
                // in a single request.
                leftDisposable = productService.getBrands(categoryId)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .map(p -> {
                            // totalCount equals the number of cells, so onLoadRightData finds
                            // currentCounter >= totalCount and turns load-more off.
                            totalCount = p.getData().size();
                            List<RightItemEntity> mapEntityList = new ArrayList<>();
                            for (BrandEntity brandEntity : p.getData()) {
                                mapEntityList.add(new RightItemEntity(brandEntity.getId(), brandEntity.getName(), Uri.parse(brandEntity.getImgUrl())));
                            }
                            return mapEntityList;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> {
                            swipeRefreshLayout.setRefreshing(false);
                        })
                        .subscribe(BrandActivity.this::onLoadRightData, BrandActivity.this::onLoadError);
            }
        } else {
            productRV.setLayoutManager(linearLayoutManager);
            productRV.removeItemDecoration(horizontalDivider);
            productRV.removeItemDecoration(gridSpacingItemDecoration);
            productRV.addItemDecoration(horizontalDivider);
            // start get product data

            int categoryId = currentTab.getId();
            Integer brandId = brandLeftRecyclerViewAdapter.getItem(selectedLeftPos).getId();
            // Tabs without subcategories search page 0 for the selected brand; later pages come
            // from the load-more handler using currentCounter.
            leftDisposable = searchPage(categoryId, brandId, 0)
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .map(p -> {
                        totalCount = p.getTotalCount();
                        List<RightItemEntity> mapEntityList = new ArrayList<>();
                        for (ProductEntity dataBean : p.getData()) {
                            mapEntityList.add(new RightItemEntity(dataBean.getId(), dataBean.getBrandId(), dataBean.getName()));
                        }
                        return mapEntityList;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> {
                        swipeRefreshLayout.setRefreshing(false);
                    })
                    .subscribe((List<RightItemEntity> entity) -> {
                        // Pull-to-refresh is turned on again only here, so it works only in
                        // brand-search mode.
                        swipeRefreshLayout.setEnabled(true);
                        onLoadRightData(entity);
                    }, BrandActivity.this::onLoadError);
        }
    }

    /**
     * One page of a brand's products. Only category 1 with brand 52 goes to searchHotProducts; the
     * null check comes before brandId == 52, because that comparison unboxes the Integer (the "全部"
     * row carries a null id).
     */
    private Observable<SearchResponseEntity> searchPage(int categoryId, Integer brandId, int page) {
        return brandId != null && categoryId == 1 && brandId == 52
                ? productService.searchHotProducts(categoryId, brandId, null, page, PRODUCT_PAGE_SIZE)
                : productService.searchProducts(categoryId, brandId, null, page, PRODUCT_PAGE_SIZE);
    }

    /**
     * Cells of type 1 are brand cells from the grid mode: they open search filtered by that brand
     * under the selected left row's category. Other cells are products and go to
     * jumpToTargetClassById. Any exception, such as a stale index, is printed and the click is
     * ignored.
     */
    protected void onClickRight(View v, int position) {
        try {
            LeftItemEntity leftItemEntity = brandData.get(selectedLeftPos);
            RightItemEntity rightItemEntity = productData.get(position);
            BrandTab currentTab = pagerAdapter.getTab(selectedTabPos);
            if (rightItemEntity.getItemType() == 1) {
                int brandId = rightItemEntity.getId();
                Integer categoryId = leftItemEntity.getId();
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("keyword", "");
                intent.putExtra("category_id", categoryId);
                intent.putExtra("brand_id", brandId);
                // In picker mode the search is started for result with code 1002, so a product
                // chosen there comes back through onActivityResult.
                if (getIntent() != null && getIntent().getIntExtra("flag_from", 0) == 1) {
                    intent.putExtra("flag_from", getIntent().getIntExtra("flag_from", 0));
                    startActivityForResult(intent, 1002);
                } else {
                    startActivity(intent);
                }
            } else {
                int productId = rightItemEntity.getId();
                jumpToTargetClassById(productId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据id跳转到相应的位置
     */
    private void jumpToTargetClassById(int productId) {
        // flag_from 1 marks picker mode, set by the intentTo overload that takes a request code.
        // The product id goes back as a string extra and this screen closes.
        if (getIntent() != null && getIntent().getIntExtra("flag_from", 0) == 1) {
            Intent intent = new Intent();
            intent.putExtra("productId", "" + productId);
            this.setResult(RESULT_OK, intent);
            this.finish();
        } else {
            Intent intent = new Intent(this, ProductPropertyActivity.class);
            intent.putExtra("productId", "" + productId);
            this.startActivity(intent);
        }
    }

    /**
     * Puts a freshly loaded left list on screen and then auto-clicks a row, which chains into
     * loading the right list. Brand tabs also get a footer whose text includes the tab name.
     */
    protected void onLoadLeftData(List<LeftItemEntity> list) {
        gLogger.debug("onLoadLeftData" + list.size());
        brandData.clear();
        brandData.addAll(list);
        final BrandTab currentTab = pagerAdapter.getTab(selectedTabPos);
        brandLeftRecyclerViewAdapter.removeAllFooterView();
        if (!currentTab.isHasSubCategory()) {
            View footer = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_brand__left_footer, null);
            ((TextView) footer.findViewById(R.id.name_tv)).setText(String.format("暂不支持回\n收国产小众%s", currentTab.getName()));
            brandLeftRecyclerViewAdapter.addFooterView(footer);
        }
        brandLeftRecyclerViewAdapter.notifyDataSetChanged();
        gLogger.debug("load left data  refresh");
        if (!list.isEmpty()) {
            // A pending subcategory name selects the matching row, compared after trimming, and
            // scrolls to it. It is then cleared so later tab switches fall back to row 0; if no
            // row matches, row 0 is used.
            if (subcategory != null && !subcategory.equals("")) {
                for (int i = 0; i < list.size(); i++) {
                    if (subcategory.equals(list.get(i).getName().trim())) {
                        onClickLeft(null, i);
                        brandRV.scrollToPosition(i);
                        subcategory = "";
                        return;
                    }
                }
                onClickLeft(null, 0);
            } else {
                onClickLeft(null, 0);
            }
        }
    }

    /**
     * Replaces the right list and keeps load-more on only while fewer items are shown than the
     * server total, e.g. 12 of 30 keeps it on and 30 of 30 turns it off.
     */
    protected void onLoadRightData(List<RightItemEntity> list) {
        productData.clear();
        productData.addAll(list);
        currentCounter = brandRightRecyclerViewAdapter.getData().size();
        if (currentCounter >= totalCount) {
            brandRightRecyclerViewAdapter.notifyDataChangedAfterLoadMore(false);
        } else {
            brandRightRecyclerViewAdapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    /**
     * Appends a page. Continuing the example, 24 of 30 keeps load-more on, and adding the last 6
     * reaches 30 and turns it off.
     */
    protected void onLoadMoreRightData(List<RightItemEntity> list) {
        productData.addAll(list);
        currentCounter = productData.size();
        if (currentCounter >= totalCount) {
            brandRightRecyclerViewAdapter.notifyDataChangedAfterLoadMore(false);
        } else {
            brandRightRecyclerViewAdapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    /**
     * Only logs the error. The refresh spinner is reset by the doAfterTerminate step in each
     * request chain, not here.
     */
    protected void onLoadError(Throwable throwable) {
        LogUtils.logError(throwable);
        gLogger.error(" load left data  error" + throwable.getLocalizedMessage());
    }

    /**
     * Turns load-more off after a failed page, so the list stops asking for more until it is
     * reloaded.
     */
    protected void onLoadMoreError(Throwable throwable) {
        LogUtils.logError(throwable);
        brandRightRecyclerViewAdapter.notifyDataChangedAfterLoadMore(false);
    }

    /**
     * Opens or closes the expanded category panel with a 200 ms circular reveal centred on the
     * more-icon, while the icon rotates to 45 degrees or back to 0.
     */
    protected void toggleHeaderTab() {
        if (isShowMoreCategory) {
            isShowMoreCategory = false;
            revealFL.setClickable(false);

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(showMoreCategoryIV, "rotation", 0f);
            objectAnimator.setDuration(200);
            objectAnimator.setInterpolator(new LinearInterpolator());

            int cx = (showMoreCategoryIV.getLeft() + showMoreCategoryIV.getRight()) / 2;
            int cy = (showMoreCategoryIV.getTop() + showMoreCategoryIV.getBottom()) / 2;
            // The panel's diagonal is the radius that covers the whole panel from any point inside
            // it, e.g. 1080 by 600 pixels gives about 1235.5.
            float finalRadius = (float) Math.hypot(tabLL.getWidth(), tabLL.getHeight());

            Animator animator = ViewAnimationUtils.createCircularReveal(tabLL, cx, cy, finalRadius, 0f);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(200);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The reveal shrinks to radius 0 when closing, and the panel is then hidden so
                    // it no longer covers the content.
                    tabLL.setVisibility(View.INVISIBLE);
                    showMoreCategoryIV.setBackgroundColor(getResources().getColor(R.color.spec_main_fg_color));
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.playTogether(objectAnimator, animator);
            animatorSet.start();

        } else {

            isShowMoreCategory = true;
            // The reveal container is clickable only while the panel is open.
            revealFL.setClickable(true);

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(showMoreCategoryIV, "rotation", 45f);
            objectAnimator.setDuration(200);
            objectAnimator.setInterpolator(new LinearInterpolator());

            int cx = (showMoreCategoryIV.getLeft() + showMoreCategoryIV.getRight()) / 2;
            int cy = (showMoreCategoryIV.getTop() + showMoreCategoryIV.getBottom()) / 2;
            float finalRadius = (float) Math.hypot(tabLL.getWidth(), tabLL.getHeight());

            Animator animator = ViewAnimationUtils.createCircularReveal(tabLL, cx, cy, 0f, finalRadius);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(200);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    tabLL.setVisibility(View.VISIBLE);
                    showMoreCategoryIV.setBackgroundColor(Color.TRANSPARENT);
                    // The grid is rebuilt each time the panel opens, so the cell for the current
                    // tab shows as selected.
                    initGridLayout(categoryEntityList);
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
            animatorSet.playTogether(objectAnimator, animator);
            animatorSet.start();
        }
    }

    /**
     * Lays the categories out in a 4-column grid, one text cell per category, tagged with its
     * index for onClickHeaderTab. rows = count / 4 + 1 can add one row too many, and the index
     * check ends the loop at the last category. For example, 6 categories fill rows 0 and 1 and
     * stop at index 6.
     */
    private void initGridLayout(List<HomeCategoryEntity> categoryEntityList) {
        if (categoryEntityList == null || categoryEntityList.size() == 0) {
            return;
        }
        gridLayout.removeAllViews();

        final int pading = getResources().getDimensionPixelSize(R.dimen.activity_home_category_text_padding);

        int count = categoryEntityList.size();
        int column = 4;//列
        int rows = count / column + 1;//行
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < column; j++) {
                int index = i * column + j;
                if (index >= count) {
                    return;
                }
                TextView textView = new TextView(activity);
                textView.setBackgroundResource(R.drawable.activity_brand__tab_grid_selector);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setText(categoryEntityList.get(index).getName());
                textView.setTag(index);
                if (index == selectedTabPos) {
                    textView.setSelected(true);
                }
                textView.setOnClickListener(v -> onClickHeaderTab(v));

                GridLayout.Spec rowSpec = GridLayout.spec(i, 1f);
                GridLayout.Spec columnSpec = GridLayout.spec(j, 1f);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
                params.setMargins(pading, pading, pading, pading);

                params.height = getResources().getDimensionPixelSize(R.dimen.activity_home_category_text_height);
                params.width = getResources().getDimensionPixelSize(R.dimen.activity_home_category_text_width);

                gridLayout.addView(textView, params);
            }
        }
    }


    /**
     * With RETURN_TO_HOME set, the home screen is started on its home fragment before this screen
     * finishes; otherwise it simply finishes.
     */
    @OnClick(R.id.back_iv)
    public void onClickBack() {
        if (getIntent().getBooleanExtra(RETURN_TO_HOME, false)) {
            Intent intent = new Intent(this, RecycleHomeActivity.class);
            intent.putExtra("fragment_id", R.id.home_ll_id);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Shared by the six fixed header views and the grid cells; each view's tag must parse as the
     * tab index. The panel is toggled before the tab is clicked.
     */
    @OnClick({R.id.phone_tv, R.id.tablet_tv, R.id.laptop_tv, R.id.photography_tv, R.id.digital_tv, R.id.appliance_tv})
    public void onClickHeaderTab(View v) {
        int position = Integer.parseInt(v.getTag().toString());
        toggleHeaderTab();
        tabLayout.getTabAt(position).performClick();
        initRecycleIcon(position);
    }

    @OnClick(R.id.search_ll)
    public void onClickSearch(View v) {
        Intent intent = new Intent(this, SearchActivity.class);
        if (getIntent() != null && getIntent().getIntExtra("flag_from", 0) == 1) {
            intent.putExtra("flag_from", getIntent().getIntExtra("flag_from", 0));
            startActivityForResult(intent, 1002);
        } else {
            startActivity(intent);
        }
    }

    /**
     * Scrolls the product list to the top, then hides the button's container and moves it back
     * down by the configured offset.
     */
    @OnClick(R.id.go_to_top_iv)
    public void onClickGoToTop(View v) {
        productRV.smoothScrollToPosition(0);
        ((View) v.getParent()).setVisibility(View.GONE);
        ((View) v.getParent()).setTranslationY(getResources().getDimensionPixelSize(R.dimen.activity_brand__go_to_top_translationY));
    }

    @OnClick(R.id.show_more_category_iv)
    public void onClickShowMoreCategory(ImageView v) {
        toggleHeaderTab();
    }

    /**
     * Back goes through onClickBack so the RETURN_TO_HOME handling also applies to the hardware
     * key; returning false skips the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes a product id picked in search (request 1002) on to this screen's caller as its own
     * result, then finishes, so picker mode works through the search screen too. Results without a
     * productId are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {

                case 1002:
                    if (data != null && data.getExtras() != null && !TextUtils.isEmpty(data.getExtras().getString("productId"))) {
                        Intent intent = new Intent();
                        intent.putExtra("productId", data.getExtras().getString("productId"));
                        this.setResult(RESULT_OK, intent);
                        this.finish();
                    }
                    break;
            }
        }
    }

}
