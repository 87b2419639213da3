/*
 * Drives a step-by-step price query for one product: it fetches the product's price properties,
 * lets the user answer them page by page, and then submits the chosen value ids as an inquiry.
 * Page 0 shows one value per feature property as multi-select toggles. Pages 1..n each show one
 * entry of propertyNames, sku properties first and appearance properties after, and there a single
 * tap selects a value and moves on. advanceStep is the only method that increments currentStep and
 * draws a page; going past the last page hands control to submitQuery, then sendInquiry, which can
 * loop through requestCaptcha and showImageCodeDialog. The list adapter is built over
 * displayValues, which is only ever cleared and refilled, so every page change refills it and then
 * calls notifyDataSetChanged.
 */
package qualador.aihuishouapp.recycle.activity.queryprice;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.home.RefreshRecycleCartEvent;
import qualador.aihuishouapp.recycle.adapter.ProductPropertyRecycleViewAdapter;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.dialog.ImageCodeDialog;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.CartService;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.ProductService;
import qualador.aihuishouapp.recycle.service.RetryWithDelay;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.officiallibrary.entity.PricePropertyInfoEntity;
import com.qualador.officiallibrary.entity.PricePropertyNameEntity;
import com.qualador.officiallibrary.entity.PricePropertyValueEntity;
import com.qualador.officiallibrary.entity.ProductPropertyTagEntity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.orhanobut.dialogplus.DialogPlus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.abslistview.CommonAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

@Route(path = "/product/priceproperty")
public class ProductPropertyActivity extends AppBaseActivity implements View.OnClickListener {
    /**
     * Counts sku properties only. Since propertyNames lists sku properties before appearance ones,
     * steps 1..propertyCount are the sku pages, which getSelectedValueIds relies on.
     */
    int propertyCount;
    ProductPropertyRecycleViewAdapter propertyAdapter;
    @BindView(R.id.mProgressBarIdPB)
    ProgressBar mProgressBarIdPB;
    @BindView(R.id.mProgressBarIdTV)
    TextView mProgressBarIdTV;
    @BindView(R.id.mPropertyTV)
    TextView mPropertyTV;
    @BindView(R.id.mBackLastTV)
    TextView mBackLastTV;
    @BindView(R.id.mFinishNextLL)
    LinearLayout mFinishNextLL;
    @BindView(R.id.mFinishNextTV)
    TextView mFinishNextTV;
    /**
     * Compact image dialog, built eagerly in initVars; bigDialog is the full-width one that
     * getImageDialog builds lazily.
     */
    DialogPlus imageDialog;
    TextView dialogTitle, dialogContent;
    @BindView(R.id.pricePropertySv)
    ImageView pricePropertySv;
    @BindView(R.id.pricePropertyTv)
    TextView pricePropertyTv;
    @BindView(R.id.mProductPropertyListRV)
    RecyclerView mProductPropertyListRV;
    @BindView(R.id.llLockInfo)
    LinearLayout llLockInfo;

    @BindView(R.id.ll_operate_category)
    public LinearLayout llOperateCategory;
    @BindView(R.id.hlv_operate_category)
    public HorizontalListView mCategoryListView;

    String productId;
    String inquiryKey;
    /**
     * When true, applyPropertyInfo pre-selects the values whose ids arrived in the paramList
     * extra.
     */
    private boolean resetInquiry;
    private PricePropertyInfoEntity propertyInfo;
    /**
     * Read from the lowercase productid extra in loadData; when non-empty it overrides productId.
     */
    @Autowired
    String routeProductId;

    @Inject
    CartService cartService;
    @Inject
    ProductService productService;
    @Inject
    CommonService commonService;

    /**
     * Guards the last page against a second submission while an inquiry or captcha request is in
     * flight. onItemClick sets it, and every response path clears it; for codes 1002 and 1003
     * requestCaptcha does the clearing.
     */
    boolean submitting = false;
    ImageCodeDialog imageCodeDialog;
    /**
     * Property names for which advanceStep shows the lock notice panel llLockInfo. The list is
     * only checked with contains, so a repeated entry has no extra effect.
     */
    private ArrayList<String> lockedPropertyNames = new ArrayList<>();
    /**
     * Filled from the server response and only handed out through getPossibleSkuCombinations.
     */
    private List<List<Integer>> possibleSkuCombinations=new ArrayList<>();
    /**
     * Rebuilt by showCategoryTags for each tagged page; its convert callback both draws tags and
     * triggers filtering.
     */
    BaseAdapter categoryAdapter = null;

    /**
     * 进行到第几步的标志位(观察上面的进度条)
     */
    private int maxStep = 1;
    /**
     * 0:功能性属性; 大于0:当前显示的属性名序号(从1开始)
     */
    int currentStep = 0;
    /**
     * 当前步骤下需要显示的属性值列表
     */
    List<PricePropertyValueEntity> displayValues=new ArrayList<>();
    List<PricePropertyNameEntity> propertyNames = new ArrayList<>();
    private LinearLayout imageContainer;
    /**
     * Position of the selected tag in the current page's tag list. It is reset to 0, the 全部 tag,
     * whenever a tagged page is shown.
     */
    int categoryIndex;
    private DialogPlus bigDialog;
    TextView bigDialogTitle, bigDialogContent;
    Banner dialogBanner,bigDialogBanner;
    /**
     * First non-preferred value of each feature property, shown on page 0. Their selected flags
     * are the user's answers for that page.
     */
    List<PricePropertyValueEntity> featureValues=new ArrayList<>();
    /**
     * Full, unfiltered value list of the current tagged page. filterValues draws subsets from it,
     * and onItemClick and back navigation write it back into the property so no value is lost for
     * the submit.
     */
    List<PricePropertyValueEntity> allValues=new ArrayList<>();
    /**
     * First holds the incoming paramList for pre-selection. submitQuery then rebuilds it, and the
     * captcha confirm button resends it unchanged.
     */
    List<Integer> selectedParamIds=new ArrayList<>();
    /**
     * One buffer shared by both banners; it is cleared and refilled before every setImages call.
     */
    List<String> imageUrls=new ArrayList<>();
    /**
     * Data of the list whose image icon was last tapped; showImageIndicators and onClick index
     * into it by position.
     */
    List<PricePropertyValueEntity> currentImageValues;
    /**
     * Read from the key_self_phone extra and passed through unchanged to QuotepriceActivity.
     */
    boolean selfPhone=false;

