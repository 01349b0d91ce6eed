/*
 * Bridge methods that let the page report an error or its bridge version; each one only writes the
 * given value to the error log. Neither calls handler, so the page gets no reply, and a null value
 * is dropped without logging.
 */
package com.galvera.client.qdcweb.js.custom;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.galvera.android.base.utils.LogUtil;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;

public class CustomJsApi extends BaseJSApi {

    private static final String TAG = "CustomJsApi";
    private static boolean jumpUpdateCard = false;

    private Activity activity;
    private Fragment fragment;

    /**
     * Each constructor keeps either the activity or the fragment, leaving the other null; qdcWeb
     * is not kept.
     */
    public CustomJsApi(Activity activity, QDCWeb qdcWeb) {
        this.activity = activity;
    }

    public CustomJsApi(Fragment fragment, QDCWeb qdcWeb) {
        this.fragment = fragment;

    }

    @Override
    public void destory() {
    }

    @JavascriptInterface
    public void reportError(Object params, CompletionHandler handler) {
        if (null == params) {
            return;
        }
        LogUtil.logError(TAG,"reportError::"+params);
    }

    @JavascriptInterface
    public void jsbridgeVersion(Object params, CompletionHandler handler) {
        if (null == params) {
            return;
        }
        LogUtil.logError(TAG,"jsbridgeVersion::"+params);
    }

    private Activity getContext() {
        if (activity != null) {
            return activity;
        } else if (fragment != null) {
            return fragment.getActivity();
        } else {
            return null;
        }
    }
}
