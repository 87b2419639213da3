// A plain stand-in for React Native's developer support manager. Without the JavaScript engine
// there is no bundle to reload; o() is handleReloadJS.
package com.facebook.react.devsupport;

public class DevSupportManager {

    /** handleReloadJS. */
    public void o() {
    }
}
