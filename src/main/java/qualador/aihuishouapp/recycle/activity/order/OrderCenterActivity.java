/*
 * Shows the user's orders in a paged list with pull-to-refresh and load-more, and sends each row's
 * buttons to other screens, dialogs or order service calls. initViews binds the views, wires the
 * list, refresh header and listeners, starts the first request and then builds the two dialogs.
 * The initial load, pull-to-refresh, load-more, the reload button and every handler message all
 * fetch through loadOrders, which uses loadingMore to decide between replacing and appending.
 * Click handlers pass their work to dialogs, callbacks and activity results through shared fields:
 * selectedPosition, orderNo and expressChoice. EventBus registration is made in initVars and
 * removed in onDestroy.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.adapter.OrderListAdapter;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.entity.OrderInfoEntity;
import qualador.aihuishouapp.recycle.entity.OrderTracesBean;
import qualador.aihuishouapp.recycle.events.ReportRefreshEvent;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.OfficialLoadingView;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.umeng.analytics.MobclickAgent;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * function : 我的订单界面
 */

@Route(path = "/account/orderlist")
public class OrderCenterActivity extends AppBaseActivity {

    @BindView(R.id.common_reload_btn_id)
    Button commonReloadBtnId;
    @BindView(R.id.ll_loading)
    LinearLayout loadingLayoutId;
    @BindView(R.id.ll_no_data)
    LinearLayout noNetworkLayoutId;
    @BindView(R.id.lv_myorder_center_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_container)
    PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Built over the same orderList instance, so changing orderList and then notifying the adapter
     * is what updates the rows.
     */
    OrderListAdapter adapter;
    /**
     * Created in setupDialogs; shows the amount of the row chosen in showPriceDialog, whose order
     * number submitDeal later sends.
     */
    DialogPlus priceDialog;
    @BindView(R.id.ll_divider)
    View lineView;
    /**
     * Adapter position of the most recent child click; the report, return and express-dialog flows
     * read it after the click, so it must still point at the same row then.
     */
    int selectedPosition;
    /**
     * Order number shared between showPriceDialog or onCancelOrderClick and the later submitDeal
     * call.
     */
    String orderNo;
    /**
     * Running sum of vertical scroll deltas, used only to toggle the divider under the title.
     */
    private int scrollOffset;
    /**
     * Number of orders asked for per request; also given to the adapter's load-more setup.
     */
    private static int pageSize = 10;
    /**
     * Total order count from the last response with code "200"; compared against loadedCount to
     * decide whether load-more stays open.
     */
    static int totalCount = 0;
    List<OrderInfoEntity.DataBean> orderList = new ArrayList<>();
    int loadedCount = 0;
    /**
     * Next page for load-more: set to 1 after page 0 replaces the list and increased by one after
     * each appended page.
     */
    int pageIndex = 0;
    /**
     * True only while a load-more request is pending, so its response is appended instead of
     * replacing the list.
     */
    Boolean loadingMore = false;
    @Inject
    OrderService orderService;
    private DialogPlus expressDialog;
    //-1 取消或未选,1 选有邮寄物品,2 选没邮寄物品
    int expressChoice;
    /**
     * Every message, whatever its what or delay, clears loadingMore and reloads page 0. Callers
     * use a delay of 0 or 300 ms.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            loadingMore = false;
            loadOrders(0);
            return true;
        }
    });

    @Override
    protected void initVars() {
        // Fills orderService; loadOrders and the other service calls need it to be set.
        AppApplication.getInstance().getApiComponent().inject(this);
        // Lets onEventMainThread receive String events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        PiwikUtil.trackEvent("basicInfo", "orderList", "android/orderList");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_center);
        // Must follow setContentView so the @BindView fields resolve before the setup methods use
        // them.
        ButterKnife.bind(this);
        setupList();
        setupRefresh();
        setupListeners();
        // The first request starts before the dialogs exist; the dialogs are only shown from click
        // handlers.
        loadFirstPage();
        setupDialogs();
    }

    /**
     * Shows the full-screen loading layout and asks for page 0 with loadingMore still false, so
     * the response fills the list.
     */
    private void loadFirstPage() {
        setLoadingVisible(true);
        loadOrders(0);
    }

