/*
 * Runs the screen display check. Tapping the test button shows a full-screen panel, and each tap
 * on the panel shows the next color from a fixed sequence with a matching hint. After the last
 * color the panel hides and a modal dialog asks for the verdict. The chosen verdict is reported as
 * the test result.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.OnClickListener;

import java.util.Locale;

public class ScreenTestActivity extends BaseTestActivity {
    /**
     * Indexed in step with `hintMessages`; both arrays must keep the same length and order.
     */
    private final static int[] colors = new int[]{
            Color.BLACK,
            Color.WHITE,
            Color.BLUE
    };

    private final static String[] hintMessages = new String[]{
            "请着重检查屏幕漏光、星空屏、内屏损伤等问题",
            "请着重检测亮点、坏点、漏光等问题",
            "请仔细检查屏幕色差"
    };

    /**
     * Index of the next color to show. It is never reset, so once the sequence finishes, any later
     * tap goes straight to the verdict dialog.
     */
    private int lcdTestStep;
    private DialogPlus dialog;
    @BindView(R.id.view_lcd_test)
    View lcdTestView;
    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.text_hint_label)
    TextView hintLabelText;
    @BindView(R.id.text_hint)
    TextView hintText;

    /**
     * Builds the verdict dialog once, up front. It cannot be dismissed by back or outside taps, so
     * the user must pick one of the three verdicts.
     */
    private void createDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_screen_test, null);
        OnClickListener lstener = new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()){
                    case R.id.text_normal: //正常
                        scheduleResult("正常");
                        dialog.dismiss();
                        break;
                    case R.id.text_se_cha: //色差
                        // Color difference and display error both report an abnormal result, told
                        // apart only by the type code 5 or 6.
                        scheduleTypedResult(5, "异常");
                        dialog.dismiss();
                        break;
                    case R.id.text_display_error: //显示异常
                        scheduleTypedResult(6, "异常");
                        dialog.dismiss();
                        break;
                    // Taps elsewhere in the dialog view are ignored and leave the dialog open.
                    default:
                        break;
                }
            }
        };
        dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(dialogView))
                .setGravity(Gravity.CENTER)
                .setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.mask_bg_color)
                .setCancelable(false)
                .setOnClickListener(lstener)
                .create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_test);
        ButterKnife.bind(this);
        createDialog();
        titleText.setText(String.format(Locale.getDefault(), "%s %d/%d",
                getTestName(), currentIndex, totalCount));
    }

    @Override
    protected String getTestName() {
        return "屏幕显示";
    }

    @OnClick(R.id.text_test)
    public void onClickTest(){
        // Shows the panel and immediately displays the current step, so the first tap already
        // shows black.
        lcdTestView.setVisibility(View.VISIBLE);
        onClickLCDTest();
    }

    /**
     * Example: steps 0, 1 and 2 show black, white and blue. The fourth tap, with the step at 3,
     * hides the panel and opens the dialog.
     */
    @OnClick(R.id.view_lcd_test)
    public void onClickLCDTest() {
        if (lcdTestStep < colors.length) {
            lcdTestView.setBackgroundColor(colors[lcdTestStep]);
            hintText.setText(hintMessages[lcdTestStep]);
            // Light text would vanish on the white step, so it uses the dark primary text color;
            // black and blue use white text.
            if (colors[lcdTestStep] == Color.WHITE) {
                hintLabelText.setTextColor(getResources().getColor(R.color.primary_text_color));
                hintText.setTextColor(getResources().getColor(R.color.primary_text_color));
            } else {
                hintLabelText.setTextColor(Color.WHITE);
                hintText.setTextColor(Color.WHITE);
            }
            ++lcdTestStep;
        } else {
            lcdTestView.setVisibility(View.GONE);
            dialog.show();
        }
    }

    /**
     * 点击关闭，取消检测
     */
    @OnClick(R.id.btn_close)
    public void onClickClose() {
        cancelTest();
    }
}
