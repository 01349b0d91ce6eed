package com.galvera.client.webcore.jsbridge2;

/**
 * 原生调用页面方法（callHandler）后，页面返回值的回调，在主线程执行
 */
public interface OnReturnValue<T> {

    void onValue(T retValue);
}
