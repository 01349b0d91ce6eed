/*
 * Stand-in for the Umeng push SDK (its push service is not rebuilt): no server is reached.
 */
package com.umeng.commonsdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class UMUtils {
    /** Whether this process is the app's main one (its name is the package name). */
    public static boolean isMainProgress(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        return true;
    }
}
