/*
 * Loads an order's inspection report, sorts its check items into three lists shown in folding
 * RecyclerViews, and lets the user see the price breakdown and picture details, confirm the deal
 * or start a return. initVars resolves orderNo and the injected OrderService, initViews binds the
 * views and builds adapters over lists the activity keeps, and loadData sends the first request.
 * Each load ends in onInspectionReportLoaded, which refills the lists in place and picks the
 * action bar, or in onInspectionReportError. Between initViews and onDestroy, a ReportRefreshEvent
 * triggers a reload; finish() may go on to backRoute.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.adapter.PriceDetailRecycleAdapter;
import qualador.aihuishouapp.recycle.adapter.InspectionRecycleviewAdapter;
import qualador.aihuishouapp.recycle.common.helper.ChatHelper;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.InspectionBean;
import qualador.aihuishouapp.recycle.events.ReportRefreshEvent;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 验机报告: what the customer declared against what the inspector found, in three folding
 * sections (model, differing items, matching items), the final price and, depending on the
 * report's actions, the bar to confirm the deal (16) or to return the phone (64).
 */
@Route(path = "/order/report")
public class InspectionReportNewActivity extends AppBaseActivity
        implements InspectionRecycleviewAdapter.GraphicDetailsCallBack {

    /** Report action: the user may confirm the deal or return the phone. */
    static final int ACTION_CONFIRM = 16;
    /** Report action: the return can be looked at. */
    static final int ACTION_RETURN = 64;

    /**
     * Null until initVars injects it; every request goes through it.
     */
    @Inject
    OrderService orderService;

    /**
     * Set by ARouter from "ordernum"; initVars may then replace it with the "orderNo" extra that
     * start() puts.
     */
    @Autowired(name = "ordernum")
    String orderNo;

    @BindView(R.id.ll_tui_huo)
    LinearLayout llTuiHuo;
    @BindView(R.id.ll_check_failed)
    LinearLayout llCheckFailed;
    @BindView(R.id.tv_quote_price)
    TextView tvQuotePrice;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.tv_final_price_bottom)
    TextView tvFinalPriceBottom;
    @BindView(R.id.tv_name_no)
    TextView tvNameNo;
    @BindView(R.id.tv_not_num)
    TextView tvNotNum;
    @BindView(R.id.tv_not_num2)
    TextView tvNotNum2;
    @BindView(R.id.tv_not_num3)
    TextView tvNotNum3;
    @BindView(R.id.iv_is_show_all)
    ImageView ivIsShowAll;
    @BindView(R.id.iv_is_show_all2)
    ImageView ivIsShowAll2;
    @BindView(R.id.iv_is_show_all3)
    ImageView ivIsShowAll3;
    @BindView(R.id.iv_check_result)
    ImageView ivCheckResult;
    @BindView(R.id.rv_inspection)
    RecyclerView rvInspection;
    @BindView(R.id.rv_inspection2)
    RecyclerView rvInspection2;
    @BindView(R.id.rv_inspection3)
    RecyclerView rvInspection3;
    @BindView(R.id.rl_check_difference_items)
    RelativeLayout rlCheckDifferenceItems;
    @BindView(R.id.rl_check_identical_items)
    RelativeLayout rlCheckIdenticalItems;

    /**
     * Where back leads when the report was opened from a notification, e.g. "/order/orderdetail".
     */
    String backRoute;
    /**
     * Whatever the last load returned, even null; onClickNormal does nothing while it is null, and
     * the dialogs read prices and texts from it.
     */
    InspectionBean inspectionBean;

    /**
     * Handed to the adapters once; only changed in place.
     */
    private final List<InspectionBean.CheckItemsBean> productModelItems = new ArrayList<>();
    private final List<InspectionBean.CheckItemsBean> differenceItems = new ArrayList<>();
    private final List<InspectionBean.CheckItemsBean> identicalItems = new ArrayList<>();
    /**
     * Built once in initViews over the three lists above, so refreshing them only needs the lists
     * changed and a notify.
     */
    private InspectionRecycleviewAdapter productModelAdapter;
    private InspectionRecycleviewAdapter differenceItemsAdapter;
    private InspectionRecycleviewAdapter identicalItemsAdapter;

    /**
     * Built once in initViews and reused; its price text is rewritten before each show.
     */
    private DialogPlus confirmDialog;
    /**
     * Built on the first tap of the final price and returned as is on every later tap.
     */
    private DialogPlus priceDetailDialog;
    /**
     * Replaced on every picture tap; the cancel button of the newest view dismisses whichever
     * dialog this field holds at click time.
     */
    private DialogPlus graphicDetailDialog;

    /**
     * Opens the report without a backRoute, so finish() navigates nowhere afterwards.
     */
    public static void start(Context context, String orderNo) {
        start(context, orderNo, null);
    }

    /**
     * backRoute, when given, is opened with the order number as "ordernum" once the report is
     * left.
     */
    public static void start(Context context, String orderNo, String backRoute) {
        Intent intent = new Intent(context, InspectionReportNewActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("backRoute", backRoute);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as start(activity, orderNo): no backRoute.
     */
    public static void IntentTo(Activity activity, String orderNo) {
        start(activity, orderNo);
    }

    @Override
    protected void initVars() {
        // orderService must be set before the report is requested.
        AppApplication.getInstance().getApiComponent().inject(this);
        // ARouter fills orderNo from "ordernum" first, so the check below decides which value
        // wins.
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        // For example, a route launch with only "ordernum"="A1" keeps A1, while start(ctx, "B2")
        // sets "orderNo"="B2" and B2 is used; an empty "orderNo" never replaces the routed value.
        if (!TextUtils.isEmpty(intent.getStringExtra("orderNo"))) {
            orderNo = intent.getStringExtra("orderNo");
        }
        backRoute = intent.getStringExtra("backRoute");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_product_inspection);
        ButterKnife.bind(this);
        // This registration is undone in onDestroy; EventBus rejects registering the same object
        // twice.
        EventBus.getDefault().register(this);
        // Built here so that the confirm bar, which becomes visible only after a load, always
        // finds the dialog ready.
        createConfirmDialog();

        productModelAdapter = new InspectionRecycleviewAdapter(R.layout.activity_product_inspection_recycleview_item, productModelItems);
        differenceItemsAdapter = new InspectionRecycleviewAdapter(R.layout.activity_product_inspection_recycleview_item, differenceItems);
        identicalItemsAdapter = new InspectionRecycleviewAdapter(R.layout.activity_product_inspection_recycleview_item, identicalItems);
        // Only differing rows explain themselves with pictures.
        differenceItemsAdapter.setGraphicDetailsCallBack(this);
        setUpList(rvInspection, productModelAdapter);
        setUpList(rvInspection2, differenceItemsAdapter);
        setUpList(rvInspection3, identicalItemsAdapter);
    }

    /**
     * The lists sit in the page's scroll view, so they neither scroll nor nest-scroll themselves.
     */
    private void setUpList(RecyclerView recyclerView, InspectionRecycleviewAdapter adapter) {
        // With vertical scrolling off, the list never takes drags from the page around it.
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        loadInspectionReport();
    }

    /**
     * Shown on the no-network overlay; it simply repeats the first load.
     */
    @OnClick(R.id.common_reload_btn_id)
    public void onReloadBtnClicked() {
        loadInspectionReport();
    }

    /**
     * Every load, whether first, retry or event-driven, goes through here, shows the loading
     * overlay and ends in one of the two handlers below.
     */
    private void loadInspectionReport() {
        setOverlayVisible(R.id.loading_layout_id, true);
        orderService.getCheckReport(orderNo)
                .compose(RxUtil.<InspectionBean>transformSingleton(this))
                .subscribe(this::onInspectionReportLoaded, this::onInspectionReportError);
    }

    private void onInspectionReportLoaded(InspectionBean bean) {
        // Both overlays are hidden first, so a retry that follows an error clears the no-network
        // page even when the data then prove empty.
        setOverlayVisible(R.id.loading_layout_id, false);
        setOverlayVisible(R.id.no_network_layout_id, false);
        // Stored before the check, so an empty or null report also sets it, leaving onClickNormal
        // inert.
        inspectionBean = bean;
        // Null, missing or empty check items count as a server fault: a toast is shown and the
        // lists and bars keep their previous state.
        if (bean == null || bean.getCheckItems() == null || bean.getCheckItems().isEmpty()) {
            ToastUtils.showErrorToast(this, "服务器异常！");
            return;
        }
        bindInspectionData(bean);
        // Both bars are hidden first so that a reload after an action cannot leave a stale bar;
        // with actions [16, 64] only the confirm bar shows, with [64] the return bar, and with
        // null or [] neither.
        llCheckFailed.setVisibility(View.GONE);
        llTuiHuo.setVisibility(View.GONE);
        // With both actions, confirming wins.
        List<Integer> actions = bean.getAvailableActions();
        if (actions != null) {
            if (actions.contains(ACTION_CONFIRM)) {
                llCheckFailed.setVisibility(View.VISIBLE);
            } else if (actions.contains(ACTION_RETURN)) {
                llTuiHuo.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onInspectionReportError(Throwable throwable) {
        // The no-network overlay is raised over the page; a throwable without a message gives an
        // empty toast.
        setOverlayVisible(R.id.no_network_layout_id, true);
        ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
    }

    /**
     * Splits the items: a checked item whose finding equals the customer's answer matches; every
     * other one, unchecked items last, differs. A model that differs gets its own "机型" row.
     */
    final void bindInspectionData(InspectionBean bean) {
        // Cleared in place, not replaced, since the adapters hold these very list objects; a new
        // list would leave them showing old rows.
        productModelItems.clear();
        differenceItems.clear();
        identicalItems.clear();
        // TextUtils.equals treats two nulls as equal. For example, origin "P1" and final "P2"
        // differ, so the header reads "型号有误", its arrow and result icon show, and one row "机型"
        // with P1 against P2 is added.
        if (TextUtils.equals(bean.getOriginProductName(), bean.getFinalProductName())) {
            ivIsShowAll.setVisibility(View.GONE);
            ivCheckResult.setVisibility(View.GONE);
            tvNotNum.setText(bean.getOriginProductName());
        } else {
            ivIsShowAll.setVisibility(View.VISIBLE);
            ivCheckResult.setVisibility(View.VISIBLE);
            tvNotNum.setText("型号有误");
            InspectionBean.CheckItemsBean modelItem = new InspectionBean.CheckItemsBean();
            modelItem.setPropertyName("机型");
            modelItem.setCustomerValue(bean.getOriginProductName());
            modelItem.setCheckValue(bean.getFinalProductName());
            modelItem.setUncheckedItem(false);
            productModelItems.add(modelItem);
        }

        // Unchecked items are held back so they are appended after every checked difference.
        List<InspectionBean.CheckItemsBean> uncheckedItems = new ArrayList<>();
        for (InspectionBean.CheckItemsBean item : bean.getCheckItems()) {
            if (item.isUncheckedItem()) {
                uncheckedItems.add(item);
            } else if (TextUtils.equals(item.getCustomerValue(), item.getCheckValue())) {
                identicalItems.add(item);
            } else {
                differenceItems.add(item);
            }
        }
        // Example: A checked "good"/"good", B checked "good"/"scratch", C unchecked;
        // identicalItems is [A], differenceItems is [B, C], and the counts read "2项" and "1项".
        differenceItems.addAll(uncheckedItems);
        // Notified only after all three lists are complete, so no adapter draws a half-filled
        // list.
        productModelAdapter.notifyDataSetChanged();
        differenceItemsAdapter.notifyDataSetChanged();
        identicalItemsAdapter.notifyDataSetChanged();

        tvFinalPrice.setText("￥" + bean.getFinalPrice());
        tvQuotePrice.setText("￥" + bean.getOriginPrice());
        tvFinalPriceBottom.setText("￥" + bean.getFinalPrice());
        tvNameNo.setText(bean.getInspectorName() + "  工号 " + bean.getInspectorId());
        // A section with no rows is hidden entirely, header included, while its count text is
        // still set.
        rlCheckDifferenceItems.setVisibility(differenceItems.isEmpty() ? View.GONE : View.VISIBLE);
        tvNotNum2.setText(differenceItems.size() + "项");
        rlCheckIdenticalItems.setVisibility(identicalItems.isEmpty() ? View.GONE : View.VISIBLE);
        tvNotNum3.setText(identicalItems.size() + "项");
    }

    @OnClick({R.id.iv_back, R.id.iv_contact_us, R.id.ll_is_to_show, R.id.ll_is_to_show2, R.id.ll_is_to_show3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_contact_us:
                ChatHelper.startChat2(this);
                break;
            case R.id.ll_is_to_show:
                toggleSection(rvInspection, ivIsShowAll);
                break;
            case R.id.ll_is_to_show2:
                toggleSection(rvInspection2, ivIsShowAll2);
                break;
            case R.id.ll_is_to_show3:
                toggleSection(rvInspection3, ivIsShowAll3);
                break;
            default:
                break;
        }
    }

    /**
     * Folds or unfolds one section; the arrow follows.
     */
    private void toggleSection(RecyclerView list, ImageView arrow) {
        // Any state other than VISIBLE counts as folded, so the first tap on a hidden list opens
        // it and shows the up arrow; the next tap hides it and shows the down arrow.
        boolean expand = list.getVisibility() != View.VISIBLE;
        list.setVisibility(expand ? View.VISIBLE : View.GONE);
        arrow.setImageResource(expand ? R.mipmap.activity_inspection_up : R.mipmap.activity_inspection_down);
    }

    @OnClick({R.id.tv_return_goods, R.id.tv_sure_commit, R.id.ll_final_price, R.id.tv_look_return})
    public void onClickNormal(View view) {
        // Every tap here waits for a loaded report, even tv_look_return, which needs only orderNo.
        if (inspectionBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_final_price:
                createPriceDetailDialog().show();
                break;
            case R.id.tv_return_goods:
                showReturnGoodsDialog();
                break;
            case R.id.tv_sure_commit:
                // The text is rewritten on each tap so that the dialog shows the price of the
                // latest report, set in the highlight colour by the font tag.
                TextView content = (TextView) confirmDialog.findViewById(R.id.tv_content);
                content.setText(Html.fromHtml("<span>最终金额 <font color=\"#fc6232\">￥"
                        + inspectionBean.getFinalPrice() + "</font></span>"));
                confirmDialog.show();
                break;
            case R.id.tv_look_return:
                // Opens the return view with false, where the return dialog below passes true.
                ReturnOrderActivity.intentTo(this, false, orderNo);
                break;
            default:
                break;
        }
    }

    /**
     * Inflated without a parent because DialogPlus takes the view through its ViewHolder.
     */
    private void createConfirmDialog() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_sure_commit_checkout_report, null);
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, clicked) -> {
                    // Ok does not dismiss; the dialog stays open until onDealConfirmed closes it,
                    // and stays open after a failure.
                    if (clicked.getId() == R.id.text_ok) {
                        confirmDeal();
                    } else if (clicked.getId() == R.id.text_cancel) {
                        dialog.dismiss();
                    }
                })
                .create();
    }

    /**
     * Confirms the deal at the report's price. On success the bars go away and the order lists
     * and details reload.
     */
    private void confirmDeal() {
        showLoadingDialog();
        orderService.confirmDeal(orderNo)
                .compose(RxUtil.transformBase(this))
                .subscribe(this::onDealConfirmed, this::onDealConfirmFailed);
    }

    /**
     * Only the bars and the dialog change here; the report itself is not reloaded by this method.
     */
    private void onDealConfirmed(BaseResponseEntity response) {
        llCheckFailed.setVisibility(View.GONE);
        llTuiHuo.setVisibility(View.GONE);
        confirmDialog.dismiss();
        // The string goes to EventBus subscribers of String; this activity's only subscriber takes
        // ReportRefreshEvent, so it does not receive it.
        EventBus.getDefault().post("updateOrderList");
    }

    /**
     * The dialog stays open on failure so the user can try again; a throwable without a message
     * shows "服务器异常".
     */
    private void onDealConfirmFailed(Throwable throwable) {
        ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "服务器异常" : throwable.getLocalizedMessage());
    }

    /**
     * Warns about the price trend and the return's express fee; going on opens the return
     * application.
     */
    private void showReturnGoodsDialog() {
        DialogPlus dialog = DialogUtils.createReturnGoodsDialog(this, inspectionBean.getPriceTrend(),
                inspectionBean.isExpressFeeFree(), (dialogPlus, clicked) -> {
                    // tv_confirm only closes the dialog; tv_cancel closes it and opens the return
                    // application with true.
                    if (clicked.getId() == R.id.tv_confirm) {
                        dialogPlus.dismiss();
                    } else if (clicked.getId() == R.id.tv_cancel) {
                        dialogPlus.dismiss();
                        ReturnOrderActivity.intentTo(this, true, orderNo);
                    }
                });
        // The helper's result is null-checked and only shown when not already on screen.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private DialogPlus createPriceDetailDialog() {
        // Reusing the first dialog means its prices and parts come from the report that was loaded
        // at the first tap.
        if (priceDetailDialog != null) {
            return priceDetailDialog;
        }
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_payrecycle_detail, null);
        ((TextView) view.findViewById(R.id.total_price)).setText("¥" + inspectionBean.getFinalPrice());
        ((TextView) view.findViewById(R.id.tv_pre_assess_price)).setText("¥" + inspectionBean.getOriginTotalPrice());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_price_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One row per entry of getOrderAmountParts, in the order given.
        recyclerView.setAdapter(new PriceDetailRecycleAdapter(inspectionBean.getOrderAmountParts()));
        priceDetailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnClickListener((dialog, clicked) -> dialog.dismiss())
                .create();
        return priceDetailDialog;
    }

    /**
     * Shows what the inspector photographed next to what the customer's answer means.
     */
    @Override
    public void doGraphicDetailsClick(String actualCheckTitle, InspectionBean.CheckItemsBean item) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_check_graphic_detail, null);
        ((TextView) view.findViewById(R.id.tv_actual_check_title)).setText(actualCheckTitle);
        // The inspector's pictures go in the upper banner, which hides itself when there are none.
        bindBanner((Banner) view.findViewById(R.id.banner_pager_actual_check), item.getInspectionImgUrls());
        ((TextView) view.findViewById(R.id.tv_customer_title)).setText("您的选择" + item.getCustomerValue() + "与实际检测不符");
        // The "什么是…?" title is shown below only when the customer's pictures exist.
        TextView titleWhy = (TextView) view.findViewById(R.id.tv_title_why);
        titleWhy.setText("什么是" + item.getCustomerValue() + "?");
        TextView description = (TextView) view.findViewById(R.id.tv_customerValueDescription);
        // The description may hold html; only its text is shown, on one paragraph.
        String text = TextUtils.isEmpty(item.getCustomerValueDescription()) ? ""
                : Html.fromHtml(Html.fromHtml(item.getCustomerValueDescription()).toString()).toString()
                .replaceAll("[\n\t]", "");
        description.setText(text);
        boolean hasCustomerImages = bindBanner((Banner) view.findViewById(R.id.banner_pager_customer_check),
                item.getCustomerValueImgUrls());
        // For example, customer pictures with an empty description show the title and banner but
        // no description; with no pictures, title and description both hide.
        titleWhy.setVisibility(hasCustomerImages ? View.VISIBLE : View.GONE);
        description.setVisibility(hasCustomerImages && !TextUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        // Reads the field when clicked, by which time it holds the dialog built just below.
        view.findViewById(R.id.tv_cancel_dialog).setOnClickListener(v -> {
            if (graphicDetailDialog != null) {
                graphicDetailDialog.dismiss();
            }
        });
        graphicDetailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        graphicDetailDialog.show();
    }

    /**
     * Fills the banner with the pictures, or hides it when there are none; true when shown.
     */
    private boolean bindBanner(Banner banner, List<String> imageUrls) {
        // Null and empty lists both hide the banner and report false, which callers use to hide
        // the texts that go with it.
        if (imageUrls == null || imageUrls.isEmpty()) {
            banner.setVisibility(View.GONE);
            return false;
        }
        banner.setVisibility(View.VISIBLE);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner hands back each entry of imageUrls, so the cast to String holds for
                // the lists passed here.
                GlideLoadImageMananger.getInstance().loadImage(imageView, (String) path);
            }
        });
        // setImages takes the list and start() begins showing it.
        banner.setImages(imageUrls).start();
        return true;
    }

    /**
     * Looked up on each call; an id missing from the layout is silently skipped.
     */
    private void setOverlayVisible(int id, boolean visible) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                // Raised above its siblings so the overlay covers the report content.
                view.bringToFront();
            }
        }
    }

    /**
     * The return or the deal changed the report: load it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportRefresh(ReportRefreshEvent event) {
        // Posted on the main thread, so the reload touches the views safely.
        loadInspectionReport();
    }

    /**
     * Called for the back arrow as well as for the system back key, since Activity's back handling
     * calls finish.
     */
    @Override
    public void finish() {
        super.finish();
        // For example, backRoute "/order/orderdetail" opens that page with "ordernum" set to this
        // orderNo; a null or empty route leaves only the finish.
        if (!TextUtils.isEmpty(backRoute)) {
            ARouter.getInstance().build(backRoute).withString("ordernum", orderNo).navigation(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initViews, so a destroyed activity no longer receives refresh
        // events.
        EventBus.getDefault().unregister(this);
    }
}
