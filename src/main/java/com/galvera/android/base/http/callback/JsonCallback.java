/*
 * Parses the raw OkHttp response body into T with Gson during OkGo's conversion step, using in
 * order a Type given to the constructor, a Class given to it, or the class read from the
 * subclass's generic argument.
 */
package com.galvera.android.base.http.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.galvera.android.base.utils.GsonUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type mType;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.mType = type;
    }

    public JsonCallback(Class<T> clz) {
        this.clazz = clz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        // A response with no body yields null data rather than an exception.
        if (body == null) return null;

        T data = null;
        Gson gson = GsonUtils.buildGson();
        String json = body.string();
        if (mType != null) data = gson.fromJson(json, mType);
        else if (clazz != null) data = gson.fromJson(json, clazz);
        else {
            // Caches the reflected class for later responses; needs a subclass such as
            // JsonCallback<User> with a concrete class argument.
            data = gson.fromJson(json, clazz=getGenericClass());
        }
        return data;
    }

    public Class<T> getGenericClass() {
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        return (Class<T>) params[0];
    }
}
