package com.galvera.android.imsdk.badage;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标
 */
public class BadgerManger {

    /**
     * 设置角标数字：发送桌面的角标广播；带通知时，通知也带上该数字
     *
     * @param context      上下文
     * @param num          角标数字
     * @param notification 同时显示的通知，可为null
     */
    public static void addBadgerNum(Context context, int num, Notification notification) {
        if (notification != null) {
            notification.number = num;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", num);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        context.sendBroadcast(intent);
    }
}
