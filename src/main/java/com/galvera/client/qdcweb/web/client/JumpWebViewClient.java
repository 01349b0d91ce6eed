/*
 * Routes both shouldOverrideUrlLoading overloads through handleLink, which hands the URL to the
 * MiddlewareWebClientBase decision, so a subclass in this package that overrides handleLink
 * changes both paths at once. The Activity and QDCWeb fields are protected for such subclasses,
 * and mQDCWeb stays null until setmQDCWeb is called.
 */
package com.galvera.client.qdcweb.web.client;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.wrapper.MiddlewareWebClientBase;

public class JumpWebViewClient extends MiddlewareWebClientBase {


    protected Activity context;
    protected QDCWeb mQDCWeb;

    public JumpWebViewClient(Activity context){
        this.context = context;
    }

    public void setmQDCWeb(QDCWeb mQDCWeb) {
        this.mQDCWeb = mQDCWeb;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    private int count2 = 1;


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        Log.i("Info","JumpWebViewClient -- >  shouldOverrideUrlLoading:" + request.getUrl() +"  c:" + (count2++));
        // A null URL becomes an empty string, so handleLink never receives null from this path.
        String url = request.getUrl() != null ? request.getUrl().toString():"";

        return handleLink(view, url);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.i("Info","JumpWebViewClient -- >  shouldOverrideUrlLoading:" + url +"  c:" + (count2++));

        return handleLink(view, url);
    }


    boolean handleLink(final WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
