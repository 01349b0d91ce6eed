package com.galvera.client.webcore.jsbridge2;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.galvera.client.webcore.utils.WebLogUtils;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Js 桥（dsbridge 协议）
 * <p>
 * 页面调用原生：window._dsbridge.call("namespace.method", "{data: 参数, _dscbstub: 回调名}")，
 * 分发到 addJavascriptObject 注册的对象上带 @JavascriptInterface 的同名方法：
 * method(Object, CompletionHandler) 与 method(CompletionHandler) 为异步，结果由 handler 调用
 * window[回调名] 送回页面；method(Object) 为同步，返回值随 call 的结果返回。
 * <p>
 * 原生调用页面：callHandler 调用 window._handleMessageFromNative，页面经 _dsb.returnValue 返回结果。
 */
public class QDCJSBridge2 {

    private static final String TAG = QDCJSBridge2.class.getSimpleName();
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String INNER_NAMESPACE = "_dsb";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new ConcurrentHashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Object innerJavascriptInterface = new InnerJavascriptInterface();
    private int callID = 0;
    private WebView webView;

    /**
     * 绑定 WebView，向页面注入 window._dsbridge
     */
    public void bindWebView(WebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(this, BRIDGE_NAME);
    }

    /**
     * 注册 js 接口对象，页面以 namespace.method 调用其方法
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
        }
    }

    /**
     * 释放并移除所有已注册的 js 接口对象
     */
    public void removeAllJsObject() {
        for (Object object : javaScriptNamespaceInterfaces.values()) {
            if (object instanceof BaseJSApi) {
                ((BaseJSApi) object).destory();
            }
        }
        javaScriptNamespaceInterfaces.clear();
    }

    @JavascriptInterface
    public String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String namespace = "";
            String name = methodName.trim();
            int pos = name.lastIndexOf('.');
            if (pos != -1) {
                namespace = name.substring(0, pos);
                name = name.substring(pos + 1);
            }
            Object jsb = INNER_NAMESPACE.equals(namespace) ? innerJavascriptInterface : javaScriptNamespaceInterfaces.get(namespace);
            if (jsb == null) {
                WebLogUtils.e(TAG, "Js bridge called, but can't find a corresponded JavascriptObject: " + methodName);
                return ret.toString();
            }
            Object arg = null;
            String callback = null;
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            if (args.has("_dscbstub")) {
                callback = args.getString("_dscbstub");
            }
            if (args.has("data")) {
                arg = args.get("data");
            }
            Class<?> cls = jsb.getClass();
            CompletionHandler handler = new JsCompletionHandler(callback);
            Object[] params;
            Method method;
            if ((method = findMethod(cls, name, Object.class, CompletionHandler.class)) != null) {
                params = new Object[]{arg, handler};
            } else if ((method = findMethod(cls, name, CompletionHandler.class)) != null) {
                params = new Object[]{handler};
            } else if ((method = findMethod(cls, name, Object.class)) != null) {
                params = new Object[]{arg};
            } else {
                WebLogUtils.e(TAG, "Not find method \"" + methodName + "\" implementation! please check if the signature or namespace of the method is right.");
                return ret.toString();
            }
            Object retData = method.invoke(jsb, params);
            ret.put("code", 0);
            if (method.getReturnType() != void.class) {
                ret.put("data", toJsValue(retData));
            }
        } catch (Exception e) {
            WebLogUtils.e(TAG, "Call failed: " + methodName, e);
        }
        return ret.toString();
    }

    /**
     * 只分发带 @JavascriptInterface 的公开方法
     */
    private static Method findMethod(Class<?> cls, String name, Class<?>... types) {
        try {
            Method method = cls.getMethod(name, types);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public synchronized <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = callID++;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        try {
            JSONArray data = new JSONArray();
            if (args != null) {
                for (Object arg : args) {
                    data.put(toJsValue(arg));
                }
            }
            JSONObject info = new JSONObject();
            info.put("method", method);
            info.put("callbackId", id);
            info.put("data", data.toString());
            evaluateJavascript("window._handleMessageFromNative(" + info + ")");
        } catch (JSONException e) {
            WebLogUtils.e(TAG, "callHandler failed: " + method, e);
        }
    }

    private void evaluateJavascript(final String script) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.evaluateJavascript(script, null);
                }
            }
        });
    }

    /**
     * 字符串、数字、布尔和 JSON 原样交给页面，其他对象转成 JSON
     */
    private static Object toJsValue(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        try {
            return new JSONTokener(new Gson().toJson(value)).nextValue();
        } catch (JSONException e) {
            return String.valueOf(value);
        }
    }

    private class JsCompletionHandler implements CompletionHandler<Object> {
        private final String callback;

        JsCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean complete) {
            if (callback == null) {
                return;
            }
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", toJsValue(value));
                String script = callback + "(" + ret + ".data);";
                if (complete) {
                    script += "delete window." + callback;
                }
                evaluateJavascript(script);
            } catch (JSONException e) {
                WebLogUtils.e(TAG, "complete failed: " + callback, e);
            }
        }
    }

    /**
     * 桥自身的接口：页面对 callHandler 的返回值
     */
    private class InnerJavascriptInterface {

        @JavascriptInterface
        public void returnValue(Object arg) {
            final JSONObject jsonObject = (JSONObject) arg;
            final int id = jsonObject.optInt("id");
            final OnReturnValue handler = handlerMap.get(id);
            if (handler == null) {
                return;
            }
            if (jsonObject.optBoolean("complete")) {
                handlerMap.remove(id);
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handler.onValue(jsonObject.opt("data"));
                }
            });
        }
    }
}
