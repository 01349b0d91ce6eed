package com.galvera.android.component.sdk.component;

import com.galvera.android.component.sdk.bean.ComponentRoute;

/**
 * Listener for the outcome of routing one component. Every event carries that component's route.
 */
public interface RouteCallBack {
    /**
     * 找到了
     *
     * @param component
     */
    void onFound(ComponentRoute component);

    /**
     * 找不到了
     *
     * @param component
     */
    void onLost(ComponentRoute component);

    /**
     * 路由到了
     *
     * @param component
     */
    void onArrival(ComponentRoute component);

    /**
     * 拦截
     *
     * @param component
     */
    void onInterrupt(ComponentRoute component);

    /**
     * 路由错误
     *
     * @param message
     * @param component
     */
    void onError(String message, ComponentRoute component);
}
