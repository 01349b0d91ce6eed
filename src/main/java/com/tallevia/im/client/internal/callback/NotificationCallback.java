/*
 * Decodes notification messages from a UTF-8 JSON MQTT payload into NotificationMessage objects
 * and passes each one to the optional NotificationMessageListener, with no logging.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.NotificationMessageListener;
import com.tallevia.im.core.model.NotificationMessage;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * 通知消息回调
 *
 */
public class NotificationCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(NotificationCallback.class);

    /**
     * 通知消息监听器
     */
    private NotificationMessageListener notificationMessageListener;

    /**
     * A null listener is allowed; each message is then decoded and discarded.
     */
    public NotificationCallback(NotificationMessageListener notificationMessageListener) {
        this.notificationMessageListener = notificationMessageListener;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        // Gson maps the JSON fields onto NotificationMessage by name; a payload that is not valid
        // JSON makes fromJson throw out of messageArrived.
        NotificationMessage notificationMessage = GsonSingleton.getInstance().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), NotificationMessage.class);
        if (notificationMessageListener != null) {
            notificationMessageListener.onMessage(notificationMessage);
        }
    }
}
