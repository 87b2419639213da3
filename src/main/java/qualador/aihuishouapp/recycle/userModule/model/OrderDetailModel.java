/*
 * Drives the order detail screen. It loads one order, stores it in orderDetail and pushes its
 * fields into observable properties that the screen's data binding reads. Some views on the
 * activity's binding are built or toggled directly. A successful load calls refreshAll, whose
 * update steps each derive one section of the screen from the stored order, and later steps can
 * overwrite the shared pickUpType and cabinetVisible values that earlier steps set. Click handlers
 * open other screens, dialogs or service calls, and most of them read orderDetail without a null
 * check, so a load must have finished first. onActivityResult reloads the order or reports a
 * cancel outcome when those screens return.
 */
package qualador.aihuishouapp.recycle.userModule.model;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.activity.order.AppointSfExpressActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.activity.order.ExpressDeliveryActivity;
import qualador.aihuishouapp.recycle.activity.order.InspectionReportNewActivity;
import qualador.aihuishouapp.recycle.activity.order.OrderCancelActivity;
import qualador.aihuishouapp.recycle.activity.order.ReturnOrderActivity;
import qualador.aihuishouapp.recycle.activity.shop.ShopMapNewActivity;
import qualador.aihuishouapp.recycle.activity.wallet.detail.TransactionDetailActivity;
import qualador.aihuishouapp.recycle.adapter.MyAdapter;
import qualador.aihuishouapp.recycle.adapter.ShopRecyclerViewAdapter;
import qualador.aihuishouapp.recycle.common.AppConfigUtil;
import qualador.aihuishouapp.recycle.common.CommonUtil;
import qualador.aihuishouapp.recycle.common.GrowingIoUtil;
import qualador.aihuishouapp.recycle.common.LatLngTransformUtil;
import qualador.aihuishouapp.recycle.common.PiwikUtil;
import qualador.aihuishouapp.recycle.common.arouter.router.ARouterManage;
import qualador.aihuishouapp.recycle.entity.OperateBean;
import qualador.aihuishouapp.recycle.entity.OrderTracesBean;
import qualador.aihuishouapp.recycle.entity.RegionMtaPointEntity;
import qualador.aihuishouapp.recycle.events.ReportRefreshEvent;
import qualador.aihuishouapp.recycle.homeModule.activity.SelectStoreActivity;
import qualador.aihuishouapp.recycle.homeModule.bean.AppConfigBean;
import qualador.aihuishouapp.recycle.image.GlideLoadImageMananger;
import qualador.aihuishouapp.recycle.service.CommonService;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.BasePopupWindow;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetListActivity;
import qualador.aihuishouapp.recycle.userModule.activity.CabinetMapActivity;
import qualador.aihuishouapp.recycle.userModule.activity.OrderNewDetailActivity;
import qualador.aihuishouapp.recycle.userModule.bean.AmountPartsBean;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinet;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressCabinetInfo;
import qualador.aihuishouapp.recycle.userModule.bean.ExpressItemInfo;
import qualador.aihuishouapp.recycle.userModule.bean.InquiryPropertyName;
import qualador.aihuishouapp.recycle.userModule.bean.OrderDetailInfo;
import qualador.aihuishouapp.recycle.userModule.bean.OrderDetailReportModel;
import qualador.aihuishouapp.recycle.userModule.bean.OrderReturnAddressModel;
import qualador.aihuishouapp.recycle.userModule.bean.SubmitOrderInfoModel;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.TextSpanClick;
import qualador.aihuishouapp.recycle.utils.TimeUtils;
import qualador.aihuishouapp.recycle.utils.ToastUtils;
import qualador.aihuishouapp.recycle.utils.UserUtils;
import qualador.aihuishouapp.recycle.utils.Util;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualador.commonlibrary.utils.BaseUtil;
import com.qualador.commonlibrary.utils.RxPermissionUtil;
import com.qualador.officiallibrary.entity.ProductEntity;
import com.qualador.officiallibrary.entity.ShopEntity;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailModel {


    /**
     * Filled by the application's API component in the constructor rather than assigned here; used
     * for the detail, cabinet-order, urge and confirm-deal calls.
     */
    @Inject
    OrderService orderService;

    /**
     * Injected together with orderService; used for the city point lookup and the nearby cabinet
     * lookup.
     */
    @Inject
    CommonService commonService;

    /**
     * Last loaded order; null until loadOrderDetail gets non-null data. Every update step
     * dereferences it directly, and so do most click handlers.
     */
    OrderDetailInfo orderDetail;
    /**
     * Drawable resource id chosen by updateStatus from the order status; starts as the in-progress
     * icon until an order arrives.
     */
    public ObservableInt statusIcon = new ObservableInt(R.drawable.icon_order_status_going);
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableField<String> statusTips = new ObservableField<>("");
    public ObservableBoolean flowVisible = new ObservableBoolean(false);


    /**
     * Pickup mode read by the layout. updatePickUp copies the order's type only for certain
     * statuses and writes 0 otherwise; updateCabinet and updateReturnAddress can set it again
     * afterwards, so its final value depends on the step order in refreshAll.
     */
    public ObservableInt pickUpType = new ObservableInt(0);
    public ObservableBoolean returnAddressVisible = new ObservableBoolean(false);
    public ObservableField<String> returnReceiver = new ObservableField<>("");
    public ObservableField<String> returnAddress = new ObservableField<>("");

    public ObservableBoolean pickupCodeVisible = new ObservableBoolean(false);
    public ObservableBoolean appointmentVisible = new ObservableBoolean(false);


    public ObservableBoolean traceVisible = new ObservableBoolean(false);
    public ObservableField<String> expressCompany = new ObservableField<>("");
    public ObservableField<String> latestTraceText = new ObservableField<>("");
    public ObservableField<String> latestTraceTime = new ObservableField<>("");

    public ObservableField<String> shopName = new ObservableField<>("");
    public ObservableField<String> addressText = new ObservableField<>("");
    public ObservableField<String> contactText = new ObservableField<>("");
    public ObservableField<String> pickupTime = new ObservableField<>("");
    /**
     * Both labels start with the sender wording; updatePickUp switches them to receiver wording
     * for customer-express orders, and the cabinet receive branch in updateCabinet does the same.
     */
    public ObservableField<String> contactLabel = new ObservableField<>("发货人：");
    public ObservableField<String> addressLabel = new ObservableField<>("发货地址：");

    //mta联系方式
    public ObservableField<String> mtaAddress = new ObservableField<>("");
    /**
     * Address and formatted distance of the first point returned by loadMtaPoint for the order's
     * city.
     */
    public ObservableField<String> mtaDistance = new ObservableField<>("");

    public ObservableBoolean zhuLiVisible = new ObservableBoolean(false);

    public ObservableBoolean qualityDiffVisible = new ObservableBoolean(false);
    public ObservableBoolean reportVisible = new ObservableBoolean(false);

    public ObservableBoolean safeTipsVisible = new ObservableBoolean(true);

    /**
     * Set true in updatePriceDetails when the order reports a repeated IMEI, which also turns the
     * report entry on.
     */
    public ObservableBoolean imeiRepeat = new ObservableBoolean(false);// false-表示不重复

    /**
     * Unused-coupon block, filled by updatePriceDetails from the order's unused coupon; the amount
     * is drawn struck through.
     */
    public ObservableBoolean hasUnusedCoupon = new ObservableBoolean(false);
    public ObservableField<String> unusedCouponTip = new ObservableField<>("");
    public ObservableField<String> unusedCouponName = new ObservableField<>("");
    public ObservableField<String> unusedCouponAmount = new ObservableField<>("");
    /**
     * Quality-difference texts, written only when the order's report model flags a quality
     * difference.
     */
    public ObservableField<String> qualityDiffText = new ObservableField<>("");
    public ObservableField<String> qualityAmountText = new ObservableField<>("");
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> priceValuesText = new ObservableField<>("");
    public ObservableField<String> submitSumAmount = new ObservableField<>("");
    public ObservableField<String> amountText = new ObservableField<>("");
    /**
     * Price line label; updatePriceDetails replaces it with the final-price label for status 65536
     * or when operation 8 is available.
     */
    public ObservableField<String> actionButtonText = new ObservableField<>("预估回收价");
    public ObservableField<String> prepayText = new ObservableField<>("");

    public ObservableBoolean cancelableVisible = new ObservableBoolean(false);
    public ObservableBoolean expressVisible = new ObservableBoolean(false);
    public ObservableBoolean iosVisible = new ObservableBoolean(false);

    /**
     * Holds a View visibility constant rather than a boolean: GONE unless the order carries a
     * price-factor URL, set in updateOrderInfo.
     */
    public ObservableInt priceFactorVisibility = new ObservableInt(View.GONE);


    public ObservableField<String> orderNo = new ObservableField<>("");
    public ObservableField<String> createTime = new ObservableField<>("");
    public ObservableField<String> paymentType = new ObservableField<>("");


    /**
     * Adapter and popup for the More menu; both are rebuilt on every onMoreClick, and the item
     * listener dismisses the popup through this field.
     */
    private MyAdapter moreAdapter;
    private BasePopupWindow morePopupWindow;

    /**
     * operations holds one bean per recognised available-operation code, sorted by weight;
     * moreOperations receives the entries from index 3 onward when there are more than four.
     */
    private List<OperateBean> operations = new ArrayList<>();
    private List<OperateBean> moreOperations = new ArrayList<>();

    /**
     * Owning screen; supplies the binding whose views are changed directly, the loading and
     * error-page switches, and the lifecycle used by the RxUtil transformers.
     */
    OrderNewDetailActivity activity;



    /**
     * Whether the cabinet card shows; written by updatePickUp, updateCabinet and
     * updateReturnAddress in that order during refreshAll.
     */
    public ObservableBoolean cabinetVisible = new ObservableBoolean(false);



    /**
     * Cabinet card state written by updateCabinet. The code label flips between the send-code and
     * open-box labels, and sendCodeVisible is true only in the branch where the send code has
     * expired or the cabinet status is 6.
     */
    public ObservableBoolean sendCodeVisible = new ObservableBoolean(false);
    public ObservableBoolean cabinetTipVisible = new ObservableBoolean(false);
    public ObservableField<String> boxCode = new ObservableField<>("");
    public ObservableField<String> boxCodeLabel = new ObservableField<>("寄件码:");
    public ObservableField<String> sendExpireText = new ObservableField<>("");
    public ObservableField<String> boxTip = new ObservableField<>("");

    /**
     * Address and formatted distance of the nearest cabinet found by loadNearbyCabinets.
     */
    public ObservableField<String> cabinetAddress = new ObservableField<>("");
    public ObservableField<String> cabinetDistance = new ObservableField<>("");

    /**
     * Cabinets with both coordinates, tagged with distance and sorted nearest first after each
     * lookup; the whole list goes to the cabinet map screen.
     */
    List<ExpressCabinet> cabinets = new ArrayList<>();

    /**
     * 退货单的规则
     */
    DialogPlus expressRulesDialog = null;
    /**
     * Fetched again from the rules dialog's content and reconfigured on every showRefundRules
     * call.
     */
    private WebView rulesWebView = null;

    /**
     * Created on first need by showLocationDialog and reused afterwards.
     */
    private AlertDialog locationDialog;

    /**
     * Built on the first inquiry click, with the adapter bound to the inquiry list current at that
     * moment; later clicks reuse the same dialog and adapter.
     */
    private DialogPlus inquiryDialog;
    private RecyclerView inquiryRecyclerView;
    private BaseQuickAdapter<InquiryPropertyName, BaseViewHolder> inquiryAdapter;
    /**
     * Built once in onCancelClick for status 64 and reused.
     */
    private DialogPlus cancelExpressDialog;
    /**
     * Written by the dialog's buttons before they dismiss it, so the dismiss listener can act on
     * the answer, and read again in onActivityResult to decide whether to show the refusal notice.
     * It starts at 0 and keeps its last value between uses.
     */
    int cancelChoice;//1-tv_no_express, 2-tv_has_express, -1-取消

    /**
     * Built on the first confirm tap; confirmCommit dismisses it after a successful call.
     */
    DialogPlus sureCommitDialog;


    /**
     * Both dialogs are created on first use and reused afterwards.
     */
    private DialogPlus returnGoodsDialog;
    private DialogPlus privacyDialog;


    /**
     * Keeps the activity and injects the two services. No request is made here, so the screen has
     * to call loadOrderDetail before the model has anything to show.
     */
    public OrderDetailModel(OrderNewDetailActivity activity) {
        this.activity = activity;
        AppApplication.getInstance().getApiComponent().inject(this);
    }
    /**
     * Fetches the order by number. Non-null data is stored and every section is redrawn through
     * refreshAll. Null data shows the error page. An error shows the error page plus a toast with
     * the throwable's message.
     */
    public void loadOrderDetail(String orderNo) {
        orderService.getOrderDetail(orderNo)
                .compose(RxUtil.transformSingletonChecked(activity))
                .subscribe(orderDetailResponseEntity -> {
                    // The loading indicator is turned off only on this success path.
                    activity.showLoading(false);
                    if (orderDetailResponseEntity.getData() != null) {
                        activity.showErrorPage(false);
                        // The response data is cast to OrderDetailInfo; refreshAll has to follow
                        // this assignment because each update step reads orderDetail.
                        orderDetail = (OrderDetailInfo) orderDetailResponseEntity.getData();
                        refreshAll();
                    } else {
                        // A response without data counts as a failure, and the previous
                        // orderDetail stays in place.
                        activity.showErrorPage(true);
                    }
                }, throwable -> {
                    activity.showErrorPage(true);
                    ToastUtils.showToast(activity, throwable.getMessage());
                });

    }

    /**
     * Asks the service to create a cabinet order and hands the returned info to updateCabinet;
     * null info leaves every cabinet field unchanged, because updateCabinet does nothing for null.
     */
    public void loadExpressCabinet(String orderNo) {
        orderService.createExpressCabinetOrder(orderNo)
                .compose(RxUtil.transformSingletonChecked(activity))
                .subscribe(resp -> updateCabinet((ExpressCabinetInfo) resp.getData()), throwable -> {
                });
    }

    /**
     * Looks up points in the order's city near the user's stored position and shows the first
     * one's address and distance; does nothing before an order is loaded.
     */
    public void loadMtaPoint() {
        if (orderDetail != null) {
            // A city id of 0 falls back to the application's location code, so an order without a
            // city is matched against where the device was located.
            int locCityCode = orderDetail.getCityId();
            if (locCityCode == 0) {
                locCityCode = AppApplication.getInstance().getLocationCode();
            }

            commonService.getRegionMtaPoints(locCityCode, UserUtils.getLatitude(), UserUtils.getLongitude())
                    .compose(RxUtil.transformListChecked(activity))
                    .subscribe(response -> {
                        if (response.getData() != null) {
                            // Only the first returned point is used.
                            RegionMtaPointEntity data = (RegionMtaPointEntity) response.getData().get(0);
                            if (data != null) {
                                // The distance text comes from the shop adapter's formatter, given
                                // the point's coordinates narrowed to floats.
                                String distance = ShopRecyclerViewAdapter.formatDistance(data.getLatitude().floatValue(),
                                        data.getLongitude().floatValue());
                                mtaAddress.set(data.getAddress());
                                mtaDistance.set(distance);
                            }
                        }

                    }, throwable -> {

                    });
        }

    }

    /**
     * Queries cabinets around the user, keeps those with coordinates, tags each with its distance
     * from the user and shows the nearest one. Nothing happens without an order or when the stored
     * position is unknown.
     */
    public void loadNearbyCabinets() {
        if (orderDetail != null) {
            try {
                double curLat = UserUtils.getLatitude();
                double curLng = UserUtils.getLongitude();

                // A latitude or longitude of exactly 0 is taken as no known position, and no
                // request is sent.
                if (curLat != 0 && curLng != 0) {
                    // The stored position goes through bd09ToGcj02 once; the result is both the
                    // query point and the origin for every distance below.
                    LatLng userPos = LatLngTransformUtil.bd09ToGcj02(curLat, curLng);
                    commonService.getExpressCabinets(1, userPos.latitude, userPos.longitude)
                            .compose(RxUtil.transformListChecked(activity))
                            .subscribe(response -> {
                                // The list is cleared only when a response arrives, so the map
                                // screen keeps the previous cabinets until then.
                                cabinets.clear();
                                if (!Util.isEmpty(response.getData())) {
                                    for (ExpressCabinet cabinet : (List<ExpressCabinet>) response.getData()) {
                                        // Cabinets missing either coordinate string are left out
                                        // of both the list and the map.
                                        if (!TextUtils.isEmpty(cabinet.getLatitude()) && !TextUtils.isEmpty(cabinet.getLongitude())) {
                                            // The double distance from DistanceUtil is truncated
                                            // to a long, e.g. 1234.9 becomes 1234, and the card
                                            // text is formatted from that truncated value.
                                            cabinet.setDistance((long) DistanceUtil.getDistance(new LatLng(Double.valueOf(cabinet.getLatitude()),
                                                    Double.valueOf(cabinet.getLongitude())), userPos));
                                            cabinets.add(cabinet);
                                        }
                                    }
                                    // An empty response skips this whole block and leaves the
                                    // address and distance as they were.
                                    if (cabinets.size() > 0) {
                                        // 按距离由近到远排序
                                        Collections.sort(cabinets, (c1, c2) -> Long.valueOf(c1.getDistance()).compareTo(Long.valueOf(c2.getDistance())));
                                        // After the ascending sort, index 0 is the closest
                                        // cabinet.
                                        ExpressCabinet cabinet = cabinets.get(0);
                                        long distance = cabinet.getDistance();
                                        cabinetAddress.set(cabinet.getAddress());
                                        cabinetDistance.set(CommonUtil.formatDistance((double) distance));
                                    } else {
                                        // Only the address is cleared when no cabinet had
                                        // coordinates; the distance text keeps its previous value.
                                        cabinetAddress.set("");
                                    }
                                }

                            }, throwable -> {

                            });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Runs every update step against the current orderDetail. Order matters: updatePickUp sets
     * pickUpType and the cabinet card, and updateReturnAddress then resets both when a return
     * address exists. updateOperations comes last because its IMEI hint reads the return button's
     * visibility and text set during the operations rebuild.
     */
    final void refreshAll() {
        updateStatus();
        updateFlow();
        updateTrace();
        updatePickUp();
        updateReturnAddress();
        updateZhuLi();
        updatePriceDetails();
        updateButtons();

        updateOrderInfo();
        updateOperations();
    }

    /**
     * Copies the status text and tips and picks the icon by exact status code: 65536 gives
     * icon_order_status_succ, 131072 gives icon_order_status_fail, 260 gives
     * icon_order_status_expire, and any other code gives the in-progress icon.
     */
    private void updateStatus() {
        statusText.set(orderDetail.getOrderStatusStr());
        statusTips.set(orderDetail.getOrderTips());
        if (orderDetail.getStatus() == 65536) {
            statusIcon.set(R.drawable.icon_order_status_succ);
        } else if (orderDetail.getStatus() == 131072) {
            statusIcon.set(R.drawable.icon_order_status_fail);
        } else if (orderDetail.getStatus() == 260) {//预约过期
            statusIcon.set(R.drawable.icon_order_status_expire);
        } else {
            statusIcon.set(R.drawable.icon_order_status_going);
        }

    }

    /**
     * Fills the pickup section only for statuses 8, 4, 32, 2 and 131072; any other status writes 0
     * to pickUpType. Each pickup type fills addressText, contactText and pickupTime from different
     * order fields, and a field the chosen branch does not write keeps its earlier value.
     * Afterwards the cabinet card and the appointment entry are decided for every status.
     */
    private void updatePickUp() {
        if (orderDetail.getStatus() == 8 || orderDetail.getStatus() == 4
                || orderDetail.getStatus() == 32
                || orderDetail.getStatus() == 2 ||
                orderDetail.getStatus() == 131072){

            // The raw pickup type is published first; the cabinet step below may replace it.
            pickUpType.set(orderDetail.getPickUpType());
            // Type 4 shows the receiver address with name and phone joined by two spaces.
            if (orderDetail.getPickUpType() == 4) {
                addressText.set(orderDetail.getReceiverAddress());
                contactText.set(orderDetail.getReceiverName() + "  " + orderDetail.getReceiverPhone());
                // A pickup date of 0 or less leaves pickupTime untouched.
                if (orderDetail.getPickupDate() > 0) {
                    pickupTime.set(TimeUtils.formatDateTime(orderDetail.getPickupDate()));
                }

                // Customer-express orders use the receiver labels; all other type-4 orders restore
                // the sender labels, which undoes an earlier switch.
                if (orderDetail.isCustomerExpress()) {
                    addressLabel.set("收货地址：");
                    contactLabel.set("收货人：");
                } else {
                    addressLabel.set("发货地址：");
                    contactLabel.set("发货人：");
                }

            } else if (orderDetail.getPickUpType() == 2) {//地铁

                // Metro line and station names are joined by a single space.
                addressText.set(orderDetail.getMetroLineName() + " " + orderDetail.getMetroSiteName());
                contactText.set(orderDetail.getContactName());
                if (orderDetail.getPickupDate() > 0) {
                    pickupTime.set(TimeUtils.formatDateTime(orderDetail.getPickupDate()));
                }

            } else if (orderDetail.getPickUpType() == 1) {

                addressText.set(orderDetail.getOndoorAddress());
                contactText.set(orderDetail.getReceiverName() + "  " + orderDetail.getReceiverPhone());
                if (orderDetail.getPickupDate() > 0) {
                    pickupTime.set(TimeUtils.formatDateTime(orderDetail.getPickupDate()));
                }

            } else if (orderDetail.getPickUpType() == 5) {//门店自送

                ShopEntity shop = orderDetail.getShop();
                if (shop != null) {
                    shopName.set(shop.getName());
                    addressText.set("门店地址：" + shop.getAddress());
                    if (!TextUtils.isEmpty(shop.getMobile())) {
                        // Only the first comma in the shop's mobile is replaced with the extension
                        // wording, e.g. "1234,56" becomes "1234转分机号56"; an empty mobile leaves
                        // contactText as it was.
                        contactText.set("联系电话：" + shop.getMobile().replaceFirst(",", "转分机号"));
                    }
                }
                // The shop branch prefixes the appointment label, unlike the other types, which
                // show the bare formatted time.
                if (orderDetail.getPickupDate() > 0) {
                    pickupTime.set("预约时间：" + TimeUtils.formatDateTime(orderDetail.getPickupDate()));
                }
            } else if (orderDetail.getPickUpType() == 6) {//mta联系方式
                // Type 6 shows a QR code built from the order's URL at 136dp, converted to pixels,
                // and then loads the nearest city point; without a URL the QR block is hidden and
                // no lookup is made.
                if (!TextUtils.isEmpty(orderDetail.getMtaQrCodeUrl())) {
                    activity.binding.llMtaQrCode.setVisibility(View.VISIBLE);
                    Bitmap bitmap = BaseUtil.createQRCode(orderDetail.getMtaQrCodeUrl(), Util.dip2px(activity, 136.0F));
                    if (bitmap != null) {
                        activity.binding.ivMtaQrCode.setImageBitmap(bitmap);
                    }
                    loadMtaPoint();
                } else {
                    activity.binding.llMtaQrCode.setVisibility(View.GONE);
                }
            }
        } else {
            pickUpType.set(0);
        }


        // 计算快递柜显示逻辑
        if (!needsExpressCabinet()) {
            cabinetVisible.set(false);
        } else {
            // The cabinet card is recomputed from the order's embedded cabinet info only when
            // needsExpressCabinet holds, and this can overwrite the pickUpType published above.
            updateCabinet(orderDetail.getExpressCabinetInfo());
        }

        // Operation code 4096 in the available list turns the appointment entry on; a null list
        // turns it off.
        if (orderDetail.getAvailableOperations() != null && orderDetail.getAvailableOperations().contains(4096)) {
            appointmentVisible.set(true);//预约时间
        } else {
            appointmentVisible.set(false);
        }


    }

    /**
     * 是否需要快递柜
     */
    private boolean needsExpressCabinet() {
        // Holds only for pickup type 4 with express type 2, embedded cabinet info present, and
        // status 131072, 32 or 64; updateCabinet then excludes status 64 from the send-side
        // branch.
        return orderDetail.getPickUpType() == 4
                && orderDetail.getExpressType() == 2
                && orderDetail.getExpressCabinetInfo() != null
                && (orderDetail.getStatus() == 131072
                || orderDetail.getStatus() == 32
                || orderDetail.getStatus() == 64);
    }

    /**
     * Derives the cabinet card from the cabinet status. Status 1 or 6, with an order status other
     * than 64, shows the send side and hides the pickup section. Status 5 or 7 with a receive code
     * shows the open-box side along with the receiver address. Any other status hides the card.
     * Null info changes nothing.
     */
    private void updateCabinet(ExpressCabinetInfo info) {
        if (info != null) {

            // Reset first so that only the expired-or-status-6 branch can show the send-code
            // element.
            sendCodeVisible.set(false);
            int status = info.getStatus();
            // Zeroing pickUpType hides the pickup section while the send-side cabinet card is
            // shown.
            if ((status == 1 || status == 6) && orderDetail.getStatus() != 64) {
                pickUpType.set(0);
                cabinetVisible.set(true);


                // An unexpired code with status 1 shows the code and its deadline; status 6, or
                // status 1 with an expired code, falls to the else branch. Both branches start a
                // nearby-cabinet lookup.
                if (!info.isSendBoxCodeExpired() && status == 1) {
                    cabinetTipVisible.set(true);
                    loadNearbyCabinets();

                    boxCodeLabel.set("寄件码:");
                    if (!TextUtils.isEmpty(info.getSendBoxCode())) {
                        boxCode.set(info.getSendBoxCode());
                    } else {
                        boxCode.set("");
                    }
                    if (!TextUtils.isEmpty(info.getSendBoxCodeExpireTime())) {
                        sendExpireText.set("截止寄出时间：" + info.getSendBoxCodeExpireTime());
                    } else {
                        sendExpireText.set("");
                    }
                    boxTip.set(activity.getString(R.string.express_box_send_tip));

                } else {
                    // Here the code text, deadline and tip keep their previous values, and the
                    // send-code element is shown instead.
                    cabinetTipVisible.set(true);
                    loadNearbyCabinets();

                    boxCodeLabel.set("寄件码:");
                    sendCodeVisible.set(true);
                }

            } else if (!TextUtils.isEmpty(info.getReceiveBoxCode()) && (status == 5 || status == 7)) {

                // The receive side hides the send tip and shows the open-box code with its own tip
                // text.
                cabinetVisible.set(true);
                cabinetTipVisible.set(false);

                boxCodeLabel.set("开箱码:");
                boxCode.set(info.getReceiveBoxCode());
                boxTip.set(activity.getString(R.string.express_box_receive_tip));

                // The order's pickup type is restored so the receiver address and contact show
                // beside the open-box code, with receiver labels.
                pickUpType.set(orderDetail.getPickUpType());
                addressText.set(orderDetail.getReceiverAddress());
                contactText.set(orderDetail.getReceiverName() + "  " + orderDetail.getReceiverPhone());

                addressLabel.set("收货地址：");
                contactLabel.set("收货人：");
            } else {
                cabinetVisible.set(false);
            }
        }

    }

    /**
     * When the order has a return address, shows it and hides both the pickup section and the
     * cabinet card. This override only works because refreshAll calls it after updatePickUp.
     */
    private void updateReturnAddress() {
        OrderReturnAddressModel orderReturnAddressModel = orderDetail.getOrderReturnAddress();
        if (orderReturnAddressModel != null) {
            returnAddressVisible.set(true);
            returnAddress.set(orderReturnAddressModel.getAddress());
            // Receiver name and phone are joined by three spaces.
            returnReceiver.set(orderReturnAddressModel.getReceiveName() + "   " + orderReturnAddressModel.getReceivePhone());

            pickUpType.set(0);
            cabinetVisible.set(false);
        } else {
            returnAddressVisible.set(false);
        }
    }

    /**
     * Rebuilds the progress strip: removes the old step views, sorts the flow list in place by its
     * order field, and inflates one equally weighted step per entry. Done steps get the finish
     * icon and dark text. The first not-done step gets the attention dot, and the steps after it
     * get the default dot and grey text. An empty or null list hides the strip.
     */
    private void updateFlow() {
        activity.binding.llOrderFlow.removeAllViews();

        if (!Util.isEmpty(orderDetail.getOrderFlowList())) {
            flowVisible.set(true);
            // Sorting works on the order's own list, so the stored order keeps the sorted
            // sequence.
            Collections.sort(orderDetail.getOrderFlowList(), (o1, o2) -> o1.getOrder() > o2.getOrder() ? 1 : -1);
            for (int i = 0; i < orderDetail.getOrderFlowList().size(); i++) {
                //加载布局
                View view = LayoutInflater.from(activity).inflate(R.layout.activity_new_order_flow_item, null);
                View vLeft = view.findViewById(R.id.line_left);
                View vRight = view.findViewById(R.id.line_right);
                TextView textView = (TextView) view.findViewById(R.id.tv_content);
                // The first step hides its left connector and the last step hides its right one; a
                // single step hides only the left one because the branches exclude each other.
                if (i == 0) {
                    vLeft.setVisibility(View.INVISIBLE);
                } else if (i == orderDetail.getOrderFlowList().size() - 1) {
                    vRight.setVisibility(View.INVISIBLE);
                }
                if (orderDetail.getOrderFlowList().get(i).isHasDone()) {
                    Drawable icNewOrderFinish = ContextCompat.getDrawable(activity, R.drawable.icon_new_order_finish);//已完成
                    icNewOrderFinish.setBounds(0, 0, Util.dip2px(activity, 12.0F), Util.dip2px(activity, 12.0F));
                    textView.setCompoundDrawables(null, icNewOrderFinish, null, null);
                    textView.setTextColor(Color.parseColor("#333333"));

                } else {

                    // A pending step is the current one when it is first or follows a done step,
                    // e.g. with [done, done, pending, pending], index 2 gets the attention dot and
                    // index 3 the default dot.
                    if (i == 0 || (i - 1 >= 0 && orderDetail.getOrderFlowList().get(i - 1).isHasDone())) {
                        Drawable dotAttention = ContextCompat.getDrawable(activity, R.drawable.activity_new_order_detail_dot_attention);
                        dotAttention.setBounds(0, 0, Util.dip2px(activity, 12.0F), Util.dip2px(activity, 12.0F));
                        textView.setCompoundDrawables(null, dotAttention, null, null);

                        // The current step's right connector turns grey unless it is the first or
                        // the last step.
                        if (i < orderDetail.getOrderFlowList().size() - 1 && i != 0) {
                            vRight.setBackgroundColor(Color.parseColor("#cccccc"));
                        }
                    } else {
                        Drawable dotDefault = ContextCompat.getDrawable(activity, R.drawable.activity_new_order_detail_dot_default);//未到达
                        dotDefault.setBounds(0, 0, Util.dip2px(activity, 12.0F), Util.dip2px(activity, 12.0F));
                        textView.setCompoundDrawables(null, dotDefault, null, null);
                        textView.setTextColor(Color.parseColor("#999999"));
                        // In this branch i is at least 1; the check leaves index 1's left
                        // connector uncoloured, while index 3, for example, greys both its
                        // connectors.
                        if (i - 1 != 0) {
                            vLeft.setBackgroundColor(Color.parseColor("#cccccc"));
                        }

                        vRight.setBackgroundColor(Color.parseColor("#cccccc"));

                    }


                }
                textView.setText(orderDetail.getOrderFlowList().get(i).getOperation());
                //添加进父布局
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Weight 1 for every step with wrap-content width shares the strip's leftover
                // width equally among the steps.
                param.weight = 1;
                activity.binding.llOrderFlow.addView(view, param);
            }

        } else {
            flowVisible.set(false);
        }
    }

    /**
     * Shows the first trace entry's text and formatted time, but only when the order enables the
     * express component. When the component is off it returns early and also skips the company
     * name. A null list, an empty list or a null first entry hides the trace.
     */
    private void updateTrace() {
        if (!orderDetail.isShowExpressComponent()) {
            traceVisible.set(false);
            return;
        }


        if (orderDetail.getOrderTraces() != null && orderDetail.getOrderTraces().size() > 0) {
            OrderTracesBean trace = orderDetail.getOrderTraces().get(0);
            if (trace != null) {
                traceVisible.set(true);
                latestTraceText.set(trace.getOperation());
                latestTraceTime.set(TimeUtils.formatDateTime(trace.getOperateDate()));
            } else {
                traceVisible.set(false);
            }
        } else {
            traceVisible.set(false);
        }

        // The company name is written only when non-empty, so an order without one keeps the
        // previous name.
        ExpressItemInfo expressItemInfo = orderDetail.getExpressInfo();
        if (orderDetail.getExpressInfo() != null && !TextUtils.isEmpty(expressItemInfo.getCompanyName())) {
            expressCompany.set(expressItemInfo.getCompanyName());
        }
    }

    /**
     * Fills the product, prices, amount breakdown, coupon, prepay and safe-tips state. The quality
     * block, report entry and final-price label are only turned on here, and safe tips only turned
     * off, so each depends on its starting value or an earlier load.
     */
    private void updatePriceDetails() {
        OrderDetailReportModel orderDetailReportModel = orderDetail.getOrderReportModel();
        if (orderDetailReportModel != null && orderDetailReportModel.isQualityDifference()) {
            qualityDiffVisible.set(true);
            // Both texts use the order's own product name and amount, not the submitted info.
            qualityDiffText.set("质检差异:" + orderDetail.getProductName());
            qualityAmountText.set("质检回收价:¥" + orderDetail.getAmount());
        }

        // Image and name come from the submitted info when present, and otherwise from the order.
        SubmitOrderInfoModel submitInfo = orderDetail.getSubmitOrderInfoModel();
        if (submitInfo != null) {
            GlideLoadImageMananger.getInstance().loadImage(activity.binding.ivProduct, submitInfo.getProductImg());
            productName.set(submitInfo.getProductName());
        } else {
            GlideLoadImageMananger.getInstance().loadImage(activity.binding.ivProduct, orderDetail.getProductImgUrl());
            productName.set(orderDetail.getProductName());
        }

        // The submitted amount is drawn with a strike-through, so it reads as the superseded
        // figure next to amountText.
        submitSumAmount.set("¥ " + orderDetail.getSubmitSumAmount());
        activity.binding.tvSubmitSumAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        activity.binding.tvSubmitSumAmount.getPaint().setAntiAlias(true);
        // Joins the price values with the ideographic comma and trims the trailing one, e.g. [A,
        // B] gives "A、B"; a null or empty list gives an empty string.
        StringBuffer sb = new StringBuffer();
        if (orderDetail.getPriceValues() != null) {
            for (int i = 0; i < orderDetail.getPriceValues().size(); i++) {
                sb.append(orderDetail.getPriceValues().get(i) + "、");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        priceValuesText.set(sb.toString());
        amountText.set("¥ " + orderDetail.getAmount());

        if (orderDetail.getStatus() == 65536) {
            actionButtonText.set("回收价");
        }

        // Operation 8 also sets the final-price label and turns the report entry on.
        if (orderDetail.getAvailableOperations() != null && orderDetail.getAvailableOperations().contains(8)) {
            actionButtonText.set("回收价");
            reportVisible.set(true);
        }

        if (orderDetail.isImeiRepeat()) {
            imeiRepeat.set(true);
            reportVisible.set(true);
        }

        // Amount-part rows are removed and inflated again on every refresh. Code "1000" shows its
        // amount unsigned, and every other part is signed: 50 gives "+¥ 50", -20 gives "-¥ 20",
        // and 0 gives "-¥ 0" because only positive amounts get the plus.
        activity.binding.llAmountParts.removeAllViews();
        for (AmountPartsBean partsBean : orderDetail.getAmountParts()) {
            View partView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.item_payamount_part, null);
            ((TextView) partView.findViewById(R.id.tv_part_name)).setText(partsBean.getDisplayName());
            TextView tvPartPrice = (TextView) partView.findViewById(R.id.tv_part_price);


            if ("1000".equals(partsBean.getCode())) {
                tvPartPrice.setText("¥ " + partsBean.getAmount());
            } else {
                tvPartPrice.setText((partsBean.getAmount() > 0 ? "+" : "-") + "¥ " + Math.abs(partsBean.getAmount()));
            }
            activity.binding.llAmountParts.addView(partView);
        }

        // A coupon the order did not apply is shown struck through, with the tip text or an empty
        // string.
        AmountPartsBean uncheckedCoupon = orderDetail.getUnusedCoupon();
        if (uncheckedCoupon != null) {
            hasUnusedCoupon.set(true);
            unusedCouponName.set(uncheckedCoupon.getDisplayName());
            unusedCouponAmount.set("¥ " + uncheckedCoupon.getAmount());

            activity.binding.tvUnusedCouponAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            activity.binding.tvUnusedCouponAmount.getPaint().setAntiAlias(true);
            if (!TextUtils.isEmpty(orderDetail.getUnusedCouponTip())) {
                unusedCouponTip.set(orderDetail.getUnusedCouponTip());
            } else {
                unusedCouponTip.set("");
            }
        } else {
            hasUnusedCoupon.set(false);
        }
        // With a prepay, the remainder is amount minus prepay: amount 1000 and prepay 300 show 700
        // still payable, while amount 200 and prepay 300 show a deduction of 100, printed as a
        // positive number.
        if (orderDetail.getPrepayAmount() > 0) {
            int amountLeft = orderDetail.getAmount() - orderDetail.getPrepayAmount();
            if (amountLeft >= 0) {
                prepayText.set("(芝麻信用预付款: ¥ " + orderDetail.getPrepayAmount() + ",  剩余应付: ¥ " + amountLeft + ")");
            } else if (amountLeft < 0) {

                prepayText.set("(芝麻信用预付款: ¥ " + orderDetail.getPrepayAmount() + ",  扣除预付款: ¥ " + Math.abs(amountLeft) + ")");

            }

        }

        // Safe tips are hidden when the app config or its text is missing; onSafeTipsClick repeats
        // the same check.
        AppConfigBean appConfig = AppConfigUtil.getAppConfig();
        if (appConfig == null || TextUtils.isEmpty(appConfig.getSafeTips())) {
            safeTipsVisible.set(false);
        }

    }

    /**
     * Chooses the cash-back banner text and its click target from the status, source type and
     * amount. Below 65536 with source 0, a prompt links to the share page. At 65536, a credited
     * amount links to transaction details (source 0 or 42), and source 42 without an amount shows
     * the invite text when the shop flag is on. Every other combination hides the banner.
     */
    private void updateZhuLi() {
        if (orderDetail.isZhuLiPartIn()) {
            if (orderDetail.getStatus() < 65536 && orderDetail.getSourceType() == 0) {
                zhuLiVisible.set(true);
                String content = "请尽快成交获得额外助力金";
                activity.binding.tvZhuLiContent.setText(content);
                activity.binding.llZhuLi.setOnClickListener(v -> {
                    BrowserActivity.start(activity, orderDetail.getZhuLiShareUrl(), "分享加价");
                });
            } else if (orderDetail.getStatus() == 65536) {
                zhuLiVisible.set(true);
                if (orderDetail.getSourceType() == 0 && orderDetail.getZhuLiAmount() > 0) {
                    // The amount is wrapped in HTML so Html.fromHtml renders it larger and
                    // coloured inside the sentence.
                    String content = "返现<font color='#FFEE7C'><big>" + orderDetail.getZhuLiAmount() + "</big>元</font>已存入您的账户";
                    activity.binding.tvZhuLiContent.setText(Html.fromHtml(content));
                    activity.binding.llZhuLi.setOnClickListener(v -> {
                        activity.startActivity(new Intent(activity, TransactionDetailActivity.class));
                    });
                } else if (orderDetail.getSourceType() == 42) {
                    if (orderDetail.getZhuLiAmount() > 0) {
                        String content = "返现<font color='#FFEE7C'><big>" + orderDetail.getZhuLiAmount() + "</big>元</font>已存入您的账户";
                        activity.binding.tvZhuLiContent.setText(Html.fromHtml(content));
                        activity.binding.llZhuLi.setOnClickListener(v -> {
                            activity.startActivity(new Intent(activity, TransactionDetailActivity.class));
                        });
                    } else {
                        // With source 42 and no credited amount, the invite banner depends on the
                        // shop's assistance flag; with the flag off, the banner is hidden.
                        if (orderDetail.isFriendAssistanceShopIsOn()) {
                            String content = "邀请好友来加价，最高多拿800元";
                            activity.binding.tvZhuLiContent.setText(content);
                            activity.binding.llZhuLi.setOnClickListener(v -> {
                                BrowserActivity.start(activity, orderDetail.getZhuLiShareUrl(), "分享加价");
                            });
                        } else {
                            zhuLiVisible.set(false);
                        }
                    }
                } else {
                    zhuLiVisible.set(false);
                }
            } else {
                zhuLiVisible.set(false);
            }
        } else {
            zhuLiVisible.set(false);
        }
    }

    private void updateButtons() {
        // The express entry is shown for pickup types 4 and 6; this method never sets it back to
        // false.
        if (orderDetail.getPickUpType() == 4 || orderDetail.getPickUpType() == 6) {
            expressVisible.set(true);
        }
        if (orderDetail.isIosEquipment()) {
            iosVisible.set(true);
        } else {
            iosVisible.set(false);
        }
        // Cancellation is shown for statuses 8, 32, 4 and 2 and hidden for all others.
        if (orderDetail.getStatus() == 8 || orderDetail.getStatus() == 32
                || orderDetail.getStatus() == 4 || orderDetail.getStatus() == 2) {

            cancelableVisible.set(true);
        } else {
            cancelableVisible.set(false);
        }

    }

    public void updateOrderInfo() {
        // Visibility is stored as GONE or VISIBLE directly from whether the price-factor URL is
        // empty.
        priceFactorVisibility.set(TextUtils.isEmpty(orderDetail.getShowPriceFactorUrl()) ? View.GONE : View.VISIBLE);
        orderNo.set(orderDetail.getOrderNo());
        createTime.set(TimeUtils.formatDateTime(orderDetail.getCreateDate()));
        paymentType.set(orderDetail.getPaymentTypeStr());
    }

    /**
     * Ignores rapid repeated taps, then requests fine location; if granted it opens the cabinet
     * list, otherwise it shows the permission dialog.
     */
    public void onLocationClick(View view) {
        if (!CommonUtil.isFastClick()) {
            RxPermissionUtil.getRxPermissions(activity).request("android.permission.ACCESS_FINE_LOCATION")
                    .subscribe(granted -> {
                        if (granted) {
                            CabinetListActivity.start(activity);
                        } else {
                            showLocationDialog();
                        }
                    });
        }
    }

    /**
     * Creates the dialog once. It is shown only while the activity is not finishing and the dialog
     * is not already on screen, and VdsAgent is notified of each show.
     */
    final void showLocationDialog() {
        if (locationDialog == null) {
            locationDialog = DialogUtils.createLocationPermissionDialog(activity);
        }

        if (!activity.isFinishing() && !locationDialog.isShowing()) {
            locationDialog.show();
            VdsAgent.showDialog((Dialog) locationDialog);
        }
    }

    /**
     * Passes the sorted cabinet list with index 0, the nearest entry after loadNearbyCabinets.
     */
    public void onCabinetMapClick(View view) {
        CabinetMapActivity.start(activity, cabinets, 0);
    }

    /**
     * Skips status 131072; otherwise requests the cabinet info again, and the result redraws the
     * card through updateCabinet. Needs a loaded order.
     */
    public void reloadExpressCabinet() {
        if (orderDetail.getStatus() != 131072) {
            loadExpressCabinet(orderDetail.getOrderNo());
        }
    }

    /**
     * Does nothing when the order has no inquiry properties; otherwise it logs the tap and shows
     * the bottom sheet of property names and values.
     */
    public void onInquiryClick(View view) {
        if (!Util.isEmpty(orderDetail.getInquiryPropertyValueNames())) {
            PiwikUtil.trackEvent("basicInfo", "click_matter", "android/orderdetails");
            if (inquiryDialog == null) {
                View dialogView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.dialog_order_inquiry_info, null);
                inquiryRecyclerView = (RecyclerView) dialogView.findViewById(R.id.rv_inquiry_info);
                // Each row binds a property name and its value into the item layout.
                inquiryAdapter = new BaseQuickAdapter<InquiryPropertyName, BaseViewHolder>(R.layout.item_inquiry_info_layout, orderDetail.getInquiryPropertyValueNames()) {

                    @Override
                    protected void convert(BaseViewHolder holder, InquiryPropertyName item) {
                        bindInquiryItem(holder, item);
                    }

                    protected void bindInquiryItem(BaseViewHolder helper, InquiryPropertyName item) {
                        helper.setText(R.id.tv_name, item.getPropertyName())
                                .setText(R.id.tv_value, item.getPropertyValue());
                    }
                };
                inquiryRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                inquiryRecyclerView.setAdapter(inquiryAdapter);
                inquiryRecyclerView.setNestedScrollingEnabled(false);

                // The bottom sheet is cancelable, full width and wrap-content height, and only the
                // close icon's id dismisses it from the click listener.
                inquiryDialog = DialogPlus.newDialog(activity)
                        .setContentHolder(new ViewHolder(dialogView))
                        .setCancelable(true)
                        .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setGravity(Gravity.BOTTOM)
                        .setContentBackgroundResource(R.color.transparent)
                        .setOverlayBackgroundResource(R.color.mask_fg_color)
                        .setOnClickListener((dialog, clickedView) -> {
                            switch (clickedView.getId()) {
                                case R.id.iv_close:
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }).create();
            }

            inquiryDialog.show();
        }
    }

    /**
     * Copies the number held in the orderNo observable as plain text; the success toast shows only
     * when a clipboard service is returned.
     */
    public void onCopyClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", orderNo.get());
        if (clipboard != null) {

            clipboard.setPrimaryClip(clip);

            ToastUtils.showToast(activity, "复制成功");
        }
    }

    /**
     * Hides every child of the operations bar, then rebuilds the operation list and shows only the
     * buttons it needs. The bar itself is visible only when at least one operation exists. The
     * IMEI hint runs last because it reads the return button's state set here.
     */
    private void updateOperations() {
        for (int i = 0; i < activity.binding.llOperations.getChildCount(); i++) {
            activity.binding.llOperations.getChildAt(i).setVisibility(View.GONE);
        }
        buildOperations();
        updateOperationButtons();
        if (operations.size() > 0) {
            activity.binding.llOperations.setVisibility(View.VISIBLE);
        } else {
            activity.binding.llOperations.setVisibility(View.GONE);
        }
        updateImeiHint();
    }

    /**
     * Maps each recognised available-operation code to an OperateBean with its button label and
     * skips unknown codes; a duplicated code yields a duplicated bean. The list is then sorted by
     * weight.
     */
    private void buildOperations() {
        operations.clear();
        if (!Util.isEmpty(orderDetail.getAvailableOperations())) {
            for (int i : orderDetail.getAvailableOperations()) {
                switch (i) {
                    case 4:
                        operations.add(new OperateBean(1, 4, "立即发货"));
                        break;
                    case 1:
                        operations.add(new OperateBean(8, 1, "取消订单"));
                        break;
                    case 16384:
                        operations.add(new OperateBean(7, 16384, "隐私报告"));
                        break;
                    case 8:
                        operations.add(new OperateBean(6, 8, "质检报告"));
                        break;
                    case 8192:
                        operations.add(new OperateBean(9, 8192, "重新询价"));
                        break;
                    case 256:
                        operations.add(new OperateBean(4, 256, "查看物流"));
                        break;
                    case 32:
                        operations.add(new OperateBean(2, 32, "确认成交"));
                        break;
                    case 16:
                        // Code 16 also sets the return button's own text: the plain return label
                        // for a repeated IMEI, the apply-for-return label otherwise.
                        if (orderDetail.isImeiRepeat()) {
                            operations.add(new OperateBean(3, 16, "退货"));
                            activity.binding.tvReturn.setText("退货");
                        } else {
                            operations.add(new OperateBean(3, 16, "申请退货"));
                            activity.binding.tvReturn.setText("申请退货");
                        }
                        break;
                    case 128://催单
                    {
                        operations.add(new OperateBean(5, 128, "我要催单"));
                        break;
                    }
                    case 512:
                        operations.add(new OperateBean(5, 512, "已催单"));
                        break;
                    default:
                        break;

                }
            }
        }

        //按照weight由低到高排序
        Collections.sort(operations, new Comparator<OperateBean>() {
            @Override
            public int compare(OperateBean o1, OperateBean o2) {
                return compareByWeight(o1, o2);
            }

            public int compareByWeight(OperateBean o1, OperateBean o2) {
                int w1 = o1.getWeight();
                int w2 = o2.getWeight();
                // Ascending weight; Collections.sort is stable, so beans with equal weight keep
                // the order of the server's list.
                return w1 < w2 ? -1 : (w1 == w2 ? 0 : 1);
            }
        });
    }

    /**
     * With four or fewer operations, each one gets its own button. With more, the first three keep
     * buttons, the rest go to moreOperations and the More button shows, e.g. six operations give
     * three buttons plus a menu of three. Codes 128 and 512 share the urge button.
     */
    private void updateOperationButtons() {
        int size = operations.size();
        if (size > 4) {
            activity.binding.tvMore.setVisibility(View.VISIBLE);
        }
        // Cleared on every refresh so the menu holds only the current order's overflow.
        moreOperations.clear();
        for (int i = 0; i < size; i++) {
            if (size > 4 && i > 2) {
                moreOperations.add(operations.get(i));
            } else {
                switch (operations.get(i).getStatus()) {
                    case 1:
                        activity.binding.tvCancelOrder.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        activity.binding.tvQcReport.setVisibility(View.VISIBLE);
                        break;
                    case 256:
                        activity.binding.tvViewTrace.setVisibility(View.VISIBLE);
                        break;
                    case 128:
                        activity.binding.tvUrge.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        activity.binding.tvPickNow.setVisibility(View.VISIBLE);
                        break;
                    case 32:
                        activity.binding.tvSureCommit.setVisibility(View.VISIBLE);
                        break;
                    case 8192:
                        activity.binding.tvReprice.setVisibility(View.VISIBLE);
                        break;
                    case 16:
                        activity.binding.tvReturn.setVisibility(View.VISIBLE);
                        break;
                    case 16384:
                        activity.binding.tvPrivateReport.setVisibility(View.VISIBLE);
                        break;
                    // Code 512 reuses the urge button with the urged label, and onUrgeClick
                    // branches on that text.
                    case 512://已催单
                        activity.binding.tvUrge.setVisibility(View.VISIBLE);
                        activity.binding.tvUrge.setText("已催单");
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * Any status except 64 goes straight to the cancel screen. Status 64 first asks in a bottom
     * sheet whether the parcel has been sent. Either answer opens the cancel screen once the sheet
     * closes, and the answer is kept for onActivityResult.
     */
    public void onCancelClick(View v) {
        if (orderDetail.getStatus() != 64) {
            startCancelOrder();
        } else {

            if (cancelExpressDialog == null) {
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_order_express, null);
                // A back press or outside tap sets the choice to -1 through the cancel listener,
                // so the dismiss listener opens nothing.
                cancelExpressDialog = DialogPlus.newDialog(activity)
                        .setContentHolder(new ViewHolder(dialogView))
                        .setCancelable(true)
                        .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setGravity(Gravity.BOTTOM)
                        .setOnCancelListener((OnCancelListener) dialog -> cancelChoice = -1)
                        .setContentBackgroundResource(R.color.transparent)
                        .setOverlayBackgroundResource(R.color.mask_fg_color)
                        .setOnClickListener((dialog, view) -> {
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    cancelChoice = -1;
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_has_express:
                                    cancelChoice = 2;
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_no_express:
                                    cancelChoice = 1;
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        })
                        .setOnDismissListener((OnDismissListener) dialog -> {
                            // The cancel screen opens only after the sheet has closed, and only
                            // for choice 1 or 2.
                            if (cancelChoice == 1) {
                                startCancelOrder();
                            } else if (cancelChoice == 2) {
                                startCancelOrder();
                            }
                        })
                        .create();
            }
            cancelExpressDialog.show();
        }

    }

    /**
     * Request code 3002 is the one onActivityResult matches to read the cancel outcome.
     */
    final void startCancelOrder() {
        OrderCancelActivity.start(activity, orderDetail.getOrderNo(), 3002);
    }

    /**
     * Opens the tracking page only when the order has a tracking URL.
     */
    public void onLogisticsClick(View v) {
        if (!TextUtils.isEmpty(orderDetail.getLogisticsTrackingUrl())) {
            BrowserActivity.start(activity, orderDetail.getLogisticsTrackingUrl(), "物流详情");
        }
    }

    /**
     * The button text selects the path. When it already reads the urged label, only a toast
     * appears, chosen by status 128 or by 4096/256; other statuses show nothing. Otherwise a
     * request is sent behind a loading dialog that closes when the call ends either way.
     */
    public void onUrgeClick(View v) {
        if (activity.binding.tvUrge.getText().toString().equals("已催单")) {
            if (orderDetail.getStatus() == 128) {
                ToastUtils.showToast(activity, "已收到催单提醒\n正火速验货中");
            } else if (orderDetail.getStatus() == 4096 || orderDetail.getStatus() == 256) {
                ToastUtils.showToast(activity, "已收到催单提醒\n待物流发货");
            }

        } else {
            activity.showLoadingDialog();
            orderService.createOrderPrompt(orderDetail.getOrderNo())
                    .compose(RxUtil.transformBaseDismiss(activity))
                    .doAfterTerminate(() -> activity.dismissLoadingDialog())
                    .subscribe(response -> {
                        // Codes 1035 and 1036 mark the button as urged and show a dialog with the
                        // server message as the expected time. 1037 and 1038 show the same texts
                        // with a different button and leave the button text as it was. Any other
                        // code becomes a toast.
                        if ("1035".equals(response.getCode())) {
                            activity.binding.tvUrge.setText("已催单");
                            DialogUtils.createSimpleDialog((Context) activity,
                                    "<span>您的催单请求已火速发送给质检小哥，预计在<font color=\"#fc6232\">"
                                            + response.getMessage()
                                            + "</font>前验货完成，感谢您的理解与支持。</span>",
                                    "我知道了").show();
                        } else if ("1036".equals(response.getCode())) {
                            activity.binding.tvUrge.setText("已催单");
                            DialogUtils.createSimpleDialog((Context) activity,
                                    "<span>您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在<font color=\"#fc6232\">"
                                            + response.getMessage()
                                            + "</font>前完成退货，感谢您的理解与支持。</span>",
                                    "我知道了").show();
                        } else if ("1037".equals(response.getCode())) {
                            DialogUtils.createSimpleDialog((Context) activity,
                                    "<span>您的催单请求已火速发送给质检小哥，预计在<font color=\"#fc6232\">"
                                            + response.getMessage()
                                            + "</font>前验货完成，感谢您的理解与支持。</span>",
                                    "确定").show();
                        } else if ("1038".equals(response.getCode())) {
                            DialogUtils.createSimpleDialog((Context) activity,
                                    "<span>您的宝贝正在等待退货，会搭乘物流专车给您发货。预计在<font color=\"#fc6232\">"
                                            + response.getMessage()
                                            + "</font>前完成退货，感谢您的理解与支持。</span>",
                                    "确定").show();
                        } else {
                            ToastUtils.showToast(activity, response.getMessage());
                        }
                    }, throwable -> ToastUtils.showThrowableToast(activity, throwable));
        }

    }

    /**
     * A repeated IMEI opens the return screen directly; otherwise a notice dialog, built once,
     * comes first and its main button opens the return screen. Both paths pass the number from the
     * orderNo observable.
     */
    public void onReturnClick(View v) {

        if (orderDetail != null) {
            if (orderDetail.isImeiRepeat()) {
                ReturnOrderActivity.start(activity, true, orderNo.get());

            } else {
                if (returnGoodsDialog == null) {
                    returnGoodsDialog = DialogUtils.createOrderDetailDialog(activity, "return_goods", (dialog, view) -> {
                        switch (view.getId()) {
                            case R.id.button:
                                ReturnOrderActivity.start(activity, true, orderNo.get());
                                dialog.dismiss();
                                break;
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    });

                }
                returnGoodsDialog.show();
            }
        }

    }

    /**
     * The dialog is built once, but its price text is refreshed from the current amount on every
     * tap.
     */
    public void onSureCommitClick(View v) {

        if (sureCommitDialog == null) {
            sureCommitDialog = DialogUtils.createOrderDetailDialog(activity, "sure_commit", (dialog, view) -> {
                switch (view.getId()) {
                    case R.id.button:
                        confirmCommit();
                        break;
                    case R.id.iv_close:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            });
        }

        // The price view is looked up in the dialog's content each time because the amount can
        // change after a reload.
        TextView tvPrice = (TextView) sureCommitDialog.getHolderView().findViewById(R.id.tv_price);
        tvPrice.setText("" + orderDetail.getAmount());
        sureCommitDialog.show();

    }

    /**
     * Confirms the deal and, on success, reloads the screen, posts a plain string for the order
     * list plus a ReportRefreshEvent for this order, and closes the dialog. On failure the dialog
     * stays open, and the toast shows the localized message or the server-error text when that is
     * null.
     */
    private void confirmCommit() {
        activity.showLoadingDialog();
        orderService.confirmDeal(orderDetail.getOrderNo())
                .compose(RxUtil.transformBase(activity))
                .doAfterTerminate(() -> activity.dismissLoadingDialog())
                .subscribe(response -> {
                    activity.onReloadBtnClicked();
                    EventBus.getDefault().post("updateOrderList");
                    EventBus.getDefault().post(new ReportRefreshEvent(orderDetail.getOrderNo()));
                    sureCommitDialog.dismiss();
                }, throwable -> ToastUtils.showErrorToast(activity,
                        throwable.getLocalizedMessage() == null ? "服务器异常" : throwable.getLocalizedMessage()));


    }

    /**
     * Hides the IMEI hint, then shows it above the return button only when that button is not GONE
     * and the IMEI is repeated. The hint is aligned to the parent's bottom right, so its right
     * margin grows by 84dp for each position of the return operation in the sorted list.
     */
    public void updateImeiHint() {
        activity.binding.llImeiHint.setVisibility(View.GONE);
        if (activity.binding.tvReturn.getVisibility() != View.GONE && orderDetail.isImeiRepeat()) {
            activity.binding.llImeiHint.setVisibility(View.VISIBLE);

            // If no operation has code 16, the index stays 0 and the hint sits at the base offset.
            int deviationnums = 0;
            for (int j = 0; j < operations.size(); j++) {
                if (operations.get(j).getStatus() == 16) {
                    deviationnums = j;
                    break;
                }
            }

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(activity.binding.llImeiHint.getLayoutParams());
            int marginTop = Util.dip2px(activity, 14.0F);
            // The value named marginLeft is passed as the right margin: index 2 gives 84dp × 2 +
            // 14dp, each converted to pixels, i.e. 182dp; the left margin is 14dp and the bottom
            // margin is 54dp.
            int marginLeft = Util.dip2px(activity, 84.0F) * deviationnums + marginTop;

            lp.setMargins(marginTop, 0, marginLeft, Util.dip2px(activity, 54.0F));
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            activity.binding.llImeiHint.setLayoutParams(lp);

            // The whole rules label is one clickable span that opens the refund rules dialog.
            SpannableStringBuilder span = new SpannableStringBuilder("查看规则");
            span.setSpan(new TextSpanClick(v -> showRefundRules(), true), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView tvExpressHint = activity.binding.tvExpressHint;

            tvExpressHint.setText("");
            tvExpressHint.append("来回运费需用户自行承担，");
            tvExpressHint.append(span);
            tvExpressHint.setHighlightColor(Color.TRANSPARENT);
            // LinkMovementMethod lets the span receive taps; the transparent highlight and
            // disabled long click stop the tap from showing a selection.
            tvExpressHint.setMovementMethod(LinkMovementMethod.getInstance());
            tvExpressHint.setLongClickable(false);

        }
    }

    /**
     * Logs the reassess event and opens the price-property route with the product id as a string;
     * does nothing when the order has no product.
     */
    public void onReassessClick(View v) {
        ProductEntity product = orderDetail.getProduct();
        if (product != null) {
            GrowingIoUtil.setEvarValue("orderlist_reassess", "NA");
            ARouterManage.openPriceProperty(activity, product.getId() + "");

        }
    }

    public void onReportClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "click_paper", "android/orderdetails");
        InspectionReportNewActivity.start(activity, orderDetail.getOrderNo());
    }

    /**
     * Same tracking event and the same appointment screen as onChangeTimeClick, for a second entry
     * point.
     */
    public void onAppointClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "changeOndoorTime;click_revision", "android/orderdetails");
        AppointSfExpressActivity.start(activity, orderDetail.getOrderNo(), orderDetail.getContactName(), false);
    }

    /**
     * Identical to onAppointClick.
     */
    public void onChangeTimeClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "changeOndoorTime;click_revision", "android/orderdetails");
        AppointSfExpressActivity.start(activity, orderDetail.getOrderNo(), orderDetail.getContactName(), false);
    }

    /**
     * Also reached from the More menu for code 4, which passes a null view.
     */
    public void onExpressDeliveryClick(View view) {
        ExpressDeliveryActivity.launch(activity, orderDetail.getOrderNo(), orderDetail.getContactName());
    }

    /**
     * 门店地址
     */
    public void onShopMapClick(View view) {
        // The event is logged even when the order has no shop; the map opens only when a shop is
        // present.
        PiwikUtil.trackEvent("basicInfo", "ViewMap_store", "android/orderdetails");
        ShopEntity shop = orderDetail.getShop();
        if (shop != null) {
            ShopMapNewActivity.start(activity, shop);
        }
    }

    public void onMtaMapClick(View view) {
        PiwikUtil.trackEvent("basicInfo", "ViewMap_MTA", "android/orderdetails");
        if (orderDetail != null) {
            // Opens store selection restricted to SUPPORT_MACHINE stores in the order's city.
            ARouterManage.openSelectStore(SelectStoreActivity.SUPPORT_MACHINE, orderDetail.getCityId());
        }

    }

    /**
     * Opens the price-factor page only when the URL is non-empty, matching priceFactorVisibility.
     */
    public void onPriceFactorClick(View view) {
        if (!TextUtils.isEmpty(orderDetail.getShowPriceFactorUrl())) {
            BrowserActivity.start(activity, orderDetail.getShowPriceFactorUrl());
        }

    }

    /**
     * Opens the privacy report only when the order carries its URL.
     */
    public void onPrivateReportClick(View view) {
        if (!TextUtils.isEmpty(orderDetail.getPrivateReportUrl())) {
            BrowserActivity.start(activity, orderDetail.getPrivateReportUrl());
        }

    }


    /**
     * Uses the same config check as updatePriceDetails. The dialog is created once with the tip
     * text current at that time and reused on later taps.
     */
    public void onSafeTipsClick(View view) {

        AppConfigBean appConfig = AppConfigUtil.getAppConfig();
        if (appConfig != null && !TextUtils.isEmpty(appConfig.getSafeTips())) {
            if (privacyDialog == null) {
                privacyDialog = DialogUtils.createClearDataDialog(activity, "示例隐私清除服务", appConfig.getSafeTips());
            }
            privacyDialog.show();
        }
    }

    /**
     * Builds a fresh list and popup over moreOperations on every tap and places the popup above
     * the tapped view. The content is measured unconstrained to learn its height, then y = view
     * top − popup height − half the view height; e.g. a view at 1800 that is 120 tall, with a 300
     * px list, gives 1440.
     */
    public void onMoreClick(View view) {

        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_popupwindow_item, null);
        ListView lsvMore = (ListView) contentView.findViewById(R.id.lsvMore);
        moreAdapter = new MyAdapter(activity, moreOperations);
        lsvMore.setAdapter(moreAdapter);
        lsvMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both analytics hooks run before the item is handled.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The position is checked against the current list before the operation runs and
                // the popup closes.
                if (position < moreOperations.size()) {
                    performOperation(moreOperations.get(position));
                    morePopupWindow.dismiss();
                }
            }

        });
        morePopupWindow = new BasePopupWindow(activity);
        morePopupWindow.setContentView(contentView);

        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        view.getLocationInWindow(location);//获取在当前窗口内的绝对坐标
        int offsetX = location[0];
        int offsetY = location[1] - contentView.getMeasuredHeight() - view.getHeight() / 2;

        morePopupWindow.showAtLocation(view,
                Gravity.NO_GRAVITY, offsetX, offsetY);

    }

    /**
     * Sends a menu item to the handler its own button uses, passing a null view, which none of
     * these handlers read. Codes 128 and 512 both reach onUrgeClick, whose result depends on the
     * urge button's current text.
     */
    private void performOperation(OperateBean item) {
        switch (item.getStatus()) {
            case 1:
                onCancelClick(null);
                break;
            case 16384://隐私报告
                onPrivateReportClick(null);
                break;
            case 8://质检报告
                onReportClick(null);
                break;
            case 512://已催单
            case 128://催单
                onUrgeClick(null);
                break;
            case 256://查看物流
                onLogisticsClick(null);
                break;
            case 8192://重新估价
                onReassessClick(null);
                break;
            case 16://退货
                onReturnClick(null);
                break;
            case 32://确认成交
                onSureCommitClick(null);
                break;
            case 4://快递单
                onExpressDeliveryClick(null);
                break;
            default:
                break;
        }
    }


    /**
     * A result code of -1 is Activity.RESULT_OK. Request 1001 reloads the order. Request 3002 with
     * data reads the cancel outcome; on success, the refusal notice shows only if the status-64
     * sheet recorded choice 1, and the order list is told to refresh 300 ms later.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001 && resultCode == -1) {
            loadOrderDetail(orderDetail.getOrderNo());
        } else if (resultCode == -1 && data != null && 3002 == requestCode) {
            // 成功返回取消成功
            boolean cancelSuccess = data.getBooleanExtra("cancel_order_status", false);
            if (cancelSuccess) {
                if (cancelChoice == 1) {
                    DialogUtils.createTitledDialog(activity, "提交成功", "您的包裹我们将拒收，请知晓。",
                            "我知道了").show();
                }
                // The delayed post runs on the main thread and is bound to the activity's
                // lifecycle, so it is dropped if the screen is destroyed first.
                Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .compose(activity.bindToLifecycle())
                        .subscribe(ignored -> EventBus.getDefault().post("updateOrderList"));
            } else {// 失败
                // A missing extra reads as 0 and falls into the generic failure branch, which also
                // shows the error page; 1009 and 1010 get their own toasts and keep the page.
                int code = data.getIntExtra("cancel_order_code", 0);//1009 : 用户验证未通过, 1010: 登录超时
                if (code == 1009) {
                    ToastUtils.showErrorToast(activity, "用户验证未通过，取消失败！");
                } else if (code == 1010) {
                    ToastUtils.showErrorToast(activity, "登录超时！请重新登录");
                } else {
                    ToastUtils.showErrorToast(activity, "取消失败！");
                    activity.showErrorPage(true);
                }
            }
        }
    }


    /**
     * Creates the rules dialog once, but fetches its WebView again and reapplies settings, clients
     * and the page load on every call before showing it.
     */
    public void showRefundRules() {
        if (expressRulesDialog == null) {
            expressRulesDialog = DialogUtils.createBottomLayoutDialog(activity, R.layout.dialog_express_rules_detail, (dialog, view) -> {
                switch (view.getId()) {
                    case R.id.iv_close:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            });
        }

        rulesWebView = (WebView) expressRulesDialog.getHolderView().findViewById(R.id.webView);

        WebSettings webSettings = rulesWebView.getSettings();

        String userAgent = webSettings.getUserAgentString();
        // The app tag and version name are appended to the user agent string the WebView currently
        // reports.
        webSettings.setUserAgentString(userAgent + ";demoshop_official_android/" + CommonUtil.getVersionName());
        // 支持DOM storage
        webSettings.setDomStorageEnabled(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setJavaScriptEnabled(true);

        // From Lollipop on, HTTP resources inside HTTPS pages are blocked; older versions keep the
        // platform default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        rulesWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {


                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of continuing.
                handler.cancel();
            }
        });

        // Progress callbacks are wrapped in VdsAgent start and end calls around the default
        // behaviour.
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

        };
        rulesWebView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient((WebView) rulesWebView, chromeClient);
        WebView loadView = rulesWebView;
        String webLink = "https://m.demoshop.example/m/index.html#/hybrid/refundrule?utm_source=app_content&utm_medium=app&utm_campaign=refund_rule";
        loadView.loadUrl(webLink);
        // GrowingIO 页面加载追踪
        boolean tracked;
        // The load is reported to VdsAgent for the platform WebView class first; the second check
        // runs only when the first did not match, so it is reported at most once.
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) loadView, webLink);
            tracked = true;
        } else {
            tracked = false;
        }
        if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
            VdsAgent.loadUrl((View) loadView, webLink);
        }
        // A dialog already on screen is left as it is; the page load above still runs.
        if (expressRulesDialog != null && !expressRulesDialog.isShowing()) {
            expressRulesDialog.show();
        }

    }


}
