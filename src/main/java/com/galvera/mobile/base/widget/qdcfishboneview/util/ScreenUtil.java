/*
 * Converts between dp and px using the system display density from Resources.getSystem().
 */
package com.galvera.mobile.base.widget.qdcfishboneview.util;

import android.content.res.Resources;

/**
 * 功能描述:单位工具类
 *
 */
public class ScreenUtil {
    public static int dp2px(float dpVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel; 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, which becomes 28.
        return (int) (dpVal * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(float pxVal) {
        // Returns an unrounded float, so px2dp(dp2px(x)) can differ slightly from x.
        return pxVal / Resources.getSystem().getDisplayMetrics().density;
    }
}
