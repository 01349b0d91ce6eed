/*
 * Turns OkGo string responses into three outcomes for subclasses: a parsed success, an API error
 * with code and message, or a transport error with a throwable. onSuccess routes through
 * doSuccess. There, status 200 is parsed by getJsonRes and delivered only if parsing did not fail,
 * 403 or 40001 logs the user out, and other codes are read as a ResponseBean or passed to doError.
 * onError routes through doError, which falls back to doHttpError when no error body can be read.
 * getJsonRes and doSuccess share mParseFailed, which getJsonRes resets at the start of each parse.
 */
package com.galvera.android.component.sms.base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galvera.android.base.BaseP;
import com.galvera.android.base.http.ResponseBean;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描述：封装请求回调
 */
public abstract class QDCJsonCallBack<T> extends StringCallback {

    private Type mType;
    private Class<T> clazz;
    /**
     * Set by getJsonRes when Gson throws; getJsonRes has then already called onQDCError, so
     * doSuccess uses it to skip onQDCSuccess.
     */
    private boolean mParseFailed;

    /**
     * No target given: getJsonRes falls back to getGenericClass, which needs a subclass with a
     * concrete type argument.
     */
    public QDCJsonCallBack() {

    }

    /**
     * A Type lets callers target generic shapes such as a List of beans, which a Class cannot
     * express; it takes priority over clazz.
     */
    public QDCJsonCallBack(Type type) {
        this.mType = type;
    }

    public QDCJsonCallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * 请求成功回调
     *
     * @param response response
     */
    @Override
    public void onSuccess(Response<String> response) {
        // In debug builds exceptions from doSuccess propagate; otherwise they are logged and
        // reported as onQDCError(-1, message).
        if (BaseP.DEBUG) {
            doSuccess(response);
        } else {
            try {
                doSuccess(response);
            } catch (Exception e) {
                LogUtil.logError("onSuccess--->", e.getMessage());
                onQDCError(-1, e.getMessage());
            }
        }

    }

    private void doSuccess(Response<String> response) {
        if (response == null || response.getRawResponse() == null) {
            onQDCError(-1, "网络异常，请稍候重试");
        } else {
            if (response.getRawResponse().code() == 200) {
                try {
                    T t = getJsonRes(response);
                    // A body that Gson parses to null, such as an empty one, still reaches
                    // onQDCSuccess with null, since mParseFailed stays false.
                    if (!mParseFailed) {
                        onQDCSuccess(t);
                    }
                } catch (Exception e) {
                    LogUtil.logError("response.getRawResponse().code() == 200--->", e.getMessage());
                    onQDCError(-1, e.getMessage());
                }

            } else if (response.getRawResponse().code() == 403 || response.getRawResponse().code() == 40001) {
                // 403 or 40001 means the login has expired. After the toast, the provider at
                // "/smsMine/provider" logs out for a new login, so the login page tells of the expiry.
                ToastUtils.showToast("登录失效，请重新登录");
                // Unlike doError's branch for the same codes, this one toasts before calling
                // doLoginOut(true).
                IModuleProvider moduleProvider = (IModuleProvider) ARouter.getInstance().build("/smsMine/provider").navigation();
                moduleProvider.doLoginOut(true);
            } else {
                ResponseBean responseBean = null;
                try {
                    // Other statuses: a body that parses to a ResponseBean reports its code and
                    // message; malformed or null JSON goes to doError instead.
                    responseBean = GsonUtils.buildGson().fromJson(response.body(), ResponseBean.class);
                } catch (JsonSyntaxException e) {
                    doError(response);
                    return;
                }
                if (responseBean != null) {
                    onQDCError(responseBean.getCode(), responseBean.getMessage());
                } else {
                    doError(response);
                }
            }
        }

    }

