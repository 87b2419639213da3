/*
 * Runs the screen where the user ships a recycle order by entering a tracking number and choosing
 * a courier. initVars injects orderService, then initViews reads the order number, ties the
 * deliver button's enabled state to the tracking-number text and the chosen courier, and loads the
 * receiver's name, phone and address. A courier picked from the dialog sets selectedLogisticsId,
 * which both the text watcher and updateDeliverButton read. deliver sends the courier id, tracking
 * number and order number; on success it posts "updateOrderList" on EventBus, returns RESULT_OK
 * and finishes. A scan started with request code 1001 fills the tracking number through
 * onActivityResult.
 */
package qualador.aihuishouapp.recycle.activity.order;

import qualador.aihuishouapp.AppApplication;
import qualador.aihuishouapp.R;
import qualador.aihuishouapp.recycle.AppBaseActivity;
import qualador.aihuishouapp.recycle.dialog.ExpressNoteDialog;
import qualador.aihuishouapp.recycle.entity.LeftSelectEntity;
import qualador.aihuishouapp.recycle.entity.LogisticsData;
import qualador.aihuishouapp.recycle.entity.RightSelectEntity;
import qualador.aihuishouapp.recycle.service.OrderService;
import qualador.aihuishouapp.recycle.ui.SelectDialog;
import qualador.aihuishouapp.recycle.utils.RxUtil;
import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DeliveryActivity extends AppBaseActivity {

    @Inject
    OrderService orderService;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_delivery_no)
    EditText etDeliveryNo;
    @BindView(R.id.btn_deliver)
    Button btnDeliver;
    @BindView(R.id.tv_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_receive_phone)
    TextView tvReceivePhone;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.tv_mail_instructions)
    TextView tvMailInstructions;
    @BindView(R.id.iv_collapse)
    ImageView iv_collapse;
    @BindView(R.id.tv_collapse)
    TextView tv_collapse;
    @BindView(R.id.ll_collapse_action)
    LinearLayout ll_collapse_action;
    /**
     * Read from the "orderNo" extra set by start, and sent with both the address lookup and the
     * deliver call.
     */
    private String orderNo;

    private OptionsPickerView<LogisticsData> pickerView = null;
    /**
     * Courier entries for pickerView, and the picker's option index is a position in this list.
     * The ids 1, 7, 2 and 9 are the same ids that showLogisticsDialog offers as strings.
     */
    List<LogisticsData> logisticsList = new ArrayList<>();
    /**
     * Stays -1 until a courier is chosen, and while it is -1 the text watcher keeps the deliver
     * button disabled.
     */
    int selectedLogisticsId = -1;

    @Override
    protected void initVars() {
        // orderService keeps its default null until this injection runs.
        AppApplication.getInstance().getApiComponent().inject(this);
    }

    /**
     * Request code 1002 is the one the caller sees when deliver finishes with RESULT_OK and the
     * extra "result" = "success".
     */
    public static void start(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, DeliveryActivity.class);
        intent.putExtra("orderNo", orderNo);
        activity.startActivityForResult(intent, 1002);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_delivery);
        // Binding must come before any @BindView field is touched, or those fields are still null.
        ButterKnife.bind(this);

        orderNo = getIntent().getStringExtra("orderNo");
        // textChanges also emits the current text on subscribe, so the button starts disabled.
        // Example: text "SF123" with selectedLogisticsId -1 gives grey and disabled, and the same
        // text after a courier is picked gives yellow and enabled.
        RxTextView.textChanges(etDeliveryNo).subscribe(charSequence -> {
                    if (!TextUtils.isEmpty(charSequence) && selectedLogisticsId != -1) {
                        btnDeliver.setEnabled(true);
                        btnDeliver.setBackgroundColor(Color.parseColor("#FCDB00"));
                    } else {
                        btnDeliver.setEnabled(false);
                        btnDeliver.setBackgroundColor(Color.parseColor("#E6E6E6"));
                    }
                }
        );

        logisticsList.add(new LogisticsData(1, "顺丰速运"));
        logisticsList.add(new LogisticsData(7, "EMS"));
        logisticsList.add(new LogisticsData(2, "圆通快递"));
        logisticsList.add(new LogisticsData(9, "其他快递"));
        pickerView = new OptionsPickerView<LogisticsData>(this);
        // options1 indexes logisticsList, so option 1 shows the second name and sets the id to 7.
        pickerView.setOnoptionsSelectListener(( options1, options2, options3) -> {
            try {
                tvLogistics.setText(logisticsList.get(options1).getLogisticsName());
                selectedLogisticsId = logisticsList.get(options1).getId();
                updateDeliverButton();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The raw cast works because logisticsList holds an ArrayList instance even though it is
        // declared as List.
        pickerView.setPicker((ArrayList) logisticsList);
        pickerView.a(false);
        pickerView.b(true);

        showLoadingDialog();
        orderService.getOrderExpressAddress(orderNo)
                .compose(RxUtil.transformSingletonChecked(this))
                .subscribe(result -> {
                    tvReceiveName.setText(result.getData().getReceiverName());
                    tvReceivePhone.setText(result.getData().getReceiverPhone());
                    tvReceiveAddress.setText(result.getData().getReceiverAddress());
                }, throwable -> {
                    // Falls back to a fixed server-error message when the throwable carries no
                    // localized message.
                    ToastUtils.showErrorToast(this, throwable.getLocalizedMessage() == null ? "服务器异常" : throwable.getLocalizedMessage());
                });

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.iv_back, R.id.btn_deliver, R.id.ll_collapse_action, R.id.ll_express_note, R.id.rl_logistics, R.id.iv_scan_trade_no,R.id.tv_call_express})
    @Instrumented
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both analytics hooks record the click before the switch acts on it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_deliver:
                deliver();
                break;
            case R.id.ll_collapse_action:
                // Expands the instructions to at most 100 lines and hides the control, so on this
                // screen expanding happens only once.
                tvMailInstructions.setMaxLines(100);
                ll_collapse_action.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_express_note:
                new ExpressNoteDialog(this, R.style.Dialog).show();
                break;
            case R.id.rl_logistics:
                showLogisticsDialog();
                break;
            case R.id.iv_scan_trade_no:
                // Request code 1001 is the one onActivityResult checks before it reads
                // "express_no".
                startActivityForResult(new Intent(this, ScanExpressNumActivity.class), 1001);
                break;
            case R.id.tv_call_express:
                startActivity(new Intent(this, ExpressPhoneActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the same four couriers and marks as checked the one whose name matches tvLogistics.
     * While the label still shows the placeholder title, the first courier is pre-checked even
     * though selectedLogisticsId is still -1.
     */
    private void showLogisticsDialog() {
        List<RightSelectEntity> list = new ArrayList<>();

        String logistics = tvLogistics.getText().toString();
        if ("选择物流公司".equals(logistics) || "顺丰速运".equals(logistics)) {
            list.add(new RightSelectEntity("顺丰速运", "1", true));
        } else {
            list.add(new RightSelectEntity("顺丰速运", "1", false));
        }
        if ("EMS".equals(logistics)) {
            list.add(new RightSelectEntity("EMS", "7", true));
        } else {
            list.add(new RightSelectEntity("EMS", "7", false));
        }

        if ("圆通快递".equals(logistics)) {
            list.add(new RightSelectEntity("圆通快递", "2", true));
        } else {
            list.add(new RightSelectEntity("圆通快递", "2", false));
        }

        if ("其他快递".equals(logistics)) {
            list.add(new RightSelectEntity("其他快递", "9", true));
        } else {
            list.add(new RightSelectEntity("其他快递", "9", false));
        }

        SelectDialog selectDialog = new SelectDialog(this, list);
        selectDialog.setTitleText("选择物流公司");
        selectDialog.setOnSelectItemListener(new SelectDialog.OnSelectItemListener() {
            @Override
            public void onItemSelected(LeftSelectEntity leftEntity, RightSelectEntity rightEntity) {

            }

            @Override
            public void onItemSelected(RightSelectEntity rightSelectEntity) {
                tvLogistics.setText(rightSelectEntity.getDateString());
                // The entity's timestamp field carries the courier id as a string, so "9" becomes
                // 9.
                selectedLogisticsId = Integer.parseInt(rightSelectEntity.getTimeStamp());
                updateDeliverButton();
            }
        });
        selectDialog.showDialog();
    }


    /**
     * The text watcher runs only when the text changes, so this is called after a courier pick to
     * enable the button when a tracking number is already there. It only enables the button and
     * never disables it.
     */
    final void updateDeliverButton() {
        if (!TextUtils.isEmpty(etDeliveryNo.getText())) {
            btnDeliver.setEnabled(true);
            btnDeliver.setBackgroundColor(Color.parseColor("#FCDB00"));
        }
    }


    /**
     * The button is enabled only once a courier has been chosen, so selectedLogisticsId is
     * normally not -1 here.
     */
    public void deliver() {
        showLoadingDialog();
        orderService.deliverOrder(selectedLogisticsId, etDeliveryNo.getText().toString(), orderNo)
                .compose(RxUtil.transformBase(this))
                .subscribe(response -> {
                    // Any EventBus subscriber listening for the "updateOrderList" string gets this
                    // and can refresh its order list.
                    EventBus.getDefault().post("updateOrderList");
                    Intent intent = new Intent();
                    intent.putExtra("result", "success");
                    setResult(RESULT_OK, intent);

                    finish();
                }, throwable -> {
                    // Shows a fixed failure text and drops the throwable's own message.
                    ToastUtils.showErrorToast(this, "发货失败！");
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There is no data intent when, for example, the scanner is closed without a result.
        if (data == null) {
            return;
        }
        // Only a result for request 1001 with a non-empty "express_no" replaces the tracking
        // number, and setText then fires the text watcher again.
        if (1001 == requestCode && data.getExtras() != null && !TextUtils.isEmpty(data.getExtras().getString("express_no"))) {
            etDeliveryNo.setText(data.getExtras().getString("express_no"));
            // Puts the cursor after the scanned number.
            etDeliveryNo.setSelection(etDeliveryNo.getText().toString().length());
        }
    }
}
