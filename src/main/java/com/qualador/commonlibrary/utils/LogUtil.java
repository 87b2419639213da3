/*
 * Sends debug messages to Logcat under one fixed tag, gated by a single global switch.
 */
package com.qualador.commonlibrary.utils;

import android.util.Log;

/**
 * Debug logging under one tag. Nothing is logged once debugging is switched off.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    /**
     * Public and mutable, and read on every call, so flipping it takes effect at once.
     */
    public static boolean DEBUG = true;

    private LogUtil() {
    }

    public static void debug(String message) {
        if (DEBUG && message != null) {
            Log.d(TAG, message);
        }
    }
}
