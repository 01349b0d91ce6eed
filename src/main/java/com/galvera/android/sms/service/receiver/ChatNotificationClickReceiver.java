/*
 * Broadcast receiver that opens the home screen through ARouter when it receives the chat
 * notification click action.
 */
package com.galvera.android.sms.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ChatNotificationClickReceiver extends BroadcastReceiver {
    public static final String CLICK_NOTIFICATION = "QDCHAT_CLICK_NOTIFICATION";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(CLICK_NOTIFICATION)) {
            // A receiver's context is not an activity, so NEW_TASK is needed; CLEAR_TASK drops any
            // existing back stack so home becomes the root.
            ARouter.getInstance()
                    .build("/app/HomeActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
    }
}
