/*
 * Decodes chat withdraw messages from a UTF-8 JSON MQTT payload into ChatWithdrawMessage objects.
 * Each one is passed to the optional ChatMessageListener's onWithdrawMessage, and the topic, uuid
 * and sender id are then logged at debug level.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.ChatMessageListener;
import com.tallevia.im.core.model.ChatWithdrawMessage;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * 聊天撤回消息
 *
 */
public class ChatWithdrawCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(ChatWithdrawCallback.class);

    /**
     * 聊天消息监听器
     */
    private ChatMessageListener chatMessageListener;

    /**
     * A null listener is allowed; messages are still decoded and logged but are not forwarded.
     */
    public ChatWithdrawCallback(ChatMessageListener chatMessageListener) {
        this.chatMessageListener = chatMessageListener;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        ChatWithdrawMessage chatWithdrawMessage = GsonSingleton.getInstance().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), ChatWithdrawMessage.class);
        // The listener runs before the debug logging, so an exception it throws leaves
        // messageArrived early and the log lines are skipped.
        if (chatMessageListener != null) {
            chatMessageListener.onWithdrawMessage(chatWithdrawMessage);
        }
        log.debug("ChatWithdrawCallback接收消息主题 : " + topic);
        log.debug("ChatWithdrawCallback接收消息内容 : " + chatWithdrawMessage.getUuid());
        log.debug("ChatWithdrawCallback接收人ID : " + chatWithdrawMessage.getSenderId());
    }
}
