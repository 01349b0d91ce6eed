/*
 * Holds route path strings for the web module, all under the "/web" group.
 */
package com.galvera.android.component.web;

public class WebCompRC {


    public static final String GROUP_WEB = "/web";

    // WEB模块 路由接口
    public static final String
            WebModuleProvider = GROUP_WEB + "/provider";

    public static final String
            WebModuleManager = GROUP_WEB + "/manager";
}
