/*
 * Drives the Getui push services under Robolectric. One test registers the app's push service and
 * intent service with the SDK and puts the app's task in front. It then checks that a pushed
 * client id is stored, and that a JSON push becomes one notification whose tap opens the pushed
 * link through SchemeActivity2 and SchemeFilterActivity. The other test checks that a payload
 * which is not JSON shows nothing.
 */
package qualador.aihuishouapp.recycle.activity.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import qualador.aihuishouapp.recycle.SideHost;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.home.SchemeActivity2;
import qualador.aihuishouapp.recycle.activity.home.SchemeFilterActivity;
import qualador.aihuishouapp.recycle.utils.UserUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class IntentServiceTest {

    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void getuiKeepsTheClientIdAndNotifiesAPushedLinkThatOpensItsScreen() {
        // The app hands Getui its two services (RecycleHomeActivity); the SDK runs the first.
        PushManager.getInstance().initialize(host.app, PushService.class);
        PushManager.getInstance().registerPushIntentService(host.app, IntentService.class);
        // The push service's start returns START_NOT_STICKY, so the system does not restart it
        // with its intent after killing it.
        assertEquals(Service.START_NOT_STICKY, Robolectric.buildService(PushService.class).create().get()
                .onStartCommand(new Intent(), 0, 1));

        // The app's task is in front (CommonUtil.getAppStackPosition reads it).
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(host.app, RecycleIndexActivity.class);
        shadowOf((ActivityManager) host.app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        IntentService service = Robolectric.buildService(IntentService.class).create().get();
        // The client id that the SDK reports is kept where UserUtils reads it back.
        service.onReceiveClientId(service, "cid-42");
        assertEquals("cid-42", UserUtils.getPushClientId());

        // The payload carries a title, a content and an app-scheme url; the first two become the
        // notification's title and text.
        String payload = "{\"title\":\"订单已签收\",\"content\":\"点击查看订单\","
                + "\"url\":\"ahsphone://app.qualador.com/account/orderlist?type=order\"}";
        service.onReceiveMessageData(service, new GTTransmitMessage("task-7", payload.getBytes(StandardCharsets.UTF_8)));
        // A step runs any work the service posted before the notifications are read.
        host.step();

        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("订单已签收", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("点击查看订单", shadowOf(shown.get(0)).getContentText().toString());

        // Tapping it opens the link through SchemeActivity2, which hands app links to the filter.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SchemeActivity2.class.getName(), tap.getComponent().getClassName());
        // The push's task id travels with the tap. exit_app must be set to false explicitly, since
        // a missing extra would read as the default true.
        assertEquals("task-7", tap.getStringExtra("push_task_id"));
        assertEquals(false, tap.getBooleanExtra("exit_app", true));
        // Opening the tap intent must start SchemeFilterActivity with the pushed url, unchanged,
        // as its data.
        host.open(tap);
        assertEquals("ahsphone://app.qualador.com/account/orderlist?type=order",
                host.awaitStarted(SchemeFilterActivity.class).getDataString());
    }

    @Test
    public void aPushThatIsNotJsonShowsNoNotification() {
        IntentService service = Robolectric.buildService(IntentService.class).create().get();
        // Plain text cannot be read as the title, content and url JSON, so no notification may
        // follow.
        service.onReceiveMessageData(service, new GTTransmitMessage("task-8", "hello".getBytes(StandardCharsets.UTF_8)));
        host.step();

        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }
}
