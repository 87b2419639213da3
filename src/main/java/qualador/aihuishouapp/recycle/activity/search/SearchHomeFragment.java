/*
 * Runs the search landing screen, which shows inquiry history, a chip area with either recent
 * search terms or hot products, and category shortcuts. onAttach takes the host as both
 * SearchActivity and QuickSearchListener, and onCreate injects the three services. onViewCreated
 * binds the history list and then calls initData. initData fetches inquiry records; on success it
 * fills the history list, then recent searches, then requests hot products. Hot products are
 * copied into the host's products list, but they are shown as chips only when both the history
 * list and the recent-search area are hidden. Buttons on history rows dispatch by their label to
 * add-to-cart, re-quote or order submission.
 */
package qualador.aihuishouapp.recycle.activity.search;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.activity.search.adapter.SearchHistoryAdapter;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.InquiryRecord;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.SearchRecordSection;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.SearchUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.officiallibrary.entity.ProductEntity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;
import com.zhy.view.flowlayout.FlowLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索.
 */
public class SearchHomeFragment extends RxFragment {

    /**
     * Filled by the API component injection in onCreate, so it is null before that call.
     */
    @Inject
    ProductService productService;

    @Inject
    CartService cartService;

    @Inject
    OrderService orderService;

    /**
     * ButterKnife binds these view fields in onCreateView, so they are unusable before the view
     * exists.
     */
    @BindView(R.id.rcv_action_add_to_cart_operation_search_history)
    RecyclerView mHistorySearchRv;

