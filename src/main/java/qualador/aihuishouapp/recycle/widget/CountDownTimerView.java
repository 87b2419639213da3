/*
 * Day, hour, minute and second countdown on BaseTimeLimitView, using the default one-second tick
 * and staying visible after it ends.
 */
package qualador.aihuishouapp.recycle.widget;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class CountDownTimerView extends BaseTimeLimitView {


    private TextView dayView;
    private TextView hourView;
    private TextView secondView;
    private TextView minuteView;

    @Override
    protected int getTimeLimitLayoutID() {
        return R.layout.layout_limit_time_view;
    }

    @Override
    protected void bindViews(View view) {
        // These IDs must exist in layout_limit_time_view. This runs inside the superclass
        // constructor, so the fields must keep having no initializers.
        dayView = view.findViewById(R.id.tv_day);
        hourView = view.findViewById(R.id.tv_hour);
        secondView = view.findViewById(R.id.tv_second);
        minuteView = view.findViewById(R.id.tv_min);
    }

    @Override
    protected String getCountDownTimeFormat() {
        // This format makes updateTime compute days and hours but not tenths, and showTime here
        // ignores the millisecond argument.
        return "dd:HH:mm:ss";
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void showTime(String day, String hour, String minute, String second, String millisecond) {
        dayView.setText(day);
        hourView.setText(hour);
        minuteView.setText(minute);
        secondView.setText(second);
    }

    @Override
    protected void onCountDownFinished() {
        // Sets every field to 00 explicitly, because the last tick can come up to an interval
        // before zero and leave a non-zero second showing.
        dayView.setText("00");
        hourView.setText("00");
        minuteView.setText("00");
        secondView.setText("00");
    }
}
