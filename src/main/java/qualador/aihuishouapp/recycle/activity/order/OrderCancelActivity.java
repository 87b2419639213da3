/*
 * Lets the user pick one cancellation reason for an order, submit it, and returns the outcome to
 * the caller through setResult. Callers launch it with start, passing the order number and
 * optionally a reason list. initData reads both extras and binds the list; only when no reasons
 * arrived does it fetch them from OrderService and cache them through UserUtils. Tapping a reason
 * marks it selected, clears the previous one and enables the submit button. Submitting from that
 * button or the confirm dialog calls cancelOrder, whose success or API error code comes back as
 * extras on a RESULT_OK intent.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.adapter.OrderCancelReasonRecycleviewAdapter;
import qualador.aihuishouapp.recycle.common.BaseCompatActivity;
import qualador.aihuishouapp.recycle.entity.CancelReasonEntity;
import qualador.aihuishouapp.recycle.entity.ListResponseEntity;
import qualador.aihuishouapp.recycle.exception.ApiException;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.utils.DialogUtils;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.UserUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualador.commonlibrary.utils.ToastUtil;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 取消订单
 */
@Route(path = "/order/cancel")
public class OrderCancelActivity extends BaseCompatActivity {

    /**
     * Filled by the Dagger component call in initData.
     */
    @Inject
    OrderService orderService;
    /**
     * Set by ARouter from route parameters, then replaced in initData by the "order_no" extra when
     * that extra is present.
     */
    @Autowired
    String orderNo;
    @BindView(R.id.rv_reason)
    RecyclerView rvReason;
    @BindView(R.id.btn_do_cancel)
    Button btnDoCancel;

    /**
     * Replaced in initData by the "cancel_list" extra, which makes it null when that extra is
     * absent.
     */
    List<CancelReasonEntity> cancelReasons = new ArrayList<>();
    OrderCancelReasonRecycleviewAdapter reasonAdapter;
    /**
     * -1 means no reason picked yet; both submit paths check for a value of 0 or more.
     */
    int selectedReasonIndex = -1;
    /**
     * Built in showCancelDialog and dismissed by its own confirm branch.
     */
    private DialogPlus confirmDialog;

