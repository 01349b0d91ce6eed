/*
 * Defines pairs of constants for user events in the flight and task modules. Each pair has an
 * identifier whose string value equals its field name, and a field with the same name plus _name
 * that holds a Chinese label. The block comments above the pairs are themselves in Chinese. Code
 * that records an event has to use both members of a pair together, because nothing here links
 * them.
 */
package com.galvera.mobile.task.constant;

public class AnalyseEventConstant {

    /*********************************航班模块*************************************/
    /****---------------点击航班-全部----------------------*/
    public final static String event_xtbz_flight_list_all = "event_xtbz_flight_list_all";
    /**
     * Tapping the "all" tab of the flight list.
     */
    public final static String event_xtbz_flight_list_all_name = "点击航班-全部";

    /****---------------点击航班-进港----------------------*/
    public final static String event_xtbz_flight_list_arr = "event_xtbz_flight_list_arr";
    /**
     * Tapping the arrivals tab of the flight list.
     */
    public final static String event_xtbz_flight_list_arr_name = "点击航班-进港";

    /****---------------根据航班号搜索航班----------------------*/
    public final static String event_xtbz_flight_search_flightno = "event_xtbz_flight_search_flightno";
    /**
     * Searching flights by flight number.
     */
    public final static String event_xtbz_flight_search_flightno_name = "根据航班号搜索航班";

    /****---------------点击航班-关注----------------------*/
    public final static String event_xtbz_flight_list_follow = "event_xtbz_flight_list_follow";
    /**
     * Tapping the followed-flights tab.
     */
    public final static String event_xtbz_flight_list_follow_name = "点击航班-关注";

    /****---------------保存航班过滤条件----------------------*/
    public final static String event_xtbz_flight_filter_save = "event_xtbz_flight_filter_save";
    /**
     * Saving the flight filter conditions.
     */
    public final static String event_xtbz_flight_filter_save_name = "保存航班过滤条件";

    /****---------------保存航班列表排序----------------------*/
    public final static String event_xtbz_flight_order_save = "event_xtbz_flight_order_save";
    /**
     * Saving the flight list sort order.
     */
    public final static String event_xtbz_flight_order_save_name = "保存航班列表排序";

    /****---------------选择计划落地时间升序----------------------*/
    public final static String event_xtbz_flight_plan_arr_top = "event_xtbz_flight_plan_arr_top";
    /**
     * The next eight pairs cover the sort choices. Each one combines planned or changed time,
     * landing or take-off, and ascending (_top) or descending (_down).
     */
    public final static String event_xtbz_flight_plan_arr_top_name = "选择计划落地时间升序";

    /****---------------选择计划落地时间降序----------------------*/
    public final static String event_xtbz_flight_plan_arr_down = "event_xtbz_flight_plan_arr_down";
    public final static String event_xtbz_flight_plan_arr_down_name = "选择计划落地时间降序";

    /****---------------选择计划起飞时间升序----------------------*/
    public final static String event_xtbz_flight_plan_dep_top = "event_xtbz_flight_plan_dep_top";
    public final static String event_xtbz_flight_plan_dep_top_name = "选择计划起飞时间升序";

    /****---------------选择计划起飞时间降序----------------------*/
    public final static String event_xtbz_flight_plan_dep_down = "event_xtbz_flight_plan_dep_down";
    public final static String event_xtbz_flight_plan_dep_down_name = "选择计划起飞时间降序";

    /****---------------选择变更落地时间升序----------------------*/
    public final static String event_xtbz_flight_alter_arr_top = "event_xtbz_flight_alter_arr_top";
    public final static String event_xtbz_flight_alter_arr_top_name = "选择变更落地时间升序";

    /****---------------选择变更落地时间降序----------------------*/
    public final static String event_xtbz_flight_alter_arr_down = "event_xtbz_flight_alter_arr_down";
    public final static String event_xtbz_flight_alter_arr_down_name = "选择变更落地时间降序";

