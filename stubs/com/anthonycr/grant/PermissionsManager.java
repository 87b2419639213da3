// A replacement for anthonycr's Grant PermissionsManager: runs an action at once when its
// permissions are already granted, otherwise asks Android for the missing ones and runs it when
// the activity passes the answer on through notifyPermissionsChange.
package com.anthonycr.grant;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PermissionsManager {
    private static final int REQUEST_CODE = 1;
    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private final List<Pending> pending = new ArrayList<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        if (activity == null || permissions == null) {
            return;
        }
        Set<String> missing = new HashSet<>();
        for (String permission : permissions) {
            // Each permission is checked only with checkSelfPermission. Grant also reads the
            // permissions the app's manifest declares, and by default treats an undeclared one as
            // granted instead of requesting it; this stub does not look at the manifest.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (action != null) {
                action.onDenied(missing.iterator().next());
            }
            return;
        }
        if (action != null) {
            pending.add(new Pending(action, missing));
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** To be called from the activity's onRequestPermissionsResult with the answer. */
    public void notifyPermissionsChange(String[] permissions, int[] results) {
        if (permissions == null || results == null) {
            return;
        }
        int n = Math.min(permissions.length, results.length);
        List<Runnable> answers = new ArrayList<>();
        synchronized (this) {
            Iterator<Pending> it = pending.iterator();
            while (it.hasNext()) {
                final Pending p = it.next();
                String denied = null;
                for (int i = 0; i < n; i++) {
                    if (!p.waiting.contains(permissions[i])) {
                        continue;
                    }
                    if (results[i] == PackageManager.PERMISSION_GRANTED) {
                        p.waiting.remove(permissions[i]);
                    } else {
                        denied = permissions[i];
                        break;
                    }
                }
                final String deniedPermission = denied;
                if (deniedPermission != null) {
                    it.remove();
                    answers.add(() -> p.action.onDenied(deniedPermission));
                } else if (p.waiting.isEmpty()) {
                    it.remove();
                    answers.add(p.action::onGranted);
                }
            }
        }
        // Run outside the lock and the loop: an action may ask for permissions again.
        for (Runnable answer : answers) {
            answer.run();
        }
    }

    private static final class Pending {
        final PermissionsResultAction action;
        final Set<String> waiting;

        Pending(PermissionsResultAction action, Set<String> waiting) {
            this.action = action;
            this.waiting = waiting;
        }
    }
}
