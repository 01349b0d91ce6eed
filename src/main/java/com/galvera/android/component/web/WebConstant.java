/*
 * Shared configuration for the web component: mutable static base URLs and app identity values,
 * plus the fixed keys WebPathHost and WebPath used to look up module manager parameters.
 */
package com.galvera.android.component.web;

public class WebConstant {

    /**
     * ComponentWebActivity syncs this URL's cookies into the WebView, and HybirdComponetGo puts it
     * on each postcard. It is not final, so it can be reassigned at run time.
     */
    public static String BASE_URL = "";
    public static String BASE_MANAGER_URL = "";
    public static String BASE_FTP_URL = "";
    public static String BASE_WEB_URL_HOST = "";
    public static String AppPlatform = "android";
    public static String AppVersionMock = "";
    public static String AppNameMock = "";
    public static final String WebPathHost = "WebPathHost";
    public static final String WebPath = "WebPath";
    public static final String HTTP_HEAD = "http";
    public static final String HTTP_API = "/api";
    public static final String HTTP_SMS = "sms";

}
