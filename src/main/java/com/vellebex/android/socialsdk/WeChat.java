/*
 * Caches one registered IWXAPI per app id in a static map for the life of the process. The
 * synchronized getter creates and registers each api once, even when threads race, and builds it
 * with the application context, so the cache holds no activity.
 */
package com.vellebex.android.socialsdk;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one WeChat api per app id, registered with WeChat when first made.
 */
public final class WeChat {

    private static final Map<String, IWXAPI> APIS = new HashMap<>();

    private WeChat() {
    }

    public static synchronized IWXAPI getIWXAPI(Context context, String appId) {
        IWXAPI api = APIS.get(appId);
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
            api.registerApp(appId);
            APIS.put(appId, api);
        }
        return api;
    }
}
