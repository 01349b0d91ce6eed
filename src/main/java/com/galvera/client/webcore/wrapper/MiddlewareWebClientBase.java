package com.galvera.client.webcore.wrapper;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 中间件 WebViewClient：每个回调交给下一个 WebViewClient，没有下一个时按 WebViewClient 的默认处理
 */
public class MiddlewareWebClientBase extends WebViewClient {

    private WebViewClient mDelegate;

    public MiddlewareWebClientBase() {
    }

    public MiddlewareWebClientBase(WebViewClient delegate) {
        this.mDelegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return mDelegate != null ? mDelegate.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return mDelegate != null ? mDelegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return mDelegate != null ? mDelegate.shouldInterceptRequest(view, request) : super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return mDelegate != null ? mDelegate.shouldInterceptRequest(view, url) : super.shouldInterceptRequest(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (mDelegate != null) {
            mDelegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (mDelegate != null) {
            mDelegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (mDelegate != null) {
            mDelegate.onReceivedError(view, request, error);
        }
    }
}
