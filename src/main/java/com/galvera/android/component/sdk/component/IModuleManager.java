package com.galvera.android.component.sdk.component;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.galvera.android.component.sdk.alpha.Task;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentStyle;

/**
 * 模块管理器 需要管理模块配置数据，管理数据生命周期。 <br/>
 */
public interface IModuleManager extends IProvider {

    /**
     * 模块初始化的时候做一些初始化的准备工作 <br/>
     *
     * @param context       上下文
     * @param routeComponet 路由节点
     */
    public void onCreate(Context context, Component routeComponet);

    /**
     * onDestory 回收资源 <br/>
     */
    public void onDestory();

    /**
     * 启用组件，预留接口 <br/>
     */
    public void onEnable();

    /**
     * 禁用组件，预留接口 <br/>
     */
    public void onDisable();

    /**
     * 获取模块提供者 <br/>
     *
     * @return IModuleProvider 模块提供者，
     */
    public IModuleProvider getModuleProvider();

    /**
     * Returns the manager itself so calls can be chained. BaseModuleManager only stores the
     * interceptor and exposes it through getIntercept.
     */
    public IModuleManager setIntercept(ModuleIntercept intercept);

    /**
     * 注册任务 <br/>
     *
     * @param component 路由地址
     * @return
     */
    public Task registerTask(Component component);

    /**
     * 收到模块订阅
     *
     * @return 返回处理结果
     */
    public boolean dispatchEvent(Component params);

    /**
     * 获取管理器名称 <br/>
     *
     * @return String 返回模块管理器名称
     */
    String getManagerName();

    /**
     * 获取组件 <br/>
     *
     * @return Component 返回路由信息
     */
    Component getRouteComponent();

    /**
     * 组件资源 <br>
     *
     * @return ComponentStyle 返回组件资源
     */
    @Deprecated
    ComponentStyle getComponentResource();

    /**
     * 获取组件参数 <br/>
     *  @param managerItemKey
     * @return
     */
    public <T> T getManagerParamsByKey(String managerItemKey);

}
