package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.context.ImContext;
import com.tallevia.im.client.internal.context.ImContextAware;
import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.ChatMessageListener;
import com.tallevia.im.core.model.ChatMessage;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 聊天消息
 *
 */
public class ChatCallback implements IMqttMessageListener, ImContextAware {

    private static final Logger log = LoggerFactory.getLogger(ChatCallback.class);

    /**
     * 聊天消息监听器
     */
    private ChatMessageListener chatMessageListener;

    private ImContext imContext;

    public ChatCallback(ChatMessageListener chatMessageListener) {
        this.chatMessageListener = chatMessageListener;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        ChatMessage chatMessage = GsonSingleton.getInstance().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), ChatMessage.class);

        // 不接收自己的消息时，丢弃自己发送的消息
        if (!imContext.getConnectOptions().isReceiveOwnMessage()
                && Objects.equals(chatMessage.getSenderId(), imContext.getUserId())) {
            return;
        }

        if (chatMessageListener != null) {
            chatMessageListener.onMessage(chatMessage);
        }
        log.debug("ChatCallback接收消息主题 : " + topic);
        log.debug("ChatCallback接收消息内容 : " + chatMessage.getContent());
    }

    @Override
    public void setContext(ImContext context) {
        this.imContext = context;
    }
}
