/*
 * Shows the user's recycle cart. It splits cart items into valid items, which can be checked for
 * checkout, and expired items, which can be re-priced, re-inquired or deleted, and it lists
 * suggested products below them. onSwitch fetches the cart and then submit-order info, and hands
 * the items to refresh(List). refresh(List) fills the two lists the adapters share, then starts
 * the totals pass, the suggestions request and a timer that calls onSwitch again. refresh()
 * recomputes the checked total and asks the server whether an order can be created, while deletes
 * go through confirmation dialogs driven by toDeletePosition and toDeleteType. The host activity
 * is cast to UpdateCountListener after deletes and to AppBaseActivity on submit, so it must be
 * both.
 */
package qualador.aihuishouapp.recycle.activity.home;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.FragmentCartNewLayoutBinding;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.home.adapter.HotProductCartAdapter;
import qualador.aihuishouapp.recycle.activity.home.adapter.RecycleCartNoUseAdapter;
import qualador.aihuishouapp.recycle.activity.home.adapter.RecycleCartUseAdapter;
import qualador.aihuishouapp.recycle.activity.home.viewmodel.RecycleCartViewModel;
import qualador.aihuishouapp.recycle.activity.queryprice.ProductPropertyActivity;
import qualador.aihuishouapp.recycle.activity.recycle.RecycleAllTypeActivity;
import qualador.aihuishouapp.recycle.entity.GetCreateOrderStatusResponse;
import qualador.aihuishouapp.recycle.entity.InquiryRecord;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.LogUtils;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qualador.commonlibrary.BaseFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.qualador.officiallibrary.entity.CartItemEntity;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnDismissListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Registered with EventBus between onAttach and onDetach, so onRefreshEvent only arrives while the
 * fragment is attached.
 */
public class RecycleCartNewFragment extends BaseFragment {

    /**
     * Set in onCreateView; every UI method below reads views through it, so they assume the view
     * already exists.
     */
    FragmentCartNewLayoutBinding binding;
    /**
     * One dialog serves both lists; which list and which row it acts on is read from
     * toDeletePosition and toDeleteType only when OK is tapped.
     */
    private DialogPlus confirmDeleteDialog;
    /**
     * -1 means no delete is pending. A row's delete tap sets it, and it is reset when the delete
     * is confirmed or cancelled.
     */
    private int toDeletePosition = -1;
    //1:删除有效商品;2:删除无效商品
    private int toDeleteType = -1;
    /**
     * Written only by initBussinessLogic from the server's canSubmit flag; it starts false, so
     * nothing counts as submittable until that response arrives.
     */
    public boolean submittable = false;
    /**
     * Bit flags OR'd into type by refresh(): with a digital and an appliance item both checked,
     * type becomes 0x1 | 0x2 = 3.
     */
    public static final int TYPE_DIGITAL = 0x1;
    public static final int TYPE_APPLIANCE = 0x2;
    /**
     * Reset to 0 on each totals pass in refresh() and read by doSubmitOrder, which passes type ==
     * TYPE_DIGITAL, true only when checked items include digital ones and no appliances.
     */
    private int type = 0;

    /**
     * Read once in initAdapter, so showBack() has to be called before the view is created to have
     * any effect.
     */
    private boolean showBack = false;
    /**
     * Gate for onSwitch: true until a cart load succeeds, then false, so later onSwitch calls skip
     * the network until onRefreshEvent sets it again.
     */
    private boolean needRefresh = true;

    /**
     * The adapters are built around mUseData and mNoUseData, so those lists are only cleared and
     * refilled, never reassigned; a new list object would leave the adapters showing the old one.
     */
    private RecycleCartUseAdapter cartUseAdapter = null;
    private RecycleCartNoUseAdapter cartNoUseAdapter = null;
    private List<CartItemEntity> mUseData = null;
    private List<CartItemEntity> mNoUseData = null;
    /**
     * Attached to the valid-items adapter only when both lists are empty; its button opens
     * RecycleHomeActivity on the home tab.
     */
    private View emptyView;

    /**
     * All four services are filled by the Dagger component in onCreate and cannot be used before
     * that.
     */
    @Inject
    CommonService commonService;
    @Inject
    CartService cartService;
    @Inject
    ProductService productService;
    @Inject
    OrderService orderService;

    /**
     * Created without data; it only receives a list from refreshHotProduct.
     */
    private HotProductCartAdapter hotProductAdapter = null;
    /**
     * Replaced with a fresh list at the start of each refreshHotProduct call and holds at most ten
     * suggestions.
     */
    private List<ProductEntity> hotList = new ArrayList<>();

    private DialogPlus loginDialog;
    /**
     * Product ids already taken from inquiry records, used to skip duplicates; replaced together
     * with hotList.
     */
    List<Integer> nameList = new ArrayList<>();
    /**
     * Calls onSwitch when it ends; each refresh(List) cancels the previous one first, so at most
     * one is pending.
     */
    private CountDownTimer countDownTimer;

