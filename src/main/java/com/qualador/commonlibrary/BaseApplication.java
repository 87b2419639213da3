/*
 * Application base that publishes itself through a static accessor and, from its onCreate, records
 * live activities through lifecycle callbacks. Created activities are appended and destroyed ones
 * removed, so the list keeps creation order. Readers get a copy taken under the same lock the
 * callbacks use. Monitoring can be stopped and restarted, but activities created while it is off
 * are never added.
 */
package com.qualador.commonlibrary;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Application. It keeps the one instance for code without a context of its own, and while
 * monitoring is on it records the app's live activities, oldest first.
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs.
     */
    private static BaseApplication instance;

    /**
     * Every access locks on the list itself, so a copy is never taken in the middle of an add or
     * remove.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    private boolean monitoring;

    /**
     * Only the created and destroyed callbacks act; removal is by equality, and an activity that
     * was never recorded is simply not found.
     */
    private final ActivityLifecycleCallbacks activityMonitor = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (activityStack) {
                activityStack.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (activityStack) {
                activityStack.remove(activity);
            }
        }
    };

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before monitoring starts, so code run from the first activity can already reach the
        // instance.
        instance = this;
        startMonitoring();
    }

    /**
     * Starts recording activities as they are created and destroyed. Calling it twice registers
     * nothing more.
     */
    public void startMonitoring() {
        if (!monitoring) {
            registerActivityLifecycleCallbacks(activityMonitor);
            monitoring = true;
        }
    }

    /**
     * Stops recording; the activities already recorded stay until releaseResources.
     */
    public void stopMonitoring() {
        if (monitoring) {
            unregisterActivityLifecycleCallbacks(activityMonitor);
            monitoring = false;
        }
    }

    /**
     * Drops the references to recorded activities, e.g. before the process dies after a crash.
     */
    public void releaseResources() {
        synchronized (activityStack) {
            activityStack.clear();
        }
    }

    /**
     * A copy of the recorded activities, oldest first.
     */
    public List<Activity> getActivityStack() {
        synchronized (activityStack) {
            // Returns a new list, so callers can iterate it while activities come and go without a
            // ConcurrentModificationException.
            return new ArrayList<>(activityStack);
        }
    }
}