    /****---------------选择变更起飞时间升序----------------------*/
    public final static String event_xtbz_flight_alter_dep_top = "event_xtbz_flight_alter_dep_top";
    public final static String event_xtbz_flight_alter_dep_top_name = "选择变更起飞时间升序";

    /****---------------选择变更起飞时间降序----------------------*/
    public final static String event_xtbz_flight_alter_dep_down = "event_xtbz_flight_alter_dep_down";
    public final static String event_xtbz_flight_alter_dep_down_name = "选择变更起飞时间降序";

    /****---------------选择默认航班多级排序----------------------*/
    public final static String event_xtbz_flight_default_order = "event_xtbz_flight_default_order";
    /**
     * Choosing the default multi-level flight sort instead of one of the eight single-key sorts
     * above.
     */
    public final static String event_xtbz_flight_default_order_name = "选择默认航班多级排序";

    /****---------------查看航班VIP信息----------------------*/
    public final static String event_xtbz_flight_flight_vip = "event_xtbz_flight_flight_vip";
    /**
     * Viewing a flight's VIP information. The label leaves out the word "flight" that appears in
     * the block comment above.
     */
    public final static String event_xtbz_flight_flight_vip_name = "查看VIP信息";

    /****---------------查看航班配载信息----------------------*/
    public final static String event_xtbz_flight_flight_peizai = "event_xtbz_flight_flight_peizai";
    /**
     * Viewing a flight's load (peizai) information. The label follows the same shortened form as
     * the VIP pair.
     */
    public final static String event_xtbz_flight_flight_peizai_name = "查看配载信息";

    /****---------------查看航班详情----------------------*/
    public final static String event_xtbz_flight_flight_detail = "event_xtbz_flight_flight_detail";
    /**
     * Viewing the flight detail page.
     */
    public final static String event_xtbz_flight_flight_detail_name = "查看航班详情";

    /****---------------关注航班----------------------*/
    public final static String event_xtbz_flight_follow = "event_xtbz_flight_follow";
    /**
     * Following a flight. This differs from event_xtbz_flight_list_follow, which is tapping the
     * followed tab.
     */
    public final static String event_xtbz_flight_follow_name = "关注航班";

    /****---------------隐藏已飞航班----------------------*/
    public final static String event_xtbz_flight_hide = "event_xtbz_flight_hide";
    /**
     * The field is named "hide", and its label reads as turning on the option that hides flights
     * that have already departed.
     */
    public final static String event_xtbz_flight_hide_name = "打开隐藏已飞航班";

    /****---------------显示已飞航班----------------------*/
    public final static String event_xtbz_flight_show = "event_xtbz_flight_show";
    /**
     * The field is named "show", but its label reads as turning that hide option off rather than
     * as a separate "show" action.
     */
    public final static String event_xtbz_flight_show_name = "关闭隐藏已飞航班";

    /****---------------切换列表视图----------------------*/
    public final static String event_xtbz_flight_show_list = "event_xtbz_flight_show_list";
    /**
     * Switching the flight display to list view.
     */
    public final static String event_xtbz_flight_show_list_name = "切换列表视图";

    /****---------------切换卡片试图----------------------*/
    public final static String event_xtbz_flight_show_card = "event_xtbz_flight_show_card";
    /**
     * Switching the flight display to card view.
     */
    public final static String event_xtbz_flight_show_card_name = "切换卡片试图";

    /****---------------关闭自动刷新航班列表----------------------*/
    public final static String event_xtbz_flight_refresh_close = "event_xtbz_flight_refresh_close";
    /**
     * The close/open pairs here record switching automatic refresh of the flight list off and on.
     */
    public final static String event_xtbz_flight_refresh_close_name = "关闭自动刷新航班列表";

    /****---------------打开自动刷新航班列表----------------------*/
    public final static String event_xtbz_flight_refresh_open = "event_xtbz_flight_refresh_open";
    public final static String event_xtbz_flight_refresh_open_name = "打开自动刷新航班列表";

