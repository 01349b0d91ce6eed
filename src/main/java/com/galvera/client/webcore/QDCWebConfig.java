package com.galvera.client.webcore;

import android.webkit.WebView;

import com.galvera.client.webcore.core.DefaultUrlLoader;

/**
 * QDCWeb 全局配置
 */
public class QDCWebConfig {

    /**
     * 调试日志开关，WebLogUtils 每次读取
     */
    public static boolean DEBUG = false;

    /**
     * 把本地（OkGo）的 cookie 同步给 WebView 中的 url
     */
    public static void syncLocalUrlCookie(WebView webView, String url, String cookies) {
        DefaultUrlLoader.synchronousWebCookies(webView, url, cookies);
    }
}
