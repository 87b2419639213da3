/*
 * Shows the detail screen for one recycling order. The order number comes from the launching
 * intent, the order is fetched through the injected OrderService, and bindOrderDetail turns the
 * response into contact info, tips, action buttons, a price breakdown, the payment method and a
 * progress timeline. The response is kept in the shared field orderData, which most click handlers
 * read, so most actions only work after a load has succeeded. initDialogs builds five DialogPlus
 * dialogs once and reuses them; the password dialog relies on the placeholder product added to
 * products just before. Reloads come from the retry button, an "updateOrderList" EventBus message,
 * or results that child screens return through onActivityResult.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.activity.comment.OrderCommentActivity;
import qualador.aihuishouapp.recycle.activity.comment.OrderCommentShowActivity;
import qualador.aihuishouapp.recycle.activity.order.adapter.InquiryInfoAdapter;
import qualador.aihuishouapp.recycle.activity.recycle.adapter.ExpressPasWordAdapter;
import qualador.aihuishouapp.recycle.activity.shop.ShopListMapActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.dialog.ContactServiceDialog;
import qualador.aihuishouapp.recycle.dialog.ExpressNoteDialog;
import qualador.aihuishouapp.recycle.entity.BaseResponseEntity;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;
import qualador.aihuishouapp.recycle.entity.OrderDetailEntity;
import qualador.aihuishouapp.recycle.entity.PassWordRemark;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.MyScrollView;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.commonlibrary.utils.ToastUtil;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * 订单详情
 */
@Route(path = "/account/orderdetail")
public class OrderDetailActivity extends AppBaseActivity {

    @BindView(R.id.iv_back)
    ImageView backIV;
    @BindView(R.id.tv_top_tips)
    TextView tvTopTips;
    @BindView(R.id.tv_info_value1)
    TextView tvInfoValue1;
    @BindView(R.id.tv_info_value2)
    TextView tvInfoValue2;
    @BindView(R.id.tv_info_value3)
    TextView tvInfoValue3;
    @BindView(R.id.tv_info_name1)
    TextView tvInfoName1;
    @BindView(R.id.tv_info_name2)
    TextView tvInfoName2;
    @BindView(R.id.tv_info_name3)
    TextView tvInfoName3;
    @BindView(R.id.tv_info_time)
    TextView tvInfoTime;
    @BindView(R.id.ll_info_time)
    LinearLayout llInfoTime;
    @BindView(R.id.ll_info_level3)
    LinearLayout llInfoLevel3;
    @BindView(R.id.btn_inspection)
    TextView inspectionBtn;
    @BindView(R.id.btn_need_tuihuo)
    TextView btnTuihuo;
    @BindView(R.id.btn_tuihuo_detail)
    TextView btnTuihuoDetail;
    @BindView(R.id.tv_order_state2)
    TextView orderState2TV;
    @BindView(R.id.btn_look_express)
    TextView btnLookExpress;
    @BindView(R.id.btn_sure_deal)
    TextView btnSureDeal;
    @BindView(R.id.tv_order_type)
    TextView orderTypeTV;
    @BindView(R.id.tv_cacel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.tv_unuse_coupon)
    TextView tvUnuseCoupon;
    @BindView(R.id.iv_order_type_icon)
    ImageView orderTypeIconIV;
    @BindView(R.id.view_top_line)
    View topLine;
    @BindView(R.id.view_bottom_line)
    View bottomLine;

    /**
     * Second intent key for the order number. initViews reads it after "orderNo", so when both
     * extras are non-empty this one wins.
     */
    private static String orderNumKey = "ordernum";

    @BindView(R.id.tv_product_name)
    TextView productNameTV;
    @BindView(R.id.tv_product_price)
    TextView productPriceTV;
    @BindView(R.id.iv_qr_code)
    ImageView qrCode;
    @BindView(R.id.product_img)
    ImageView productImgIV;
    @BindView(R.id.tv_modify_ondoor_info)
    TextView tvModifyOndoorInfo;
    @BindView(R.id.tv_product_info)
    TextView productInfoTV;
    @BindView(R.id.tv_product_info_all)
    TextView productInfoAllTV;
    @BindView(R.id.iv_product_info_img)
    ImageView productInfoImgIV;
    @BindView(R.id.tv_order_no)
    TextView orderNoTV;
    @BindView(R.id.tv_order_time)
    TextView orderTimeTV;
    @BindView(R.id.tv_order_fahuo)
    TextView orderFahuoTV;
    @BindView(R.id.tv_order_comment)
    TextView tvOrderComment;
    @BindView(R.id.tv_order_lookcomment)
    TextView tvLookComment;
    @BindView(R.id.tv_title)
    TextView titleTV;
    @BindView(R.id.tv_create_order)
    TextView createOrderTV;
    @BindView(R.id.tv_payment_type)
    TextView tvPaymentType;
    @BindView(R.id.tv_amount_price)
    TextView tvAmountPrice;
    @BindView(R.id.tv_zhuli_show_msg)
    TextView zhuliShowMsg;
    @BindView(R.id.sc_content)
    MyScrollView scrollView;
    /**
     * Order number used for every request on this screen and shown in the details block. initViews
     * overwrites it from the "orderNo" or "ordernum" extra when either is non-empty; otherwise the
     * field keeps whatever value it already holds.
     */
    @Autowired(name = "orderNo")
    String orderNo;
    /**
     * Latest order response. It is null until the first successful load and is replaced on each
     * reload, after which bindOrderDetail redraws the whole screen from it. Handlers that read it
     * without a null check throw if they are tapped before data arrives, which is why several of
     * them are wrapped in try/catch.
     */
    OrderDetailEntity.DataBean orderData;
    @Inject
    OrderService orderService;
    /**
     * Backing list for the password dialog's adapter. initViews adds one empty ProductEntity
     * before initDialogs runs, so the adapter is created and the list height is fixed for one row.
     * bindOrderDetail later fills that first entry's name and brand and then notifies the adapter.
     */
    List<ProductEntity> products = new ArrayList<>();
    //提示信息dialog
    private DialogPlus tipsDialog;
    /**
     * Title and body of the tips dialog. The title is set per pickup type when tv_info_time is
     * clicked; the body is only replaced in bindOrderDetail for pickup type 5 with category 5, so
     * other orders show the layout's own text.
     */
    private TextView tipsTitleTV;
    private TextView tipsContentTV;
    @BindView(R.id.tv_tips_content)
    TextView tvTipsContent;
    //价格拆分
    @BindView(R.id.tv_amount_text)
    TextView tvAmountText;
    @BindView(R.id.tv_prepay_amount_tip)
    TextView tvPrepayAmountTip;
    @BindView(R.id.ll_amount_parts)
    LinearLayout llAmountParts;
    @BindView(R.id.ll_not_mta)
    LinearLayout llNotMTA;
    @BindView(R.id.ll_mta_qr_code)
    LinearLayout llMTAQR;
    @BindView(R.id.ll_mta)
    LinearLayout llMTA;
    @BindView(R.id.ll_explain_mta)
    LinearLayout llExplainMTA;
    @BindView(R.id.ll_bottom_content)
    LinearLayout llBottomContet;
    @BindView(R.id.ll_state_tips)
    LinearLayout llStateTips;
    @BindView(R.id.tv_exception_tips)
    TextView tvExceptionTips;
    @BindView(R.id.tv_auth_now)
    TextView tvAuthNow;
    //快递密码
    @BindView(R.id.btn_account)
    TextView accountBtn;
    private DialogPlus passwordDialog;     //密码弹出框
    ExpressPasWordAdapter passwordAdapter;
    String passwordRemark;
    //注意事项
    @BindView(R.id.ll_express_note)
    LinearLayout expressNoteLL;
    private String orderShowStatus;
    //确认处理dialog
    private DialogPlus confirmDialog;
    //询价结果
    private DialogPlus inquiryDialog;
    private RecyclerView inquiryRecycler;
    private InquiryInfoAdapter inquiryAdapter;
    @BindView(R.id.tv_look_map)
    TextView tvLookMap;
    private DialogPlus cancelExpressDialog;
    //取消订单时选择的快递处理方式，-1 为未选择
    int expressChoice;
    @BindView(R.id.ll_zhuli_show_msg)
    LinearLayout llZhuliShowMsg;
    @BindView(R.id.ll_container_status)
    LinearLayout llContainerStatus;
    @BindView(R.id.ll_container_text)
    LinearLayout llContainerStatusText;
    @BindView(R.id.tv_order_state)
    TextView orderStateTV;
    /**
     * True while the product info text shows up to eight lines, false while it is held at two. The
     * text and the arrow click handlers both flip it, so they stay in step.
     */
    private Boolean productInfoExpanded = false;

