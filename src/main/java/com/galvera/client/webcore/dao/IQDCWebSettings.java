package com.galvera.client.webcore.dao;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * QDCWeb配置WebSettings接口
 * </p>
 */
public interface IQDCWebSettings<T extends WebSettings> {

    /**
     * 设置WebSetting 配置
     */
    IQDCWebSettings toSetting(WebView webView, String userAgentString);

    /**
     * 获取WebSetting信息
     */
    T getWebSettings();
}
