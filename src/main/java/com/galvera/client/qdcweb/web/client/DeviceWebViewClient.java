/*
 * Logs each URL-loading callback with a running counter and, when both a context and a view are
 * present, defers to the MiddlewareWebClientBase loading decision; otherwise it returns false and
 * the WebView loads the URL itself.
 */
package com.galvera.client.qdcweb.web.client;

import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.galvera.client.webcore.wrapper.MiddlewareWebClientBase;

public class DeviceWebViewClient extends MiddlewareWebClientBase {

    private Context context;
    /**
     * Counter shown in the log; a call through the request overload advances it twice, because
     * that overload also calls the String overload.
     */
    private int count2 = 1;

    public DeviceWebViewClient(Context context){
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        Log.i("Info","DeviceWebViewClient -- >  shouldOverrideUrlLoading:" + request.getUrl().toString() + "  c:" + (count2++));

        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Log.i("Info","DeviceWebViewClient -- >  shouldOverrideUrlLoading:" + url + "  c:" + (count2++));
        if (context == null || view == null){
            return false;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