    /**
     * Left empty; the first load starts from initViews through loadFirstPage.
     */
    @Override
    protected void loadData() {

    }

    private void setupList() {
        tvTitle.setText("我的订单");
        adapter = new OrderListAdapter(R.layout.activity_myorder_center_recycleview_item, orderList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.activity_new_order_empty_view,
                (ViewGroup) mRecyclerView.getParent(), false);
        // Shown by the adapter in place of rows while orderList is empty.
        adapter.setEmptyView(emptyView);
        adapter.openLoadMore(pageSize, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Set before the request so loadOrders appends the returned page.
                loadingMore = true;
                loadOrders(pageIndex);
            }
        });
    }

    private void setupRefresh() {
        ptrFrameLayout.setResistance(3.0f);
        // Keeps the refresh header visible for at least 1000 ms, even when the response is faster.
        ptrFrameLayout.setLoadingMinTime(1000);
        OfficialLoadingView header = new OfficialLoadingView(this);
        ptrFrameLayout.setHeaderView(header);
        // The header is both the header view and a UI handler, so it gets pull and refresh state
        // callbacks.
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Cleared so a refresh started during a pending load-more still replaces the list.
                loadingMore = false;
                loadOrders(0);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    private void setupListeners() {
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Recorded for every child click before dispatch, because several cases and the
                // later dialog callbacks read it.
                selectedPosition = position;
                switch (view.getId()) {
                    case R.id.tv_share_price:
                        //分享加价
                        Tracker piwikTracker = AppApplication.getPiwikTracker();
                        if (piwikTracker != null) {
                            TrackHelper.a().a("android/orderInfoPage", "click")
                                    .a("shareRaisePriceClick")
                                    .a(piwikTracker);
                        }
                        // Opens the row's share URL in the in-app browser.
                        BrowserActivity.start(OrderCenterActivity.this, adapter.getItem(position).getZhuLiShareUrl(), "分享加价");
                        break;
                    case R.id.ll_tips:
                        //测单异常
                        BrowserActivity.start(OrderCenterActivity.this, "http://t.cn/RjiaCWl", "客服");
                        break;
                    case R.id.tv_contact_kefu:
                        //测单异常联系客服
                        Tracker mTracker = AppApplication.getPiwikTracker();
                        if (mTracker != null) {
                            TrackHelper.a().a("Abnormal", "Abnormal")
                                    .a("android/OrderList")
                                    .a(mTracker);
                        }
                        BrowserActivity.start(OrderCenterActivity.this, "http://t.cn/RjiaCWl", "客服");
                        break;
                    case R.id.tv_detail_tuihuo:
                        //待退货
                        ReturnOrderActivity.launch(OrderCenterActivity.this, false, adapter.getItem(selectedPosition).getOrderNo());
                        break;
                    case R.id.tv_need_tuihuo:
                        //待退货按钮
                        ReturnOrderActivity.launch(OrderCenterActivity.this, true, adapter.getItem(selectedPosition).getOrderNo());
                        break;
                    case R.id.tv_check_report:
                        MobclickAgent.onEvent(OrderCenterActivity.this, "orderList_check_report");
                        //查看报告
                        Tracker piwik = AppApplication.getPiwikTracker();
                        if (piwik != null) {
                            TrackHelper.a().a("OederDetail", "Click")
                                    .a("CheckReport")
                                    .a(piwik);
                        }
                        // The order number is saved before the row is rebound, so the adapter can
                        // reflect the saved value on that row.
                        UserUtils.saveCheckedReportOrderNo(adapter.getItem(selectedPosition).getOrderNo());
                        adapter.notifyItemChanged(selectedPosition);
                        InspectionReportNewActivity.start(OrderCenterActivity.this, adapter.getItem(selectedPosition).getOrderNo());
                        break;
                    case R.id.tv_order_fahuo:
                        //去寄件
                        MobclickAgent.onEvent(OrderCenterActivity.this, "orderList_shipments");
                        // Passes the row's order number and contact name to the shipping screen.
                        ExpressDeliveryActivity.launch(OrderCenterActivity.this,
                                adapter.getItem(selectedPosition).getOrderNo(), adapter.getItem(selectedPosition).getContactName());
                        break;
                    case R.id.tv_sure_deal:
                        MobclickAgent.onEvent(OrderCenterActivity.this, "orderList_confirm_deal");
                        //确认交易
                        showPriceDialog(position);
                        break;
                    case R.id.tv_reminder:
                        //催单
                        onReminderClick(view, position);
                        break;
                    case R.id.tv_cacel_order:
                        MobclickAgent.onEvent(OrderCenterActivity.this, "orderList_cancle_order");
                        //取消订单
                        onCancelOrderClick(position);
                        break;
                    case R.id.tv_look_express:
                        MobclickAgent.onEvent(OrderCenterActivity.this, "orderList_check_logistics");
                        // 查看物流信息
                        queryOrderState(position);
                        break;
                    case R.id.tv_order_cancel:
                        GrowingIoUtil.setEvarValue("orderlist_reassess", "NA");
                        MobclickAgent.onEvent(OrderCenterActivity.this, "orderList_again_inquiry");
                        //再次估价
                        OrderInfoEntity.DataBean item = adapter.getItem(position);
                        if (item != null) {
                            ARouterManage.openPriceProperty(OrderCenterActivity.this, item.getProductId() + "");
                        }
                    default:
                        break;
                }
            }
        });

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              // Opens the order detail by order number, and does nothing when the position has no
              // item.
              if(adapter.getItem(position)!=null){
                    ARouterManage.openOrderDetail(OrderCenterActivity.this,adapter.getItem(position).getOrderNo());
              }
            }
        });

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down, so the sum follows how far the list has
                // scrolled. The divider shows once the sum passes Util.a(this, 20f) and hides
                // again when scrolling brings it back under that value.
                scrollOffset += dy;
                if (scrollOffset > Util.a(OrderCenterActivity.this, 20.0f)) {
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    lineView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requests one page of pageSize orders: page 0 to replace the list, pageIndex to append. The
     * success path ends the refresh and hides both overlays before it checks the code. Code "200"
     * updates the list, "1010" ends the session, and any other code shows the no-network layout
     * and leaves the list as it was.
     */
    public void loadOrders(int page) {
        orderService.getOrderList(page, pageSize)
                .compose(RxUtil.passThroughDismiss(this))
                .subscribe(new Consumer<OrderInfoEntity>() {
                    @Override
                    public void accept(OrderInfoEntity response) throws Exception {
                        ptrFrameLayout.refreshComplete();
                        setLoadingVisible(false);
                        setNoNetworkVisible(false);
                        // totalCount is updated on every "200" response, in both branches.
                        if ("200".equals(response.getCode())) {
                            totalCount = response.getTotalCount();
                            // loadingMore is set only by the load-more listener and cleared here,
                            // on error, by the handler or when a pull-to-refresh starts, so a
                            // refresh replaces the list rather than being appended.
                            if (loadingMore) {
                                pageIndex++;
                                orderList.addAll(response.getData());
                                loadedCount = orderList.size();
                                // Load-more stays open while fewer orders are loaded than the
                                // server reports and the page was not empty. Example with
                                // totalCount 25: the refresh loads 10 and pageIndex becomes 1.
                                // Page 1 brings the count to 20, which is below 25, so load-more
                                // stays open and pageIndex becomes 2. Page 2 brings it to 25,
                                // which is not below 25, so load-more ends.
                                if (loadedCount < totalCount && response.getData().size() != 0) {
                                    adapter.notifyDataChangedAfterLoadMore(true);
                                } else {
                                    adapter.notifyDataChangedAfterLoadMore(false);
                                }
                                loadingMore = false;
                            } else {
                                // The list is only replaced when Util.a returns false for the
                                // returned data; otherwise orderList, loadedCount and pageIndex
                                // keep their old values.
                                if (!Util.a(response.getData())) {
                                    // Page 0 is now loaded, so the next load-more asks for page 1.
                                    pageIndex = 1;
                                    orderList.clear();
                                    orderList.addAll(response.getData());
                                    loadedCount = orderList.size();
                                    adapter.notifyDataChangedAfterLoadMore(true);
                                    // The second call decides the final load-more state: open only
                                    // when the server reports more orders than were just loaded.
                                    if (totalCount > loadedCount) {
                                        adapter.notifyDataChangedAfterLoadMore(true);
                                    } else {
                                        adapter.notifyDataChangedAfterLoadMore(false);
                                    }
                                }
                            }
                        } else if ("1010".equals(response.getCode())) {
                            ToastUtils.showErrorToast(OrderCenterActivity.this,
                                    "登录超时！请重新登录");
                            // Closes this screen and posts "login_out" on EventBus for other
                            // subscribers.
                            finish();
                            EventBus.getDefault().post("login_out");
                        } else {
                            setNoNetworkVisible(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors complete the refresh header, end any pending load-more
                        // and show the no-network layout.
                        ptrFrameLayout.refreshComplete();
                        // A pending load-more is ended with false so the adapter stops loading
                        // more, and the flag is cleared so the next response replaces the list.
                        if (loadingMore) {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            loadingMore = false;
                        }
                        setNoNetworkVisible(true);
                    }
                });
    }

    /**
     * Status 64 first asks through expressDialog whether items are still being posted.
     * expressChoice is reset to -1 so a dismiss with no choice cancels nothing. Every other status
     * opens the cancel screen directly. orderNo is stored for later use.
     */
    final void onCancelOrderClick(int position) {
        orderNo = adapter.getItem(position).getOrderNo();
        if (adapter.getItem(position).getOrderStatus() == 64) {//待寄出可以选择邮寄物品的状态
            expressChoice = -1;
            expressDialog.show();
        } else {
            startCancelOrder(adapter.getItem(position).getOrderNo());
        }
    }

    final void showPriceDialog(int position) {
        // The index is checked against the item count before the row is read; an index out of
        // range shows nothing.
        if (position < adapter.getItemCount()) {
            orderNo = adapter.getItem(position).getOrderNo();
            TextView viewById = (TextView) priceDialog.getHolderView().findViewById(R.id.tv_price);
            // The amount is concatenated with an empty string so setText gets a string rather than
            // a resource id.
            viewById.setText(adapter.getItem(position).getAmount() + "");
            priceDialog.show();
        }
    }

    /**
     * Shows the loading dialog, fetches the order's tracking records and opens the state-process
     * screen with the returned list, or shows an error toast. A position with no item does
     * nothing.
     */
    public void queryOrderState(int position) {
        OrderInfoEntity.DataBean item = adapter.getItem(position);
        if (item != null) {
            showLoadingDialog();
            orderService.getOrderTraces(item.getOrderNo())
                    .compose(RxUtil.transformListChecked(this))
                    .subscribe(new Consumer<ListResponseEntity<OrderTracesBean>>() {
                        @Override
                        public void accept(
                                ListResponseEntity<OrderTracesBean>
                                        response)
                                throws Exception {
                            OrderStateProcessActivity.start(OrderCenterActivity.this, response.getData());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ToastUtils.showThrowableToast(OrderCenterActivity.this, throwable);
                        }
                    });
        }
    }

    /**
     * The button's own text holds the reminder state. When the text is "已催单", no request is sent:
     * status 128 and statuses 4096 or 256 each get their own toast, and other statuses get
     * nothing. Otherwise createOrderPrompt is sent. Codes 1035 and 1036 show a dialog with the
     * server message inserted and mark the button as reminded. Codes 1037 and 1038 show the same
     * two dialogs but leave the button unchanged. Any other code toasts the server message.
     */
    public void onReminderClick(View view, int position) {

        OrderInfoEntity.DataBean item = adapter.getItem(position);
        if (item != null) {
            // Final so the response callback can update the clicked button after the request
            // finishes.
            final TextView tv = (TextView) view;
            if ("已催单".equals(tv.getText())) {
                MobclickAgent.onEvent(this, "orderList_order_did_prompt");
                if (item.getOrderStatus() == 128) {
                    ToastUtils.showStoreRecoverToast(this, "已收到催单提醒\n正火速验货中");
                } else if (item.getOrderStatus() == 4096 || item.getOrderStatus() == 256) {
                    ToastUtils.showStoreRecoverToast(this, "已收到催单提醒\n待物流发货");
                }
            } else {
                MobclickAgent.onEvent(this, "orderList_order_prompt");
                showLoadingDialog();
                orderService.createOrderPrompt(item.getOrderNo()).compose(RxUtil.transformBaseDismiss(this))
                        .subscribe(new Consumer<BaseResponseEntity>() {
                            @Override
                            public void accept(BaseResponseEntity response) throws Exception {
                                if ("1035".equals(response.getCode())) {
                                    DialogUtils.createSimpleDialog((Context) OrderCenterActivity.this,
                                            "<span>您的催单请求已火速发送给质检小哥，预计在<font color=\"#fc6232\">" + response.getMessage() +
                                                    "</font>前验货完成，感谢您的理解与支持。</span>",
                                            "确定").show();
                                    // Changing the text makes the next tap on this button take the
                                    // already-reminded branch, with no request.
                                    tv.setText("已催单");
                                    tv.setTextColor(Color.parseColor("#48333333"));
                                } else if ("1036".equals(response.getCode())) {
                                    DialogUtils.createSimpleDialog((Context) OrderCenterActivity.this,
                                            "<span>您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在<font color=\"#fc6232\">" + response.getMessage() +
                                                    "</font>前完成退货，感谢您的理解与支持。</span>",
                                            "确定").show();
                                    tv.setText("已催单");
                                    tv.setTextColor(Color.parseColor("#48333333"));
                                } else if ("1037".equals(response.getCode())) {
                                    DialogUtils.createSimpleDialog((Context) OrderCenterActivity.this,
                                            "<span>您的催单请求已火速发送给质检小哥，预计在<font color=\"#fc6232\">" + response.getMessage() +
                                                    "</font>前验货完成，感谢您的理解与支持。</span>",
                                            "确定").show();
                                } else if ("1038".equals(response.getCode())) {
                                    DialogUtils.createSimpleDialog((Context) OrderCenterActivity.this,
                                            "<span>您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在<font color=\"#fc6232\">" + response.getMessage() +
                                                    "</font>前完成退货，感谢您的理解与支持。</span>",
                                            "确定").show();
                                } else {
                                    ToastUtils.showStoreRecoverToast(OrderCenterActivity.this, response.getMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showThrowableToast(OrderCenterActivity.this, throwable);
                            }
                        });
            }
        }
    }

    private void startCancelOrder(String orderNo) {
        // 3001 is the request code that onActivityResult matches to handle the cancel result.
        OrderCancelActivity.start(this, orderNo, 3001);
    }

    private void setLoadingVisible(boolean visible) {
        // The view is looked up by id on each call; when it is not found, nothing happens.
        View v = findViewById(R.id.loading_layout_id);
        if (v != null) {
            if (visible) {
                v.setVisibility(View.VISIBLE);
                // Raised so the overlay draws above the list.
                v.bringToFront();
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    private void setNoNetworkVisible(boolean visible) {
        View v = findViewById(R.id.no_network_layout_id);
        if (v != null) {
            if (visible) {
                v.setVisibility(View.VISIBLE);
                v.bringToFront();
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.common_reload_btn_id)
    public void onReloadBtnClicked() {
        setLoadingVisible(true);
        handler.sendEmptyMessageDelayed(0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String via) {
        if ("updateOrderList".equals(via)) {
            showLoadingDialog();
            handler.sendEmptyMessageDelayed(0, 300);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only results with RESULT_OK, non-null data and request code 3001 are handled; everything
        // else is ignored.
        if (resultCode == Activity.RESULT_OK && result != null) {
            if (3001 == requestCode) {
                boolean orderStatus = result.getBooleanExtra("cancel_order_status", false);
                if (orderStatus) {
                    // The refusal notice is shown only when the user picked the "still has items"
                    // option (1) in the express dialog.
                    if (expressChoice == 1) {
                        DialogUtils.createTitledDialog(this, "提交成功",
                                "您的包裹我们将拒收，请知晓。",
                                "我知道了").show();
                    }
                    handler.sendEmptyMessageDelayed(0, 300);

                } else {
                    // On failure, codes 1009 and 1010 each get their own toast. Any other code
                    // toasts a generic failure and also shows the no-network layout.
                    int resultCode1 = result.getIntExtra("cancel_order_code", 0);
                    if (resultCode1 == 1009) {
                        ToastUtils.showErrorToast(this, "用户验证未通过，取消失败！");
                    } else if (resultCode1 == 1010) {
                        ToastUtils.showErrorToast(this, "登录超时！请重新登录");
                    } else {
                        ToastUtils.showErrorToast(this, "取消失败！");
                        setNoNetworkVisible(true);
                    }
                }
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onBackClick() {
        finish();
    }

    private void setupDialogs() {
        // The close icon only dismisses the dialog; the confirm button calls submitDeal, which
        // dismisses it only on success.
        priceDialog = DialogUtils.createOrderDetailDialog(this, "sure_commit", new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.iv_close:
                        dialog.dismiss();
                        break;
                    case R.id.button:
                        submitDeal();
                        break;
                }
            }
        });

        View express = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_order_express, null);
        expressDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(express))
                .setCancelable(true)
                .setContentWidth(-1)
                .setContentHeight(-2)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Each option sets expressChoice before dismissing, because the dismiss
                        // listener reads it to decide whether to go on.
                        switch (view.getId()) {
                            case R.id.tv_has_express:
                                expressChoice = 1;
                                dialog.dismiss();
                                break;
                            case R.id.tv_no_express:
                                expressChoice = 2;
                                dialog.dismiss();
                                break;
                            case R.id.tv_cancel:
                                expressChoice = -1;
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        // Choices 2 and 1 start the same cancel screen; the difference only
                        // matters in onActivityResult, where 1 adds the refusal notice. Because
                        // the dialog is cancelable, dismissing by touching outside keeps the -1
                        // set in onCancelOrderClick, so nothing happens.
                        if (expressChoice == -1) {//点击了取消
                            return;
                        } else if (expressChoice == 2) {//已经没有邮寄物品了
                            startCancelOrder(adapter.getItem(selectedPosition).getOrderNo());
                        } else if (expressChoice == 1) {//还有没寄邮物品
                            startCancelOrder(adapter.getItem(selectedPosition).getOrderNo());
                        }
                    }
                }).create();

    }

    /**
     * Confirms the order stored in orderNo by showPriceDialog. On success it reloads page 0 after
     * 300 ms, posts a ReportRefreshEvent for that order and closes the price dialog. On failure it
     * keeps the dialog open and toasts the error's message, or a fixed text when that message is
     * null.
     */
    private void submitDeal() {
        showLoadingDialog();
        orderService.confirmDeal(orderNo)
                .compose(RxUtil.transformBase(this))
                .subscribe(new Consumer<BaseResponseEntity>() {
                    @Override
                    public void accept(BaseResponseEntity response) throws Exception {
                        handler.sendEmptyMessageDelayed(0, 300);
                        EventBus.getDefault().post(new ReportRefreshEvent(orderNo));
                        priceDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showErrorToast(OrderCenterActivity.this,
                                throwable.getLocalizedMessage() == null ? "服务器异常" : throwable.getLocalizedMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus before the base teardown so no more String events reach this
        // instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
