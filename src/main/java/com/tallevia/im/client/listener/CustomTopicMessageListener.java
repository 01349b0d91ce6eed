package com.tallevia.im.client.listener;

/**
 * 自定义主题消息监听器，收到消息体的原始字节
 */
public interface CustomTopicMessageListener {

    void onMessage(byte[] bytes);
}
