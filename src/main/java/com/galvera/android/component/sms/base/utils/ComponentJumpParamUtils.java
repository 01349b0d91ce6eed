/*
 * Finds and caches the group of the support component whose parsed group parameters carry the
 * component ID POLITICAL_STATUS. It also exposes a fixed web reload path from OaBaseConfig.
 */
package com.galvera.android.component.sms.base.utils;

import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.bean.ComponentParamsInfo;
import com.miravex.commons.util.StringUtils;

import java.util.List;

public class ComponentJumpParamUtils {
    private static final String TAG = "ComponentJumpParamUtils";
    /**
     * Shared cache of the found group; a null or empty value means no group has been found yet.
     */
    private static String jumpGroup;
    private static String getJumpParams() {
        if (!StringUtils.isEmpty(jumpGroup)) {
            return jumpGroup;
        }
        List<Component> components = ModuleLoader.getSupportComponents();
        // Entries with no group params, or with params that parse to null, are skipped. The first
        // match wins and is cached, while a miss returns an empty string without caching, so the
        // next call scans again.
        for (Component lc : components) {
            if (lc == null || StringUtils.isEmpty(lc.getGroupParams())) {
                continue;
            } else {
                String params = lc.getGroupParams();
                ComponentParamsInfo info = GsonUtils.getObject(params, ComponentParamsInfo.class);
                if (info == null) {
                    continue;
                }
                if ("POLITICAL_STATUS".equals(info.getComponentID())) {
                    jumpGroup = lc.getGroup();
                    LogUtil.logDebug(TAG, jumpGroup);
                    return jumpGroup;
                }
            }
        }
        return "";
    }

    /**
     * Resetting to an empty string forces the next lookup to rescan the current support
     * components.
     */
    public static void clearJumpParams() {
        jumpGroup = "";
    }

    public static String getWebGroupPathStr(){
        return OaBaseConfig.WORK_RELOAD_STR;
    }
}
