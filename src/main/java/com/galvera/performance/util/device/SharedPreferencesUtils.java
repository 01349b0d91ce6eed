/*
 * Reads and writes single typed values in named SharedPreferences files. The value's runtime class
 * name picks the typed put or get call, and writes use apply, which returns before the value
 * reaches disk.
 */
package com.galvera.performance.util.device;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {

    /**
     * Used only by clear(Context), and separate from the file that DeviceSPProvider names.
     */
    private final static String FILE_NAME = "galvera_sp";

    /**
     * 写入  数据
     * @Params  内容。这里只支持 String Boolean Long Int Float类的值
     */
    public static boolean set(Context context, String spName, String key, Object value) {
        SharedPreferences.Editor editor;
        if (key == null) {
            return false;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            editor = sp.edit();
            // A null value removes the key instead of storing anything.
            if (value == null) {
                editor.remove(key);
                editor.apply();
                return true;
            }
            String type = value.getClass().getSimpleName();
            // A type outside these five, such as Double, matches no case; apply then saves no new
            // value, and the method still returns true.
            switch (type) {
                case "String":
                    editor.putString(key, (String) value);
                    break;
                case "Boolean":
                    editor.putBoolean(key, (boolean) value);
                    break;
                case "Long":
                    editor.putLong(key, (long) value);
                    break;
                case "Integer":
                    editor.putInt(key, (int) value);
                    break;
                case "Float":
                    editor.putFloat(key, (float) value);
                    break;
            }
            editor.apply();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 移除值
     */
    public static boolean remove(Context context, String spName, String key) {
        SharedPreferences.Editor edit = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        edit.remove(key);
        edit.apply();
        return true;
    }


    /**
     * 清除数据
     */
    private static void clear(String spName, Context context){
        SharedPreferences.Editor edit = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        edit.clear();
        edit.apply();
    }

    /**
     * 清除全部
     */
    private static void clear(Context context) {
        clear(FILE_NAME,context);
    }

    /**
     * 读出SharedPreferences文件值
     *
     * @Params 后面的值。为当key值不存在时的默认值。同时根据其类型来决定读取时候的接口
     */
    public static Object get(Context context, String spName, String key, Object defaultValue) {

        try {
            // A null default throws here; the catch then returns that null.
            String type = defaultValue.getClass().getSimpleName();
            SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            switch (type) {
                case "String":
                    // If the key holds another type, SharedPreferences throws ClassCastException,
                    // and the catch returns the default instead.
                    return sp.getString(key, (String) defaultValue);
                case "Boolean":
                    return sp.getBoolean(key, (boolean) defaultValue);
                case "Long":
                    return sp.getLong(key, (long) defaultValue);
                case "Integer":
                    return sp.getInt(key, (int) defaultValue);
                case "Float":
                    return sp.getFloat(key, (float) defaultValue);
            }

            return defaultValue;
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

}
