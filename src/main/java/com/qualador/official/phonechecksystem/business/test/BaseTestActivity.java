/*
 * Base for each hardware test screen: it reads the test's position and item from the launching
 * Intent, and turns a subclass's verdict into a TestFinishedEvent or TestCanceledEvent on the
 * default EventBus before finishing. Results pass through a Runnable delayed 500 ms on a
 * main-thread Handler, and the resultPosted flag lets only the first schedule call in the
 * activity's life take effect. cancelTest removes any pending result Runnable, so a cancel made
 * within that delay replaces an already scheduled result.
 */
package com.qualador.official.phonechecksystem.business.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.qualador.official.phonechecksystem.base.BaseActivity;
import com.qualador.official.phonechecksystem.business.test.event.TestCanceledEvent;
import com.qualador.official.phonechecksystem.business.test.event.TestFinishedEvent;
import com.qualador.official.phonechecksystem.business.test.runnable.ResultRunnable;
import com.qualador.official.phonechecksystem.model.AppProperty;

import org.greenrobot.eventbus.EventBus;

/**
 * 测试项Activity的基类
 */
public abstract class BaseTestActivity extends BaseActivity {

    protected int currentIndex;
    protected int totalCount;
    protected AppProperty appProperty;

    // 防止测试结果被重复提交, 每个测试只提交一次结果
    private boolean resultPosted = false;

    /**
     * Created along with the activity on the main thread, so the result Runnables are delivered on
     * the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * These Runnables are shared and mutable: the schedule methods write type, result and code
     * into them before posting, which works because resultPosted allows a single post per
     * activity.
     */
    private ResultRunnable resultWithCodeRunnable = new ResultRunnable() {
        @Override
        public void run() {
            sendFinishedEventWithCode(getTestName(), type, result, code);
        }
    };

    private ResultRunnable resultRunnable = new ResultRunnable() {
        @Override
        public void run() {
            sendFinishedEvent(getTestName(), type, result);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Missing extras default to 1, so a screen opened without them shows position 1 of 1.
        currentIndex = intent.getIntExtra("current", 1);
        totalCount = intent.getIntExtra("total", 1);
        // Null when the Intent carries no "app_property" extra.
        appProperty = intent.getParcelableExtra("app_property");
    }

    protected abstract String getTestName();

    private void sendFinishedEvent(final String testTitle, final int type, final String result) {

        // The code slot gets Integer.MIN_VALUE, the same value scheduleResult stores, so events
        // from both paths carry it when no code was given.
        EventBus.getDefault().post(
                new TestFinishedEvent(
                        testTitle,
                        type,
                        result,
                        Integer.MIN_VALUE)
        );
        finish();
    }

    private void sendFinishedEventWithCode(final String testTitle, final int type, final String result, final int code) {

        EventBus.getDefault().post(
                new TestFinishedEvent(
                        testTitle,
                        type,
                        result,
                        code)
        );
        finish();
    }

    protected void scheduleResult(String result) {
        if (resultPosted) {
            return;
        }
        // Set before posting, so a second call during the 500 ms delay, or at any later time,
        // returns early.
        resultPosted = true;
        // Type 1 is also what scheduleResultWithCode sends, while scheduleAbnormalResult sends 2.
        resultWithCodeRunnable.type = 1;
        resultWithCodeRunnable.result = result;
        resultWithCodeRunnable.code = Integer.MIN_VALUE;
        handler.postDelayed(resultWithCodeRunnable, 500);
    }

    /**
     * 提交带 code 的通过结果
     */
    protected void scheduleResultWithCode(String result, final int code) {
        if (resultPosted) {
            return;
        }
        resultPosted = true;
        resultWithCodeRunnable.type = 1;
        resultWithCodeRunnable.result = result;
        resultWithCodeRunnable.code = code;
        handler.postDelayed(resultWithCodeRunnable, 500);
    }

    protected void scheduleAbnormalResult(String result) {
        if (resultPosted) {
            return;
        }
        resultPosted = true;
        // Goes through resultRunnable, whose run always posts Integer.MIN_VALUE as the code.
        resultRunnable.type = 2;
        resultRunnable.result = result;
        handler.postDelayed(resultRunnable, 500);
    }

    /**
     * Lets a subclass pick the event type itself; it shares the one-result guard with the other
     * schedule methods.
     */
    protected void scheduleTypedResult(int type, String result) {
        if (resultPosted) {
            return;
        }
        resultPosted = true;
        resultRunnable.type = type;
        resultRunnable.result = result;
        handler.postDelayed(resultRunnable, 500);
    }

    protected void cancelTest() {
        // A cancel is not guarded by resultPosted; it drops any scheduled result that is
        // still pending.
        handler.removeCallbacks(resultWithCodeRunnable);
        handler.removeCallbacks(resultRunnable);
        // The cancel event is posted immediately rather than after the 500 ms delay used for
        // results.
        EventBus.getDefault().post(new TestCanceledEvent(getTestName()));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through cancelTest instead of a plain finish, so leaving with back posts a
        // TestCanceledEvent.
        cancelTest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("tags", "onResume: " + this.getLocalClassName());
    }
}
