/*
 * Decodes each MQTT payload as UTF-8 JSON into a SignalMessage and passes it to the signal
 * listener. When the connect options disable receiving one's own messages, echoes of the user's
 * own messages are filtered out first. setContext must run before the first message arrives,
 * because messageArrived reads the connect options and user id from the context without a null
 * check.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.context.ImContext;
import com.tallevia.im.client.internal.context.ImContextAware;
import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.SignalMessageListener;
import com.tallevia.im.core.model.SignalMessage;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 信令消息回调接口实现
 */
public class SignalCallback implements IMqttMessageListener, ImContextAware {

    private static final Logger log = LoggerFactory.getLogger(SignalCallback.class);

    /**
     * 信令回调接口
     */
    private SignalMessageListener signalMessageListener;

    private ImContext imContext;

    public SignalCallback(SignalMessageListener signalMessageListener) {
        this.signalMessageListener = signalMessageListener;
    }

    @Override
    public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {

        SignalMessage signalMessage = GsonSingleton.getInstance()
                .fromJson(new String(mqttMessage.getPayload(), StandardCharsets.UTF_8), SignalMessage.class);

        // The own-message check runs before delivery and before logging, so a dropped echo leaves
        // no log line.
        if (!imContext.getConnectOptions().isReceiveOwnMessage() && isOwnMessage(signalMessage)) {
            return;
        }

        if (signalMessageListener != null) {
            signalMessageListener.onMessage(signalMessage);
        }

        log.debug("ChatCallback接收消息主题 : " + s);
        log.debug("ChatCallback接收消息内容 : " + signalMessage.getContent());

        // This check runs after delivery, so a message with no sender is still passed to the
        // listener and is only logged as an error.
        if (signalMessage.getSenderId() == null) {
            log.error("sender_id must not be null");
        }
    }

    /**
     * 是否是自己的消息
     */
    private boolean isOwnMessage(SignalMessage signalMessage) {
        // Objects.equals treats two nulls as equal, so a null sender matches a null context user
        // id.
        return Objects.equals(signalMessage.getSenderId(), imContext.getUserId());
    }

    @Override
    public void setContext(ImContext context) {
        this.imContext = context;
    }
}