    /****---------------保存视图内容设置----------------------*/
    public final static String event_xtbz_flight_show_save = "event_xtbz_flight_show_save";
    /**
     * Saving the view content settings, which are the items chosen for list or card view.
     */
    public final static String event_xtbz_flight_show_save_name = "保存视图内容设置";

    /****---------------根据机位搜索航班----------------------*/
    public final static String event_xtbz_flight_search_seat = "event_xtbz_flight_search_seat";
    /**
     * Searching flights by parking stand.
     */
    public final static String event_xtbz_flight_search_seat_name = "根据机位搜索航班";

    /****---------------根据机号搜索航班----------------------*/
    public final static String event_xtbz_flight_search_number = "event_xtbz_flight_search_number";
    /**
     * Searching flights by aircraft registration number.
     */
    public final static String event_xtbz_flight_search_number_name = "根据机号搜索航班";

    /****---------------根据航线搜索航班----------------------*/
    public final static String event_xtbz_flight_search_line = "event_xtbz_flight_search_line";
    /**
     * Searching flights by route.
     */
    public final static String event_xtbz_flight_search_line_name = "根据航线搜索航班";

    /****---------------点击航班-要客----------------------*/
    public final static String event_xtbz_flight_list_vip = "event_xtbz_flight_list_vip";
    /**
     * Tapping the tab for important passengers.
     */
    public final static String event_xtbz_flight_list_vip_name = "点击航班-要客";

    /****---------------点击航班-出港----------------------*/
    public final static String event_xtbz_flight_list_dep = "event_xtbz_flight_list_dep";
    /**
     * Tapping the departures tab, the partner of the arrivals pair above.
     */
    public final static String event_xtbz_flight_list_dep_name = "点击航班-出港";

    /*********************************任务模块*************************************/
    /****---------------查看自主派工-全部列表----------------------*/
    public final static String event_xtbz_task_list_all = "event_xtbz_task_list_all";
    /**
     * Task module begins here: viewing the complete self-dispatch list.
     */
    public final static String event_xtbz_task_list_all_name = "查看自主派工-全部列表";

    /****---------------查看自主派工-未完成列表----------------------*/
    public final static String event_xtbz_task_list_unfinish = "event_xtbz_task_list_unfinish";
    /**
     * Viewing the unfinished self-dispatch list.
     */
    public final static String event_xtbz_task_list_unfinish_name = "查看自主派工-未完成列表";

    /****---------------查看自主派工-已完成列表----------------------*/
    public final static String event_xtbz_task_list_finish = "event_xtbz_task_list_finish";
    /**
     * Viewing the finished self-dispatch list.
     */
    public final static String event_xtbz_task_list_finish_name = "查看自主派工-已完成列表";

    /****---------------查看自主保障列表----------------------*/
    public final static String event_xtbz_task_list_dispatch = "event_xtbz_task_list_dispatch";
    /**
     * Viewing the self-support list, which has the key suffix "dispatch".
     */
    public final static String event_xtbz_task_list_dispatch_name = "查看自主保障列表";

    /****---------------通过自主派工列表加入或上报----------------------*/
    public final static String event_xtbz_task_list_report = "event_xtbz_task_list_report";
    /**
     * Joining or reporting from the self-dispatch list. The _report pair below does the same from
     * the detail page.
     */
    public final static String event_xtbz_task_list_report_name = "通过自主派工列表加入或上报";

    /****---------------通过自主派工详情加入或上报----------------------*/
    public final static String event_xtbz_task_report = "event_xtbz_task_report";
    public final static String event_xtbz_task_report_name = "通过自主派工详情加入或上报";

    /****---------------通过保障流程催办----------------------*/
    public final static String event_xtbz_task_urge = "event_xtbz_task_urge";
    /**
     * Urging progress from the support process screen.
     */
    public final static String event_xtbz_task_urge_name = "通过保障流程催办";

    /****---------------使用现场拍照----------------------*/
    public final static String event_xtbz_task_photo = "event_xtbz_task_photo";
    /**
     * The next six pairs record use of a task tool: on-site photo, aircraft number correction,
     * baggage damage, baggage handover, shift handover, and exception reporting.
     */
    public final static String event_xtbz_task_photo_name = "使用现场拍照";

