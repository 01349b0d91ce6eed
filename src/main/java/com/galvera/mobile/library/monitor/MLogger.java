/*
 * Wraps android.util.Log so debug and error lines print only while QDCMConstant.DEVELOP_MODE is
 * true, writing the literal "null" in place of a null message.
 */
package com.galvera.mobile.library.monitor;

import android.util.Log;

public class MLogger {
    public static void logWrite(String TAG, String obj) {
        if (!QDCMConstant.DEVELOP_MODE) return;
        if (obj == null) {
            Log.d(TAG, "null");
            return;
        }
        Log.d(TAG, obj);
    }

    public static void logError(String TAG, String obj) {
        if (!QDCMConstant.DEVELOP_MODE) return;
        if (obj == null) {
            Log.e(TAG, "null");
            return;
        }
        Log.e(TAG, obj);
    }
}
