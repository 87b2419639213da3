/*
 * Keeps a static cache of ReactRootViews by module name, so a screen can be built before its
 * activity opens. preload creates and starts a view only when none is stored, and repeat calls
 * keep the first one. PreLoadReactDelegate takes the view with get, sets it as content, and calls
 * detachView on destroy so the view can be attached again elsewhere.
 */
package qualador.aihuishouapp.recycle.rn.preloadreact;

import android.app.Activity;
import android.support.annotation.RequiresApi;
import android.util.ArrayMap;
import android.util.Log;
import android.view.ViewGroup;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactRootView;

import java.util.Map;

/**
 * android.util.ArrayMap was added in API 19.
 */
@RequiresApi(api = 19)
public class ReactNativePreLoader {
    /**
     * Each cached view is built with the Activity passed to preload and is held for as long as the
     * map holds it.
     */
    private static final Map<String, ReactRootView> preloadedViews = new ArrayMap<>();

    /**
     * 预加载指定模块的 ReactRootView
     *
     * @param activity    启动要预加载的 RN ReactRootView
     * @param matchModule 在activity中 要预加载的模块
     */
    public static void preload(Activity activity, String matchModule) {
        if (preloadedViews.get(matchModule) == null) {
            ReactRootView preloadedView = new ReactRootView(activity);
            // Assumes the application implements ReactApplication. Any other application class
            // throws ClassCastException here.
            preloadedView.a(((ReactApplication) activity.getApplication()).getReactNativeHost().c(), matchModule, null);
            preloadedViews.put(matchModule, preloadedView);
        }
    }

    public static ReactRootView get(String matchModule) {
        return preloadedViews.get(matchModule);
    }

    /**
     * 从 需要提取预加载view的 onDestroy中使用此方法
     */
    public static void detachView(String matchModule) {
        // Any Throwable is logged and swallowed, so onDestroyHost carries on after this call.
        try {
            ReactRootView view = get(matchModule);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } catch (Throwable throwable) {
            Log.e("ReactNativePreLoader", throwable.getMessage());
        }
    }
}
