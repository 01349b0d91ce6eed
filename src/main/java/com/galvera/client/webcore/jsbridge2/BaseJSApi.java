package com.galvera.client.webcore.jsbridge2;

import android.os.Handler;
import android.os.Looper;

/**
 * js 接口对象的基类：页面的调用在 JavaBridge 线程到达，界面操作经 runOnMainThread 回到主线程；
 * 页面销毁时 QDCJSBridge2.removeAllJsObject 调用 destory 释放资源
 */
public abstract class BaseJSApi {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public void runOnMainThread(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public abstract void destory();
}
