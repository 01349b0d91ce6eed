package com.galvera.android.base.threads;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 应用共用的后台线程池：核心线程数为 CPU 数，空闲 30 秒回收，队列不限长
 */
public class QDCPoolExecutor extends ThreadPoolExecutor {

    private static final int THREAD_COUNT = Runtime.getRuntime().availableProcessors();
    private static volatile QDCPoolExecutor instance;

    public static QDCPoolExecutor getInstance() {
        if (instance == null) {
            synchronized (QDCPoolExecutor.class) {
                if (instance == null) {
                    instance = new QDCPoolExecutor();
                    instance.allowCoreThreadTimeOut(true);
                }
            }
        }
        return instance;
    }

    private QDCPoolExecutor() {
        super(THREAD_COUNT, THREAD_COUNT, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "QDCPool-" + count.incrementAndGet());
            }
        });
    }
}
