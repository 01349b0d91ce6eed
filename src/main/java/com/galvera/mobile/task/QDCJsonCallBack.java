/*
 * Turns OkGo string responses into three callbacks: a parsed result of type T, a business error
 * with code and message, or an HTTP failure with code, message and exception. Successful transport
 * goes through doSuccess, failed transport through doError and then doHttpError, and both paths
 * treat HTTP 403 as an expired login by showing a toast and calling the settings provider.
 * getJsonRes picks the target type from the constructor argument or, failing that, from the
 * subclass's generic argument. Outside debug builds, exceptions are caught, reported to Bugly and
 * turned into error callbacks with code -1.
 */
package com.galvera.mobile.task;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galvera.android.base.BaseP;
import com.galvera.android.base.http.ResponseBean;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class QDCJsonCallBack<T> extends StringCallback {

    /**
     * Full target type, such as a parameterized list type; when set it takes precedence over clazz
     * in getJsonRes.
     */
    private Type mType;
    /**
     * Target class, set by the constructor or filled in once by reflection on the first parse.
     */
    private Class<T> clazz;

    /**
     * With no argument the target comes from the generic argument, so the instance must be a
     * subclass that fixes T, e.g. new QDCJsonCallBack<User>(){...}.
     */
    public QDCJsonCallBack() {

    }

    public QDCJsonCallBack(final Type type) {
        mType = type;
    }

    public QDCJsonCallBack(Class<T> clazz){
        this.clazz = clazz;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // In debug builds exceptions escape and crash visibly; otherwise they are caught,
        // reported, and turned into onQDCError(-1, message).
        if(BaseP.DEBUG){
            doSuccess(response);
        }else {
            try {
                doSuccess(response);
            }catch (Exception ex){
                ex.printStackTrace();
                onQDCError(-1,ex.getMessage());
                CrashReport.postCatchedException(ex);
            }
        }
    }

    private void doSuccess(Response<String> response){
        // A missing response or raw response is reported as a network error with code -1.
        if(response != null && response.getRawResponse() != null){
            // Only exactly 200 counts as success; a 201 or 204 takes the error branch below.
            if (response.getRawResponse().code() != 200) {
                if(response.getRawResponse().code() == 403){
                    // On 403 no onQDC callback fires; the caller gets only the toast and the
                    // provider call.
                    ToastUtils.showToast("(QDCJsonCallBack(task-success))登录失效,请重新登录~");
                    ((IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation())
                            .syncExecute(3,null);
                }else{
                    ResponseBean bizResponseBean = null;
                    try{
                        // The non-200 body is read as the server's ResponseBean, e.g. a 500 with
                        // body {"code":5001,"message":"x"} ends in onQDCError(5001, "x"). Gson
                        // returns null for an empty or null body, which falls through to doError.
                        bizResponseBean = GsonUtils.buildGson().fromJson(response.body(), ResponseBean.class);
                    }catch (JsonSyntaxException jsonEx){
                        // bean stays null and is handled by doError below
                    }

                    if(bizResponseBean != null){ //err || succ
                        onQDCError(bizResponseBean.getCode(), bizResponseBean.getMessage());
                    }else {
                        doError(response);
                    }
                }
            } else {
                try{
                    // Parse failures thrown by getJsonRes are caught here and become
                    // onQDCError(-1, message), so they never reach the outer catch in onSuccess.
                    T jsonRes = getJsonRes(response);
                    onQDCSuccess(jsonRes);
                }catch (Exception e){
                    e.printStackTrace();
                    onQDCError(-1,e.getMessage());
                }
            }
        }else {
            onQDCError(-1,"网络异常,请稍后重试~");
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // Same debug/release split as onSuccess, applied after the base class handling.
        if(BaseP.DEBUG){
            doError(response);
        }else {
            try {
                doError(response);
            }catch (Exception ex){
                ex.printStackTrace();
                onQDCError(-1,ex.getMessage());
                CrashReport.postCatchedException(ex);
            }
        }
    }

    /**
     * Maps a failed response: 403 is an expired login, a body that parses as ResponseBean becomes
     * onQDCError, anything else becomes onQDCHttpError; any exception inside also falls back to
     * doHttpError.
     */
    private void doError(Response<String> response){
        try{
            if(response != null && response.getRawResponse() != null){
                if(response.getRawResponse().code() == 403) {
                    ToastUtils.showToast("(QDCJsonCallBack(task-error))登录失效,请重新登录~");
                    ((IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation())
                            .syncExecute(3,null);
                    return;
                }
                // Reads the raw OkHttp body rather than response.body(); if that body is null or
                // cannot be read, the exception lands in the catch below and routes to
                // doHttpError.
                ResponseBean bizResponseBean = GsonUtils.buildGson().fromJson(response.getRawResponse().body().string(), ResponseBean.class);
                if(bizResponseBean != null){ //err || succ
                    onQDCError(bizResponseBean.getCode(),bizResponseBean.getMessage());
                }else {
                    doHttpError(response);
                }
            }else {
                // No raw response at all: reported with code -1 and a null throwable.
                onQDCHttpError(-1,"网络异常,请稍后重试~",null);
            }
        }catch (Exception e){
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            doHttpError(response);
        }

    }

    /**
     * Reports the raw HTTP status and reason with the request exception; a null response or raw
     * response throws here and the catch reports code -1 with a generated Throwable.
     */
    private void doHttpError(Response<String> response){
        try{
            onQDCHttpError(response.getRawResponse().code(),response.getRawResponse().message(),response.getException());
        }catch (Exception e){
            e.printStackTrace();
            onQDCHttpError(-1,"网络异常,请稍后再试",new Throwable("网络异常,请稍后再试"));
            CrashReport.postCatchedException(e);
        }
    }


    public abstract void onQDCSuccess(T data);

    /**
     * Receives failures with no parseable business body; throwable may be null.
     */
    public abstract void onQDCHttpError(int code,String msg,Throwable throwable);

    public abstract void onQDCError(int code,String msg);

    /**
     * A parse failure is rethrown to the caller. A class found by reflection is cached
     * in clazz, so later calls take the clazzCache branch.
     */
    public T getJsonRes(Response<String> response){
        // Precedence is mType, then clazz, then the class found by reflection.
        T bean = null;
        Type type = mType;

        Gson gson = GsonUtils.buildGson();

        // A null or empty body makes Gson return null, so onQDCSuccess can receive null.
        String json = response.body();
        if (type != null) {
            try{
                bean = gson.fromJson(json, mType);
                return bean;
            }catch (Exception ex){
                CrashReport.postCatchedException(ex);
                ex.printStackTrace();
                throw ex;
            }
        }

        Class<T> clazzCache = clazz;
        if(clazzCache != null){
            try{
                bean = gson.fromJson(json, clazz);
                return bean;
            }catch (Exception ex){
                CrashReport.postCatchedException(ex);
                ex.printStackTrace();
                throw ex;
            }
        }

        // This call sits outside the try below, so a cast failure in getGenericClass reaches the
        // catch in doSuccess and becomes onQDCError(-1, message).
        clazz = getGenericClass();
        try{
            bean = gson.fromJson(json,clazz);
            return bean;
        }catch (Exception ex){
            CrashReport.postCatchedException(ex);
            ex.printStackTrace();
            throw ex;
        }
    }

    public Class<T> getGenericClass() {
        // Works only when the runtime class directly extends QDCJsonCallBack with a concrete
        // argument: a raw superclass fails the cast to ParameterizedType, and an argument such as
        // List<User> fails the cast to Class.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        return (Class<T>) type.getActualTypeArguments()[0];
    }


}
