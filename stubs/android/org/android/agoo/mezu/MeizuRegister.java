/*
 * Stand-in for the Umeng push SDK's mezu vendor channel (a phone maker's push service, not
 * rebuilt): no such service is on this machine, so registering only logs that.
 */
package org.android.agoo.mezu;

import android.util.Log;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MeizuRegister", "no mezu push service on this device");
    }
}
