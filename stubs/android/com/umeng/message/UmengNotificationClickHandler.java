/*
 * Stand-in for the Umeng push SDK (its push service is not rebuilt): no server is reached. Handles a tap on a notification handed to PushAgent, by its after_open action.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void handleMessage(Context context, UMessage msg) {
        if (UMessage.NOTIFICATION_GO_URL.equals(msg.after_open)) {
            openUrl(context, msg);
        } else if (UMessage.NOTIFICATION_GO_ACTIVITY.equals(msg.after_open)) {
            openActivity(context, msg);
        } else if (UMessage.NOTIFICATION_GO_CUSTOM.equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void openUrl(Context context, UMessage msg) {
        if (msg.url == null || msg.url.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openActivity(Context context, UMessage msg) {
        if (msg.activity == null || msg.activity.isEmpty()) return;
        Intent intent = new Intent();
        intent.setClassName(context, msg.activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
