package com.tallevia.im.client.listener;

import com.tallevia.im.core.model.EventMessage;

/**
 * 用户事件消息监听器
 */
public interface UserEventMessageListener {

    void onMessage(EventMessage message);
}
