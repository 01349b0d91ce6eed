/*
 * Callback reporting whether a new SMS code was fetched, with its details.
 */
package com.galvera.vpn.auth;

public interface ResendSmsListener {

    /**
     * 返回重新获取的短信验证码信息
     */
    void onReGetSmsCode(boolean isSuccess, AuthMessage authMessage);
}
