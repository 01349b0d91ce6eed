package com.galvera.mobile.library.monitor.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 监控线程池的线程：命名为 QDCMonitor-序号，后台优先级
 */
public class QDCMonitorThreadFactory implements ThreadFactory {

    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "QDCMonitor-" + count.incrementAndGet());
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
