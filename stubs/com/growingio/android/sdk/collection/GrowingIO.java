// A plain stand-in for the GrowingIO analytics SDK: it keeps the configuration, the conversion
// variables and the event names in memory and sends nothing.
package com.growingio.android.sdk.collection;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    private Configuration configuration;
    private final Map<String, String> evars = new HashMap<>();
    private final List<String> events = new ArrayList<>();

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        INSTANCE.configuration = configuration;
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO track(String eventName) {
        events.add(eventName);
        return this;
    }

    public GrowingIO setEvar(String key, String value) {
        evars.put(key, value);
        return this;
    }
}
