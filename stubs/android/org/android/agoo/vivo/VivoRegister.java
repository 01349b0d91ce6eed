/*
 * Stand-in for the Umeng push SDK's vivo vendor channel (a phone maker's push service, not
 * rebuilt): no such service is on this machine, so registering only logs that.
 */
package org.android.agoo.vivo;

import android.util.Log;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
        Log.i("VivoRegister", "no vivo push service on this device");
    }
}
