/*
 * Shows the inspection report for one order and lets the user accept the final price or start a
 * return. initViews binds the views, registers with EventBus, builds the confirm dialog and three
 * section adapters, then calls loadInspectionReport. The OrderService result reaches
 * onInspectionReportLoaded, which copies the check items and calls bindInspectionData to split
 * them into the model, difference and identical lists that those adapters display. Click handlers
 * toggle the sections and open dialogs for price details, confirmation, returns and per-item
 * evidence, each reading the last loaded inspectionBean. An Integer event of 1011 reloads the
 * report, and onDestroy unregisters from EventBus.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.order.adapter.PriceDetailRecycleAdapter;
import qualador.aihuishouapp.recycle.adapter.InspectionRecycleviewAdapter;
import qualador.aihuishouapp.recycle.entity.InspectionBean;
import qualador.aihuishouapp.recycle.entity.PayDetailEntity;
import qualador.aihuishouapp.recycle.image.ImageLoadFactory;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * 功能描述：验机报告
 */

public class InspectionReportActivity extends AppBaseActivity implements InspectionRecycleviewAdapter.GraphicDetailsCallBack {
    @Inject
    OrderService orderService;
    @BindView(R.id.tv_contact_cs)
    TextView tvContactCs;
    /**
     * After a load, at most one of the two bottom bars (this one or llCheckFailed) is visible, and
     * a successful confirmDeal hides both.
     */
    @BindView(R.id.ll_tui_huo)
    LinearLayout llTuiHuo;
    @BindView(R.id.tv_quote_price)
    TextView tvQuotePrice;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.tv_final_price_bottom)
    TextView tvFinalPriceBottom;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_name_no)
    TextView tvNameNo;
    @BindView(R.id.tv_not_num)
    TextView tvNotNum;
    @BindView(R.id.ll_is_to_show)
    LinearLayout llIsToShow;
    @BindView(R.id.ll_is_to_show2)
    LinearLayout llIsToShow2;
    @BindView(R.id.ll_is_to_show3)
    LinearLayout llIsToShow3;
    @BindView(R.id.ll_check_failed)
    LinearLayout llCheckFailed;

    @BindView(R.id.iv_is_show_all)
    ImageView ivIsShowAll;
    @BindView(R.id.iv_is_show_all2)
    ImageView ivIsShowAll2;
    @BindView(R.id.iv_is_show_all3)
    ImageView ivIsShowAll3;
    @BindView(R.id.iv_check_result)
    ImageView ivCheckResult;
    @BindView(R.id.iv_check_result2)
    ImageView ivCheckResult2;
    @BindView(R.id.iv_check_result3)
    ImageView ivCheckResult3;
    @BindView(R.id.rv_inspection)
    RecyclerView rvInspection;
    @BindView(R.id.rv_inspection2)
    RecyclerView rvInspection2;
    @BindView(R.id.rv_inspection3)
    RecyclerView rvInspection3;
    @BindView(R.id.tv_not_num2)
    TextView tvNotNum2;
    @BindView(R.id.tv_not_num3)
    TextView tvNotNum3;
    /**
     * Hidden when no check item differs; otherwise its counter shows the number of differing and
     * unchecked items.
     */
    @BindView(R.id.rl_check_difference_items)
    RelativeLayout rl_check_difference_items;
    @BindView(R.id.rl_check_identical_items)
    RelativeLayout rl_check_identical_items;


    /**
     * Expansion state of the three sections, toggled by onClick. Each flag starts false, so the
     * first tap on a header makes its list visible and switches its arrow to the up icon.
     */
    private boolean isSecondSectionExpanded = false;
    private boolean isThirdSectionExpanded = false;
    private boolean isFirstSectionExpanded = false;
    /**
     * Copy of the server's check items, cleared and refilled on each successful load;
     * bindInspectionData reads the items it classifies from this list.
     */
    List<InspectionBean.CheckItemsBean> checkItems = new ArrayList<InspectionBean.CheckItemsBean>();
    /**
     * Holds at most one synthetic row, added only when the original and final product names
     * differ.
     */
    private List<InspectionBean.CheckItemsBean> productModelItems = new ArrayList<InspectionBean.CheckItemsBean>();
    /**
     * Items whose customer and checked values differ come first, then every unchecked item, so
     * unchecked rows always appear last.
     */
    private List<InspectionBean.CheckItemsBean> differenceItems = new ArrayList<InspectionBean.CheckItemsBean>();
    /**
     * Checked items whose customer value equals the checked value.
     */
    private List<InspectionBean.CheckItemsBean> identicalItems = new ArrayList<InspectionBean.CheckItemsBean>();
    /**
     * Replaced by the bean's own list when the price detail dialog is first built.
     */
    private List<InspectionBean.OrderAmountPartsBean> orderAmountParts = new ArrayList<InspectionBean.OrderAmountPartsBean>();
    private List<PayDetailEntity> payDetails = new ArrayList<>();


    /**
     * Each adapter wraps one of the three lists above. bindInspectionData therefore clears and
     * refills those same list objects and then notifies the adapters; assigning new lists would
     * leave the adapters showing the old ones.
     */
    private InspectionRecycleviewAdapter productModelAdapter, differenceItemsAdapter, identicalItemsAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.common_reload_btn_id)
    Button commonReloadBtnId;
    @BindView(R.id.loading_layout_id)
    LinearLayout loadingLayoutId;
    @BindView(R.id.no_network_layout_id)
    LinearLayout noNetworkLayoutId;
    /**
     * Built once in initViews. Its tv_content text is rewritten with the current final price on
     * every tv_sure_commit tap.
     */
    private DialogPlus confirmDialog;
    private String productName;

    /**
     * Read from the "orderNo" intent extra; used by the report load, confirmDeal and both
     * ReturnOrderActivity launches.
     */
    String orderNo;
    /**
     * Null until the first response arrives. It is assigned before the emptiness check, so a null
     * or empty response replaces a report that was loaded earlier.
     */
    InspectionBean inspectionBean;
    /**
     * Built lazily on the first ll_final_price tap and reused after that.
     */
    private DialogPlus priceDetailDialog;
    private TextView totalPriceView, preAssessPriceView;
    private RecyclerView priceDetailRecycler;
    private PriceDetailRecycleAdapter priceDetailAdapter;

    @Override
    protected void initVars() {
        // Injection has to happen before initViews, because initViews starts the first
        // getCheckReport call through orderService.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_product_inspection);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEvent receives Integer posts for as
        // long as the screen exists.
        EventBus.getDefault().register(this);
        // Built before any click can arrive, because the tv_sure_commit handler looks up a view
        // inside this dialog.
        createConfirmDialog();
        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        productName = intent.getStringExtra("productName");

        // All three sections use the same row layout; only the list each adapter wraps differs.
        productModelAdapter = new InspectionRecycleviewAdapter(R.layout.activity_product_inspection_recycleview_item, productModelItems);
        differenceItemsAdapter = new InspectionRecycleviewAdapter(R.layout.activity_product_inspection_recycleview_item, differenceItems);
        identicalItemsAdapter = new InspectionRecycleviewAdapter(R.layout.activity_product_inspection_recycleview_item, identicalItems);
        // A layout manager that never scrolls vertically, combined with disabled nested scrolling,
        // means the list itself never scrolls and any scrolling is left to its parent.
        rvInspection.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvInspection.setAdapter(productModelAdapter);
        rvInspection.setNestedScrollingEnabled(false);
        rvInspection2.setNestedScrollingEnabled(false);
        rvInspection3.setNestedScrollingEnabled(false);
        rvInspection2.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvInspection2.setAdapter(differenceItemsAdapter);
        // The difference adapter is the only one given this activity as its
        // GraphicDetailsCallBack, so rows in that section are the ones that lead to
        // doGraphicDetailsClick.
        differenceItemsAdapter.setGraphicDetailsCallBack(this);
        rvInspection3.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvInspection3.setAdapter(identicalItemsAdapter);
        // The first load starts here, because loadData has no body.
        loadInspectionReport();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 重新加载数据
     */
    @OnClick(R.id.common_reload_btn_id)
    public void onReloadBtnClicked() {
        // Reload goes through the same path as the first load. onEvent also reaches it when it
        // receives 1011.
        loadInspectionReport();
    }

    private void loadInspectionReport() {
        // The overlay is hidden again in onInspectionReportLoaded. The error path only shows the
        // no-network layout.
        setLoadingVisible(true);
        // The two method references split the outcome: a response goes to onInspectionReportLoaded
        // and any error goes to onInspectionReportError.
        orderService.getCheckReport(orderNo)
                .compose(RxUtil.transformSingleton(this))
                .subscribe(this::onInspectionReportLoaded, this::onInspectionReportError);
    }

    private void onInspectionReportLoaded(InspectionBean bean) {
        inspectionBean = bean;
        // A null bean, or a check-item list that BaseUtil.isEmpty reports empty, takes the else
        // branch: a toast appears and the views bound earlier are left as they were.
        if (inspectionBean != null && !BaseUtil.isEmpty(inspectionBean.getCheckItems())) {
            // The list is cleared before addAll, so a reload replaces the items instead of
            // appending duplicates.
            checkItems.clear();
            checkItems.addAll(inspectionBean.getCheckItems());
            bindInspectionData();
            // Both bars are hidden first, so a reload starts with neither showing. If the actions
            // contain both 16 and 64, only llCheckFailed is shown, because 16 is tested first.
            llCheckFailed.setVisibility(View.GONE);
            llTuiHuo.setVisibility(View.GONE);
            // 可用操作决定底部显示哪一栏
            if (inspectionBean.getAvailableActions() != null) {
                if (inspectionBean.getAvailableActions().contains(16)) {
                    llCheckFailed.setVisibility(View.VISIBLE);
                } else if (inspectionBean.getAvailableActions().contains(64)) {
                    llTuiHuo.setVisibility(View.VISIBLE);
                }
            }
            setLoadingVisible(false);
            setNoNetworkVisible(false);
        } else {
            // Both overlays are cleared here as well, so the previous content stays visible under
            // the toast.
            ToastUtils.showErrorToast(this, "服务器异常！");
            setLoadingVisible(false);
            setNoNetworkVisible(false);
        }
    }

    private void onInspectionReportError(Throwable throwable) {
        setNoNetworkVisible(true);
        // A throwable without a message produces a toast with empty text.
        ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "" : throwable.getLocalizedMessage());
    }

    final void bindInspectionData() {
        // An exception anywhere in the body is printed and ends the binding at that point. Views
        // that were updated before it keep their new values, and later ones keep their old values.
        try {
            InspectionBean.CheckItemsBean checkItemsBean = new InspectionBean.CheckItemsBean();
            // All three adapter-backed lists are emptied before refilling, so a reload never
            // stacks new rows on old ones.
            productModelItems.clear();
            differenceItems.clear();
            identicalItems.clear();

            // When the names match, the section shows only the name and hides both icons. When
            // they differ, a synthetic "机型" row comparing the two names becomes the section's
            // single item.
            if (inspectionBean.getOriginProductName().equals(inspectionBean.getFinalProductName())) {
                ivIsShowAll.setVisibility(View.GONE);
                ivCheckResult.setVisibility(View.GONE);
                tvNotNum.setText(inspectionBean.getOriginProductName());
            } else {
                ivIsShowAll.setVisibility(View.VISIBLE);
                ivCheckResult.setVisibility(View.VISIBLE);
                tvNotNum.setText("型号有误");
                checkItemsBean.setPropertyName("机型");
                checkItemsBean.setCustomerValue(inspectionBean.getOriginProductName());
                checkItemsBean.setCheckValue(inspectionBean.getFinalProductName());
                checkItemsBean.setUncheckedItem(false);
                productModelItems.add(checkItemsBean);
            }

            List<InspectionBean.CheckItemsBean> uncheckedItems = new ArrayList<>();
            int numIdentical = 0;
            int numDifference = 0;
            // Worked example: five items, two checked with equal values, one checked with
            // different values and two unchecked. That gives identicalItems of 2, differenceItems
            // of [mismatch, unchecked, unchecked], numIdentical 2 and numDifference 3, shown as
            // "3项".
            for (int i = 0; i < checkItems.size(); i++) {
                // An unchecked item never counts as identical, even when its two values are equal,
                // because the isUncheckedItem test comes first.
                if (!checkItems.get(i).isUncheckedItem() && checkItems.get(i).getCustomerValue().equals(checkItems.get(i).getCheckValue())) {
                    identicalItems.add(checkItems.get(i));
                    numIdentical++;
                } else {
                    if (checkItems.get(i).isUncheckedItem()) {
                        uncheckedItems.add(checkItems.get(i));
                    } else {
                        differenceItems.add(checkItems.get(i));
                    }
                    numDifference++;
                }
            }
            // Unchecked items are held aside and appended here so that they follow all the real
            // mismatches.
            differenceItems.addAll(uncheckedItems);
            // The adapters are notified only after all three lists are complete.
            productModelAdapter.notifyDataSetChanged();
            differenceItemsAdapter.notifyDataSetChanged();
            identicalItemsAdapter.notifyDataSetChanged();
            tvFinalPrice.setText("￥" + inspectionBean.getFinalPrice());
            tvQuotePrice.setText("￥" + inspectionBean.getOriginPrice());
            tvFinalPriceBottom.setText("￥" + inspectionBean.getFinalPrice());
            tvNameNo.setText(inspectionBean.getInspectorName() + "  工号 " + inspectionBean.getInspectorId());
            // numDifference does not include the synthetic model row, so a model mismatch alone
            // leaves this section hidden.
            if (numDifference == 0) {
                rl_check_difference_items.setVisibility(View.GONE);
            } else {
                rl_check_difference_items.setVisibility(View.VISIBLE);
                tvNotNum2.setText(numDifference + "项");
            }
            if (numIdentical == 0) {
                rl_check_identical_items.setVisibility(View.GONE);
            } else {
                rl_check_identical_items.setVisibility(View.VISIBLE);
                tvNotNum3.setText(numIdentical + "项");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 通用组件点击事件
     *
     * @param view
     */
    @OnClick({2131755222, 2131755650, 2131755647, 2131755640, 2131755655, 2131755663})
    @Instrumented
    public void onClick(View view) {
        // Every click is first passed to VdsAgent, then dispatched by view id.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_contact_us:
                launchXiaoNengChat();
                break;
            case R.id.iv_back:
                finish();
                break;

            // The three cases are identical toggles: each flips its own flag, shows or hides its
            // list, and swaps its arrow between the up and down icons.
            case R.id.ll_is_to_show:
                if (isFirstSectionExpanded) {
                    rvInspection.setVisibility(View.GONE);
                    ivIsShowAll.setImageResource(R.mipmap.activity_inspection_down);
                    isFirstSectionExpanded = false;
                } else {
                    isFirstSectionExpanded = true;
                    rvInspection.setVisibility(View.VISIBLE);
                    ivIsShowAll.setImageResource(R.mipmap.activity_inspection_up);
                }
                break;
            case R.id.ll_is_to_show2:
                if (isSecondSectionExpanded) {
                    rvInspection2.setVisibility(View.GONE);
                    ivIsShowAll2.setImageResource(R.mipmap.activity_inspection_down);
                    isSecondSectionExpanded = false;
                } else {
                    isSecondSectionExpanded = true;
                    rvInspection2.setVisibility(View.VISIBLE);
                    ivIsShowAll2.setImageResource(R.mipmap.activity_inspection_up);
                }

                break;
            case R.id.ll_is_to_show3:
                if (isThirdSectionExpanded) {
                    rvInspection3.setVisibility(View.GONE);
                    ivIsShowAll3.setImageResource(R.mipmap.activity_inspection_down);
                    isThirdSectionExpanded = false;
                } else {
                    isThirdSectionExpanded = true;
                    rvInspection3.setVisibility(View.VISIBLE);
                    ivIsShowAll3.setImageResource(R.mipmap.activity_inspection_up);
                }
                break;
        }
    }

    /**
     * 设置加载视图是否可见
     *
     * @param isVisible
     */
    final void setLoadingVisible(boolean isVisible) {
        // The view is found by id on each call instead of through the bound field. If the layout
        // has no such view, the call does nothing.
        View view = findViewById(R.id.loading_layout_id);
        if (view != null) {
            if (isVisible) {
                view.setVisibility(View.VISIBLE);
                // bringToFront raises the overlay above its sibling views so it covers the content
                // while loading.
                view.bringToFront();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置无网络异常图片可见
     *
     * @param isVisible
     */
    final void setNoNetworkVisible(boolean isVisible) {
        // Same lookup and null check as setLoadingVisible, applied to the no-network layout.
        View v = findViewById(R.id.no_network_layout_id);
        if (v != null) {
            if (isVisible) {
                v.setVisibility(View.VISIBLE);
                v.bringToFront();
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    /***
     * 启动小能SDK，并初始化相关参数
     */
    protected void launchXiaoNengChat() {
        // Fills the chat start parameters: a page title, a start page image and item display flags
        // passed straight to the chat SDK.
        ChatParamsBody chatParamsBody = new ChatParamsBody();
        chatParamsBody.startPageTitle = "联系客服";
        chatParamsBody.startPageUrl = "http://img.meicicdn.com/p/51/050010/h-050010-1.jpg";
        chatParamsBody.itemparams.appgoodsinfo_type = 0;
        chatParamsBody.itemparams.clicktoshow_type = 1;
        chatParamsBody.itemparams.itemparam = "";
        chatParamsBody.itemparams.clientgoodsinfo_type = 0;
        // The code treats a return value of 0 as success and logs any other value as an error
        // code. The analytics click event is sent only on success, and only when a tracker exists.
        int chatStatus = Ntalker.getInstance().startChat(InspectionReportActivity.this,
                AppApplication.getInstance().getKefuSettingId(), "联系客服", null, null, chatParamsBody);
        if (chatStatus == 0) {
            Log.d("FFF", "打开聊窗成功");
            Tracker tracker = AppApplication.getPiwikTracker();
            if (tracker != null) {
                TrackHelper.track().event("click", "onlineService").with(tracker);  //用户点击客服 统计
            }
        } else {
            Log.d("FFF", "打开聊窗失败，错误码:" + chatStatus);
        }
    }

    private void createConfirmDialog() {
        // Inflated with no parent, so its width and height come from the setContentWidth and
        // setContentHeight calls on the builder.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_sure_commit_checkout_report, null);

        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(this::onConfirmDialogClick)
                .setOnDismissListener(dialog -> {
                })
                .create();
    }

    /**
     * text_ok calls confirmDeal. On success it hides both bottom bars, posts "updateOrderList" on
     * EventBus and closes the dialog. On failure only a toast appears and the dialog stays open.
     * text_cancel just closes it.
     */
    private void onConfirmDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.text_ok:
                showLoadingDialog();
                orderService.confirmDeal(orderNo)
                        .compose(RxUtil.transformBase(this))
                        .subscribe(entity -> {
                            llCheckFailed.setVisibility(View.GONE);
                            llTuiHuo.setVisibility(View.GONE);
                            EventBus.getDefault().post("updateOrderList");
                            dialog.dismiss();
                        }, throwable -> ToastUtils.showErrorToast(this,
                                throwable.getLocalizedMessage() == null ? "服务器异常" : throwable.getLocalizedMessage()));
                break;
            case R.id.text_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_return_goods, R.id.tv_sure_commit, R.id.ll_final_price, R.id.tv_look_return})
    public void onClickNormal(View view) {
        switch (view.getId()) {
            case R.id.ll_final_price:
                // Nothing opens until a report has been loaded, because the dialog is filled from
                // inspectionBean.
                if (inspectionBean != null) {
                    createPriceDetailDialog().show();
                }
                break;
            case R.id.tv_return_goods:
                showReturnGoodsDialog();
                break;
            case R.id.tv_sure_commit:
                // The final price is placed inside a coloured font span and set as HTML, replacing
                // the text from any earlier tap.
                TextView tv_content = (TextView) confirmDialog.findViewById(R.id.tv_content);
                tv_content.setText(Html.fromHtml("<span>最终金额 <font color=\"#fc6232\">￥" + inspectionBean.getFinalPrice() + "</font></span>"));
                confirmDialog.show();
                break;
            case R.id.tv_look_return:
                // This path passes false to ReturnOrderActivity.intentTo. The return dialog's
                // tv_cancel path passes true.
                ReturnOrderActivity.intentTo(InspectionReportActivity.this,false,orderNo);
                break;
        }
    }

    /**
     * 显示确认退货dialog
     */
    private void showReturnGoodsDialog() {
        // Does nothing until a report is loaded, because the dialog needs the price trend and the
        // express fee flag.
        if (inspectionBean != null) {
            DialogPlus dialogPlus = DialogUtils.createReturnGoodsDialog(InspectionReportActivity.this,
                    inspectionBean.getPriceTrend(),inspectionBean.isExpressFeeFree(),
                    new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // tv_confirm only closes the dialog. tv_cancel closes it and then
                            // opens ReturnOrderActivity with true.
                            switch (view.getId()) {
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    ReturnOrderActivity.intentTo(InspectionReportActivity.this,true,orderNo);
                                    break;
                            }
                        }
                    });

            // The dialog is shown only if DialogUtils returned one and it is not already showing.
            if (dialogPlus != null && !dialogPlus.isShowing()) {
                dialogPlus.show();
            }
        }
    }

    /**
     * Event Bus用于Reload当前页面订单数据
     * @param integer
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Integer integer) {
        // Only the value 1011 triggers a reload; every other Integer is ignored.
        if (1011 == integer.intValue())
            onReloadBtnClicked();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initViews, so this activity no longer receives events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * These view fields are reassigned each time createGraphicDetailDialog runs, so they always
     * refer to the most recently built detail dialog.
     */
    private TextView cancelDialogView;
    private TextView actualCheckTitleView;
    private Banner actualCheckBanner;
    private TextView customerTitleView;
    private Banner customerCheckBanner;
    private TextView tvCustomerValueDescription;
    private TextView tvTitleWhy;

    private DialogPlus createPriceDetailDialog() {
        // Later taps reuse the cached dialog, so its prices and parts are the ones from the report
        // held when it was first opened.
        if (this.priceDetailDialog != null) return this.priceDetailDialog;

        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_payrecycle_detail, null);
        totalPriceView = (TextView) view.findViewById(R.id.total_price);
        preAssessPriceView = (TextView) view.findViewById(R.id.tv_pre_assess_price);

        totalPriceView.setText("¥" + inspectionBean.getFinalPrice());
        preAssessPriceView.setText("¥" + inspectionBean.getOriginTotalPrice());

        // The field now refers to the bean's own list, which the adapter below wraps.
        orderAmountParts = inspectionBean.getOrderAmountParts();

        priceDetailRecycler = (RecyclerView) view.findViewById(R.id.rv_price_detail);
        priceDetailAdapter = new PriceDetailRecycleAdapter(orderAmountParts);
        priceDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        priceDetailRecycler.setAdapter(priceDetailAdapter);

        priceDetailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOnClickListener((dialog, clickedView) -> dialog.dismiss())
                .create();
        return priceDetailDialog;
    }

    /**
     * A new dialog is inflated on every call, so each row tap shows that item's titles,
     * description and images.
     */
    private DialogPlus createGraphicDetailDialog(String actualCheckTitle, InspectionBean.CheckItemsBean checkItemsBean) {

        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_check_graphic_detail, null);
        cancelDialogView = (TextView) view.findViewById(R.id.tv_cancel_dialog);
        actualCheckTitleView = (TextView) view.findViewById(R.id.tv_actual_check_title);
        actualCheckTitleView.setText(actualCheckTitle);
        actualCheckBanner = (Banner) view.findViewById(R.id.banner_pager_actual_check);
        // The inspection image banner is shown only when the item has a non-empty list of
        // inspection image URLs.
        if (checkItemsBean.getInspectionImgUrls() != null && checkItemsBean.getInspectionImgUrls().size() > 0) {
            actualCheckBanner.setVisibility(View.VISIBLE);
            actualCheckBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // The banner passes each element from setImages as path, so the cast expects
                    // those elements to be URL strings.
                    String url = (String) path;
                    ImageLoadFactory.getImageLoadManager()
                            .loadImage(imageView, url, R.mipmap.bg_default, R.mipmap.bg_default);
                }
            });
            actualCheckBanner.setImages(checkItemsBean.getInspectionImgUrls()).start();
        } else {
            actualCheckBanner.setVisibility(View.GONE);
        }


        customerTitleView = (TextView) view.findViewById(R.id.tv_customer_title);
        // Both titles are built from the customer value. For example, a value "碎屏" gives "什么是碎屏?".
        customerTitleView.setText("您的选择" + checkItemsBean.getCustomerValue() + "与实际检测不符");
        tvTitleWhy = (TextView) view.findViewById(R.id.tv_title_why);
        tvTitleWhy.setText("什么是" + checkItemsBean.getCustomerValue() + "?");
        tvCustomerValueDescription = (TextView) view.findViewById(R.id.tv_customerValueDescription);

        if (!TextUtils.isEmpty(checkItemsBean.getCustomerValueDescription())) {
            tvCustomerValueDescription.setVisibility(View.VISIBLE);
            tvCustomerValueDescription.setText(checkItemsBean.getCustomerValueDescription());

        } else {
            tvCustomerValueDescription.setVisibility(View.GONE);
        }
        customerCheckBanner = (Banner) view.findViewById(R.id.banner_pager_customer_check);
        // Without customer images, the description and the "什么是" title are hidden as well,
        // overriding the visibility set just above.
        if (checkItemsBean.getCustomerValueImgUrls() != null && checkItemsBean.getCustomerValueImgUrls().size() > 0) {
            tvTitleWhy.setVisibility(View.VISIBLE);
            customerCheckBanner.setVisibility(View.VISIBLE);
            customerCheckBanner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    String url = (String) path;
                    ImageLoadFactory.getImageLoadManager()
                            .loadImage(imageView, url, R.mipmap.bg_default, R.mipmap.bg_default);
                }
            });
            customerCheckBanner.setImages(checkItemsBean.getCustomerValueImgUrls()).start();
        } else {
            customerCheckBanner.setVisibility(View.GONE);
            tvCustomerValueDescription.setVisibility(View.GONE);
            tvTitleWhy.setVisibility(View.GONE);
        }
        // The listener dismisses whatever graphicDetailDialog refers to when the click happens.
        // That is the dialog assigned at the end of this same call.
        cancelDialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (graphicDetailDialog != null) {
                    graphicDetailDialog.dismiss();
                }
            }
        });
        // Stored in the field so that the cancel listener above can reach this dialog.
        graphicDetailDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)//设置点击外部可以退出
                .setOnClickListener((dialog, clickedView) -> dialog.dismiss())
                .create();
        return graphicDetailDialog;

    }

    private DialogPlus graphicDetailDialog;

    /**
     * Called from differenceItemsAdapter. It cleans the item's description in place, then builds
     * and shows a new detail dialog for the item.
     */
    @Override
    public void doGraphicDetailsClick(String actualCheckTitle, InspectionBean.CheckItemsBean checkItemsBean) {
        //手机故障描述
        String customerValueDescription = checkItemsBean.getCustomerValueDescription();
        //去除描述中的html标签以及多余的换行符
        if (!TextUtils.isEmpty(customerValueDescription) && !TextUtils.isEmpty(Html.fromHtml(customerValueDescription).toString())) {
            // The description is parsed twice on purpose. The first pass turns entities into real
            // characters and the second strips any tags those produce. For example,
            // "&lt;b&gt;碎屏&lt;/b&gt;" becomes "<b>碎屏</b>" and then "碎屏". Newlines and tabs are
            // removed afterwards. The cleaned text is written back into the item, so a second tap
            // on the same row starts from already-cleaned text.
            Spanned spanned = Html.fromHtml(Html.fromHtml(customerValueDescription).toString());
            String targetStr = spanned.toString();
            // An empty cleaned result leaves the stored description unchanged, so a description
            // made up only of tags keeps its raw text.
            if(!TextUtils.isEmpty(targetStr)){
                if (targetStr.contains("\n")) {
                    targetStr = targetStr.replaceAll("\n", "");
                }
                targetStr = targetStr.contains("\t") ? targetStr.replaceAll("\t", "") : targetStr;
                //手机故障描述
                checkItemsBean.setCustomerValueDescription(targetStr);
            }
        }
        // The dialog built here replaces the one held in graphicDetailDialog.
        DialogPlus createDialog = createGraphicDetailDialog(actualCheckTitle, checkItemsBean);
        createDialog.show();
    }
}
