package com.galvera.android.apm.base.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.galvera.performance.util.InternetUtil;

/**
 * 启动上传用的设备信息
 */
public class DeviceUtils {

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getNetwork(Context context) {
        return InternetUtil.getNetworkState(context);
    }

    public static String getOperator(Context context) {
        return InternetUtil.getOperator(context);
    }

    public static String getOsVersion(Context context) {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * 屏幕像素，如 "1080x2340"
     */
    public static String getResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "x" + dm.heightPixels;
    }
}
