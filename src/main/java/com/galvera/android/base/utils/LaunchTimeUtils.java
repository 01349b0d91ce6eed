/*
 * Measures startup time with two static calls: startTime records the current time and endTime logs
 * the elapsed milliseconds through LogUtil, only on its first call.
 */
package com.galvera.android.base.utils;

/**
 * 计算应用启动时长
 */
public class LaunchTimeUtils {

    /**
     * Defaults to 0, so calling endTime before startTime logs the full current epoch time in
     * milliseconds.
     */
    private  static long sTime;

    private static boolean isFirst = false;

    /**
     * 记录启动开始时间
     */
    public static void startTime(){
        sTime = System.currentTimeMillis();
    }

    /**
     * 计算APP启动时长，只输出一次
     */
    public static void endTime(){
        // After the first call sets this flag, later calls to endTime log nothing.
        if(!isFirst){
            LogUtil.logError("应用启动时长：" + (((System.currentTimeMillis() - sTime))) + "毫秒");
            isFirst = true;
        }
    }
}
