package com.galvera.android.component.sdk.utils;

import android.util.Log;

/**
 * 组件SDK日志，DEBUG 由 ModuleLoader.register 设置
 */
public class ComponetLogUtil {

    public static boolean DEBUG = false;

    public static void logError(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg == null ? "" : msg);
        }
    }
}
