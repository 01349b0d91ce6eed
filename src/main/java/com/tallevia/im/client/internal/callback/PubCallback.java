/*
 * Decodes pub messages from a UTF-8 JSON MQTT payload into PubMessage objects. Each one is routed
 * to one of three PubMessageListener methods by the last segment of the topic:
 * onReceiverDeptMessage when it contains "dept-", onMessage when it equals the current user id,
 * and onDeptMessage otherwise. The topic and content are then logged.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.PubMessageListener;
import com.tallevia.im.core.model.PubMessage;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * pub消息
 *
 */
public class PubCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(PubCallback.class);

    /**
     * 广播消息监听器
     */
    private PubMessageListener pubMessageListener;

    /**
     * Compared with the last topic segment to pick out messages addressed to this user.
     */
    private String userId;

    public PubCallback(PubMessageListener pubMessageListener, String userId) {
        this.pubMessageListener = pubMessageListener;
        this.userId = userId;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        PubMessage pubMessage = GsonSingleton.getInstance().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), PubMessage.class);

        // Example: "a/b/dept-7" gives "dept-7"; String.split drops trailing empty strings, so
        // "a/b/" gives "b".
        String[] topSlice = topic.split("/");
        String topicLast = topSlice[topSlice.length - 1];

        if (pubMessageListener != null) {
            // This check comes first, so a segment containing "dept-" anywhere goes here even if
            // it also equals the user id.
            if (topicLast.contains("dept-")) {
                pubMessageListener.onReceiverDeptMessage(pubMessage);
            } else if (topicLast.equals(this.userId)) {
                pubMessageListener.onMessage(pubMessage);
            } else {
                // Any last segment that neither contains "dept-" nor equals the user id lands
                // here.
                pubMessageListener.onDeptMessage(pubMessage);
            }
        }
        log.debug("PubCallback接收消息主题 : " + topic);
        log.debug("PubCallback接收消息内容 : " + pubMessage.getContent());
    }
}
