/*
 * Turns an OkGo string response whose body is encrypted into a typed object: the body is decrypted
 * by HttpSignUtils, parsed with Gson into T and handed to onQDCSuccess. Failures on both the
 * success path and OkGo's error path go to onQDCError, or to onQDCHttpError when the error body
 * cannot be read as a ResponseBean. The target type comes from the constructor or, failing that,
 * from the subclass's generic argument.
 */
package com.galvera.android.base.http.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galvera.android.base.http.ResponseBean;
import com.galvera.android.base.http.sign.HttpSignUtils;
import com.galvera.android.base.utils.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 返回数据为加密字符串，解密后再解析为JSON对象
 *
 * @param <T>
 */

public abstract class AESJsonCallBack<T> extends StringCallback {

    /**
     * Set by the Type constructor; a Type keeps generic arguments such as a list's element type,
     * which a Class loses to erasure.
     */
    private Type mType;
    private Class<T> clazz;

    public AESJsonCallBack() {
    }

    public AESJsonCallBack(Type type) {
        this.mType = type;
    }

    public AESJsonCallBack(Class<T> clz) {
        this.clazz = clz;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Failures in decryption, parsing or onQDCSuccess are printed here and reported through
        // onQDCError.
        try {
            doSuccess(response);
        }catch (Exception e){
            e.printStackTrace();
            onQDCError(-1, e.getMessage());
        }
    }
    /**
     * A missing raw response means no HTTP exchange took place, so it is reported as a network
     * error instead of being decrypted.
     */
    private void doSuccess(Response<String> response){
        if (response == null || response.getRawResponse() == null) {
            onQDCError(-1, "网络异常,请稍后重试~");
        } else {
            String encryResult = response.body();
            //解密，返回JSON字符串
            String decryMessage = HttpSignUtils.decryptMessage(encryResult);
            T t = getJsonRes(decryMessage);
            onQDCSuccess(t);
        }
    }
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        try {
            doError(response);
        }catch (Exception e){
            e.printStackTrace();
            onQDCError(-1, e.getMessage());
        }
    }

    private void doError(Response<String> response){
        try {
            if (response == null || response.getRawResponse() == null) {
                onQDCError(-1, "网络异常,请稍后重试~");
            } else {
                Gson gson = GsonUtils.buildGson();
                ResponseBody body = response.getRawResponse().body();
                ResponseBean bean = gson.fromJson(body.string(), ResponseBean.class);
                onQDCError(bean.getCode(), bean.getMessage());
            }
        }catch (Exception e){
            e.printStackTrace();
            // Reached when the error body is absent or is not a ResponseBean; falls back to the
            // HTTP status code and reason phrase.
            try {
                int code = response.getRawResponse().code();
                String message = response.getRawResponse().message();
                onQDCHttpError(code, message, response.getException());
            }catch (Exception e1){
                e1.printStackTrace();
            }
        }
    }

    public T getJsonRes(String jsonResult) {
        //构建Gson对象
        Gson gson = GsonUtils.buildGson();
        if (mType != null){
            return gson.fromJson(jsonResult, mType);
        } else if (clazz != null){
            return gson.fromJson(jsonResult, clazz);
        } else {
            // Assigning clazz here caches the reflected class, so later responses take the clazz
            // branch.
            return gson.fromJson(jsonResult, clazz=getGenericClass());
        }
    }

    /**
     * Works only for a subclass that fixes T directly, e.g. new AESJsonCallBack<User>(){...}
     * yields User.class; a raw subclass fails the ParameterizedType cast.
     */
    public Class<T> getGenericClass() {
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        return (Class<T>) params[0];
    }

    public abstract void onQDCError(int code, String message);

    public abstract void onQDCHttpError(int errCode, String errMsg, Throwable throwable);

    public abstract void onQDCSuccess(T t);
}
