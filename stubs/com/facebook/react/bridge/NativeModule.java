// A plain stand-in for React Native's NativeModule: a native object JavaScript finds by name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
