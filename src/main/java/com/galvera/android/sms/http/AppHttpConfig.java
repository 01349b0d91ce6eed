package com.galvera.android.sms.http;

import com.galvera.android.component.sms.base.utils.BaseHttpConfig;

/**
 * 应用自身的接口地址，refresh() 之前均为 null
 */
public class AppHttpConfig {
    /**
     * 经认证的全量移动端资源（加密）
     */
    public static String MANANGER_URL_AUTH_ALL;
    /**
     * 当前用户是否值班
     */
    public static String CURRENT_USER_DUTY_DATA;
    /**
     * 崩溃信息上报（gzip）
     */
    public static String MANANGER_URL_CRASH_REPORT_ZIP;
    /**
     * 设备信息上报
     */
    public static String MANANGER_URL_CRASH_DEVICE;

    /**
     * BaseHttpConfig.refresh 须先运行
     */
    public static void refresh() {
        MANANGER_URL_AUTH_ALL = BaseHttpConfig.MANANGER_URL_AUTH_ALL;
        CURRENT_USER_DUTY_DATA = HttpConfig.BASE_URL + "/api/sms/duty/currentUser";
        MANANGER_URL_CRASH_REPORT_ZIP = HttpConfig.BASE_MANAGER_URL + "/sdk/crash/uploadParam/zip";
        MANANGER_URL_CRASH_DEVICE = HttpConfig.BASE_MANAGER_URL + "/sdk/crash/device";
    }
}
