/*
 * Callback given a WebView and the URL it is about to load.
 */
package com.galvera.client.webcore.core;

import android.webkit.WebView;

public interface BeforeLoadUrlListener {

    void OnBeforeLoadUrlListener(WebView view, String url);
}
