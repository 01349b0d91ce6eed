/*
 * Dispatches navigation to a component through routing backends registered per route type. Each go
 * overload and each Activity or Fragment build overload goes through _Go. _Go rejects a missing
 * context or route and routes at once if ModuleLoader already holds the component. Otherwise it
 * first registers the group's support component through the launcher and routes once loading
 * succeeds. The static build(Object, Component) only produces a Postcard, with no navigation and
 * no fallback.
 */
package com.galvera.android.component.sdk.component;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.utils.ComponetLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按路由类型选择路由实现
 */
public class ComponetRouter {
    private final static String TAG = ComponetRouter.class.getSimpleName();
    /**
     * Keyed by route type; as a ConcurrentHashMap it rejects null keys and values, so register,
     * get and containsKey throw NullPointerException on null.
     */
    private static Map<String, ComponetGo> goMap = new ConcurrentHashMap<>();

    // 上次使用的路由类型，找不到注册类型时沿用
    private static String cacheType;


    /**
     * 路由注册
     *
     * @param covicType
     * @param go
     */
    public static void register(String covicType, ComponetGo go) {
        // Registering the same type again replaces the earlier backend.
        goMap.put(covicType, go);
    }


    public static void go(Context context, IAppLauncher cache, Component route, int requestCode, RouteCallBack back) {
        _Go(context, cache, route, requestCode, back);
    }

    public static void go(Activity activity, IAppLauncher component, Component route, int requestCode, RouteCallBack back) {
        _Go(activity, component, route, requestCode, back);
    }

    public static void go(Fragment fragment, IAppLauncher component, Component route, int requestCode, RouteCallBack back) {
        _Go(fragment, component, route, requestCode, back);
    }

    /**
     * These build overloads navigate exactly like go.
     */
    public static void build(Fragment fragment, IAppLauncher component, Component route, int requestCode, RouteCallBack back) {
        _Go(fragment, component, route, requestCode, back);
    }

    public static void build(Activity activity, IAppLauncher component, Component route, int requestCode, RouteCallBack back) {
        _Go(activity, component, route, requestCode, back);
    }


    /**
     * 组件路由
     *
     * @param contextRef  上下文，不能为空，否则无法执行。
     * @param launcher
     * @param component   组件树节点
     * @param requestCode 请求值
     * @param callback    回调
     */
    private static void _Go(Object contextRef, IAppLauncher launcher, Component component, int requestCode, RouteCallBack callback) {

        if (contextRef == null) {
            ComponetLogUtil.logError(TAG,"activity or fragment might be null,process can not runing" +
                    ",return!");
            if (callback != null) {
                callback.onError( "activity or fragment might be null" +
                        ",process can not runing" +
                        ",return!",component.getRoute());
                return;
            }
            return;
        }

        if (component == null || component.getRoute() == null) {
            if (callback != null) {
                callback.onError("component.getRoute() is Null : ", null);
            }
            return;
        }

        // A component that ModuleLoader already holds is routed directly, with no module
        // registration.
        if (ModuleLoader.contains(component)) {
            route(contextRef, component, requestCode, callback);
            return;
        }

        // 分组尚未加载时，先注册对应的支撑组件再路由
        Component support = ComponentUtils.getSupportComponentByGroup(component);
        List<Component> components = new ArrayList<>();
        components.add(support);
        // Navigation waits for onModuleLoadSucess; a load error is passed to the callback and no
        // route is attempted.
        ModuleLoader.registerManagers(components, launcher, new ManagerLoadListener() {

            @Override
            public void onModuleLoadStart(String moduleName) {

            }

            @Override
            public void onModuleLoadError(String msg) {
                if (callback != null) {
                    callback.onError(msg, component.getRoute());
                }
            }

            @Override
            public void onModuleLoadSucess(String msg) {
                route(contextRef, component, requestCode, callback);
            }
        });
    }


    private static void route(Object context, Component component, int requestCode, RouteCallBack callback) {
        try {
            String key = component.getRoute().getRouteType();
            if (!goMap.containsKey(key)) {
                // Unregistered types fall back to the previous one: after a route of registered
                // type A, a component of unknown type B is sent through A's backend.
                key = cacheType;
            }
            // cacheType only ever receives a registered type or its own value, so the fallback is
            // the last type that had a backend, or null before any.
            cacheType = key;

            ComponetGo go = goMap.get(key);
            // With no backend even after the fallback, the method logs and returns here, without
            // calling the callback or onArrival.
            if (go == null) {
                ComponetLogUtil.logError(TAG,"异常!!!,route.getRouteType()=" + component.getRoute().getRouteType() + ",暂未找到对应注册信息,无法进行路由");
                return;
            }
            go.go(context, go.build(context, component), requestCode, callback);
        } catch (Exception e) {
            Log.e(TAG,e.getMessage() == null ? "" : e.getMessage());
            if (callback != null) {
                callback.onError(e.getMessage(), component.getRoute());
            }
        }
        // onArrival follows both a finished dispatch and a caught exception; in the second case it
        // comes right after onError.
        if (callback != null) {
            callback.onArrival(component.getRoute());
        }
    }

    public static Postcard build(Object context, Component component) {
        try {
            // There is no cacheType fallback here: an unregistered type logs and yields null, as
            // does any exception from the backend.
            ComponetGo go = goMap.get(component.getRoute().getRouteType());
            if (go == null) {
                ComponetLogUtil.logError(TAG,"异常!!!,route.getRouteType()=" + component.getRoute().getRouteType() + ",暂未找到对应注册信息,无法进行路由");
                return null;
            }
            return go.build(context, component);
        } catch (Exception e) {
            Log.e(TAG,e.getMessage() == null ? "" : e.getMessage());
            ComponetLogUtil.logError(TAG,"异常!!!"+e.getMessage() );
            return null;
        }
    }
}
