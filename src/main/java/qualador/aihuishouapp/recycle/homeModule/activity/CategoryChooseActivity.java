/*
 * Shows a category picker with three parts: a row of category tabs, a left list of brands or
 * sub-categories for the chosen tab, and a right grid of products or brands that ProductService
 * loads 12 at a time. A tab click runs onTabSelected, which fetches the left list and passes it to
 * showLeftItems. showLeftItems then clicks an entry through onLeftItemClick, which fetches the
 * right grid. Swipe refresh and load-more query again from the shared fields currentTabIndex,
 * currentLeftIndex, loadedCount and totalCount. When the launching intent carries flag_from 1, a
 * chosen product id goes back as the activity result instead of opening a product page.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.brand.BrandTab;
import qualador.aihuishouapp.recycle.activity.brand.LeftItemEntity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.adapter.BrandPagerAdapter;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.HomeCategoryEntity;
import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;
import qualador.aihuishouapp.recycle.homeModule.adapter.BrandLeftRVAdapter;
import qualador.aihuishouapp.recycle.homeModule.adapter.BrandRightRVAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.BrandRightItem;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.GridSpacingItemDecoration;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.FontHelper;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.BrandEntity;
import com.qualador.officiallibrary.entity.ProductCategoryEntity;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 分类选择界面
 */
@Route(path = "/product/category")
public class CategoryChooseActivity extends BaseCompatActivity {
    /**
     * Filled by the application's API component in setupViews, so no request can be made before
     * that injection runs.
     */
    @Inject
    ProductService productService;

    /**
     * Filled by ARouter injection from the route's extras. readIntentExtras may also overwrite it
     * from a plain "categoryId" extra; any non-zero value decides the starting tab.
     */
    @Autowired
    int categoryId;

    @BindView(R.id.iv_branch_guide)
    ImageView ivBranchGuide;

