/*
 * Receives the MQTT client's connection events, connect complete and connection lost, and relays
 * them to an optional ConnectListener. Messages that reach the client-wide callback rather than a
 * per-topic listener go to an optional ExtraMessageListener. Both listeners are set through
 * setters after construction, and a null one is simply skipped.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.context.ImContext;
import com.tallevia.im.client.listener.ConnectListener;
import com.tallevia.im.client.listener.ExtraMessageListener;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * 连接状态回调
 *
 */
public class ConnectCallback implements MqttCallbackExtended {

    private static final Logger log = LoggerFactory.getLogger(ConnectCallback.class);

    /**
     * im 上下文
     */
    private ImContext imContext;

    /**
     * 连接状态变化监听
     */
    private ConnectListener connectListener;

    /**
     * 额外消息监听
     */
    private ExtraMessageListener extraMessageListener;

    public void setConnectListener(ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public void setExtraMessageListener(ExtraMessageListener extraMessageListener) {
        this.extraMessageListener = extraMessageListener;
    }

    /**
     * The context must already hold the MQTT client by the time connectComplete runs, since that
     * method calls imContext.getMqttClient().
     */
    public ConnectCallback(ImContext imContext) {
        this.imContext = imContext;
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        log.info("mqtt server connect success...");
        if (connectListener != null) {
            // The first argument is re-read from the client rather than passed as true, and the
            // reconnect flag is not forwarded, so the listener cannot tell a first connect from a
            // reconnect.
            connectListener.onSuccess(imContext.getMqttClient().isConnected(), serverURI);
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        log.error("connect lost", cause);
        if (connectListener != null) {
            // The cause is passed through unchanged after being logged at error level.
            connectListener.onConnectLost(cause);
        }
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        if (extraMessageListener != null) {
            // The payload is handed over as UTF-8 text with no JSON parsing.
            extraMessageListener.onMessage(new String(message.getPayload(), StandardCharsets.UTF_8));
        }
        log.debug("ConnectCallback接收消息主题 : " + topic);
        log.debug("ConnectCallback接收消息内容 : " + new String(message.getPayload()));
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        // Only logs the token state; delivery is not reported to any listener.
        log.debug("deliveryComplete---------" + token.isComplete());
    }
}
