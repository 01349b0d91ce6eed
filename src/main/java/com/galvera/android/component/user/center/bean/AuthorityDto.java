/*
 * Serializable wrapper around a single list of ComponentRoute objects. The list is stored and
 * returned by reference through its getter and setter, and stays null until set.
 */
package com.galvera.android.component.user.center.bean;

import com.galvera.android.component.sdk.bean.ComponentRoute;

import java.io.Serializable;
import java.util.List;

public class AuthorityDto implements Serializable {
    /**
     * 用户-组件可访问路由
     */
    private List<ComponentRoute> routeComponents;

    public List<ComponentRoute> getRouteComponents() {
        return routeComponents;
    }

    public void setRouteComponents(List<ComponentRoute> routeComponents) {
        this.routeComponents = routeComponents;
    }

}
