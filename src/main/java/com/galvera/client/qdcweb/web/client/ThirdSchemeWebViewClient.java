/*
 * Logs each URL-loading callback and passes the URL on to the MiddlewareWebClientBase decision.
 * The constructor stores the hosting activity and a lock flag alongside two further state fields.
 */
package com.galvera.client.qdcweb.web.client;

import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.galvera.client.qdcweb.web.base.BaseQDCWebActivity;
import com.galvera.client.webcore.wrapper.MiddlewareWebClientBase;

public class ThirdSchemeWebViewClient extends MiddlewareWebClientBase {

    private BaseQDCWebActivity _activity;

    private boolean isLock;

    public ThirdSchemeWebViewClient(BaseQDCWebActivity activity,boolean lock) {
        _activity = activity;
        this.isLock = lock;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        Log.i("Info","ThirdSchemeWebViewClient -- >  shouldOverrideUrlLoading:" + request.getUrl().toString());

        // Both overloads end in the String version, so the decision logic lives in one place and a
        // single request produces two log lines.
        return shouldOverrideUrlLoading(view, request.getUrl() != null ? request.getUrl().toString() : "");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Log.i("Info","ThirdSchemeWebViewClient -- >  shouldOverrideUrlLoading:" + url);

        return super.shouldOverrideUrlLoading(view, url);
    }

    private boolean is_jumpTobaichuan_first;
    public boolean canGoJingDongKpl;

}
