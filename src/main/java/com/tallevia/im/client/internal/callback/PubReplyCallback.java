/*
 * Decodes pub reply messages from a UTF-8 JSON MQTT payload into PubReplyMessage objects. Each one
 * is routed by the last topic segment: onReceiverDeptReplyMessage when it contains "dept-",
 * onReplyMessage when it equals the current user id, and onDeptReplyMessage otherwise. The topic
 * and uuid are then logged.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.PubMessageListener;
import com.tallevia.im.core.model.PubReplyMessage;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * pub消息回复
 *
 */
public class PubReplyCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(PubReplyCallback.class);

    /**
     * 广播消息监听器
     */
    private PubMessageListener pubMessageListener;

    /**
     * Compared with the last topic segment to pick out replies addressed to this user.
     */
    private String userId;

    public PubReplyCallback(PubMessageListener pubMessageListener, String userId) {
        this.pubMessageListener = pubMessageListener;
        this.userId = userId;
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        PubReplyMessage pubReplyMessage = GsonSingleton.getInstance().fromJson(new String(message.getPayload(), StandardCharsets.UTF_8), PubReplyMessage.class);

        // Example: "x/y/dept-3" gives "dept-3", which goes to onReceiverDeptReplyMessage; trailing
        // empty segments are dropped by split.
        String[] topSlice = topic.split("/");
        String topicLast = topSlice[topSlice.length - 1];

        if (pubMessageListener != null) {
            // This check comes first, so a segment containing "dept-" wins even if it also equals
            // the user id.
            if (topicLast.contains("dept-")) {
                pubMessageListener.onReceiverDeptReplyMessage(pubReplyMessage);
            } else if (topicLast.equals(this.userId)) {
                pubMessageListener.onReplyMessage(pubReplyMessage);
            } else {
                // Any last segment that neither contains "dept-" nor equals the user id lands
                // here.
                pubMessageListener.onDeptReplyMessage(pubReplyMessage);
            }
        }
        log.debug("PubReplyCallback接收消息主题 : " + topic);
        log.debug("PubReplyCallback接收消息内容 : " + pubReplyMessage.getUuid());
    }
}
