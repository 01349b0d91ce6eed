package com.galvera.android.component.sms.base.bean;

import java.util.List;

/**
 * 用户资源
 */
public class SmsUserResources {
    private String route;
    private List<SmsUserResources> children;

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public List<SmsUserResources> getChildren() {
        return children;
    }

    public void setChildren(List<SmsUserResources> children) {
        this.children = children;
    }
}
