package com.galvera.android.apm.base.utils;

import android.content.Context;

/**
 * APM 配置缓存，写入 SharedPreferences 文件 apm_base
 */
public class SharedPreferencesUtils {

    private static final String SP_NAME = "apm_base";

    public static boolean set(String key, Object value, Context context) {
        return com.galvera.performance.util.device.SharedPreferencesUtils.set(context, SP_NAME, key, value);
    }
}
