/*
 * Route path constants for the web and file-browser components, each built by appending a sub-path
 * to a group prefix. For example, PATH_WEB_COMMON is "/web" + "/common" = "/web/common", and
 * PATH_BROWSER_COMMON is "/browser/common".
 */
package com.galvera.client.qdcweb;

/**
 * @description:     跳转Web页面 Android原生路由路径常量
 */
public class WebRC {
    /*****组件路由Group********/
    public static final String GROUP_ROUTE_WEB = "/web"; // 组件：QDCWeb 组件
    public static final String GROUP_ROUTE_BROWSER = "/browser"; // 组件：查看 Web 中文件
    /*****Web组件路由和Group都相同********/
    public static final String PATH_WEB_NO_NAV_BAR = GROUP_ROUTE_WEB + "/noNavBar";
    public static final String PATH_BROWSER_NO_NAV_BAR = GROUP_ROUTE_WEB + "/noNavBar";
    public static final String PATH_WEB_COMMON = GROUP_ROUTE_WEB + "/common";

    public static final String PATH_BROWSER_COMMON = GROUP_ROUTE_BROWSER + "/common";

    /*******Web组件中的路由****/
    public static final String PATH_WEB_FRAGMENT =  GROUP_ROUTE_WEB + "/web_fragment";
    // 无工具栏、无菜单
    public static final String PATH_WEB_FRAGMENT_NO_NAV_BAR =  PATH_WEB_FRAGMENT + "/web";

}
