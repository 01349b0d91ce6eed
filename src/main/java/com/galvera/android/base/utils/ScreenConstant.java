package com.galvera.android.base.utils;

/**
 * 屏幕方向标识：0 不指定方向（跟随传感器），1 竖屏，2 横屏
 */
public class ScreenConstant {

    private static int orientationFlag;

    public static int getOrientationFlag() {
        return orientationFlag;
    }

    public static void setOrientationFlag(int flag) {
        orientationFlag = flag;
    }
}
