package com.galvera.performance.util;

import android.os.Build;

/**
 * 系统 ROM 信息
 */
public class OSUtils {

    /**
     * ROM 的版本标识，即 Build.DISPLAY
     */
    public static String getRomVersion() {
        return Build.DISPLAY;
    }
}
