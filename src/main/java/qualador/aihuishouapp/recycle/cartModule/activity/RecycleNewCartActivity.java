/*
 * Shows the recycle cart: it loads the cart items, splits them into valid items (preselected,
 * totalled and checked with the server for submittability) and expired items (which can refresh
 * their price or be re-estimated), and falls back to a hot-product grid when the cart is empty.
 * Control starts in initBinding (binding, view model, EventBus registration) and then initData
 * (adapters, loading view, first load). loadCartData then drives applyCartData, loadCartTip and
 * refreshCart, which picks cart or hot-product mode and recomputes totals. usedItems and
 * unusedItems are the very lists the adapters display, so each change to them is followed by an
 * adapter notify. The needRefresh flag, set by events and by navigation away, makes onResume
 * reload the cart.
 */
package qualador.aihuishouapp.recycle.cartModule.activity;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityNewRecycleCartBinding;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.cartModule.adapter.RecycleNewCartUnUseAdapter;
import qualador.aihuishouapp.recycle.cartModule.adapter.RecycleNewCartUseAdapter;
import qualador.aihuishouapp.recycle.cartModule.bean.CommonTip;
import qualador.aihuishouapp.recycle.cartModule.viewModel.RecycleNewCartViewModel;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.GetCreateOrderStatusResponse;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.OrderItem;
import qualador.aihuishouapp.recycle.entity.SingletonResponseEntity;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.brand.AppHotProduct;
import qualador.aihuishouapp.recycle.events.CloseEvent;
import qualador.aihuishouapp.recycle.homeModule.activity.CategoryChooseActivity;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.ui.HorizontalDivider;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.databinding.ViewDataBinding;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.entity.ProductEntity;
import com.qualador.officiallibrary.entity.CartItemEntity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daasuu.bl.BubbleLayout;
import com.daasuu.bl.BubblePopupHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 回收购物车页面
 */
@Route(path = "/cartModule/RecycleNewCartActivity")
public class RecycleNewCartActivity extends BaseCompatActivity {

    @BindView(R.id.iv_right)
    ImageView mRightIv;
    @BindView(R.id.tv_title)
    TextView mTitleTv;

    /**
     * Assigned in initBinding; every RecyclerView and the bottom layout are reached through it, so
     * initBinding has to run before initData.
     */
    private ActivityNewRecycleCartBinding binding;

    RecycleNewCartViewModel viewModel;
    BaseQuickAdapter<AppHotProduct, BaseViewHolder> hotProductAdapter;
    RecycleNewCartUnUseAdapter unUseAdapter;
    RecycleNewCartUseAdapter useAdapter;
    /**
     * Holds the delete confirmation while it exists; its dismiss listener sets this back to null,
     * so the next confirmDelete builds a fresh dialog.
     */
    AlertDialog dialog;

    /**
     * 热卖商品 list集合
     */
    private List<AppHotProduct> hotProducts = new ArrayList<>();

    /**
     * Expired entries; this same list instance is handed to unUseAdapter, so it is cleared and
     * refilled but never reassigned.
     */
    List<CartItemEntity> unusedItems = new ArrayList<>();
    /**
     * Valid entries, shared with useAdapter in the same way; the checked flag on each entry is the
     * selection used for totals and submission.
     */
    List<CartItemEntity> usedItems = new ArrayList<>();
    /**
     * Key of the price refresh in flight; while it is non-empty, refreshItemPrice ignores further
     * taps on any expired row.
     */
    String pendingInquiryKey;
    /**
     * Once created it stays non-null, so the tip bubble is shown at most once per activity
     * instance.
     */
    PopupWindow popupWindow;
    /**
     * Cached after the first successful tip request so later reloads reuse it without another
     * request.
     */
    String cartTip;

