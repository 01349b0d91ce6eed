/*
 * Decodes event messages from a UTF-8 JSON MQTT payload into EventMessage objects. Each one is
 * passed to the optional EventMessageListener, and the topic and the event content are then logged
 * at debug level.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.EventMessageListener;
import com.tallevia.im.core.model.EventMessage;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * 事件消息回调
 *
 */
public class EventCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(EventCallback.class);

    /**
     * 事件消息监听器
     */
    private EventMessageListener eventMessageListener;

    /**
     * A null listener is allowed; messages are still decoded and logged but are not forwarded.
     */
    public EventCallback(EventMessageListener eventMessageListener) {
        this.eventMessageListener = eventMessageListener;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        EventMessage eventMessage = GsonSingleton.getInstance().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), EventMessage.class);
        if (eventMessageListener != null) {
            // The listener runs before the logging, so an exception it throws leaves
            // messageArrived before anything is logged.
            eventMessageListener.onMessage(eventMessage);
        }
        log.debug("EventCallback接收消息主题 : " + topic);
        log.debug("EventCallback接收消息内容 : " + eventMessage.getContent());
    }
}
