package com.galvera.android.base.library.third.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 运行时权限请求：request 发出一个 Boolean，全部授予时为 true。已授予的不再询问，
 * 其余通过一个不显示的 Fragment 向系统请求。须在主线程调用
 */
public class RxPermissions {

    private static final String TAG = RxPermissions.class.getSimpleName();

    private final Context context;
    private final FragmentManager fragmentManager;
    private boolean logging;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.context = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.context = fragment.requireContext();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public Observable<Boolean> request(final String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        log("request " + permissions.length + " permissions, not granted: " + denied);
        if (denied.isEmpty()) {
            return Observable.just(true);
        }
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment.request(denied.toArray(new String[0]));
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }

    /**
     * 代为向系统请求权限并转发结果
     */
    public static class RxPermissionsFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> subject;

        Observable<Boolean> request(String[] permissions) {
            subject = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
