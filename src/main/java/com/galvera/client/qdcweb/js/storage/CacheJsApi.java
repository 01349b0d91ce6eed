/*
 * Gives JavaScript callers an in-memory key-value store held in one static concurrent map, so
 * entries are shared by every instance and last only while the process runs. Each bridge method
 * parses the params text as JSON into a StorageBean, checks the key, changes or reads the map and
 * answers through the CompletionHandler with a JsReturnBean whose code is "0" on success and "-1"
 * on failure. Native code reads the same map through getJsCacheMap.
 */
package com.galvera.client.qdcweb.js.storage;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.client.qdcweb.js.bean.JsReturnBean;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;

import java.util.concurrent.ConcurrentHashMap;

public class CacheJsApi {

    private static final String TAG = CacheJsApi.class.getSimpleName();

    /**
     * Static, so a value set through one instance is visible to every other instance and to
     * getJsCacheMap.
     */
    private static ConcurrentHashMap<String, String> jsCacheMap = new ConcurrentHashMap<>();

    public CacheJsApi() {
    }


    /**
     * 获取缓存的数据
     */
    public static ConcurrentHashMap<String ,String > getJsCacheMap() {
        return jsCacheMap;
    }

    /**
     * js调用原生缓存数据
     */
    @JavascriptInterface
    public void setCache(Object params, CompletionHandler handler) {
        try {
            // params.toString() is parsed as JSON, so a null params or malformed text throws and
            // is answered from the catch with -1 and the exception message.
            StorageBean jsDataBean = GsonUtils.buildGson().fromJson(params.toString(), StorageBean.class);
            // Both key and data must be non-empty, so an entry cannot be blanked by setting it to
            // an empty string; clearCache or clearAllCache is needed to drop it.
            if (jsDataBean == null || TextUtils.isEmpty(jsDataBean.getKey()) || TextUtils.isEmpty(jsDataBean.getData())) {
                handler.complete(new JsReturnBean("-1", "格式错误: " + params.toString(), ""));
                return;
            }
            jsCacheMap.put(jsDataBean.getKey(), jsDataBean.getData());
            handler.complete(new JsReturnBean("0", "", ""));
        } catch (Exception e) {
            e.printStackTrace();
            handler.complete(new JsReturnBean("-1", e.getMessage(), ""));
            LogUtil.logError(TAG, e.getMessage());
        }
    }

    /**
     * js调用原生获取缓存数据
     */
    @JavascriptInterface
    public void getCache(Object params, CompletionHandler handler) {
        try {
            StorageBean jsDataBean = GsonUtils.buildGson().fromJson(params.toString(), StorageBean.class);
            if (jsDataBean == null || TextUtils.isEmpty(jsDataBean.getKey())) {
                handler.complete(new JsReturnBean("-1", "格式错误: " + params.toString(), ""));
                return;
            }
            // A key that was never set gives null here, which is sent back as the data of a
            // success reply rather than as an error.
            String value = jsCacheMap.get(jsDataBean.getKey());
            JsReturnBean jsReturnBean = new JsReturnBean<>("0", "sucess", value);
            // This method hands the handler the reply serialized to a JSON string by Gson, while
            // the other methods hand over the JsReturnBean object itself.
            handler.complete(GsonUtils.buildGson().toJson(jsReturnBean));
        } catch (Exception e) {
            e.printStackTrace();
            handler.complete(new JsReturnBean("-1", e.getMessage(), ""));
            LogUtil.logError(TAG, e.getMessage());
        }
    }

    /**
     * js调用原生清理缓存数据
     */
    @JavascriptInterface
    public void clearCache(Object params, CompletionHandler handler) {
        try {
            StorageBean jsDataBean = GsonUtils.buildGson().fromJson(params.toString(), StorageBean.class);
            if (jsDataBean == null || TextUtils.isEmpty(jsDataBean.getKey())) {
                handler.complete(new JsReturnBean("-1", "格式错误: " + params.toString(), ""));
                return;
            }
            // Removing a key that is not present still reports success.
            jsCacheMap.remove(jsDataBean.getKey());
            handler.complete(new JsReturnBean("0", "sucess", ""));
        } catch (Exception e) {
            e.printStackTrace();
            handler.complete(new JsReturnBean("-1", e.getMessage(), ""));
            LogUtil.logError(TAG, e.getMessage());
        }
    }

    /**
     * js调用原生清理所有缓存数据
     */
    @JavascriptInterface
    public void clearAllCache(Object params, CompletionHandler handler) {
        try {
            // params is not read; the whole map is emptied whatever is passed.
            jsCacheMap.clear();
            handler.complete(new JsReturnBean("0", "", ""));
        } catch (Exception e) {
            e.printStackTrace();
            handler.complete(new JsReturnBean("-1", e.getMessage(), ""));
            LogUtil.logError(TAG, e.getMessage());
        }
    }
}
