/*
 * A single process-wide flag that starts as false. It is held only in memory and is not saved.
 */
package com.galvera.android.imsdk.core.utils;

public class ChatConstant {
    private static boolean initNoticeFlag = false;

    public static boolean isInitNoticeFlag() {
        return initNoticeFlag;
    }

    public static void setInitNoticeFlag(boolean initNoticeFlag) {
        ChatConstant.initNoticeFlag = initNoticeFlag;
    }
}
