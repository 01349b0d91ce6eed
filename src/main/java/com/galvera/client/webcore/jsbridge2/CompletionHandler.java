package com.galvera.client.webcore.jsbridge2;

/**
 * 异步 js 接口的回调：complete 把结果交给页面并结束本次调用，setProgressData 只推送中间结果
 */
public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
