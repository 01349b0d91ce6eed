/*
 * Replacement of the MagicIndicator tab library (not served by the registry): only the members the app calls.
 */
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
