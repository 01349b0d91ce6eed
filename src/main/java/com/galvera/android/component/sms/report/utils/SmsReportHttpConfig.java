/*
 * Holds the request URLs for report saving, resubmission and detail lookup, and for file upload
 * and download with their authorization calls. Each URL is built from SmsReportConfig.BASE_URL.
 */
package com.galvera.android.component.sms.report.utils;

import com.galvera.android.component.sms.report.SmsReportConfig;

public class SmsReportHttpConfig {
    /**
     * 安全事件举报
     */
    public static String VOLUNTARY_REPORT;
    /**
     * 安全事件举报撤回重新提交
     */
    public static String VOLUNTARY_REPORT_RECOMMIT;
    /**
     * 获取安全事件举报详情
     */
    public static String VOLUNTARY_DETAIL;
    /**
     * 文件上传授权
     */
    public static String FILE_UPLOAD_AUTH;
    /**
     * 文件上传
     */
    public static String FILE_UPLOAD;
    /**
     * 文件下载
     */
    public static String FILE_DOWNLOAD;
    /**
     * 文件下载授权
     */
    public static String FILE_DOWNLOAD_AUTH;

    /**
     * The fields stay null until this runs. Each URL is joined to the base once, so refresh must
     * run again after BASE_URL changes. Java turns a null base into the text "null" in front of
     * each path.
     */
    public static void refresh(){
        VOLUNTARY_REPORT = SmsReportConfig.BASE_URL + "/api/sms/voluntarly/report/save";
        VOLUNTARY_REPORT_RECOMMIT = SmsReportConfig.BASE_URL + "/api/sms/voluntarly/report/recommit";
        VOLUNTARY_DETAIL = SmsReportConfig.BASE_URL + "/api/sms/voluntarly/report/detail";
        FILE_UPLOAD_AUTH = SmsReportConfig.BASE_URL + "/api/sfss-file/file/operation/auth/upload";
        FILE_UPLOAD = SmsReportConfig.BASE_URL + "/api/sfss-file/file/operation/api/upload";
        FILE_DOWNLOAD = SmsReportConfig.BASE_URL + "/api/sfss-file/file/operation/download";
        FILE_DOWNLOAD_AUTH = SmsReportConfig.BASE_URL + "/api/sfss-file/file/operation/auth/download";
    }
}
