package qualador.aihuishouapp.recycle.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import qualador.aihuishouapp.recycle.SideHost;
import qualador.aihuishouapp.recycle.activity.home.SchemeActivity;
import qualador.aihuishouapp.wxapi.WXEntryActivity;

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
        // the dialog spans the screen, its channels side by side
        host.step();
        View box = (View) find(browser.getWindow().getDecorView(), "分享给好友，嘚瑟一下").getParent();
        assertEquals(browser.getWindow().getDecorView().getWidth(), box.getWidth());
        assertEquals(find(box, "微信好友").getTop(), find(box, "复制链接").getTop());
        // No WeChat app here: the share asks for it instead.
        clickChannel(browser, "微信好友");
        host.waitFor(browser, "请先安装微信客户端");

        browser.mShareIv.performClick();
        clickChannel(browser, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page, clipboard.getText().toString());
    }

    /** A link followed to an outside page leaves that page without the bridge; back on the app's page it answers again. */
    @Test
    public void anOutsidePageCannotUseTheBridge() throws Exception {
        String page = host.backend.url() + "page/ofnew";
        BrowserActivity.start(host.caller(), page, "以旧换新", 3);
        BrowserActivity browser = host.open(host.awaitStarted(BrowserActivity.class));
        host.runUntil(() -> page.equals(shadowOf(browser.mWebView).getLastLoadedUrl()), "the page to load");
        Object bridge = shadowOf(browser.mWebView).getJavascriptInterface("aihuishouapp");
        WebViewClient client = shadowOf(browser.mWebView).getWebViewClient();

        // The web view loads an outside link in place, as it starts that page.
        assertFalse(client.shouldOverrideUrlLoading(browser.mWebView, "http://outside.test/page"));
        client.onPageStarted(browser.mWebView, "http://outside.test/page", null);
        js(bridge, "getNativeData", "location");
        js(bridge, "resetTitle", "外站页面");

        client.onPageStarted(browser.mWebView, page, null);
        js(bridge, "resetTitle", "换新补贴");
        host.waitFor(browser, "换新补贴");
        // the outside page's calls came first, and read nothing
        assertEquals(page, shadowOf(browser.mWebView).getLastLoadedUrl());
    }

    /**
     * With WeChat installed, 微信好友 builds the web page share (the open SDK's classes load) and
     * hands it to WeChat; WeChat's answer comes back through the app's WXEntryActivity to the
     * page, which shows a success. A cancel, or an intent not from WeChat, shows nothing.
     */
    @Test
    public void aWeChatShareGoesOutAndWeChatsAnswerComesBackToThePage() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature("0102")};
        shadowOf(host.app.getPackageManager()).installPackage(wechat);
        BrowserActivity.start(host.caller(), host.backend.url() + "page/ofnew", "以旧换新", 3);
        BrowserActivity browser = host.open(host.awaitStarted(BrowserActivity.class));
        host.runUntil(() -> shadowOf(browser.mWebView).getJavascriptInterface("aihuishouapp") != null, "the page's bridge");
        js(shadowOf(browser.mWebView).getJavascriptInterface("aihuishouapp"), "shareToWechat", "{\"title\":\"以旧换新\",\"url\":\""
                + host.backend.url() + "page/ofnew\",\"thumbnail\":\"" + host.backend.url() + "img/share.png\"}");
        host.waitFor(browser, "复制链接");
        clickChannel(browser, "微信好友");
        // The SDK holds the request back from this unsigned WeChat stand-in once it is built.
        host.runUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq failed")), "the share request");

        WXEntryActivity cancelled = host.open(wechatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        WXEntryActivity forged = host.open(new Intent(host.app, WXEntryActivity.class).putExtra("_wxapi_command_type", 2));
        assertTrue(cancelled.isFinishing() && forged.isFinishing());
        host.step();
        assertFalse(host.toasts().contains("分享成功"));

        WXEntryActivity entry = host.open(wechatAnswer(BaseResp.ErrCode.ERR_OK));
        assertTrue(entry.isFinishing());
        host.waitFor(browser, "分享成功");
    }

    /** WeChat's answer to a share, sent as WeChat sends it, through the open SDK's message channel. */
    private Intent wechatAnswer(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        resp.transaction = "webpage1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = host.app.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        assertTrue(MMessageActV2.send(host.app, args));
        Intent answer = host.awaitStarted(WXEntryActivity.class);
        host.started().remove(answer);
        return answer;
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
