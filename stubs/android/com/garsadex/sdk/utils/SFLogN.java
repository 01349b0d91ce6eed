/* Stand-in for the VPN SDK (see com.garsadex.sdk.SFUemSDK): its log, handed on to android.util.Log. */
package com.garsadex.sdk.utils;

import android.util.Log;

public class SFLogN {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    /** msg, then why. */
    public static void warn2(String tag, String msg, String reason) {
        Log.w(tag, msg + ": " + reason);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
