/*
 * A one-method factory around the RxPermissions constructor for an activity.
 */
package com.qualador.commonlibrary.utils;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Hands out an RxPermissions for an activity; each call makes a new one bound to that activity.
 */
public class RxPermissionUtil {

    private RxPermissionUtil() {
    }

    public static RxPermissions getRxPermissions(Activity activity) {
        // Nothing is cached, so two calls return two separate instances.
        return new RxPermissions(activity);
    }
}
