// A plain stand-in for Piwik's TrackMe: the parameters of one tracking request.
package org.piwik.sdk;

import java.util.HashMap;
import java.util.Map;

public class TrackMe {
    private final Map<String, String> params = new HashMap<>();

    public TrackMe() {
    }

    TrackMe(TrackMe defaults) {
        params.putAll(defaults.params);
    }

    public TrackMe set(QueryParams key, String value) {
        if (value == null) {
            params.remove(key.toString());
        } else {
            params.put(key.toString(), value);
        }
        return this;
    }

    /** Same as {@link #set(QueryParams, String)}, under the name the callers use. */
    public TrackMe a(QueryParams key, String value) {
        return set(key, value);
    }

    public String get(QueryParams key) {
        return params.get(key.toString());
    }

    TrackMe put(String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public Map<String, String> toMap() {
        return new HashMap<>(params);
    }
}
