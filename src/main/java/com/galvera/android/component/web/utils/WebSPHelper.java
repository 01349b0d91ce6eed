package com.galvera.android.component.web.utils;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.component.sdk.bean.Component;

public class WebSPHelper {
    private static final String MODULE_COMPONENT = "WEB_CONFIG";
    private static final String USER_SP_NAME = "WEB_SP";
    private static final String TAG = "WebSPHelper";

    /**
     * 保存模块配置信息
     *
     * @param component 模块配置信息
     */
    public static void setModuleConfig(Component component) {
        SharedPreferencesUtils.set(USER_SP_NAME, MODULE_COMPONENT, GsonUtils.buildGson().toJson(component));
    }

    /**
     * 获取模块配置信息，没有或解析失败时为 null
     */
    public static Component getModuleConfig() {
        String userInfo = (String) SharedPreferencesUtils.get(USER_SP_NAME, MODULE_COMPONENT, "");
        if (TextUtils.isEmpty(userInfo)) return null;
        try {
            return GsonUtils.buildGson().fromJson(userInfo, Component.class);
        } catch (JsonSyntaxException e) {
            LogUtil.logError(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * 保存模块的网络配置（baseUrl、managerUrl、ftpUrl 等）
     */
    public static void setWebParams(String key, String value) {
        SharedPreferencesUtils.set(USER_SP_NAME, key, value);
    }
}
