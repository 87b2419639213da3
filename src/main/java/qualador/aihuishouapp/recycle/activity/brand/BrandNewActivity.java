/*
 * Shows a two-pane browser: a fixed list of categories on the left and rows of up to three brands
 * on the right for the selected category. loadData first checks a banner request and then fetches
 * hot products; its result picks the starting left entry through onLeftItemClick. onLeftItemClick
 * either rebuilds the right list from the cached hot products or requests brands from
 * ProductService, cuts them into rows and replaces rightList in place. The activity shares
 * leftList, rightList, hotProducts and the single in-flight request handle among its methods. Taps
 * on a brand cell open BrandItemActivity, and swipe-to-refresh repeats the current selection.
 */
package qualador.aihuishouapp.recycle.activity.brand;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.brand.adapter.BrandLeftAdapter;
import qualador.aihuishouapp.recycle.activity.brand.adapter.BrandRightAdapter;
import qualador.aihuishouapp.recycle.activity.brand.adapter.HotProductAdapter;
import qualador.aihuishouapp.recycle.activity.search.SearchActivity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.entity.brand.CategoryWithBrands;
import qualador.aihuishouapp.recycle.entity.brand.LeftNewEntity;
import qualador.aihuishouapp.recycle.entity.brand.RightItemEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.BrandEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrandNewActivity extends AppBaseActivity {

    @BindView(R.id.brand_rv)
    RecyclerView leftRV;
    @BindView(R.id.product_rv)
    RecyclerView rightRV;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * leftAdapter holds which left row is selected; the refresh listener and the brand-cell clicks
     * read that selection back from it.
     */
    BrandLeftAdapter leftAdapter;
    /**
     * Backed by rightList, which the request callbacks clear and refill in place before notifying
     * this adapter.
     */
    BrandRightAdapter rightAdapter;
    HotProductAdapter hotAdapter;

    /**
     * Filled once, by loadData when the hot-product call succeeds. Each later selection of the hot
     * entry rebuilds the right pane from this cache without a network call.
     */
    List<AppHotProduct> hotProducts = new ArrayList<>();
    /**
     * The entry at index 0 has id 0 and marks the hot-products tab. loadData removes it when no
     * hot products come back, which shifts every other index down by one.
     */
    List<LeftNewEntity> leftList = new ArrayList<>();
    /**
     * Row model for the right pane. Header rows carry no brands; brand rows carry one to three
     * BrandEntity items, which match the three cell ids handled in the child-click listener.
     */
    List<RightItemEntity> rightList = new ArrayList<>();

    @Inject
    ProductService productService;

    /**
     * Index of the tab to open, counted without the hot entry; -1 means no preference. loadData
     * turns it into a real leftList index.
     */
    int tabPositon;
    String secordPostion;

    private DialogPlus helpDialog;
    private boolean mIsRefreshing;
    /**
     * Handle for the brand request of the current selection. It is disposed before each new
     * selection, so a slow response for an earlier category cannot overwrite rightList.
     */
    private Disposable mCategoryDisposable;
    /**
     * Counts drag gestures on the right list since the last category change. The toast fires only
     * when the count reaches exactly 2, so it shows at most once per selection.
     */
    int scrollCount = 0;

    @Override
    protected void initVars() {
        // getIntExtra falls back to -1 when the extra is missing, as with any launch made without
        // the intentTo helpers.
        tabPositon = getIntent().getIntExtra("tabPositon", -1);
        secordPostion = getIntent().getStringExtra("secordPostion");
        // productService is only usable after this injection, and every network call in loadData
        // and onLeftItemClick depends on it.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    /**
     * Opens the screen on a given tab. The extra keys must match the ones initVars reads.
     */
    public static void intentTo(Context context, int tabPositon) {
        Intent intent = new Intent(context, BrandNewActivity.class);
        intent.putExtra("tabPositon", tabPositon);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload, but it also passes a string extra under the second key.
     */
    public static void intentTo(Context context, int tabPositon, String secordPostion) {
        Intent intent = new Intent(context, BrandNewActivity.class);
        intent.putExtra("tabPositon", tabPositon);
        intent.putExtra("secordPostion", secordPostion);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set and bound before the adapters and listeners below touch the bound
        // views.
        setContentView(R.layout.activity_brand_new_layout);
        ButterKnife.bind(this);
        // The third constructor argument decides the request path in onLeftItemClick. True fetches
        // child categories with their brands, and false fetches a flat brand list. Id 0 never
        // reaches the network.
        leftList.add(new LeftNewEntity(0, "热门回收", false));
        leftList.add(new LeftNewEntity(1, "手机", false));
        leftList.add(new LeftNewEntity(5, "笔记本", false));
        leftList.add(new LeftNewEntity(6, "平板电脑", false));
        leftList.add(new LeftNewEntity(22, "摄影摄像", true));
        leftList.add(new LeftNewEntity(3, "智能数码", true));
        leftAdapter = new BrandLeftAdapter(leftList);
        rightAdapter = new BrandRightAdapter(rightList);
        leftRV.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        leftRV.setAdapter(leftAdapter);
        rightRV.setLayoutManager(new LinearLayoutManager(this) {
        });
        rightRV.setAdapter(rightAdapter);
        // Keeps up to 10 off-screen rows ready before RecyclerView recycles them, which cuts
        // rebinding when scrolling back and forth.
        rightRV.setItemViewCacheSize(10);

        leftAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The adapter position is used directly as an index into leftList.
                onLeftItemClick(i);

            }
        });

        rightAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_show_brand:
                        MobclickAgent.onEvent(BrandNewActivity.this, "look_all_brand");
                        // The dialog is built on first use and reused after that.
                        helpDialogGet().show();
                        break;
                    case R.id.fl_brand_1:
                        Intent intent = new Intent(BrandNewActivity.this, BrandItemActivity.class);
                        // The row id decides which extras are sent. Flat brand rows carry the left
                        // category's id, so it matches the selection and only categoryId is sent.
                        // Child-category rows carry the child's id, so the selected parent goes in
                        // categoryId and the row id goes in categoryChildId. For example, with
                        // parent 22 and a child row with id 40, both 22 and 40 are sent.
                        if (leftAdapter.getSelectCategoryId() == rightList.get(i).getId()) {
                            intent.putExtra("categoryId", rightList.get(i).getId());
                        } else {
                            intent.putExtra("categoryId", leftAdapter.getSelectCategoryId());
                            intent.putExtra("categoryChildId", rightList.get(i).getId());
                        }
                        // The first cell shows brand index 0 of the row, and the second and third
                        // cells use indexes 1 and 2.
                        intent.putExtra("brandId", rightList.get(i).getBrands().get(0).getId());
                        intent.putExtra("brandName", rightList.get(i).getBrands().get(0).getName());
                        intent.putExtra("brandImg", rightList.get(i).getBrands().get(0).getImgUrl());
                        startActivity(intent);
                        break;
                    case R.id.fl_brand_2:
                        intent = new Intent(BrandNewActivity.this, BrandItemActivity.class);
                        if (leftAdapter.getSelectCategoryId() == rightList.get(i).getId()) {
                            intent.putExtra("categoryId", rightList.get(i).getId());
                        } else {
                            intent.putExtra("categoryId", leftAdapter.getSelectCategoryId());
                            intent.putExtra("categoryChildId", rightList.get(i).getId());
                        }
                        intent.putExtra("brandId", rightList.get(i).getBrands().get(1).getId());
                        intent.putExtra("brandName", rightList.get(i).getBrands().get(1).getName());
                        intent.putExtra("brandImg", rightList.get(i).getBrands().get(1).getImgUrl());
                        startActivity(intent);
                        break;
                    case R.id.fl_brand_3:
                        intent = new Intent(BrandNewActivity.this, BrandItemActivity.class);
                        if (leftAdapter.getSelectCategoryId() == rightList.get(i).getId()) {
                            intent.putExtra("categoryId", rightList.get(i).getId());
                        } else {
                            intent.putExtra("categoryId", leftAdapter.getSelectCategoryId());
                            intent.putExtra("categoryChildId", rightList.get(i).getId());
                        }
                        intent.putExtra("brandId", rightList.get(i).getBrands().get(2).getId());
                        intent.putExtra("brandName", rightList.get(i).getBrands().get(2).getName());
                        intent.putExtra("brandImg", rightList.get(i).getBrands().get(2).getImgUrl());
                        startActivity(intent);
                        break;
                }
            }
        });

        rightRV.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a drag counts. Flings and settling do not change scrollCount.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollCount++;
                    if (scrollCount == 2) {
                        ToastUtils.showStoreRecoverToast(BrandNewActivity.this, "还没有找到你要回收的机型，搜索试试");
                    }
                }
            }
        });

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, // 如下颜色是转圈的颜色
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-running the current selection cancels any request in flight and fetches
                // again. On the hot tab it rebuilds from the cache and stops the spinner at once.
                onLeftItemClick(leftAdapter.getSelectedItemPos());
            }
        });
    }

    private void onLeftItemClick(int i) {
        // Resetting here lets the search hint toast appear again for the new category.
        scrollCount = 0;
        if (mCategoryDisposable != null) {
            mCategoryDisposable.dispose();
            mCategoryDisposable = null;
        }
        // Marked before the data arrives, so the brand-cell clicks read the new category id even
        // if the old rows are still on screen.
        leftAdapter.setItemSelected(i);
        // The hot tab uses cached data only. Its right list is a header row followed by one row
        // per cached product. The spinner is stopped directly because no request runs that could
        // stop it.
        if (leftList.get(i).getId() == 0) {
            rightList.clear();
            rightList.add(new RightItemEntity(0, "热门回收", false));
            for (AppHotProduct product : hotProducts) {
                rightList.add(new RightItemEntity(product));
            }
            rightAdapter.setNewData(rightList);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // This spinner is stopped by the doAfterTerminate step below. That step runs when the
            // stream completes or errors, but not when it is disposed, so a cancelled request
            // leaves the spinner to the next selection.
            swipeRefreshLayout.setRefreshing(true);
            if (leftList.get(i).isHasSubCategory()) {
                mCategoryDisposable = productService.getChildCategoryWithBrands(leftList.get(i).getId())
                        .compose(this.<ListResponseEntity<CategoryWithBrands>>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .flatMap(new Function<ListResponseEntity<CategoryWithBrands>, ObservableSource<List<RightItemEntity>>>() {
                            @Override
                            public ObservableSource<List<RightItemEntity>> apply(@NonNull ListResponseEntity<CategoryWithBrands> response) throws Exception {
                                Observable<List<RightItemEntity>> observable;
                                // The server signals success with the string code "200". Any other
                                // code becomes an ApiException, whose message is then shown as a
                                // toast.
                                if ("200".equals(response.getCode())) {
                                    List<RightItemEntity> list = new ArrayList<>();

                                    if (!Util.isEmpty(response.getData())) {
                                        for (int i = 0; i < response.getData().size(); i++) {
                                            // Both branches add the same thing: a header row
                                            // carrying the child category's id and name, followed
                                            // by that child's brand rows.
                                            if (i == 0) {
                                                list.add(new RightItemEntity(response.getData().get(i).getId(), response.getData().get(i).getName(), false));
                                            } else {
                                                list.add(new RightItemEntity(response.getData().get(i).getId(), response.getData().get(i).getName(), false));
                                            }
                                            // Brands are cut into rows of three. For example, 7
                                            // brands give i1 = 0, 3 and 6, which produce rows of
                                            // 3, 3 and 1 brands. The bounds checks drop the
                                            // missing slots in the last row. Each row keeps the
                                            // child id, which the click handler compares against
                                            // the selected parent.
                                            for (int i1 = 0; i1 < response.getData().get(i).getBrands().size(); i1 += 3) {
                                                List<BrandEntity> entity = new ArrayList<>();
                                                if (i1 < response.getData().get(i).getBrands().size()) {
                                                    entity.add(response.getData().get(i).getBrands().get(i1));
                                                }
                                                if (i1 + 1 < response.getData().get(i).getBrands().size()) {
                                                    entity.add(response.getData().get(i).getBrands().get(i1 + 1));
                                                }
                                                if (i1 + 2 < response.getData().get(i).getBrands().size()) {
                                                    entity.add(response.getData().get(i).getBrands().get(i1 + 2));
                                                }
                                                if (entity.size() > 0) {
                                                    list.add(new RightItemEntity(response.getData().get(i).getId(), entity, response.getData().get(i).getName(), false));
                                                }
                                            }

                                        }
                                    }

                                    observable = Observable.just(list);
                                } else {
                                    observable = Observable.error(new ApiException(response.getCode(), response.getMessage()));
                                }
                                return observable;
                            }
                        })
                        .doAfterTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                // The stream may terminate on a background thread, so the view
                                // change is posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                });
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<RightItemEntity>>() {
                            @Override
                            public void accept(List<RightItemEntity> rightItemEntities) throws Exception {
                                // Replaces the contents of the same list object the adapter holds,
                                // so notifyDataSetChanged is enough. An empty result leaves the
                                // pane empty.
                                rightList.clear();
                                rightList.addAll(rightItemEntities);
                                rightAdapter.notifyDataSetChanged();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // On an error rightList keeps its old contents; only a toast is
                                // shown, with an empty text if the error has no message.
                                ToastUtils.showToast(BrandNewActivity.this, e.getLocalizedMessage() == null ? "" : e.getLocalizedMessage());
                            }
                        });
            } else {
                mCategoryDisposable = productService.getBrands(leftList.get(i).getId())
                        .compose(this.<ListResponseEntity<BrandEntity>>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .retryWhen(new RetryWithDelay(3, 2000))
                        .flatMap(new Function<ListResponseEntity<BrandEntity>, ObservableSource<List<RightItemEntity>>>() {
                            @Override
                            public ObservableSource<List<RightItemEntity>> apply(@NonNull ListResponseEntity<BrandEntity> response) throws Exception {
                                Observable<List<RightItemEntity>> observable;
                                if ("200".equals(response.getCode())) {
                                    List<RightItemEntity> list = new ArrayList<>();
                                    if (!Util.isEmpty(response.getData())) {
                                        // The header row gets id 0 and the category name. Its flag
                                        // is true only for the category with id 1.
                                        if (leftList.get(i).getId() == 1) {
                                            list.add(new RightItemEntity(0, leftList.get(i).getName(), true));
                                        } else {
                                            list.add(new RightItemEntity(0, leftList.get(i).getName(), false));
                                        }

                                        // The same three-per-row chunking as the child-category
                                        // path. Here each row carries the left category's id, so a
                                        // click sends only categoryId, and the row's name is taken
                                        // from the first brand in that row.
                                        for (int i1 = 0; i1 < response.getData().size(); i1 += 3) {
                                            List<BrandEntity> entity = new ArrayList<>();
                                            if (i1 < response.getData().size()) {
                                                entity.add(response.getData().get(i1));
                                            }
                                            if (i1 + 1 < response.getData().size()) {
                                                entity.add(response.getData().get(i1 + 1));
                                            }
                                            if (i1 + 2 < response.getData().size()) {
                                                entity.add(response.getData().get(i1 + 2));
                                            }
                                            if (entity.size() > 0) {
                                                list.add(new RightItemEntity(leftList.get(i).getId(), entity, response.getData().get(i1).getName(), false));
                                            }
                                        }

                                    }

                                    observable = Observable.just(list);
                                } else {
                                    observable = Observable.error(new ApiException(response.getCode(), response.getMessage()));
                                }
                                return observable;
                            }
                        })
                        .doAfterTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                });
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<RightItemEntity>>() {
                            @Override
                            public void accept(List<RightItemEntity> rightItemEntities) throws Exception {
                                rightList.clear();
                                rightList.addAll(rightItemEntities);
                                rightAdapter.notifyDataSetChanged();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                ToastUtils.showToast(BrandNewActivity.this, e.getLocalizedMessage() == null ? "" : e.getLocalizedMessage());
                            }
                        });
            }
        }
    }

    @Override
    protected void loadData() {
        // The banner response is used only for its code and for whether its data is empty. A
        // success moves on to the hot-product request, and a non-200 code stops the chain before
        // hot products are ever requested.
        productService.getProductBanner(AppApplication.getInstance().getLocationCode())
                .compose(this.<ListResponseEntity<?>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(new Function<ListResponseEntity<?>, ObservableSource<ListResponseEntity<AppHotProduct>>>() {
                    @Override
                    public ObservableSource<ListResponseEntity<AppHotProduct>> apply(@NonNull final ListResponseEntity<?> response) throws Exception {
                        Observable<ListResponseEntity<AppHotProduct>> observable;
                        if ("200".equals(response.getCode())) {
                            // flatMap runs off the main thread, so the padding change is posted to
                            // the UI thread. Padding is added only when there is no banner data.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (Util.isEmpty(response.getData())) {
                                        rightRV.setPadding(Util.dip2px(BrandNewActivity.this, 10), Util.dip2px(BrandNewActivity.this, 10), 0, 0);
                                    }
                                }
                            });
                            // This inner call gets its own retry, because the outer retryWhen only
                            // covers the banner call upstream.
                            observable = productService.getHotProducts().retryWhen(new RetryWithDelay(3, 2000));
                        } else {
                            observable = Observable.error(new ApiException(response.getCode(), response.getMessage()));
                        }
                        return observable;
                    }
                }).flatMap(new Function<ListResponseEntity<AppHotProduct>, ObservableSource<List<AppHotProduct>>>() {
            @Override
            public ObservableSource<List<AppHotProduct>> apply(@NonNull ListResponseEntity<AppHotProduct> response) throws Exception {
                return "200".equals(response.getCode()) ?
                        Observable.just(response.getData())
                        : Observable.<List<AppHotProduct>>error(new ApiException(response.getCode(), response.getMessage()));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AppHotProduct>>() {
                    @Override
                    public void accept(List<AppHotProduct> appHotProducts) throws Exception {
                        // The hot entry at index 0 shifts the other categories by one, so
                        // tabPositon + 1 is used. With no tab extra this gives -1 + 1 = 0, the hot
                        // tab; a tabPositon of 0 gives index 1, the first real category. The
                        // adapters from initViews must exist before this runs.
                        if (!Util.isEmpty(appHotProducts)) {
                            hotProducts.addAll(appHotProducts);
                            onLeftItemClick(tabPositon + 1);
                        } else {
                            // With no hot products the hot entry is dropped, so tabPositon already
                            // matches leftList and -1 falls back to index 0. The removal happens
                            // before onLeftItemClick, so leftAdapter sees the shortened list.
                            leftList.remove(0);
                            onLeftItemClick(tabPositon != -1 ? tabPositon : 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // If the banner or hot-product call fails, no left entry is selected and
                        // the right pane stays empty until the user taps a category.
                        ToastUtils.showToast(BrandNewActivity.this, e.getLocalizedMessage() == null ? "" : e.getLocalizedMessage());
                    }
                });
    }

    @OnClick(R.id.back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.search)
    public void onClickSearch(View view) {
        startActivity(new Intent(this, SearchActivity.class));
    }

    @OnClick(R.id.btn_back_top)
    public void onClickGoToTop(View view) {
        // The list jumps to the top without animation. The button's parent is then hidden and its
        // translationY set from a dimension resource.
        rightRV.scrollToPosition(0);
        ((View) view.getParent()).setVisibility(View.GONE);
        ((View) view.getParent()).setTranslationY(getResources().getDimensionPixelSize(R.dimen.activity_brand__go_to_top_translationY));
    }

    /**
     * Built once and cached in helpDialog, so repeated taps reuse the same dialog instance.
     */
    private DialogPlus helpDialogGet() {
        if (helpDialog != null) {
            return helpDialog;
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_find_phone_category, null);
            helpDialog = DialogPlus.newDialog(this)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setCancelable(true)
                    .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setGravity(Gravity.BOTTOM)
                    .setContentBackgroundResource(R.color.transparent)
                    .setOverlayBackgroundResource(R.color.mask_fg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(com.orhanobut.dialogplus.DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.iv_close:
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).create();
            return helpDialog;
        }
    }
}
