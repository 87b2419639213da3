/*
 * Forwards each lifecycle call of this Android service to GTServiceManager's singleton, after the
 * framework's own handling wherever super is called.
 */
package qualador.aihuishouapp.recycle.activity.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.GTServiceManager;

/**
 * The service the Getui push SDK runs its connection in, handed to PushManager.initialize. Every
 * call is passed on to the SDK's service manager; messages arrive in {@link IntentService}.
 */
public class PushService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        GTServiceManager.getInstance().onCreate(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // The result of super is ignored. The manager's return value decides how the system
        // restarts the service if it is killed.
        return GTServiceManager.getInstance().onStartCommand(this, intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Clients that bind to this service receive whatever binder the manager returns.
        return GTServiceManager.getInstance().onBind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first here too, and the manager is told afterwards.
        GTServiceManager.getInstance().onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GTServiceManager.getInstance().onLowMemory();
    }
}
