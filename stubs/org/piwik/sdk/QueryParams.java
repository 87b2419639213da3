// A plain stand-in for Piwik's QueryParams: the tracking parameters the app sets.
package org.piwik.sdk;

/**
 * Only USER_AGENT exists here; Piwik's enum has many more parameters.
 */
public enum QueryParams {
    USER_AGENT("ua");

    private final String key;

    QueryParams(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
