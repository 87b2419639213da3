/*
 * Checks the message and the application instance first. Then it either shows the toast directly
 * or posts the same call to a main-thread handler.
 */
package com.qualador.commonlibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.qualador.commonlibrary.BaseApplication;

/**
 * Shows toasts through the application context, so callers need no context of their own. Calls
 * from a background thread are posted to the main thread.
 */
public class ToastUtil {

    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void showToast(CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * An empty message or a missing application shows nothing.
     */
    public static void showToast(final CharSequence message, final int duration) {
        if (message == null || message.length() == 0 || BaseApplication.getInstance() == null) {
            return;
        }
        // Comparing loopers tells whether the caller is already on the UI thread; a thread with no
        // looper gets null and takes the posted path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), message, duration).show();
        } else {
            // The application instance is looked up again when the posted call runs.
            MAIN_HANDLER.post(() -> Toast.makeText(BaseApplication.getInstance(), message, duration).show());
        }
    }
}
