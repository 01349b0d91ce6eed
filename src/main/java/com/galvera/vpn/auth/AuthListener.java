/*
 * Callback contract through which an authentication flow reports success with an SDK message,
 * intermediate progress, or failure details.
 */
package com.galvera.vpn.auth;

import com.garsadex.sdk.base.SFBaseMessage;

public interface AuthListener {
    /**
     * 认证成功时调用
     */
    void onAuthSuccess(SFBaseMessage message);

    /**
     * 认证过程中
     */
    void onAuthProgress(String progress, AuthMessage localpushMsg);

    /**
     * 认证失败时调用
     */
    void onAuthFailed(AuthMessage authMessage);

}
