package com.galvera.android.component.sms.home.utils;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.component.sdk.bean.Component;

/**
 * 首页模块配置，以 Gson JSON 存在 SMS_HOME_SP 中
 */
public class SmsHomeSPHelper {
    private static final String SMS_HOME_NAME = "SMS_HOME_SP";
    private static final String MODULE_COMPONENT = "SMS_HOME_CONFIG";

    public static void setModuleConfig(Component config) {
        SharedPreferencesUtils.set(SMS_HOME_NAME, MODULE_COMPONENT, GsonUtils.buildGson().toJson(config));
    }

    /**
     * 未保存或 JSON 无法解析时返回 null
     */
    public static Component getModuleConfig() {
        String json = (String) SharedPreferencesUtils.get(SMS_HOME_NAME, MODULE_COMPONENT, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonUtils.buildGson().fromJson(json, Component.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
