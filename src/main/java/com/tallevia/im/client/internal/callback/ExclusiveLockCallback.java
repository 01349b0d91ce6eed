/*
 * Decodes session lock messages from a UTF-8 JSON MQTT payload into ExclusiveLockMessage objects
 * and passes each one to the optional ExclusiveLockMessageListener, with no logging.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.ExclusiveLockMessageListener;
import com.tallevia.im.core.model.ExclusiveLockMessage;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * 会话锁定回调
 *
 */
public class ExclusiveLockCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(ExclusiveLockCallback.class);

    /**
     * 会话锁定消息监听器
     */
    private ExclusiveLockMessageListener exclusiveLockMessageListener;

    /**
     * A null listener is allowed; each message is then decoded and discarded.
     */
    public ExclusiveLockCallback(ExclusiveLockMessageListener exclusiveLockMessageListener) {
        this.exclusiveLockMessageListener = exclusiveLockMessageListener;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        // Gson maps the JSON fields onto ExclusiveLockMessage by name; a payload that is not valid
        // JSON makes fromJson throw out of messageArrived.
        ExclusiveLockMessage exclusiveLockMessage = GsonSingleton.getInstance().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), ExclusiveLockMessage.class);
        if (exclusiveLockMessageListener != null) {
            exclusiveLockMessageListener.onMessage(exclusiveLockMessage);
        }
    }
}
