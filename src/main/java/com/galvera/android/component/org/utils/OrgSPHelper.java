/*
 * Persists one Component as a Gson JSON string in a single shared-preferences store and reads it
 * back. Each save overwrites the previous value, and reading returns null when nothing is stored
 * or the JSON fails to parse.
 */
package com.galvera.android.component.org.utils;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.component.sdk.bean.Component;

public class OrgSPHelper {
    private static final String MODULE_COMPONENT = "ORG_CONFIG";
    private static final String USER_SP_NAME = "ORG_SP";
    private static final String TAG = "OrgSPHelper";

    /**
     * 保存模块配置信息
     *
     * @param component 模块配置信息
     */
    public static void setModuleConfig(Component component) {
        SharedPreferencesUtils.set(USER_SP_NAME, MODULE_COMPONENT, GsonUtils.buildGson().toJson(component));
    }

    /**
     * 获取模块配置信息
     *
     */
    public static Component getModuleConfig() {
        // When nothing is stored, the empty default is returned, and this method returns null
        // before Gson runs.
        String userInfo = (String) SharedPreferencesUtils.get(USER_SP_NAME, MODULE_COMPONENT, "");
        if (TextUtils.isEmpty(userInfo)) return null;
        try {
            Component moduleConfig = GsonUtils.buildGson().fromJson(userInfo, Component.class);
            return moduleConfig;
        } catch (JsonSyntaxException e) {
            // Malformed JSON is only logged, and the caller gets null, the same result as when
            // nothing was saved.
            LogUtil.logError(TAG, e.getMessage());
        }
        return null;
    }
}
