/*
 * Provides ARouter's serialization service through Gson, so routed parameters are converted to and
 * from JSON. ARouter calls init with a context, but each method calls checkJson first, so
 * conversions also work before init has run.
 */
package com.galvera.android.sms.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 *  功能描述：传输序列化替换fastJson
 */

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    /**
     * Made in init or on first use; it is replaced only when still null.
     */
    private Gson mGson;

    @Override
    public void init(Context context) {
        mGson = new Gson();
    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        checkJson();
        return mGson.fromJson(text,clazz);
    }

    @Override
    public String object2Json(Object instance) {
        checkJson();
        return mGson.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        checkJson();
       return mGson.fromJson(input,clazz);
    }

    /**
     * Lazy creation lets the conversions work even if init never ran; this check is not
     * synchronized.
     */
    public void checkJson(){
        if (mGson == null) {
            mGson = new Gson();
        }
    }
}
