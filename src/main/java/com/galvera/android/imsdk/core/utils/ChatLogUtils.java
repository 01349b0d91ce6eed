/*
 * Wraps android.util.Log, adds " chat - " to the front of each tag, and only logs when DEBUG is
 * true. DEBUG starts as true, and ImConfig.Builder.setDebug overwrites it.
 */
package com.galvera.android.imsdk.core.utils;

import android.util.Log;

public class ChatLogUtils {

    public static boolean DEBUG = true;
    private static final String PREFIX = " chat - ";

    public static boolean isDebug() {
        return DEBUG;
    }

    public static void i(String tag, String msg) {
        if (isDebug()) {
            Log.i(PREFIX.concat(tag), msg);
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug()) {
            Log.v(PREFIX.concat(tag), msg);
        }
    }

    /**
     * Unlike the other methods, this overload always logs, whatever DEBUG is, and uses the tag
     * without the prefix.
     */
    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    public static void e(String tag, String msg) {
        if (isDebug()) {
            Log.e(PREFIX.concat(tag), msg);
        }
    }
}
