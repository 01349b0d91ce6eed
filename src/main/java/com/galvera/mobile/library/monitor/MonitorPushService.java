/*
 * Singleton owning a one-thread scheduler and a static type-to-MPushTask map. After a one-minute
 * delay and then every PUSH_CUT_DATE minutes, or when MonitorDecorator's count triggers,
 * excutePushEvent runs pushEvent on each registered task in turn. Tasks are registered with
 * addPushTask; stopSchedule and stopEventService shut the scheduler down, empty the map and mark
 * the timer cancelled so it can be rebuilt.
 */
package com.galvera.mobile.library.monitor;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Description : 缓存记录自动发送队列
 * 每 PUSH_CUT_DATE 分钟定时提交缓存记录
 */
class MonitorPushService {
    private ScheduledThreadPoolExecutor scheduled;
    //<type,MPushTask>
    protected static Map<String, MPushTask> typeEntityMap = new ConcurrentHashMap<>();
    public static MonitorPushService pushService;
    private static boolean timerHasCanceled = false;

    private MonitorPushService() {
        scheduled = new ScheduledThreadPoolExecutor(1);
    }

    public MonitorPushService addPushTask(String type, MPushTask task) {
        typeEntityMap.put(type, task);
        return this;
    }

    public void start() {
        MLogger.logWrite(QDCMConstant.TAG, " TimerTask init  on thread-->" + Thread.currentThread().getName());
        // After a stop the executor has been nulled, so a fresh one is built before scheduling.
        if (timerHasCanceled) {
            this.scheduled = new ScheduledThreadPoolExecutor(1);
            timerHasCanceled = false;
        }
        scheduled.scheduleAtFixedRate(new Runnable(){
            @Override
            public void run() {
                excutePushEvent();
            }
        }, 1, QDCMConstant.PUSH_CUT_DATE, TimeUnit.MINUTES);
    }

    public void startSchedule() {
        MLogger.logWrite(QDCMConstant.TAG, " startSchedule ");
        // The constructor already builds an executor, so this only schedules after a stop has
        // nulled it; repeated calls never stack timers.
        if (this.scheduled != null) return;
        if (timerHasCanceled) {
            timerHasCanceled = false;
        }
        this.scheduled = new ScheduledThreadPoolExecutor(1);
        scheduled.scheduleAtFixedRate(new Runnable(){
            @Override
            public void run() {
                excutePushEvent();
            }
        }, 1, QDCMConstant.PUSH_CUT_DATE, TimeUnit.MINUTES);
    }

    public void stopSchedule() {
        MLogger.logWrite(QDCMConstant.TAG, " stopSchedule ");
        if (this.scheduled == null) return;
        this.scheduled.shutdownNow();
        this.scheduled = null;
        typeEntityMap.clear();
        timerHasCanceled = true;
    }


    /**
     * Synchronized so a timer tick and a count trigger run the tasks one after the other, not in
     * parallel.
     */
    public synchronized void excutePushEvent() {
        if (QDCMConstant.SWITCH_OFF) {
            MLogger.logWrite(QDCMConstant.TAG, " excutePushEvent " + " is SWITCH_OFF,please check SWITCH_OFF is true or false!");
            return;
        }
        Collection<MPushTask> collection = typeEntityMap.values();
        for (MPushTask task : collection) {
            if (task == null) continue;
            task.pushEvent();
        }
    }

    public void stopEventService() {
        MLogger.logWrite(QDCMConstant.TAG, " EPushService is stop");
        stopTimer();
        typeEntityMap.clear();
        timerHasCanceled = true;
    }

    private void stopTimer() {
        if (this.scheduled != null) {
            this.scheduled.shutdownNow();
            this.scheduled = null;
        }
    }


    public static MonitorPushService getSingleInstance() {
        if (pushService == null) {
            synchronized (QDCMonitorManager.class) {
                if (pushService == null) {
                    pushService = new MonitorPushService();
                }
            }
        }
        return pushService;
    }

}
