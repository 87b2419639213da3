// A plain stand-in for React Native's DoubleTapReloadRecognizer: tells when R is pressed twice
// within 200 ms outside a text field. a(keyCode, focusedView) is didDoubleTapR.
package com.facebook.react.devsupport;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class DoubleTapReloadRecognizer {
    private static final long DOUBLE_TAP_MS = 200;
    private long lastRPress = -1;

    public boolean a(int keyCode, View focusedView) {
        if (keyCode != KeyEvent.KEYCODE_R || focusedView instanceof EditText) {
            return false;
        }
        long now = SystemClock.uptimeMillis();
        if (lastRPress >= 0 && now - lastRPress <= DOUBLE_TAP_MS) {
            lastRPress = -1;
            return true;
        }
        lastRPress = now;
        return false;
    }
}
