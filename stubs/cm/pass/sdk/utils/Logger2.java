// A plain stand-in for the one-key sign-in SDK's Logger2: writes to the Android log.
package cm.pass.sdk.utils;

import android.util.Log;

public class Logger2 {

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
