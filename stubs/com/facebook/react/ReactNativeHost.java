// A plain stand-in for React Native's ReactNativeHost: owns the app's ReactInstanceManager, made on
// first use. The callers use one-letter names: a() for getUseDeveloperSupport(), c() for
// getReactInstanceManager(), d() for hasInstance().
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager(application, getPackages());
        }
        return reactInstanceManager;
    }

    public synchronized boolean hasInstance() {
        return reactInstanceManager != null;
    }

    public final boolean a() {
        return getUseDeveloperSupport();
    }

    public final ReactInstanceManager c() {
        return getReactInstanceManager();
    }

    public final boolean d() {
        return hasInstance();
    }
}
