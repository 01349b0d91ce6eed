/*
 * Keeps app-wide settings as mutable public static fields, most starting empty, so values must be
 * assigned at runtime before readers use them; VPN and SHOW_LOAD_FLAG start true and AppPlatform
 * starts as "android".
 */
package com.galvera.android.component.sms.base;

public class OaBaseConfig {

    public static String AppNameMock = "";
    public static String AppPlatform = "android";
    public static String AppVersionMock = "";
    /**
     * Until assigned, appIcon is 0.
     */
    public static int appIcon;//应用图标
    public static String BASE_FTP_URL = "";//ftp地址
    public static String APP_VERSION = "";
    public static String AES_KEY = "";//aeskey
    public static String AES_IV = "";//aesiv
    /** 基础请求地址*/
    public static String BASE_URL = "";
    public static String BASE_MANAGER_URL = "";
    public static String LOGIN_ICON = "";//登录页图标
    public static String APP_KEY = "";//appkey
    public static boolean VPN = true;
    public static String OUT_SOURCING_GROUP = "";//通讯录外包员工分组
    /*工作台加载*/
    public static String WORK_RELOAD_STR = "";
    /** 是否展示加载图 */
    public static boolean SHOW_LOAD_FLAG = true;
    /*工作台web域名*/
    public static String BASE_WEB_URL_HOST = "";


}
