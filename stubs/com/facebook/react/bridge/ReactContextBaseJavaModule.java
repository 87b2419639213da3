// A plain stand-in for React Native's ReactContextBaseJavaModule: a native module that keeps its
// React context.
package com.facebook.react.bridge;

import android.app.Activity;

import java.util.Map;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    protected final Activity getCurrentActivity() {
        return reactContext == null ? null : reactContext.getCurrentActivity();
    }

    /** Constants offered to JavaScript; none by default. */
    public Map<String, Object> getConstants() {
        return null;
    }
}
