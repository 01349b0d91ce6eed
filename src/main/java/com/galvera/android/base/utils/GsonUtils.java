package com.galvera.android.base.utils;

import com.google.gson.Gson;

/**
 * Gson 工具类
 */
public class GsonUtils {

    public static Gson buildGson() {
        return new Gson();
    }

    public static <T> T getObject(String json, Class<T> clazz) {
        return buildGson().fromJson(json, clazz);
    }

    public static String formateObjectToJson(Object object) {
        return buildGson().toJson(object);
    }

    public static String formateMapToJson(Object map) {
        return buildGson().toJson(map);
    }
}
