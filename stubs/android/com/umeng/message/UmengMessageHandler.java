/*
 * Stand-in for the Umeng push SDK (its push service is not rebuilt): no server is reached. Handles a message handed to PushAgent: a notification is shown, any other is custom.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.DISPLAY_TYPE_NOTIFICATION.equals(msg.display_type)) {
            dealWithNotificationMessage(context, msg);
        } else {
            dealWithCustomMessage(context, msg);
        }
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = getNotification(context, msg);
        if (manager != null && notification != null) {
            manager.notify(msg.msg_id == null ? 0 : msg.msg_id.hashCode(), notification);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public Notification getNotification(Context context, UMessage msg) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel("upush_default",
                        PushAgent.getInstance(context).getNotificationChannelName(), NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, "upush_default");
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setSmallIcon(getSmallIconId(context, msg))
                .setLargeIcon(getLargeIcon(context, msg))
                .setAutoCancel(true)
                .build();
    }

    /** The app's icon. */
    public Bitmap getLargeIcon(Context context, UMessage msg) {
        return BitmapFactory.decodeResource(context.getResources(), getSmallIconId(context, msg));
    }

    public int getSmallIconId(Context context, UMessage msg) {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.ic_dialog_info;
    }
}
