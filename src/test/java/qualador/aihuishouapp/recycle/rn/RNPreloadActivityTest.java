/*
 * Covers how React Native pages are reached. openPage turns a path and a query into a view link,
 * and the manifest routes that link to RNPreloadActivity, which shows the module named by
 * componentname. An updateOrderList event on the default EventBus rewrites the screen's intent
 * with refresh flags. Shop links in two schemes are also checked: WebViewOverrideUrlUtil must take
 * them and they must arrive by intent.
 */
package qualador.aihuishouapp.recycle.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import qualador.aihuishouapp.recycle.SideHost;
import qualador.aihuishouapp.recycle.common.WebViewOverrideUrlUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class RNPreloadActivityTest {

    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void anRnPageOpensShowingItsModuleAndAnOrderUpdateRefreshesIt() {
        // As the city or store choice opens an RN page with its parameters.
        RNPreloadActivity.openPage(host.caller(), "/order/list", "componentname=orderList&cityId=1");
        Intent sent = host.awaitStarted(i -> Intent.ACTION_VIEW.equals(i.getAction()), "the RN link");
        // The path and query are appended unchanged after a fixed scheme and host, so
        // componentname and cityId appear exactly as passed.
        assertEquals("ahsphone://rn.recycle.example/order/list?componentname=orderList&cityId=1", sent.getDataString());

        // The manifest's intent filter routes the link to the RN screen.
        assertEquals(RNPreloadActivity.class.getName(),
                host.app.getPackageManager().resolveActivity(sent, 0).activityInfo.name);
        RNPreloadActivity rn = host.open(new Intent(sent).setClass(host.app, RNPreloadActivity.class));
        assertTrue(host.texts(rn).toString(), host.texts(rn).contains("React Native: orderList"));

        EventBus.getDefault().post("updateOrderList");
        // The assertions run straight after the post, so the event is handled as it is posted. The
        // screen's intent data then already carries refresh=true and newIntent=true.
        assertEquals("true", rn.getIntent().getData().getQueryParameter("refresh"));
        assertEquals("true", rn.getIntent().getData().getQueryParameter("newIntent"));
    }

    /**
     * The shop's RN links, of both schemes the code builds, reach the RN screen by intent (as a
     * web page's link opens them, not through openUri), which shows the module the link names.
     */
    @Test
    public void aShopRnLinkArrivingByIntentOpensTheModuleItNames() {
        // One RN page is opened first, so the shop links are checked after the RN screen has
        // already been started once.
        RNPreloadActivity.openPage(host.caller(), "/order/list", "componentname=orderList");
        for (String link : new String[]{"ahsphone://rn.shop.example/coupon?componentname=couponList",
                "examplephone://rn.shop.example/shop?componentname=shopHome"}) {
            // shouldOverrideUrl must return true for each link and start a view intent whose data
            // string equals the link, which is what awaitStarted matches on.
            assertTrue(WebViewOverrideUrlUtil.shouldOverrideUrl(host.caller(), link, true));
            RNPreloadActivity rn = host.open(host.awaitStarted(i -> link.equals(i.getDataString()), link));
            assertTrue(host.texts(rn).toString(), host.texts(rn).contains("React Native: " + Uri.parse(link).getQueryParameter("componentname")));
        }
    }
}
