/*
 * Runs the charging check. While the screen is in the foreground, a receiver watches battery
 * broadcasts, and any report of a charging or full status counts as a pass through
 * scheduleResult("正常"). Failure comes from the user: tapping the fail text or dismissing the
 * notice dialog disables the fail text and calls scheduleAbnormalResult("异常"). The receiver is
 * created once in onCreate, then registered and unregistered in step with onResume and onPause.
 * The title, the position fields and result reporting come from BaseTestActivity.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.official.phonechecksystem.util.ToastUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;

import java.util.Locale;

/**
 * USB充电测试
 */

public class UsbChargeTestActivity extends BaseTestActivity {

    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.text_fail)
    TextView failText;

    /**
     * Created once in onCreate and reused for each registration in onResume, so onPause passes the
     * same instance to unregisterReceiver.
     */
    private USBReceiver usbReceiver;
    /**
     * Notice dialog built by showNoticeDialog; dismissing it reports the test as abnormal.
     */
    private DialogPlus dialog;

    /**
     * Set to true by the receiver when a charging or full status arrives; nothing shown here
     * resets it.
     */
    private boolean charging = false;
    /**
     * Set alongside charging only when the plug type is USB, so an AC charger leaves it false.
     */
    private boolean usbCharging = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_usb_charge_test);
        ButterKnife.bind(this);

        showNoticeDialog();

        // The title shows the test name and position; for example, currentIndex 3 and totalCount
        // 10 give "充电检测 3/10".
        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));

        usbReceiver = new USBReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once, and a phone already on a charger can pass right after resume.
        IntentFilter intent = new IntentFilter();
        intent.addAction(Intent.ACTION_BATTERY_CHANGED);
        intent.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(usbReceiver, intent);
    }

    @Override
    protected void onPause() {
        // Must stay paired with the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(usbReceiver);

        super.onPause();
    }

    @Override
    protected String getTestName() {
        return "充电检测";
    }

    @OnClick(R.id.btn_close)
    public void onClickClose() {
        cancelTest();
    }

    /**
     * 不能正常识别到充电
     */
    private void showNoticeDialog() {
        View view = LayoutInflater.from(UsbChargeTestActivity.this).inflate(R.layout.dialog_common_notice, null);
        ((TextView) view.findViewById(R.id.text_message)).setText("充电异常会导致电池耗尽无法开机或其他异常情况，请到无法正常开机入口创建订单");
        ((TextView) view.findViewById(R.id.text_ok)).setText("确定");

        // Width and height of -2 are LayoutParams.WRAP_CONTENT. With setCancelable(false), the
        // back key and taps outside don't close the dialog, so the OK text is the only exit shown
        // here.
        dialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(view)).setContentWidth(-2).setContentHeight(-2)
                .setContentBackgroundResource(R.color.transparent).setOverlayBackgroundResource(R.color.mask_bg_color).setGravity(Gravity.CENTER).setCancelable(false)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.text_ok:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    // Any dismissal, including the OK tap, marks the test as failed, the same as
                    // onClickFail.
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        failText.setEnabled(false);
                        ToastUtils.showToast(UsbChargeTestActivity.this, "检测失败");
                        scheduleAbnormalResult("异常");
                    }

                })
                .create();
    }

    @OnClick(R.id.text_fail)
    public void onClickFail() {
        // Disabling the fail text stops further taps from scheduling the abnormal result again.
        failText.setEnabled(false);
        ToastUtils.showToast(UsbChargeTestActivity.this, "检测失败");
        scheduleAbnormalResult("异常");
    }

    /**
     * An inner, non-static class, so it can set the activity's flags and call its result methods.
     */
    public class USBReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(
                    "Charge",
                    "USBReceiver intent.getAction() = " + intent.getAction()
            );

            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                // A missing status extra gives -1, which matches neither status, so such an intent
                // is treated as not charging.
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                boolean isCharging =
                        status == BatteryManager.BATTERY_STATUS_CHARGING ||
                                status == BatteryManager.BATTERY_STATUS_FULL;


                // The plug type only decides usbCharging; a charging status passes the test with
                // any plug type, including AC.
                int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
                boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;

                Log.d(
                        "Charge",
                        "isCharging = " + isCharging + ", usbCharge = " + usbCharge + ", acCharge = " + acCharge
                );

                if (isCharging) {
                    charging = true;
                    if (usbCharge) {
                        usbCharging = true;
                    }

                    ToastUtils.showToast(UsbChargeTestActivity.this, "检测成功");
                    scheduleResult("正常");
                }
            } else if (intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
                //Do nothing 拔出
            }
        }
    }

}
