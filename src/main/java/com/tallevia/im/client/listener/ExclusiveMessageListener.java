package com.tallevia.im.client.listener;

import com.tallevia.im.core.model.ExclusiveMessage;

/**
 * 独占消息监听器
 */
public interface ExclusiveMessageListener {

    void onMessage(ExclusiveMessage message);
}
