/*
 * Contract that mirrors WebChromeClient's custom-view show and hide callbacks, plus isVideoState
 * to query the implementer's video state.
 */
package com.galvera.client.webcore.video;

import android.view.View;
import android.webkit.WebChromeClient;

public interface IVideo {

    boolean isVideoState();

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();
}
