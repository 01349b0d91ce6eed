package com.galvera.android.base.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 服务运行状态
 */
public class QDCServiceUtils {

    /**
     * className 为服务的完整类名
     */
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