    /**
     * Checked in onResume; it is set by RefreshRecycleCartEvent, by re-estimation and by order
     * submission, and it is cleared after a successful load.
     */
    boolean needRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_recycle_cart;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityNewRecycleCartBinding) binding;
        this.viewModel = new RecycleNewCartViewModel(this);
        this.binding.setViewModel(viewModel);

        // Registration is paired with the unregister call in onDestroy, so both subscriber methods
        // below receive events for the whole life of the activity.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onRefreshEvent(RefreshRecycleCartEvent event) {
        // Only marks the flag; the reload itself waits for onResume, so an event that arrives
        // while another screen is on top does not reload a hidden page.
        needRefresh = true;
    }

    @Subscribe
    public void onCloseEvent(CloseEvent event) {
        // Only the order-submitted message closes the cart; any other CloseEvent message is
        // ignored.
        if (CloseEvent.SUBMIT_ORDER_FINISH.equals(event.getMessage())) {
            finish();
        }
    }

    @Override
    protected void initData() {
        // Adapters must exist before loadCartData, because its success handler notifies them.
        initViews();
        showLoading(true);
        loadCartData();
    }

    private void initViews() {
        mTitleTv.setText("回收车");
        mRightIv.setImageResource(R.drawable.icon_close_black);

        initUseAdapter();
        initUnUseAdapter();
        initHotProductAdapter();
    }

    private void initUseAdapter() {
        useAdapter = new RecycleNewCartUseAdapter(R.layout.activity_new_cart_use_product_item, usedItems);
        binding.useRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.useRecyclerView.setNestedScrollingEnabled(false);
        binding.useRecyclerView.setAdapter(useAdapter);
        binding.useRecyclerView.addItemDecoration(new HorizontalDivider(RecycleNewCartActivity.this.getApplicationContext(), R.drawable.divider_small));

        useAdapter.setOnRecyclerViewItemChildClickListener((baseQuickAdapter, view, i) -> {
            switch (view.getId()) {
                case R.id.fl_content:
                    // Toggles the tapped row in place and updates its checkbox view directly
                    // instead of rebinding the row; updateTotals then recomputes the sum and
                    // re-queries submittability for the new selection.
                    usedItems.get(i).setChecked(!usedItems.get(i).isChecked());
                    view.findViewById(R.id.checkbox).setSelected(usedItems.get(i).isChecked());
                    updateTotals(usedItems);
                    break;
                case R.id.tv_delete:
                    // Guards against a position past the end of the list. Flag 1 tells
                    // deleteCartItem to remove from usedItems, while 2, used below, targets
                    // unusedItems.
                    if (i < usedItems.size()) {
                        confirmDelete(1, i, usedItems.get(i).getInquiryKey());
                    }
                    break;
            }
        });
    }

    private void initUnUseAdapter() {
        //失效数据
        unUseAdapter = new RecycleNewCartUnUseAdapter(R.layout.activity_new_cart_unuse_product_item, unusedItems);
        binding.unUseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.unUseRecyclerView.setNestedScrollingEnabled(false);
        binding.unUseRecyclerView.setAdapter(unUseAdapter);
        binding.unUseRecyclerView.addItemDecoration(new HorizontalDivider(RecycleNewCartActivity.this.getApplicationContext(), R.drawable.divider_small));
        unUseAdapter.setOnRecyclerViewItemChildClickListener((baseQuickAdapter, view, i) -> {
            TextView textView;
            switch (view.getId()) {
                case R.id.tv_delete:
                    if (i < unusedItems.size()) {
                        confirmDelete(2, i, unusedItems.get(i).getInquiryKey());
                    }
                    break;
                case R.id.iv_refresh_price:
                    textView = (TextView) view;
                    String text = textView.getText().toString();
                    // The button's current text selects the action. showPriceFailure rewrites that
                    // text, so a refresh the server rejects turns the next tap into a full
                    // re-estimate, while a network failure keeps the text for a simple retry.
                    if ("更新价格".equals(text)) {
                        refreshItemPrice(textView, unusedItems.get(i).getInquiryKey());
                    } else if ("重新估价".equals(text)) { // 重新估价
                        GrowingIoUtil.setEvarValue("cart_reassess", "NA");
                        CartItemEntity entity = unusedItems.get(i);
                        ARouterManage.openRecycleInquiry(RecycleNewCartActivity.this, entity.getInquiryKey(), entity.getProduct().getId() + "");
                        // Set so that returning from the inquiry screen reloads the cart in
                        // onResume.
                        needRefresh = true;
                    }
                    break;
            }
        });
    }

    private void initHotProductAdapter() {
        hotProductAdapter = new BaseQuickAdapter<AppHotProduct, BaseViewHolder>(R.layout.activity_new_cart_hot_product_item, hotProducts) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, AppHotProduct item) {
                bindHotProduct(baseViewHolder, item);
            }

            protected void bindHotProduct(BaseViewHolder baseViewHolder, AppHotProduct item) {
                baseViewHolder.setText(R.id.price_tv_id, "¥" + item.getTopPrice());
                baseViewHolder.setText(R.id.product_name_tv_id, item.getName());
                ImageView imageView = baseViewHolder.getView(R.id.image_view_id);
                GlideLoadImageMananger.getInstance().loadImage(imageView, item.getImgUrl());
            }
        };
        // Two-column staggered grid; nested scrolling is off here, as for the other two lists, so
        // it scrolls with the enclosing page.
        binding.hotProductRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.hotProductRecyclerView.setNestedScrollingEnabled(false);
        binding.hotProductRecyclerView.setAdapter(hotProductAdapter);
        hotProductAdapter.setOnRecyclerViewItemClickListener((view, i) -> {
            AppHotProduct product = hotProductAdapter.getItem(i);
            if (product != null) {
                // Passes an empty inquiry key with only the product id, starting a new inquiry for
                // that product.
                ARouterManage.openRecycleInquiry(RecycleNewCartActivity.this, "", product.getId() + "");
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when flagged; the first load comes from initData.
        if (needRefresh) {
            loadCartData();
        }
    }

    private void loadCartData() {
        // The loading dialog is dismissed on success and on error. On success the overlays are
        // hidden, the lists are rebuilt, and only then are the tip and totals computed, since
        // loadCartTip and refreshCart read the rebuilt lists. On error only the no-network view
        // shows, and its reload button calls this method again.
        viewModel.loadCartItems().doAfterTerminate(() -> dismissLoadingDialog())
                .subscribe(o -> {
                    needRefresh = false;
                    showLoading(false);
                    showNoNetwork(false);
                    applyCartData((ListResponseEntity) o);
                    loadCartTip();
                    refreshCart();
                }, throwable -> showNoNetwork(true));
    }

    final void loadCartTip() {
        // The tip appears only for a non-empty cart. If the tip request fails, a fixed message is
        // shown instead; if it succeeds with no data, nothing is shown.
        if (hasCartItems()) {
            if (!TextUtils.isEmpty(cartTip)) {
                showTipPopup(cartTip);
            } else {
                viewModel.loadCommonTip().subscribe(o -> {
                    SingletonResponseEntity entity = (SingletonResponseEntity) o;

                    if (entity.getData() != null) {
                        cartTip = ((CommonTip) entity.getData()).getInquiryKeyTips();
                        showTipPopup(cartTip);
                    }
                }, throwable -> showTipPopup("现在下单，当前价格可保持10天"));
            }
        }
    }

    private boolean hasCartItems() {
        // True if either list has entries, so a cart holding only expired items still counts as
        // non-empty.
        return usedItems.size() != 0 || unusedItems.size() != 0;
    }

    public void refreshCart() {
        // Mode is chosen first, then totals. For an empty cart updateTotals sees an empty list,
        // sets total 0 and count 0, and clears the tip text.
        loadCartOrHot();
        updateTotals(usedItems);
    }

    /**
     * 购物车为空 获取热卖商品
     */
    private void loadCartOrHot() {
        // Empty cart: settling is disabled and hot products are loaded. Non-empty cart: the hot
        // list is emptied so the grid shows nothing.
        if (!hasCartItems()) {
            viewModel.setAllChecked(true);
            viewModel.setSettleEnabled(false);
            loadProductId();
        } else {    //购物车不为空，隐藏热卖商品
            viewModel.setAllChecked(false);
            hotProducts.clear();
            hotProductAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取商品id 用于获取热卖商品列表的请求参数
     * 本地没有该id时，先查询型号id
     */
    private void loadProductId() {

        // A null result leads to fetching the id through the view model; otherwise the stored id
        // is used directly.
        Integer productId = AppConfig.getProductId(null);
        if (productId == null) {
            //调取接口获取该手机的id
            fetchProductId();
        } else {
            loadHotProducts(productId);
        }
    }

    /**
     * 获取商品id
     */
    private void fetchProductId() {
        // On success a non-null id is stored in AppConfig, so later loads skip this request. On
        // failure, or with a null id, hot products are still requested with null.
        viewModel.loadRecommendedProducts().subscribe(o -> {
            ProductEntity productEntity = (ProductEntity) o;
            Integer productId = productEntity.getIdProduct();
            if (productId != null) {
                AppConfig.setProductId(productId.intValue());
            }
            loadHotProducts(productId);
        }, throwable -> loadHotProducts((Integer) null));
    }

    /**
     * 获取热卖商品
     *
     * @param productId 手机型号
     */
    private void loadHotProducts(Integer productId) {
        // An error leaves the grid unchanged; the loading dialog is dismissed either way.
        viewModel.loadHotProducts(productId)
                .doAfterTerminate(() -> dismissLoadingDialog())
                .subscribe(o -> applyHotProducts((ListResponseEntity) o), throwable -> {

                });
    }

    private void applyCartData(ListResponseEntity<CartItemEntity> entity) {
        List<CartItemEntity> list = entity.getData();
        usedItems.clear();
        unusedItems.clear();
        // Splits entries by isExpired and forces every valid entry to checked, so after each load
        // the whole valid cart starts selected and any earlier selection is discarded. A null or
        // empty list leaves both lists empty, which leads to empty-cart mode.
        if (list != null && list.size() > 0) {
            for (CartItemEntity item : list) {
                if (!item.isExpired()) {//有效商品
                    item.setChecked(true);
                    usedItems.add(item);
                } else {
                    unusedItems.add(item);
                }
            }
        }
        useAdapter.notifyDataSetChanged();
        unUseAdapter.notifyDataSetChanged();
    }

    private void applyHotProducts(ListResponseEntity<AppHotProduct> entity) {
        List<AppHotProduct> hotProductsCopy = entity.getData();
        hotProducts.clear();
        // The view model's batch-mode flag is cleared when hot products arrive and set when the
        // response has none.
        if (hotProductsCopy != null && hotProductsCopy.size() > 0) {
            hotProducts.addAll(hotProductsCopy);
            viewModel.setBatchMode(false);
        } else {
            viewModel.setBatchMode(true);
        }
        hotProductAdapter.notifyDataSetChanged();
    }

    /**
     * Sums the int amounts of checked entries into a long. Example: checked items of 120 and 80
     * plus an unchecked one of 50 give total 200, count 2 and two keys, which are then sent to
     * requestCartPrice. Every caller shown passes usedItems.
     */
    public void updateTotals(List<CartItemEntity> items) {
        long totalPrice = 0;

        List<String> selectedKeys = new ArrayList<>();
        int selectedCount = 0;
        for (CartItemEntity entity : items) {
            if (entity.isChecked()) {
                selectedCount++;
                totalPrice += entity.getAmount().intValue();
                selectedKeys.add(entity.getInquiryKey());
            }
        }

        viewModel.setTotalPrice(totalPrice);
        viewModel.setSettleCount(selectedCount);

        requestCartPrice(selectedKeys);
    }

    public void requestCartPrice(List<String> inquiryKeys) {
        // With nothing selected, the tip text is cleared and no request is made.
        if (inquiryKeys == null || inquiryKeys.size() == 0) {
            viewModel.setTipText("");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", AppApplication.getInstance().getLocationCode());
        map.put("page", "cart");
        map.put("inquiryKeys", inquiryKeys);
        // A non-empty server message becomes the tip text (an empty one clears it), and canSubmit
        // enables or disables settling. A failed request leaves both as they were.
        viewModel.queryOrderStatus(map).subscribe(o -> {
            SingletonResponseEntity entity = (SingletonResponseEntity) o;
            if (entity != null) {
                GetCreateOrderStatusResponse response = (GetCreateOrderStatusResponse) entity.getData();
                if (!TextUtils.isEmpty(response.getMessage())) {
                    viewModel.setTipText(response.getMessage());
                } else {
                    viewModel.setTipText("");
                }
                //是否可以提交
                viewModel.setSettleEnabled(response.isCanSubmit());
            }
        }, throwable -> {

        });
    }


    /**
     * 刷新价格
     *
     * @param textView       显示的文本内容
     */
    public void refreshItemPrice(TextView textView, String inquiryKey) {
        // Only one refresh runs at a time. The pending key is cleared on both success and error
        // before the UI is updated, so the next tap is accepted.
        if (TextUtils.isEmpty(pendingInquiryKey)) {
            pendingInquiryKey = inquiryKey;
            viewModel.loadCartItem(inquiryKey)
                    .doAfterTerminate(() -> dismissLoadingDialog())
                    .subscribe(o -> {
                        SingletonResponseEntity entity = (SingletonResponseEntity) o;
                        pendingInquiryKey = null;
                        // Success means data is present and not flagged afreshFail; the entry then
                        // moves to the valid list. Otherwise the button becomes "重新估价", so the
                        // next tap opens the full inquiry.
                        if (entity.getData() != null && !((CartItemEntity) entity.getData()).isAfreshFail()) {// 重新估价成功
                            moveItemToUsed(inquiryKey, (CartItemEntity) entity.getData());
                        } else {
                            showPriceFailure(textView, "重新估价");
                        }
                    }, throwable -> {
                        //更新失败
                        pendingInquiryKey = null;
                        showPriceFailure(textView, "更新价格");
                    });
        }
    }


    /**
     * Finds the expired entry by key, inserts the server's refreshed entity at the top of the
     * valid list, and removes the old entry, using item-level notifies. If no key matches, nothing
     * changes.
     */
    private void moveItemToUsed(String inquiryKey, CartItemEntity itemEntity) {
        int index = 0;
        while (index < unusedItems.size()) {//遍历过期
            if (inquiryKey.equals(unusedItems.get(index).getInquiryKey())) {
                usedItems.add(0, itemEntity);
                useAdapter.notifyItemInserted(0);
                unusedItems.remove(index);
                unUseAdapter.notifyItemRemoved(index);
                break;
            } else {
                index++;
            }
        }
    }

    /**
     * Always shows the failure toast; the button text is rewritten only when a view was passed.
     */
    final void showPriceFailure(TextView textView, String text) {
        ToastUtils.showStoreRecoverToast(this, "获取价格失败，请重新估价");

        if (textView != null) {
            textView.setText(text);
        }
    }

    public void deleteCartItem(int flag, int pos, String inquiryKey) {
        // Rows are removed by position only after the server confirms. refreshCart then recomputes
        // mode and totals, so deleting the last item switches the page to hot products.
        viewModel.deleteCartItem(inquiryKey)
                .subscribe(o -> {
                    if (flag == 1) {
                        usedItems.remove(pos);
                        useAdapter.notifyItemRemoved(pos);
                    } else {
                        unusedItems.remove(pos);
                        unUseAdapter.notifyItemRemoved(pos);
                    }
                    //更新已选数据
                    refreshCart();
                }, throwable -> {

                });
    }

    /**
     * 提交订单
     * 选中的商品，向服务器提交订单
     */
    public void submitOrder() {
        // Only checked valid items are submitted; with an empty selection nothing is sent.
        List<String> pickupKeys = collectCheckedKeys(usedItems);
        if (!Util.isEmpty(pickupKeys)) {
            viewModel.submitOrder(pickupKeys)
                    .doAfterTerminate(() -> dismissLoadingDialog())
                    .subscribe(o -> {
                        SingletonResponseEntity entity = (SingletonResponseEntity) o;
                        SumitOrderInfoEntity orderInfoEntity = (SumitOrderInfoEntity) entity.getData();
                        // Null data or an empty order-item list ends here without navigation; the
                        // loading dialog is still dismissed.
                        if (orderInfoEntity == null || Util.isEmpty(orderInfoEntity.getOrderItems())) {
                            return;
                        }
                        List<OrderItem> orders = orderInfoEntity.getOrderItems();
                        // The inquiry keys of the returned items are handed to the next screen.
                        // needRefresh makes the cart reload if the user comes back.
                        ArrayList<String> orderIds = new ArrayList<>();
                        for (OrderItem order : orders) {
                            orderIds.add(order.getInquiryKey());
                        }
                        needRefresh = true;
                        ARouterManage.openRecycleCart(this, orderIds, true, false);
                    }, throwable -> {
                        ToastUtils.showStoreRecoverToast(this, "提交订单失败，请重试");
                    });

        }
    }

    private List<String> collectCheckedKeys(List<CartItemEntity> items) {
        List<String> keys = new ArrayList<>();
        for (CartItemEntity entity : items) {
            if (entity.isChecked()) {
                keys.add(entity.getInquiryKey());
            }
        }
        return keys;
    }

    /**
     * 购物车说明
     */
    private void showTipPopup(String message) {
        try {
            // Builds and shows the bubble only when none exists yet and the message is non-empty.
            if (popupWindow == null && !TextUtils.isEmpty(message)) {
                BubbleLayout layout = (BubbleLayout) LayoutInflater.from(this).inflate(R.layout.activity_new_cart_popup, null);
                ((TextView) layout.findViewById(R.id.tv_content)).setText(message);
                popupWindow = BubblePopupHelper.create(this, layout);

                final int[] location = new int[2];
                // Window position of the bottom bar; the bubble is placed just above it.
                binding.bottomLayout.getLocationInWindow(location);

                // Measuring with UNSPECIFIED gives the bubble its natural size before it is shown,
                // which the position math below needs.
                layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                float density = getResources().getDisplayMetrics().density;

                int paddingX = (int) (14 * density);
                int right = CommonUtil.getScreenWidth(this);

                // Right-aligns the bubble with a 14dp margin, 4dp above the bar. Example: density
                // 2, screen 1080, bubble 400x100, bar top at 1800 gives paddingX 28, x 652, y 1692
                // and offsetX 60.
                int x = right - layout.getMeasuredWidth() - paddingX;
                int y = location[1] - layout.getMeasuredHeight() - (int) (4 * density);
                int offsetX = (int) (30 * density);
                layout.a(layout.getMeasuredWidth() - offsetX);
                popupWindow.showAtLocation(binding.bottomLayout, Gravity.NO_GRAVITY, x, y);
                // Hides the bubble after 3 seconds on the main thread, bound to the activity
                // lifecycle. popupWindow is not reset to null, so the tip is not shown again.
                Observable.timer(3000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(aLong -> {
                            if (popupWindow != null && popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                        });
            }
        } catch (Exception e) {
            // Any exception while building or showing the bubble is printed, and the tip is
            // skipped.
            e.printStackTrace();
        }
    }

    /**
     * 删除商品
     *
     * @param pos 位置
     */
    public void confirmDelete(int flag, int pos, String pickupKey) {
        // A dialog is built only when none exists. The lambda parameter named dialog shadows the
        // field, hence the explicit RecycleNewCartActivity.this.dialog in the dismiss listener.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("确认删除吗？");
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.setPositiveButton("确定", (dialog, which) -> {
                deleteCartItem(flag, pos, pickupKey);
                dialog.dismiss();
            });
            dialog = builder.create();
        }
        dialog.setOnDismissListener(dialog -> RecycleNewCartActivity.this.dialog = null);
        // Not shown while the activity is finishing or while the dialog is already on screen.
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @OnClick(R.id.common_reload_btn_id)
    public void onReloadBtnClicked() {
        // Retry from the no-network view; the loading overlay is shown first and loadCartData
        // hides it on success.
        showLoading(true);
        loadCartData();
    }

    @OnClick({R.id.iv_right, R.id.iv_back, R.id.ll_submit, R.id.recycle_now_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.recycle_now_btn: //立刻回收
                CategoryChooseActivity.start(this, 0);
                break;
            case R.id.ll_submit:    //结算
                submitOrder();
                break;
            case R.id.iv_right:
                openActivity(RecycleIndexActivity.class);
                break;
        }
    }

    public void showLoading(boolean show) {
        // The view may be absent from the layout, hence the null check; bringToFront lifts the
        // overlay above the page content.
        View view = findViewById(R.id.loading_layout_id);
        if (view != null) {
            if (show) {
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public void showNoNetwork(boolean show) {
        View view = findViewById(R.id.no_network_layout_id);
        if (view != null) {
            if (show) {
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initBinding, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