    /**
     * Read from the "isOrderFahuo" extra and false when that extra is absent.
     */
    private boolean isShipment; //是否是订单发货
    /**
     * Starts this screen with the extras that initVars and initViews read back: "orderNo", "name",
     * "orderShowStatus" and "isOrderFahuo". Because the key is "orderNo", the "ordernum" branch in
     * initViews is not used for launches made through here.
     */
    public static void IntentTo(Activity context, String orderNo,String name, String orderShowStatus,boolean isOrderFahuo) {
        Intent intent = new Intent();
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("name",name);
        intent.putExtra("orderShowStatus",orderShowStatus);
        intent.putExtra("isOrderFahuo",isOrderFahuo);
        intent.setClass(context,OrderDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Product name from the "name" extra. It is passed on to the shipping screen and the
     * door-pickup edit screen.
     */
    String orderName;
    /**
     * Cancellation reasons taken from UserUtils in initVars and handed to OrderCancelActivity when
     * the user cancels.
     */
    private List<CancelReasonEntity> cancelReasons = new ArrayList<>();

    @Override
    protected void initVars() {
        // Records a screen view only when the application has a tracker instance; a null tracker
        // silently skips analytics here and in every other tracking call in this class.
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null){
            TrackHelper.track().screen("OrderDetail").title("OrderDetail").with(tracker);
        }
        // Fills orderService. loadData, the reminder request and the dialog actions all call it,
        // so this injection has to happen before any of them run.
        AppApplication.getInstance().getApiComponent().inject(this);
        cancelReasons = UserUtils.getCancelList();
        orderName = getIntent().getStringExtra("name");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_myorder_center_detail);
        // Registers for EventBus String events so onEvent can react to "updateOrderList". The
        // matching unregister is in onDestroy; a second register on the same instance without it
        // would make EventBus throw.
        EventBus.getDefault().register(this);
        // Binds every @BindView field and @OnClick handler. This has to follow setContentView,
        // because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        final Intent intent = getIntent();
        // Both extras are checked in turn, so "ordernum" overrides "orderNo" when both are
        // present. An empty or missing extra leaves the current value untouched instead of
        // blanking it.
        if (!TextUtils.isEmpty(intent.getStringExtra("orderNo"))) {
            orderNo = intent.getStringExtra("orderNo");
        }
        if (!TextUtils.isEmpty(intent.getStringExtra(orderNumKey))) {
            orderNo = intent.getStringExtra(orderNumKey);
        }
        orderShowStatus = intent.getStringExtra("orderShowStatus");
        isShipment = intent.getBooleanExtra("isOrderFahuo",false);

        //显示加载中布局
        setLoadingVisible(true);
        // The placeholder must be added before initDialogs. With an empty list the password
        // adapter would never be created, and bindOrderDetail calls notifyDataSetChanged on it.
        products.add(new ProductEntity());
        initDialogs();
        // After a 200 ms delay, which gives the content time to lay out, the bottom divider is
        // shown if the content can still scroll down. Later changes come from the scroll listener
        // below.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
               if (scrollView.canScrollVertically(1)){
                   bottomLine.setVisibility(View.VISIBLE);
               }
            }
        },200);
        // Toggles the top and bottom dividers as the user scrolls. The bottom line is hidden once
        // the view is scrolled to the end; the top line is hidden when it is at the very top;
        // otherwise both are shown.
        scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                //进行判断是否有分割线
                try {
                    // Does nothing until an order with at least one available operation has
                    // loaded. Any exception, such as a null operations list, is swallowed by the
                    // surrounding catch.
                    if(null==orderData || orderData.getAvailableOperations().size()<=0){
                        return;
                    }
                    if(!scrollView.canScrollVertically(1)){
                        bottomLine.setVisibility(View.GONE);
                    }else {
                        if(!scrollView.canScrollVertically(-1)){
                            topLine.setVisibility(View.GONE);
                        }else {
                            if(scrollY >= Util.dip2px(OrderDetailActivity.this,0)){
                                bottomLine.setVisibility(View.VISIBLE);
                                topLine.setVisibility(View.VISIBLE);
                            }else{
                                bottomLine.setVisibility(View.VISIBLE);
                                topLine.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }catch (Exception e){

                }
            }
        });

    }

    /**
     * 加载数据
     */
    @Override
    protected void loadData() {
        // First fetch of the order. On success it hides the loading and no-network layers, stores
        // the response in orderData and redraws through bindOrderDetail. On failure it shows the
        // no-network layer, whose retry button runs onReloadBtnClicked, and a toast built from the
        // error.
        orderService.getOrderDetailEntity(orderNo).compose(RxUtil.<OrderDetailEntity.DataBean>transformSingleton(this))
                .subscribe(data -> {
                    setLoadingVisible(false);
                    setNoNetworkVisible(false);
                    orderData = data;
                    bindOrderDetail();
                }, throwable -> {
                    setNoNetworkVisible(true);
                    ToastUtils.showThrowableToast(this, throwable);
                });
    }

    /**
     * Runs on the main thread, because it touches views. Only the exact string "updateOrderList"
     * triggers a reload; other String events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if ("updateOrderList".equals(msg)) {  //基本信息更新了
            onReloadBtnClicked();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops EventBus deliveries to this destroyed activity, which would otherwise stay
        // referenced and keep receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Single handler for the listed view ids, dispatched on the clicked view's id. Most branches
     * read orderData, so they depend on a completed load.
     */
    @OnClick({R.id.iv_back,R.id.rl_back, R.id.iv_kefu, R.id.rl_to_order_state,R.id.iv_to_order_state,R.id.tv_info_value1, R.id.tv_look_map
            ,R.id.rl_map,R.id.tv_product_info,R.id.tv_inquiry_info, R.id.tv_product_info_all,R.id.iv_product_info_img,R.id.tv_copy
    , R.id.tv_cacel_order,R.id.btn_look_express,R.id.btn_inspection,R.id.btn_need_tuihuo,R.id.btn_tuihuo_detail,R.id.btn_sure_deal
    , R.id.tv_reminder,R.id.tv_order_fahuo,R.id.tv_modify_ondoor_info,R.id.tv_auth_now,R.id.btn_account,R.id.tv_order_comment
    , R.id.tv_order_lookcomment})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO instrumentation before the screen handles it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_kefu:
                Tracker tracker = AppApplication.getPiwikTracker();
                if (tracker != null){
                    TrackHelper.track().event("OederDetail", "Click").name("CustomService").with(tracker);
                }
                launchXiaoNengChat();
                break;

            // Opens the trace history with the order's traces passed as a Parcelable list. The
            // cast needs getOrderTraces to return an ArrayList; any failure, including missing
            // data, is caught and the tap does nothing.
            case R.id.rl_to_order_state: //发件状态
                try {
                    startActivity(new Intent(this, OrderStateProcessActivity.class)
                            .putParcelableArrayListExtra("state", (ArrayList<? extends Parcelable>) orderData.getOrderTraces()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_to_order_state: //发件状态
                try {
                    startActivity(new Intent(this, OrderStateProcessActivity.class)
                            .putParcelableArrayListExtra("state", (ArrayList<? extends Parcelable>) orderData.getOrderTraces()));
                } catch (Exception e) {

                }
                break;
            // Asks for CALL_PHONE before showing the contact dialog for the shop's mobile number.
            // onRequestPermissionsResult must forward results to PermissionsManager, or neither
            // callback fires after the system prompt.
            case R.id.tv_info_value1://电话
                PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(this,
                        new String[]{Manifest.permission.CALL_PHONE},
                        new PermissionsResultAction() {
                            @Override
                            public void onGranted() {
                                try {
                                    new ContactServiceDialog(OrderDetailActivity.this, R.style.Dialog, orderData.getShop().getMobile()).show();
                                }catch (Exception e){

                                }

                            }

                            @Override
                            public void onDenied(String permission) {
                                Toast toast = Toast.makeText(OrderDetailActivity.this,
                                        "Sorry, we need the Phone Permission to do that",
                                        Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }


                        });
                break;
            case R.id.tv_look_map:   //查看地图
                // Passes the shop id as a string to the shop map screen. Unlike the neighbouring
                // cases it reads orderData and getShop without a guard.
                ShopListMapActivity.start(this, orderData.getShop().getId() + "");
                break;
            case R.id.rl_map:    //查看回收机分布
                // Leaves early when there is no order or no map URL. The same check protects the
                // URL building below.
                if (orderData == null || TextUtils.isEmpty(orderData.getMtaMapUrl())) {
                    return;
                }
                Tracker tracker1 = AppApplication.getPiwikTracker();
                if (tracker1 != null){
                    TrackHelper.track().event("BasicInfo", "ViewMap").name("android/OrderDetails").with(tracker1);
                    tracker1.dispatch();
                }
                String url = orderData.getMtaMapUrl();
                // Appends the current location code as cityid, using "&" when the URL already has
                // a query. For example "map?x=1" becomes "map?x=1&cityid=<code>", while "map"
                // becomes "map?cityid=<code>".
                if (!TextUtils.isEmpty(url) && url.contains("?")) {
                    url = url + "&cityid=" + AppApplication.getInstance().getLocationCode();
                } else if (!TextUtils.isEmpty(url)) {
                    url = url + "?cityid=" + AppApplication.getInstance().getLocationCode();
                }
                BrowserActivity.start(this, url, "回收机分布");
                break;

            case R.id.tv_inquiry_info:
            case R.id.tv_product_info://查看订单信息
                //显示询价结果
                try {
                    // Fills the inquiry dialog with the order's property value names and shows it
                    // only when that list is non-empty. A null list or a missing order throws
                    // inside the try and the tap is ignored.
                    if(!orderData.getInquiryPropertyValueNames().isEmpty()){
                        inquiryAdapter.setNewData(orderData.getInquiryPropertyValueNames());
                        inquiryDialog.show();
                    }
                }catch (Exception e){

                }

                break;
            case R.id.tv_product_info_all://展开询价
                // Expands the product info text to at most eight lines with an up arrow, or
                // collapses it to exactly two lines with a down arrow. The arrow case below runs
                // the same steps so that both views stay in sync through productInfoExpanded.
                if(!productInfoExpanded) {
                    productInfoAllTV.setText("收起");
                    productInfoImgIV.setImageResource(R.mipmap.activity_order_up_icon);
                    productInfoTV.setMaxLines(8);
                    productInfoExpanded = true;
                }else {
                    productInfoAllTV.setText("查看详情");
                    productInfoImgIV.setImageResource(R.mipmap.activity_myorder_down);
                    productInfoTV.setLines(2);
                    productInfoExpanded = false;
                }
                break;
            case R.id.iv_product_info_img:  //箭头展开询价
                if(!productInfoExpanded) {
                    productInfoAllTV.setText("收起");
                    productInfoImgIV.setImageResource(R.mipmap.activity_order_up_icon);
                    productInfoTV.setMaxLines(8);
                    productInfoExpanded = true;
                }else {
                    productInfoAllTV.setText("查看详情");
                    productInfoImgIV.setImageResource(R.mipmap.activity_myorder_down);
                    productInfoTV.setLines(2);
                    productInfoExpanded = false;
                }
                break;
            case R.id.tv_copy://复制
                // Copies the order number as plain text. The success toast only appears when the
                // clipboard service was obtained.
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData myClip;
                myClip = ClipData.newPlainText("text", orderNo);
                if (myClipboard != null) {
                    myClipboard.setPrimaryClip(myClip);
                    ToastUtils.showToast(this, "复制成功");
                }
                break;
            case R.id.tv_cacel_order://取消订单
                MobclickAgent.onEvent(this, "orderDetail_cancle_order");
                // For status 64 the user first chooses in cancelExpressDialog how the parcel
                // should be handled. expressChoice is reset to -1 before showing, so closing the
                // dialog by back or outside tap cancels nothing; other statuses go straight to the
                // cancel screen.
                if (orderData.getStatus() == 64) {
                    expressChoice = -1;
                    cancelExpressDialog.show();
                    return;
                }
                cancelOrder(orderNo);
                break;
            case R.id.btn_look_express://物流信息
                MobclickAgent.onEvent(this, "orderDetail_check_logistics");
                try {
                    // Opens the trace screen when the server has express traces. Otherwise it
                    // builds an HTML dialog from the express number and company; statuses 128,
                    // 256, 4096 and 32768 get the signed-for message and the rest get the
                    // in-transit message. A missing expressInfo throws and is swallowed.
                    if (orderData.isHasExpressTrace()) {
                        OrderStateProcessActivity.start(this, orderData.getOrderTraces());
                    } else {
                        if (orderData.getStatus() == 128 || orderData.getStatus() == 256 || orderData.getStatus() == 4096 || orderData.getStatus() == 32768) {
                            DialogUtils.createSimpleDialog(this, "<span>" + "您的包裹（" + orderData.getExpressInfo().getExpressNo() + "）由" + orderData.getExpressInfo().getCompanyName() + "已签收。" +
                                            "</span>", "我知道了")
                                    .show();
                        } else {
                            DialogUtils.createSimpleDialog(this, "<span>" + "您的包裹（" + orderData.getExpressInfo().getExpressNo() + "）由" + orderData.getExpressInfo().getCompanyName() + "进行配送，您可以在" + orderData.getExpressInfo().getCompanyName() + "官网查询配送进度，我们将在收到包裹的当天完成签收。" +
                                            "</span>", "我知道了")
                                    .show();
                        }

                    }
                } catch (Exception e) {

                }
                break;
            case R.id.btn_inspection://查看报告
                Tracker tracker2 = AppApplication.getPiwikTracker();
                if (tracker2 != null){
                    TrackHelper.track().event("OrderDetail", "Click").name("CheckReport").with(tracker2);
                }
                MobclickAgent.onEvent(this, "orderDetail_check_report");
                InspectionReportNewActivity.IntentTo(this,orderNo);
                break;
            case R.id.btn_need_tuihuo://退货申请
                showReturnGoodsDialog();
                break;
            case R.id.btn_tuihuo_detail://退货详情
                ReturnOrderActivity.intentTo(this, false, orderNo);
                break;
            case R.id.btn_sure_deal://确认处理
                MobclickAgent.onEvent(this, "orderDetail_confirm_deal");
                // The confirm dialog's content view is reused, so the final amount is written into
                // it on every tap. This keeps it current after reloads, for example "最终金额 ￥300"
                // with the amount in orange.
                TextView tvPrice = (TextView) confirmDialog.findViewById(R.id.tv_content);
                tvPrice.setText(Html.fromHtml("<span>" + "最终金额 " + "<font color=\"#fc6232\">" + "￥" + orderData.getAmount() + "</font></span>"));
                confirmDialog.show();
                break;
            case R.id.tv_reminder://我要催单
                // The button text is the marker for an earlier reminder. If it already reads 已催单,
                // only a toast matching status 128, or 4096/256, is shown and no request is sent;
                // other statuses show nothing.
                if (tvReminder.getText().equals("已催单")) {
                    MobclickAgent.onEvent(this, "orderDetail_order_did_prompt");
                    if (orderData.getStatus() == 128) {
                        ToastUtils.showToast(this, "已收到催单提醒\n正火速验货中");
                    } else if (orderData.getStatus() == 4096 || orderData.getStatus() == 256) {
                        ToastUtils.showToast(this, "已收到催单提醒\n待物流发货");
                    }
                    break;
                }
                MobclickAgent.onEvent(this, "orderDetail_order_prompt");
                showLoadingDialog();
                // Sends the reminder request with a loading dialog that the transformer dismisses.
                // The response code picks the reply; for all four known codes the response message
                // is inserted into the text as an estimated time.
                orderService.createOrderPrompt(orderNo).compose(RxUtil.transformBaseDismiss(OrderDetailActivity.this))
                        .subscribe(response -> {
                            // Codes 1035 and 1036 also switch the button to 已催单 in the translucent
                            // grey 0x48 alpha version of #333333, so a later tap takes the
                            // toast-only path. Codes 1037 and 1038 show the same texts with a
                            // different button label and leave the button unchanged.
                            if ("1035".equals(response.getCode())) {
                                DialogUtils.createSimpleDialog(this, "<span>您的催单请求已火速发送给质检小哥，预计在<font color=\"#fc6232\">"
                                        + response.getMessage() + "</font>前验货完成，感谢您的理解与支持。</span>", "我知道了").show();
                                tvReminder.setText("已催单");
                                tvReminder.setTextColor(Color.parseColor("#48333333"));
                            } else if ("1036".equals(response.getCode())) {
                                DialogUtils.createSimpleDialog(this, "<span>您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在<font color=\"#fc6232\">"
                                        + response.getMessage() + "</font>前完成退货，感谢您的理解与支持。</span>", "我知道了").show();
                                tvReminder.setText("已催单");
                                tvReminder.setTextColor(Color.parseColor("#48333333"));
                            } else if ("1037".equals(response.getCode())) {
                                DialogUtils.createSimpleDialog(this, "<span>您的催单请求已火速发送给质检小哥，预计在<font color=\"#fc6232\">"
                                        + response.getMessage() + "</font>前验货完成，感谢您的理解与支持。</span>", "确定").show();
                            } else if ("1038".equals(response.getCode())) {
                                DialogUtils.createSimpleDialog(this, "<span>您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在<font color=\"#fc6232\">"
                                        + response.getMessage() + "</font>前完成退货，感谢您的理解与支持。</span>", "确定").show();
                            } else {
                                ToastUtils.showToast(this, response.getMessage());
                            }
                        }, throwable -> ToastUtils.showThrowableToast(this, throwable));
                break;
            case R.id.tv_order_fahuo: //发货
                MobclickAgent.onEvent(this, "orderDetail_shipments");
                ExpressDeliveryActivity.IntentTo(OrderDetailActivity.this,orderNo,orderName);
                break;
            case R.id.tv_modify_ondoor_info://修改上门取件信息
                AppointSfExpressActivity.start(this,orderNo,orderName,false);
                break;
            case R.id.tv_auth_now: //立即授信
                // Only shows a toast; no authorization flow starts from here.
                ToastUtil.showToast("立即授信");
                break;
            case R.id.btn_account:
                passwordDialog.show();
                break;
            case R.id.tv_order_comment://发表评论
                MobclickAgent.onEvent(this, "orderDetail_comment");
                startActivity(new Intent(this,OrderCommentActivity.class).putExtra("orderNo",orderNo));
                break;
            case R.id.tv_order_lookcomment://查看评论
                MobclickAgent.onEvent(this, "orderDetail_check_comment");
                startActivity(new Intent(this,OrderCommentShowActivity.class).putExtra("user_order_no",orderNo)
                        .putExtra("look_comment_type",2));
                break;
        }
    }

    /**
     * Opens the cancel screen with the cached reasons under request code 3002. onActivityResult
     * handles that code to reload data and report the outcome.
     */
    private void cancelOrder(String orderNumber) {
        OrderCancelActivity.start(this, orderNumber, cancelReasons, 3002);

    }


    /**
     * 展示退货dialog
     */
    private void showReturnGoodsDialog() {
        // Builds the return-goods dialog from the order's price trend and free-shipping flag. Its
        // tv_cancel button starts the return request screen, while tv_confirm only closes the
        // dialog. Nothing happens before an order has loaded.
        if (orderData != null) {
            final DialogPlus dialog = DialogUtils.createReturnGoodsDialog(this,
                    orderData.getPriceTrend(), orderData.isExpressFeeFree(), new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    MobclickAgent.onEvent(OrderDetailActivity.this, "orderDetail_return_request");
                                    ReturnOrderActivity.intentTo(OrderDetailActivity.this, true, orderNo);
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    });
            // createReturnGoodsDialog may return null, so that is checked before showing, and
            // isShowing prevents a second show call on the same dialog.
            if (dialog == null) {
                return;
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands permission results to PermissionsManager, which runs the pending onGranted or
        // onDenied callback registered in the phone click handler.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

    @SuppressLint("SetTextI18n")
    final void bindOrderDetail() {
        // The tips dialog body is only replaced for this combination; for other orders it keeps
        // the layout's default text, and because the view is reused, a replaced text stays after a
        // later reload.
        if (orderData.getPickUpType()==5 && orderData.getProduct().getCategoryId()==5) {
            tipsContentTV.setText("1.请带上身份证，满18岁可交易\n2.请备份数据，并解除开机密码\n3.机器充满电，方便快速质检");
        }
        // Keeps the password dialog's single placeholder product in line with the order, so the
        // adapter can show the product name beside its password field.
        products.get(0).setName(orderData.getProductName());
        products.get(0).setBrandId(orderData.getProduct().getBrandId());
        passwordAdapter.notifyDataSetChanged();
        // Resets the shared views first, because bindOrderDetail runs again after every reload and
        // the branches below only hide things or change them for their own pickup type.
        tvLookMap.setVisibility(View.VISIBLE);
        llInfoLevel3.setVisibility(View.VISIBLE);
        tvInfoValue1.setTextColor(Color.parseColor("#333333"));
        // Pickup type 2 shows trade address and time. The address is built from the metro line and
        // site names; for status 8 a waiting tip is shown.
        if (orderData.getPickUpType() == 2) {
            llInfoLevel3.setVisibility(View.GONE);
            tvLookMap.setVisibility(View.GONE);
            tvInfoName1.setText("交易地址：");
            tvInfoName2.setText("交易时间：");
            if(orderData.getStatus() == 8){
                tvTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText("请耐心等待工作人员上门质检（9：00-18：30）");
            }else {
                tvTopTips.setVisibility(View.GONE);
            }
            orderTypeTV.setText("交易信息");
            tvInfoValue1.setText(orderData.getMetroLineName() + " " + orderData.getMetroSiteName());
            tvInfoValue2.setText(TimeUtils.formatDateTime(orderData.getPickupDate()));
        } else if (orderData.getPickUpType() == 4){
            // Pickup type 4 uses all three info rows for the receiver. Appending "" turns a null
            // field into the text "null" rather than throwing. The top tip depends on status: 32
            // gives the unlock advice, while 131072 or 8192 show the prepay clawback note only
            // when a prepayment exists.
            tvLookMap.setVisibility(View.GONE);
            tvInfoName1.setText("联系姓名：");
            tvInfoName2.setText("联系电话：");
            tvInfoName3.setText("邮寄地址：");
            tvInfoValue1.setText(orderData.getReceiverName() + "");
            tvInfoValue2.setText(orderData.getReceiverPhone() + "");
            tvInfoValue3.setText(orderData.getReceiverAddress() + "");
            if (orderData.getStatus() == 32){
                tvTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText("建议先解除开机密码/云账号,否则将影响最终价格");
            }else if(orderData.getStatus() == 131072
                ||orderData.getStatus() == 8192){
                if (orderData.getPrepayAmount() >0){
                    tvTopTips.setVisibility(View.VISIBLE);
                    tvTopTips.setText("预付金额将从您的支付宝账户中扣回");
                }else {
                    tvTopTips.setVisibility(View.GONE);
                }
            }else {
                tvTopTips.setVisibility(View.GONE);
            }
            orderTypeIconIV.setImageResource(R.mipmap.activity_myorder_loca_active);
            orderTypeTV.setText("邮寄信息（请选择快递到付）");
        } else if (orderData.getPickUpType() == 1) {  //上门
            // Pickup type 1, where a worker comes to the user, shows the door address and pickup
            // time and the same status-8 waiting tip as type 2.
            llInfoLevel3.setVisibility(View.GONE);
            tvLookMap.setVisibility(View.GONE);
            tvInfoName1.setText("交易地址：");
            tvInfoName2.setText("交易时间：");
            if(orderData.getStatus() == 8){
                tvTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText("请耐心等待工作人员上门质检（9：00-18：30）");
            }else {
                tvTopTips.setVisibility(View.GONE);
            }
            orderTypeIconIV.setImageResource(R.mipmap.activity_myorder_loca_active);
            orderTypeTV.setText("交易信息");
            tvInfoValue1.setText(orderData.getOndoorAddress() + "");
            tvInfoValue2.setText(TimeUtils.formatDateTime(orderData.getPickupDate()));
        } else  if (orderData.getPickUpType() == 5){  //收货门店
            // Pickup type 5 shows the shop's phone in blue, since tapping it starts the call flow,
            // plus name and address on two lines. The reservation row only appears when the shop
            // has a reservation time; getShop is still read without a null check below.
            llInfoLevel3.setVisibility(View.GONE);
            tvInfoName1.setText("联系电话：");
            tvInfoName2.setText("门店地址：");
            if (orderData.getShop() != null && !TextUtils.isEmpty(orderData.getShop().getShopReservationTime())) {
                llInfoTime.setVisibility(View.VISIBLE);
                tvInfoTime.setText(orderData.getShop().getShopReservationTime());
            }
            orderTypeTV.setText("门店信息");
            tvInfoValue1.setTextColor(Color.parseColor("#4A90E2"));
            tvInfoValue1.setText(orderData.getShop().getMobile());
            tvInfoValue2.setText(orderData.getShop().getName() + "\n" + orderData.getShop().getAddress());
            if (orderData.getStatus() == 2) {
                tvTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText("带上身份证，并备份和删除设备中重要文档");
            }else {
                tvTopTips.setVisibility(View.GONE);
            }
        } else if(orderData.getPickUpType() == 6) {
            // Pickup type 6 swaps the normal info block for the MTA block. A QR code of about 136
            // dp is drawn from the QR URL when one exists; if createQRCode returns null, the
            // previous image stays.
            llNotMTA.setVisibility(View.GONE);
            llMTA.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderData.getMtaQrCodeUrl())){    //mta  二维码
                llMTAQR.setVisibility(View.VISIBLE);
                Bitmap bitmap=BaseUtil.createQRCode(orderData.getMtaQrCodeUrl(),Util.dip2px(this,136));
                if (bitmap!=null){
                    qrCode.setImageBitmap(bitmap);
                }
            }else {
                llMTAQR.setVisibility(View.GONE);
            }
            if (orderData.getStatus() == 32){
                tvTopTips.setVisibility(View.VISIBLE);
                tvTopTips.setText("建议先解除开机密码/云账号,否则将影响最终价格");
            }else if(orderData.getStatus() == 131072
                    ||orderData.getStatus() == 8192){
                if (orderData.getPrepayAmount() >0){
                    tvTopTips.setVisibility(View.VISIBLE);
                    tvTopTips.setText("预付金额将从您的支付宝账户中扣回");
                }else {
                    tvTopTips.setVisibility(View.GONE);
                }
            }else {
                tvTopTips.setVisibility(View.GONE);
            }
            // The MTA explanation is hidden for credit orders and shown for all others.
            if (orderData.isCreditRecycle()){
                llExplainMTA.setVisibility(View.GONE);
            }else {
                llExplainMTA.setVisibility(View.VISIBLE);
            }
        }

        // Exception orders show a tip line built by showExceptionTips; it is hidden when there is
        // no exception or its description is empty.
        if (orderData.getOrderException() != null && !TextUtils.isEmpty(orderData.getOrderException().getDescription())) {//是否异常单
            showExceptionTips();
        } else {
            tvExceptionTips.setVisibility(View.GONE);
        }
        // A non-empty server-side order tip overrides any tip chosen by the pickup-type branches
        // above, since it is written afterwards.
        if (!TextUtils.isEmpty(orderData.getOrderTips())) {
            tvTopTips.setVisibility(View.VISIBLE);
            tvTopTips.setText(orderData.getOrderTips());
        }

        // These nine action views are hidden before the operation codes below reveal them, so an
        // action that disappears after a reload does not stay visible.
        inspectionBtn.setVisibility(View.GONE);
        btnTuihuo.setVisibility(View.GONE);
        btnSureDeal.setVisibility(View.GONE);
        tvReminder.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);
        tvOrderComment.setVisibility(View.GONE);
        tvLookComment.setVisibility(View.GONE);
        orderFahuoTV.setVisibility(View.GONE);
        btnTuihuoDetail.setVisibility(View.GONE);
        // Each code found in getAvailableOperations shows one action. Code 64 has no effect, and
        // 512 is checked after 128, so if both are present the button ends up in its 已催单 state.
        if (orderData.getAvailableOperations().contains(1)) {  //取消
            tvCancelOrder.setVisibility(View.VISIBLE);
        }
        if (orderData.getAvailableOperations().contains(4)) {  //发货
            orderFahuoTV.setVisibility(View.VISIBLE);
        }
        if (orderData.getAvailableOperations().contains(8)) { //查看报告
            inspectionBtn.setVisibility(View.VISIBLE);
        }
        if (orderData.getAvailableOperations().contains(16)) { //退货
            btnTuihuo.setVisibility(View.VISIBLE);
        }
        if (orderData.getAvailableOperations().contains(32)) {   //处理
            btnSureDeal.setVisibility(View.VISIBLE);
        }
        if (orderData.getAvailableOperations().contains(64)) {

        }
        if (orderData.getAvailableOperations().contains(256)) { //物流信息
            btnLookExpress.setVisibility(View.VISIBLE);
        }
        if (orderData.getAvailableOperations().contains(128)) { //我要催单
            tvReminder.setVisibility(View.VISIBLE);
            tvReminder.setText("我要催单");
            tvReminder.setTextColor(Color.parseColor("#333333"));
        }
        if(orderData.getAvailableOperations().contains(512)){//已催单
            tvReminder.setVisibility(View.VISIBLE);
            tvReminder.setText("已催单");
            tvReminder.setTextColor(Color.parseColor("#48333333"));
        }
        if(orderData.getAvailableOperations().contains(4096)){//修改上门取件信息
            tvModifyOndoorInfo.setVisibility(View.VISIBLE);
        }
        if(orderData.getAvailableOperations().contains(2048)){//立即授信
            tvAuthNow.setVisibility(View.VISIBLE);
        }
        if (orderData.isHasComment()) {  //已评论
            tvLookComment.setVisibility(View.VISIBLE);
        }
        if (orderData.isCanComment()) {  //可评论
            tvOrderComment.setVisibility(View.VISIBLE);
        }

        // The bottom bar is hidden only when it has no child views at all; children that exist but
        // are hidden still keep it visible.
        if (llBottomContet.getChildCount() ==0){
            llBottomContet.setVisibility(View.GONE);
        }else {
            llBottomContet.setVisibility(View.VISIBLE);
        }
        // The first trace entry supplies the headline state, the optional second line and the
        // time. With no traces these views keep their previous or layout text.
        if (orderData.getOrderTraces()!=null&&orderData.getOrderTraces().size()>0){
            orderStateTV.setText(orderData.getOrderTraces().get(0).getOperation());

            if(!TextUtils.isEmpty(orderData.getOrderTraces().get(0).getDescription())) {
                orderState2TV.setVisibility(View.VISIBLE);
                orderState2TV.setText(orderData.getOrderTraces().get(0).getDescription());
            }else {
                orderState2TV.setVisibility(View.GONE);
            }
            orderTimeTV.setText(TimeUtils.formatDateTime(orderData.getOrderTraces().get(0).getOperateDate()+""));
        }


        GlideLoadImageMananger.getInstance().loadImage(productImgIV, orderData.getProductImgUrl());

        productNameTV.setText(orderData.getProductName());
        productPriceTV.setText("￥" + orderData.getAmount());
        // Joins the price values with "、" and trims the trailing separator, for example ["A","B"]
        // gives "A、B". An empty list gives length 0, and Math.max keeps the subSequence end at 0.
        StringBuffer sbPrice = new StringBuffer();
        for (int i = 0; i < orderData.getPriceValues().size(); i++) {
            sbPrice.append(orderData.getPriceValues().get(i) + "、");
        }
        productInfoTV.setText(sbPrice.toString().subSequence(0, Math.max(0, sbPrice.length() - 1)));

        //构建价格信息列表
        llAmountParts.removeAllViews();
        // Rebuilds the breakdown from scratch, because removeAllViews above clears rows added by
        // an earlier bind.
        for (OrderDetailEntity.DataBean.AmountPartsBean part : orderData.getAmountParts()) {
            View amountPartItem = LayoutInflater.from(getApplication()).inflate(R.layout.item_payamount_part, null);
            // Positive parts show a "+¥" price, except 物品金额, which has no plus sign. Zero or
            // negative parts show "-¥" with the absolute value, for example -20 becomes "-¥ 20"
            // and 0 becomes "-¥ 0".
            if (part.getAmount() > 0) {
                ((TextView) amountPartItem.findViewById(R.id.tv_part_name)).setText(part.getDisplayName());
                if ("物品金额".equals(part.getDisplayName())) { //物品金额不加“+”号
                    ((TextView) amountPartItem.findViewById(R.id.tv_part_price)).setText("¥ " + part.getAmount());
                } else {
                    ((TextView) amountPartItem.findViewById(R.id.tv_part_price)).setText("+¥ " + part.getAmount());
                }
                llAmountParts.addView(amountPartItem);
            } else {
                ((TextView) amountPartItem.findViewById(R.id.tv_part_name)).setText(part.getDisplayName());
                ((TextView) amountPartItem.findViewById(R.id.tv_part_price)).setText("-¥ " + Math.abs(part.getAmount()));
                llAmountParts.addView(amountPartItem);
            }
        }

        //已完成
        if (orderData.getStatus() == 65536) {
            // Status 65536 changes the label to the final amount; any other status labels the same
            // amount as an estimate.
            tvAmountText.setText("你最终可获得");
        } else {
            tvAmountText.setText("预估回收价");
        }
        tvAmountPrice.setText("¥ " + orderData.getAmount());
        // The prepay note appears only when a prepayment exists. The tip view is not hidden again
        // otherwise, so a note shown by an earlier bind stays visible.
        if (orderData.getPrepayAmount()>0) {
            tvPrepayAmountTip.setVisibility(View.VISIBLE);
            // The remainder is amount minus prepayment. With amount 500 and prepay 200 it shows 余款
            // ¥ 300; with amount 150 and prepay 200 the result is -50, shown as a deduction of ¥
            // 50.
            int fianlAmount=orderData.getAmount() - orderData.getPrepayAmount();
            if (fianlAmount>=0) {
                tvPrepayAmountTip.setText("(含预付款: ¥ " + orderData.getPrepayAmount()+
                    "    余款: ¥ "+fianlAmount+")");
            }else if (fianlAmount<0){
                tvPrepayAmountTip.setText("(含预付款: ¥ " + orderData.getPrepayAmount()+
                        "    扣除预支金额: ¥ "+Math.abs(fianlAmount)+")");
            }
        }

          //有未使用的券码时显示提示
        if (!TextUtils.isEmpty(orderData.getUnusedCouponCode())) {
            // The tip text comes from getUnsedCouponTip, but whether it is shown depends only on
            // the unused coupon code being non-empty.
            tvUnuseCoupon.setVisibility(View.VISIBLE);
            tvUnuseCoupon.setText(orderData.getUnsedCouponTip());
        } else {
            tvUnuseCoupon.setVisibility(View.GONE);
        }

        //以下是订单详情
        orderNoTV.setText(orderNo);
        // The create date is concatenated to a String before formatting, the same way the trace
        // time is handled above.
        createOrderTV.setText(TimeUtils.formatDateTime(orderData.getCreateDate()+""));
        // Payment types 1, 6, 14 and 15 get fixed labels with extra details; any other type shows
        // the server's own text.
        switch (orderData.getPaymentType()) {
            case 1:
                tvPaymentType.setText("现金收款");
                break;
            case 6:
                // Shows the bank name and the last four characters of the account, for example
                // "6222001234" gives "1234". substring throws for accounts shorter than four
                // characters.
                tvPaymentType.setText("网银收款 " + orderData.getBankName() + "(尾号" + orderData.getBankAccount().substring(orderData.getBankAccount().length() - 4) + ")");
                break;
            case 14:
                tvPaymentType.setText("微信收款" + "(" + "昵称: " + orderData.getWechatNickName() + ")");
                break;
            case 15:
                tvPaymentType.setText("钱包收款");
                break;
            default:
                tvPaymentType.setText(orderData.getPaymentTypeStr());
                break;
        }

        // The assist-bonus banner only appears for orders where isZhuLiPartIn is true; each branch
        // sets its own text and click target or hides the banner.
        if(orderData.isZhuLiPartIn()){   //助力才显示
            // Unfinished orders (status below 65536) with source type 0 get a banner leading to
            // the share page. Finished or other orders fall through to the branches below.
            if(orderData.getStatus() < 65536
                    && orderData.getSourceType() == 0){
                llZhuliShowMsg.setVisibility(View.VISIBLE);
                zhuliShowMsg.setText("请尽快成交获得额外助力金");
                llZhuliShowMsg.setOnClickListener(new View.OnClickListener() {  //跳转H5页
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Tracker tracker = AppApplication.getPiwikTracker();
                        if (tracker != null){
                            TrackHelper.track().event("android/orderInfoPage","click").name("shareRaisePriceBannerClick").with(tracker);
                        }
                        BrowserActivity.start(OrderDetailActivity.this, orderData.getZhuLiShareUrl(), "分享加价");
                    }
                });
            }else if(orderData.getStatus() == 65536){ //已完成
                llZhuliShowMsg.setVisibility(View.VISIBLE);
                // For finished orders, source type 0 shows the cashback when it is above zero and
                // links to the transaction list. Source type 42 is handled separately below; any
                // other finished case hides the banner.
                if(orderData.getSourceType() == 0 && orderData.getZhuLiAmount()>0){ //返现>0
                    zhuliShowMsg.setText(Html.fromHtml("返现<font color='#FFEE7C'><big>" + orderData.getZhuLiAmount()
                            + "</big>元</font>已存入您的账户"));
                    llZhuliShowMsg.setOnClickListener(new View.OnClickListener() {  //跳转交易明细
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            startActivity(new Intent(OrderDetailActivity.this, TransactionDetailActivity.class));
                        }
                    });
                }else if(orderData.getSourceType() == 42){
                    // Source type 42 shows the cashback when it is positive. With zero cashback it
                    // invites friends only if the shop's assist feature is on, and otherwise it
                    // hides the banner.
                    if(orderData.getZhuLiAmount()>0){
                        zhuliShowMsg.setText(Html.fromHtml("返现<font color='#FFEE7C'><big>" + orderData.getZhuLiAmount()
                                + "</big>元</font>已存入您的账户"));
                        llZhuliShowMsg.setOnClickListener(new View.OnClickListener() {  //跳转交易明细
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                startActivity(new Intent(OrderDetailActivity.this, TransactionDetailActivity.class));
                            }
                        });
                    }else if(orderData.isFriendAssistanceShopIsOn()){ //开启助力，返现=0
                        zhuliShowMsg.setText("邀请好友来加价，最高多拿800元");
                        llZhuliShowMsg.setOnClickListener(new View.OnClickListener() {  //跳转H5页
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                BrowserActivity.start(OrderDetailActivity.this, orderData.getZhuLiShareUrl(), "分享加价");
                            }
                        });
                    }else {
                        llZhuliShowMsg.setVisibility(View.GONE);
                    }
                }else{
                    llZhuliShowMsg.setVisibility(View.GONE);
                }
            }else {
                llZhuliShowMsg.setVisibility(View.GONE);
            }
        }else{
            llZhuliShowMsg.setVisibility(View.GONE);
        }
        // Sorts the flow steps in place by their order value before drawing, so the timeline runs
        // from left to right in ascending order.
        if(!Util.isEmpty(orderData.getOrderFlowList())){
            //排序
            Collections.sort(orderData.getOrderFlowList(), new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareFlowModels((OrderDetailEntity.DataBean.OrderFlowItemConfigModel)o1,
                            (OrderDetailEntity.DataBean.OrderFlowItemConfigModel)o2);
                }

                public int compareFlowModels(OrderDetailEntity.DataBean.OrderFlowItemConfigModel model1,
                                             OrderDetailEntity.DataBean.OrderFlowItemConfigModel model2) {
                    // Orders by getOrder ascending. Because equal values return -1 instead of 0,
                    // steps with the same order value have no defined relative position.
                    return model1.getOrder() > model2.getOrder() ? 1 : -1;
                }
            });
            // Both containers are cleared, because each bind inflates a fresh set of timeline
            // items.
            llContainerStatusText.removeAllViews();
            llContainerStatus.removeAllViews();
            for (int i=0;i<orderData.getOrderFlowList().size();i++) {
                View timeLineItem = LayoutInflater.from(this).inflate(R.layout.time_line_item, null);
                View topLineView=timeLineItem.findViewById(R.id.view_line1);
                View bottomLineView=timeLineItem.findViewById(R.id.view_line2);
                TextView contentTV=(TextView) timeLineItem.findViewById(R.id.tv_content);
                // Hides the connector before the first step and after the last. With a single step
                // only the first check applies, so its bottom connector stays visible.
                if(i==0){
                    topLineView.setVisibility(View.INVISIBLE);
                }else if(i==(orderData.getOrderFlowList().size()-1)){
                    bottomLineView.setVisibility(View.INVISIBLE);
                }
                // Status 131072 draws every step grey whatever its done flag, so a
                // finished-looking timeline cannot appear for that status.
                if(orderData.getStatus() == 131072) {
                    //都为灰色
                    Drawable nav_up = getResources().getDrawable(R.drawable.circle_back_cc);
                    nav_up.setBounds(0, 0, Util.dip2px(this, 12),Util.dip2px(this, 12));
                    contentTV.setCompoundDrawables(null, nav_up, null, null);
                    contentTV.setTextColor(Color.parseColor("#999999"));
                    topLineView.setBackgroundColor(Color.parseColor("#cccccc"));
                    bottomLineView.setBackgroundColor(Color.parseColor("#cccccc"));
                }else if(!orderData.getOrderFlowList().get(i).isHasDone()){  //还没完成
                    //如果是第一个或上一步已完成，则为绿色
                    if(i==0 ||(i-1>=0&& orderData.getOrderFlowList().get(i-1).isHasDone())){
                        // An unfinished step is highlighted when it is first or follows a done
                        // step, which marks it as the current step. For done, done, open, open the
                        // third step gets the highlight and the fourth is grey.
                        Drawable nav_up = getResources().getDrawable(R.mipmap.detail_icon_circle);
                        nav_up.setBounds(0, 0, Util.dip2px(this, 12),Util.dip2px(this, 12));
                        contentTV.setCompoundDrawables(null, nav_up, null, null);
                        topLineView.setBackgroundColor(Color.parseColor("#28CF95"));
                        bottomLineView.setBackgroundColor(Color.parseColor("#cccccc"));
                    }else {
                        Drawable nav_up = getResources().getDrawable(R.drawable.circle_back_cc);
                        nav_up.setBounds(0, 0, Util.dip2px(this, 12),Util.dip2px(this, 12));
                        contentTV.setCompoundDrawables(null, nav_up, null, null);
                        contentTV.setTextColor(Color.parseColor("#999999"));
                        topLineView.setBackgroundColor(Color.parseColor("#cccccc"));
                        bottomLineView.setBackgroundColor(Color.parseColor("#cccccc"));
                    }
                }else {
                    // Done steps only get the done icon, and their connectors keep the layout's
                    // colours.
                    Drawable nav_up = getResources().getDrawable(R.mipmap.detail_icon_done);
                    nav_up.setBounds(0, 0, Util.dip2px(this, 12),Util.dip2px(this, 12));
                    contentTV.setCompoundDrawables(null, nav_up, null, null);
                }
                contentTV.setText(orderData.getOrderFlowList().get(i).getOperation());
                // A weight of 1 gives each step an equal share of the row's width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight=1;
                llContainerStatus.addView(timeLineItem,params);
            }
        }

    }

    /**
     * 展示异常单提示
     */
    private void showExceptionTips() {
        // Only called when the exception description is non-empty, so tips is not null here.
        tvExceptionTips.setVisibility(View.VISIBLE);
        String tips = orderData.getOrderException().getDescription();
        // When 在线客服 appears after the start, the text before it is drawn orange and the phrase
        // blue; anything after the phrase is dropped. If the phrase is missing or at index 0, the
        // plain description is shown.
        if (tips.indexOf("在线客服") > 0) {
            String content1 = tips.substring(0, tips.indexOf("在线客服"));
            tvExceptionTips.setText(Html.fromHtml("<font color=" + "#E29100" + ">" + content1 + "</font>"
                    + "<font color=" + "#4A90E2" + ">" + "在线客服" + "</font>"));
        } else {
            tvExceptionTips.setText(tips);
        }
        // Tapping the tip opens the customer-service page in the in-app browser.
        tvExceptionTips.setOnClickListener(v -> BrowserActivity.start(this, "http://t.cn/RjiaCWl", "客服"));
    }




    @OnClick(R.id.tv_info_time)
    public void onClick() {
        Tracker tracker = AppApplication.getPiwikTracker();
        // Types 1 and 2 share one dialog title, and type 5 uses another title in the same dialog.
        // Type 4 shows ExpressNoteDialog instead, and other types do nothing. It reads orderData
        // without a null check.
        switch (orderData.getPickUpType()) {
            case 1:   //当面回收
            case 2:
                tipsTitleTV.setText("当面回收前您需要");
                tipsDialog.show();
                break;
            case 4: //顺丰单号
                if (tracker != null){
                    TrackHelper.track().event("OrderDetail", "Click").name("ExpressNote").with(tracker);
                }
                new ExpressNoteDialog(this, R.style.Dialog).show();
                break;
            case 5: //收货门店
                tipsTitleTV.setText("至门店回收前您需要");
                tipsDialog.show();
                break;
            default:
                break;
        }
    }

    //显示加载提示
    private void setLoadingVisible(boolean visible) {
        // Shows or hides the loading layer when it exists in the layout. bringToFront lifts it
        // above content that was added later.
        View loadingView = findViewById(R.id.loading_layout_id);
        if (loadingView != null) {
            if (visible) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.bringToFront();
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    final void setNoNetworkVisible(boolean visible) {
        // Same pattern as the loading layer, for the no-network layer that holds the retry button.
        View view = findViewById(R.id.no_network_layout_id);
        if (view != null) {
            if (visible) {
                view.setVisibility(View.VISIBLE);
                view.bringToFront();
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Also runs for "updateOrderList" events and after cancel or confirm results. It does the same
     * fetch as loadData, but shows the loading layer first.
     */
    @OnClick(R.id.reloadBtn)
    public void onReloadBtnClicked() {
        //显示加载中布局
        setLoadingVisible(true);
        orderService.getOrderDetailEntity(orderNo).compose(RxUtil.<OrderDetailEntity.DataBean>transformSingleton(this))
                .subscribe(data -> {
                    setLoadingVisible(false);
                    setNoNetworkVisible(false);
                    orderData = data;
                    bindOrderDetail();
                }, throwable -> {
                    setNoNetworkVisible(true);
                    ToastUtils.showThrowableToast(this, throwable);
                });
    }

    /**
     * 进入小能客服
     */
    protected void launchXiaoNengChat() {
        // Sets up the chat start page and item options for the in-app customer-service window
        // before starting the chat.
        ChatParamsBody chat=new ChatParamsBody();
        chat.startPageTitle="联系客服";
        chat.startPageUrl="http://img.meicicdn.com/p/51/050010/h-050010-1.jpg";
        chat.itemparams.appgoodsinfo_type=0;
        chat.itemparams.clicktoshow_type=1;
        chat.itemparams.itemparam="";
        chat.itemparams.clientgoodsinfo_type=0;
        // startChat returns 0 on success; only then is the online-service click tracked, and any
        // other code is only logged.
        int mChatResult = Ntalker.getInstance().startChat(this, AppApplication.getInstance().getKefuSettingId(), "联系客服", null,null, chat);
        if (mChatResult == 0) {
            Tracker tracker = AppApplication.getPiwikTracker();
            if (tracker != null){
                TrackHelper.track().event("click", "onlineService").with(tracker);
            }
            Log.d("FFF","打开聊窗成功");
        } else {
            Log.d("FFF","打开聊窗失败，错误码:" + mChatResult);
        }
    }

    /**
     * Builds the dialogs once for the life of the activity. Their listeners read fields such as
     * orderNo and orderData at click time, so later reloads are reflected without rebuilding.
     */
    private void initDialogs() {
        //提示信息dialog
        View dialogTips = LayoutInflater.from(this).inflate(R.layout.dialog_order_detail_tips, null);
        tipsTitleTV = (TextView) dialogTips.findViewById(R.id.tv_title);
        tipsContentTV = (TextView) dialogTips.findViewById(R.id.tv_content);
        tipsDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(dialogTips))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .create();

        //密码dialog
        View dialogContent = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_express_recover__prompt, null);
        final RecyclerView rvPass = (RecyclerView) dialogContent.findViewById(R.id.rv_pass);
        // products always holds the placeholder at this point, since initViews adds it first. The
        // list height is fixed at 81 dp for one product and 162 dp for more.
        if (!products.isEmpty()) {
            passwordAdapter = new ExpressPasWordAdapter(products);

            rvPass.setLayoutManager(new LinearLayoutManager(this));
            rvPass.setAdapter(passwordAdapter);
            //固定高度
            LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams) rvPass.getLayoutParams();

            if (!products.isEmpty()&&products.size()==1) {
                layoutParams.height= Util.dip2px(this,81);
            } else if(!products.isEmpty()&&products.size()>1){
                layoutParams.height=Util.dip2px(this,162);
            }
            rvPass.setLayoutParams(layoutParams);
        }
        // On dismiss the window returns to adjust-pan with the keyboard hidden, so the soft-input
        // state used while typing passwords does not carry over to the screen.
        passwordDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(dialogContent))
                .setExpanded(false)
                .setCancelable(true)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.save_btn:
                            // The adapter's checkEnable decides whether the entered data is
                            // complete; if it is not, the dialog stays open with a prompt.
                            if (!passwordAdapter.checkEnable()) {
                                ToastUtils.showToast(this, "请填写账号和密码");
                                break;
                            }
                            List<String> remarks = new ArrayList<>();
                            passwordRemark = "";
                            // Pairs products with the adapter's password array by index and adds
                            // "name:password" only for non-empty entries, for example
                            // "iPhone:1234". It relies on that array being at least as long as
                            // products.
                            for (int i = 0; i < products.size(); i++) {
                                ProductEntity product = products.get(i);
                                if (!TextUtils.isEmpty(passwordAdapter.getPassList()[i])) {
                                    product.setPassWord(passwordAdapter.getPassList()[i]);
                                    remarks.add(product.getName() + ":" + product.getPassWord());
                                }
                            }
                            //隐藏软键盘
                            View decorView = getWindow().peekDecorView();
                            // Hides the keyboard before the request, so the loading dialog and
                            // toasts are not covered.
                            if (decorView != null) {
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                                        .hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                            }
                            showLoadingDialog();
                            orderService.addPasswordRemark(new PassWordRemark(orderNo, remarks))
                                    .compose(RxUtil.transformBaseDismiss(this))
                                    .subscribe(response -> {
                                        // Only code "200" closes the dialog. Other codes keep it
                                        // open with the server message, or a fallback when that
                                        // message is null, so the user can retry.
                                        if ("200".equals(response.getCode())) {
                                            ToastUtils.showToast(this, "添加账号密码成功");
                                            dialog.dismiss();
                                        } else {
                                            ToastUtils.showToast(this, response.getMessage() == null ? "服务器异常" : response.getMessage());
                                        }
                                    }, throwable -> ToastUtils.showToast(this,
                                            throwable.getLocalizedMessage() == null ? "服务器异常" : throwable.getLocalizedMessage()));
                            break;
                        case R.id.cancel_tv:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .setOnDismissListener(dialog -> getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN))
                .create();

        //确认处理的dialog
        View dialogCommit = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_sure_commit_checkout_report, null);
        // A bottom sheet for confirming the deal. Its price text is filled by the btn_sure_deal
        // handler just before it is shown.
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(dialogCommit))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.text_ok:
                            showLoadingDialog();
                            // After a successful confirm the page reloads. Other screens are told
                            // through EventBus, and because this activity is registered too, that
                            // post also reaches onEvent here and starts another reload.
                            orderService.confirmDeal(orderNo).compose(RxUtil.transformBase(this))
                                    .subscribe(response -> {
                                        onReloadBtnClicked();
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
                })
                .setOnDismissListener(dialog -> { }).create();

        //询价结果dialog
        View dialogInquiry = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_order_inquiry_info, null);
        inquiryRecycler = (RecyclerView) dialogInquiry.findViewById(R.id.rv_inquiry_info);
        // Starts with no data; the inquiry click handler supplies the list each time before
        // showing the dialog.
        inquiryAdapter = new InquiryInfoAdapter(null);
        inquiryRecycler.setLayoutManager(new LinearLayoutManager(this));
        inquiryRecycler.setAdapter(inquiryAdapter);
        // Turns off nested scrolling so the list scrolls together with the dialog content.
        inquiryRecycler.setNestedScrollingEnabled(false);
        inquiryDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(dialogInquiry))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.iv_close:
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .setOnDismissListener(dialog -> { }).create();
        //取消订单物流回寄提示
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_order_express, null);
        // Asks how a parcel that has already been sent should be handled before cancelling. Each
        // button records a choice and dismisses; the actual work happens in the dismiss listener.
        cancelExpressDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(view))
                .setCancelable(true)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_fg_color)
                .setOnClickListener((dialog, v) -> {
                    switch (v.getId()) {
                        case R.id.tv_cancel:
                            expressChoice = -1;
                            dialog.dismiss();
                            break;
                        case R.id.tv_has_express:
                            expressChoice = 2;
                            dialog.dismiss();
                            break;
                        case R.id.tv_no_express:
                            expressChoice = 1;
                            dialog.dismiss();
                            break;
                        default:
                            break;
                    }
                })
                .setOnDismissListener(dialog -> {
                    // Both choices 1 and 2 open the same cancel screen; the difference shows up
                    // later, in the notice shown in onActivityResult. Dismissing with -1, by the
                    // cancel button, back or an outside tap, does nothing.
                    if (expressChoice != -1) {
                        if (expressChoice == 1) {
                            cancelOrder(orderNo);
                        } else if (expressChoice == 2) {
                            cancelOrder(orderNo);
                        }
                    }
                })
                .create();
    }


    /**
     * 各个页面的返回时的数据更新
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1001 reloads through loadData, which does not show the loading layer the way
        // onReloadBtnClicked does.
        if(requestCode == 1001 && resultCode == RESULT_OK){
            loadData();
        }
        //取消订单回调
        else if (resultCode == RESULT_OK && data != null && 3002 == requestCode) {
            // The cancel screen reports success with the "cancel_order_status" extra. The order
            // list is told to refresh and this page reloads itself.
            boolean isCancelSuccess = data.getBooleanExtra("cancel_order_status", false);
            if (isCancelSuccess) {
                // 更新产品列表
                EventBus.getDefault().post("updateOrderList");
                // 更新订单详情
                onReloadBtnClicked();

                // expressChoice still holds the dialog choice from before the cancel screen
                // opened. Choice 2 gets a notice that the parcel will be refused.
                if (this.expressChoice == 2) {
                    DialogUtils.createTitledDialog(this,"提交成功","您的包裹我们将拒收，请知晓。","我知道了").show();
                }
            } else {
                // On failure "cancel_order_code" selects the message: 1009 and 1010 have their own
                // texts. Any other code, including the default 0, shows a generic failure and the
                // no-network layer.
                int code = data.getIntExtra("cancel_order_code", 0);
                if (code == 1009) {
                    ToastUtils.showErrorToast(this,"用户验证未通过，取消失败！");
                } else if (code == 1010) {
                    ToastUtils.showErrorToast(this,"登录超时！请重新登录");
                } else {
                    ToastUtils.showErrorToast(this,"取消失败！");
                    setNoNetworkVisible(true);
                }
            }
        }
    }
}
