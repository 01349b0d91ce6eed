/*
 * Base module manager that binds itself to one component node, obtains a module provider once, and
 * reads its custom parameters from that node. Subclasses supply the default component, receive any
 * passed-in component, register the provider and report their version and init state. Call create
 * or onCreate first, because getManagerName, getManagerParamsByKey and getModuleProvider rely on
 * the state it sets. Unless overridden, onEnable, onDisable and onDestory do nothing, registerTask
 * returns null and dispatchEvent returns false.
 */
package com.galvera.android.component.sdk.component;

import android.content.Context;

import com.galvera.android.component.sdk.alpha.Task;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentStyle;
import com.galvera.android.component.sdk.utils.ComponetLogUtil;

import java.util.Map;

public abstract class BaseModuleManager implements IModuleManager {

    private static final String TAG = BaseModuleManager.class.getSimpleName();

    protected IModuleProvider moduleProvider;


    protected ComponentStyle resource;

    protected Component component;

    protected Boolean isInit;

    // 模块参数
    protected Map<String, Object> params;

    // 模块路由拦截器
    protected ModuleIntercept intercept;


    @Override
    public void onCreate(Context context, Component routeComponent) {

        this.component = routeComponent;
        // isInit becomes true before the component is checked, so it stays true even when onCreate
        // returns early below.
        this.isInit = true;

        // 未传入组件时使用默认组件
        if (this.component == null) {
            this.component = getDefaultComponentRoute();
        } else {
            // A caller-supplied node is kept as the component and also handed to the subclass
            // through updateDefaultComponentRoute.
            updateDefaultComponentRoute(component);
        }
        if (this.component == null) {
            ComponetLogUtil.logError(TAG, "请初始化"+"getDefaultComponentRoute() 方法");
            // Returning here skips provider registration and params, so unless an earlier call set
            // them, getModuleProvider and getManagerParamsByKey return null.
            return;
        }

        // The provider is registered only once; later onCreate calls keep the existing one.
        if (moduleProvider == null) {
            this.moduleProvider = registerProvider(context);
        }

        // 自定义参数
        params = this.component.getGroupParamsMap();
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {

    }

    @Override
    public void onDestory() {

    }

    @Override
    public IModuleProvider getModuleProvider() {
        return this.moduleProvider;
    }

    @Override
    public Task registerTask(Component component) {
        return null;
    }

    @Override
    public <T> T getManagerParamsByKey(String managerItemKey) {
        if (params != null) {
            // Unchecked cast: a mismatched T surfaces as a ClassCastException where the caller
            // assigns the result, not here.
            return (T) params.get(managerItemKey);
        }
        return null;
    }

    @Override
    public boolean dispatchEvent(Component component) {
       return false;
   }

    @Override
    public String getManagerName() {
        // Needs component set by onCreate or getRouteComponent; while it is null this throws
        // NullPointerException.
        return component.getName();
    }

    @Override
    public Component getRouteComponent() {
        if (this.component != null) {
            return this.component;
        } else {
            this.component = getDefaultComponentRoute();
            return this.component;
        }
    }

    @Override
    @Deprecated
    public ComponentStyle getComponentResource() {
        return this.resource;
    }

    /**
     * 获取当前组件节点<br/>
     */
    public Component getComponent() {
        return this.component;
    }

    public Component getComponent(String path) {
        return ComponentUtils.findComponet(component, path);
    }


    /**
     * 获取默认组件地址 <br/>
     *
     * @return
     */
    public abstract  Component getDefaultComponentRoute();


    @Override
    public BaseModuleManager setIntercept(ModuleIntercept interceptCallBack) {
        this.intercept = interceptCallBack;
        return this;
    }

    /**
     *     更新路由父级 <br/>
     * @param parent
     */
    public abstract void updateDefaultComponentRoute(Component parent);


    public ModuleIntercept getIntercept() {
        return intercept;
    }

    /**
     *
     * {@link BaseModuleManager#onCreate }
     * @param context 上下文
     * @return 管理器自身  BaseModuleManager
     */
    public BaseModuleManager create(Context context, Component routerComponent) {
        onCreate(context, routerComponent);
        return this;
    }

    public  abstract  Boolean isInit();

    protected abstract IModuleProvider registerProvider(Context context);
    protected abstract String getModuleVersion();
}
