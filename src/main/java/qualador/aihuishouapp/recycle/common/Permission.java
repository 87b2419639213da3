/*
 * Groups manifest permission names into arrays that a screen passes whole to one runtime request.
 * Fine and coarse location are in both arrays, so a granted phone check group also covers the
 * location group.
 */
package qualador.aihuishouapp.recycle.common;

import android.Manifest;

/**
 * Runtime permission groups asked for together.
 */
public final class Permission {

    /**
     * Everything the phone check tests need: device identity, cameras, microphone, location,
     * storage for the test report, accounts and calls.
     */
    public static final String[] PHONE_CHECK = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.PROCESS_OUTGOING_CALLS
    };

    /**
     * Precise and approximate location.
     */
    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Holds constants only and is never instantiated.
     */
    private Permission() {
    }
}
