package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import qualador.aihuishouapp.recycle.SideHost;
import qualador.aihuishouapp.recycle.activity.home.SchemeActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BrowserActivityTest {

    private final SideHost host = SideHost.start();

    @After
    public void stop() {
        host.stop();
    }

    /** Calls a method of the page's JS bridge as the page's script would. */
    private static void js(Object bridge, String method, String arg) throws Exception {
        Method m = bridge.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(bridge, arg);
    }

    @Test
    public void aLinkOpensItsPageWithTheTitleAndTheBridgeRetitlesAndSharesIt() throws Exception {
        String page = host.backend.url() + "page/ofnew";
        // As a home entry's http link opens it (CommonUtil.openLinkOrShare): sharing on (type 3).
        BrowserActivity.start(host.caller(), page, "以旧换新", 3);
        BrowserActivity browser = host.open(host.awaitStarted(BrowserActivity.class));

        host.runUntil(() -> page.equals(shadowOf(browser.mWebView).getLastLoadedUrl()), "the page to load");
        // The web view here loads nothing; the page it was given is there, titled as the link.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>以旧换新</title>"));
        }
        assertEquals("以旧换新", browser.mTitleTv.getText().toString());
        assertEquals(View.VISIBLE, browser.mShareIv.getVisibility());

        Object bridge = shadowOf(browser.mWebView).getJavascriptInterface("aihuishouapp");
        js(bridge, "resetTitle", "换新补贴");
        host.waitFor(browser, "换新补贴");

        // A QualaDorApp link (as a page's script opens it) is loaded in the open web page.
        String next = host.backend.url() + "page/mall?from=link";
        SchemeActivity scheme = host.open(new Intent(Intent.ACTION_VIEW, Uri.parse("QualaDorApp://web?url=" + Uri.encode(next))));
        assertTrue(scheme.isFinishing());
        assertEquals(next, shadowOf(browser.mWebView).getLastLoadedUrl());

        browser.mShareIv.performClick();
        host.waitFor(browser, "分享给好友，嘚瑟一下");
        host.waitFor(browser, "复制链接");
        assertTrue(host.texts(browser).containsAll(java.util.Arrays.asList("微信好友", "朋友圈")));
        // No WeChat app here: the share asks for it instead.
        clickChannel(browser, "微信好友");
        host.waitFor(browser, "请先安装微信客户端");

        browser.mShareIv.performClick();
        clickChannel(browser, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page, clipboard.getText().toString());
    }

    private void clickChannel(BrowserActivity browser, String name) {
        host.step();
        View row = find(browser.getWindow().getDecorView(), name);
        ((View) row.getParent()).performClick();
        host.step();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
