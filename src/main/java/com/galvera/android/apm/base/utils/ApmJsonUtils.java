package com.galvera.android.apm.base.utils;

import com.google.gson.Gson;

/**
 * 对象转 JSON
 */
public class ApmJsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
