/*
 * Methods that page JavaScript can call to upload a file; the handler here only logs the requested
 * accept type.
 */
package com.galvera.client.webcore.jsbridge;

import android.webkit.JavascriptInterface;

import com.galvera.client.webcore.utils.WebLogUtils;

/**
 * 供js调用的原生接口
 *
 */
public class JsCallNative{

    public static final String CALL_NATIVE = "callNative";

    /**
     * 上传文件，等同方法{@link #uploadFile(String)}
     */
    @JavascriptInterface
    public void uploadFile() {
        // The no-argument form defaults to accepting any file type.
        uploadFile("*/*");
    }

    /**
     * 上传文件，记录接受的文件类型
     */
    @JavascriptInterface
    public void uploadFile(String acceptType) {
        WebLogUtils.i("JsCallNative", acceptType);
    }

}
