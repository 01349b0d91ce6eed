package com.galvera.android.component.sms.base.bean;

/**
 * 用户授权客户端
 */
public class SmsUserAuthorizedClients {
    private String clientId;
    private String icon;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
