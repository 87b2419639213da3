// A plain stand-in for the Getui push SDK's PushManager. There is no push server to reach, so the
// client never comes online: no client id or message is ever delivered, and calls that need the
// connection answer with the SDK's failure codes.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;

public class PushManager {
    /** setTag result: the push service did not start. */
    static final int TAG_SERVICE_NOT_STARTED = 20004;
    /** setTag result: the client has not logged in to the push server. */
    static final int TAG_NOT_ONLINE = 20008;

    private static final PushManager INSTANCE = new PushManager();

    private Class<? extends Service> serviceClass;
    private Class<? extends GTIntentService> intentServiceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the class and starts nothing, while the SDK's initialize starts the push
     * service.
     */
    public void initialize(Context context, Class<? extends Service> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
        this.intentServiceClass = intentServiceClass;
    }

    /** Quiet hours are kept by the server; without one nothing is set. */
    public boolean setSilentTime(Context context, int beginHour, int durationHours) {
        return false;
    }

    public int setTag(Context context, Tag[] tags, String serialNumber) {
        return serviceClass == null ? TAG_SERVICE_NOT_STARTED : TAG_NOT_ONLINE;
    }
}
