/*
 * Stand-in for the Umeng push SDK (its push service is not rebuilt): no server is reached.
 */
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String code, String desc);
}
