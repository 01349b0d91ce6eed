/*
 * Callback reporting whether a refreshed image code was fetched, with its details.
 */
package com.galvera.vpn.auth;

public interface ResendImgListener {

    /**
     * 返回重新获取的图片验证码信息
     */
    void onReGetImgCode(boolean isSuccess, AuthMessage authMessage);
}