    /**
     * Pickup types from the submit-order info of the last successful cart load in onSwitch.
     */
    private List<Integer> supports;

    /**
     * Overlays toggled by showLoadingUI and showErrorUI, taken from the binding in onCreateView.
     */
    View loadingLayout;
    View errorLayout;

    /**
     * Raw items of the latest cart response, filled on the IO thread inside onSwitch's flatMap and
     * read on the main thread only after the second request emits.
     */
    private List<CartItemEntity> carts = new ArrayList<>();
    /**
     * Every cart item, valid and expired, kept so refreshHotProduct can leave out products already
     * in the cart.
     */
    private List<CartItemEntity> mData = new ArrayList<>();
    /**
     * Sum of checked item amounts from the latest refresh().
     */
    private int showTotalAmout = 0;

    /**
     * Sends a RecycleCart tracking event when a Piwik tracker exists, then injects the services;
     * injection must come before onSwitch or any click handler calls a service.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (null != piwikTracker) {
            TrackHelper.a().a("RecycleCart").a("RecycleCart").a(piwikTracker);
        }
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    /**
     * Inflates the data-bound layout and attaches the view model, then sets up lists and dialogs;
     * initAdapter and initDialog both need mActivity, which onAttach has set by this point.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart_new_layout, container, false);
        viewModel = new RecycleCartViewModel(this);
        binding.setViewModel(viewModel);

        initAdapter();
        loadingLayout = binding.loadingBinding.rootLayout;
        errorLayout = binding.noNetworkBinding.rootLayout;
        // Reload shows the spinner and retries through onSwitch; it reaches the network because a
        // failed load never clears needRefresh.
        binding.noNetworkBinding.reloadButton.setOnClickListener(view -> {
            showLoadingUI(true);
            onSwitch();
        });
        initDialog();
        return binding.getRoot();
    }

    /**
     * The host activity must implement this: both delete dialogs cast mActivity to it after a
     * successful removal so the host can update its cart count.
     */
    public interface UpdateCountListener {
        void onCartUpdated();
    }

