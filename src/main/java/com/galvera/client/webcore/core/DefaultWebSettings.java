package com.galvera.client.webcore.core;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galvera.client.webcore.dao.IQDCWebSettings;

/**
 * 默认的 WebSettings：开启 JS 与 DOM 存储，允许加载本地（热更新解压的）页面，UA 后追加应用标识
 */
public class DefaultWebSettings implements IQDCWebSettings<WebSettings> {

    private WebSettings mWebSettings;

    public static DefaultWebSettings getInstance() {
        return new DefaultWebSettings();
    }

    @Override
    public IQDCWebSettings toSetting(WebView webView, String userAgentString) {
        mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        if (!TextUtils.isEmpty(userAgentString)) {
            mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + " " + userAgentString);
        }
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return mWebSettings;
    }
}
