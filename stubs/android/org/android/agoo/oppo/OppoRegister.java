/*
 * Stand-in for the Umeng push SDK's oppo vendor channel (a phone maker's push service, not
 * rebuilt): no such service is on this machine, so registering only logs that.
 */
package org.android.agoo.oppo;

import android.util.Log;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "no oppo push service on this device");
    }
}
