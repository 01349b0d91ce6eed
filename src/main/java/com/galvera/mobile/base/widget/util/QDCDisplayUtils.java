package com.galvera.mobile.base.widget.util;

import android.content.Context;

/**
 * 尺寸工具类
 */
public class QDCDisplayUtils {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕高度 px
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
