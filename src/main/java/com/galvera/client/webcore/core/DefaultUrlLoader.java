package com.galvera.client.webcore.core;

import android.webkit.CookieManager;
import android.webkit.WebView;

import com.galvera.client.webcore.dao.IUrlLoader;

/**
 * WebView 的 URL 加载
 */
public class DefaultUrlLoader implements IUrlLoader {

    private final WebView mWebView;

    public DefaultUrlLoader(WebView webView) {
        this.mWebView = webView;
    }

    /**
     * 把 cookie 写入 WebView 的 CookieManager，供 url 的请求携带
     */
    public static void synchronousWebCookies(WebView webView, String url, String cookies) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (webView != null) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String pair = cookie.trim();
                if (!pair.isEmpty()) {
                    cookieManager.setCookie(url, pair);
                }
            }
        }
        cookieManager.flush();
    }

    @Override
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        mWebView.postUrl(url, postData);
    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        mWebView.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void stopLoading() {
        mWebView.stopLoading();
    }

    @Override
    public void reload() {
        mWebView.reload();
    }
}
