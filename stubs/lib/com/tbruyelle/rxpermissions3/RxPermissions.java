package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, its RxJava 3 build), which no
 * registry here serves. Only what the app calls: the constructors (BootActivity builds one while it
 * is constructed; the main tabs build one from a fragment) and request(). Like the library's, it
 * keeps the activity or fragment and asks for the permissions through a headless fragment: the
 * answer is true when every permission is granted.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * The system dialog is requested as soon as request() is called, not when the Observable is
     * subscribed to as in the library. Permissions that are all already held give true at once.
     */
    public Observable<Boolean> request(String... permissions) {
        FragmentActivity host = activity != null ? activity : fragment.requireActivity();
        boolean granted = true;
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(host, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) return Observable.just(true);
        FragmentManager fm = activity != null ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        RequestFragment asker = (RequestFragment) fm.findFragmentByTag(TAG);
        if (asker == null) {
            asker = new RequestFragment();
            fm.beginTransaction().add(asker, TAG).commitNow();
        }
        PublishSubject<Boolean> answer = PublishSubject.create();
        asker.answer = answer;
        asker.requestPermissions(permissions, 42);
        return answer;
    }

    /** The headless fragment that receives the system's answer. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> answer;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
            boolean granted = results.length > 0;
            for (int r : results) granted &= r == PackageManager.PERMISSION_GRANTED;
            if (answer != null) {
                answer.onNext(granted);
                answer.onComplete();
            }
        }
    }
}
