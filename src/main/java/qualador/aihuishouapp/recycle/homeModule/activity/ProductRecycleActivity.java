/*
 * Drives the quote and order screen for one inquiry or for a set of cart inquiries. From initData,
 * and again for each new Intent, readIntentParams rebuilds the view model and submit body from the
 * extras. setupInquiry then collects inquiry keys into the view model's regionCodes and shares
 * them with the submit body. It picks one of four load paths: order info for a cart, a query by
 * key, a quote passed in, or the empty state. The public methods onInquirySuccess and
 * onOrderLoaded fill the quote, pickup types, promotions and products into the submit body and
 * view model. EventBus subscriptions reload orders on a city change and set the identity flag.
 */
package qualador.aihuishouapp.recycle.homeModule.activity;

import qualador.aihuishouapp.R;
import qualador.aihuishouapp.databinding.ActivityProductRecycleLayoutBinding;
import qualador.aihuishouapp.github.mikephil.charting.charts.LineChart;
import qualador.aihuishouapp.github.mikephil.charting.data.Entry;
import qualador.aihuishouapp.github.mikephil.charting.highlight.Highlight;
import qualador.aihuishouapp.github.mikephil.charting.listener.OnChartValueSelectedListener;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.common.Constant;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.entity.InqueryEntity;
import qualador.aihuishouapp.recycle.entity.OrderItem;
import qualador.aihuishouapp.recycle.entity.SumitOrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.coupon.PromotionRegion;
import qualador.aihuishouapp.recycle.events.ChangeCityEvent;
import qualador.aihuishouapp.recycle.events.ShopOrderEvent;
import qualador.aihuishouapp.recycle.homeModule.adapter.ProductRecycleAdapter;
import qualador.aihuishouapp.recycle.homeModule.bean.InquiryOrderItem;
import qualador.aihuishouapp.recycle.homeModule.bean.ProductInfoBean;
import qualador.aihuishouapp.recycle.homeModule.bean.SubmitInfoBody;
import qualador.aihuishouapp.recycle.homeModule.contract.ProductRecycleContract;
import qualador.aihuishouapp.recycle.homeModule.viewModel.ProductRecycleViewModel;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.FontHelper;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 回收界面
 */
@Route(path = Constant.Recycle.QUOTEPRICEACTIVITY_URL)
public class ProductRecycleActivity extends BaseCompatActivity implements OnChartValueSelectedListener, ProductRecycleContract.View {

    /**
     * Replaced on every readIntentParams call, so its state, including regionCodes, starts fresh
     * for each Intent.
     */
    ProductRecycleViewModel viewModel;

    @BindView(R.id.ll_first_page)
    LinearLayout llFirstPage;
    @BindView(R.id.ll_first_page_bottom)
    LinearLayout llFirstPageBottom;
    @BindView(R.id.chart)
    LineChart mChart;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;

    /**
     * Assigned in initBinding; every method that touches views needs it set first.
     */
    public ActivityProductRecycleLayoutBinding binding;
    /**
     * Autowired fields are filled by the router injection in initData and then read again from the
     * same Intent by readIntentParams.
     */
    @Autowired
    public String productId;
    @Autowired
    String inquiryKey;
    @Autowired
    ArrayList<String> inquiryKeys;
    @Autowired
    public Boolean isRecycleCart = false;
    @Autowired
    List params = new ArrayList<>();
    @Autowired
            boolean fromPhoneCheck;
    @Autowired
    Boolean isFromSearch = false;

