/*
 * Stand-in for the Umeng push SDK's honor vendor channel (a phone maker's push service, not
 * rebuilt): no such service is on this machine, so registering only logs that.
 */
package org.android.agoo.honor;

import android.util.Log;

import android.app.Application;

public class HonorRegister {
    public static void register(Application application) {
        Log.i("HonorRegister", "no honor push service on this device");
    }
}
