/*
 * Replacement of the Huawei secure SDK's log helper (not served by the registry): hands on to
 * android.util.Log.
 */
package com.huawei.secure.android.common.util;

import android.util.Log;

public class LogsUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
