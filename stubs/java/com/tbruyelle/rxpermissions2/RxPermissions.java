// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): permissions already granted answer
// at once; the others are asked of Android through a headless fragment of the (Fragment)Activity.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .all(permission -> permission.granted)
                .toObservable();
    }

    /** Emits one Permission per requested permission, in the given order. */
    public Observable<Permission> requestEach(final String... permissions) {
        // Given no permissions, this stub completes with no items, so request emits true.
        // RxPermissions instead throws IllegalArgumentException when there is no permission to ask
        // for.
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
            List<String> toRequest = new ArrayList<>();
            RxPermissionsFragment fragment = null;
            for (String permission : permissions) {
                // A permission that device policy has revoked is asked of Android again here.
                // RxPermissions answers it as denied without asking.
                if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                if (fragment == null) {
                    fragment = getFragment();
                }
                AsyncSubject<Permission> subject = fragment.getSubject(permission);
                if (subject == null) {
                    subject = AsyncSubject.create();
                    fragment.putSubject(permission, subject);
                    toRequest.add(permission);
                }
                answers.add(subject);
            }
            if (!toRequest.isEmpty()) {
                fragment.requestPermissions(toRequest.toArray(new String[0]));
            }
            return Observable.concat(answers);
        });
    }

    private RxPermissionsFragment getFragment() {
        if (!(mActivity instanceof FragmentActivity)) {
            throw new IllegalStateException("RxPermissions needs a FragmentActivity to ask for permissions");
        }
        FragmentManager fragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
