/*
 * Stand-in for the Umeng push SDK (its push service is not rebuilt): no server is reached.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}
