package com.tallevia.im.client.internal.util;

import com.google.gson.Gson;

/**
 * 全局共用的Gson实例，Gson线程安全
 */
public class GsonSingleton {

    private static final Gson GSON = new Gson();

    private GsonSingleton() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}
