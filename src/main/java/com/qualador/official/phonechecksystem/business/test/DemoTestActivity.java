/*
 * Minimal test screen that shows its title with position and total and offers only a close button;
 * it never schedules a result, so it can only end as canceled.
 */
package com.qualador.official.phonechecksystem.business.test;

import qualador.aihuishouapp.R;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

public class DemoTestActivity extends BaseTestActivity {

    @BindView(R.id.text_title)
    TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_telephony_test);
        ButterKnife.bind(this);

        // Example: currentIndex 2 and totalCount 5 give "通话功能(2/5)".
        titleText.setText(String.format(Locale.getDefault(), "%s(%d/%d)", getTestName(), currentIndex, totalCount));
    }

    @Override
    protected String getTestName() {
        return "通话功能";
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @OnClick(R.id.btn_close)
    public void onClickClose() {
        // The base class posts TestCanceledEvent and finishes the activity.
        cancelTest();
    }
}
