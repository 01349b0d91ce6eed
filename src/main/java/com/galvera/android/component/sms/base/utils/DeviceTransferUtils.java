/*
 * Converts dp to pixels using the display density, rounding by adding 0.5; a null context assumes
 * density 3.
 */
package com.galvera.android.component.sms.base.utils;

import android.content.Context;

public class DeviceTransferUtils {

    public static int dp2Px(Context context, float dp) {
        // 0.5f为了让类型转换的时候四舍五入
        return (int) (context != null ? dp * context.getResources().getDisplayMetrics().density + 0.5f : dp * 3.0f);
    }

}
