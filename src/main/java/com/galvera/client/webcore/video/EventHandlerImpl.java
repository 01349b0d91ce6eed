/*
 * Handles key presses for a WebView, acting only on the back key. An optional interceptor gets the
 * first chance to consume a back press. If it does not, the WebView steps back through its history
 * when it can. A true result means the press was consumed.
 */
package com.galvera.client.webcore.video;

import android.view.KeyEvent;
import android.webkit.WebView;

public class EventHandlerImpl implements IEventHandler {

    private WebView mWebView;
    private EventInterceptor mEventInterceptor;

    public final static EventHandlerImpl getInstantce(WebView webView, EventInterceptor eventInterceptor) {
        return new EventHandlerImpl(webView, eventInterceptor);
    }

    public EventHandlerImpl(WebView webView, EventInterceptor eventInterceptor) {
        this.mWebView = webView;
        this.mEventInterceptor = eventInterceptor;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return back();
        }

        // Every key other than back is reported as not handled.
        return false;
    }

    @Override
    public boolean back() {
        // When the interceptor returns true, the WebView does not navigate.
        if (mEventInterceptor != null && mEventInterceptor.event())
            return true;

        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }

        // Reached when there is no interceptor or it declined, and the WebView is null or has no
        // history to go back to.
        return false;
    }
}
