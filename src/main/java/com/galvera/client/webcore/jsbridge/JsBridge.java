package com.galvera.client.webcore.jsbridge;

import android.webkit.ValueCallback;

import java.util.Map;

/**
 * Js 桥接口
 */
public interface JsBridge {
    /**
     * As an interface field this is implicitly public, static and final. A literal string is a
     * compile-time constant, so callers inline it and must be recompiled if it changes.
     */
    public final String VERSION_2 = "1.0.0";
    /**
     * 注入JS
     * @param script
     */
    public void addInjectJavaScript(String script);

    /**
     * js call java interface
     *
     * @param interfacedName 接口名称，js用window[interfaceName]获取,不允许重复
     * @param interfacedObj  暴露给js调用的接口类对象
     */
    public void addJsCallAndroidInterface(String interfacedName, JsCallNative interfacedObj);

    /**
     * 注册处理js call java interface
     *
     * @param interfaceObjects
     */
    public void addJsCallAndroidInterfaces(Map<String, Object> interfaceObjects);

    /**
     * java call js
     *
     * @param script
     */
    public void androidCallJs(String script);

    /**
     * java call js
     *
     * @param script
     * @param resultCallback 处理js返回值，仅4.4.4以上可用
     */
    public void androidCallJsBack(String script, ValueCallback<String> resultCallback);

    /**
     * java call js，用户可用该方式调用js函数，该方法appname
     *
     * @param jsFuncName js函数名称
     * @param jsFuncParams js参数 必须是json
     * @see {@link #androidCallJs(String)} 增加了window[appname]
     */
    public void androidCallJsFunction(String jsFuncName, String... jsFuncParams);

    /**
     * java call js，用户可用该方式调用js函数，该方法appname
     *
     * @param jsFuncName     js函数名称
     * @param resultCallback 处理js返回值，仅4.4.4以上可用
     * @param jsFuncParams   js参数 必须是json
     * @see {@link #androidCallJsBack(String, ValueCallback)} 增加了window[appname]
     */
    public void androidCallJsFunctionBack(String jsFuncName, ValueCallback<String> resultCallback, String... jsFuncParams);

    /**
     * 调用默认的js方法
     * @param params 　参数集合
     */
    public void androidCallJsDefaultFunction(String action, String msg, Map params, ValueCallback<String> resultCallback);

    /**
     * java backFunction call js ,该方法不调用原js方法，window[appname]不变
     * @param jsFuncName js函数名称
     * @param callBackFuncName js函数名称，webViewJavaBridge后续处理此字段
     * @param params js参数 必须是json
     */
    public void jsCallAndroidBackFunction(String jsFuncName,String callBackFuncName,String action,Map params);
}
