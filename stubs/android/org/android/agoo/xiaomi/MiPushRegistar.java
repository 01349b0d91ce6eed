/*
 * Stand-in for the Umeng push SDK's xiaomi vendor channel (a phone maker's push service, not
 * rebuilt): no such service is on this machine, so registering only logs that.
 */
package org.android.agoo.xiaomi;

import android.util.Log;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "no xiaomi push service on this device");
    }
}
