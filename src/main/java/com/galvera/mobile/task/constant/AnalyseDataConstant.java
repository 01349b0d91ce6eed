/*
 * Pairs an identifier string with a Chinese display label for each of four data items: the flight
 * filter content, the multi-level flight sort, the items shown in list view, and the items shown
 * in card view.
 */
package com.galvera.mobile.task.constant;

public class AnalyseDataConstant {

    /****---------------航班过滤内容----------------------*/
    public final static String data_xtbz_flight_filter = "data_xtbz_flight_filter";
    /**
     * Each key's string value equals its own field name. The matching _name field holds only the
     * readable label.
     */
    public final static String data_xtbz_flight_filter_name = "航班过滤内容";

    /****---------------航班多级排序内容----------------------*/
    public final static String data_xtbz_flight_sort = "data_xtbz_flight_sort";
    public final static String data_xtbz_flight_sort_name = "航班多级排序内容";

    /****---------------列表视图显示项----------------------*/
    public final static String data_xtbz_flight_view_list = "data_xtbz_flight_view_list";
    public final static String data_xtbz_flight_view_list_name = "列表视图显示项";

    /****---------------卡片视图显示项----------------------*/
    public final static String data_xtbz_flight_view_card = "data_xtbz_flight_view_card";
    public final static String data_xtbz_flight_view_card_name = "卡片视图显示项";


}
