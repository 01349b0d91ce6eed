/*
 * Decodes pub receipt messages from a UTF-8 JSON MQTT payload into PubReceiptMessage objects. Each
 * one is routed by the last topic segment: onReceiverDeptReceiptMessage when it contains "dept-",
 * onReceiptMessage when it equals the current user id, and onDeptReceiptMessage otherwise. The
 * topic and uuid are then logged.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.PubMessageListener;
import com.tallevia.im.core.model.PubReceiptMessage;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * pub消息回执
 *
 */
public class PubReceiptCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(PubReceiptCallback.class);

    /**
     * 广播消息监听器
     */
    private PubMessageListener pubMessageListener;

    /**
     * Compared with the last topic segment to pick out receipts addressed to this user.
     */
    private String userId;

    public PubReceiptCallback(PubMessageListener pubMessageListener, String userId) {
        this.pubMessageListener = pubMessageListener;
        this.userId = userId;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        PubReceiptMessage pubReceiptMessage = GsonSingleton.getInstance().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), PubReceiptMessage.class);

        // Example: "x/y/u42" gives "u42", which goes to onReceiptMessage when userId is "u42";
        // trailing empty segments are dropped by split.
        String[] topSlice = topic.split("/");
        String topicLast = topSlice[topSlice.length - 1];

        if (pubMessageListener != null) {
            // This check comes first, so a segment containing "dept-" wins even if it also equals
            // the user id.
            if (topicLast.contains("dept-")) {
                pubMessageListener.onReceiverDeptReceiptMessage(pubReceiptMessage);
            } else if (topicLast.equals(this.userId)) {
                pubMessageListener.onReceiptMessage(pubReceiptMessage);
            } else {
                // Any last segment that neither contains "dept-" nor equals the user id lands
                // here.
                pubMessageListener.onDeptReceiptMessage(pubReceiptMessage);
            }
        }
        log.debug("PubReceiptCallback接收消息主题 : " + topic);
        log.debug("PubReceiptCallback接收消息内容 : " + pubReceiptMessage.getUuid());
    }
}
