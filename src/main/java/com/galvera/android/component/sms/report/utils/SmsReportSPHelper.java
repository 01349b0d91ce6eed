/*
 * Saves objects as Gson JSON strings in the preference file named by SMS_REPORT_NAME and reads
 * them back. The component config has its own fixed key, while setTypeData and getTypeData take
 * any key and class. Both readers return null when nothing is stored or the stored JSON does not
 * parse.
 */
package com.galvera.android.component.sms.report.utils;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.component.sdk.bean.Component;

/**
 * 保存第三方组件配置工具类
 */
public class SmsReportSPHelper {
    private final static String SMS_REPORT_NAME = "SMS_REPORT_SP";
    private static final String MODULE_COMPONENT = "SMS_REPORT_CONFIG";
    private final static String TAG = "SmsReportSPHelper";

    /**
     * 设置保存 安卓安全 组件信息
     */
    public static void setModuleConfig(Component bean) {
        String jsonString = GsonUtils.buildGson().toJson(bean);
        SharedPreferencesUtils.set(SMS_REPORT_NAME, MODULE_COMPONENT, jsonString);
    }

    /**
     * 获取 安卓安全 组件信息
     *
     * @return 返回 Component 类型
     */
    public static Component getModuleConfig() {
        // The empty default means a missing key fails the isEmpty check and returns null instead
        // of being parsed.
        String json = (String) SharedPreferencesUtils.get(SMS_REPORT_NAME, MODULE_COMPONENT, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Only JsonSyntaxException is caught; malformed JSON is printed and reported as null,
            // the same as a missing entry.
            return GsonUtils.buildGson().fromJson(json, Component.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 设置任意类型数据
     *
     * @param key  存储的 key
     * @param bean 保存的数据
     * @param <T>  数据类型
     */
    public static <T> void setTypeData(String key, T bean) {
        // Anything Gson can serialize can be stored; read it back with getTypeData using the same
        // key and a matching class.
        String jsonString = GsonUtils.buildGson().toJson(bean);
        SharedPreferencesUtils.set(SMS_REPORT_NAME, key, jsonString);
    }

    /**
     * 获取任意类型数据
     *
     * @param key 存储的 key
     * @return 返回数据
     */
    public static <T> T getTypeData(String key, Class<T> mClass) {
        String json = (String) SharedPreferencesUtils.get(SMS_REPORT_NAME, key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Because a Class carries no generic arguments, passing List.class gives a list whose
            // elements are Gson's generic maps, not the original element type.
            return GsonUtils.buildGson().fromJson(json, mClass);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 设置数据
    private static void setData(String key, Object data) {
        SharedPreferencesUtils.set(SMS_REPORT_NAME, key, data);
    }

    // 获取数据
    private static Object getData(String key, Object defaultValue) {
        return SharedPreferencesUtils.get(SMS_REPORT_NAME, key, defaultValue);
    }
}
