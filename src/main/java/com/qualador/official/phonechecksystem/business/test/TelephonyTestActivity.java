/*
 * Runs the call test: a tap opens the dialer with a fixed number already entered, and the user
 * places the call themselves. Before launching the dialer, onClickTest sets the
 * "should_show_dialog" preference. onResume clears that flag and shows the pass/fail dialog, so
 * the dialog appears once per tap when the user comes back. A call-state listener saves each state
 * it sees in this activity's preferences. When the saved state was off-hook and the new state is
 * idle, the listener brings this activity back to the front.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualador.official.phonechecksystem.util.SharedPreferenceUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;

import java.util.Locale;

public class TelephonyTestActivity extends BaseTestActivity {
    @BindView(R.id.text_title)
    TextView titleText;
    private DialogPlus dialog;
    private TelephonyManager telephonyManager;
    private MyPhoneStateListener phoneStateListener;

    /**
     * Builds the dialog once and keeps it in the field, where onResume later reads it. Pass
     * records "正常" and fail records "异常"; each then calls dialog.dismiss() on the dialog.
     */
    private void showHintDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select, null);
        ((TextView) dialogView.findViewById(R.id.text_hint)).setText("能听到语音声即为正常");
        // The dialog cannot be cancelled, so it closes only through the pass or fail buttons
        // handled below.
        dialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(dialogView))
                .setGravity(Gravity.CENTER)
                .setContentWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setCancelable(false)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.text_pass:
                                scheduleResult("正常");
                                dialog.dismiss();
                                break;

                            case R.id.text_fail:
                                scheduleAbnormalResult("异常");
                                dialog.dismiss();
                                break;
                        }
                    }
                }).create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telephony_test);
        ButterKnife.bind(this);

        // The dialog must be built here because onResume calls dialog.show() and onCreate always
        // runs before the first onResume.
        showHintDialog();

        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d", getTestName(), currentIndex, totalCount));

        //初始化并注册回调
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new MyPhoneStateListener();
        // The listener receives call-state changes only, and onDestroy unregisters it with
        // LISTEN_NONE.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onDestroy() {
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    @Override
    protected String getTestName() {
        return "通话功能";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before show(), so other resumes (rotation, returning from elsewhere)
        // do not show the dialog again until the next test tap.
        if (SharedPreferenceUtils.getInstance().getBoolean("should_show_dialog", false)) {
            SharedPreferenceUtils.putBoolean("should_show_dialog", false);
            dialog.show();
        }
    }

    @OnClick(R.id.text_test)
    public void onClickTest() {
        try {
            // The flag is set before startActivity, so it is stored before this activity leaves
            // the foreground.
            SharedPreferenceUtils.putBoolean("should_show_dialog", true);
            Intent intent = new Intent();
            // ACTION_DIAL only opens the dialer with the number filled in and needs no call
            // permission; the user must press call.
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:112"));
            startActivity(intent);
        } catch (Exception e) {
            // startActivity throws if no app handles the intent; the exception is caught and
            // printed, and the test stays on this screen.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_close)
    public void onClickClose() {
        cancelTest();
    }

    class MyPhoneStateListener extends PhoneStateListener {
        /**
         * callType holds the previous state read back from preferences, and callState holds the
         * new state in the same encoding: 0 idle, 1 off-hook, 2 ringing.
         */
        private int callType = 0;
        private int callState = 0;

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // The previous state lives in this activity's private preferences, not only in the
            // field, and each callback first reads it back.
            SharedPreferences sp = TelephonyTestActivity.this.getPreferences(Context.MODE_PRIVATE);
            callType = sp.getInt("call_type", 0);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:  // 空闲
                    callState = 0;
                    break;
                case TelephonyManager.CALL_STATE_RINGING: // 响铃
                    callState = 2;
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK: // 摘机（接电话或拨电话）
                    callState = 1;
                    break;
                // An unknown state leaves callState at its last value, and that value is saved
                // again below.
                default:
                    break;
            }

            //上一次记录为摘机且现在回到空闲时，把本页面带回前台
            if (callType == 1 && callState == 0) {
                Intent intent = new Intent(getApplicationContext(), TelephonyTestActivity.class);
                // REORDER_TO_FRONT moves the existing instance forward instead of stacking a new
                // one. Example: dialing saves 1, and hanging up (idle, 0) with a stored 1
                // relaunches this activity. A missed incoming call saves 2 and then 0, so it never
                // relaunches.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }

            SharedPreferences.Editor editor = sp.edit();
            // The current state is saved after the check, so the next callback compares against
            // it; apply() writes in the background.
            editor.putInt("call_type", callState);
            editor.apply();

            super.onCallStateChanged(state, incomingNumber);
        }
    }
}
