package com.galvera.android.component.sms.home.utils;

import com.galvera.android.component.sms.home.SmsHomeConfig;

/**
 * 首页接口地址，refresh() 之前均为 null
 */
public class SmsHomeHttpConfig {
    /**
     * 按日期查询天气
     */
    public static String WEATHER_DATA;
    /**
     * 当前用户是否值班
     */
    public static String CURRENT_USER_DUTY;
    /**
     * 我的待办（分页）
     */
    public static String TO_DO_LIST;
    /**
     * 未读必读消息（分页）
     */
    public static String MANDATORY_UN_READ_MSG;
    /**
     * 未读消息条数
     */
    public static String MSG_UN_READ_COUNT;

    public static void refresh() {
        WEATHER_DATA = SmsHomeConfig.BASE_URL + "/api/sms/weather/findByDate";
        CURRENT_USER_DUTY = SmsHomeConfig.BASE_URL + "/api/sms/duty/currentUser";
        TO_DO_LIST = SmsHomeConfig.BASE_URL + "/api/workflow-proxy/bpm/task/assigned";
        MANDATORY_UN_READ_MSG = SmsHomeConfig.BASE_URL + "/api/im/sms/mandatory/unread";
        MSG_UN_READ_COUNT = SmsHomeConfig.BASE_URL + "/api/im/sms/unreadCount";
    }
}
