/*
 * Holds module-wide settings as public static fields that start empty or false and are changed at
 * runtime. The module manager's setters write its URL, mock name and version, and key fields, so
 * any reader sees the value from the last write.
 */
package com.galvera.android.component.user.center;

public class UserCenterConfig {
    /**
     * 是否是生产环境
     */
    public static boolean IS_PRODUCTION = false;

    /**
     * 是否启动备用网络（备用地址+vpn 的组件）
     */
    public static boolean STANDBY_NET_ENABLE = false;

    /**
     * 是否可以修改地址
     */
    public static boolean EDIT_PLEG_STATION = false;

    public static String BASE_URL = "";
    public static String BASE_LOGIN_URL = "";
    /**
     * 升级平台路径
     */
    public static String BASE_MANAGER_URL = "";
    public static String AppNameMock = "";
    public static String AppVersionMock = "";
    public static String BASE_FTP_URL = "";
    public static String VERIFICATION_CODE = "";
    public static String DEFAULT_ORG = "";
    public static String AppKey = "";
    /**
     * The only string field given a non-empty default. None of the module manager's setters write
     * it, so it stays "android" unless other code assigns it.
     */
    public static String AppPlatform = "android";
    //升级平台应用key
    public static String AppUpdateKey = "";
    //Oauth2 客户端Key
    public static String OAUTH_CLIENT_NAME="";
    // AES
    public static String AES_IV = "";
    public static String AES_KEY = "";
    /**
     * 备用网络
     */
    public static String STANDBY_NET_HOST = "";
    /**
     * 主地址
     */
    public static String DOMAIN_HOST = "";
}
