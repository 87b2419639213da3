/*
 * Activity base that hosts a React Native screen through a PreLoadReactDelegate. It forwards
 * lifecycle, new intents, activity results, key events, back presses and permission requests to
 * the delegate. Subclasses name the JS module by overriding getMainComponentName. The delegate is
 * created in onCreate, and every other override depends on it existing. Key, back and new-intent
 * events go to the delegate first, and super runs only when the delegate reports them unhandled.
 */
package qualador.aihuishouapp.recycle.rn.preloadreact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;

import javax.annotation.Nullable;

/**
 * 预加载rn设计，提供了自己的delegate
 */
public class PreLoadReactActivity extends Activity
        implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {

    /**
     * Null until onCreate runs, and the overrides below dereference it without a check.
     */
    private PreLoadReactDelegate delegate;

    private PreLoadReactDelegate createReactDelegate() {
        return new PreLoadReactDelegate(this, getMainComponentName());
    }

    @Nullable
    protected String getMainComponentName() {
        // With the default null name, the delegate's loadReactView sets no content view.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here, where the intent is known, so getMainComponentName may read it. The
        // delegate calls setContentView, so it runs after super.onCreate.
        delegate = createReactDelegate();
        // May open the overlay-permission screen instead of loading the view right away.
        delegate.onCreateHost();
    }

    @Override
    protected void onResume() {
        super.onResume();
        delegate.onResumeHost();
    }

    @Override
    protected void onPause() {
        super.onPause();

        delegate.onPauseHost();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        delegate.onDestroyHost();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // When the delegate returns true, the intent goes only to React and the Activity default
        // is skipped.
        if (!delegate.handleNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes only to the delegate. That is how an overlay-permission grant makes it
        // load the view.
        delegate.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The delegate returns true only for fast-forward under its own conditions, so other keys
        // reach super.
        return delegate.handleKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return delegate.handleKeyLongPress(keyCode, event) || super.onKeyLongPress(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // When the delegate reports the press handled, React is then responsible for falling back
        // through invokeDefaultOnBackPressed.
        if (!delegate.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return delegate.handleKeyUp(keyCode) || super.onKeyUp(keyCode, event);
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Invoke the super implementation of onBackPressed.
        super.onBackPressed();
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        // The delegate keeps the listener until a result it accepts arrives.
        delegate.requestPermissions(permissions, requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is not delivered here. The delegate wraps it in a callback that the next
        // onResumeHost runs.
        delegate.setPermissionCallback(requestCode, permissions, grantResults);
    }
}
