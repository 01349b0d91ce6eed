/*
 * Shared background executor built once and handed out through getInstance, whose single core
 * thread may also time out after thirty idle seconds.
 */
package com.galvera.mobile.library.monitor.thread;

import com.galvera.mobile.library.monitor.MLogger;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *@ Description:线程池
 */

public class QDCMPoolExecutor extends ThreadPoolExecutor {

    //线程池的初始线程数量:核心线程数量
    private static final int INIT_THREAD_COUNT = 1;

    //线程池最大线程数量
    private static final int MAX_THREAD_COUNT = Runtime.getRuntime().availableProcessors() + 1;

    //除核心线程以外的空闲线程存活时间
    private static final long SURPLUS_THREAD_LIFE = 30L;

    /**
     * Filled while the class initializes, because this getInstance call runs when instance is
     * still null, so the pool exists as soon as the class loads.
     */
    private static QDCMPoolExecutor instance = getInstance();

    public static QDCMPoolExecutor getInstance() {
        if (instance == null) {
            synchronized (QDCMPoolExecutor.class) {
                if (instance == null) {
                    // The LinkedBlockingQueue has no capacity bound, so extra tasks wait in it
                    // instead of starting threads beyond the one core thread.
                    instance = new QDCMPoolExecutor(INIT_THREAD_COUNT, MAX_THREAD_COUNT, SURPLUS_THREAD_LIFE, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(),new QDCMonitorThreadFactory());
                    // allowCoreThreadTimeOut: 允许初始化的核心线程超时被销毁
                    instance.allowCoreThreadTimeOut(true);
                }
            }
        }
        return instance;
    }

    private QDCMPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit timeUnit,
                           BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, workQueue, threadFactory, new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // A rejected task is only logged: it is dropped, and the caller that submitted it
                // gets no exception.
                MLogger.logError("QDCMonitor-->","Task rejected, too many task!");
            }
        });
    }
}
