package com.galvera.android.apm.base.utils;

/**
 * 启动上传（获取配置）是否成功
 */
public interface OnConfigResultListener {

    void onGetResultSuccess();

    void onGetResultFail();
}
