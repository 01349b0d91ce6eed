/*
 * Admin operations over the shared MQTT client of an IM client: publishing raw bytes to any topic,
 * subscribing a listener to any topic, and routing extra messages to a stored listener.
 */
package com.tallevia.im.client.impl;

import com.tallevia.im.client.AdminClient;
import com.tallevia.im.client.BaseImClient;
import com.tallevia.im.client.internal.callback.CustomTopicCallback;
import com.tallevia.im.client.listener.CustomTopicMessageListener;
import com.tallevia.im.client.listener.ExtraMessageListener;
import com.tallevia.im.core.mqtt.Qos;

/**
 * @see AdminClient
 */
public class AdminClientImpl implements AdminClient {
    private BaseImClient imClient;
    /**
     * Only stored here; subscribeExtraMessage hands it to the connect callback, so set it first or
     * a null listener is passed.
     */
    private ExtraMessageListener extraMessageListener;

    public void setExtraMessageListener(ExtraMessageListener extraMessageListener) {
        this.extraMessageListener = extraMessageListener;
    }

    public AdminClientImpl(BaseImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public boolean publish(String topic, byte[] message) {
        // Publishes at QoS at-least-once and returns the MQTT client's result.
        return this.imClient.getImContext()
                .getMqttClient()
                .publish(topic, message, Qos.AT_LEAST_ONCE.getCode(), false);
    }

    @Override
    public boolean subscribe(String topic, CustomTopicMessageListener customTopicMessageListener) {
        return this.imClient.getImContext()
                .getMqttClient()
                .subscribe(topic, new CustomTopicCallback(customTopicMessageListener));
    }

    @Override
    public boolean subscribeExtraMessage() {
        this.imClient.getImContext().getConnectCallback().setExtraMessageListener(extraMessageListener);
        // Returns true unconditionally; nothing here reports failure.
        return true;
    }
}
