// A plain stand-in for Piwik's Tracker: there is no Piwik server to send to, so tracked requests
// wait in memory until dispatch, which drops them.
package org.piwik.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final TrackMe defaultTrackMe = new TrackMe();
    private final List<TrackMe> queue = new ArrayList<>();

    public Tracker() {
    }

    /** The parameters every request of this tracker carries. */
    public TrackMe getDefaultTrackMe() {
        return defaultTrackMe;
    }

    /** Same as {@link #getDefaultTrackMe()}, under the name the callers use. */
    public TrackMe b() {
        return getDefaultTrackMe();
    }

    public synchronized Tracker track(TrackMe trackMe) {
        // Only the default parameters are merged into the request; Piwik's tracker also adds its
        // own base fields, such as the visitor id.
        TrackMe request = new TrackMe(defaultTrackMe);
        for (Map.Entry<String, String> e : trackMe.toMap().entrySet()) {
            request.put(e.getKey(), e.getValue());
        }
        queue.add(request);
        return this;
    }

    /** Sends the waiting requests; with no server they are dropped. */
    public synchronized boolean dispatch() {
        queue.clear();
        return true;
    }

    /** Same as {@link #dispatch()}, under the name the callers use. */
    public boolean d() {
        return dispatch();
    }
}
