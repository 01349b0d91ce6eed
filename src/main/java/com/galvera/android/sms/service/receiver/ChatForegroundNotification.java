/*
 * Holds the single click listener for the chat foreground notification, supplied either through
 * the public constructor or by calling ini and then the chainable setter.
 */
package com.galvera.android.sms.service.receiver;

import java.io.Serializable;

public class ChatForegroundNotification implements  Serializable{

    private ChatForegroundNotificationClickListener foregroundNotificationClickListener;

    private ChatForegroundNotification() {

    }

    public ChatForegroundNotification(ChatForegroundNotificationClickListener foregroundNotificationClickListener) {
        this.foregroundNotificationClickListener = foregroundNotificationClickListener;
    }

    /**
     * Returns an instance with no listener, so the getter returns null until
     * foregroundNotificationClickListener is called.
     */
    public static ChatForegroundNotification ini(){
        return new ChatForegroundNotification();
    }

    public ChatForegroundNotification foregroundNotificationClickListener(ChatForegroundNotificationClickListener foregroundNotificationClickListener) {
        this.foregroundNotificationClickListener = foregroundNotificationClickListener;
        return this;
    }

    public ChatForegroundNotificationClickListener getForegroundNotificationClickListener() {
        return foregroundNotificationClickListener;
    }
}
