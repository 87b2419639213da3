/*
 * Feature lookup through the application's PackageManager; it needs AppApplication's instance to
 * be set first.
 */
package com.qualador.official.phonechecksystem.util;

import qualador.aihuishouapp.AppApplication;

public class PackageUtils {

    /**
     * Whether the device declares a feature, e.g. PackageManager.FEATURE_CAMERA.
     */
    public static boolean hasSystemFeature(String feature) {
        return AppApplication.getInstance().getPackageManager().hasSystemFeature(feature);
    }
}
