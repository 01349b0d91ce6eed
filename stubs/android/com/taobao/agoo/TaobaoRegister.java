/*
 * Stand-in for the Umeng push SDK (its ACCS channel is not rebuilt): no server is reached.
 */
package com.taobao.agoo;

import android.content.Context;

public class TaobaoRegister {
    private static volatile String accsConfigTag;

    public static void setAccsConfigTag(Context context, String tag) {
        accsConfigTag = tag;
    }
}
