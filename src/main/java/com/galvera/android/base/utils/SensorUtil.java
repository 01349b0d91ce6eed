package com.galvera.android.base.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 系统自动旋转开关。没有修改系统设置的权限时只记日志
 */
public class SensorUtil {

    public static void openSensor(Context context) {
        setRotation(context, 1);
    }

    public static void closeSensor(Context context) {
        setRotation(context, 0);
    }

    private static void setRotation(Context context, int value) {
        try {
            Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, value);
        } catch (SecurityException e) {
            LogUtil.logError("SensorUtil", e.getMessage());
        }
    }
}
