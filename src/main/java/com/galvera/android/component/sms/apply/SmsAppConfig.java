/*
 * Holds module-wide settings as mutable public static fields: SmsAppModuleManager's setters write
 * the URLs, app key and mock name and version, and the adapters prepend BASE_FTP_URL to image
 * paths.
 */
package com.galvera.android.component.sms.apply;

public class SmsAppConfig {

    public static boolean IS_PRODUCTION=false;

    public static String AppPlatform="android";
    public static String AppNameMock="";

    public static String AppVersionMock = "";
    public static String AppKey="";
    public static String BASE_URL="";
    public static String BASE_LOGIN_URL="";
    public static String BASE_MANAGER_URL="";
    public static String BASE_FTP_URL="";
    public static String AES_KEY = "";
    public static String AES_IV = "";
}
