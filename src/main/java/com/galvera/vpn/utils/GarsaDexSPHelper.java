/*
 * Persists VPN settings and arbitrary objects in one named preferences store through
 * SharedPreferencesUtils. Objects are written as Gson JSON strings and parsed back on read. A
 * missing or empty entry, or malformed JSON, yields null. Address, account, password and the
 * enable flag are stored as raw values, with defaults of an empty string and true.
 */
package com.galvera.vpn.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.component.sdk.bean.Component;

public class GarsaDexSPHelper {

    private static final String TAG = "GarsaDexSPHelper";
    private static final String SANG_FOR_SP_NAME = "SANG_FOR_SP_NAME";
    private static final String MODULE_COMPONENT = "SANG_FOR_CONFIG";
    private static final String VPN_ADDRESS = "vpn_address";
    private static final String VPN_ACCOUNT = "vpn_account";
    private static final String VPN_PASSWORD = "vpn_password";
    private static final String VPN_ENABLE = "vpn_enable";


    public static void setModuleConfig(Component component) {
        Gson gson = GsonUtils.buildGson();
        // Writes under a fixed key that getModuleConfig reads back.
        SharedPreferencesUtils.set(SANG_FOR_SP_NAME, MODULE_COMPONENT, gson.toJson(component));
    }

    public static Component getModuleConfig() {
        String content = (String) SharedPreferencesUtils.get(SANG_FOR_SP_NAME, MODULE_COMPONENT, "");
        // The empty default means a missing entry and a stored empty string both return null.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Gson gson = GsonUtils.buildGson();
            Component component = gson.fromJson(content, Component.class);
            return component;
        } catch (JsonSyntaxException e) {
            // A parse failure is logged and falls through to the null return instead of
            // propagating.
            LogUtil.logError("getModuleConfig ",e.getMessage());
        }

        return null;
    }

    /**
     * Keys share the store with the VPN entries, so reusing one of their key strings overwrites
     * that entry.
     */
    public static <T> void setTypeData(String key, T obj) {
        SharedPreferencesUtils.set(SANG_FOR_SP_NAME, key, GsonUtils.buildGson().toJson(obj));
    }

    public static <T> T getTypeData(String key,Class<T> claz) {
        String content = (String) SharedPreferencesUtils.get(SANG_FOR_SP_NAME, key, "");
        if (TextUtils.isEmpty(content)){
            return null;
        }
        try {
            Gson gson = GsonUtils.buildGson();
            // The stored JSON must map onto claz, e.g. data saved from a Component is read with
            // Component.class.
            T t = gson.fromJson(content, claz);
            return t;
        } catch (JsonSyntaxException e) {
            LogUtil.logError("getTypeData ",e.getMessage());
        }
        return null;
    }

    private static void setData(String key, Object value) {
        // Values are stored unconverted, so each getter's cast depends on the matching setter
        // having written that type.
        SharedPreferencesUtils.set(SANG_FOR_SP_NAME, key, value);
    }

    private static Object getData(String key, Object defaultValue) {
        return SharedPreferencesUtils.get(SANG_FOR_SP_NAME, key, defaultValue);
    }

    public static void setVpnAddress(String vpnAddress) {
        setData(VPN_ADDRESS, vpnAddress);
    }

    public static String getVpnAddress() {
        // A non-String value under this key would throw ClassCastException at the cast.
        return (String) getData(VPN_ADDRESS, "");
    }

    public static void setVpnAccount(String vpnAccount) {
        setData(VPN_ACCOUNT, vpnAccount);
    }

    public static String getVpnAccount() {
        return (String) getData(VPN_ACCOUNT, "");
    }

    public static void setVpnPassword(String vpnPassword) {
        setData(VPN_PASSWORD, vpnPassword);
    }

    public static String getVpnPassword() {
        return (String) getData(VPN_PASSWORD, "");
    }

    public static void setVpnEnable(boolean enabled) {
        setData(VPN_ENABLE, enabled);
    }

    public static boolean getVpnEnable() {
        // Defaults to enabled when never set; the cast unboxes the stored Boolean.
        return (boolean) getData(VPN_ENABLE, true);
    }
}
