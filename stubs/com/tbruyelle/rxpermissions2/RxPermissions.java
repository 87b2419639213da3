// A replacement for tbruyelle's RxPermissions (RxJava 2): on subscription, asks Android for the
// permissions that are not granted yet (through a headless fragment of the activity, which gets
// the answer) and emits once: true when every permission is granted, else false. requestEach
// emits one Permission per name instead.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String FRAGMENT_TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(true);
            }
            // Below Android M a permission reported as missing gives false here, while the library
            // counts every permission as granted below M.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity.isFinishing()) {
                return Observable.just(false);
            }
            return requestFragment().request(missing.toArray(new String[0]));
        });
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Permission> answered = new ArrayList<>();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                } else {
                    answered.add(new Permission(permission, true));
                }
            }
            if (missing.isEmpty()) {
                return Observable.fromIterable(answered);
            }
            // The same pre-M rule as in request() applies: these come out as denied here, where
            // the library would answer granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity.isFinishing()) {
                for (String permission : missing) {
                    answered.add(new Permission(permission, false));
                }
                return Observable.fromIterable(answered);
            }
            // Granted permissions come first, then the asked ones, so the order can differ from
            // the names given; the library keeps the given order.
            return Observable.fromIterable(answered)
                    .concatWith(requestFragment().requestEach(missing.toArray(new String[0])));
        });
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /** Headless fragment that makes the requests and receives their answers. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<PublishSubject<Boolean>> pending = new SparseArray<>();
        private final SparseArray<PublishSubject<Permission>> pendingEach = new SparseArray<>();
        private final SparseArray<String[]> pendingNames = new SparseArray<>();
        private int nextRequestCode = 42;

        public RequestFragment() {
            setRetainInstance(true);
        }

        Observable<Boolean> request(String[] permissions) {
            int requestCode = nextRequestCode++ & 0xff;
            PublishSubject<Boolean> subject = PublishSubject.create();
            pending.put(requestCode, subject);
            requestPermissions(permissions, requestCode);
            return subject;
        }

        Observable<Permission> requestEach(String[] permissions) {
            int requestCode = nextRequestCode++ & 0xff;
            PublishSubject<Permission> subject = PublishSubject.create();
            pendingEach.put(requestCode, subject);
            pendingNames.put(requestCode, permissions);
            requestPermissions(permissions, requestCode);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PublishSubject<Permission> eachSubject = pendingEach.get(requestCode);
            if (eachSubject != null) {
                String[] names = pendingNames.get(requestCode);
                pendingEach.remove(requestCode);
                pendingNames.remove(requestCode);
                // An interrupted request comes back with no results: every name asked for counts
                // as denied, as in request().
                for (int i = 0; i < names.length; i++) {
                    boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    eachSubject.onNext(new Permission(names[i], granted));
                }
                eachSubject.onComplete();
                return;
            }
            PublishSubject<Boolean> subject = pending.get(requestCode);
            if (subject == null) {
                return;
            }
            pending.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
