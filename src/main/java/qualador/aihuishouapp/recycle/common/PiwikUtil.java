/*
 * Wraps one Piwik event call around the tracker the application holds.
 */
package qualador.aihuishouapp.recycle.common;

import qualador.aihuishouapp.AppApplication;

import org.piwik.sdk.TrackHelper;
import org.piwik.sdk.Tracker;

/**
 * Sends Piwik events through the application's tracker.
 */
public class PiwikUtil {

    private PiwikUtil() {
    }

    /**
     * One event with category, action and name; nothing is sent when the app has no tracker.
     */
    public static void trackEvent(String category, String action, String name) {
        // The tracker is fetched on each call, so events are dropped only while the application
        // has no tracker.
        Tracker tracker = AppApplication.getPiwikTracker();
        if (tracker != null) {
            TrackHelper.track().event(category, action).name(name).with(tracker);
        }
    }
}
