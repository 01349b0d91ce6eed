/*
 * Debug-level logging helpers; a null message is swapped for a fixed notice, and error logging
 * reuses one fixed tag.
 */
package com.galvera.mobile.qdcpermission.utils;

import android.util.Log;

public class KyPermsLogUtils {
    public static void kyPermsLogUtils(String TAG, String msg){
        if (msg == null) { // 输入的信息为空时
            Log.d(TAG, "CAUTION: THERE HAS NO MSG");
            return;
        }
        Log.d(TAG, msg);
    }
    public static void kyPermsLogError(String msg){
        kyPermsLogUtils("---KyPermsLogUtils---", msg);
    }
}
