package com.galvera.client.qdcweb;

import com.galvera.android.base.utils.FileUtils;

/**
 * @description:     Web相关常量
 */
public class WebConstant {
    /**从web跳原生界面携带的相关参数key值**/
    public static final String URL_KEY = "url";    //从web端跳转原生页面的路径
    public static final String URL_GROUP = "group"; // 从 Web 跳原生，保持原 Web 页面的 WebManager 标志
    public static final String URL_PATH = "path"; //从web端跳转原生页面路由
    public static final String URL_PARAMS = "params";      //web端携带原页面参数
    /**
     * The same string that HybridFragment reads in initParam.
     */
    public static final String KEY_SYNC_SESSION_URL = "syncSessionUrl";
    public static final String URL_NAVIGATION_BAR = "navigationbar";//web端导航栏属性

    public static final boolean DEBUG = true;   // 调试模式
    public static final String PREFIX_FILE = "file:";   // 前缀，file 文件协议
    public static final String PREFIX_HTTP = "http:";   // 前缀，http 网络协议
    public static String WEB_DOWNLOAD_PATH = FileUtils.getWebDownPath();  // 根目录
    public static String ZIP_PACKAGE_NAME = "dist";     // ZIP 解压缩后的文件存放路径
    public static String WEB_PATH = WEB_DOWNLOAD_PATH + ZIP_PACKAGE_NAME;
    /**
     * These paths are computed once when the class loads. Reassigning WEB_DOWNLOAD_PATH or
     * ZIP_PACKAGE_NAME later does not change WEB_PATH or URL_HOST.
     */
    public static String URL_HOST = PREFIX_FILE + WEB_PATH;

}
