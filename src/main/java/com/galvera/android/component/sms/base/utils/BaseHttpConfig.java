/*
 * Holds the endpoint addresses as mutable static strings that stay null until refresh runs, then
 * rebuilds every one of them from the base addresses passed in. All but one are joined onto pmUrl;
 * only MANANGER_URL_AUTH_ALL uses authUrl. Callers read the fields directly, so refresh must run
 * before any request and again whenever the base addresses change, since nothing else in this
 * class updates them.
 */
package com.galvera.android.component.sms.base.utils;

public class BaseHttpConfig {
    /**
     * 注销scan
     */
    public static String LOGIN_SCAN_CANCEL ;

    /**
     * 确认 scan
     */
    public static String LOGIN_SCAN_CONFIRM ;

    /**
     * 获取 scan
     */
    public static String SCAN_CODE;

    public static String SCAN_CODE_WORKFLOW_DETAIL;

    //二维码扫去关联考试
    public static String BIND_EXAM_TEST_PAPER;
    //二维码详情
    public static String FIND_EXAMINFO_FOR_QRCODE;
    //二维码考试签到
    public static String EXAM_SIGN;
    //二维码课程签到
    public static String BIND_STUDY_SIGN;
    //二维码课程详情
    public static String FIND_COURSE_INFO_FOR_QRCODE;
    public static String SIGN;

    /**
     * 获取用户数据字典 Type
     */
    public static String GET_BASE_DICT_DATA;

    /**
     * 经认证的全量移动端资源
     */
    public static String MANANGER_URL_AUTH_ALL;

    public static String USER_HEAD_DOWNLOAD_URL;
    /**
     *  获取应急详情
     */
    public static String EMERENCY_MSG_READ;

    /**
     * 设置应急为已读
     */
    public static String SET_MSG_READ;

    public static String FILE_DOWNLOAD;
    public static String FILE_DOWNLOAD_AUTH;
    public static String FILE_UPLOAD_AUTH;
    public static String FILE_UPLOAD;

    /**
     * Concatenates each path onto its base; a null base yields a string starting with "null",
     * because Java string concatenation prints null that way. For example, with pmUrl set to B,
     * SIGN becomes B/api/tms/train/studyPlan/sign.
     */
    public static void refresh(String pmUrl,String authUrl,String taocUrl) {
        // Addresses ending in a slash, such as this one, GET_BASE_DICT_DATA and EMERENCY_MSG_READ,
        // are built as prefixes with a trailing separator for a further path segment.
        LOGIN_SCAN_CANCEL = "" + pmUrl + "/api/sclogin/cancel/";
        LOGIN_SCAN_CONFIRM = "" + pmUrl + "/api/sclogin/bind/";
        SCAN_CODE = "" + pmUrl + "/api/sclogin/scan/";
        SCAN_CODE_WORKFLOW_DETAIL = "" + pmUrl + "/api/workflow-proxy/bpm/process/";

        BIND_EXAM_TEST_PAPER = "" + pmUrl + "/api/tms/safe/examine/bindExamTestPaper";
        FIND_EXAMINFO_FOR_QRCODE = "" + pmUrl + "/api/tms/safe/examine/findExamInfoForQrCode";
        EXAM_SIGN = "" + pmUrl + "/api/tms/safe/examine/sign";

        BIND_STUDY_SIGN = "" + pmUrl + "/api/tms/train/studyPlan/isSigned";
        FIND_COURSE_INFO_FOR_QRCODE = "" + pmUrl + "/api/tms/train/studyPlan/findCourseInfoForQrCode";

        SIGN = "" + pmUrl + "/api/tms/train/studyPlan/sign";

        GET_BASE_DICT_DATA = "" + pmUrl + "/api/sms/system/dict/findByType/";

        MANANGER_URL_AUTH_ALL = "" + authUrl + "/auth/mobile/support/getEncryptMobileTree";

        USER_HEAD_DOWNLOAD_URL = "" + pmUrl + "/api/sfss-file/file/operation/auth/preview";

        EMERENCY_MSG_READ = "" + pmUrl + "/api/sms/notice/";
        SET_MSG_READ = "" + pmUrl + "/api/im/sms/read";

        FILE_DOWNLOAD = "" + pmUrl + "/api/sfss-file/file/operation/download";
        FILE_DOWNLOAD_AUTH = "" + pmUrl + "/api/sfss-file/file/operation/auth/download";
        FILE_UPLOAD_AUTH = "" + pmUrl + "/api/sfss-file/file/operation/auth/upload";
        FILE_UPLOAD = "" + pmUrl + "/api/sfss-file/file/operation/api/upload";
    }
}
