/*
 * Emulates a JavaScript interface over the prompt channel. Objects are stored by interface name,
 * their preload scripts are injected as javascript: URLs, and prompt messages are routed to the
 * named object, whose result confirms the prompt. An interface must be registered before prompts
 * for that name can be answered.
 */
package com.galvera.client.webcore.jsbridge.comp;

import android.util.Log;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.galvera.client.webcore.utils.WebLogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * android 4.2 jsprompt 方式兼容
 *
 */
public class JsComp17 {
    private static final String TAG = JsComp17.class.getSimpleName();
    private Map<String, JsCallJavaComp17> mJsCallJavas;

    /**
     * @see WebView#addJavascriptInterface(Object, String) 原方法为空方法，实现兼容方案
     * 非Android 4.2+,制作此方法出来，让基类调用统一
     *
     * @param obj  暴露给js调用的接口类对象
     * @param interfaceName  接口名称，js用window[interfaceName]获取,不允许重复
     */
    public void addJavascriptInterfaceComp17(WebView web,Object obj, String interfaceName) {
        WebLogUtils.i(TAG, "addJavascriptInterface:" + obj + "   interfaceName:" + interfaceName);
        if (null == mJsCallJavas) {
            mJsCallJavas = new HashMap<String, JsCallJavaComp17>();
        }
        // A second registration under the same name replaces the earlier wrapper.
        mJsCallJavas.put(interfaceName, new JsCallJavaComp17(obj, interfaceName));

        // Re-injects every registered interface, not just the new one; the inject flag keeps the
        // earlier ones from running twice.
        injectJavaScriptComp17(web);
        
        if (WebLogUtils.isDebug()) {
            Log.d(TAG, "injectJavaScriptComp17, addJavascriptInterface.interfaceObj = " + obj
                    + ", interfaceName = " + interfaceName);
        }
    }

    /**
     * 监听到在使用WebView类的prompt()方法,WebView就会被调用的情况
     */
    public void onJsPrompt17(WebView view , String msg, JsPromptResult result) {
        JSONObject msgJSONObject = JsCallJavaComp17.getMsgJSONObject(msg);
        String interfacedName = JsCallJavaComp17.getInterfacedName(msgJSONObject);
        // Prompt messages that have no interface name, or that name an unregistered one, are left
        // unconfirmed here.
        if (interfacedName != null) {
            JsCallJavaComp17 jsCallJava = this.getmJsCallJavas().get(interfacedName);
            if (null != jsCallJava) {
                result.confirm(jsCallJava.call(view, msgJSONObject));
            }
        }
    }

    /**
     * 注入JS文件　兼容版本17版本
     *
     */
    public void injectJavaScriptComp17(WebView view) {
        // There is nothing to inject before the first registration or without a view.
        if (null == mJsCallJavas)
            return;
        if (null ==view)
            return ;

        for (Map.Entry<String, JsCallJavaComp17> entry : mJsCallJavas.entrySet()) {
            view.loadUrl(buildNotRepeatInjectJS(entry.getKey(), entry.getValue().getPreloadInterfaceJs()));
        }
    }

    /**
     * 构建相关JS
     */
    public String buildNotRepeatInjectJS(String interfaceName,String preloadJs) {
        // For the interface name app this gives __injectFlag_app__, a window property that is set
        // once the script has run.
        String injectFlagName = String.format("__injectFlag_%1$s__", interfaceName);
        // Pages that already carry the flag skip the preload script, and thrown errors go to
        // console.warn instead of escaping.
        String js = "javascript:try{" +
                "(function(){" +
                "if(window." + injectFlagName + "){" +
                "console.log('" + injectFlagName + " has been injected');" +
                "return;" +
                "}" +
                "window." + injectFlagName + "=true;" +
                preloadJs +
                "}())" +
                "}catch(e){console.warn(e)}";

        return js;
    }

    /**
     * 监听Js消息的格式
     *
     * @param msg String
     * @return boolean
     */
    public static boolean isSafeWebViewCallMsg(String msg) {
        // This is a case-sensitive prefix check only; the rest of the message is not examined.
        if (msg.startsWith("QDCWeb:")) {
            return true;
        }
        return false;
    }

    public Map<String, JsCallJavaComp17> getmJsCallJavas() {
        return mJsCallJavas;
    }

    public void setmJsCallJavas(Map<String, JsCallJavaComp17> mJsCallJavas) {
        this.mJsCallJavas = mJsCallJavas;
    }

    /**
     * 析构方法
     */
    public void clear(){
        // Empties the map but keeps the instance, so later registrations reuse it.
        if (null!=mJsCallJavas){
            mJsCallJavas.clear();
        }
    }
}
