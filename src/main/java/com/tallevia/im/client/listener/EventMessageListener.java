package com.tallevia.im.client.listener;

import com.tallevia.im.core.model.EventMessage;

/**
 * 事件消息监听器
 */
public interface EventMessageListener {

    void onMessage(EventMessage message);
}
