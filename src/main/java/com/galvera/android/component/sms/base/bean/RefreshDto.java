/*
 * Wraps one boolean refresh flag that the constructor requires and the setter can later change, so
 * no default value applies.
 */
package com.galvera.android.component.sms.base.bean;

/**
 * 功能：是否刷新事件
 */

public class RefreshDto {

    private boolean refreshFlag;

    public RefreshDto(boolean refreshFlag){
        this.refreshFlag = refreshFlag;
    }

    public boolean isRefreshFlag() {
        return refreshFlag;
    }

    public void setRefreshFlag(boolean refreshFlag) {
        this.refreshFlag = refreshFlag;
    }
}
