/*
 * Holds the module's process-wide settings as mutable static fields; the URL, mock and app key
 * values start empty and are filled in by the static setters of SmsReportModuleManager.
 */
package com.galvera.android.component.sms.report;

public class SmsReportConfig {

    //正式环境和测试环境区分
    public static boolean IS_PRODUCTION = false;

    //用于标记平台
    public static String AppPlatform = "android";

    public static String AppVersionMock ="";

    public static String AppNameMock ="";

    public static String BASE_URL = "";

    //ftp上传文件地址前缀
    public static String BASE_FTP_URL = "";

    public static String BASE_LOGIN_URL = "";

    public static String BASE_MANAGER_URL = "";

    //语音转文字服务地址前缀
    public static String BASE_URL_AUDIO_RECOGONIZE = "";

    //AES加密 - key和偏移量
    public static String AES_KEY = "";
    public static String AES_IV = "";
    public static String AppKey = "";
}
