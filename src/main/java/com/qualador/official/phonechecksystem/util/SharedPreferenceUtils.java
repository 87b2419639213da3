/*
 * Thin layer over the module's preferences. Each put opens its own editor for a single key, so
 * several puts in a row do not form one atomic change.
 */
package com.qualador.official.phonechecksystem.util;

import qualador.aihuishouapp.AppApplication;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The phone-check module's preferences, kept in one file of the application context. Writes use
 * apply(), so a value is readable at once and reaches the disk later.
 */
public class SharedPreferenceUtils {

    private static final String PREFERENCES_NAME = "phone_check";

    public static SharedPreferences getPreferences() {
        // Uses the application context, so every screen shares this one file;
        // AppApplication.getInstance() must be set before any call.
        return AppApplication.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Same preferences as getPreferences().
     */
    public static SharedPreferences getInstance() {
        return getPreferences();
    }

    public static void put(String key, String value) {
        // apply() reports no write failure to the caller.
        getPreferences().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Alias that forwards to put(String, boolean).
     */
    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }
}
