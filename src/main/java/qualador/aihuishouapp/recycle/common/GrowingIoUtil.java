/*
 * Thin wrapper over the GrowingIO SDK. initAnalytics has to run before trackEvent or setEvarValue,
 * because those go through GrowingIO.getInstance().
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.AppApplication;

import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;

public class GrowingIoUtil {

    public static void initAnalytics() {
        // Debug mode is off and all fragments are tracked. The channel is set to the app's user
        // agent string from AppApplication.
        GrowingIO.startWithConfiguration(AppApplication.getInstance(), new Configuration()
                .setDebugMode(false)
                .trackAllFragments()
                .setChannel(AppApplication.getUserAgent()));
    }


    public static void trackEvent(String eventName) {
        GrowingIO.getInstance().track(eventName);
    }


    public static void setEvarValue(String eventName, String value) {
        GrowingIO.getInstance().setEvar(eventName, value);
    }
}
