package com.galvera.android.component.sms.base.bean;

/**
 * VPN登出信息
 */
public class VpnLogoutInfo {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
