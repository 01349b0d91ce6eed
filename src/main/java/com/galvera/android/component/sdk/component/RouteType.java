package com.galvera.android.component.sdk.component;

/**
 * @desc 组件类型枚举
 */
public enum  RouteType {
    /**
     * How a component's page is shown: web, native or mixed.
     */
    H5,//H5
    NATIVE,//原生
    HYBRID;//混合

}
