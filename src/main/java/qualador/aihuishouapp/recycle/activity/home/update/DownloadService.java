/*
 * Downloads an update APK and, if the caller agrees, launches the system installer for it. A
 * client first calls bindDownloadService, then calls startDownload on the DownloadBinder it
 * receives. The HTTP response is written to the given file, and progress, failure and success are
 * passed through FileDownloadCallBack, which reduces progress to whole-percent changes and asks
 * the caller before installing. Every finish path that reaches the callback calls
 * stopDownloadService, which clears the static isRunning flag shared with callers.
 */
package qualador.aihuishouapp.recycle.activity.home.update;

import qualador.aihuishouapp.recycle.utils.ToastUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.qualador.officiallibrary.entity.VersionInfoEntity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;

import java.io.File;
import java.io.FileOutputStream;

import cz.msebera.android.httpclient.Header;

public class DownloadService extends Service {
    /**
     * A process-wide flag that callers can read. It is set when binding starts and cleared on
     * unbind or stop, not on the actual start or end of the download.
     */
    public static boolean isRunning = false;
    private DownloadBinder binder = new DownloadBinder();

    /**
     * Starting the service before binding keeps it alive after the client unbinds, until stopSelf
     * runs at the end of the download.
     */
    public static void bindDownloadService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        isRunning = true;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        isRunning = false;
        return super.onUnbind(intent);
    }

    @Override public IBinder onBind(Intent intent) {
        return binder;
    }

    class FileDownloadCallBack implements FileCallback {

        /**
         * Holds the last forwarded percent, so repeated values are skipped.
         */
        int progress = 0;
        private final DownloadCallback callback;

        public FileDownloadCallBack(@Nullable DownloadCallback callback) {
            this.callback = callback;
        }

        // Only forwards the progress when the percentage changes
        @Override
        public void onProgress(int i) {
            // Rounding an int leaves it unchanged, so deduplication is by whole percent: the
            // inputs 5, 5, 6 forward 5 and then 6.
            int round = Math.round(i);
            if (progress != round) {
                if (callback != null) {
                    callback.onProgress(i);
                }
                progress = round;
            }
        }

        @Override
        public void onFailure(String msg) {
            if (callback != null) {
                callback.onFailure(msg);
            }
            stopDownloadService();
        }

        @Override
        public void onSuccess(File file) {
            if (callback != null) {
                // A caller that returns false from onSuccess keeps the file but skips
                // installation; the service stops either way.
                if (!callback.onSuccess(file)) {
                    stopDownloadService();
                    return;
                }
            }
            installApk(file);
            stopDownloadService();
        }

        protected void installApk(File file) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uriForFile = FileProvider.getUriForFile(DownloadService.this,
                        "com.qualador.recyclephone.provider", file);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK, which
            // both branches set.
            startActivity(intent);
        }
    }

    private void downloadApk(final File file, VersionInfoEntity updateInfo, final DownloadCallback callback) {
        String downloadUrl = updateInfo.getUrl();

        // With an empty URL no request is made, and the service stops after showing an error
        // toast.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showErrorToast(getApplicationContext(), "新版本下载路径错误");
            stopDownloadService();
        } else {


            // BinaryHttpResponseHandler rejects responses whose Content-Type is not one of these,
            // and reports them through onFailure.
            String[] allowedTypes = new String[]{"application/octet-stream", "application/x-zip-compressed",
                    "application/vnd.android.package-archive"};


            final FileCallback fileCallback = new FileDownloadCallBack(callback);

            AsyncHttpClient client = new AsyncHttpClient();
            client.get(downloadUrl, new BinaryHttpResponseHandler(allowedTypes) {
                @Override
                public void onProgress(long bytesWritten, long totalSize) {
                    super.onProgress(bytesWritten, totalSize);
                    // Converts bytes to a percent, for example 512 of 2048 bytes gives 25.
                    fileCallback.onProgress((int) ((bytesWritten / (float) totalSize) * 100));
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {

                    try {
                        // The whole body arrives in memory as one byte array and is written in one
                        // call. The success callback runs only after the stream is closed.
                        FileOutputStream fos = new FileOutputStream(file);
                        fos.write(binaryData);
                        fos.flush();
                        fos.close();
                        fileCallback.onSuccess(file);
                    } catch (Exception e) {
                        e.printStackTrace();

                        // A partly written file is removed so a later install never picks up a
                        // truncated APK.
                        if (file.exists()) {

                            file.delete();
                        }

                        ToastUtils.showErrorToast(getApplicationContext(), "安装新版本失败");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                    // deleteOnExit only schedules removal for when the VM exits; the file stays on
                    // disk until then.
                    file.deleteOnExit();
                    fileCallback.onFailure(error.getLocalizedMessage());
                }
            });
        }
    }


    private void stopDownloadService() {
        // stopSelf is called before clearing the flag.
        stopSelf();
        isRunning = false;
    }

    /**
     * Internal callback that receives whole-percent progress and drives installation and stopping;
     * it is separate from the caller-facing DownloadCallback.
     */
    interface FileCallback {

        void onProgress(int percent);

        void onFailure(String msg);

        void onSuccess(File file);
    }


    /**
     * Returned from onBind, so a bound client can start a download on this service instance.
     */
    public class DownloadBinder extends Binder {

        public void startDownload(File downloadPath, VersionInfoEntity updateInfo, DownloadCallback callback) {
            DownloadService.this.downloadApk(downloadPath, updateInfo, callback);
        }
    }

    /**
     * Caller hooks; the boolean from onSuccess decides whether the installer is launched.
     */
    public interface DownloadCallback {

        void onProgress(float percent);

        void onFailure(String msg);

        boolean onSuccess(File file);
    }
}
