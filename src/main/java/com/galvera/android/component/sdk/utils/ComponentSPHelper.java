package com.galvera.android.component.sdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.MobileComponents;

import java.util.ArrayList;

/**
 * 组件数据的本地缓存：整棵组件树，以及每个用户的用户空间和功能入口
 */
public class ComponentSPHelper {
    private static final String SP_NAME = "COMPONENT_SP";
    private static final String APP_ALL_COMPONENTS = "APP_ALL_COMPONENTS";
    private static final String APP_USER_SPACE_COMPONENTS = "APP_USER_SPACE_COMPONENTS_";
    private static final String APP_FUNC_ENTRY_COMPONENTS = "APP_FUNC_ENTRY_COMPONENTS_";

    /**
     * Null when nothing is stored.
     */
    public static MobileComponents getAppAllComponents(Context context) {
        return get(context, APP_ALL_COMPONENTS, MobileComponents.class);
    }

    public static void setAppAllComponents(Context context, MobileComponents values) {
        set(context, APP_ALL_COMPONENTS, values);
    }

    /**
     * The user's space section; before one is saved, a node with no children.
     */
    public static Component getAppUserSpaceComponents(Context context, String key) {
        return getSection(context, APP_USER_SPACE_COMPONENTS + key);
    }

    public static void setAppUserSpaceComponents(Context context, Component values, String key) {
        set(context, APP_USER_SPACE_COMPONENTS + key, values);
    }

    /**
     * The user's function entry section; before one is saved, a node with no children.
     */
    public static Component getAppFuncEntryComponents(Context context, String key) {
        return getSection(context, APP_FUNC_ENTRY_COMPONENTS + key);
    }

    public static void setAppFuncEntryComponents(Context context, Component values, String key) {
        set(context, APP_FUNC_ENTRY_COMPONENTS + key, values);
    }

    private static Component getSection(Context context, String key) {
        Component component = get(context, key, Component.class);
        if (component == null) {
            component = new Component();
            component.setChildren(new ArrayList<>());
        }
        return component;
    }

    private static <T> T get(Context context, String key, Class<T> type) {
        String json = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return ComponetGsonUtils.buildGson().fromJson(json, type);
    }

    private static void set(Context context, String key, Object values) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, ComponetGsonUtils.buildGson().toJson(values)).apply();
    }
}
