// A plain stand-in for React Native's DefaultHardwareBackBtnHandler: runs the activity's own back
// handling when JavaScript does not take the press.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
