/*
 * Wraps Android logging so that most messages are written only when QDCWebConfig.DEBUG is true,
 * under the caller's tag prefixed by a fixed string. The three-argument e is the exception: it
 * always logs and uses the raw tag. safeCheckCrash throws in debug mode and logs otherwise.
 */
package com.galvera.client.webcore.utils;

import android.util.Log;

import com.galvera.client.webcore.QDCWebConfig;

public class WebLogUtils {

    private static  final String PREFIX = " qdcweb - ";

    public static boolean isDebug() {
        return QDCWebConfig.DEBUG;
    }

    public static void i(String tag, String content) {
        if (isDebug()) {
            Log.i(PREFIX.concat(tag), content);
        }
    }

    public static void v(String tag, String name) {
        if (isDebug()) {
            Log.v(PREFIX.concat(tag), name);
        }
    }

    // Throws in debug builds so problems surface early; only logs otherwise
    public static void safeCheckCrash(String tag, String what, Throwable tr) {
        if (isDebug()) {
            throw new RuntimeException(PREFIX.concat(tag) + " " + what, tr);
        }
        Log.e(PREFIX.concat(tag), what, tr);
    }

    /**
     * Unlike the two-argument e, this logs whatever the debug flag is and adds no prefix to the
     * tag.
     */
    public static void e(String tag, String what, Throwable tr) {
        Log.e(tag, what, tr);
    }

    public static void e(String tag, String name) {
        if (isDebug()) {
            Log.e(PREFIX.concat(tag), name);
        }
    }
}
