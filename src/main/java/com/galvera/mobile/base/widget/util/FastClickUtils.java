package com.galvera.mobile.base.widget.util;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class FastClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * 距上一次点击不足 500ms 时返回 true
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
