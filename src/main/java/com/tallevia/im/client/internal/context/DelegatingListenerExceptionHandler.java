/*
 * Wraps another MQTT listener so that any Exception it throws is reported to the client listener,
 * along with the topic and the message, instead of propagating to the MQTT client.
 */
package com.tallevia.im.client.internal.context;

import com.tallevia.im.client.listener.ClientListener;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class DelegatingListenerExceptionHandler implements IMqttMessageListener {

    private final IMqttMessageListener mqttListener;

    private final ClientListener clientListener;

    public DelegatingListenerExceptionHandler(IMqttMessageListener mqttListener, ClientListener clientListener) {
        this.mqttListener = mqttListener;
        this.clientListener = clientListener;
    }

    @Override
    public void messageArrived(final String topic, final MqttMessage message) throws Exception {

        try {

            mqttListener.messageArrived(topic, message);

        } catch (Exception e) {

            // Without a client listener the exception is swallowed. Throwables that are not
            // Exceptions, such as Errors, are not caught.
            if (clientListener != null) {

                clientListener.onMessageHandleError(topic, message, e);

            }

        }

    }

}
