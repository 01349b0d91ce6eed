/*
 * Serializable description of one route: where a component's page lives (routePath, routeUrl,
 * routeGroup), which registered router handles it (routeType), and its parameters as a raw string.
 * ComponentUtils.verifyPath fills an empty routeGroup from the first path segment. ComponetRouter
 * uses routeType to pick its ComponetGo, and the tree searches in ComponentUtils match on
 * routePath or routeUrl.
 */
package com.galvera.android.component.sdk.bean;

import com.galvera.android.component.sdk.utils.ComponetGsonUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * 组件路由信息 <br/>
 */
public class ComponentRoute implements Serializable {

    /**
     * 路由名称
     */
    private String routeName;

    /**
     * 路由类型，用于选择已注册的路由实现 <br/>
     */
    private String routeType;

    /**
     * 具体页面地址，以 "/" 开头，第一段为默认分组
     */
    private String routePath;

    /**
     * 路由传递参数
     */
    private String routeParams;

    /**
     * 路由地址
     */
    private String routeUrl;

    /**
     * 路由分组
     */
    private String routeGroup;

    /**
     * Converts the raw routeParams string through ComponetGsonUtils.objKeyMaps on every call;
     * nothing is cached, so a later setRouteParams is reflected in the next result.
     */
    public Map<String,Object> getRouteParamsMap(){
        return ComponetGsonUtils.objKeyMaps(this.routeParams);
    }


    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public String getRoutePath() {
        return routePath;
    }

    /**
     * Changing the path does not reset routeGroup, so a group already derived by verifyPath stays
     * as it was.
     */
    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public String getRouteParams() {
        return routeParams;
    }

    public void setRouteParams(String routeParams) {
        this.routeParams = routeParams;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getRouteGroup() {
        return routeGroup;
    }

    public void setRouteGroup(String routeGroup) {
        this.routeGroup = routeGroup;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    @Override
    public String toString() {
        return "ComponentRoute{" +
                "routeName='" + routeName + '\'' +
                ", routeType='" + routeType + '\'' +
                ", routePath='" + routePath + '\'' +
                ", routeParams='" + routeParams + '\'' +
                ", routeUrl='" + routeUrl + '\'' +
                ", routeGroup='" + routeGroup + '\'' +
                '}';
    }
}
