/*
 * Builds a notification for one push message and posts it on a single channel. Without an icon URL
 * it is posted at once. With one, a background thread waits on Glide for the picture and then
 * hands the finished builder back to the main thread, where the channel is created if needed and
 * the notification is posted under the caller's id.
 */
package qualador.aihuishouapp.recycle.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

/**
 * Posts the app's push notifications.
 */
public class NotificationUtil {

    private static final String CHANNEL_ID = "push";
    private static final String CHANNEL_NAME = "消息推送";
    private static final int ICON_SIZE = 128;

    private NotificationUtil() {
    }

    /**
     * Posts (or replaces) notification id; tapping it starts intent. ticker is the status bar text
     * (the title when empty). With an icon URL the picture is fetched first, off the main thread,
     * and becomes the large icon; if that fails the notification is posted without it.
     */
    public static void showNotification(Context context, final int id, Intent intent, String ticker,
                                        String title, String content, final String iconUrl) {
        // The application context goes to the builder, the pending intent and the background
        // thread, so none of them holds on to the caller.
        final Context app = context.getApplicationContext();
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(smallIcon(app))
                .setTicker(TextUtils.isEmpty(ticker) ? title : ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis());
        if (intent != null) {
            // The request code is the notification id, so a newer matching intent for the same id
            // updates the pending one's extras instead of reusing the old ones.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            builder.setContentIntent(PendingIntent.getActivity(app, id, intent, flags));
        }
        if (TextUtils.isEmpty(iconUrl)) {
            post(app, id, builder);
            return;
        }
        new Thread(() -> {
            try {
                // get() blocks until the bitmap is ready, which is why this runs off the main
                // thread.
                Bitmap icon = Glide.with(app).load(iconUrl).asBitmap().into(ICON_SIZE, ICON_SIZE).get();
                builder.setLargeIcon(icon);
            } catch (Exception ignored) {
                // Posted without the picture.
            }
            // Posting back to the main looper keeps every notify call on one thread, whichever
            // path was taken.
            new Handler(Looper.getMainLooper()).post(() -> post(app, id, builder));
        }, "notification-icon").start();
    }

    private static void post(Context context, int id, NotificationCompat.Builder builder) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves the user's settings for it unchanged,
            // so this step is repeated on every post.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, builder.build());
    }

    private static int smallIcon(Context context) {
        int icon = context.getApplicationInfo().icon;
        // An app with no icon in its manifest reads 0 here and falls back to the system's default
        // app icon.
        return icon != 0 ? icon : android.R.drawable.sym_def_app_icon;
    }
}
