/*
 * Wraps DownloadService. Binding hands a DownloadBinder to the ServiceConnection, which starts the
 * download and relays its callbacks. Progress is passed straight through, while failure and
 * success first unbind that same connection. The caller's callback may be null.
 */
package qualador.aihuishouapp.recycle.activity.home.update;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.qualador.officiallibrary.entity.VersionInfoEntity;

import java.io.File;

/**
 * Starts the download of a new app version in {@link DownloadService}.
 */
public final class UpdateAppManager {

    /**
     * Holds only static members, so no instances are made.
     */
    private UpdateAppManager() {
    }

    /**
     * Binds the download service to the application, so the download outlives the screen that
     * asked for it, and downloads updateInfo's apk into apkFile. The service is unbound once the
     * download ends either way; callback hears progress and the outcome.
     */
    public static void startDownload(final File apkFile, Context context, final VersionInfoEntity updateInfo,
                                     final DownloadService.DownloadCallback callback) {
        // Binding and unbinding both use the application context, because unbindService must be
        // called on the context that bound.
        final Context appContext = context.getApplicationContext();
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The connection keeps a reference to itself so the inner callback can unbind it.
                final ServiceConnection self = this;
                ((DownloadService.DownloadBinder) service).startDownload(apkFile, updateInfo, new DownloadService.DownloadCallback() {
                    @Override
                    public void onProgress(float percent) {
                        if (callback != null) {
                            callback.onProgress(percent);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        appContext.unbindService(self);
                        if (callback != null) {
                            callback.onFailure(msg);
                        }
                    }

                    @Override
                    public boolean onSuccess(File file) {
                        appContext.unbindService(self);
                        // With no caller callback the result is true. Otherwise the caller's own
                        // boolean is returned to the service.
                        return callback == null || callback.onSuccess(file);
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        DownloadService.bindDownloadService(appContext, connection);
    }
}
