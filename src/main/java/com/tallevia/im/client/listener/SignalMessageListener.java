package com.tallevia.im.client.listener;

import com.tallevia.im.core.model.SignalMessage;

/**
 * 信令消息监听器
 */
public interface SignalMessageListener {

    void onMessage(SignalMessage message);
}
