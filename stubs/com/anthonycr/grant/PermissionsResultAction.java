// A replacement for anthonycr's Grant PermissionsResultAction: told once whether the requested
// permissions were all granted or which one was denied.
package com.anthonycr.grant;

public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
