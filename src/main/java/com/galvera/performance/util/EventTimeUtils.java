package com.galvera.performance.util;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按名称计时：begin 记下开始时刻，get 取出经过的毫秒数并结束该计时
 */
public class EventTimeUtils {

    private static final Map<String, Long> startTimes = new ConcurrentHashMap<>();

    public static void beginTimeCalculate(String key) {
        startTimes.put(key, SystemClock.elapsedRealtime());
    }

    /**
     * 没有开始过的计时返回 0
     */
    public static long getTimeCalculate(String key) {
        Long start = startTimes.remove(key);
        return start == null ? 0 : SystemClock.elapsedRealtime() - start;
    }

    /**
     * 该计时已开始且尚未取出
     */
    public static boolean isTimeCalculate(String key) {
        return startTimes.containsKey(key);
    }
}
