/*
 * Base class for device checks. A subclass does its work in run and reports through postResult,
 * which takes only the first result and posts a TestFinishedEvent on the default EventBus 500 ms
 * later. cancel removes any post still pending.
 */
package com.qualador.official.phonechecksystem.business.test.runnable;

import android.content.Context;
import android.os.Handler;

import com.qualador.official.phonechecksystem.business.test.event.TestFinishedEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseTestRunnable implements Runnable {

    protected Context context;

    /**
     * Set by the first postResult call and never reset, so any later result from the same instance
     * is ignored.
     */
    private boolean resultPosted = false;

    private Handler handler = new Handler();

    BaseTestRunnable(Context context) {
        this.context = context;
    }

    void postResult(final int pass, final String result) {
        if (!resultPosted) {
            resultPosted = true;
            handler.postDelayed(() -> EventBus.getDefault().post(new TestFinishedEvent(getTestName(), pass, result, Integer.MIN_VALUE)), 500);
        }
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    protected abstract String getTestName();

    public abstract BaseTestRunnable copy();
}
