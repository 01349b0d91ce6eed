/*
 * String keys for four message-filter data items, each paired with a _name constant that holds its
 * display label. Each key's value equals its own field name, so a raw key string maps directly
 * back to the constant.
 */
package com.galvera.android.component.user.center.constant;

public class AnalyseDataConstant {
    public static final String data_xtbz_message_filter_flight = "data_xtbz_message_filter_flight";
    public static final String data_xtbz_message_filter_flight_name = "航班变更消息过滤项";
    public static final String data_xtbz_message_filter_task = "data_xtbz_message_filter_task";
    public static final String data_xtbz_message_filter_task_name = "保障任务消息过滤项";
    public static final String data_xtbz_message_filter_task_special = "data_xtbz_message_filter_task_special";
    public static final String data_xtbz_message_filter_task_special_name = "特殊保障消息过滤项";
    public static final String data_xtbz_message_filter_dept = "data_xtbz_message_filter_dept";
    public static final String data_xtbz_message_filter_dept_name = "部门消息过滤项";
}
