package com.galvera.android.base.utils;

import com.galvera.android.base.BaseQDCApplication;

/**
 * 按文件名读写 SharedPreferences，用应用的 Context 交给 performance 模块的同名工具类
 */
public class SharedPreferencesUtils {

    public static boolean set(String spName, String key, Object value) {
        return com.galvera.performance.util.device.SharedPreferencesUtils.set(BaseQDCApplication.getContext(), spName, key, value);
    }

    public static Object get(String spName, String key, Object defaultValue) {
        return com.galvera.performance.util.device.SharedPreferencesUtils.get(BaseQDCApplication.getContext(), spName, key, defaultValue);
    }

    public static boolean remove(String spName, String key) {
        return com.galvera.performance.util.device.SharedPreferencesUtils.remove(BaseQDCApplication.getContext(), spName, key);
    }
}
