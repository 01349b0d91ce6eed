package com.galvera.android.component.sms.home.bean;

/**
 * 安全资讯
 */
public class SecurityDataInfo {
    private String message;
    private String createTime;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
