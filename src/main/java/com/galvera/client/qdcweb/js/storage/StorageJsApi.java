/*
 * Exposes persistent key-value storage to JavaScript on top of JS$SPHelper, so values survive a
 * restart, unlike the in-memory CacheJsApi store. The sync and async set and get entry points
 * share _setStorage and _getStorage, which return their answer when no handler is given and send
 * it through the handler otherwise. Removal methods accept a bare key, a JSON object with a key
 * field, or a JSON object with a keys list, and reply with a JsReturnBean carrying "0" or "-1".
 */
package com.galvera.client.qdcweb.js.storage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.client.qdcweb.js.bean.JsReturnBean;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;

/**
 * 存储相关的API
 */
public class StorageJsApi extends BaseJSApi {
    private static final String TAG = StorageJsApi.class.getSimpleName();
    /**
     * Only one of activity or fragment is set, depending on which constructor was used.
     */
    private Activity activity;
    private Fragment fragment;
    private QDCWeb qdcWeb;

    public StorageJsApi(Activity activity, QDCWeb qdcWeb) {
        this.activity = activity;
        this.qdcWeb = qdcWeb;
    }

    public StorageJsApi(Fragment fragment, QDCWeb qdcWeb) {
        this.fragment = fragment;
        this.qdcWeb = qdcWeb;
    }

    @JavascriptInterface
    public Object setStorageSync(Object o) {
        // Passing a null handler makes _setStorage return its answer, which becomes the value of
        // this synchronous bridge call.
        return _setStorage(o, null);
    }

    @JavascriptInterface
    public Object getStorageSync(Object o) {
        return _getStorage(o, null);
    }

    @JavascriptInterface
    public void setStorage(Object o, CompletionHandler completionHandler) {
        _setStorage(o, completionHandler);
    }

    @JavascriptInterface
    public void getStorage(Object o, CompletionHandler completionHandler) {
        _getStorage(o, completionHandler);
    }

