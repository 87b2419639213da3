/*
 * Static wrappers that send a throwable to Android's error log under one tag. a and e only forward
 * to logError.
 */
package qualador.aihuishouapp.recycle.utils;

import android.util.Log;

/**
 * Logs errors that the screens swallow, e.g. failed requests whose failure needs no UI.
 */
public class LogUtils {

    private static final String TAG = "Recycle";

    private LogUtils() {
    }

    /**
     * Logs the throwable with its stack trace; null is ignored.
     */
    public static void logError(Throwable throwable) {
        if (throwable != null) {
            // String.valueOf turns a missing message into the text "null". The stack trace is
            // still logged through the third argument.
            Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
        }
    }

    /**
     * Same as {@link #logError(Throwable)}.
     */
    public static void a(Throwable throwable) {
        logError(throwable);
    }

    /**
     * Same as {@link #logError(Throwable)}.
     */
    public static void e(Throwable throwable) {
        logError(throwable);
    }
}
