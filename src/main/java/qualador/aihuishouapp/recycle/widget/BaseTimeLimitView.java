/*
 * Abstract countdown widget. The constructor inflates the subclass layout into this LinearLayout
 * and passes it to bindViews. startCountDown then drives a CountDownTimer whose ticks are split
 * into day, hour, minute, second and tenth-of-second fields and handed to showTime;
 * getCountDownTimeFormat picks which fields are computed. An absolute end time is kept, so the
 * timer, which is cancelled on detach, can resume with the time remaining on reattach. On finish,
 * the subclass hook runs first, then the optional listener, and then the view may hide.
 */
package qualador.aihuishouapp.recycle.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseTimeLimitView extends LinearLayout {

    private OnTimeLimitFinishListener finishListener;
    private CountDownTimer timer;
    /**
     * Tick period in ms. It is read only when startCountDown builds a timer, so a change applies
     * to the next start.
     */
    private long interval = 1000;
    private boolean keepVisible = true;
    /**
     * Stays true across detach; onAttachedToWindow uses it to know it should resume.
     */
    private boolean running = false;
    /**
     * Absolute end on the elapsedRealtime clock, which keeps counting during sleep and ignores
     * wall-clock changes.
     */
    private long endTime;

    /**
     * Last computed fields. A format that skips a field leaves its previous value, which is still
     * passed to showTime.
     */
    int milliseconds;
    int seconds;
    int minutes;
    int hours;
    int days;

    /**
     * 返回倒计时布局ID
     */
    protected abstract int getTimeLimitLayoutID();

    /**
     * 绑定布局中的控件
     */
    protected abstract void bindViews(View view);

    /**
     * 获取子类倒计时时间格式
     */
    protected abstract String getCountDownTimeFormat();

    /**
     * 展示倒计时
     */
    protected abstract void showTime(String day, String hour, String minute, String second, String millisecond);

    /**
     * 倒计时结束回调方法
     */
    protected abstract void onCountDownFinished();

    public interface OnTimeLimitFinishListener {

        void onFinished();
    }

    public BaseTimeLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // Runs inside the superclass constructor, before subclass field initializers. Assignments
        // made in bindViews persist only for subclass fields without initializers. Setters called
        // there work because this class's own fields are already set.
        View view = layoutInflater.inflate(getTimeLimitLayoutID(), this);
        if (view != null) {
            bindViews(view);
        }
    }


    /**
     * Zero-pads values below 10, so 5 becomes "05"; larger values pass through unchanged.
     */
    public String padTwoDigits(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /**
     * 开始倒计时
     */
    public void startCountDown(long countDownTime) {
        // Zero or negative input starts nothing and leaves running and any existing timer as they
        // are.
        if (countDownTime <= 0) {
            if (keepVisible) {
                setVisibility(VISIBLE);
            }
            return;
        }
        // Cancelling the previous timer first keeps a single timer feeding updateTime.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        running = true;
        endTime = SystemClock.elapsedRealtime() + countDownTime;
        setVisibility(VISIBLE);
        timer = new CountDownTimer(countDownTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                running = false;
                onCountDownFinished();
                if (finishListener != null) {
                    finishListener.onFinished();
                }
                if (!keepVisible) {
                    setVisibility(GONE);
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running && timer == null) {
            // Resumes with the time left. If the end passed while detached, 1 ms is used so that
            // onFinish and the finish callbacks still run.
            startCountDown(Math.max(1, endTime - SystemClock.elapsedRealtime()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops ticks to a detached view; running is left true for the resume in
        // onAttachedToWindow.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 更新时间
     */
    private void updateTime(long timeMillis) {
        // Example with 3,725,400 ms: minutes = 125,400 / 60,000 = 2 and seconds = 5,400 / 1,000 =
        // 5. In dd:HH:mm:ss, days = 0 and hours = 1, which gives 00, 01, 02, 05.
        minutes = (int) (timeMillis % (60 * 60 * 1000) / (60 * 1000));
        seconds = (int) (timeMillis % (60 * 1000) / 1000);

        switch (getCountDownTimeFormat()) {
            case "dd:HH:mm:ss":
                days = (int) (timeMillis / (24 * 60 * 60 * 1000));
                hours = (int) (timeMillis % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
                break;
            case "mm:ss:ms":
                // Tenths of a second: 5,400 ms gives 4.
                milliseconds = (int) (timeMillis % 1000 / 100);
                break;
            default:
                days = (int) (timeMillis / (24 * 60 * 60 * 1000));
                hours = (int) (timeMillis % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
                milliseconds = (int) (timeMillis % 1000 / 100);
                break;
        }

        showTime(padTwoDigits(days), padTwoDigits(hours), padTwoDigits(minutes), padTwoDigits
                (seconds), String.valueOf(milliseconds));
    }

    /**
     * 设置keepVisible
     * 默认值：true
     */
    public BaseTimeLimitView setKeepVisible(boolean keepVisible) {
        this.keepVisible = keepVisible;
        return this;
    }

    public BaseTimeLimitView setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 设置倒计时结束监听
     */
    public BaseTimeLimitView setOnFinishListener(OnTimeLimitFinishListener listener) {
        this.finishListener = listener;
        return this;
    }

}
