// Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2): the headless fragment that asks
// Android for permissions and hands each answer to the subject waiting for it.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.AsyncSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    /**
     * These are AsyncSubjects, so a late subscriber still gets the answer. RxPermissions keeps
     * PublishSubjects, which give nothing to a subscriber that arrives after the result.
     */
    private final Map<String, AsyncSubject<Permission>> mSubjects = new HashMap<>();

    AsyncSubject<Permission> getSubject(String permission) {
        return mSubjects.get(permission);
    }

    void putSubject(String permission, AsyncSubject<Permission> subject) {
        mSubjects.put(permission, subject);
    }

    @SuppressWarnings("deprecation")
    void requestPermissions(@NonNull String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            AsyncSubject<Permission> subject = mSubjects.remove(permissions[i]);
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted,
                    shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }
}