    @BindView(R.id.tv_search_content)
    TextView tvSearchContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.brand_rv)
    RecyclerView brandRV;
    @BindView(R.id.product_rv)
    RecyclerView productRV;
    /**
     * Index of the tab to open first. readIntentExtras reads it, and selectInitialTab uses it
     * once.
     */
    int tabPosition;
    /**
     * Name of a left-list entry to open on first load. showLeftItems matches it against trimmed
     * entry names and clears it after a match, so later tab switches start at entry 0 again.
     */
    String subCategoryName;

    List<HomeCategoryEntity> categoryEntities;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tab)
    SmartTabLayout tabLayout;

    /**
     * Total result count reported by the last right-side response. Once loadedCount reaches it,
     * load-more turns off.
     */
    int totalCount = 0;

    /**
     * Number of right items now shown; load-more divides it by 12 to pick the next page.
     */
    int loadedCount = 0;

    /**
     * Position of the selected tab in tabAdapter; the refresh, load-more and left-click handlers
     * all read it.
     */
    int currentTabIndex = 0;

    /**
     * Position of the selected left entry; it is set only in onLeftItemClick.
     */
    int currentLeftIndex = 0;

    /**
     * The sub-category name is matched later by showLeftItems against the left entries of the
     * opened tab.
     */
    public static void startWithSubCategory(Context context, int tabPosition, String subCategoryName) {
        Intent intent = new Intent(context, CategoryChooseActivity.class);
        intent.putExtra("tab_position", tabPosition);
        intent.putExtra("tab_position_subcategory", subCategoryName);
        context.startActivity(intent);
    }

    public static void start(Context context, int tabPosition) {
        Intent intent = new Intent(context, CategoryChooseActivity.class);
        intent.putExtra("tab_position", tabPosition);
        context.startActivity(intent);
    }

    /**
     * The tab is forced to 0, and flag_from is stored. When flagFrom is 1, choosing a product
     * returns its id to the caller through setResult instead of opening a page.
     */
    public static void startForResult(Activity context, int flagFrom, int requestCode) {
        Intent intent = new Intent(context, CategoryChooseActivity.class);
        intent.putExtra("tab_position", 0);
        intent.putExtra("flag_from", flagFrom);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The tab position is worked out here from the cached category list, before the activity
     * starts.
     */
    public static void startForCategoryId(Context context, int categoryId) {
        Intent intent = new Intent(context, CategoryChooseActivity.class);
        int tabPosition = findTabIndex(categoryId);
        intent.putExtra("tab_position", tabPosition);
        context.startActivity(intent);
    }

    /**
     * Maps a category id to a tab position. With a cached list, the first entry whose id matches
     * wins, and no match gives 0. For example, id 6 is at index 2 in the fallback chain, and any
     * unlisted id also gives 0.
     */
    public static int findTabIndex(int cateId) {
        int tabPosition = 0;
        List<HomeCategoryEntity> categoryEntities = UserUtils.getBrandCategoryList();
        if (categoryEntities == null || categoryEntities.size() <= 0) {
            // fallback order matches the default tabs
            if (cateId == 1) {
                tabPosition = 0;
            } else if (cateId == 5) {
                tabPosition = 1;
            } else if (cateId == 6) {
                tabPosition = 2;
            } else if (cateId == 22) {
                tabPosition = 3;
            } else if (cateId == 3) {
                tabPosition = 4;
            } else if (cateId == 45) {
                tabPosition = 5;
            } else {
                tabPosition = 0;
            }
        } else {
            for (int i = 0; i < categoryEntities.size(); i++) {
                if (cateId == categoryEntities.get(i).getId()) {
                    tabPosition = i;
                    break;
                }
            }
        }
        return tabPosition;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_choose_layout;
    }

    @Override
    protected void initData() {
        // Views and tabTabPosition must be set up first, because selectInitialTab clicks the tab
        // that readIntentExtras chose.
        setupViews();
        selectInitialTab();
    }

    /**
     * page views initialization
     */
    private void setupViews() {
        // Both injections must run before anything below reads categoryId or calls productService.
        ARouter.getInstance().inject(this);
        AppApplication.getInstance().getApiComponent().inject(this);
        FontHelper.setIconFontV4(tvSearch);
        setupTabs();
        tvSearchContent.setHint(AppConfigUtil.getSearchPlaceHolder());
        // The layout managers and decoration are built here because setupLeftList and later
        // switchRightLayout use them. Both grids have 3 columns, with 20 px spacing that includes
        // the edges.
        leftLayoutManager = new LinearLayoutManager(getApplicationContext());
        rightGridManager = new GridLayoutManager(getApplicationContext(), 3);
        rightSubGridManager = new GridLayoutManager(getApplicationContext(), 3);
        gridDecoration = new GridSpacingItemDecoration(3, 20, true);
        setupLeftList();
        setupRightList();
        placeholder();
        // Read after setupTabs so that findTabIndex can resolve the category id. selectInitialTab
        // in initData then uses the result.
        readIntentExtras();

        setupSwipeRefresh();
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pulling to refresh reloads page 0 only for an ordinary brand entry. For the "推荐" entry
        // and for sub-category tabs the spinner just stops. The new page replaces the grid through
        // showRightItems.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            BrandTab brandTab = tabAdapter.getTab(currentTabIndex);
            int cateId = brandTab.getId();
            // brandId is null for the 推荐 entry; searchPage checks it before comparing with 52, so
            // nothing is unboxed. Page 0 is fetched with 12 rows.
            Integer brandId = ((LeftItemEntity) leftAdapter.getItem(currentLeftIndex)).getId();
            if (((LeftItemEntity) leftAdapter.getItem(currentLeftIndex)).getName().equals("推荐")) {
                swipeRefreshLayout.setRefreshing(false);
            } else if (brandTab.isHasSubCategory()) {
                swipeRefreshLayout.setRefreshing(false);
            } else {
                searchPage(cateId, brandId, 0)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay())
                        .map(entity -> {
                            // totalCount is stored before the list is built, so showRightItems can
                            // compare it with loadedCount.
                            totalCount = entity.getTotalCount();
                            List<BrandRightItem> result = new ArrayList<>();
                            for (ProductEntity productEntity : entity.getData()) {
                                result.add(new BrandRightItem(productEntity.getId().intValue(),
                                        productEntity.getBrandId().intValue(), productEntity.getName()));
                            }
                            return result;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> swipeRefreshLayout.setRefreshing(false))
                        .subscribe(this::showRightItems, this::onLoadLeftError);
            }
        });
    }

    private void setupRightList() {
        this.rightItems = new ArrayList<BrandRightItem>();
        rightAdapter = new BrandRightRVAdapter(rightItems);
        // Load-more is set for pages of 12, matching the page size passed in every search call.
        rightAdapter.openLoadMore(12, true);
        rightAdapter.setOnLoadMoreListener(() -> {
            BrandTab brandTab = tabAdapter.getTab(currentTabIndex);
            // The next page index comes from how many items are shown. For example, 24 loaded
            // items give page 2, and 15 loaded items give page 1.
            int pageIndex = loadedCount / 12;
            // Sub-category tabs show one full brand list and are not paged, so load-more does
            // nothing for them.
            if (!brandTab.isHasSubCategory()) {
                try {
                    int cateId = brandTab.getId();
                    Integer brandId = ((LeftItemEntity) leftAdapter.getItem(currentLeftIndex)).getId();
                    // Later pages come from the same search as the first page.
                    Observable<SearchResponseEntity> search;
                    if (((LeftItemEntity) leftAdapter.getItem(currentLeftIndex)).getName().equals("推荐")) {
                        // For "推荐", the user's own product, when known, supplies the brand and
                        // product ids, just as in the first page request in onLeftItemClick.
                        Integer selfBrandId = null;
                        Integer productId = null;
                        if (UserUtils.getSelfProduct() != null) {
                            selfBrandId = UserUtils.getSelfProduct().getBrandId();
                            productId = UserUtils.getSelfProduct().getProductId();
                        }
                        search = productService.searchProductsByNativeId(cateId, selfBrandId, null, pageIndex, 12, productId, true);
                    } else {
                        search = searchPage(cateId, brandId, pageIndex);
                    }
                    search
                            .compose(RxUtil.passThroughDismiss(this))
                            .map(entity -> {
                                totalCount = entity.getTotalCount();
                                List<BrandRightItem> result = new ArrayList<>();
                                // skip the items of the current page that are already shown
                                for (int i = 12 - ((loadedCount / 12 + 1) * 12 - loadedCount); i < entity.getData().size(); i++) {
                                    ProductEntity productEntity = entity.getData().get(i);
                                    result.add(new BrandRightItem(productEntity.getId().intValue(),
                                            productEntity.getBrandId().intValue(), productEntity.getName()));
                                }
                                return result;
                            })
                            .subscribe(this::appendRightItems, error -> {
                                onLoadLeftError(error);
                                rightAdapter.notifyDataChangedAfterLoadMore(false);
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rightAdapter.setOnRecyclerViewItemClickListener((view, position) -> onRightItemClick(view, position));
        productRV.setAdapter(rightAdapter);
    }

    private void setupLeftList() {
        this.leftItems = new ArrayList<LeftItemEntity>();
        this.leftAdapter = new BrandLeftRVAdapter(this.leftItems);
        // Clicks on left entries go to onLeftItemClick with the adapter position.
        leftAdapter.setOnRecyclerViewItemClickListener(((view, position) -> {

            onLeftItemClick(view, position);

        }));
        brandRV.setLayoutManager(leftLayoutManager);
        brandRV.addItemDecoration(new HorizontalDivider(mContext, false, false));
        brandRV.setAdapter(leftAdapter);
        brandRV.setHasFixedSize(true);
    }

    /**
     * Builds the tabs from the cached category list, or from five fixed categories when the list
     * is missing or empty. The hasSubCategory flag decides whether a tab's left list holds
     * sub-categories or brands.
     */
    private void setupTabs() {
        this.tabAdapter = new BrandPagerAdapter();
        categoryEntities = UserUtils.getBrandCategoryList();
        if (categoryEntities == null || categoryEntities.size() <= 0) {
            tabAdapter.addTab(new BrandTab(1, "手机", false));
            tabAdapter.addTab(new BrandTab(5, "笔记本", false));
            tabAdapter.addTab(new BrandTab(6, "平板电脑", false));
            tabAdapter.addTab(new BrandTab(22, "摄影摄像", true));
            tabAdapter.addTab(new BrandTab(3, "智能数码", true));
        } else {
            for (int i = 0, size = categoryEntities.size(); i < size; i++) {
                HomeCategoryEntity category = categoryEntities.get(i);
                // When the server leaves hasSubCategory unset, ids 22 and 3 are treated as having
                // sub-categories, the same as in the fallback tabs.
                if (category.getHasSubCategory() != null) {
                    tabAdapter.addTab(new BrandTab(category.getId(), category.getName(), category.getHasSubCategory()));
                } else {
                    if (category.getId() == 22 || category.getId() == 3) {
                        tabAdapter.addTab(new BrandTab(category.getId(), category.getName(), true));
                    } else {
                        tabAdapter.addTab(new BrandTab(category.getId(), category.getName(), false));
                    }
                }
            }
        }

        // The ViewPager is built in code only to feed the adapter to SmartTabLayout, which creates
        // one tab view per adapter page.
        viewPager = new ViewPager(getApplicationContext());
        viewPager.setAdapter(tabAdapter);
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                resetTabStyles();
                View tabView = tabLayout.getTabAt(position);
                TextView title = (TextView) tabView.findViewById(R.id.tab_text);
                View indicator = tabView.findViewById(R.id.view_category_tab_bottom);
                highlightTab(title);
                indicator.setVisibility(View.VISIBLE);
                CategoryChooseActivity.this.onTabSelected(position);
            }
        });
    }

    /**
     * Goes through each tab view by index and hides its bottom indicator.
     */
    private void resetTabStyles() {
        int count = tabAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View tabView = tabLayout.getTabAt(i);
            TextView title = (TextView) tabView.findViewById(R.id.tab_text);
            View indicator = tabView.findViewById(R.id.view_category_tab_bottom);
            indicator.setVisibility(View.GONE);
            unhighlightTab(title);
        }
    }

    /**
     * Selected style: fake bold text, 16 dp, near-black.
     */
    private void highlightTab(TextView tab) {
        TextPaint paint = tab.getPaint();
        paint.setFakeBoldText(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tab.setTextColor(Color.parseColor("#ff111111"));
    }

    /**
     * Unselected style: normal weight, 14 dp, grey.
     */
    private void unhighlightTab(TextView tab) {
        TextPaint paint = tab.getPaint();
        paint.setFakeBoldText(false);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        tab.setTextColor(Color.parseColor("#ff777777"));
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            tabPosition = getIntent().getIntExtra("tab_position", 0);
            // The "categoryId" extra is read only when present, so that an ARouter-injected value
            // is not reset to 0 when the extra is missing.
            if (getIntent().getIntExtra("categoryId", -1) != -1) {
                categoryId = getIntent().getIntExtra("categoryId", 0);
            }
            // A non-zero category id wins over the tab_position extra, because the tab is looked
            // up again by id.
            if (categoryId != 0) {
                tabPosition = findTabIndex(categoryId);
            }
            subCategoryName = getIntent().getStringExtra("tab_position_subcategory");
        }
    }

    /**
     * performClick fires the tab click listener, so this starts the first onTabSelected. An
     * out-of-range position throws, for example through a null tab view, and the code falls back
     * to tab 0.
     */
    private void selectInitialTab() {
        try {
            tabLayout.getTabAt(tabPosition).performClick();
        } catch (Exception e) {
            tabLayout.getTabAt(0).performClick();
            tabPosition = 0;
        }
    }

    private void placeholder() {
    }

    /**
     * fired when need to load data from remote service
     *
     * @param tabIndex
     */
    protected void onTabSelected(int tabIndex) {
        //tab is already selected
        if (!firstLoad && this.currentTabIndex == tabIndex) {
            return;
        }
        firstLoad = false;
        this.currentTabIndex = tabIndex;
        BrandTab brandTab = tabAdapter.getTab(this.currentTabIndex);
        leftAdapter.setHighlightedPosition(brandTab.getId());
        // The old left and right lists and their footers are cleared before the request, so stale
        // rows are not shown while loading. Swipe refresh stays disabled until a right list
        // arrives.
        leftItems.clear();
        leftAdapter.removeAllFooterView();
        leftAdapter.notifyDataSetChanged();
        rightItems.clear();
        rightAdapter.removeAllFooterView();
        rightAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setEnabled(false);
        showLoadingDialog();
        if (brandTab.isHasSubCategory()) {
            productService.getChildCategories(brandTab.getId())
                    .compose(RxUtil.bindIoLifecycle(this))
                    .doAfterTerminate(this::dismissLoadingDialog)
                    .map(entity -> {
                        List<LeftItemEntity> items = new ArrayList<>();
                        // For a sub-category tab the left list is "推荐" plus the child categories,
                        // and tab id 3 gets one extra entry at the end. The first entry is marked
                        // selected.
                        items.add(new LeftItemEntity(null, "推荐", "", false));
                        for (ProductCategoryEntity categoryEntity : entity.getData()) {
                            items.add(new LeftItemEntity(categoryEntity.getId(), categoryEntity.getName(), "", false));
                        }
                        if (brandTab.getId() == 3) {
                            items.add(new LeftItemEntity(null, "大疆无人机", "", false));
                        }
                        if (!items.isEmpty()) {
                            items.get(0).setHasSelected(true);
                        }
                        // The built list is kept in leftItemsSnapshot in addition to being shown.
                        leftItemsSnapshot = items;
                        return items;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showLeftItems, this::onLoadLeftError);
        } else {
            productService.getBrands(brandTab.getId())
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay())
                    .map(entity -> {
                        List<LeftItemEntity> result = new ArrayList<>();
                        // For a brand tab the left list is "推荐", created already selected,
                        // followed by one entry per brand with its image.
                        result.add(new LeftItemEntity(null, "推荐", "", true));
                        for (BrandEntity brandEntity : entity.getData()) {
                            result.add(new LeftItemEntity(brandEntity.getId(), brandEntity.getName(),
                                    brandEntity.getImgUrl(), false));
                        }
                        return result;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(this::dismissLoadingDialog)
                    .subscribe(this::showLeftItems, this::onLoadLeftError);
        }

    }

    /**
     * The click is picked by the entry: the extra entry of tab 3 opens a browser page, "推荐" loads
     * recommended products, a sub-category entry loads its brands, and a brand entry loads page 0
     * of its products.
     */
    protected void onLeftItemClick(View view, int position) {
        if (leftAdapter.getData() != null && leftAdapter.getData().size() > position && "大疆无人机".equals(((LeftItemEntity) leftAdapter.getItem(position)).getName())) {
            BrowserActivity.start(this, "https://m.dji.com/cn/recycle", "大疆无人机");
        } else {
            // Any earlier right-side request is disposed, so a slow reply for a previously clicked
            // entry cannot overwrite the grid.
            if (leftDisposable != null) {
                leftDisposable.dispose();
                leftDisposable = null;
            }
            rightItems.clear();
            rightAdapter.removeAllFooterView();
            rightAdapter.notifyDataSetChanged();
            swipeRefreshLayout.setRefreshing(true);
            BrandTab brandTab;
            this.currentLeftIndex = position;
            //leftList highlight
            leftAdapter.selectPosition(this.currentLeftIndex);
            brandTab = tabAdapter.getTab(this.currentTabIndex);
            if (((LeftItemEntity) leftAdapter.getItem(currentLeftIndex)).getName().equals("推荐")) {
                int cateId = brandTab.getId();
                switchRightLayout(false);
                rightItems.clear();
                Integer brandId = null;
                Integer productId = null;
                if (UserUtils.getSelfProduct() != null) {
                    brandId = UserUtils.getSelfProduct().getBrandId();
                    productId = UserUtils.getSelfProduct().getProductId();
                }
                leftDisposable = productService.searchProductsByNativeId(cateId, brandId, null, 0, 12, productId, true)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay())
                        .map(entity -> {
                            totalCount = entity.getTotalCount();
                            List<BrandRightItem> result = new ArrayList<>();
                            // A null or empty data list gives size 0 and an empty grid, not an
                            // exception.
                            int size = entity.getData() != null && entity.getData().size() > 0 ? entity.getData().size() : 0;
                            for (int i = 0; i < size; i++) {
                                ProductEntity productEntity = entity.getData().get(i);
                                // the first three products are shown with their pictures
                                if (i < 3) {
                                    result.add(new BrandRightItem(productEntity.getId().intValue(),
                                            productEntity.getBrandId().intValue(),
                                            productEntity.getName(), productEntity.getImgUrl()));
                                } else {
                                    result.add(new BrandRightItem(productEntity.getId().intValue(),
                                            productEntity.getBrandId().intValue(),
                                            productEntity.getName()));
                                }
                            }
                            return result;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> swipeRefreshLayout.setRefreshing(false))
                        .subscribe(data -> {
                            swipeRefreshLayout.setEnabled(true);
                            showRightItems(data);
                        }, this::onLoadLeftError);
                // These two calls run right after subscribing, before the response arrives. The
                // result handler sets the load-more state itself through showRightItems.
                rightAdapter.notifyDataChangedAfterLoadMore(false);
                swipeRefreshLayout.setRefreshing(false);
            } else if (brandTab.isHasSubCategory()) {
                //子类选中
                switchRightLayout(true);
                // Sub-category entries built in onTabSelected carry a category id. The "推荐" entry,
                // whose id is null, is handled in the branch above, so it does not reach this
                // unboxing.
                int subcateId = ((LeftItemEntity) leftAdapter.getItem(this.currentLeftIndex)).getId();
                leftDisposable = productService.getBrands(subcateId).compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay())
                        .map(entity -> {
                            // totalCount is set to the size of the list, so showRightItems finds
                            // loadedCount equal to it and turns load-more off. The brand list is
                            // not paged.
                            totalCount = entity.getData().size();
                            List<BrandRightItem> result = new ArrayList<>();
                            for (BrandEntity category : entity.getData()) {
                                result.add(new BrandRightItem(category.getId().intValue(),
                                        category.getName(),
                                        category.getImgUrl()));
                            }
                            return result;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> swipeRefreshLayout.setRefreshing(false))
                        .subscribe(this::showRightItems, this::onLoadLeftError);
            } else {
                //推荐之外，非子分类选中
                switchRightLayout(false);
                int cateId = brandTab.getId();
                Integer brandId = ((LeftItemEntity) leftAdapter.getItem(currentLeftIndex)).getId();
                leftDisposable = searchPage(cateId, brandId, 0)
                        .compose(bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay())
                        .map(entity -> {
                            totalCount = entity.getTotalCount();
                            List<BrandRightItem> result = new ArrayList<>();
                            for (ProductEntity productEntity : entity.getData()) {
                                result.add(new BrandRightItem(productEntity.getId().intValue(),
                                        productEntity.getBrandId().intValue(), productEntity.getName()));
                            }
                            return result;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doAfterTerminate(() -> swipeRefreshLayout.setRefreshing(false))
                        .subscribe(data -> {
                            swipeRefreshLayout.setEnabled(true);
                            showRightItems(data);
                        }, this::onLoadLeftError);
            }

        }
    }

    /**
     * Holds the current right-side request started by onLeftItemClick, so the next click can
     * dispose it.
     */
    private Disposable leftDisposable;

    /** One page of 12 products; category 1 with brand 52 is searched among the hot products. */
    private Observable<SearchResponseEntity> searchPage(int cateId, Integer brandId, int pageIndex) {
        return brandId != null && cateId == 1 && brandId == 52
                ? productService.searchHotProducts(cateId, brandId, null, pageIndex, 12)
                : productService.searchProducts(cateId, brandId, null, pageIndex, 12);
    }

    private GridLayoutManager rightGridManager = null;

    private GridLayoutManager rightSubGridManager = null;

    private GridSpacingItemDecoration gridDecoration = null;

    /**
     * Sub-category brands use their own grid with spacing. Product lists use the other grid, whose
     * span lookup gives view types 1 and 2 one of the three columns and lets any other type span
     * the full row of 3.
     */
    private void switchRightLayout(boolean isSub) {
        if (isSub) {
            productRV.setLayoutManager(rightSubGridManager);
            // The decoration is removed before it is added, so switching more than once never
            // stacks two copies.
            productRV.removeItemDecoration(gridDecoration);
            productRV.addItemDecoration(gridDecoration);
        } else {
            productRV.setLayoutManager(rightGridManager);
            productRV.removeItemDecoration(gridDecoration);
            rightGridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = productRV.getAdapter().getItemViewType(position);
                    if (viewType == 2 ||
                            viewType == 1) {

                        return 1;

                    } else {
                        return 3;
                    }
                }
            });
        }
    }

    /**
     * True until the first onTabSelected runs.
     */
    private boolean firstLoad = true;

    private ViewPager viewPager = null;
    BrandPagerAdapter tabAdapter = null;

    private List<LeftItemEntity> leftItems = null;

    BrandLeftRVAdapter leftAdapter = null;

    private LinearLayoutManager leftLayoutManager = null;

    private List<BrandRightItem> rightItems = null;

    private BrandRightRVAdapter rightAdapter = null;

    /**
     * Item type 1 opens search with the item's name as the keyword plus the left entry id and the
     * item id. Other items are treated as products. Any exception, such as a position outside the
     * lists, is printed and ignored.
     */
    protected void onRightItemClick(View view, int position) {
        try {
            LeftItemEntity leftEntity = leftItems.get(currentLeftIndex);
            BrandRightItem rightEntity = rightItems.get(position);
            if (rightEntity.getItemType() == 1) {
                Intent intent = new Intent(this, SearchActivity.class);
                String key = rightEntity.getName();
                intent.putExtra("keyword", key);
                intent.putExtra("category_id", leftEntity.getId());
                intent.putExtra("brand_id", rightEntity.getId());
                // In flag_from 1 mode, search is started for result with request code 1002, so
                // onActivityResult can pass a chosen product back up.
                if (getIntent() != null && getIntent().getIntExtra("flag_from", 0) == 1) {
                    intent.putExtra("flag_from", getIntent().getIntExtra("flag_from", 0));
                    startActivityForResult(intent, 1002);
                } else {
                    startActivity(intent);
                }
            } else {
                int productId = rightEntity.getId();
                openProductOrReturn(productId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In flag_from 1 mode, the product id is returned as a string extra and the picker closes.
     * Otherwise the price-property page opens for that id.
     */
    private void openProductOrReturn(int productId) {
        if (getIntent() != null && getIntent().getIntExtra("flag_from", 0) == 1) {
            Intent intent = new Intent();
            intent.putExtra("productId", productId + "");
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            ARouterManage.openPriceProperty(this, productId + "");
        }
    }

    /**
     * Set only when a sub-category tab's left list is built.
     */
    List<LeftItemEntity> leftItemsSnapshot = null;


    /**
     * add left leftItems into view
     *
     * @param leftItems
     */
    protected void showLeftItems(final List<LeftItemEntity> leftItems) {
        this.leftItems.clear();
        this.leftItems.addAll(leftItems);

        BrandTab brandTab = tabAdapter.getTab(this.currentTabIndex);
        leftAdapter.removeAllFooterView();
        // Only brand tabs get the footer, and its text includes the tab name through the %s.
        if (!brandTab.isHasSubCategory()) {
            View footer = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_brand__left_footer, null);
            TextView nameTV = (TextView) footer.findViewById(R.id.name_tv);
            nameTV.setText(String.format("暂不支持回\n收国产小众%s", brandTab.getName()));
            leftAdapter.addFooterView(footer);
        }
        leftAdapter.notifyDataSetChanged();
        if (!leftItems.isEmpty()) {
            //如果是从其他页面过来的，需要先找到对应子菜单
            if (subCategoryName != null && !subCategoryName.equals("")) {
                for (int i = 0; i < leftItems.size(); i++) {
                    if (subCategoryName.equals(leftItems.get(i).getName().trim())) {
                        onLeftItemClick(null, i);
                        brandRV.scrollToPosition(i);
                        subCategoryName = "";
                        return;
                    }
                }
                // With no matching name, entry 0 is opened, and subCategoryName is kept for the
                // next left list.
                onLeftItemClick(null, 0);
            } else {
                onLeftItemClick(null, 0);
            }
        }

    }


    /**
     * add right items into view
     *
     * @param data
     */
    protected void showRightItems(final List<BrandRightItem> data) {
        // Replaces the grid with a fresh first page. Load-more stays on only while fewer than
        // totalCount items are shown: for example, 12 of 40 keeps it on, and 40 of 40 turns it
        // off.
        rightItems.clear();
        rightItems.addAll(data);
        // The count is taken from the adapter's data rather than from the list just copied.
        loadedCount = rightAdapter.getData().size();

        if (loadedCount >= totalCount) {
            rightAdapter.notifyDataChangedAfterLoadMore(false);
        } else {
            rightAdapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    /**
     * Adds a loaded page to the end and turns load-more off once the shown count reaches
     * totalCount.
     */
    protected void appendRightItems(final List<BrandRightItem> data) {
        //expand list
        rightItems.addAll(data);
        loadedCount = rightItems.size();
        if (loadedCount >= totalCount) {
            rightAdapter.notifyDataChangedAfterLoadMore(false);
        } else {
            rightAdapter.notifyDataChangedAfterLoadMore(true);
        }

    }


    /**
     * 获取品牌数据失败
     *
     * @param error
     */
    protected void onLoadLeftError(Throwable error) {
        LogUtils.logError(error);
        gLogger.error(" load left data  error" + error.getLocalizedMessage());
    }


    @OnClick(R.id.back_iv)
    public void onClickBack() {
        // When the intent asks to return home, the first-level page is opened before this activity
        // finishes.
        if (getIntent().getBooleanExtra("return_to_home", false)) {
            ARouterManage.openLevelOnePage(this, 0, true);

        }
        finish();
    }

    @OnClick(R.id.search_ll)
    public void onClickSearch(View v) {
        // Records a search analytics value before opening the search screen. Result mode is passed
        // on in the same way as in onRightItemClick.
        GrowingIoUtil.setEvarValue("search", "NA");
        Intent intent = new Intent(this, SearchActivity.class);
        if (getIntent() != null && getIntent().getIntExtra("flag_from", 0) == 1) {
            intent.putExtra("flag_from", getIntent().getIntExtra("flag_from", 0));
            startActivityForResult(intent, 1002);
        } else {
            startActivity(intent);
        }

    }

    @OnClick(R.id.go_to_top_iv)
    public void onClickGoToTop(View v) {
        // After scrolling to the top, the button's parent is hidden and moved back to its
        // dimension offset.
        productRV.smoothScrollToPosition(0);
        ((View) v.getParent()).setVisibility(View.GONE);
        ((View) v.getParent()).setTranslationY(getResources().getDimensionPixelSize(R.dimen.activity_brand__go_to_top_translationY));
    }

    @Override

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isProcessed = false;
        // The back key always goes through onClickBack, so the return-to-home rule also applies to
        // the hardware key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onClickBack();
        } else {
            isProcessed = super.onKeyDown(keyCode, event);
        }
        return isProcessed;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // A product id chosen in search is passed on as this activity's own result, and the
            // picker closes, so the caller of startForResult receives it directly.
            case 1002:
                if (data != null && data.getExtras() != null && !TextUtils.isEmpty(data.getExtras().getString("productId"))) {
                    Intent intent = new Intent();
                    intent.putExtra("productId", data.getExtras().getString("productId"));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
