/*
 * Wraps one private SharedPreferences file used by the JS storage bridge, fetching the application
 * context on every call. set and get choose the typed preferences accessor from the runtime simple
 * class name of the value or default, handling String, Integer, Boolean, Float and Long. remove
 * and clear drop one or all entries. Writes use apply, so they are queued asynchronously and a
 * true result only means the edit was queued.
 */
package com.galvera.client.qdcweb.js.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvera.android.base.BaseQDCApplication;

public class JS$SPHelper {

    private static final String FILE_NAME = "galvera_js_sp";

    /**
     * sp存值
     */
    public static boolean set(String key, Object value) {
        // A null key is refused with false before any preference access.
        if (key == null) {
            return false;
        }
        try {
            Context context = BaseQDCApplication.getContext();
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // A null value deletes the key instead of storing anything.
            if (value == null) {
                editor.remove(key);
                editor.apply();
                return true;
            }
            // Matching on the simple name means a value of any other type, such as a Double,
            // reaches apply with nothing put, and set still returns true.
            String type = value.getClass().getSimpleName();
            if ("String".equals(type)) {
                editor.putString(key, (String) value);
            } else if ("Integer".equals(type)) {
                editor.putInt(key, (Integer) value);
            } else if ("Boolean".equals(type)) {
                editor.putBoolean(key, (Boolean) value);
            } else if ("Float".equals(type)) {
                editor.putFloat(key, (Float) value);
            } else if ("Long".equals(type)) {
                editor.putLong(key, (Long) value);
            }
            editor.apply();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 移除某个key值以及对应的值
     */
    public static boolean remove(String key) {
        // Returns true once the removal is queued; with no catch here, an exception from the
        // context or preferences reaches the caller.
        Context context = BaseQDCApplication.getContext();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.apply();
        return true;
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        Context context = BaseQDCApplication.getContext();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 查询sp
     *
     * @param defaultObject 默认值，其类型决定读取的类型
     */
    public static Object get(String key, Object defaultObject) {
        try {
            // The default decides the read type, so get(k, "") reads a string and get(k, 0) an
            // int; a null default throws here and the catch returns that null.
            String type = defaultObject.getClass().getSimpleName();
            Context context = BaseQDCApplication.getContext();
            SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
            if ("String".equals(type)) {
                // If the stored value has a different type from the default, the typed getter
                // throws ClassCastException and the catch returns the default instead.
                return sp.getString(key, (String) defaultObject);
            } else if ("Integer".equals(type)) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if ("Boolean".equals(type)) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if ("Float".equals(type)) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if ("Long".equals(type)) {
                return sp.getLong(key, (Long) defaultObject);
            }
            return defaultObject;
        } catch (Exception e) {
            e.printStackTrace();
            return defaultObject;
        }
    }

}
