/*
 * Holds endpoint URLs built by appending fixed paths to OrgConfig.BASE_URL. The fields stay null
 * until refresh() runs, and they are snapshots, so refresh() must run again whenever BASE_URL
 * changes.
 */
package com.galvera.android.component.org.utils;

import com.galvera.android.component.org.OrgConfig;

public class OrgHttpConfig {
    public static String GET_MSG;
    public static String SET_MSG_READ;


    public static String GET_APPROVAL_NOTICE;


    public static String GET_PRIVATE_NOTICE;
    public static String GET_PRIVATE_NOTICE_UNREADCOUNT;


    public static void refresh() {
        GET_MSG = OrgConfig.BASE_URL + "/api/im/sms/all";
        SET_MSG_READ = OrgConfig.BASE_URL + "/api/im/sms/read";

        GET_APPROVAL_NOTICE = OrgConfig.BASE_URL + "/api/workflow-proxy/bpm/task/assigned";

        GET_PRIVATE_NOTICE = OrgConfig.BASE_URL + "/api/sms/notice/published/list";
        GET_PRIVATE_NOTICE_UNREADCOUNT = OrgConfig.BASE_URL + "/api/sms/notice/unreadCount";
    }
}