    /**
     * No reason list is passed, so initData finds no "cancel_list" and loads the reasons from the
     * server.
     */
    public static void start(Activity activity, String orderNo, int requestCode) {
        Intent intent = new Intent(activity, OrderCancelActivity.class);
        intent.putExtra("order_no", orderNo);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * As above, with the cancel reasons the caller already has, passed as the "cancel_list" extra.
     */
    public static void start(Activity activity, String orderNo, List<CancelReasonEntity> cancelReasons, int requestCode) {
        Intent intent = new Intent(activity, OrderCancelActivity.class);
        intent.putExtra("order_no", orderNo);
        // Copied into an ArrayList because putParcelableArrayListExtra takes that type, which also
        // requires CancelReasonEntity to be Parcelable.
        intent.putParcelableArrayListExtra("cancel_list", new ArrayList<>(cancelReasons));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancel_order;
    }

    @Override
    protected void initData() {
        // ARouter injection comes before the intent is read, so an explicit "order_no" extra takes
        // priority over the routed value.
        ARouter.getInstance().inject(this);
        AppApplication.getInstance().getApiComponent().inject(this);
        Intent intent = getIntent();
        if (intent.hasExtra("order_no")) {
            orderNo = intent.getStringExtra("order_no");
        }
        // Null when the extra is missing; the adapter is then built on null until
        // loadCancelReasons supplies data through setNewData.
        cancelReasons = getIntent().getParcelableArrayListExtra("cancel_list");
        reasonAdapter = new OrderCancelReasonRecycleviewAdapter(R.layout.dialog_cancel_reason_recycleview_item,cancelReasons);
        rvReason.setLayoutManager(new LinearLayoutManager(this));
        rvReason.setAdapter(reasonAdapter);
        // Stays disabled until a reason is tapped, which is what enables it.
        btnDoCancel.setEnabled(false);
        reasonAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                cancelReasons.get(i).setSelect(true);
                // Example: with reason 2 selected, tapping 0 marks 0 selected, clears 2 and sets
                // the index to 0; tapping 2 again leaves it selected.
                if ( selectedReasonIndex != -1 && selectedReasonIndex != i){
                    cancelReasons.get(selectedReasonIndex).setSelect(false);
                }
                selectedReasonIndex = i;
                // Refreshes the whole list so both the newly selected and the previously selected
                // rows redraw.
                reasonAdapter.notifyDataSetChanged();
                btnDoCancel.setEnabled(true);
                // Only this path sets the highlight colour; nothing resets it.
                btnDoCancel.setBackgroundColor(Color.parseColor("#FCDB00"));
            }
        });
        // Builds confirmDialog through DialogUtils and stores it in the field.
        showCancelDialog();
        // The server is only asked for reasons when the caller passed none or an empty list.
        if (cancelReasons == null || cancelReasons.size() == 0)
            loadCancelReasons();
    }

    private void showCancelDialog() {
        confirmDialog = DialogUtils.createCommonDialog(OrderCancelActivity.this, null,
                "亲，确定要取消订单吗\n一周后再降￥20，建议您赶快出手！", "我再想想", "去意已决",
                new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            // Leaves without calling setResult, so the caller receives the default
                            // RESULT_CANCELED.
                            case R.id.tv_cancel: {
                                dialog.dismiss();
                                finish();
                            }
                            break;
                            case R.id.tv_confirm://去意已决
                                confirmDialog.dismiss();
                                // This sends the same request as the cancel button, using the id
                                // of the currently selected reason, if one is selected.
                                if (selectedReasonIndex >= 0) {
                                    showLoadingDialog();
                                    cancelOrder(cancelReasons.get(selectedReasonIndex).getId());
                                }
                                break;

                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Fetches cancel reasons, replaces the contents of cancelReasons, refreshes the adapter and
     * caches the list; an empty result or an error closes the screen.
     */
    private void loadCancelReasons() {

        orderService.getCancelReasons()
                .compose(RxUtil.transformListChecked(this))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object response) throws Exception {
                        List data = ((ListResponseEntity) response).getData();
                        // With no reasons there is nothing to pick, so a null or empty result
                        // shows a toast and closes the screen.
                        if (data != null && data.size() > 0) {
                            // The list can still be null here when the "cancel_list" extra was
                            // absent.
                            if (cancelReasons == null)
                                cancelReasons = new ArrayList<>();
                            cancelReasons.clear();
                            cancelReasons.addAll(data);
                            // The adapter gets the same list instance that onItemClick and the
                            // submit paths index into, so positions line up.
                            reasonAdapter.setNewData(cancelReasons);
                            // Stores the fetched reasons through UserUtils.
                            UserUtils.saveCancelReasonList(data);
                        } else {
                            ToastUtil.showToast("获取取消原因为空");
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed fetch also closes the screen, since no reason could be chosen.
                        ToastUtil.showToast("获取取消原因失败");
                        finish();

                    }
                });
    }

    /**
     * Wired to both views by OrderCancelActivity_ViewBinding through a debouncing listener.
     */
    @OnClick({R.id.btn_do_cancel, R.id.iv_back_icon})
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_back_icon:
                finish();
                break;
            case R.id.btn_do_cancel:
                // Nothing is sent while no reason is picked; the button is also disabled until
                // then.
                if ( selectedReasonIndex >= 0){
                    showLoadingDialog();
                    cancelOrder(
                            cancelReasons.get( selectedReasonIndex).getId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts orderNo and the chosen reason id, then reports the outcome to the caller and finishes,
     * except on errors that do not carry a numeric API code.
     */
    private void cancelOrder(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo",orderNo);
        // Example: reason id 3 on order "A1" sends {orderNo=A1, reasonId=3}.
        params.put("reasonId",id);
        orderService.cancelOrder(params)
                .compose(RxUtil.transformBase(this))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object response) throws Exception {
                        Intent intent = new Intent();
                        // The caller tells success from failure by this flag, since both cases
                        // return RESULT_OK.
                        intent.putExtra("cancel_order_status", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        try {
                            // A Throwable that is not an ApiException fails this cast and falls to
                            // the catch block.
                            ApiException e = (ApiException) throwable;
                            Intent intent = new Intent();
                            intent.putExtra("cancel_order_status", false);
                            // Example: code "1001" is returned as the int 1001; a non-numeric or
                            // null code throws here and also reaches the catch block.
                            intent.putExtra("cancel_order_code", Integer.parseInt(e.getCode()));
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } catch (Exception ignored) {
                            // Only this path dismisses the loading dialog, because it is the only
                            // one that keeps the screen open.
                            dismissLoadingDialog();
                            ToastUtil.showToast("取消订单失败");
                        }
                    }
                });

    }

}