    /**
     * Quote passed in under the queryprice extra; null sends setupInquiry to the query-by-key or
     * empty-state path.
     */
    public InqueryEntity inquiryEntity;
    /**
     * Read by onOrderLoaded and loadOrderData; cleared for each Intent, so orders are requested
     * again.
     */
    public SumitOrderInfoEntity orderInfo;
    /**
     * Request body built up across readIntentParams, setupInquiry and onOrderLoaded.
     */
    public SubmitInfoBody submitBody;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_recycle_layout;
    }

    @Override
    protected void initData() {
        PiwikUtil.trackEvent("basicInfo", "quotePricePage", "android/quotePricePage");
        PiwikUtil.trackEvent("android/chooseRecycleTypePage","chooseRecycleTypePage","basicInfo");
        // Runs before readIntentParams, so the values that method reads are the ones that remain.
        ARouter.getInstance().inject(this);
        // Registered once here and unregistered in onDestroy. onNewIntent does not register again,
        // because EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this);
        readIntentParams();
        initEvents();
        setupInquiry();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Replacing the stored Intent lets readIntentParams see the new extras instead of the
        // first launch's extras.
        setIntent(intent);
        readIntentParams();
        initEvents();
        setupInquiry();
    }

    /**
     * Resets the per-Intent state: a new submit body, a new view model bound to the layout and a
     * cleared orderInfo. It then reads each extra, using false or null when the extra is absent.
     * inquiryKeys is read only for a cart; otherwise the injected value stays.
     */
    private void readIntentParams() {
        submitBody = new SubmitInfoBody();
        viewModel = new ProductRecycleViewModel(this);
        orderInfo = null;
        viewModel.attachView(this);
        binding.setModel(viewModel);
        Intent intent = getIntent();
        fromPhoneCheck = intent.getBooleanExtra("fromPhoneCheck", false);
        isFromSearch = intent.getBooleanExtra("isFromSearch", false);
        isRecycleCart = intent.getBooleanExtra("isRecycleCart", false);
        if (isRecycleCart) {
            inquiryKeys = intent.getStringArrayListExtra("inquiryKeys");
        }
        if (intent.getIntegerArrayListExtra("params") != null) {
            params.addAll(intent.getIntegerArrayListExtra("params"));
        } else {
            params = new ArrayList<>();
        }
        if (intent.getSerializableExtra("queryprice") != null) {
            inquiryEntity = (InqueryEntity) intent.getSerializableExtra("queryprice");
        } else {
            inquiryEntity = null;
        }
        // An empty productId or inquirykey extra is treated like a missing one and stored as null.
        if (!TextUtils.isEmpty(intent.getStringExtra("productId"))) {
            productId = intent.getStringExtra("productId");
        } else {
            productId = null;
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("inquirykey"))) {
            inquiryKey = intent.getStringExtra("inquirykey");
        } else {
            inquiryKey = null;
        }
        submitBody.setFromSearch(isFromSearch);
        submitBody.setRecycleCart(isRecycleCart);
    }

    /**
     * Picks the key source in priority order: the cart's inquiryKeys, then the key inside
     * inquiryEntity, then the plain inquiryKey. Only the single-key paths save the key through
     * UserUtils and post a refresh event. The load choice below is made separately, so a cart
     * loads orders even when no keys were collected.
     */
    private void setupInquiry() {
        binding.tvStrikeThrough.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        binding.noDataLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        if (isRecycleCart && inquiryKeys != null && inquiryKeys.size() > 0) {
            binding.singleProductLayout.setVisibility(View.GONE);
            binding.cartProductsLayout.setVisibility(View.VISIBLE);
            viewModel.regionCodes.addAll(inquiryKeys);
        } else if (inquiryEntity != null && !TextUtils.isEmpty(inquiryEntity.getInquiryKey())) {
            UserUtils.setInquiryKey(inquiryEntity.getInquiryKey());
            viewModel.regionCodes.add(inquiryEntity.getInquiryKey());
            EventBus.getDefault().post(new ShopOrderEvent("refresh"));
        } else if (!TextUtils.isEmpty(inquiryKey)) {
            UserUtils.setInquiryKey(inquiryKey);
            viewModel.regionCodes.add(inquiryKey);
            EventBus.getDefault().post(new ShopOrderEvent("refresh"));
        }
        // The submit body receives the regionCodes list itself; onOrderLoaded later builds one
        // inquiry item per key from it.
        submitBody.setInquiryKeys(viewModel.regionCodes);
        viewModel.loadCartCount();
        //进行数据加载
        if (isRecycleCart) {
            loadOrderData();
        } else if (inquiryEntity == null) {
            if (!TextUtils.isEmpty(inquiryKey)) {
                queryByInquiryKey(inquiryKey);
                viewModel.checkChangePhoneNotice(inquiryKey);
            } else {
                showNoData();
            }
        } else {
            viewModel.checkChangePhoneNotice(inquiryEntity.getInquiryKey());
            onInquirySuccess();
        }
    }

    private void initEvents() {

    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityProductRecycleLayoutBinding) binding;
    }

    /**
     * 通过询价key再次查询报价
     */
    private void queryByInquiryKey(String key) {
        // The key goes into a single-entry map under inquiryKey for the view model's request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("inquiryKey", key);
        viewModel.loadInquiry(map);
    }

    /**
     * 询价成功回调,初始化界面
     */
    public void onInquirySuccess() {
        GrowingIoUtil.trackEvent("inquirySuccess");
        // Both steps read inquiryEntity; with no quote set, the screen falls to the empty state.
        showQuotePrice();
        refreshData();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        loadOrderData();
    }


    /**
     * 展示报价
     */
    private void showQuotePrice() {
        // When inquiryEntity is null, the only effect is the empty state.
        if (inquiryEntity != null) {
            viewModel.basePriceText.set("" + inquiryEntity.getAmount());
            FontHelper.setDinFont(binding.tvQuotePrice);
            FontHelper.setDinFont(binding.tvQuotePriceSymbol);
            binding.tvProductName.setText(inquiryEntity.getProductName());
            viewModel.reservedVisibility.set(inquiryEntity.isOverDue() ? View.VISIBLE : View.GONE);
            int changePrice = inquiryEntity.getPredictDecreaseAmount();
            // The decrease banner needs a positive predicted decrease and an amount above 300. An
            // amount of 500 with a decrease of 20 shows ¥20; an amount of 300 hides the banner.
            if (changePrice > 0 && inquiryEntity.getAmount()>300) {
                binding.priceDecreaseLayout.setVisibility(View.VISIBLE);
                String content = "<font color = '#ffffff'>一周后再降 </font><font color = '#FFE4BC'>¥" + changePrice + "</font>";
                binding.tvPriceDecrease.setText(Html.fromHtml(content));
            } else {
                binding.priceDecreaseLayout.setVisibility(View.GONE);
            }
            // The entity's product id replaces the one from the Intent, so the tracking strings
            // below carry it.
            if (inquiryEntity.getProductId() != null) {
                productId = "" + inquiryEntity.getProductId();
            }
            // Phone-check quotes use a different event type and also send one more analytics
            // event.
            if (fromPhoneCheck) {
                PiwikUtil.trackEvent("basicInfo", "type/PhoneCheckQuotePrice;productId/" + productId + ";inquiryId/" + inquiryEntity.getInquiryKey() + ";price/" + inquiryEntity.getAmount(), "android/quotePricePage");
                MobclickAgent.onEvent(this,"3");
            } else {
                PiwikUtil.trackEvent("basicInfo", "type/QuotePrice;productId/" + productId + ";inquiryId/" + inquiryEntity.getInquiryKey() + ";price/" + inquiryEntity.getAmount(), "android/quotePricePage");
            }
        } else {
            showNoData();
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * 加载订单数据
     */
    private void loadOrderData() {
        // readIntentParams clears orderInfo, so the next call requests order info for the
        // collected keys; once orderInfo is set, calls go to viewModel.onViewCreated instead.
        if (orderInfo == null) {
            viewModel.loadOrderInfo(submitBody.getInquiryKeys());
        } else {
            viewModel.onViewCreated();
        }
    }


    /**
     * 没有数据
     */
    public void showNoData() {
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
    }

    /**
     * Applies orderInfo to the submit body and view model, or only hides submit when it is null.
     * Both cases end with viewModel.onViewCreated. This class only ever clears orderInfo, so it
     * must be assigned before this call.
     */
    public void onOrderLoaded() {
        if (orderInfo != null) {
            //应用订单数据
            if (orderInfo.getSupportPickUpTypes() != null && orderInfo.getSupportPickUpTypes().size() > 0) {
                viewModel.submitVisibility.set(View.VISIBLE);
                submitBody.setSupportPickUpTypes(orderInfo.getSupportPickUpTypes());
                updatePickUpTypes(orderInfo.getSupportPickUpTypes());
            } else {
                viewModel.submitVisibility.set(View.GONE);
            }
            submitBody.setSupportPaymentTypes(orderInfo.getSupportPaymentType());
            submitBody.setSupportCoopExpress(orderInfo.isSupportCoopExpress());
            submitBody.setSupportCustomExpress(orderInfo.isSupportCustomExpress());
            submitBody.setRecycleCart(isRecycleCart);
            submitBody.setFromPhoneCheck(fromPhoneCheck);
            // One inquiry item per collected key, with the other two values left empty.
            List<InquiryOrderItem> inquiries = new ArrayList<>();
            for (String key : submitBody.getInquiryKeys()) {
                inquiries.add(new InquiryOrderItem(key, "", ""));
            }
            submitBody.setInquiries(inquiries);
            if (orderInfo.getOrderItems() != null) {
                //设置优惠信息
                int promotionPrice = 0;
                List<PromotionRegion> promotions = new ArrayList<>();
                for (OrderItem orderItem : orderInfo.getOrderItems()) {
                    if (orderItem.getRegionPromotion() != null) {
                        promotionPrice += orderItem.getRegionPromotion().amount;
                        PromotionRegion region = orderItem.getRegionPromotion();
                        region.inquiryKey = orderItem.getInquiryKey();
                        promotions.add(region);
                    }
                }
                submitBody.setPromotionAmount(promotionPrice);
                viewModel.promotionRegions = promotions;
            } else {
                submitBody.setPromotionAmount(0);
                viewModel.promotionRegions = new ArrayList<>();
            }

            if (orderInfo.getOrderItems() != null && orderInfo.getOrderItems().size() > 0) {
                //设置所有的产品数据
                List<ProductInfoBean> products = new ArrayList<>();
                ProductInfoBean infoBean = new ProductInfoBean();
                // Sums the item amounts: amounts of 100 and 250 give 350, which replaces the
                // quoted price text.
                int basePrice = 0;
                for (OrderItem orderItem : orderInfo.getOrderItems()) {
                    infoBean = new ProductInfoBean();
                    infoBean.setId(orderItem.getProduct().getId());
                    infoBean.setName(orderItem.getProduct().getName());
                    infoBean.setTopPrice(orderItem.getAmount());
                    infoBean.setImgUrl(orderItem.getProduct().getImgUrl());
                    infoBean.setCategoryId(orderItem.getProduct().getCategoryId());
                    infoBean.setBrandId(orderItem.getProduct().getBrandId());
                    infoBean.setPassWord(orderItem.getProduct().getPassWord());
                    infoBean.setTotalRecycleCount(orderItem.getProduct().getTotalRecycleCount());
                    products.add(infoBean);
                    basePrice += orderItem.getAmount();
                }
                submitBody.setProducts(products);
                viewModel.basePriceText.set("" + basePrice);
                // Only a cart shows the product list.
                if (isRecycleCart) {
                    setupProductList(basePrice);
                }
            }
        } else {
            viewModel.submitVisibility.set(View.GONE);
        }
        //刷新最后界面
        viewModel.onViewCreated();
    }


    /**
     * Builds a new adapter from the submit body's products on each call; totalPriceText gets the
     * same sum as basePriceText.
     */
    private void setupProductList(int basePrice) {
        ProductRecycleAdapter adapter = new ProductRecycleAdapter(submitBody.getProducts());
        binding.rvProducts.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProducts.setNestedScrollingEnabled(false);
        binding.rvProducts.setAdapter(adapter);
        viewModel.totalPriceText.set("" + basePrice);
    }

    /**
     * 加载支持的回收方式
     */
    public void updatePickUpTypes(List<Integer> supportPickUpTypes) {
        // All three rows are hidden first, so a type dropped since the last load does not stay
        // visible.
        binding.storeTypeLayout.setVisibility(View.GONE);
        binding.doorTypeLayout.setVisibility(View.GONE);
        binding.expressTypeLayout.setVisibility(View.GONE);
        if (!Util.isEmpty(supportPickUpTypes)) {
            // Type 5 shows storeTypeLayout and the pickup row, 1 shows doorTypeLayout, and 4 shows
            // expressTypeLayout.
            if (supportPickUpTypes.contains(5)) {
                binding.storeTypeLayout.setVisibility(View.VISIBLE);
                viewModel.pickupRowVisibility.set(View.VISIBLE);
            } else {
                viewModel.pickupRowVisibility.set(View.GONE);
            }
            if (supportPickUpTypes.contains(1)) {
                binding.doorTypeLayout.setVisibility(View.VISIBLE);
            }
            if (supportPickUpTypes.contains(4)) {
                binding.expressTypeLayout.setVisibility(View.VISIBLE);
            }
            // One type is preselected, in priority 5, then 1, then 4. A list holding only other
            // values preselects none and leaves every row hidden.
            if (supportPickUpTypes.contains(5)) {
                viewModel.onShopPickupClick(null);
            } else if (supportPickUpTypes.contains(1)) {
                viewModel.onDoorPickupClick(null);
            } else if (supportPickUpTypes.contains(4)) {
                viewModel.onExpressClick(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTabEvent(ChangeCityEvent event) {
        // Reloads orders, which goes to viewModel.onViewCreated once orderInfo is set.
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void identityAuthSuccess(String event) {
        // Any other string posted on the bus is ignored.
        if ("key_identity_auth_success".equals(event)) {
            viewModel.identitySet.set(true);
        }
    }


    /**
     * Created on the first showLoading call and reused after that.
     */
    private Dialog dialog = null;

    public void showLoading() {
        if (dialog != null) {
            dialog.show();
            VdsAgent.showDialog(dialog);
        } else {
            dialog = DialogUtils.createLoadingDialog(this);
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    public void hideLoading() {
        // Nothing is dismissed once the activity is finishing, or before a dialog exists.
        if (!isFinishing() && dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the single registration in initData.
        EventBus.getDefault().unregister(this);
        // Only the view model from the latest Intent is checked here.
        if (viewModel.locationManager != null) {
            viewModel.locationManager.unbindLocationService();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the current view model after the base class handles them.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
