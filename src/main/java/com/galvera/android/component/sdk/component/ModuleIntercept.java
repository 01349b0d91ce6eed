package com.galvera.android.component.sdk.component;

import java.util.Map;

/**
 * 模块拦截模式 <br/>
 */
public interface ModuleIntercept {

    /**
     *  路由拦截 <br/>
     * @param path  路由地址 <br/>
     * @param intercepType 拦截点类型 <br/>
     * @param params 要传递的参数
     * @param callBack
     */
    void routeIntercept(String path, RouteInterceptType intercepType,
                              Map<String,Object> params, InterceptCallBack callBack);


    /**
     * 更新数据时候进行拦截 <br/>
     * @param path 拦截数据路由路径 <br/>
     * @param params 携带的参数
     * @param callBack
     */
    void dataBindIntercept(String path,Map<String,Object> params, InterceptCallBack callBack);
}
