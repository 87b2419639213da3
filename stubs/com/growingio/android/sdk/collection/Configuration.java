// A plain stand-in for GrowingIO's Configuration: the start options GrowingIoUtil sets.
package com.growingio.android.sdk.collection;

public class Configuration {
    boolean debugMode;
    boolean trackAllFragments;
    String channel;

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public Configuration trackAllFragments() {
        this.trackAllFragments = true;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