    /**
     * Opens the page with only a product id, so selfPhone stays false.
     */
    public static void start(Context packageContext, String productId) {
        Intent intent = new Intent(packageContext, ProductPropertyActivity.class);
        intent.putExtra("productId", productId);
        packageContext.startActivity(intent);
    }

    /**
     * Same as above, but also forwards the self-phone flag that loadData reads back.
     */
    public static void start(Context packageContext, String productId, boolean selfPhone) {
        Intent intent = new Intent(packageContext, ProductPropertyActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("key_self_phone", selfPhone);
        packageContext.startActivity(intent);
    }

    @Override
    protected void initVars() {
        // The compact dialog is ready before any list click can show it; the big dialog waits
        // until first use.
        initImageDialog();
        AppApplication.getInstance().getApiComponent().inject(this);
        lockedPropertyNames.add("iCloud是否注销");
        lockedPropertyNames.add("Flyme账号");
        lockedPropertyNames.add("账号");
        lockedPropertyNames.add("乐视账号");
        lockedPropertyNames.add("账号");
        PiwikUtil.trackEvent("basicInfo", "inquiryPage", "android/inquiryPage");
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_product_property);
        ButterKnife.bind(this);
        initRecycler();
        bindAdapterListeners();
    }

    /**
     * 获取 产品基本与属性 信息
     */
    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // productId comes from start(). The lowercase productid extra, when present and non-empty,
        // takes precedence.
        productId = intent.getStringExtra("productId");
        routeProductId=intent.getStringExtra("productid");
        if (!TextUtils.isEmpty(routeProductId)){
            productId = routeProductId;
        }
        inquiryKey = intent.getStringExtra("inquiryKey");
        resetInquiry=intent.getBooleanExtra("isResetInquiry",false);
        // getIntegerArrayListExtra gives null when no paramList was sent, hence the empty-list
        // fallback below.
        selectedParamIds=intent.getIntegerArrayListExtra("paramList");
        selfPhone=intent.getBooleanExtra("key_self_phone",false);
        if (selectedParamIds==null){
            selectedParamIds=new ArrayList<>();
        }
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.track().a("basicInfo;type/inquiry", "productId/" + productId).a("android/inquiryPage").a(piwikTracker);
        }

        loadPropertyInfo();
    }

    private void loadPropertyInfo() {
        // A response whose code is not 200 becomes an ApiException, so it reaches the same error
        // handler as a network failure. doAfterTerminate hides the loading dialog and both
        // overlays once the request ends either way.
        showLoadingDialog();
        productService.getPriceProperty(productId, true)
                .compose(RxUtil.transformSingletonDismiss(this))
                .flatMap(response -> "200".equals(response.getCode())
                        ? Observable.just(response.getData())
                        : Observable.error(new ApiException(response.getCode(), response.getMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    dismissLoadingDialog();
                    setLoadingVisible(false);
                    setNoNetworkVisible(false);
                })
                .subscribe(propertyInfo -> {
                    applyPropertyInfo(propertyInfo);
                }, error -> {
                    handleLoadError(error);
                });
    }

    /**
     * Shows the no-network overlay, whose reload button calls loadPropertyInfo again, and hides
     * the next button so no step can start without data.
     */
    void handleLoadError(Throwable error) throws Exception {
        setNoNetworkVisible(true);
        mFinishNextLL.setVisibility(View.GONE);
    }

    /**
     * Builds the page model from a fresh response and picks the starting page: with no feature
     * values it goes straight to step 1, otherwise it shows page 0. Any exception while reading
     * the response ends in a toast, with the next button hidden.
     */
    void applyPropertyInfo(PricePropertyInfoEntity propertyInfo) {
        try {
            this.propertyInfo = propertyInfo;
            possibleSkuCombinations = this.propertyInfo.getPossibleSkuCombinations();
            propertyCount = this.propertyInfo.getSkuProperties().size();
            // Clearing first means a reload replaces the properties instead of appending a second
            // copy.
            propertyNames.clear();
            propertyNames.addAll(this.propertyInfo.getSkuProperties());
            //图片加注
            for (PricePropertyNameEntity pricePropertyNameEntity : this.propertyInfo.getAppearanceProperties()) {
                for (PricePropertyValueEntity item : pricePropertyNameEntity.getPricePropertyValues()) {
                    // Appearance values that carry images are marked with item type 1 before they
                    // join propertyNames; sku values keep their type.
                    if (!Util.isEmpty(item.getImgs())) {
                        item.setItemType(1);
                    }
                }
            }
            propertyNames.addAll(this.propertyInfo.getAppearanceProperties());
            featureValues = getNonPreferredValues();
            // 判断是否手机信息都没有
            if(BaseUtil.isEmpty(featureValues) && BaseUtil.isEmpty(propertyNames)){
                ToastUtils.showErrorToast(ProductPropertyActivity.this,"没有询价属性！");
            }else {
                // 重新询价 判断是否默认选择
                if (resetInquiry){
                    for (PricePropertyNameEntity pricePropertyNameEntity :propertyNames){
                        for (PricePropertyValueEntity pricePropertyValues :pricePropertyNameEntity.getPricePropertyValues()){
                            if (selectedParamIds.contains(pricePropertyValues.getId())){
                                pricePropertyValues.setSelected(true);
                                break;
                            }
                        }
                    }
                    for (PricePropertyValueEntity pricePropertyValues :featureValues){
                        if (selectedParamIds.contains(pricePropertyValues.getId())){
                            pricePropertyValues.setSelected(true);
                        }
                    }
                }
                // No feature page: setting currentStep to 0 and calling advanceStep lands on step
                // 1, in selection mode, with the back label shown.
                if (featureValues.size() == 0) {
                    mFinishNextLL.setVisibility(View.GONE);
                    mBackLastTV.setText("上一步");
                    mBackLastTV.setBackgroundColor(Color.WHITE);
                    propertyAdapter.setViewOnly(false);
                    currentStep = 0;
                    advanceStep();
                } else {
                    displayValues.clear();
                    displayValues.addAll(featureValues);
                    // When only feature values exist there are no later pages, so the bar shows
                    // 100% and the next button submits directly; otherwise page 0 starts at 0%.
                    if (BaseUtil.isEmpty(propertyNames)){
                        animateProgress(mProgressBarIdPB,100);
                        mProgressBarIdTV.setText("100%");
                    }else{
                        mProgressBarIdTV.setText("0%");
                        animateProgress(mProgressBarIdPB,0);
                    }
                    propertyAdapter.openLoadAnimation();
                    propertyAdapter.notifyDataSetChanged();
                    // View-only mode marks page 0, where onItemClick toggles feature values
                    // instead of selecting and advancing.
                    propertyAdapter.setViewOnly(true);
                    mFinishNextLL.setVisibility(View.VISIBLE);
                    mBackLastTV.setText("");
                    mBackLastTV.setBackgroundResource(R.mipmap.common_icon_back);
                    mPropertyTV.setText(R.string.is_have_more_question);
                }
            }
        } catch (Exception ex) {
            gLogger.error("123" + ex.getMessage());
            ToastUtils.showErrorToast(this, "数据解析出错！");
            mFinishNextLL.setVisibility(View.GONE);
        }
    }

    /**
     * Without tags, the page's values go straight into displayValues and the tag bar is hidden.
     * With tags, displayValues stays empty here; filterValues fills it once the tag adapter binds
     * its selected tag and posts that tag's match text. A 全部 tag is inserted at the front of the
     * list passed in unless the first tag already has that name. Both of its constructor arguments
     * are 全部, which filterValues treats as no filter.
     */
    private void showCategoryTags(List<ProductPropertyTagEntity> tags, List<PricePropertyValueEntity> values) {
        if (tags == null || tags.size() == 0) {
            if (values != null) {
                displayValues.addAll(values);
            }
            llOperateCategory.setVisibility(View.GONE);
            return;
        }

        // allValues keeps the full list because filterValues later replaces the property's own
        // value list with a filtered subset.
        allValues = values;
        if (!"全部".equals(tags.get(0).getName())) {
            tags.add(0, new ProductPropertyTagEntity("全部", "全部"));
        }

        llOperateCategory.setVisibility(View.VISIBLE);
        // Each page gets a tag adapter built from its own tags, starting at its first tag.
        categoryIndex = 0;
        categoryAdapter = new CommonAdapter<ProductPropertyTagEntity>(AppApplication.getAppContext(), R.layout.activity_product_property_category_list_view_item_layout, tags) {
            @Override
            public void convert(ViewHolder viewHolder, ProductPropertyTagEntity item) {
                TextView tvCategory = (TextView) viewHolder.getView(R.id.tv_operate_category);
                tvCategory.setText(item.getName());
                // Each bind of the selected tag posts a filter request, so any redraw of the tag
                // bar reapplies the current filter.
                ProductPropertyTagEntity tmp = tags.get(categoryIndex);
                if (tmp != null && item.getName().equals(tmp.getName())) {
                    tvCategory.setSelected(true);
                    sendMatchMessage(tmp.getMatchName());
                } else {
                    tvCategory.setSelected(false);
                }
            }
        };
        mCategoryListView.setAdapter(categoryAdapter);
        // Choosing another tag only moves categoryIndex and redraws; the convert call during that
        // redraw is what starts filtering. Tapping the tag that is already selected changes
        // nothing.
        mCategoryListView.setOnItemClickListener((parent, view, position, id) -> {
            view.setSelected(true);
            if (categoryIndex != position) {
                categoryIndex = position;
                categoryAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Filtering goes through this handler, so it runs later from the message queue of the thread
     * that created the activity, after the current convert call has returned rather than inside
     * view binding.
     */
    Handler matchHandler = new Handler(message -> {
        String match_name = message.getData().getString("match_name");
        filterValues(match_name);
        return true;
    });

    /**
     * A zero delay still queues the message, so each bind of the selected tag queues its own
     * filter run.
     */
    private void sendMatchMessage(String matchName) {
        Message msg = new Message();
        msg.getData().putString("match_name", matchName);
        matchHandler.sendMessageDelayed(msg, 0);
    }

    /**
     * Rebuilds the visible list from allValues. Match text containing 全部 keeps everything, any
     * other text keeps the values whose text contains it, and empty text leaves the page
     * untouched. For example, match 64G over values 64G, 128G and 256G keeps only 64G.
     */
    private void filterValues(String match) {
        if (TextUtils.isEmpty(match)) {
            return;
        }
        List<PricePropertyValueEntity> temp = new ArrayList<>();
        if (match.contains("全部")) {
            temp.addAll(allValues);
        } else {
            for (PricePropertyValueEntity item : allValues) {
                if (item.getValue().contains(match)) {
                    temp.add(item);
                }
            }
        }

        displayValues.clear();
        displayValues.addAll(temp);
        // The subset also becomes the property's value list, so positions in onItemClick refer to
        // what is on screen.
        propertyNames.get(currentStep - 1).setPricePropertyValues(temp);
        // Progress is an integer percent of pages reached. Step 2 of 3 gives 200 / 3 = 66.
        animateProgress(mProgressBarIdPB, currentStep * 100 / propertyNames.size());
        mProgressBarIdTV.setText(currentStep * 100 / propertyNames.size() + "%");
        propertyAdapter.notifyDataSetChanged();
    }


    @OnClick({
            R.id.rl_back,
            R.id.iv_close,
            R.id.tv_finish_next
    })
    public void onClickFinish(View view) {
        // Back moves down one page by subtracting 2 and letting advanceStep add 1, so the page is
        // redrawn by the same code that draws it going forward. From step 3 the value becomes 1
        // and advanceStep shows step 2. From step 1 with a feature page it becomes -1 and
        // advanceStep shows page 0.
        switch (view.getId()) {
            //finish or back last
            case R.id.rl_back:
                // Leaving from page 0, or from step 1 when there is no feature page, closes the
                // screen and records how far the user got.
                if (currentStep == 0 || (currentStep == 1 && BaseUtil.isEmpty(featureValues))) {
                    trackExit();
                    finish();
                    return;
                } else if (currentStep == 1 && !BaseUtil.isEmpty(featureValues)) {
                    propertyAdapter.setViewOnly(true);
                    mFinishNextLL.setVisibility(View.VISIBLE);
                    currentStep = currentStep - 2;
                    advanceStep();
                    mBackLastTV.setText("");
                    mBackLastTV.setBackgroundResource(R.mipmap.common_icon_back);
                } else {
                    // A tagged page may have a filtered subset as its value list. Putting
                    // allValues back before leaving keeps every value available for the final
                    // submit.
                    if (propertyNames.get(currentStep - 1) != null && propertyNames.get(currentStep - 1).getTags() != null && propertyNames.get(currentStep - 1).getTags().size() > 0) {
                        List<PricePropertyValueEntity> temp = new ArrayList<>();
                        temp = allValues;
                        propertyNames.get(currentStep - 1).setPricePropertyValues(temp);
                    }
                    currentStep = currentStep - 2;
                    propertyAdapter.setViewOnly(false);
                    mFinishNextLL.setVisibility(View.GONE);
                    advanceStep();
                    mBackLastTV.setText("上一步");
                    mBackLastTV.setBackgroundColor(Color.WHITE);
                }
                break;
            case R.id.iv_close:
                MobclickAgent.onEvent(AppApplication.getInstance(), "product_property_page_close_btn");
                finish();
                break;
            case R.id.tv_finish_next:
                // With no property pages, the feature page is the last page and next submits at
                // once. Otherwise next switches to selection mode and moves to step 1.
                if (BaseUtil.isEmpty(propertyNames)) {
                    submitQuery();
                } else {
                    mFinishNextLL.setVisibility(View.GONE);
                    mBackLastTV.setText("上一步");
                    mBackLastTV.setBackgroundColor(Color.WHITE);
                    propertyAdapter.setViewOnly(false);
                    advanceStep();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collects answer ids from every page: each selected value of every property, then one id per
     * feature. An unselected feature still contributes an id. The code takes value 0 of the
     * feature property at the same index when that value is preferred, and value 1 otherwise. The
     * result replaces selectedParamIds.
     */
    private void submitQuery() {
        selectedParamIds.clear();
        //拿到所有PricePropertyNameEntity属性中被选中的属性ID
        for (int i = 0; i < propertyNames.size(); i++) {
            for (int j = 0; j < propertyNames.get(i).getPricePropertyValues().size(); j++) {
                //判断是否是被选中的
                if (propertyNames.get(i).getPricePropertyValues().get(j).getSelected()) {
                    selectedParamIds.add(propertyNames.get(i).getPricePropertyValues().get(j).getId());
                }
            }
        }

        for (int i = 0; i < featureValues.size(); i++) {
            if (featureValues.get(i).getSelected()) {
                selectedParamIds.add(featureValues.get(i).getId());
            } else {
                //判断当前是否首选
                if (propertyInfo.getFeatureProperties().get(i).getPricePropertyValues().get(0).getPreferred()) {
                    selectedParamIds.add(propertyInfo.getFeatureProperties().get(i).getPricePropertyValues().get(0).getId());
                } else {
                    selectedParamIds.add(propertyInfo.getFeatureProperties().get(i).getPricePropertyValues().get(1).getId());
                }
            }
        }

        sendInquiry(productId, selectedParamIds,"");
    }

    /**
     * Posts the inquiry and branches on the response code. 200 opens the quote page, 1003 asks for
     * a captcha, and 1002 reports a wrong captcha and fetches a new one. 1004 opens the quote page
     * with only the product id. 1013, 1014 and any other code show a toast. token is the typed
     * captcha; an empty token sends no captcha field.
     */
    private void sendInquiry(String productId, List<Integer> selectedParamIds, String token) {
        HashMap<String, Object> addValues = new HashMap<>();
        try {
            addValues.put("trendType", "3");
            addValues.put("cityId", AppApplication.getInstance().getLocationCode());
            addValues.put("productId", productId);
            addValues.put("pricePropertyValues", selectedParamIds);
            if (!TextUtils.isEmpty(token)){
                addValues.put("captcha", token);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Errors pass through RetryWithDelay before they reach the error handler. bindToLifecycle
        // ties the request to the activity's lifecycle.
        showLoadingDialog();
        productService.createInquiry(addValues)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(this::dismissLoadingDialog)
                .subscribe(res -> {
                    // The captcha dialog stays open only while a captcha is still needed (1002 or
                    // 1003), so the user can type a new code into the same dialog.
                    if (!"1003".equals(res.getCode()) && !"1002".equals(res.getCode())) {
                        dismissCaptcha();
                    }
                    if ("200".equals(res.getCode())) {
                        submitting = false;
                        List<String> inquiryKeys = new ArrayList<>();
                        inquiryKeys.add(inquiryKey);
                        new HashMap<>().put("inquiryKeys", inquiryKeys);
                        // The old cart entry for inquiryKey is removed in the background. Its
                        // failure is ignored and does not stop the quote page from opening; a 200
                        // result posts RefreshRecycleCartEvent.
                        cartService.removeFromCart(inquiryKey)
                                .retryWhen(new RetryWithDelay(3, 10))
                                .subscribeOn(Schedulers.io())
                                .subscribe(result -> {
                                    if ("200".equals(result.getCode())) {
                                        EventBus.getDefault().post(new RefreshRecycleCartEvent());
                                    }
                                }, error -> {
                                    // 失败时不做处理
                                });
                        // The quote page receives the response data, the product id, the submitted
                        // ids and the self-phone flag.
                        startActivity(new Intent(this, QuotepriceActivity.class)
                                .putExtra("queryprice", (Serializable) res.getData())
                                .putExtra("productId", productId)
                                .putIntegerArrayListExtra("params", (ArrayList<Integer>) selectedParamIds)
                                .putExtra("key_self_phone", selfPhone));
                    } else if ("1003".equals(res.getCode())) {
                        requestCaptcha();
                    } else if ("1002".equals(res.getCode())) {
                        if (imageCodeDialog != null) {
                            imageCodeDialog.setTip("验证码错误,请重新输入");
                        }
                        requestCaptcha();
                    } else if ("1004".equals(res.getCode())) {
                        submitting = false;
                        startActivity(new Intent(this, QuotepriceActivity.class).putExtra("productId", productId));
                    } else if ("1013".equals(res.getCode())) {
                        submitting = false;
                        ToastUtils.showErrorToast(this, "sku不存在！");
                    } else if ("1014".equals(res.getCode())) {
                        submitting = false;
                        ToastUtils.showErrorToast(this, "获取价格等级失败！");
                    } else {
                        submitting = false;
                        ToastUtils.showErrorToast(this, getResources().getString(R.string.common_loading_service));
                    }
                }, error -> {
                    // After a final failure the guard is cleared and the captcha dialog is closed,
                    // so the user can tap the last page again.
                    submitting = false;
                    dismissCaptcha();
                    ToastUtils.showErrorToast(this, error.getLocalizedMessage() == null ? "" : error.getLocalizedMessage());
                });
    }

    /**
     * On success, submitting is cleared only after the new captcha image is shown, so the
     * last-page click guard stays active meanwhile.
     */
    final void requestCaptcha() {
        showLoadingDialog();
        commonService.getImageCaptcha().compose(RxUtil.transformSingleton(this))
                .subscribe(response -> {
                    dismissLoadingDialog();
                    showImageCodeDialog(response);
                    submitting = false;
                }, error -> {
                    dismissLoadingDialog();
                    submitting = false;
                    ToastUtils.showErrorToast(this, error.getLocalizedMessage() == null ? "" : error.getLocalizedMessage());
                });
    }

    /**
     * The dialog and its listener are created once and then reused. Confirm resends the same
     * selectedParamIds with the typed code, and refresh fetches a new image. The image is loaded
     * after the dialog is shown.
     */
    final void showImageCodeDialog(String base64) {
        if (imageCodeDialog == null) {
            imageCodeDialog = new ImageCodeDialog(this);
            imageCodeDialog.setClickListener((dialog, view) -> {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_sure:
                        sendInquiry(productId, selectedParamIds, imageCodeDialog.getCode());
                        break;
                    case R.id.tv_refresh:
                        requestCaptcha();
                        break;
                    default:
                        break;
                }
            });
        }
        imageCodeDialog.show();
        imageCodeDialog.loadImage(base64);
    }

    /**
     * Does nothing when no captcha dialog was ever created.
     */
    final void dismissCaptcha() {
        if (imageCodeDialog != null) {
            imageCodeDialog.dismiss();
        }
    }

    /**
     * Builds the full-width dialog on the first call and returns the same one afterwards. Building
     * it also sets imageContainer, bigDialogTitle, bigDialogContent and bigDialogBanner, so it has
     * to run before any of those are used. -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT
     * values.
     */
    final DialogPlus getImageDialog() {
        if (bigDialog != null) {
            return bigDialog;
        }
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_product_preperty_imgs_new, null);
        bigDialogTitle = (TextView) view.findViewById(R.id.tv_text1);
        bigDialogContent = (TextView) view.findViewById(R.id.tv_text2);
        // Lets long content scroll inside the text view instead of growing the dialog.
        bigDialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        imageContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        bigDialogBanner = (Banner) view.findViewById(R.id.roll_view_pager);
        bigDialogBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Banner entries are URL strings, taken from the imageUrls buffer.
                String url = (String) path;
                ImageLoadFactory.getImageLoadManager().loadImage(imageView,url,R.mipmap.bg_default,R.mipmap.bg_default);
            }
        });
        bigDialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                .setContentWidth(-1)
                .setContentHeight(-2)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.CENTER)
                .setMargin(0,0,0,0)
                .setCancelable(true)
                .create();
        return bigDialog;
    }

    /**
     * Compact dialog sized to its content in both directions (-2 is WRAP_CONTENT), used for the
     * small image icon.
     */
    private void initImageDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_product_preperty_imgs, null);
        dialogTitle = (TextView) view.findViewById(R.id.tv_text1);
        dialogContent = (TextView) view.findViewById(R.id.tv_text2);
        dialogBanner = (Banner) view.findViewById(R.id.roll_view_pager);
        dialogBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = (String) path;
                ImageLoadFactory.getImageLoadManager().loadImage(imageView,url,R.mipmap.bg_default,R.mipmap.bg_default);
            }
        });
        imageDialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                .setContentWidth(-2)
                .setContentHeight(-2)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
    }

    /**
     * Must run after initRecycler, which creates propertyAdapter. Child clicks open an image
     * dialog for the tapped value. The small icon opens the compact dialog; the big icon or its
     * text opens the big one, with numbered tabs for every value on the list.
     */
    private void bindAdapterListeners() {
        propertyAdapter.setOnRecyclerViewItemClickListener(itemClickListener);
        propertyAdapter.setOnRecyclerViewItemChildClickListener((adapter, view, position) -> {
            currentImageValues = adapter.getData();
            switch (view.getId()) {
                case R.id.iv_deploy_icon:
                    // The title keeps only the text before the first full-width parenthesis, so
                    // A（B） shows as A.
                    if (currentImageValues.get(position).getValue().contains("（")) {
                        dialogTitle.setText(currentImageValues.get(position).getValue().substring(0, currentImageValues.get(position).getValue().indexOf("（")));
                    } else {
                        dialogTitle.setText(currentImageValues.get(position).getValue());
                    }

                    try {
                        // A null content makes toString throw; the catch below then shows empty
                        // text.
                        String content = currentImageValues.get(position).getContent().toString();
                        dialogContent.setText(stripHtml(content));
                    } catch (Exception e) {
                        dialogContent.setText("");
                    }

                    imageUrls.clear();
                    imageUrls.addAll(currentImageValues.get(position).getImgs());
                    dialogBanner.setImages(imageUrls).start();
                    imageDialog.show();
                    break;
                case R.id.iv_deploy_icon_big:
                case R.id.tv_look_big:
                    // Called first so that imageContainer and the big dialog's views exist before
                    // they are filled.
                    getImageDialog();
                    if (currentImageValues.get(position).getValue().contains("（")) {
                        bigDialogTitle.setText(currentImageValues.get(position).getValue().substring(0, currentImageValues.get(position).getValue().indexOf("（")));
                    } else {
                        bigDialogTitle.setText(currentImageValues.get(position).getValue());
                    }
                    showImageIndicators(currentImageValues.size(), position);

                    try {
                        String content = currentImageValues.get(position).getContent().toString();
                        bigDialogContent.setText(stripHtml(content));
                    } catch (Exception e) {
                        bigDialogContent.setText("");
                    }

                    imageUrls.clear();
                    imageUrls.addAll(currentImageValues.get(position).getImgs());
                    bigDialogBanner.setImages(imageUrls).start();
                    getImageDialog().show();
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * 前进一步,并显示界面
     */
    private void advanceStep() {
        //拿到piwik跟踪
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        // currentStep is raised first, so every caller sets it one below the page it wants shown.
        ++currentStep;
        // Moving past the last property page undoes the increment and submits, so currentStep
        // stays on the last page while the request runs. For example, with 4 properties a tap on
        // step 4 makes it 5, which goes back to 4 before submitQuery.
        if (currentStep > propertyNames.size() && !BaseUtil.isEmpty(propertyNames)) {
            currentStep--;
            submitQuery();
        } else {
            //显示功能性属性
            if (currentStep == 0 && !BaseUtil.isEmpty(featureValues)) {
                //为ProductPropertyRecycleViewAdapter再添加数据
                displayValues.clear();
                displayValues.addAll(featureValues);
                propertyAdapter.setViewOnly(true);
                propertyAdapter.notifyDataSetChanged();
                pricePropertySv.setVisibility(View.GONE);
                pricePropertyTv.setVisibility(View.GONE);
                mFinishNextLL.setVisibility(View.VISIBLE);
                mPropertyTV.setText(R.string.is_have_more_question);
                if (piwikTracker != null) {
                    TrackHelper.track().a("QueryPrice", productId).a("功能性属性").a(piwikTracker);
                }
                mBackLastTV.setText("");
                mBackLastTV.setBackgroundResource(R.mipmap.common_icon_back);

                // With currentStep at 0 the target is 0. The size check avoids dividing by zero
                // when size - 1 is 0.
                if (propertyNames.size() > 1) {
                    animateProgress(mProgressBarIdPB, currentStep * 100 / (propertyNames.size() - 1));
                }

                mProgressBarIdTV.setText("0%");
            }
            //展示当前步骤对应的属性
            else if (currentStep > 0 && !BaseUtil.isEmpty(propertyNames)) {
                //1.改变列表的数据,在此主要是改PricePropertyValueEntity列表的数据
                displayValues.clear();
                // showCategoryTags fills displayValues directly for an untagged page, or later
                // through the queued filter for a tagged one. In the tagged case the notify below
                // can show an empty list until the filter runs.
                if (propertyNames.get(currentStep - 1).getPricePropertyValues() != null) {
                    showCategoryTags(propertyNames.get(currentStep - 1).getTags(), propertyNames.get(currentStep - 1).getPricePropertyValues());
                }

                // Step 1 of 4 shows 25%.
                animateProgress(mProgressBarIdPB, currentStep * 100 / propertyNames.size());
                mProgressBarIdTV.setText((currentStep * 100 / propertyNames.size()) + "%");
                //最后通知
                propertyAdapter.notifyDataSetChanged();

                // A property with images shows its first image and its stripped content above the
                // list; otherwise both views are hidden.
                if (propertyNames.get(currentStep - 1).getImgs() != null && propertyNames.get(currentStep - 1).getImgs().size() > 0) {
                    pricePropertySv.setVisibility(View.VISIBLE);
                    pricePropertyTv.setVisibility(View.VISIBLE);
                    try {
                        String content = propertyNames.get(currentStep - 1).getContent();
                        pricePropertyTv.setText(stripHtml(content));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    GlideLoadImageMananger.getInstance().loadImage(pricePropertySv, propertyNames.get(currentStep - 1).getImgs().get(0));
                } else {
                    pricePropertySv.setVisibility(View.GONE);
                    pricePropertyTv.setVisibility(View.GONE);
                }

                if (piwikTracker != null) {
                    TrackHelper.track().a("QueryPrice", productId).a(propertyNames.get(currentStep - 1).getName()).a(piwikTracker);
                }
                mPropertyTV.setText(propertyNames.get(currentStep - 1).getName());

                // The lock notice appears only for property names listed in lockedPropertyNames.
                if (lockedPropertyNames.contains(propertyNames.get(currentStep - 1).getName())) {
                    llLockInfo.setVisibility(View.VISIBLE);
                } else {
                    llLockInfo.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 获取在选择不同步骤下 选择的可用的属性值ID
     * return 可用的属性的ID
     */
    public List<Integer> getSelectedValueIds() {
        // Returns the ids selected on the sku pages before the current one, and only while the
        // current page is itself a sku page (step 1..propertyCount). It gives null on page 0, on
        // appearance pages, or when nothing earlier is selected. At step 3 it gathers from
        // propertyNames 0 and 1. The local list shadows the field of the same name, which stays
        // unchanged.
        if (currentStep != 0 && currentStep - 1 < propertyCount) {
            if (propertyNames == null) {
                return null;
            }
            List<Integer> selectedParamIds = new ArrayList<>();
            //拿到当前步骤之前各属性中被选中的属性值ID
            for (int i = 0; i < currentStep - 1; i++) {
                for (PricePropertyValueEntity item : propertyNames.get(i).getPricePropertyValues()) {
                    if (item.getSelected()) {
                        selectedParamIds.add(item.getId());
                    }
                }
            }
            return selectedParamIds.size() == 0 ? null : selectedParamIds;
        } else {
            return null;
        }
    }

    /**
     * 获取每个功能性属性中第一个非首选的属性值
     */
    private List getNonPreferredValues() {
        // Each feature property contributes at most one value, the first whose preferred flag is
        // false. A property whose values are all preferred contributes none.
        List<PricePropertyValueEntity> nonPreferredValues = new ArrayList<>();
        for (int i = 0; i < propertyInfo.getFeatureProperties().size(); i++) {
            for (int j = 0; j < propertyInfo.getFeatureProperties().get(i).getPricePropertyValues().size(); j++) {
                if (!propertyInfo.getFeatureProperties().get(i).getPricePropertyValues().get(j).getPreferred()) {
                    nonPreferredValues.add(propertyInfo.getFeatureProperties().get(i).getPricePropertyValues().get(j));
                    break;
                }
            }
        }
        return nonPreferredValues;
    }

    //----------------------各个视图的操作----------------------
    /**
     * 初始化 产品属性的列表
     */
    private void initRecycler() {
        // The adapter receives displayValues once; every later page change refills that same list
        // instead of replacing it.
        propertyAdapter = new ProductPropertyRecycleViewAdapter(ProductPropertyActivity.this, displayValues);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //为RecycleView设置布局管理器
        mProductPropertyListRV.setAdapter(propertyAdapter);
        mProductPropertyListRV.setLayoutManager(linearLayoutManager);
    }

    private void animateProgress(ProgressBar progressBar, int progress) {
        // Animates the bar's progress property from its current value to the target over 390 ms
        // with linear easing. Callers pass the same number they show as percent text.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progress);
        animation.setDuration(390);  //显示时长
        animation.setInterpolator(new EasingInterpolator(Ease.LINEAR));
        animation.start();
    }

    //-------------------监听和回调-----------------------------
    /**
     * 更新ProductPropertyRecycleViewAdapter中的产品属性信息
     * 以及下一步,获取询价key前进的操作
     */
    BaseQuickAdapter.OnRecyclerViewItemClickListener itemClickListener = new BaseQuickAdapter.OnRecyclerViewItemClickListener() {

        // On a property page, a tap selects one value and advances. On page 0, which is view-only,
        // it toggles a feature value and only relabels the next button.
        @Override
        public void onItemClick(View view, int position) {
            if (propertyNames != null) {
                List<PricePropertyValueEntity> temp = new ArrayList<>();
                temp.clear();
                //不是功能性属性
                if (!propertyAdapter.getViewOnly()) {
                    if (propertyNames.get(currentStep - 1) != null) {
                        // Clearing every flag first keeps each property at one selected value.
                        for (PricePropertyValueEntity item : propertyNames.get(currentStep - 1).getPricePropertyValues()) {
                            item.setSelected(false);
                        }
                        try {
                            // On a tagged page the tap's position refers to the filtered list. The
                            // value is therefore found by id in a copy of allValues, whose flags
                            // were all cleared first, and that full copy is later written back as
                            // the property's value list.
                            if (propertyNames.get(currentStep - 1).getTags() != null && propertyNames.get(currentStep - 1).getTags().size() > 0) {
                                for (PricePropertyValueEntity item : allValues) {
                                    item.setSelected(false);
                                }
                                List<PricePropertyValueEntity> temp1 = new ArrayList<>();
                                temp.addAll(allValues);
                                for (PricePropertyValueEntity item : temp) {
                                    if (item.getId() == propertyNames.get(currentStep - 1).getPricePropertyValues().get(position).getId()) {
                                        item.setSelected(true);
                                    }
                                }
                            } else {
                                //更新ProductPropertyRecycleViewAdapter中产品属性的点击情况，从而让他刷新
                                propertyNames.get(currentStep - 1).getPricePropertyValues().get(position).setSelected(true);
                            }
                            //做了有效操作,记录已进行到的最大步骤
                            if (currentStep >= maxStep) {
                                maxStep = currentStep + 1;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showErrorToast(ProductPropertyActivity.this, "出错了");
                        }
                        view.findViewById(R.id.ll_property).setSelected(true);

                        // On the last page, a showing loading dialog or a pending submission makes
                        // the tap return after the selection has already changed. Otherwise the
                        // flag is set before advanceStep starts the submit.
                        if (currentStep >= propertyNames.size()) {
                            if (mLoadingDialog.isShowing() || submitting) {
                                return;
                            }
                            propertyAdapter.notifyDataSetChanged();
                            view.setEnabled(false);
                            submitting = true;
                        }

                        if (temp != null && temp.size() > 0) {
                            List<PricePropertyValueEntity> temp2 = new ArrayList<>();
                            propertyNames.get(currentStep - 1).setPricePropertyValues(temp);
                        }
                        // advanceStep only starts the asynchronous request, so the view is
                        // re-enabled right away; submitting is what blocks repeated taps.
                        advanceStep();
                        view.setEnabled(true);
                    }
                } else {
                    // Clearing the last selected feature sets the button to 无以上问题，下一步; selecting
                    // any feature sets it to 下一步.
                    if (featureValues.get(position).getSelected()) {
                        featureValues.get(position).setSelected(false);
                        view.findViewById(R.id.ll_property).setSelected(false);
                        boolean flag=false;
                        for (int i=0;i<featureValues.size();i++){
                            if (featureValues.get(i).getSelected()){
                                flag=true;
                                break;
                            }
                        }
                        if (!flag){
                            mFinishNextTV.setText("无以上问题，下一步");
                        }

                    } else {
                        featureValues.get(position).setSelected(true);
                        view.findViewById(R.id.ll_property).setSelected(true);
                        mFinishNextTV.setText("下一步");
                    }
                }
            }
        }
    };

    /**
     * Parsing twice also removes markup that arrives entity-escaped. For example,
     * "&lt;b&gt;x&lt;/b&gt;" becomes "<b>x</b>" after the first pass and "x" after the second.
     * Newlines, tabs and leading spaces are then removed. Empty input or any failure gives "".
     */
    final String stripHtml(String text) {
        try {
            if (!TextUtils.isEmpty(text)) {
                // Only one leading space is dropped before parsing; the loop further down removes
                // any that remain afterwards.
                if (text.startsWith(" ")) {
                    text = text.substring(1);
                }
                text = Html.fromHtml(text).toString();
                text=Html.fromHtml(text).toString();
                // String.replace removes every occurrence at once, so the newline and tab loops
                // end after a single pass.
                do {
                    if (!text.contains("\n"))
                        break;
                    text = text.replace("\n", "");
                } while (true);

                do {
                    if (!text.startsWith(" "))
                        break;
                    text = text.substring(1);
                } while (true);

                do {
                    if (!text.contains("\t"))
                        break;
                    text = text.replace("\t", "");
                } while (true);
                return text;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 设置 显示正在加载的画面
     */
    private void setLoadingVisible(boolean visible) {
        // Looks the overlay up on each call and does nothing if the layout has no such view. When
        // shown, bringToFront puts it above its siblings.
        View loadingLayout = findViewById(R.id.loading_layout_id);
        if (loadingLayout != null) {
            if (visible) {
                loadingLayout.setVisibility(View.VISIBLE);
                loadingLayout.bringToFront();
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置 显示无网络的画面
     */
    private void setNoNetworkVisible(boolean visible) {
        // Same lookup pattern as setLoadingVisible, for the no-network overlay.
        View no_network_layout_id = findViewById(R.id.no_network_layout_id);
        if (no_network_layout_id != null) {
            if (visible) {
                no_network_layout_id.setVisibility(View.VISIBLE);
                no_network_layout_id.bringToFront();

            } else {
                no_network_layout_id.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 重新加载 产品信息和属性信息 (主要是点击了重新加载后调用)
     */
    @OnClick(R.id.button_reload_id)
    public void onReloadBtnClicked() {
        // Repeats the whole load. applyPropertyInfo clears propertyNames first, so properties are
        // not duplicated.
        this.loadPropertyInfo();
    }

    @Override
    public void onBackPressed() {
        // trackExit still reads maxStep and propertyNames after super has begun finishing the
        // activity.
        super.onBackPressed();
        trackExit();
    }

    /**
     * Sends an inquiryExit event naming the property at maxStep - 1. Nothing is sent when that
     * index is past the end, because every property was answered, or when the entry is null. With
     * maxStep 1 it names the first property.
     */
    private void trackExit() {
        //没有步骤
        if (propertyNames == null) {
            return;
        }
        //最大步骤
        if (maxStep - 1 >= propertyNames.size() || propertyNames.get(maxStep - 1) == null) {
            return;
        }
        Tracker piwikTracker = AppApplication.getPiwikTracker();
        if (piwikTracker != null) {
            TrackHelper.track().a("inquiryExit", "productid/" + productId + ";type/" + propertyNames.get(maxStep - 1).getName()).a("android/inquiryPage").a(piwikTracker);
        }
    }

    public List<List<Integer>> getPossibleSkuCombinations() {
        // Returns the field itself, not a copy.
        return possibleSkuCombinations;
    }

    public List<PricePropertyNameEntity> getPropertyNames() {
        // Returns the live list, which includes any filtered subset a tagged page put in place.
        return propertyNames;
    }

    /**
     * Draws one numbered tab per value in currentImageValues, each with equal weight and a 17 dp
     * left margin, and marks the tapped one. Values without images are greyed out and disabled.
     * The others carry their index as tag and send clicks to onClick. Does nothing until
     * getImageDialog has created imageContainer.
     */
    private void showImageIndicators(int count, int selected) {
        if (imageContainer == null) {
            return;
        }
        imageContainer.removeAllViews();

        for (int i = 0; i < count; i++) {
            TextView child = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.text_view_imgs, null);
            child.setText((i + 1) + "");
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            param.weight = 1;
            param.leftMargin = Util.dip2px(this,17);
            child.setLayoutParams(param);
            if (i == selected) {
                child.setSelected(true);
            } else {
                child.setSelected(false);
            }

            if (currentImageValues.get(i).getImgs()==null){
                child.setTextColor(Color.parseColor("#D0D0D0"));
                child.setEnabled(false);
                child.setBackgroundColor(Color.parseColor("#efefef"));
            }else{
                child.setTag(i);
                child.setOnClickListener(this);
            }

            imageContainer.addView(child);
        }
    }

    /**
     * Moves the selected state to the tab at position selected and clears it from all the others.
     */
    private void highlightIndicator(int selected) {
        if (imageContainer == null) {
            return;
        }

        for (int i = 0; i < imageContainer.getChildCount(); i++) {
            TextView child = (TextView) imageContainer.getChildAt(i);
            if (i == selected) {
                child.setSelected(true);
            } else {
                child.setSelected(false);
            }
        }
    }

    @Override
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Analytics hooks run first. Indicator tabs are the only views given this listener, each
        // tagged with its index, so an untagged view is ignored.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        Object tag = v.getTag();
        if (tag == null) {
            return;
        }

        try {
            // The tag was stored as a boxed Integer position, so the cast unboxes it back to an
            // index.
            int index = (int) v.getTag();
            highlightIndicator(index);

            //显示标题
            if (currentImageValues.get(index).getValue().contains("（")) {
                bigDialogTitle.setText(currentImageValues.get(index).getValue().substring(0, currentImageValues.get(index).getValue().indexOf("（")));
            } else {
                bigDialogTitle.setText(currentImageValues.get(index).getValue());
            }

            //显示内容
            try {
                String content = currentImageValues.get(index).getContent().toString();
                bigDialogContent.setText(stripHtml(content));
            } catch (Exception e) {
                bigDialogContent.setText("");
            }

            // A null image list becomes a single empty URL, so the banner still resets away from
            // the previous value's images.
            imageUrls.clear();

            //显示图片
            if (currentImageValues.get(index).getImgs() != null) {
                imageUrls.addAll(currentImageValues.get(index).getImgs());
            } else {
                imageUrls.add("");
            }

            bigDialogBanner.setImages(imageUrls).start();
        } catch (Exception e) {
            // 切换失败时保持当前显示
        }
    }
}
