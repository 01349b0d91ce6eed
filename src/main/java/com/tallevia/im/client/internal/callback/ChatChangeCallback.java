/*
 * Handles chat change notifications that arrive over MQTT. Each UTF-8 JSON payload is decoded into
 * a ChatChangeMessage, a branch is chosen from its type string, and the message is forwarded to
 * the optional ChatMessageListener. On a CREATE it also subscribes the shared MQTT client to the
 * current user's chat message and chat withdraw topics, with new ChatCallback and
 * ChatWithdrawCallback instances wired to the same listener. setContext must be called before a
 * CREATE arrives, because that branch reads the client and the user id from the context.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.context.ImContext;
import com.tallevia.im.client.internal.context.ImContextAware;
import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.ChatMessageListener;
import com.tallevia.im.core.ChatChangeType;
import com.tallevia.im.core.model.ChatChangeMessage;
import com.tallevia.im.core.topic.TopicHelperV2;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * 聊天变更通知
 *
 */
public class ChatChangeCallback implements IMqttMessageListener, ImContextAware {

    private static final Logger log = LoggerFactory.getLogger(ChatChangeCallback.class);

    /**
     * Injected through setContext; supplies the MQTT client and user id used when subscribing on
     * CREATE.
     */
    private ImContext imContext;

    /**
     * 聊天消息监听器
     */
    private ChatMessageListener chatMessageListener;

    /**
     * The listener may be null; every branch then skips the forwarding call but still does its
     * checks and subscriptions.
     */
    public ChatChangeCallback(ChatMessageListener chatMessageListener) {
        this.chatMessageListener = chatMessageListener;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        ChatChangeMessage chatChangeMessage = GsonSingleton.getInstance().fromJson(
                new String(message.getPayload(), StandardCharsets.UTF_8), ChatChangeMessage.class);
        log.debug("ChatChangeCallback接收消息主题 : " + topic);
        log.debug("ChatChangeCallback接收消息内容 : " + chatChangeMessage);

        String type = chatChangeMessage.getType();
        // valueOf matches the type string exactly against the enum constant names, so the payload
        // must spell a constant such as CREATE exactly, case included.
        ChatChangeType changeType = ChatChangeType.valueOf(type);

        switch (changeType) {
            case CREATE:
                // A CREATE without a chat id is logged and dropped before any subscription is made
                // or the listener is told.
                if (chatChangeMessage.getChatId() == null) {
                    log.error("chatId must be not null");
                    return;
                }
                ChatCallback chatCallback = new ChatCallback(chatMessageListener);
                // The new ChatCallback gets this same context so it can reach the client and user
                // id as well.
                chatCallback.setContext(imContext);
                // Both topics are built from the user id alone; the chat id is not passed to
                // TopicHelperV2 here.
                imContext.getMqttClient().subscribe(TopicHelperV2.getChatMessageSubscribeTopic(imContext.getUserId()), chatCallback);
                imContext.getMqttClient().subscribe(TopicHelperV2.getChatWithdrawSubscribeTopic(imContext.getUserId()), new ChatWithdrawCallback(chatMessageListener));
                if (chatMessageListener != null) {
                    chatMessageListener.onChangeMessage(chatChangeMessage);
                }
                break;
            // UPDATE has no chat id check and is forwarded as is.
            case UPDATE:
                if (chatMessageListener != null) {
                    chatMessageListener.onChangeMessage(chatChangeMessage);
                }
                break;
            // DELETE only checks the chat id and forwards; no topic is unsubscribed here.
            case DELETE:
                if (chatChangeMessage.getChatId() == null) {
                    log.error("chatId must be not null");
                    return;
                }
                if (chatMessageListener != null) {
                    chatMessageListener.onChangeMessage(chatChangeMessage);
                }
                break;
            default:
                log.error("type {} id not found", type);
        }
    }

    @Override
    public void setContext(ImContext context) {
        this.imContext = context;
    }
}
