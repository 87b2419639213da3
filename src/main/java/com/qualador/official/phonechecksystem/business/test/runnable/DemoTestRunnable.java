/*
 * Demo check. run blocks its thread for five seconds, then reports pass code 1 with its fixed
 * text. If the sleep is interrupted, no result is posted.
 */
package com.qualador.official.phonechecksystem.business.test.runnable;

import android.content.Context;

public class DemoTestRunnable extends BaseTestRunnable {

    public DemoTestRunnable(Context context) {
        super(context);
    }

    @Override
    protected String getTestName() {
        return "测试测试";
    }

    @Override
    public BaseTestRunnable copy() {
        return new DemoTestRunnable(context);
    }

    @Override
    public void run() {
        try {
            Thread.sleep(5000);
            postResult(1, "正常");
        } catch (Exception e) {
        }
    }
}
