package com.galvera.android.apm.base.utils;

/**
 * ApmBaseHttpHandler 的请求结果，json 为响应正文
 */
public interface OnHttpResultListener {

    void onIdelSuccess(String json);

    void onIdelFail();

    void onUserStartSuccess(String json);

    void onUserStartFail();
}
