package com.galvera.android.base.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON 与对象互转
 */
public class JsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T parseJsonWithGson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * JSON 数组转为元素类型为 clazz 的列表
     */
    public static <T> List<T> parseJsonArrayWithGson(String json, Class<T> clazz) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
