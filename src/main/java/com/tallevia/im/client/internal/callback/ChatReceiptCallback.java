/*
 * Decodes chat receipt messages from a UTF-8 JSON MQTT payload into ChatReceiptMessage objects.
 * Each one is handed to the optional ChatMessageListener's onReceiptMessage, and the topic, uuid
 * and sender id are then logged at debug level.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.ChatMessageListener;
import com.tallevia.im.core.model.ChatReceiptMessage;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * 聊天回执消息
 *
 */
public class ChatReceiptCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(ChatReceiptCallback.class);
    /**
     * 聊天消息监听器
     */
    private ChatMessageListener chatMessageListener;

    /**
     * A null listener is allowed; messages are still decoded and logged but are not forwarded.
     */
    public ChatReceiptCallback(ChatMessageListener chatMessageListener) {
        this.chatMessageListener = chatMessageListener;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        ChatReceiptMessage chatReceiptMessage = GsonSingleton.getInstance().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), ChatReceiptMessage.class);
        // The listener runs before the debug logging, so an exception it throws propagates out of
        // messageArrived and the log lines are skipped.
        if (chatMessageListener != null) {
            chatMessageListener.onReceiptMessage(chatReceiptMessage);
        }
        log.debug("ChatReceiptCallback接收消息主题 : " + topic);
        log.debug("ChatReceiptCallback接收消息内容 : " + chatReceiptMessage.getUuid());
        log.debug("ChatReceiptCallback接收人ID : " + chatReceiptMessage.getSenderId());
    }
}
