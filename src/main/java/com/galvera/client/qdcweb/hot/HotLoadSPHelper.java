/*
 * Stores and reads hot-load settings in a SharedPreferences store through SharedPreferencesUtils:
 * a config string, a resource file count, the web resource version and the last recorded app
 * version. The caller passes the store name on every call, so one helper can serve several stores.
 * All methods are static synchronized and share the class lock, so two of these calls never run at
 * the same time.
 */
package com.galvera.client.qdcweb.hot;

import com.galvera.android.base.utils.SharedPreferencesUtils;

public class HotLoadSPHelper {

    /**
     * The stored key text differs from the constant's name, and changing it would make
     * getWebConfig miss values saved under the old key.
     */
    public static final String WEB_CONGFIG = "APP_CONGFIG";
    public static final String WEB_RES_FILE_COUNT = "WEB_RES_FILE_COUNT";
    public static final String WEB_RES_VERSION = "WEB_RES_VERSION";
    public static final String APP_VERSION = "APP_VERSION";

    public static synchronized void saveWebConfig(String spName,String config) {
        SharedPreferencesUtils.set(spName, WEB_CONGFIG, config);
    }

    public static synchronized String getWebConfig(String spName) {
        // Returns an empty string when nothing was saved; the cast expects the stored value to be
        // a String.
        return (String) SharedPreferencesUtils.get(spName, WEB_CONGFIG, "");
    }

    public static synchronized void saveWebResFileCount(String spName,int count) {
        SharedPreferencesUtils.set(spName, WEB_RES_FILE_COUNT, count);
    }

    public static synchronized int getWebResFileCount(String spName) {
        // Defaults to 0, and the cast unboxes the stored Integer.
        return (int) SharedPreferencesUtils.get(spName, WEB_RES_FILE_COUNT, 0);
    }

    public static synchronized void setWebResVersion(String spName, String webResVersion) {
        SharedPreferencesUtils.set(spName, WEB_RES_VERSION, webResVersion);
    }

    public static synchronized String getWebResVersion(String spName) {
        // Falls back to "0.0.0" until setWebResVersion has written a value.
        return (String) SharedPreferencesUtils.get(spName, WEB_RES_VERSION, "0.0.0");
    }

    public static synchronized void setAppOldVersion(String spName, String versionName) {
        SharedPreferencesUtils.set(spName, APP_VERSION, versionName);
    }

    public static synchronized String getAppOldVersion(String spName) {
        // Also falls back to "0.0.0" until setAppOldVersion has saved a version name.
        return (String) SharedPreferencesUtils.get(spName, APP_VERSION, "0.0.0");
    }
    
}
