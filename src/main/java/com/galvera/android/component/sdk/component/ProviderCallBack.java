/*
 * Reports a provider call's result or error, tagged with the int method code.
 */
package com.galvera.android.component.sdk.component;

/**
 * provider调用的回调类
 */

public interface ProviderCallBack {
    void onSuccess(int method ,Object data);
    void onError(int method , String error);
}
