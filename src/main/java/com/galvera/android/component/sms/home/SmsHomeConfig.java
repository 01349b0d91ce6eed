/*
 * Holds process-wide settings as public static fields that anyone can change.
 * SmsHomeModuleManager's setters write them, and HomeDataInfoAdapter reads BASE_FTP_URL to prefix
 * image paths. Every string starts empty until it is set.
 */
package com.galvera.android.component.sms.home;

public class SmsHomeConfig {
    public static String  AES_KEY = "";//AES加密key
    public static String  AES_IV = "";//AES加密向量

    public static boolean IS_PRODUCTION = false;
    public static String AppPlatform = "android";
    public static String AppNameMock = "";
    public static String AppVersionMock = "";

    public static String AppKey="";

    public static String  BASE_URL = "";//url

    public static String  BASE_LOGIN_URL = "";//loginurl

    public static String  BASE_MANAGER_URL = "";//managerurl

    public static String BASE_FTP_URL = "";//ftpurl


}
