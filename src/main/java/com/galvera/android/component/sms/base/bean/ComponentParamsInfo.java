/*
 * Carries a single component ID string, which stays null until setComponentID assigns it.
 */
package com.galvera.android.component.sms.base.bean;

/**
 * 功能：跳转组件参数信息
 */

public class ComponentParamsInfo {

    private String componentID; //组件ID

    public String getComponentID() {
        return componentID;
    }

    public void setComponentID(String componentID) {
        this.componentID = componentID;
    }
}