    /****---------------使用机号修正----------------------*/
    public final static String event_xtbz_task_flight_number = "event_xtbz_task_flight_number";
    public final static String event_xtbz_task_flight_number_name = "使用机号修正";

    /****---------------使用行李破损----------------------*/
    public final static String event_xtbz_task_baggage_broken = "event_xtbz_task_baggage_broken";
    public final static String event_xtbz_task_baggage_broken_name = "使用行李破损";

    /****---------------使用行李交接----------------------*/
    public final static String event_xtbz_task_baggage_handover = "event_xtbz_task_baggage_handover";
    public final static String event_xtbz_task_baggage_handover_name = "使用行李交接";

    /****---------------使用交接班----------------------*/
    public final static String event_xtbz_task_handover = "event_xtbz_task_handover";
    public final static String event_xtbz_task_handover_name = "使用交接班";

    /****---------------使用异常上报----------------------*/
    public final static String event_xtbz_task_abnormal = "event_xtbz_task_abnormal";
    public final static String event_xtbz_task_abnormal_name = "使用异常上报";

    /****---------------查看消息通讯录----------------------*/
    public final static String event_xtbz_message_book = "event_xtbz_message_book";
    /**
     * Viewing the message contact book, which uses the message prefix instead of task.
     */
    public final static String event_xtbz_message_book_name = "查看消息通讯录";

    /****---------------电子签单查看签单----------------------*/
    public final static String event_xtbz_task_sign_see = "event_xtbz_task_sign_see";
    /**
     * The e-signature pairs record viewing, signing and editing-then-saving a sign-off form. The
     * signing key is spelled "sing_sign", and that exact string is what gets recorded.
     */
    public final static String event_xtbz_task_sign_see_name = "电子签单查看签单";

    /****---------------电子签单签字签单----------------------*/
    public final static String event_xtbz_task_sing_sign = "event_xtbz_task_sing_sign";
    public final static String event_xtbz_task_sing_sign_name = "电子签单签字签单";

    /****---------------电子签单编辑保存签单----------------------*/
    public final static String event_xtbz_task_sign_save = "event_xtbz_task_sign_save";
    public final static String event_xtbz_task_sign_save_name = "电子签单编辑保存签单";

    /****---------------通过自主保障详情上报----------------------*/
    public final static String event_xtbz_task_report_dispatch = "event_xtbz_task_report_dispatch";
    /**
     * Reporting from the self-support detail page. The next pair does the same from the list.
     */
    public final static String event_xtbz_task_report_dispatch_name = "通过自主保障详情上报";

    /****---------------通过自主保障列表上报----------------------*/
    public final static String event_xtbz_task_list_report_dispatch = "event_xtbz_task_list_report_dispatch";
    public final static String event_xtbz_task_list_report_dispatch_name = "通过自主保障列表上报";

    /****---------------通过保障流程上报监管时间----------------------*/
    public final static String event_xtbz_task_report_supervision = "event_xtbz_task_report_supervision";
    /**
     * Reporting a supervision time through the support process.
     */
    public final static String event_xtbz_task_report_supervision_name = "通过保障流程上报监管时间";

    /****---------------通过调度创建保障任务----------------------*/
    public final static String event_xtbz_task_create_task = "event_xtbz_task_create_task";
    /**
     * Creating a support task through dispatch.
     */
    public final static String event_xtbz_task_create_task_name = "通过调度创建保障任务";

    /****---------------通过调度删除保障任务----------------------*/
    public final static String event_xtbz_task_delete_task = "event_xtbz_task_delete_task";
    /**
     * Deleting a support task through dispatch.
     */
    public final static String event_xtbz_task_delete_task_name = "通过调度删除保障任务";

    /****---------------通过调度派工----------------------*/
    public final static String event_xtbz_task_dispatch = "event_xtbz_task_dispatch";
    /**
     * Assigning work through dispatch.
     */
    public final static String event_xtbz_task_dispatch_name = "通过调度派工";


}
