package com.galvera.client.webcore.jsbridge.comp;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * android 4.2 以下的 js 调用 java：页面的 window[interfaceName].method(...) 经 prompt 发出
 * "QDCWeb:{obj, func, args}"，由 JsComp17.onJsPrompt17 交给这里调用接口对象的同名方法
 */
public class JsCallJavaComp17 {

    private static final String MSG_PREFIX = "QDCWeb:";
    private final Object mInterfaceObj;
    private final String mInterfaceName;
    private final String mPreloadInterfaceJs;

    public JsCallJavaComp17(Object interfaceObj, String interfaceName) {
        this.mInterfaceObj = interfaceObj;
        this.mInterfaceName = interfaceName;
        StringBuilder js = new StringBuilder("window.").append(interfaceName).append("={");
        for (Method method : interfaceObj.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                js.append(method.getName()).append(":function(){return prompt('").append(MSG_PREFIX)
                        .append("'+JSON.stringify({obj:'").append(interfaceName).append("',func:'").append(method.getName())
                        .append("',args:Array.prototype.slice.call(arguments)}));},");
            }
        }
        mPreloadInterfaceJs = js.append("};").toString();
    }

    public static JSONObject getMsgJSONObject(String msg) {
        try {
            return new JSONObject(msg.substring(MSG_PREFIX.length()));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static String getInterfacedName(JSONObject msgJSONObject) {
        return msgJSONObject.optString("obj", null);
    }

    public String getPreloadInterfaceJs() {
        return mPreloadInterfaceJs;
    }

    /**
     * 按方法名和参数个数找到接口方法并调用，返回 {"code":200,"result":返回值}，失败时 code 为 500
     */
    public String call(WebView webView, JSONObject msgJSONObject) {
        JSONObject ret = new JSONObject();
        try {
            String func = msgJSONObject.getString("func");
            JSONArray args = msgJSONObject.optJSONArray("args");
            int count = args == null ? 0 : args.length();
            for (Method method : mInterfaceObj.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (!method.getName().equals(func) || types.length != count
                        || !method.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                Object[] values = new Object[count];
                for (int i = 0; i < count; i++) {
                    values[i] = types[i] == String.class ? args.optString(i) : args.opt(i);
                }
                ret.put("code", 200);
                ret.put("result", method.invoke(mInterfaceObj, values));
                return ret.toString();
            }
            ret.put("code", 500);
            ret.put("result", "method " + func + " not found in " + mInterfaceName);
        } catch (Exception e) {
            try {
                ret.put("code", 500);
                ret.put("result", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
            }
        }
        return ret.toString();
    }
}
