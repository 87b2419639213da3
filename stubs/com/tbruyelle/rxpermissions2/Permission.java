// A replacement for tbruyelle's Permission (RxJava 2): the answer for one permission, as emitted
// by RxPermissions.requestEach.
package com.tbruyelle.rxpermissions2;

/**
 * Lacks the library's shouldShowRequestPermissionRationale field.
 */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
