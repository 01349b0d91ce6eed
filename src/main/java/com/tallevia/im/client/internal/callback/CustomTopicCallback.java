/*
 * Passes the raw payload bytes of messages on custom topics to an optional
 * CustomTopicMessageListener, then logs the topic at debug level.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.listener.CustomTopicMessageListener;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 自定义主题消息
 *
 */
public class CustomTopicCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(CustomTopicCallback.class);

    /**
     * 自定义主题消息监听器
     */
    private CustomTopicMessageListener customTopicMessageListener;

    /**
     * A null listener is allowed; messages are then only logged.
     */
    public CustomTopicCallback(CustomTopicMessageListener customTopicMessageListener) {
        this.customTopicMessageListener = customTopicMessageListener;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        if (customTopicMessageListener != null) {
            // The byte array is handed over undecoded, so the listener decides the charset and
            // format.
            customTopicMessageListener.onMessage(message.getPayload());
        }
        log.debug("CustomTopicCallback接收消息主题 : " + topic);
    }
}
