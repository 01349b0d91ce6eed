/*
 * Decodes each MQTT payload as UTF-8 JSON into an EventMessage and hands it to the user-event
 * listener when one was supplied. It then logs the topic and the event content at debug level.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.UserEventMessageListener;
import com.tallevia.im.core.model.EventMessage;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * MQTT用户事件回调接口
 */
public class UserEventCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(UserEventCallback.class);

    /**
     * 用户事件回调接口
     */
    private UserEventMessageListener userEventMessageListener;

    /**
     * A null listener is allowed, in which case messages are only decoded and logged.
     */
    public UserEventCallback(UserEventMessageListener userEventMessageListener) {
        this.userEventMessageListener = userEventMessageListener;
    }

    @Override
    public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {

        // A parse failure from Gson propagates out of messageArrived to whatever invoked this
        // listener.
        EventMessage eventMessage = GsonSingleton.getInstance()
                .fromJson(new String(mqttMessage.getPayload(), StandardCharsets.UTF_8), EventMessage.class);

        if (userEventMessageListener != null) {
            userEventMessageListener.onMessage(eventMessage);
        }

        log.debug("UserEventCallback接收消息主题 : " + topic);
        log.debug("UserEventCallback接收消息内容 : " + eventMessage.getContent());

    }
}