    @BindView(R.id.ll_recent_search)
    LinearLayout llRecentSearch;
    /**
     * Recent searches and hot products both rebuild their chips in this one layout, and headTv's
     * text records which of the two is currently shown.
     */
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.ll_brand_container)
    LinearLayout llBrandContainer;
    @BindView(R.id.tv_head)
    TextView headTv;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * Set in onAttach and cleared in onDetach; most callbacks dereference it without a null check,
     * while onLoadError does check.
     */
    private SearchActivity mActivity;
    /**
     * Given to the adapter once and rebuilt in place by loadHistoryData, so the adapter keeps the
     * same reference. Index 0 holds a header section, and later entries carry an InquiryRecord in
     * t.
     */
    private List<SearchRecordSection> mHistoryData = new ArrayList<>();
    private SearchHistoryAdapter mHistoryAdapter;
    /**
     * Holds the same host object as mActivity, viewed through the callback interface.
     */
    private QuickSearchListener quickSearchListener = null;

    /**
     * The host activity implements this to receive the text of a tapped recent-search chip.
     */
    public interface QuickSearchListener {
        /**
         * 快速搜索方法接口.
         * @param text
         */
        void onQuickSearch(String text);
    }

    public static SearchHomeFragment newInstance() {
        return new SearchHomeFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both casts throw ClassCastException unless the host is a SearchActivity that also
        // implements QuickSearchListener.
        mActivity = (SearchActivity) activity;
        quickSearchListener = (QuickSearchListener)activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
        quickSearchListener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onViewCreated, because initData calls productService there.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before initData, since loadHistoryData ends with
        // notifyDataSetChanged on it.
        initRecycleView();
        initData();
    }

    private void initRecycleView() {
        mHistoryAdapter = new SearchHistoryAdapter(mHistoryData);
        mHistorySearchRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mHistorySearchRv.setAdapter(mHistoryAdapter);

        // The action is chosen by the button's visible label text. If the adapter's label strings
        // change, the matching branch simply stops firing. position indexes mHistoryData, header
        // included.
        mHistoryAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_recycle:
                    MobclickAgent.onEvent(getContext(), "history_inquiry_record");
                    final String btnText = ((TextView) view).getText().toString();
                    if ("加入回收车".equals(btnText)) {
                        //加入回收车
                        doAddCart(mHistoryData.get(position).t.getInquiryKey());
                    } else if ("重新询价".equals(btnText)) {
                        //重新询价
                        ARouterManage.openPriceProperty(getActivity(),
                                mHistoryData.get(position).t.getProductId() + "");
                    } else if ("立即回收".equals(btnText)) {
                        //立即回收
                        doSubmitOrder(mHistoryData.get(position).t);
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 初始化历史记录.
     */
    private void initData() {
        // The inquiry-records request runs on the io scheduler, is tied to the fragment lifecycle,
        // and is retried through RetryWithDelay(3, 2000).
        Observable<ListResponseEntity<InquiryRecord>> observable = productService.getInquiryRecords()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(inquiryRecordListResponseEntity -> {
                    // A code other than "200" becomes an ApiException, so it reaches onLoadError
                    // through the same path as a transport failure.
                    if ("200".equals(inquiryRecordListResponseEntity.getCode())) {
                        return Observable.just(inquiryRecordListResponseEntity);
                    } else {
                        return Observable.error(new ApiException(inquiryRecordListResponseEntity.getCode(),
                                inquiryRecordListResponseEntity.getMessage()));
                    }
                });
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        inquiryRecordListResponseEntity -> {
                            // The order matters: loadHistoryData sets the list's visibility,
                            // loadRecentQuery sets the recent area's, and the hot-product step
                            // reads both. If this request fails, none of the three runs and hot
                            // products are never requested.
                            loadHistoryData(inquiryRecordListResponseEntity.getData());
                            loadRecentQuery();
                            requestHotProductData();
                        },
                        this::onLoadError
                );
    }

    /**
     * 加载历史询价记录.
     *
     * @param records
     */
    private void loadHistoryData(List<InquiryRecord> records) {
        // Null or empty records hide the list. Otherwise it stays visible, which blocks hot chips
        // later.
        if (Util.isEmpty(records)) {
            mHistorySearchRv.setVisibility(View.GONE);
        } else {
            //历史询价记录
            mHistoryData.clear();
            SearchRecordSection recordSection;
            // A header section always occupies index 0.
            recordSection = new SearchRecordSection(true, "历史询价记录");
            mHistoryData.add(recordSection);
            if (!records.isEmpty()) {
                // Walks from the last record backwards and stops when the list reaches 6 entries,
                // the header plus 5 records. For example, 8 records yield the header followed by
                // records 7, 6, 5, 4 and 3.
                for (int i = records.size() - 1; i >= 0; i--) {
                    recordSection = new SearchRecordSection(records.get(i));
                    mHistoryData.add(recordSection);
                    if (mHistoryData.size() == 6) {
                        break;
                    }
                }
            }

            mHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载最近查询.
     */
    private void loadRecentQuery() {
        // Reads the search terms that SearchUtils keeps under the application context.
        List<String> searchHistory = SearchUtils.getSearchHistory(mActivity.getApplicationContext());
        if (!Util.isEmpty(searchHistory)) {
            ivDelete.setVisibility(View.VISIBLE);
            headTv.setText("最近搜索");
            llRecentSearch.setVisibility(View.VISIBLE);
            // Clearing first means repeated calls from updateHistory replace the chips instead of
            // appending duplicates.
            flowLayout.removeAllViews();
            for (int i = 0; i < searchHistory.size(); i++) {
                final TextView textView = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.item_recycle_hot_text, flowLayout, false);
                textView.setText(searchHistory.get(i).toString());
                textView.setOnClickListener(v -> {
                    // The listener is nulled in onDetach, so a tap arriving after detach is
                    // ignored.
                    if(quickSearchListener != null) {
                        quickSearchListener.onQuickSearch(textView.getText().toString());
                    }
                });
                flowLayout.addView(textView);
            }
        } else {
            // Hiding the area when there is no history lets loadHotSearchData reuse it for hot
            // products.
            llRecentSearch.setVisibility(View.GONE);
            flowLayout.removeAllViews();
        }
    }

    /**
     * 加载热搜产品.
     */
    private void requestHotProductData() {
        // The hot-products request is retried with the same RetryWithDelay(3, 2000) and delivered
        // on the main thread; both outcomes go to shared handlers.
        productService.getHotProducts()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResponseEntity -> {
                    onLoadHotSearch(listResponseEntity);
                }, throwable -> {
                    onLoadError(throwable);
                });
    }

    /**
     * 加载热搜词.
     */
    public void onLoadHotSearch(ListResponseEntity<AppHotProduct> appHotProductListResponseEntity) {
        // The host's list is cleared even when the data is empty, so no stale products remain.
        // Each AppHotProduct is then copied field by field into a ProductEntity.
        mActivity.products.clear();
        if (!Util.isEmpty(appHotProductListResponseEntity.getData())) {
            for (AppHotProduct product : appHotProductListResponseEntity.getData()) {
                ProductEntity productEntity = new ProductEntity();
                productEntity.setId(product.getId());
                productEntity.setName(product.getName());
                productEntity.setTopPrice(product.getTopPrice());
                productEntity.setImgUrl(product.getImgUrl());
                productEntity.setCategoryId(product.getCategoryId());
                productEntity.setBrandId(product.getBrandId());
                productEntity.setPassWord("");
                productEntity.setTotalRecycleCount(product.getTotalRecycleCount());
                mActivity.products.add(productEntity);
            }
        }
        // The chips are built from the raw response data; a null list is passed through and
        // handled by Util.isEmpty.
        loadHotSearchData(appHotProductListResponseEntity.getData());
    }

    /**
     * 加载热搜.
     *
     * @param products
     */
    private void loadHotSearchData(List<AppHotProduct> products) {
        //最近搜索为空的时候加载热搜，反之不加载
        if (mHistorySearchRv.getVisibility() != View.VISIBLE && llRecentSearch.getVisibility() != View.VISIBLE) {
            // The brand container appears whenever both history and recent search are hidden, even
            // if the hot list is empty.
            llBrandContainer.setVisibility(View.VISIBLE);
            if (!Util.isEmpty(products)) {
                // The delete icon is hidden because hot products cannot be cleared. The "热门搜索"
                // header marks hot mode, and updateHistory checks for it.
                ivDelete.setVisibility(View.GONE);
                headTv.setText("热门搜索");
                llRecentSearch.setVisibility(View.VISIBLE);
                flowLayout.removeAllViews();
                for (final AppHotProduct product : products) {
                    final TextView textView = (TextView) LayoutInflater.from(getContext())
                            .inflate(R.layout.item_recycle_hot_text, flowLayout, false);
                    textView.setText(product.getName());
                    // Each chip captures its own product and opens the price-property page with
                    // that product's id.
                    textView.setOnClickListener(v -> ARouterManage.openPriceProperty(getActivity(), String.valueOf(product.getId())));
                    flowLayout.addView(textView);
                }
            }
        }
    }

    /**
     * 网络异常.
     *
     * @param e
     */
    public void onLoadError(Throwable e) {
        // Checked because errors can arrive after onDetach has cleared mActivity.
        if (mActivity != null) {
            Toast.makeText(mActivity.getApplicationContext(), "网络异常,请检查网络", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 更新最近搜索列表.
     */
    protected void updateHistory() {
        // Skips the refresh when headTv is unbound or shows hot products, so a newly stored search
        // term never replaces the hot chips.
        if (headTv != null && !"热门搜索".equals(headTv.getText().toString())) {
            loadRecentQuery();
        }
    }

    @OnClick(R.id.iv_delete)
    public void onDelete(View v) {
        // After clearing, loadRecentQuery hides the recent area; hot products are not reloaded by
        // this path.
        SearchUtils.clearSearchHistory(mActivity);
        updateHistory();
    }

    @OnClick({R.id.tv_category_0, R.id.tv_category_1, R.id.tv_category_2, R.id.tv_category_3, R.id.tv_category_4, R.id.tv_category_5})
    public void onTabClick(View v) {
        // Each category view's tag must hold an integer string, because Integer.valueOf throws on
        // anything else.
        CategoryChooseActivity.start(mActivity, Integer.valueOf((String) v.getTag()));
    }

    /**
     * 加入回收车.
     * 在此页面会直接加入回收车
     *
     * @param inquiryKey
     */
    private void doAddCart(String inquiryKey) {
        // The dialog is dismissed in doAfterTerminate, which runs after either a success or an
        // error.
        mActivity.showLoadingDialog();
        cartService.addToCart(inquiryKey)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mActivity.dismissLoadingDialog())
                .subscribe(entity -> {
                    // On success, RefreshRecycleCartEvent is posted so EventBus subscribers reload
                    // the cart. Any other code only shows the failure toast.
                    if ("200".equals(entity.getCode())) {
                        //添加到回收车事件,刷新回收车
                        EventBus.getDefault().post(new RefreshRecycleCartEvent());
                        ToastUtils.showStoreRecoverToast(mActivity, "加入回收车成功");
                    } else {
                        ToastUtils.showStoreRecoverToast(mActivity, "加入回收车失败");
                    }
                }, throwable -> {

                });
    }

    /**
     * 快速下单.
     * 成功:跳转结果页面
     *
     * @param model
     */
    private void doSubmitOrder(InquiryRecord model) {
        mActivity.showLoadingDialog();
        // The order-info request takes a list of keys; here it holds the single record's key.
        ArrayList<String> inquiryKeys = new ArrayList<>();
        inquiryKeys.add(model.getInquiryKey());
        // The location code is parsed with Integer.valueOf, so a non-numeric value throws before
        // the request is even built.
        Observable<SumitOrderInfoEntity> observable = orderService.getSubmitOrderInfo(inquiryKeys, Integer.valueOf(AppApplication.getInstance().getLocationCode()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap(submitOrderInfoResponseEntity -> {
                    // A code other than "200" is turned into an ApiException, which ends in the
                    // logging handler below.
                    if ("200".equals(submitOrderInfoResponseEntity.getCode())) {
                        return Observable.just(submitOrderInfoResponseEntity.getData());
                    } else {
                        return Observable.error(new ApiException(submitOrderInfoResponseEntity.getCode(), submitOrderInfoResponseEntity.getMessage()));
                    }
                });
        observable.observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(() -> mActivity.dismissLoadingDialog())
                .subscribe(submitOrderInfo -> {
                    ArrayList<String> inquiryKeys1 = new ArrayList<>();
                    ArrayList<ProductEntity> results = new ArrayList<>();
                    inquiryKeys1.add(model.getInquiryKey());
                    ProductEntity productEntity = new ProductEntity(Integer.valueOf(model.getProductId()), model.getProductName(),
                            Integer.valueOf(model.getAmount()), "", null, null, null, 0);
                    productEntity.setTopPrice(model.getAmount());
                    results.add(productEntity);
                    // Navigation uses only the record's inquiry key and product id.
                    ARouterManage.openRecycleInquiry(mActivity, model.getInquiryKey(), String.valueOf(model.getProductId()));
                }, throwable -> {
                    // Failures, including ApiException, are only logged; the user sees the dialog
                    // close and nothing else.
                    LogUtils.logError(throwable);
                });
    }
}