    /**
     * Every path answers with an empty string, success or failure; with a handler that string goes
     * through complete and the method returns null, without one the string itself is returned.
     */
    public Object _setStorage(Object o, CompletionHandler completionHandler) {
        LogUtil.logError(TAG, "准备 setStorage " + o);
        try {
            StorageBean jsDataBean = GsonUtils.buildGson().fromJson(o.toString(), StorageBean.class);
            if (jsDataBean == null || TextUtils.isEmpty(jsDataBean.getKey())) {
                LogUtil.logError(TAG, "setStorage 失败 格式错误");
                if (completionHandler != null) {
                    completionHandler.complete("");
                } else {
                    return "";
                }
                return null;
            }
            // Data is a String and is saved with putString; when the JSON has no data field Gson
            // leaves it null, and JS$SPHelper.set then removes the key instead.
            JS$SPHelper.set(jsDataBean.getKey(), jsDataBean.getData());
            LogUtil.logError(TAG, "setStorage 保存成功-->" + jsDataBean.getKey() + "--" + jsDataBean.getData());
            if (completionHandler != null) {
                completionHandler.complete("");
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError(TAG, "setStorage 失败" + e.getMessage());
            if (completionHandler != null) {
                completionHandler.complete("");
            } else {
                return "";
            }
        }
        return null;
    }

    public Object _getStorage(Object o, CompletionHandler completionHandler) {
        try {
            LogUtil.logError(TAG, "准备getStorage " + o);
            StorageBean jsDataBean = GsonUtils.buildGson().fromJson(o.toString(), StorageBean.class);
            // A format error comes back as a JsReturnBean built to a string, while success returns
            // the raw stored string, so callers get two different reply shapes.
            if (jsDataBean == null || TextUtils.isEmpty(jsDataBean.getKey())) {
                String returnData = new JsReturnBean<>("-1", "格式错误: " + o.toString(), "").build();
                LogUtil.logError(TAG, "getStorage失败 格式错误");
                if (completionHandler != null) {
                    completionHandler.complete(returnData);
                } else {
                    return returnData;
                }
                return null;
            }
            // The empty-string default makes a missing key return "", and a key stored under a
            // non-string type also falls back to "" through the helper's catch.
            String data = (String) JS$SPHelper.get(jsDataBean.getKey(), "");
            LogUtil.logError(TAG, "getStorage成功,key=" + jsDataBean.getKey() + ",data=" + data);
            if (completionHandler != null) {
                completionHandler.complete(data);
            } else {
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
            String returnData = new JsReturnBean<>("-1", e.getMessage(), "").build();
            LogUtil.logError(TAG, "getStorage失败" + e.getMessage());
            if (completionHandler != null) {
                completionHandler.complete(returnData);
            } else {
                return returnData;
            }
        }
        return null;
    }

    /**
     * 删除某个缓存对象
     *
     * @param o key值
     */
    @JavascriptInterface
    public void removeStorage(Object o, CompletionHandler handler){
        try {
            LogUtil.logError(TAG, "准备 clearStorage "+o);
            // o.toString() is used as either a bare key or JSON text; a null o throws and is
            // answered from the catch.
            String key = o.toString();
            if(StringUtils.isEmpty(key)){
                handler.complete(new JsReturnBean("-1", "传参为空: " + o.toString(), ""));
                LogUtil.logError(TAG, "clearStorage 失败: 传参为空 ");
                return ;
            }
            //key 可以是单字符串，也可以是包含 key 的 json，两种格式兼容处理。
            if(!key.contains("\"key\"")){
                // The key is overwritten with an empty string rather than deleted, so a later
                // getStorage returns "" just as for a missing key.
                JS$SPHelper.set(key, "");
                handler.complete(new JsReturnBean("0", "success", ""));
                LogUtil.logError(TAG, "clearStorage 成功: key="+key);
                return;
            }

            StorageBean jsDataBean = GsonUtils.buildGson().fromJson(key, StorageBean.class);
            if (jsDataBean == null || TextUtils.isEmpty(jsDataBean.getKey())) {
                handler.complete(new JsReturnBean("-1", "格式错误: " + o.toString(), ""));
                LogUtil.logError(TAG, "clearStorage 失败: 格式错误 ");
                return;
            }
            JS$SPHelper.set(jsDataBean.getKey(), "");
            handler.complete(new JsReturnBean("0", "success", ""));
            LogUtil.logError(TAG, "clearStorage 成功: key="+jsDataBean.getKey());
        } catch (Exception e) {
            e.printStackTrace();
            handler.complete(new JsReturnBean("-1", e.getMessage(), ""));
            LogUtil.logError(TAG, e.getMessage());
            LogUtil.logError(TAG, "clearStorage 失败: "+e.getMessage());
        }
    }
    /**
     * 删除多个缓存对象
     *
     * @param o keys值
     */
    @JavascriptInterface
    public void removeStorages(Object o, CompletionHandler handler){
        try {
            LogUtil.logError(TAG, "准备 removeStorages "+o);
            if(StringUtils.isEmpty(o.toString())){
                handler.complete(new JsReturnBean("-1", "传参为空: " + o.toString(), ""));
                LogUtil.logError(TAG, "clearStorage 失败: 传参为空 ");
                return ;
            }
            // Expects JSON such as {"keys":["a","b"]}; a missing or empty list is rejected as a
            // format error.
            StoragesBean sb = GsonUtils.buildGson().fromJson(o.toString(), StoragesBean.class);
            if (sb == null || sb.getKeys() == null || sb.getKeys().size() == 0) {
                handler.complete(new JsReturnBean("-1", "格式错误: " + o.toString(), ""));
                LogUtil.logError(TAG, "clearStorage 失败: 格式错误 ");
                return;
            }
            for(String k : sb.getKeys()){
                // Unlike removeStorage, these keys are deleted from the preferences rather than
                // set to an empty string.
                JS$SPHelper.remove(k);
            }

            handler.complete(new JsReturnBean("0", "success", ""));
            LogUtil.logError(TAG, "removeStorages 成功: key="+sb.getKeys());
        } catch (Exception e) {
            e.printStackTrace();
            handler.complete(new JsReturnBean("-1", e.getMessage(), ""));
            LogUtil.logError(TAG, e.getMessage());
            LogUtil.logError(TAG, "removeStorages 失败: "+e.getMessage());
        }
    }


    @JavascriptInterface
    public void clearWebResource(Object o, CompletionHandler completionHandler) {
    }


    @JavascriptInterface
    public void getWebStorageVersion(CompletionHandler handler) {
        handler.complete(new JsReturnBean("0", "sucess", "暂未实现"));
    }

    @JavascriptInterface
    public void clearWebStorage(Object o, CompletionHandler handler) {
        try {
            LogUtil.logError(TAG, "正在 clearWebStorage...");
            // Empties the whole preferences file, including keys written by any other caller of
            // JS$SPHelper.
            JS$SPHelper.clear();
            LogUtil.logError(TAG, " clearWebStorage 成功...");
            handler.complete(new JsReturnBean("0", "success", ""));
        } catch (Exception e) {
            e.printStackTrace();
            handler.complete(new JsReturnBean("-1", e.getMessage(), ""));
        }
    }

    private Context getContext() {
        // Falls back to the fragment's host activity, and to null when neither is set or the
        // fragment is not attached.
        return this.activity != null ? this.activity : (this.fragment != null ? this.fragment.getActivity() : null);
    }

    @Override
    public void destory() {

    }

}
