/*
 * Answers whether an activity class is alive, through a lazily created shared instance that keeps
 * an application context. When that context is the BaseApplication, it consults the activity list
 * the application records. Otherwise it asks the ActivityManager about this app's own tasks.
 */
package com.qualador.commonlibrary.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.qualador.commonlibrary.BaseApplication;

import java.util.List;

/**
 * Questions about the app's running activities.
 */
public class ActivityUtils {

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object.
     */
    private static volatile ActivityUtils instance;

    private final Context context;

    private ActivityUtils(Context context) {
        // Keeping only the application context means the shared instance never holds a caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * One shared instance, holding the application context of the first caller.
     */
    public static ActivityUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (ActivityUtils.class) {
                if (instance == null) {
                    instance = new ActivityUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * True when a live activity of that class exists. Uses the activities the BaseApplication
     * records; without one, falls back to the system's view of this app's tasks.
     */
    public boolean isActivityInStack(Class<? extends Activity> activityClass) {
        if (context instanceof BaseApplication) {
            for (Activity activity : ((BaseApplication) context).getActivityStack()) {
                // The class must match exactly, so a subclass instance does not count; a finishing
                // activity still in the list does not count either.
                if (activity.getClass() == activityClass && !activity.isFinishing()) {
                    return true;
                }
            }
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Below Android M this path answers false without asking.
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        String name = activityClass.getName();
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            ComponentName base = info.baseActivity;
            ComponentName top = info.topActivity;
            // Only each task's bottom and top activities are compared, so an activity in the
            // middle of a task is not found.
            if ((base != null && name.equals(base.getClassName())) || (top != null && name.equals(top.getClassName()))) {
                return true;
            }
        }
        return false;
    }
}
