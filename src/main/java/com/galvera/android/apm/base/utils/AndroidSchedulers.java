package com.galvera.android.apm.base.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RxJava3 的主线程调度器
 */
public final class AndroidSchedulers {

    private static final Scheduler MAIN_THREAD = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
