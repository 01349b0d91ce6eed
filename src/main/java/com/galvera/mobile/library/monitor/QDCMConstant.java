/*
 * Shared switches and thresholds read across the package; the non-final ones can change at
 * runtime.
 */
package com.galvera.mobile.library.monitor;

class QDCMConstant {
    public static final String TAG = "QDCMonitor-->";
    //开发模式切换
    static volatile boolean DEVELOP_MODE = true;
    static final String DB_NAME = "qdcmonitor.db";
    static final int DB_VERSION = 1;

    //累计100条触发上传
    static int PUSH_CUT_NUMBER = 100;
    //多少分钟验证,脏数据。进行提交
    static long PUSH_CUT_DATE = 1;
    //开关,为true时关闭监控服务
    static volatile boolean SWITCH_OFF = false;
}
