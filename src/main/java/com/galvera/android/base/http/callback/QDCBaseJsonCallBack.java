/*
 * Parses a string response into T with Gson and routes the outcome to three abstract hooks:
 * onQDCSuccess for a parsed 200 response, onQDCError for server errors carried as a ResponseBean
 * or for parse failures, and onQDCHttpError when only the HTTP status is available. Non-200
 * responses reaching onSuccess and responses sent to onError share one fallback chain:
 * ResponseBean, then the status line, then a fixed network message. Outside debug builds,
 * exceptions escaping that chain are reported as onQDCError(-1, message).
 */
package com.galvera.android.base.http.callback;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galvera.android.base.BaseP;
import com.galvera.android.base.http.ResponseBean;
import com.galvera.android.base.utils.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

public abstract class QDCBaseJsonCallBack<T> extends StringCallback {
    private Type mType;
    private Class<T> clazz;
    /**
     * Set by getJsonRes when parsing fails after it has already reported the error, so doSuccess
     * does not also call onQDCSuccess.
     */
    private boolean mParseFailed;

    public QDCBaseJsonCallBack() {
    }

    public QDCBaseJsonCallBack(Type type) {
        this.mType = type;
    }

    public QDCBaseJsonCallBack(Class<T> clz) {
        this.clazz = clz;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // In debug builds exceptions escape onSuccess, so they surface instead of being turned
        // into an error callback.
        if (BaseP.DEBUG){
            doSuccess(response);
        }else {
            try {
                doSuccess(response);
            }catch (Exception e){
                e.printStackTrace();
                onQDCError(-1, e.getMessage());
            }
        }
    }

    private void doSuccess(Response<String> response){
        if (response == null || response.getRawResponse() == null) {
            onQDCError(-1, "网络异常,请稍后重试~");
        } else {
            int code = response.getRawResponse().code();
            if (code != 200) {
                ResponseBean bean = null;
                try {
                    // Only malformed JSON is caught here; an empty body parses to null, and both
                    // cases fall through to doError.
                    bean = GsonUtils.buildGson().fromJson(response.body(), ResponseBean.class);
                }catch (JsonSyntaxException e){
                    e.printStackTrace();
                }
                if (bean != null){
                    onQDCError(bean.getCode(), bean.getMessage());
                }else {
                    doError(response);
                }
            } else {
                try {
                    // Reset before each parse so that a failure left from an earlier response on
                    // this instance does not suppress this one.
                    mParseFailed = false;
                    T data = getJsonRes(response);
                    // A body of literal null parses without error, so onQDCSuccess can still
                    // receive null.
                    if (!mParseFailed) {
                        onQDCSuccess(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onQDCError(-1, e.getMessage());
                }
            }
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        if (BaseP.DEBUG){
            doError(response);
        }else {
            try {
                doError(response);
            }catch (Exception e){
                e.printStackTrace();
                onQDCError(-1, e.getMessage());
            }
        }
    }

    private void doError(Response<String> response){
        try {
            if (response == null || response.getRawResponse() == null) {
                // Unlike the sibling callbacks, a missing raw response here goes to onQDCHttpError
                // with a null throwable.
                onQDCHttpError(-1, "网络异常,请稍后重试~", null);
            } else {
                Gson gson = GsonUtils.buildGson();
                ResponseBody body = response.getRawResponse().body();
                ResponseBean bean = gson.fromJson(body.string(), ResponseBean.class);
                if (bean != null){
                    onQDCError(bean.getCode(), bean.getMessage());
                }else {
                    doHttpError(response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A body that is empty, unreadable or not JSON ends here and falls back to the status
            // line.
            doHttpError(response);
        }
    }

    private void doHttpError(Response<String> response){
        try {
            int code = response.getRawResponse().code();
            String message = response.getRawResponse().message();
            onQDCHttpError(code, message, response.getException());
        }catch (Exception e){
            e.printStackTrace();
            // Reached when there is no raw response to read a status from, or when the first
            // onQDCHttpError call throws.
            onQDCHttpError(-1, "网络异常,请稍后再试", new Throwable("网络异常,请稍后再试"));
        }
    }

    public T getJsonRes(Response<String> response) {
        //构建Gson对象
        Gson gson = GsonUtils.buildGson();
        String jsonResult = response.body();
        if (mType != null) {
            try {
                return gson.fromJson(jsonResult, mType);
            } catch (Exception e) {
                mParseFailed = true;
                onQDCError(-1, e.getMessage());
                e.printStackTrace();
                return null;
            }
        }
        if (clazz != null) {
            try {
                T t = gson.fromJson(jsonResult, clazz); 
                return t;
            } catch (Exception e) {
                mParseFailed = true;
                onQDCError(-1, e.getMessage());
                e.printStackTrace();
                return null;
            }
        }
        // Outside the try, so a failed reflection reaches the catch in doSuccess instead of
        // setting mParseFailed; the result is cached in clazz for later calls.
        clazz = getGenericClass();
        try {
            return gson.fromJson(jsonResult, clazz);
        } catch (Exception e) {
            mParseFailed = true;
            onQDCError(-1, e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public Class<T> getGenericClass() {
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        return (Class<T>) params[0];
    }

    public abstract void onQDCError(int code, String message);

    public abstract void onQDCHttpError(int errCode, String errMsg, Throwable throwable);

    public abstract void onQDCSuccess(T t);
}
