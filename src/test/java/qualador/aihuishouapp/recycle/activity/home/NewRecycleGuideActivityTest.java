/*
 * Launches the guide screen with no extras and waits for its title. It then checks, through
 * Robolectric's WebView shadow, that the WebView last loaded the GUIDE_URL constant.
 */
package qualador.aihuishouapp.recycle.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;

import qualador.aihuishouapp.recycle.TradeBase;

public class NewRecycleGuideActivityTest extends TradeBase {

    /** Opened from the home page, the screen shows the recycle guide page under its title. */
    @Test
    public void theGuidePageIsShown() {
        host.launch(host.intent(NewRecycleGuideActivity.class));
        host.waitForText("回收指南", 5_000);
        assertEquals(NewRecycleGuideActivity.GUIDE_URL, shadowOf((WebView) host.find("web_view")).getLastLoadedUrl());
        // The guide screen must still be the current activity after the page has loaded.
        assertTrue(host.activity() instanceof NewRecycleGuideActivity);
    }
}
