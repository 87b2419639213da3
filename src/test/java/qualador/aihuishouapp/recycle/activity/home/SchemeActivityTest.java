/*
 * Tests the deep-link entry screens. link() builds a browsable VIEW intent, and started() reads
 * which class an intent targets. SchemeFilterActivity puts RecycleIndexActivity on the stack
 * before the linked screen, sends a signed-out user's account link to LoginActivity with the link
 * kept, and only finishes on an empty link. SchemeActivity2 hands push links to the filter, and
 * SchemeActivity opens order details.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import qualador.aihuishouapp.recycle.SideHost;
import qualador.aihuishouapp.recycle.activity.RecycleIndexActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;
import qualador.aihuishouapp.recycle.userModule.activity.OrderNewDetailActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SchemeActivityTest {

    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        host.stop();
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void anAppLinkIsRoutedThroughTheHomeToItsScreen() {
        // The page URL and title are encoded so they stay inside the link's url and title
        // parameters.
        String page = host.backend.url() + "page/ofnew";
        Intent link = link("ahsphone://app.qualador.com/ahs/webview?url=" + Uri.encode(page) + "&title=" + Uri.encode("以旧换新"));
        SchemeFilterActivity filter = host.open(link);

        Intent web = host.awaitStarted(BrowserActivity.class);
        // The home is put under the linked screen first.
        assertEquals(RecycleIndexActivity.class.getName(), started(host.started().get(0)));
        assertEquals(page, web.getStringExtra("url"));
        assertEquals("以旧换新", web.getStringExtra("title"));
        // The filter finishes after routing. This is polled, because the finish may come on a
        // later looper pass.
        host.runUntil(filter::isFinishing, "the filter to finish");
    }

    @Test
    public void anEmptyLinkJustClosesTheFilter() {
        SchemeFilterActivity.start(host.caller(), "");
        SchemeFilterActivity filter = host.open(host.awaitStarted(SchemeFilterActivity.class));
        assertTrue(filter.isFinishing());
        // Only the filter's own start is recorded, so an empty link starts nothing else.
        assertEquals(1, host.started().size());
    }

    @Test
    public void anAccountLinkAsksASignedOutUserToLogInFirst() {
        // A push hands the link to SchemeActivity2, which passes app links to the filter.
        Intent push = new Intent(host.app, SchemeActivity2.class)
                .putExtra("url", "ahsphone://app.qualador.com/account/coupons").putExtra("push_task_id", "t1");
        SchemeActivity2 second = host.open(push);
        Intent filterIntent = host.awaitStarted(SchemeFilterActivity.class);
        assertTrue(second.isFinishing());

        host.open(filterIntent);
        Intent login = host.awaitStarted(LoginActivity.class);
        // The home is at index 1 here, because index 0 is the filter started by SchemeActivity2;
        // the home still comes before the login.
        assertEquals(RecycleIndexActivity.class.getName(), started(host.started().get(1)));
        // The link reaches the login screen under target_router.
        assertEquals("ahsphone://app.qualador.com/account/coupons", login.getStringExtra("target_router"));
    }

    @Test
    public void theOrderLinkOpensTheOrderDetail() {
        SchemeActivity scheme = host.open(link("aihuishouapp://app/orderdetail?ordernum=R1001"));
        Intent order = host.awaitStarted(OrderNewDetailActivity.class);
        // The link's ordernum query parameter arrives as the orderNo extra.
        assertEquals("R1001", order.getStringExtra("orderNo"));
        assertTrue(scheme.isFinishing());
    }
}
