package com.galvera.android.component.sms.approval;

/**
 * @description：短信审核组件配置表
 */
public class SmsApprovalConfig {
    /**是否是正式环境*/
    public static boolean IS_PRODUCTION = false;

    /**aes 密钥*/
    public static String AES_KEY = "";
    /**
     * Like every field here, this is a public mutable static with an empty default. It is global
     * to the process and read directly wherever used.
     */
    public static String AES_IV = "";

    /** base 服务地址集合*/
    public static String BASE_URL = "";
    /**登录服务*/
    public static String BASE_LOGIN_URL = "";
    /** manager 服务地址*/
    public static String BASE_MANAGER_URL = "";
    /**ftp服务地址*/
    public static String BASE_FTP_URL = "";

    /**Mock调试，并且版本是测试版本，使用的版本号*/
    public static String AppVersionMock = "";
    /**Mock调试，并且版本是测试版本，使用的应用名称*/
    public static String AppNameMock = "";
    /**appkey*/
    public static String AppKey = "";
    /**App Platform 默认 android*/
    public static String AppPlatform = "android";

}
