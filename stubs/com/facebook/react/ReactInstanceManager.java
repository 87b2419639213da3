// A plain stand-in for React Native's ReactInstanceManager. React Native's JavaScript engine can't
// run on the JVM, so no bundle is loaded and no module is called; the manager follows the host
// activity and, as no JavaScript takes the back press, hands it straight back to the activity.
// One-letter names as the callers use them: a(Activity, handler) onHostResume, a(Activity)
// onHostPause, c(Activity) onHostDestroy, a(Intent) onNewIntent, a(Activity, int, int, Intent)
// onActivityResult, e() onBackPressed, h() showDevOptionsDialog, b() getDevSupportManager.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.DevSupportManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.List;

public class ReactInstanceManager {
    private final ReactApplicationContext reactContext;
    private final DevSupportManager devSupportManager = new DevSupportManager();
    private DefaultHardwareBackBtnHandler backBtnHandler;

    /**
     * The packages are ignored in this stub, while React Native's manager builds their native
     * modules and view managers.
     */
    ReactInstanceManager(Application application, List<ReactPackage> packages) {
        this.reactContext = new ReactApplicationContext(application);
    }

    /** onHostResume. */
    public void a(Activity activity, DefaultHardwareBackBtnHandler handler) {
        backBtnHandler = handler;
        reactContext.setCurrentActivity(activity);
    }

    /** onHostPause. */
    public void a(Activity activity) {
    }

    /** onHostDestroy. */
    public void c(Activity activity) {
        if (reactContext.getCurrentActivity() == activity) {
            reactContext.setCurrentActivity(null);
            backBtnHandler = null;
        }
    }

    /** onNewIntent: there is no JavaScript to pass the intent to. */
    public void a(Intent intent) {
    }

    /** onActivityResult: there is no JavaScript to pass the result to. */
    public void a(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** onBackPressed: no JavaScript handles it, so the activity's default back runs. */
    public void e() {
        if (backBtnHandler != null) {
            backBtnHandler.invokeDefaultOnBackPressed();
        }
    }

    /** showDevOptionsDialog: there are no developer tools without the JavaScript engine. */
    public void h() {
    }

    /** getDevSupportManager. */
    public DevSupportManager b() {
        return devSupportManager;
    }
}
