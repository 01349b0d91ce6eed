/*
 * Stand-in for the Umeng push SDK's huawei vendor channel (a phone maker's push service, not
 * rebuilt): no such service is on this machine, so registering only logs that.
 */
package org.android.agoo.huawei;

import android.util.Log;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("HuaWeiRegister", "no huawei push service on this device");
    }
}
