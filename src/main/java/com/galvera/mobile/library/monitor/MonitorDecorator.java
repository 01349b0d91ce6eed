/*
 * Static helpers that wrap an event map into a MonitorEntity stamped with the current
 * epoch-millisecond string and keep a process-wide event count. tryPushEventByNum asks
 * MonitorPushService to push all types once that count reaches QDCMConstant.PUSH_CUT_NUMBER, and
 * MPushTask clears the same counter after a successful upload.
 */
package com.galvera.mobile.library.monitor;

import com.galvera.mobile.library.monitor.bean.MonitorEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Description : 通用缓存bean对象生成,维护记录数 静态类
 */
class MonitorDecorator {
    private static final String TAG = "QDCMonitor-->";
    //java线程安全的原子类
    private static final AtomicInteger eventNum = new AtomicInteger(0);

    public static synchronized MonitorEntity generateCommonBean(String type, Map<String, Object> dataMap) {
        MonitorEntity bean = new MonitorEntity();
        bean.setIt(getIT());
        bean.setType(type);
        bean.setData(new JSONObject(dataMap).toString());
        return bean;
    }



    /**
     * 维护连续操作计数,达到指定条数则触发上传并清零
     */
    static void tryPushEventByNum() {
        boolean push;
        // Increment, threshold check and reset share one class lock, so with PUSH_CUT_NUMBER at
        // 100 the hundredth call sees 100, resets to 0 and alone returns push true; the push
        // itself runs after the lock is released so other callers are not held up by it.
        synchronized (MonitorDecorator.class) {
            MonitorDecorator.addEventNum();
            push = MonitorDecorator.getEventNum() >= QDCMConstant.PUSH_CUT_NUMBER;
            if (push) {
                MonitorDecorator.clearEventNum();
            }
        }
        if (push) {
            MonitorPushService.getSingleInstance().excutePushEvent();

            MLogger.logWrite(TAG, "当满足连续操作大于" + QDCMConstant.PUSH_CUT_NUMBER + "条,就进行上传服务");
        }
    }


    public static synchronized String getNowDate() {
        return  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static synchronized String getIT() {
        return String.valueOf(System.currentTimeMillis());
    }


    private static synchronized String getNewUniqueSid() {
        //时间戳加四位随机数
        int rand = (int) (Math.random() * 9000 + 1000);
        return System.currentTimeMillis() + "" + rand;
    }

    //当前记录数
    public static int getEventNum() {
        return eventNum.get();
    }

    public static void addEventNum() {
        eventNum.incrementAndGet();
    }

    public static void clearEventNum() {
        eventNum.set(0);
    }
}
