package com.galvera.android.component.sdk.component;

/**
 * 路由拦截点类型，见 ModuleIntercept.routeIntercept
 */
public enum RouteInterceptType {
}
