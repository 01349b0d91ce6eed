package com.galvera.android.base.utils;

import android.content.Context;
import android.os.Vibrator;

/**
 * 震动反馈
 */
public class VibratorUtils {

    public static void vibrateClick(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}
