package com.tallevia.im.client.listener;

import com.tallevia.im.core.model.NotificationMessage;

/**
 * 系统通知消息监听器
 */
public interface NotificationMessageListener {

    void onMessage(NotificationMessage message);
}
