/*
 * Callback run when the chat foreground notification is clicked, given the click's context and
 * intent.
 */
package com.galvera.android.sms.service.receiver;

import android.content.Context;
import android.content.Intent;

public interface ChatForegroundNotificationClickListener {

    void foregroundNotificationClick(Context context, Intent intent);
}