    /**
     * 请求失败回调，使用doError处理逻辑
     *
     * @param response
     */
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        if (BaseP.DEBUG) {
            doError(response);
        } else {
            try {
                doError(response);
            } catch (Exception e) {
                LogUtil.logError("onError--->", e.getMessage());
                onQDCError(-1, e.getMessage());
            }
        }

    }

    /**
     * 请求失败回调处理
     *
     * @param response
     */
    private void doError(Response<String> response) {
        try {
            if (response == null || response.getRawResponse() == null) {
                // A missing raw response is treated as a network failure with code -1 and no
                // throwable.
                onQDCHttpError(-1, "网络异常，请稍候重试", null);
            } else {
                if (response.getRawResponse().code() == 403 || response.getRawResponse().code() == 40001) {
                    IModuleProvider moduleProvider = (IModuleProvider) ARouter.getInstance().build("/smsMine/provider").navigation();
                    moduleProvider.doLoginOut(true);
                } else {
                    if (response.getRawResponse().body() == null) {
                        doHttpError(response);
                    } else {
                        // Any exception here, including malformed JSON, lands in the catch below
                        // and is reported through doHttpError.
                        String errorStr = response.getRawResponse().body().string();
                        ResponseBean responseBean = GsonUtils.buildGson().fromJson(errorStr, ResponseBean.class);
                        if (responseBean == null) {
                            doHttpError(response);
                        } else {
                            onQDCError(responseBean.getCode(), responseBean.getMessage());
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.logError("doError--->", e.getMessage());
            doHttpError(response);
        }
    }

    private void doHttpError(Response<String> response) {
        try {
            // Uses the HTTP status and reason phrase; if reading them throws, e.g. on a null raw
            // response, a -1 network message with a new Throwable is sent instead.
            onQDCHttpError(response.getRawResponse().code(),
                    response.getRawResponse().message(),
                    response.getException());
        } catch (Exception e) {
            LogUtil.logError("doHttpError--->", e.getMessage());
            onQDCHttpError(-1, "网络异常，请稍候再试",
                    new Throwable("网络异常，请稍候再试"));
        }
    }

    /**
     * 解析返回值方法
     *
     * @param response
     * @return
     */
    public T getJsonRes(Response<String> response) {
        mParseFailed = false;
        Gson gson = GsonUtils.buildGson();
        String json = response.body();
        // Target precedence is mType, then clazz, then the reflected type argument; on a parse
        // exception each path reports onQDCError and returns null.
        if (mType != null) {
            try {
                return gson.fromJson(json, mType);
            } catch (Exception e) {
                mParseFailed = true;
                onQDCError(-1, e.getMessage());
                LogUtil.logError("getJsonRes--->", e.getMessage());
                return null;
            }
        }

        if (clazz != null) {
            try {
                return gson.fromJson(json, clazz);
            } catch (Exception e) {
                mParseFailed = true;
                onQDCError(-1, e.getMessage());
                LogUtil.logError("getJsonRes--->", e.getMessage());
                return null;
            }
        }

        // 默认获取当前对象泛型类型
        clazz = getGenericClass();
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            mParseFailed = true;
            onQDCError(-1, e.getMessage());
            LogUtil.logError("getJsonRes--->", e.getMessage());
        }
        return null;
    }

    /**
     * 通过反射技术自动获取对象实际类型。
     *
     * @return
     */
    public Class<T> getGenericClass() {
        // For new QDCJsonCallBack<Bean>(){...} the generic superclass is QDCJsonCallBack<Bean> and
        // argument 0 is Bean; a subclass without type arguments makes the ParameterizedType cast
        // throw, and an argument such as List<Bean> fails the Class cast.
        Type type = this.getClass().getGenericSuperclass();
        ParameterizedType pt = (ParameterizedType) type;
        return (Class<T>) pt.getActualTypeArguments()[0];
    }

    /**
     * 请求成功回调
     *
     * @param response 封装实体对象
     */
    public abstract void onQDCSuccess(T response);

    /**
     * 请求失败回调
     *
     * @param code
     * @param msg
     */
    public abstract void onQDCError(int code, String msg);

    /**
     * 网络请求失败回调
     *
     * @param code
     * @param msg
     */
    public abstract void onQDCHttpError(int code, String msg, Throwable throwable);
}
