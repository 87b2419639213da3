/*
 * Checks that a JPush notification-opened broadcast starts BrowserActivity with the url and title
 * named by AppWeb and AppWebTitle in its JSON extras.
 */
package qualador.aihuishouapp.recycle.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.jpush.android.api.JPushInterface;
import qualador.aihuishouapp.recycle.SideHost;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class JpushReceiverTest {

    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void anOpenedJpushNotificationOpensTheWebPageItNames() {
        String page = host.backend.url() + "page/mall";
        // The broadcast carries the app's package both as its category and as its package, so only
        // this app's receivers can get it.
        host.app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory(host.app.getPackageName()).setPackage(host.app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"AppWeb\":\"" + page + "\",\"AppWebTitle\":\"优品\"}"));
        // The wait returns the intent the receiver started, and its url and title extras must
        // match the JSON exactly.
        Intent web = host.awaitStarted(BrowserActivity.class);
        assertEquals(page, web.getStringExtra("url"));
        assertEquals("优品", web.getStringExtra("title"));
    }
}
