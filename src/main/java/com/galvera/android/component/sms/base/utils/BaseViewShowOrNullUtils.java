/*
 * Answers whether UI work should be skipped because an Activity or Fragment is gone, and whether
 * the caller is on the main thread.
 */
package com.galvera.android.component.sms.base.utils;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 *  @description: activity 是否destory
 **/
public class BaseViewShowOrNullUtils {
    /**
     *  activity 是否销毁
     */
    public static boolean isActivityDestroy(Activity activity) {

        // A null activity counts as destroyed, so one check covers both the null case and the
        // finishing case.
        if ( activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;

    }

    /**
     *  fragment 是否销毁
     */
    public static boolean isFragmentDestroy(Fragment fragment) {

        // A fragment that has no activity attached also counts as destroyed.
        if ( fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.getActivity().isDestroyed()) {
            return true;
        }
        return false;

    }

    /**
     * 判断是否main线程
     */
    public static boolean isMainThread() {
        //拦截子线程
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

}
