/*
 * Minute, second and tenth-of-second countdown on BaseTimeLimitView that ticks every 100 ms and
 * hides itself when it ends.
 */
package qualador.aihuishouapp.recycle.widget;

import qualador.aihuishouapp.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class CouponDownTimerView extends BaseTimeLimitView {


    private TextView minuteView;
    private TextView secondView;
    private TextView millisecondView;

    @Override
    protected int getTimeLimitLayoutID() {
        return R.layout.layout_coupon_limit_time_view;
    }

    @Override
    protected void bindViews(View view) {
        secondView = view.findViewById(R.id.tv_second);
        minuteView = view.findViewById(R.id.tv_min);
        // These IDs must exist in layout_coupon_limit_time_view. The setters below work here
        // because BaseTimeLimitView's fields are already initialized when this runs from its
        // constructor.
        millisecondView = view.findViewById(R.id.tv_ms);

        // 优惠券倒计时毫秒显示到十位数,设置时间间隔为100ms
        setInterval(100);
        // 优惠券倒计时结束不显示
        setKeepVisible(false);
    }

    @Override
    protected String getCountDownTimeFormat() {
        // Selects the updateTime branch that computes tenths but not days or hours.
        return "mm:ss:ms";
    }

    public CouponDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void showTime(String day, String hour, String minute, String second, String millisecond) {
        // Day and hour are ignored. The millisecond text is a single digit from 0 to 9, for
        // example 4 for 5,400 ms remaining.
        minuteView.setText(minute);
        secondView.setText(second);
        millisecondView.setText(millisecond);
    }

    @Override
    protected void onCountDownFinished() {
        minuteView.setText("00");
        secondView.setText("00");
        // Runs just before BaseTimeLimitView sets the view to GONE, since keepVisible was turned
        // off in bindViews.
        millisecondView.setText("0");
    }
}
