/*
 * Converts between dp or sp and pixels using one shared scale that init must set first; each
 * result adds 0.5 and truncates, rounding non-negative values to nearest.
 */
package com.galvera.vpn.utils;

public class DpPxSpTransformUtil {

    private static float scale;


    public static void init(float scale) {
        DpPxSpTransformUtil.scale = scale;
    }

    public static int dip2px(float dpValue) {
        // With scale 2.0, 10.2 dp gives (int) 20.9 = 20 pixels.
        return (int) (dpValue * scale + 0.5F);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / scale + 0.5F);
    }

    public static int px2sp(float pxValue) {
        return (int) (pxValue / scale + 0.5F);
    }

    public static int sp2px(float dpValue) {
        return (int) (dpValue * scale + 0.5F);
    }
}
