/*
 * Handles one activity's share of a React Native screen, keeping that activity and a module name.
 * onCreateHost either opens the overlay-permission screen or loads the view, reusing a view from
 * ReactNativePreLoader when one exists. Lifecycle, intent, result and back calls go to the shared
 * instance manager only when the host's d() holds. Permission results are stored as a Callback and
 * delivered on the next onResumeHost. On destroy, the view is unmounted unless it is the preloaded
 * one, and the preloaded view is pulled off its parent.
 */
package qualador.aihuishouapp.recycle.rn.preloadreact;

import qualador.aihuishouapp.AppApplication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;

import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.Callback;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionListener;

import javax.annotation.Nullable;

/**
 * Helper class for Activities that need to use React Native.
 */
public class PreLoadReactDelegate {
    private final Activity activity;
    private final String moduleName;
    private ReactRootView reactRootView;
    private DoubleTapReloadRecognizer doubleTapRecognizer;
    private Callback permissionCallback;
    private PermissionListener permissionListener;
    /**
     * Request code for the overlay-permission screen. handleActivityResult checks for 1111 to know
     * when to retry loading.
     */
    private final int overlayRequestCode = 1111;

    public PreLoadReactDelegate(Activity activity, @Nullable String moduleName) {
        this.activity = activity;
        this.moduleName = moduleName;
    }

    public void onCreateHost() {
        // When set, no view loads now. handleActivityResult loads it once the permission is
        // granted.
        boolean shouldSpawnDialog = false;
        if (getReactNativeHost().a() &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !Settings.canDrawOverlays(activity)) {
            shouldSpawnDialog = true;
            Intent serviceIntent = new Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + activity.getPackageName())
            );
            activity.startActivityForResult(serviceIntent, overlayRequestCode);
        }
        loadReactView(shouldSpawnDialog);

        // Created after the view loads. handleKeyUp asserts it is non-null, so a key-up before
        // onCreateHost would throw.
        doubleTapRecognizer = new DoubleTapReloadRecognizer();
    }

    /**
     * Load the react view
     *
     * @param shouldSpawnDialog whether the overlay permission is being requested
     */
    private void loadReactView(boolean shouldSpawnDialog) {
        // A null module name or a pending overlay request leaves reactRootView null. onDestroyHost
        // then skips unmounting.
        if (moduleName != null && !shouldSpawnDialog) {
            // A preloaded view stays in the preloader map while also serving as this activity's
            // content.
            ReactRootView view = ReactNativePreLoader.get(moduleName);
            //如果view为空，则新创建一个
            if (view == null) {
                view = new ReactRootView(activity);
                view.a(getReactInstanceManager(), moduleName, null);
            }
            activity.setContentView(view);
            reactRootView = view;
        }
    }

    public void onResumeHost() {
        if (getReactNativeHost().d()) {
            getReactInstanceManager().a(activity, (DefaultHardwareBackBtnHandler) activity);
        }

        // Get permissions that were set before
        if (permissionCallback != null) {
            permissionCallback.invoke();
            // Cleared so each stored permission result is delivered only once.
            permissionCallback = null;
        }
    }

    public void onPauseHost() {
        if (getReactNativeHost().d()) {
            getReactInstanceManager().a(activity);
        }
    }

    public void onDestroyHost() {
        if (reactRootView != null) {
            // A preloaded view stays mounted so the next activity can reuse it.
            if (reactRootView != ReactNativePreLoader.get(moduleName)) {
                reactRootView.a();
            }
            // Dropped here so a second destroy call finds nothing to unmount.
            reactRootView = null;
        }
        if (getReactNativeHost().d()) {
            getReactInstanceManager().c(activity);
        }
        // Takes the preloaded view off this activity's layout so another activity can set it as
        // content.
        ReactNativePreLoader.detachView(moduleName);
    }

    public boolean handleNewIntent(Intent intent) {
        if (getReactNativeHost().d()) {
            getReactInstanceManager().a(intent);
            // True tells PreLoadReactActivity to skip its own onNewIntent.
            return true;
        }
        return false;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (getReactNativeHost().d()) {
            getReactInstanceManager().a(activity, requestCode, resultCode, data);
        } else {
            // Did we request overlay permission?
            if (requestCode == overlayRequestCode &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    Settings.canDrawOverlays(activity)) {
                loadReactView(false);
            }
        }
    }

    public boolean handleBackPressed() {
        if (getReactNativeHost().d()) {
            getReactInstanceManager().e();
            // Returning true means the activity skips its own back handling.
            return true;
        }
        return false;
    }

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        if (getReactNativeHost().d() && getReactNativeHost().a()) {
            if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                // Tracking the key-down is what makes Android deliver onKeyLongPress for this key.
                event.startTracking();
                return true;
            }
        }
        return false;
    }

    public boolean handleKeyLongPress(int keyCode, KeyEvent event) {
        if (getReactNativeHost().d() && getReactNativeHost().a()) {
            if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                // Consumes the matching long press of fast-forward, so the activity's default is
                // skipped.
                getReactNativeHost().c().h();
                return true;
            }
        }
        return false;
    }

    public boolean handleKeyUp(int keyCode) {
        if (getReactNativeHost().d() && getReactNativeHost().a()) {
            // Menu is checked before the double-tap recognizer, so a menu key-up never reaches it.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                getReactInstanceManager().h();
                return true;
            } else if (Assertions.assertNotNull(doubleTapRecognizer).a(keyCode, activity.getCurrentFocus())) {
                getReactInstanceManager().b().o();
                return true;
            }
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestPermissions(
            String[] permissions,
            int requestCode,
            PermissionListener listener) {
        // The listener is kept in a field because the result arrives later, through
        // setPermissionCallback.
        permissionListener = listener;
        activity.requestPermissions(permissions, requestCode);
    }

    // Below method is called when onResume is called
    // Here we set callback which sends results of `requestPermissions` back to `permissionListener`
    public void setPermissionCallback(final int requestCode, final String[] permissions, final int[] grantResults) {
        permissionCallback = new Callback() {
            @Override
            public void invoke(Object... args) {
                if (permissionListener != null
                        && permissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                    // The listener is cleared only when it returns true. One that returns false
                    // stays for later results.
                    permissionListener = null;
                }
            }
        };
    }

    private ReactNativeHost getReactNativeHost() {
        // Every delegate uses the same host from the application singleton, so all preloaded and
        // new views share one instance manager.
        return AppApplication.getInstance().getReactNativeHost();
    }

    private ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().c();
    }
}
