/*
 * Shows paged product search results for the host SearchActivity. Text typed in the host's search
 * field is debounced, and each settled query starts a page-0 search. Scrolling to the end asks for
 * the next page. Every response goes through onLoadMoreSearchResult, which rebuilds the mData list
 * behind the adapter and decides whether more pages remain. A zero total swaps in an empty view
 * with feedback links and the host's recommended products. Tapping a product either returns its id
 * to the caller or opens its price screen.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.brand.adapter.ProductAdapter;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.adapter.SearchResultRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.SearchResponseEntity;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.SearchUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

public class SearchResultFragment extends RxFragment {

    /**
     * Page size sent with every request. Load-more divides the loaded item count by it to get the
     * next page index, so 40 loaded items request page 2.
     */
    public static final int PAGE_SIZE = 20;
    @Inject
    ProductService productService;
    @BindView(R.id.search_result_rv)
    RecyclerView mSearchResultRv;
    private SearchActivity mActivity;
    /**
     * This list backs mAdapter and is cleared and refilled in place, so every change must be
     * followed by an adapter notify.
     */
    private List<ProductEntity> mData = new ArrayList<>();
    private SearchResultRecyclerViewAdapter mAdapter = new SearchResultRecyclerViewAdapter(mData);
    private View mEmptyView;
    private RecyclerView mHotProductRv;
    private ProductAdapter mHotProductAdapter;
    private LinearLayout mRecommendLl;
    private TextView mEmptyTipTv;

    /**
     * Items loaded so far across all pages. It is set after each response and reset to zero when
     * the query is cleared.
     */
    private int mCurrentCount = 0;
    /**
     * Holds pending search requests so that a new page-0 search can cancel the older ones.
     */
    private final CompositeDisposable mSearchDisposables = new CompositeDisposable();

    public static SearchResultFragment newInstance() {
        SearchResultFragment fragment = new SearchResultFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws if the host is not a SearchActivity. The fragment reads the search
        // field, category, brand and recommended products from the host.
        mActivity = (SearchActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            mActivity = (SearchActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated can start a search that needs productService.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecycleView();
        initEmptyView();

        // Debouncing on the io scheduler means only text that stays unchanged for 500 ms is
        // searched. The result switches back to the main thread before any view is touched.
        RxTextView.textChanges(mActivity.getSearchEdit())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(charSequence -> TextUtils.isEmpty(charSequence) ? "" : charSequence.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    // An empty query with no category resets paging and hides the list instead of
                    // searching. With a category set, an empty query still searches that category.
                    if (TextUtils.isEmpty(key) && mActivity.getCategoryId() == null) {
                        mCurrentCount = 0;
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        this.mSearchResultRv.setVisibility(View.GONE);
                    } else {
                        searchProduct(key, 0);
                    }
                }, throwable -> {
                    // errors of the text stream are ignored
                });
    }

    private void initRecycleView() {
        this.mSearchResultRv.setAdapter(mAdapter);
        mSearchResultRv.setLayoutManager(new LinearLayoutManager(mActivity.getApplicationContext()));
        mSearchResultRv.addItemDecoration(new HorizontalDivider(mActivity.getApplicationContext()));

        mAdapter.setOnRecyclerViewItemClickListener((view, pos) -> {
            // The field's current text is saved to history only when a result is tapped, not on
            // every search.
            SearchUtils.saveSearchHistory(mActivity, mActivity.getSearchEdit().getText().toString());
            jumpToTargetClassById(mData.get(pos).getId());
        });

        mAdapter.openLoadMore(20, true);

        mAdapter.setOnLoadMoreListener(() -> {
            String key = mActivity.getSearchEdit().getText().toString();
            Tracker tracker = AppApplication.getPiwikTracker();
            if (tracker != null) {
                TrackHelper.track().a("Search", key).a(tracker);
            }
            // Integer division gives the next page index, for example 20 loaded items gives page
            // 1.
            int currentPageIndex = mCurrentCount / PAGE_SIZE;
            // An empty field is sent as null here, while the text-change path sends an empty
            // string.
            searchProduct(TextUtils.isEmpty(key) ? null : key, currentPageIndex);
        });
    }

    private void initEmptyView() {
        // The parent is passed only for layout parameters and the view is not attached.
        // loadEmptyView later hands it to the adapter.
        mEmptyView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.empty_search_result, (ViewGroup) mSearchResultRv.getParent(), false);
        TextView emptyTips = mEmptyView.findViewById(R.id.tv_tips);

        emptyTips.setText(Html.fromHtml("<span>尽量减少关键词数量，扩大搜索范围。<font color=\"#FF3737\">如“苹果 15年 12寸 MAcBook” 去掉 “15年”</font>"));

        mEmptyView.findViewById(R.id.tv_contact_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getContext(), "contact_us_add_brand_click");
                startActivity(new Intent(mActivity, BrowserActivity.class).putExtra("title", "反馈问题").putExtra("url", "https://m.recycle.example/Help/Feedback.html"));
            }
        });

        mEmptyView.findViewById(R.id.tv_recycler).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryChooseActivity.startWithSubCategory(getContext(), 0, "其他品牌");
            }
        });

        mRecommendLl = mEmptyView.findViewById(R.id.ll_tuijian);
        mEmptyTipTv = mEmptyView.findViewById(R.id.tv_name_content);

        mHotProductRv = mEmptyView.findViewById(R.id.rv_product);
        mHotProductAdapter = new ProductAdapter(null);

        // Vertical scrolling is turned off for this nested list of recommendations.
        mHotProductRv.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mHotProductRv.setAdapter(mHotProductAdapter);
        // The hot item is read from this adapter's own data, not from mData, which is empty while
        // the empty view shows.
        mHotProductAdapter.setOnRecyclerViewItemClickListener((view, pos) -> {
            MobclickAgent.onEvent(getContext(), "recommond_recycle_hot");
            final ProductEntity item = mHotProductAdapter.getData().get(pos);
            jumpToTargetClassById(item.getId());
        });
    }

    private void searchProduct(String key, int pageIndex) {
        // Category and brand come from the host. bindToLifecycle drops the result once the
        // fragment's lifecycle ends, so callbacks do not reach a torn-down view.
        // A new search (page 0) cancels every pending request; a load-more cancels nothing.
        if (pageIndex == 0) {
            mSearchDisposables.clear();
        }
        mSearchDisposables.add(productService.searchProducts(mActivity.getCategoryId(), mActivity.getBrandId(), key, pageIndex, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResult -> {
                    onLoadMoreSearchResult(searchResult);
                }, throwable -> {
                    onLoadMoreError(throwable);
                }));
    }

    /**
     * Handles every page, including the first. A response with page index 0 replaces the list, and
     * later pages append to it.
     */
    public void onLoadMoreSearchResult(SearchResponseEntity searchResult) {
        mSearchResultRv.setVisibility(View.VISIBLE);
        final int totalCount = searchResult.getTotalCount();
        if (searchResult.getPageIndex() == 0) {
            mData.clear();
        }
        if (!Util.a(searchResult.getData())) {
            mData.addAll(searchResult.getData());
        }

        // The highlight keyword is read from the field when the response arrives, so it can differ
        // from the query that was sent if the user kept typing.
        mAdapter.setKeyword(mActivity.getSearchEdit().getText().toString());
        mAdapter.notifyDataSetChanged();
        // This is the total loaded across pages, for example two full pages give 40. Load-more
        // stays on only while it is below the server's total.
        mCurrentCount = mData.size();

        if (mCurrentCount >= totalCount) {
            mAdapter.notifyDataChangedAfterLoadMore(false);
        } else {
            mAdapter.notifyDataChangedAfterLoadMore(true);
        }
        // Only a zero total switches to the empty view. A short page with items left keeps
        // load-more on.
        if (totalCount == 0) {
            loadEmptyView();
        }
    }

    public void loadEmptyView() {
        mAdapter.setEmptyView(mEmptyView);

        // The recommendation block's visibility follows the Util.a check on the host's product
        // list. That list is handed to the hot-product adapter either way.
        if (Util.a(mActivity.products)) {
            mRecommendLl.setVisibility(View.GONE);
        } else {
            mRecommendLl.setVisibility(View.VISIBLE);
        }
        mHotProductAdapter.setNewData(mActivity.products);
        mEmptyTipTv.setText("没有找到与“" + mActivity.getSearchEdit().getText().toString() + "”相关的信息");
        // mData is cleared again so that no result rows remain behind the empty view.
        mData.clear();
        mAdapter.notifyDataSetChanged();
    }

    public void onLoadError(Throwable e) {
        // mActivity is null after onDetach, so the toast is skipped once the fragment is detached.
        if (mActivity != null) {
            Toast.makeText(mActivity.getApplicationContext(), "网络异常,请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    public void onLoadMoreError(Throwable t) {
        // Page-0 and later-page failures both land here. The list is not cleared, so earlier
        // results stay visible.
        mAdapter.notifyDataChangedAfterLoadMore(false);
        //错误默认是没有更多
    }

    private void jumpToTargetClassById(int id) {

        // If the host was started with flag_from equal to 1, the id goes back as a string in the
        // productId extra with RESULT_OK and the host finishes. Otherwise
        // ARouterManage.openPriceProperty opens with the id.
        if (getActivity() != null && getActivity().getIntent() != null) {
            if (getActivity().getIntent().getIntExtra("flag_from", 0) == 1) {
                Intent intent = new Intent();
                intent.putExtra("productId", id + "");
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                return;
            }
        }
        ARouterManage.openPriceProperty(getActivity(), id + "");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The reference is cleared on detach so that checks such as the one in onLoadError can
        // tell the host is gone.
        mActivity = null;
    }
}
