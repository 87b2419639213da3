/*
 * Routes a link by its scheme. Web links are left to the caller or opened in BrowserActivity, and
 * the app's own route prefix goes to SchemeFilterActivity. Any other scheme becomes a system
 * intent, which is started only if some activity can take it. openUrl is the full entry point and
 * records a push open before routing; shouldOverrideUrl returns whether it took the link.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.recycle.activity.home.SchemeFilterActivity;
import qualador.aihuishouapp.recycle.activity.order.BrowserActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Decides where a link goes: app pages and other apps are opened directly, web pages stay in the
 * browser page.
 */
public class WebViewOverrideUrlUtil {

    /**
     * Links of the app's own scheme and host open app pages through SchemeFilterActivity.
     */
    private static final String APP_ROUTE_PREFIX = "ahsphone://app.qualador.com";

    private WebViewOverrideUrlUtil() {
    }

    /**
     * Handles the link if it is not a web page and returns true when it did: app routes open the
     * page they name, tel/sms/mailto links and other apps' schemes (payment, WeChat, market,
     * intent: links) go to the system. http and https links, empty links and links nothing can
     * open give false and are left to the caller. returnHome is not needed for these links and
     * only matters in openUrl.
     */
    public static boolean shouldOverrideUrl(Activity activity, String url, boolean returnHome) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // Lowercased only for the scheme tests; the original text is what gets parsed and passed
        // on, and the app route prefix is matched case-sensitively.
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return false;
        }
        if (url.startsWith(APP_ROUTE_PREFIX)) {
            SchemeFilterActivity.start(activity, url);
            return true;
        }
        try {
            Intent intent;
            if (lower.startsWith("intent:")) {
                // The parsed intent gets the browsable category and loses any explicit component
                // and selector, so it can reach only activities that accept browsable links.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            }
            // When nothing resolves, false lets the caller load the link itself instead of failing
            // on startActivity.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                return false;
            }
            activity.startActivity(intent);
            return true;
        } catch (java.net.URISyntaxException | ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    /**
     * Opens any link: what shouldOverrideUrl handles goes there, everything else opens in the
     * browser page, which returns to the home page on back when returnHome is true. A push task id
     * is reported as the push message being opened.
     */
    public static void openUrl(Activity activity, String url, boolean returnHome, String pushTaskId) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!TextUtils.isEmpty(pushTaskId)) {
            PiwikUtil.trackEvent("push", pushTaskId, "android/Messagepush");
        }
        if (!shouldOverrideUrl(activity, url, returnHome)) {
            BrowserActivity.start(activity, url, "", returnHome);
        }
    }
}
