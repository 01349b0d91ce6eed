package com.galvera.android.instant.camera.util;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    /**
     * @return 屏幕宽度，单位像素
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
