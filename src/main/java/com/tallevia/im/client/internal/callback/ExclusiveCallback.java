/*
 * Decodes session lock messages from a UTF-8 JSON MQTT payload into ExclusiveMessage objects and
 * passes each one to the optional ExclusiveMessageListener, with no logging.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.ExclusiveMessageListener;
import com.tallevia.im.core.model.ExclusiveMessage;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * 会话锁定回调
 *
 */
public class ExclusiveCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(ExclusiveCallback.class);

    /**
     * 会话锁定消息监听器
     */
    private ExclusiveMessageListener exclusiveMessageListener;

    /**
     * A null listener is allowed; each message is then decoded and discarded.
     */
    public ExclusiveCallback(ExclusiveMessageListener exclusiveMessageListener) {
        this.exclusiveMessageListener = exclusiveMessageListener;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        // Gson maps the JSON fields onto ExclusiveMessage by name; a payload that is not valid
        // JSON makes fromJson throw out of messageArrived.
        ExclusiveMessage exclusiveMessage = GsonSingleton.getInstance().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), ExclusiveMessage.class);
        if (exclusiveMessageListener != null) {
            exclusiveMessageListener.onMessage(exclusiveMessage);
        }
    }
}
