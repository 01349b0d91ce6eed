/*
 * Stores SMS-approval data in the "SMS_APPROVAL_SP" preference file. Objects are turned into JSON
 * with the shared Gson and saved as strings, and reading parses the string back into the requested
 * class. The module Component lives under one fixed key, while setTypeData/getTypeData let callers
 * pick any key. A value is only readable with the same key and a class that matches the JSON
 * written. Readers return null when nothing is stored or the JSON is malformed.
 */
package com.galvera.android.component.sms.approval.utils;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.component.sdk.bean.Component;

public class SmsApprovalSPHelper {
    private static final String TAG = "SmsApprovalSPHelper";
    private static final String SMS_APPROVAL_NAME = "SMS_APPROVAL_SP";
    private static final String MODULE_COMPONENT = "SMS_APPROVAL_CONFIG";

    /**
     * 配置信息
     */
    public static void setModuleConfig(Component item) {
        SharedPreferencesUtils.set(SMS_APPROVAL_NAME,MODULE_COMPONENT, GsonUtils.buildGson().toJson(item));
    }

    public static Component getModuleConfig() {
        String component = (String) SharedPreferencesUtils.get(SMS_APPROVAL_NAME,MODULE_COMPONENT,"");
        Component data = null;
        // Nothing stored yet: return null without calling Gson.
        if (TextUtils.isEmpty(component)) {
            return data;
        }
        try {
            // Malformed JSON is printed and swallowed, leaving data null.
            data = GsonUtils.buildGson().fromJson(component, Component.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return data;
    }

    public static <T> void setTypeData(String key, T value) {
        SharedPreferencesUtils.set(SMS_APPROVAL_NAME, key, GsonUtils.buildGson().toJson(value));
    }


    public static <T> T getTypeData(String key, Class<T> target) {
        String component = (String) SharedPreferencesUtils.get(SMS_APPROVAL_NAME, key, "");
        T data = null;
        // Same empty check as getModuleConfig, so an unset key gives null for any target class.
        if (TextUtils.isEmpty(component)) {
            return data;
        }
        try {
            data = GsonUtils.buildGson().fromJson(component, target);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return data;
    }

    private static void setData(String key, Object value) {
        SharedPreferencesUtils.set(SMS_APPROVAL_NAME, key, value);
    }

    private static Object getData(String key, Object defValue) {
        return SharedPreferencesUtils.get(SMS_APPROVAL_NAME, key, defValue);
    }
}
