package com.tallevia.im.client.listener;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * 客户端监听器，接收订阅消息处理时抛出的异常
 */
public interface ClientListener {

    void onMessageHandleError(String topic, MqttMessage message, Exception e);
}
