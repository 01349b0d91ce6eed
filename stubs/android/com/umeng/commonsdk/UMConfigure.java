/*
 * Stand-in for the Umeng push SDK (its push service is not rebuilt): no server is reached. Init only records the app key and the log switch.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile boolean logEnabled;
    private static volatile String appKey;

    public static void preInit(Context context, String appkey, String channel) {
        appKey = appkey;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        appKey = appkey;
        if (logEnabled) Log.i("UMConfigure", "init " + appkey + " channel " + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
