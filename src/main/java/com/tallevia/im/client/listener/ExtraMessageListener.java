package com.tallevia.im.client.listener;

/**
 * 额外消息监听器，接收没有订阅监听的主题消息
 */
public interface ExtraMessageListener {

    void onMessage(String message);
}
