/*
 * Starts each device test by property name and collects the results. A name found in runnables
 * runs a copy of that runnable on a background HandlerThread. A name found in activityClasses
 * opens that screen, and any other name opens PropertyTestActivity. Results come back through the
 * two @Subscribe methods, which take effect only while this object is registered on an EventBus.
 * They update the matching AppProperty, save it through AppConfig, and notify the listener.
 */
package com.qualador.official.phonechecksystem.business.test;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;

import com.qualador.official.phonechecksystem.business.test.event.TestCanceledEvent;
import com.qualador.official.phonechecksystem.business.test.event.TestFinishedEvent;
import com.qualador.official.phonechecksystem.business.test.runnable.BaseTestRunnable;
import com.qualador.official.phonechecksystem.business.test.runnable.MicAndSpeakerRunnable;
import com.qualador.official.phonechecksystem.business.test.runnable.WifiTestRunnable;
import com.qualador.official.phonechecksystem.config.AppConfig;
import com.qualador.official.phonechecksystem.model.AppProperty;
import com.qualador.official.phonechecksystem.util.DeviceUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TestManager {
    /**
     * Template runnables for tests that run without a screen; startTest posts copies, not these
     * instances.
     */
    private HashMap<String, BaseTestRunnable> runnables;
    /**
     * Activity to open for each test name that has its own screen.
     */
    private HashMap<String, Class> activityClasses;
    private Context context;
    private HandlerThread handlerThread;
    private Handler handler;
    private List<AppProperty> properties;
    private UpdatePropertyViewListener listener;
    /**
     * Set only while a background runnable is in use and null for screen-based tests, so stopTest
     * cancels only a background one.
     */
    private BaseTestRunnable currentRunnable;

    public TestManager(Context context, UpdatePropertyViewListener listener, List<AppProperty> properties) {
        this.context = context;
        this.listener = listener;
        this.properties = properties;

        initTests();
    }

    private void initTests() {
        runnables = new HashMap<>();

        runnables.put("无线功能", new WifiTestRunnable(context));
        runnables.put("麦克风和喇叭", new MicAndSpeakerRunnable(context));

        activityClasses = new HashMap<>();

        activityClasses.put("充电检测", UsbChargeTestActivity.class);
        activityClasses.put("距离传感器", PSensorTestActivity.class);
        activityClasses.put("通话功能", TelephonyTestActivity.class);
        activityClasses.put("屏幕显示", ScreenTestActivity.class);
        activityClasses.put("屏幕触摸", TouchTestActivity.class);
        activityClasses.put("后置摄像头", MainCameraTestActivity.class);
        // On API 21+ Xiaomi devices the front-camera test uses the other activity; all other
        // devices get the default one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && DeviceUtils.isXiaomi()) {
            activityClasses.put("前置摄像头", FrontCameraNewTestActivity.class);
        } else {
            activityClasses.put("前置摄像头", FrontCameraTestActivity.class);
        }
    }

    public interface UpdatePropertyViewListener {
        void onPropertyUpdated(String propertyName, boolean isTestCanceld);
    }

    private void startHandlerThread() {
        handlerThread = new HandlerThread("AutoTestThread");
        handlerThread.start();
        // The Handler is bound to the new thread's looper, so anything posted to it runs off the
        // UI thread.
        handler = new Handler(handlerThread.getLooper());
    }

    public void startTest(View animationView, AppProperty appProperty, int currentIndex, int size) {
        if (runnables.containsKey(appProperty.getPropertyName())) {
            // stopTest sets handlerThread to null, so the first background test after a stop
            // always creates a fresh thread.
            if (handlerThread == null || handlerThread.isInterrupted() || !handlerThread.isAlive()) {
                startHandlerThread();
            }

            // copy() is posted instead of the map entry, so the stored template itself is never
            // posted.
            currentRunnable = runnables.get(appProperty.getPropertyName()).copy();

            handler.post(currentRunnable);
        } else if (activityClasses.containsKey(appProperty.getPropertyName())) {
            currentRunnable = null;
            Class<?> cls = activityClasses.get(appProperty.getPropertyName());
            Intent intent = new Intent(context, cls);

            // Every screen-based test receives its position ("current"/"total") and the
            // AppProperty as intent extras.
            intent.putExtra("current", currentIndex);
            intent.putExtra("total", size);
            intent.putExtra("app_property", appProperty);
            context.startActivity(intent);
        } else {
            currentRunnable = null;
            Intent intent = new Intent(context, PropertyTestActivity.class);
            intent.putExtra("current", currentIndex);
            intent.putExtra("total", size);
            intent.putExtra("app_property", appProperty);
            // With an animation view, its on-screen y position is passed along and the default
            // transition is disabled. This path casts context to Activity, so context must be an
            // Activity here.
            if (animationView != null) {
                int[] position = new int[2];
                animationView.getLocationOnScreen(position);
                intent.putExtra("drawing_start_location_y", position[1]);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
            } else {
                context.startActivity(intent);
            }
        }
    }

    public void stopTest() {
        if (currentRunnable != null) {
            currentRunnable.cancel();
        }

        if (handlerThread != null) {
            // Interrupts and quits the thread; the next startTest creates a new one.
            handlerThread.interrupt();
            // quit() stops the looper, and any runnables still queued are dropped.
            handlerThread.quit();
            handlerThread = null;
        }
    }

    @Subscribe
    public void onTestFinished(TestFinishedEvent event) {
        Log.d("TestManager", "On Update Test Result, property name = " + event.getPropertyName()
                + ", status name = " + event.getTestResultMessage());
        // Only the first property with a matching name is updated. If none matches, the list is
        // still saved and the listener still called.
        for (AppProperty appProperty : properties) {
            if (event.getPropertyName().equals(appProperty.getPropertyName())) {
                // The result code is also stored under the property's JSON key, but only for
                // properties tested by the app.
                if (appProperty.getTestByApp()) {
                    AppConfig.saveInt(appProperty.getJsonKey(), event.getTestResultCode());
                }

                appProperty.setTestResult(event.getTestResultCode());
                appProperty.setStatusName(event.getTestResultMessage());
                appProperty.setSelectedId(event.getSelectedId());
                appProperty.setLoading(false);
                break;
            }
        }

        AppConfig.setAppProperties(properties);
        // false tells the listener this update is a finished result, not a cancel.
        listener.onPropertyUpdated(event.getPropertyName(), false);
    }

    @Subscribe
    public void onTestCanceld(TestCanceledEvent event) {
        Log.d("TestManager", "On Update Test Result, property name = " + event.getPropertyName());
        // A cancel only clears the loading state; no result is stored or saved.
        for (AppProperty appProperty : properties) {
            if (event.getPropertyName().equals(appProperty.getPropertyName())) {
                appProperty.setLoading(false);
                break;
            }
        }

        listener.onPropertyUpdated(event.getPropertyName(), true);
    }
}