    /**
     * Wires three lists: valid items, which can be checked and deleted; expired items, which can
     * be re-priced, re-inquired or deleted; and a two-column staggered grid of suggestions.
     * Positions handed to the click listeners index directly into mUseData and mNoUseData.
     */
    private void initAdapter() {
        if (showBack) {
            binding.backImage.setVisibility(View.VISIBLE);
        } else {
            binding.backImage.setVisibility(View.GONE);
        }
        // Inflated against the list's parent so its layout params resolve, but not attached;
        // refresh() hands it to the adapter when both lists are empty.
        emptyView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.empty_order_car_view, (ViewGroup) binding.useRecyclerView.getParent(), false);
        emptyView.findViewById(R.id.recycle_now_btn).setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, RecycleHomeActivity.class);
            intent.putExtra("fragment_id",R.id.home_ll_id);
            startActivity(intent);
        });

        mUseData = new ArrayList<>();
        mNoUseData = new ArrayList<>();
        //有效
        cartUseAdapter = new RecycleCartUseAdapter(mUseData);
        cartUseAdapter.openLoadAnimation();
        binding.useRecyclerView.setAdapter(cartUseAdapter);
        binding.useRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.useRecyclerView.setNestedScrollingEnabled(false);

        HorizontalDivider divider = new HorizontalDivider(mActivity.getApplicationContext(),
                R.drawable.divider_small);

        binding.useRecyclerView.addItemDecoration(divider);
        //无效
        cartNoUseAdapter = new RecycleCartNoUseAdapter(mNoUseData);
        cartNoUseAdapter.openLoadAnimation();
        binding.noUseRecyclerView.setAdapter(cartNoUseAdapter);
        binding.noUseRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.noUseRecyclerView.setNestedScrollingEnabled(false);

        HorizontalDivider noUseDivider = new HorizontalDivider(mActivity.getApplicationContext(),
                R.drawable.divider_small);

        binding.noUseRecyclerView.addItemDecoration(noUseDivider);

        // Row taps on valid items do nothing; only child views react.
        cartUseAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            });
        cartUseAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Delete records the row with list type 1 and opens the confirmation; nothing
                    // is removed until OK is tapped.
                    case R.id.tv_delete:
                        toDeletePosition = position;
                        toDeleteType = 1;
                        confirmDeleteDialog.show();
                        break;
                    // Tapping the row body flips the item's checked flag and mirrors it onto the
                    // row's checkbox without rebinding. It then reruns refresh() so the total,
                    // count and submit status follow the selection.
                    case R.id.fl_content:
                        mUseData.get(position).setChecked(!mUseData.get(position).isChecked());
                        ((CheckBox) view.findViewById(R.id.checkbox)).setChecked(mUseData.get(position).isChecked());
                        refresh();
                        break;
                    default:
                        break;
                }
            }
        });


        cartNoUseAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Tracker piwikTracker = AppApplication.getPiwikTracker();
                switch (view.getId()) {
                    // The price label's text doubles as its state. The update-price text starts a
                    // re-price, and the in-progress text ignores taps so no second request is
                    // sent. Any other text opens ProductPropertyActivity to inquire again with
                    // this product id and inquiry key.
                    case R.id.product_price_label_tv:
                        String tvPrice = ((TextView) view).getText().toString();
                        if ("更新价格".equals(tvPrice)) {
                            //更新价格
                            if (null != piwikTracker) {
                                TrackHelper.a().a("recycleCart", "updateprice").a(piwikTracker);
                            }
                            //更新价格
                            ((TextView) view).setText("价格更新中...");
                            ((TextView) view).setTextColor(Color.parseColor("#999999"));
                            // The label already shows the grey in-progress text, which blocks
                            // repeat taps until updatePrice succeeds or restores the label.
                            updatePrice(((TextView) view), mNoUseData.get(position).getInquiryKey());
                        } else if (!"价格更新中...".equals(tvPrice)) {
                            if (null != piwikTracker) {
                                TrackHelper.a().a("recycleCart", "inquiryincart").a(piwikTracker);
                            }
                            AppApplication.finishProductPropertyActivity();//这个是直接从购物车触发的
                            Intent intent = new Intent(mActivity, ProductPropertyActivity.class);
                            CartItemEntity entity = mNoUseData.get(position);
                            intent.putExtra("productId", entity.getProduct().getId() + "");
                            intent.putExtra("fromRecycleCart", true);
                            intent.putExtra("inquiryKey", entity.getInquiryKey());
                            mActivity.startActivity(intent);
                        }
                        break;
                    // Tapping the row body behaves exactly like tapping its price label, finding
                    // the label inside the row.
                    case R.id.ll_content:
                        View productPriceLabelTv = view.findViewById(R.id.product_price_label_tv);
                        String tvPrice2 = ((TextView) productPriceLabelTv).getText().toString();
                        if ("更新价格".equals(tvPrice2)) {
                            //更新价格
                            if (null != piwikTracker) {
                                TrackHelper.a().a("recycleCart", "updateprice").a(piwikTracker);
                            }
                            //更新价格
                            ((TextView) productPriceLabelTv).setText("价格更新中...");
                            ((TextView) productPriceLabelTv).setTextColor(Color.parseColor("#999999"));
                            updatePrice(((TextView) productPriceLabelTv), mNoUseData.get(position).getInquiryKey());
                        } else if (!"价格更新中...".equals(tvPrice2)) {
                            if (null != piwikTracker) {
                                TrackHelper.a().a("recycleCart", "inquiryincart").a(piwikTracker);
                            }
                            AppApplication.finishProductPropertyActivity();//这个是直接从购物车触发的
                            Intent intent = new Intent(mActivity, ProductPropertyActivity.class);
                            CartItemEntity entity = mNoUseData.get(position);
                            intent.putExtra("productId", entity.getProduct().getId() + "");
                            intent.putExtra("fromRecycleCart", true);
                            intent.putExtra("inquiryKey", entity.getInquiryKey());
                            mActivity.startActivity(intent);
                        }
                        break;
                    // Delete in the expired list uses list type 2, so the dialog reads from
                    // mNoUseData.
                    case R.id.tv_delete:
                        toDeletePosition = position;
                        toDeleteType = 2;
                        confirmDeleteDialog.show();
                        break;

                }
            }


        });

        hotProductAdapter = new HotProductCartAdapter(null);
        binding.hotRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.hotRecyclerView.setNestedScrollingEnabled(false);
        binding.hotRecyclerView.setAdapter(hotProductAdapter);
        // Opens the product page for the tapped suggestion; the null check covers a position with
        // no item.
        hotProductAdapter.setOnRecyclerViewItemClickListener((view, position) -> {
            if (hotProductAdapter.getItem(position) != null) {
                AppApplication.finishProductPropertyActivity();
                ProductPropertyActivity.start(getContext(), "" + hotProductAdapter.getItem(position).getId());
            }
        });
    }

    /**
     * Re-prices one expired item by its inquiry key. If the 200 response is not marked
     * afresh-failed, the returned item goes to the top of the valid list and the expired row with
     * that key is removed, using targeted insert and remove notices. If it is marked
     * afresh-failed, the label turns into a prompt to inquire again. On any error a toast appears
     * and the label reverts to the blue update-price text so it can be tapped again.
     */
    private void updatePrice(TextView tv, String inquiryKey) {
        cartService.reloadInquiry(inquiryKey).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap((Function<SingletonResponseEntity<CartItemEntity>, ObservableSource<CartItemEntity>>) cartItemEntityBaseResponseEntity -> {
                    // Non-200 codes become an ApiException so they reach the error handler and
                    // restore the label.
                    if ("200".equals(cartItemEntityBaseResponseEntity.getCode())) {
                        return Observable.just(cartItemEntityBaseResponseEntity.getData());
                    } else{
                        return Observable.error(new ApiException(cartItemEntityBaseResponseEntity.getCode(), cartItemEntityBaseResponseEntity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cartEntity -> {
                    if (!cartEntity.isAfreshFail()) {
                        // The row is found by key, not by the tapped position, because rows may
                        // have shifted while the request ran.
                        for (int i = 0; i < mNoUseData.size(); i++) {
                            if (inquiryKey.equals(mNoUseData.get(i).getInquiryKey())) {
                                mUseData.add(0, cartEntity);
                                cartUseAdapter.notifyItemInserted(0);
                                mNoUseData.remove(i);
                                cartNoUseAdapter.notifyItemRemoved(i);
                                // The expired-items header is hidden as soon as the last expired
                                // row is moved out.
                                if (mNoUseData.isEmpty()) {
                                    binding.noUseTitleLayout.setVisibility(View.GONE);
                                } else {
                                    binding.noUseTitleLayout.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                        }
                    } else {
                        if (null != tv) {
                            // The prompt has ten characters; span 0 to 6 is grey and 6 to 10 blue,
                            // so only the trailing re-inquire part stands out.
                            SpannableStringBuilder priceSp = new SpannableStringBuilder("项目变更，请重新询价");
                            priceSp.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            priceSp.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv.setText(priceSp);
                        }
                    }
                }, throwable -> {
                    ToastUtils.showStoreRecoverToast(mActivity, "价格更新失败");
                    if (null != tv) {
                        tv.setText("更新价格");
                        tv.setTextColor(Color.parseColor("#4A90E2"));
                    }
                });
    }

    /**
     * Rebuilds everything derived from the two lists; the only network call it starts is through
     * initBussinessLogic. It returns early when mActivity is null, because network callbacks can
     * arrive after onDetach. With any item present it sums checked amounts, rebuilds the type bits
     * and sends the checked keys on; with none it hides both hint layouts and the order footer and
     * shows the empty view. Example: checked items of 300 and 150 show ￥450 and (2).
     */
    protected void refresh() {
        if (mActivity == null) {
            return;
        }
        // Any rebuild clears both the error and the loading overlays.
        showErrorUI(false);
        showLoadingUI(false);
        if (Util.isEmpty(mNoUseData)) {
            binding.noUseTitleLayout.setVisibility(View.GONE);
        } else {
            binding.noUseTitleLayout.setVisibility(View.VISIBLE);
        }
        // The footer stays visible when only expired items exist; checkCount is then 0 and
        // initBussinessLogic hides the header without a request.
        if (!Util.isEmpty(mUseData) || !Util.isEmpty(mNoUseData)) {
            cartUseAdapter.setEmptyView(null);
            binding.orderFooterLayout.setVisibility(View.VISIBLE);
            showTotalAmout = 0;
            type = 0;
            //计算数量和总价
            int productCount = 0;
            int totalAmount = 0;
            int checkCount = 0;
            int checkAmout = 0;
            for (CartItemEntity cartEntity : mUseData) {
                if (!cartEntity.isExpired()) {
                    totalAmount += cartEntity.getAmount();
                    productCount++;
                }
                if (cartEntity.isChecked()) {
                    checkCount++;
                    checkAmout += cartEntity.getAmount();
                    // Bits accumulate over all checked items, so a mix of categories sets both.
                    if (cartEntity.getDigital()) {
                        type = type | TYPE_DIGITAL;
                    }
                    if (cartEntity.getAppliance()) {
                        type = type | TYPE_APPLIANCE;
                    }
                }
            }
            binding.totalAmountText.setText("￥" + checkAmout);
            showTotalAmout = checkAmout;
            binding.productCountText.setText(String.format(Locale.getDefault(), "(%d)", checkCount));
            // Only checked keys are sent, so the server's submit status always matches the current
            // selection.
            initBussinessLogic(getInquiryList());
        } else {
            binding.hintHeaderLayout.setVisibility(View.GONE);
            binding.hintFooterLayout.setVisibility(View.GONE);
            binding.orderFooterLayout.setVisibility(View.GONE);
            cartUseAdapter.setEmptyView(emptyView);
            cartUseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Splits a fresh cart into valid and expired items and marks every valid item checked, so a
     * new load selects all of them. The lists are cleared and refilled in place so the adapters
     * keep their references, then totals, suggestions and the timer follow. items must not be
     * null; an empty list leads to the empty state in refresh().
     */
    protected void refresh(List<CartItemEntity> items) {
        List<CartItemEntity> useItems = new ArrayList<>();
        List<CartItemEntity> noUseItems = new ArrayList<>();
        for (CartItemEntity entity : items) {
            if (!entity.isExpired()) {//有效
                entity.setChecked(true);
                useItems.add(entity);
            } else {
                noUseItems.add(entity);
            }
        }

        // mData keeps the whole cart, expired items included, for suggestion filtering.
        mData.clear();
        mUseData.clear();
        mNoUseData.clear();
        mData.addAll(items);
        mUseData.addAll(useItems);
        mNoUseData.addAll(noUseItems);
        cartUseAdapter.notifyDataSetChanged();
        cartNoUseAdapter.notifyDataSetChanged();
        refresh();
        refreshHotProduct();
        startCountDownTime();
    }

    /**
     * Builds up to ten suggestions in two stages. It first walks inquiry records from last to
     * first and takes unexpired ones whose product is neither in the cart nor already taken,
     * stopping at five. After any 200 reply it then fetches hot products to fill the rest. A
     * non-200 record reply skips the second request and ends in a toast.
     */
    private void refreshHotProduct() {
        // Both lists are replaced before the request so a reload does not append to the previous
        // suggestions.
        final List<ProductEntity> hotList = new ArrayList<>();
        final List<Integer> nameList = new ArrayList<>();
        this.hotList = hotList;
        this.nameList = nameList;
        // The lambdas capture the local lists, not the fields, so a later call that replaces the
        // fields does not have its lists written by an earlier request.
        productService.getInquiryRecords()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap((Function<ListResponseEntity<InquiryRecord>, ObservableSource<ListResponseEntity<AppHotProduct>>>) productDetailBaseResponseEntity -> {
                    Observable<ListResponseEntity<AppHotProduct>> hotProducts;
                    if ("200".equals(productDetailBaseResponseEntity.getCode())) {
                        if (!Util.isEmpty(productDetailBaseResponseEntity.getData())) {
                            //过期询价记录不推荐
                            for (int k = productDetailBaseResponseEntity.getData().size() - 1; k >= 0; k--) {
                                InquiryRecord inquiryRecord = productDetailBaseResponseEntity.getData().get(k);
                                // Expiry is compared in seconds, so the current time is divided by
                                // 1000; a record expiring exactly now is dropped.
                                if (inquiryRecord.getExpireDate() > System.currentTimeMillis() / 1000) {
                                    //如果询价记录存在在购物车中。改商品不再在推荐列表中出现
                                    boolean needContinue = false;
                                    // A record whose product id matches any cart item, valid or
                                    // expired, is not suggested.
                                    for (CartItemEntity entity : mData) {
                                        if (entity.getProduct().getId().intValue() == inquiryRecord.getProductId()) {
                                            needContinue = true;
                                            break;
                                        }
                                    }
                                    if (!needContinue && !nameList.contains(inquiryRecord.getProductId())) {
                                        hotList.add(new ProductEntity(inquiryRecord.getProductId(), inquiryRecord.getProductName(),
                                                inquiryRecord.getTopPrice(), inquiryRecord.getImgUrl(), 0,
                                                0, "", 0));
                                        nameList.add(inquiryRecord.getProductId());
                                    }
                                }
                                // The cap is checked after every record, expired or not, so the
                                // walk ends as soon as the fifth suggestion is added.
                                if (hotList.size() == 5) {
                                    break;
                                }
                            }
                            hotProducts = productService.getHotProducts().retryWhen(new RetryWithDelay(3, 2000));
                        } else {
                            hotProducts = productService.getHotProducts().retryWhen(new RetryWithDelay(3, 2000));
                        }
                    } else {
                        hotProducts = Observable.error(new ApiException(productDetailBaseResponseEntity.getCode(), productDetailBaseResponseEntity.getMessage()));
                    }
                    return hotProducts;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appHotProducts -> {
                    if (hotList.size() == 10) {
                        hotProductAdapter.setNewData(hotList);
                    } else {
                        // Hot products are appended after the record-based entries, skipping
                        // products in the cart or already taken from records, until ten are held;
                        // with no hot products the record entries alone are shown.
                        if (!Util.isEmpty(appHotProducts.getData())) {
                            for (AppHotProduct hotProduct : appHotProducts.getData()) {
                                boolean needContinue = false;
                                for (CartItemEntity entity : mData) {
                                    if (entity.getProduct().getId() == hotProduct.getId()) {
                                        needContinue = true;
                                        break;
                                    }
                                }
                                if (!nameList.contains(hotProduct.getId()) && !needContinue) {
                                    hotList.add(new ProductEntity(hotProduct.getId(), hotProduct.getName(),
                                            hotProduct.getTopPrice(), hotProduct.getImgUrl(), 0,
                                            0, "", 0));
                                }
                                if (hotList.size() == 10) {
                                    break;
                                }
                            }
                            hotProductAdapter.setNewData(hotList);
                        } else if (!Util.isEmpty(hotList)) {
                            hotProductAdapter.setNewData(hotList);
                        }
                        // The title is shown only when at least one suggestion was found.
                        if (Util.isEmpty(hotList))
                            binding.showNameText.setVisibility(View.GONE);
                        else
                            binding.showNameText.setVisibility(View.VISIBLE);
                    }
                }, throwable ->
                        ToastUtils.showStoreRecoverToast(getContext(),
                                throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage()));
    }

    /**
     * Cancels any earlier timer, then starts one that runs for TimeUtils.millisUntilTomorrow and
     * calls onSwitch when it ends. The tick interval equals the whole duration and onTick is
     * empty, so only onFinish has an effect.
     */
    private void startCountDownTime() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(TimeUtils.millisUntilTomorrow(), TimeUtils.millisUntilTomorrow()) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                onSwitch();
            }
        };
        countDownTimer.start();
    }

    /**
     * Loads the cart only while needRefresh is set. It fetches cart items, stores them in carts,
     * collects the keys of unexpired items and requests submit-order info for those keys and the
     * current location. It then stores the pickup types and rebuilds with refresh(carts), and
     * needRefresh is cleared only here. A failure in either request, or a non-200 cart code, shows
     * the error overlay and is logged.
     */
    @Override
    public void onSwitch() {
        if (needRefresh) {
            cartService.getCartItems()
                    .compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2000))
                    .flatMap((Function<ListResponseEntity<CartItemEntity>, ObservableSource<SingletonResponseEntity<SumitOrderInfoEntity>>>) cartEntityListResponseEntity -> {
                        Observable<SingletonResponseEntity<SumitOrderInfoEntity>> submitOrderInfo;
                        if ("200".equals(cartEntityListResponseEntity.getCode())) {
                            carts.clear();
                            carts.addAll(cartEntityListResponseEntity.getData());
                            List<String> keys = new ArrayList<>();
                            for (CartItemEntity cartEntity : cartEntityListResponseEntity.getData()) {
                                if (!cartEntity.isExpired()) {
                                    keys.add(cartEntity.getInquiryKey());
                                }
                            }

                            submitOrderInfo = orderService.getSubmitOrderInfo(keys, AppApplication.getInstance().getLocationCode()).retryWhen(new RetryWithDelay(3, 2000));
                        } else {
                            submitOrderInfo = Observable.error(new Throwable(cartEntityListResponseEntity.getMessage()));
                        }
                        return submitOrderInfo;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sumitOrderInfoEntitySingletonResponseEntity -> {
                                supports = sumitOrderInfoEntitySingletonResponseEntity.getData().getSupportPickUpTypes();
                                refresh(carts);
                                needRefresh = false;
                            },
                            throwable -> {
                                showErrorUI(true);
                                LogUtils.logError(throwable);
                            });
        }
    }

    /**
     * Keys of checked valid items in list order; an empty result makes initBussinessLogic skip its
     * request.
     */
    private List<String> getInquiryList() {
        List<String> inquiryKeys = new ArrayList<>();
        for (CartItemEntity cartEntity : mUseData) {
            if (cartEntity.isChecked()) {
                inquiryKeys.add(cartEntity.getInquiryKey());
            }
        }
        return inquiryKeys;
    }

    RecycleCartViewModel viewModel;

    /**
     * Shows the host's loading dialog, asks for submit-order info for the checked keys, and hides
     * the dialog when the stream ends either way. On success it walks the checked items again and
     * starts RecycleAllTypeActivity with their keys, products, the pickup and payment types, and
     * whether the selection is digital only. On failure it logs the error and shows a retry toast.
     */
    public void doSubmitOrder() {
        ((AppBaseActivity) mActivity).showLoadingDialog();
        orderService.getSubmitOrderInfo(getInquiryList(), AppApplication.getInstance().getLocationCode())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .flatMap((Function<SingletonResponseEntity<SumitOrderInfoEntity>, ObservableSource<SumitOrderInfoEntity>>) sumitOrderEntitySingletonResponseEntity -> {
                    if ("200".equals(sumitOrderEntitySingletonResponseEntity.getCode())) {
                        return Observable.just(sumitOrderEntitySingletonResponseEntity.getData());
                    } else{
                        return Observable.error(new ApiException(sumitOrderEntitySingletonResponseEntity.getCode(), sumitOrderEntitySingletonResponseEntity.getMessage()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> ((AppBaseActivity) mActivity).dismissLoadingDialog())
                .subscribe(entity -> {
                            ArrayList<String> inquiryKeys = new ArrayList<>();
                            ArrayList<ProductEntity> products = new ArrayList<>();
                            int amount = 0;
                            for (CartItemEntity cartEntity : mUseData) {
                                if (cartEntity.isChecked()) {
                                    inquiryKeys.add(cartEntity.getInquiryKey());
                                    ProductEntity product = cartEntity.getProduct();
                                    // Sets each product's top price to the amount quoted in the
                                    // cart before the product is passed on.
                                    product.setTopPrice(cartEntity.getAmount());
                                    products.add(product);
                                    amount += cartEntity.getAmount();
                                }
                            }

                            // type == TYPE_DIGITAL is true only when type is exactly 1; with a
                            // checked appliance (type 2 or 3) or with nothing flagged (0) it is
                            // false.
                            RecycleAllTypeActivity.startWithProducts(getActivity(), inquiryKeys,
                                    products, entity.getSupportPickUpTypes(),
                                    entity.getSupportPaymentType(), type == TYPE_DIGITAL,
                                    true,entity);
                        }
                        ,
                        throwable -> {
                            LogUtils.logError(throwable);
                            ToastUtils.showStoreRecoverToast(mActivity, "提交订单失败，请重试");
                        }
                );
    }
    /**
     * Picks the second rule text on every resume: the door-to-door service text when there is more
     * than one recycle type, otherwise the nationwide free express text.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            if (UserUtils.getRecycleTypeCount() > 1) {
                if (binding.rule2Text != null) {
                    binding.rule2Text.setText("专享上门服务");
                }
            } else {
                if (binding.rule2Text != null) {
                    binding.rule2Text.setText("支持全国快递包邮");
                }
            }
        }
    }

    /**
     * Only marks the cart stale; the reload happens on the next onSwitch call.
     */
    @Subscribe
    public void onRefreshEvent(RefreshRecycleCartEvent event) {
        needRefresh = true;
    }

    /**
     * The loading overlay is brought to the front when shown so it covers the lists.
     */
    private void showLoadingUI(boolean show) {
        if (show) {
            loadingLayout.setVisibility(View.VISIBLE);
            loadingLayout.bringToFront();
        } else {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The error overlay is brought to the front when shown so its reload button stays reachable
     * over the lists.
     */
    private void showErrorUI(boolean show) {
        if (show) {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.bringToFront();
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before onCreateView, because initAdapter reads the flag only once.
     */
    public void showBack() {
        showBack = true;
    }

    /**
     * Set in onAttach and cleared in onDetach; refresh() returns early when it is null.
     */
    public Activity mActivity;

    /**
     * Registers for EventBus events while attached; onDetach unregisters, so the bus drops its
     * reference to this fragment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * On OK, removes every expired item in one request.
     */
    public DialogPlus confirmDeleteAllDialog;

    /**
     * Builds the two delete confirmations. The single-item dialog reads the pending position and
     * list type on OK, captures that item and clears the pending state. It then sends the removal
     * and closes without waiting for the reply. The delete-all dialog sends every expired key in
     * one batch request.
     */
    protected void initDialog() {
        View confirmDeleteView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.dialog_recycle_cart__confirm_delete, null);
        confirmDeleteDialog = DialogPlus.newDialog(mActivity)
                .setContentHolder(new ViewHolder(confirmDeleteView))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.ok_tv:
                            // OK with no pending delete just closes the dialog.
                            if (toDeletePosition < 0) {
                                dialog.dismiss();
                                break;
                            }
                            CartItemEntity cartEntity2 = null;
                            if (toDeleteType == 1) {
                                cartEntity2 = mUseData.get(toDeletePosition);
                            } else if (null != mNoUseData
                                    && toDeletePosition <= mNoUseData.size()) {
                                cartEntity2 = mNoUseData.get(toDeletePosition);
                            }
                            if (cartEntity2 != null) {
                                // The item and its list type are captured and the pending fields
                                // reset before the request, so a later delete tap cannot change
                                // which item this reply removes.
                                final CartItemEntity toRemove = cartEntity2;
                                final int deleteType = toDeleteType;
                                toDeletePosition = -1;
                                toDeleteType = -1;
                                List<String> ids = new ArrayList<>();
                                ids.add(cartEntity2.getInquiryKey());
                                HashMap<String, List<String>> params = new HashMap<>();
                                params.put("inquiryKeys", ids);
                                cartService.removeFromCart(cartEntity2.getInquiryKey())
                                        .compose(bindToLifecycle())
                                        .subscribeOn(Schedulers.io())
                                        .retryWhen(new RetryWithDelay(3, 2000))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                responseEntity -> {
                                                    if ("200".equals(responseEntity.getCode())) {
                                                        ((UpdateCountListener) mActivity).onCartUpdated();
                                                        // Removal uses the item chosen at confirm time and
                                                        // runs only on a 200 code.
                                                        if (deleteType == 1) {
                                                            // indexOf finds the captured item again because rows
                                                            // may have moved or gone while the request ran; if
                                                            // it is no longer present nothing is removed.
                                                            int index = mUseData.indexOf(toRemove);
                                                            if (index >= 0) {
                                                                mUseData.remove(index);
                                                                cartUseAdapter.notifyItemRemoved(index);
                                                            }
                                                        } else {
                                                            int index = mNoUseData.indexOf(toRemove);
                                                            if (index >= 0) {
                                                                mNoUseData.remove(index);
                                                                cartNoUseAdapter.notifyItemRemoved(index);
                                                            }
                                                        }
                                                        // refresh() recomputes totals, headers and the empty
                                                        // state after the row is gone.
                                                        refresh();
                                                    }
                                                },
                                                throwable -> {
                                                    LogUtils.logError(throwable);
                                                }
                                        );
                                // The dialog closes at once; a non-200 reply leaves the lists
                                // unchanged and an error is only logged.
                                dialog.dismiss();
                            }
                            break;
                        // Cancel clears the pending delete so a later OK cannot act on a stale
                        // row.
                        case R.id.cancel_tv:
                            toDeletePosition = -1;
                            toDeleteType = -1;
                            dialog.dismiss();
                            break;

                        default:
                            break;
                    }

                })
                .setOnDismissListener((OnDismissListener) dialog -> {
                })
                .create();

        View confirmDeleteAllView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.dialog_delete_nouse_all_layout, null);
        confirmDeleteAllDialog = DialogPlus.newDialog(mActivity)
                .setContentHolder(new ViewHolder(confirmDeleteAllView))
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.ok_tv:
                            // Collects every expired item's key under inquiryKeys for one batch
                            // removal; with no expired items the list is sent empty.
                            HashMap<String, List<String>> params = new HashMap<>();
                            List<String> strings = new ArrayList<>();
                            for (CartItemEntity entity : mNoUseData) {
                                strings.add(entity.getInquiryKey());
                            }

                            params.put("inquiryKeys", strings);
                            cartService.removeFromCartList(params).compose(bindToLifecycle())
                                    .subscribeOn(Schedulers.io())
                                    .retryWhen(new RetryWithDelay(3, 2000))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            responseEntity -> {
                                                if ("200".equals(responseEntity.getCode())) {
                                                    ((UpdateCountListener) mActivity).onCartUpdated();
                                                    // On a 200 code the whole expired list is cleared
                                                    // and refresh() hides its header.
                                                    mNoUseData.clear();
                                                    cartNoUseAdapter.notifyDataSetChanged();
                                                    refresh();
                                                    toDeletePosition = -1;
                                                    toDeleteType = -1;
                                                }
                                            },
                                            throwable -> {
                                                LogUtils.logError(throwable);
                                            }
                                    );
                            dialog.dismiss();
                            break;
                        case R.id.cancel_tv:
                            // Cancel also clears any pending single delete.
                            toDeletePosition = -1;
                            toDeleteType = -1;
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }

                })
                .setOnDismissListener((OnDismissListener) dialog -> {
                })
                .create();
    }

    /**
     * Asks the server whether an order can be created for the checked keys in the current city on
     * the cart page. A null or empty key list hides the header and returns without a request,
     * leaving submittable and the footer colours as they were. A non-empty message shows the
     * header with that text. canSubmit sets submittable and turns the select-all bar red with
     * white text; otherwise the disabled colours are used. Errors only hide the header.
     */
    private void initBussinessLogic(List<String> inquiryKeys) {
        if (inquiryKeys == null || inquiryKeys.size() == 0) {
            binding.hintHeaderLayout.setVisibility(View.GONE);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", AppApplication.getInstance().getLocationCode());
        params.put("page", "cart");
        params.put("inquiryKeys", inquiryKeys);
        commonService.getCreateOrderStatus(
                params)
                .compose(this.<SingletonResponseEntity<GetCreateOrderStatusResponse>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<SingletonResponseEntity<GetCreateOrderStatusResponse>, ObservableSource<GetCreateOrderStatusResponse>>) getCreateOrderStatusResponseBaseResponseEntity -> {
                    if ("200".equals(getCreateOrderStatusResponseBaseResponseEntity.getCode())) {
                        return Observable.just(getCreateOrderStatusResponseBaseResponseEntity.getData());
                    } else{
                        return Observable.error(new ApiException(getCreateOrderStatusResponseBaseResponseEntity.getCode(), getCreateOrderStatusResponseBaseResponseEntity.getMessage()));
                    }
                })
                .subscribe(getCreateOrderStatusResponse -> {
                            if (getCreateOrderStatusResponse != null) {
                                if (!TextUtils.isEmpty(getCreateOrderStatusResponse.getMessage())) {
                                    binding.hintHeaderLayout.setVisibility(View.VISIBLE);
                                    binding.hintHeaderText.setText(getCreateOrderStatusResponse.getMessage());
                                } else {
                                    binding.hintHeaderLayout.setVisibility(View.GONE);
                                }
                                if (getCreateOrderStatusResponse.isCanSubmit()) {
                                    submittable = true;
                                    binding.selectAllLayout.setBackgroundColor(Color.parseColor("#ff3737"));
                                    binding.nameText.setTextColor(Color.WHITE);
                                    binding.productCountText.setTextColor(Color.WHITE);
                                    binding.hintFooterLayout.setVisibility(View.GONE);
                                } else {
                                    submittable = false;
                                    binding.selectAllLayout.setBackgroundColor(getResources().getColor(R.color.spec_disable_bg_color));
                                    binding.nameText.setTextColor(getResources().getColor(R.color.spec_important_text_color));
                                    binding.productCountText.setTextColor(getResources().getColor(R.color.spec_important_text_color));

                                    binding.hintFooterLayout.setVisibility(View.GONE);

                                }
                            }
                        },
                        throwable -> {
                            binding.hintHeaderLayout.setVisibility(View.GONE);
                        }
                );
    }

}
