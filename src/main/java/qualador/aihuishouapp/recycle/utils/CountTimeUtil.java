/*
 * Runs one shared 60-second countdown that ticks each second and mirrors it onto one bound
 * TextView and a bound list of TextViews. While counting, the views are disabled and show the
 * remaining seconds with an "s" suffix; when the countdown finishes or is stopped, they are
 * re-enabled with the resend label. The singleton holds the counting flag and the current text, so
 * views bound mid-count pick up the running state. Bind views before calling start so that start
 * can disable them.
 */
package qualador.aihuishouapp.recycle.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountTimeUtil {
	private static CountTimeUtil instance = new CountTimeUtil();

	public static CountTimeUtil getInstance() {
		return instance;
	}

	private boolean counting = false;
	/**
	 * Holds the seconds left as text. It starts at 60, stop resets it to 60, and onTick overwrites
	 * it.
	 */
	private String countText = "60";
	private TextView textView = null;
	private CountDownTimer countDownTimer=null;
	List<TextView> textViews = new ArrayList<>();

	private CountTimeUtil() {
		// The timer is created once for the singleton, with 60,000 ms in total and ticks every
		// 1,000 ms; each start reuses this same object.
		countDownTimer = new CountDownTimer(60 * 1000, 1000) {
			@Override
			public void onTick(final long millisUntilFinished) {

				// Whole seconds come from integer division; for example, 59,400 ms left gives
				// "59".
				CountTimeUtil.this.countText = "" + millisUntilFinished / 1000;
				if (textView != null) {
					textView.setText(CountTimeUtil.this.countText + "s");
				}
				if (!Util.isEmpty(textViews)) {
					for (TextView textView : textViews) {
						textView.setText(CountTimeUtil.this.countText + "s");
					}
				}

			}

			@Override
			public void onFinish() {

				CountTimeUtil.this.counting = false;
				if (textView != null) {
					textView.setEnabled(true);
					textView.setText("重新发送");
				}

				if (!Util.isEmpty(textViews)) {
					for (TextView textView : textViews) {
						textView.setEnabled(true);
						textView.setText("重新发送");
					}
				}
			}
		};
	}

	public boolean isCounting() {
		return counting;
	}

	public void bindTextView(TextView textView) {
		// 把原来的销毁
		if (this.textView != null && this.textView != textView) {
			this.textView.setEnabled(true);
			this.textView.setText("重新发送");
		}

		// 把当前正在倒计时的赋值过来
		if (isCounting()) {
			textView.setEnabled(false);
			textView.setText(countText + "s");
		}

		this.textView = textView;
	}

	public void bindTextViews(List<TextView> textViews) {
		// 把原来的销毁
		if (this.textViews != textViews) {
			for (TextView old : this.textViews) {
				old.setEnabled(true);
				old.setText("重新发送");
			}
		}

		// 把当前正在倒计时的赋值过来
		if (isCounting()) {
			for (TextView textView : textViews) {
				textView.setEnabled(false);
				textView.setText(countText + "s");
			}
		}

		// The caller's list object itself is kept, so clearBindings later empties that same list.
		this.textViews = textViews;
	}

	public void clearBindings() {
		this.textView = null;
		this.textViews.clear();
	}

	public void start() {
		// The single view is only disabled here and gets its text on the first tick, while the
		// list views show the current count at once.
		if (textView != null) {
			textView.setEnabled(false);
		}
		if (!Util.isEmpty(textViews)) {
			for (TextView textView : textViews) {
				textView.setEnabled(false);
				textView.setText(countText + "s");
			}
		}
		counting = true;
		countDownTimer.start();
	}

	public void stop() {
		// cancel does not trigger onFinish, so the resend state is applied here by hand.
		countDownTimer.cancel();
		counting = false;
		countText = "60";

		if (textView != null) {
			textView.setEnabled(true);
			textView.setText("重新发送");
		}
		if (!Util.isEmpty(textViews)) {
			for (TextView textView : textViews) {
				textView.setEnabled(true);
				textView.setText("重新发送");
			}
		}
	}
}
