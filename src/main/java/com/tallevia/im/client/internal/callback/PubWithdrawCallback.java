/*
 * Decodes each MQTT withdraw payload as UTF-8 JSON into a PubWithdrawMessage and routes it by the
 * last topic segment to one of three listener methods. A segment containing "dept-" goes to the
 * received-department handler, a segment equal to the stored user id goes to the personal handler,
 * and any other segment goes to the department handler. With no listener, nothing is dispatched,
 * but the topic and uuid are still logged.
 */
package com.tallevia.im.client.internal.callback;

import com.tallevia.im.client.internal.util.GsonSingleton;
import com.tallevia.im.client.listener.PubMessageListener;
import com.tallevia.im.core.model.PubWithdrawMessage;

import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.charset.StandardCharsets;

/**
 * MQTT订阅消息
 */
public class PubWithdrawCallback implements IMqttMessageListener {

    private static final Logger log = LoggerFactory.getLogger(PubWithdrawCallback.class);

    /**
     * 消息回调接口
     */
    private PubMessageListener pubMessageListener;

    private String userId;


    public PubWithdrawCallback(PubMessageListener pubMessageListener, String userId) {
        this.pubMessageListener = pubMessageListener;
        this.userId = userId;
    }

    @Override
    public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
        PubWithdrawMessage pubWithdrawMessage = GsonSingleton.getInstance()
                .fromJson(new String(mqttMessage.getPayload(), StandardCharsets.UTF_8), PubWithdrawMessage.class);
        // For the topic "a/b/dept-7" the last segment is "dept-7". A topic without "/" yields the
        // whole topic as its only segment.
        String[] split = s.split("/");
        String topicEnd = split[split.length-1];
        if (pubMessageListener != null) {
            if (topicEnd.contains("dept-")) {
                pubMessageListener.onReceiverDeptWithdrawMessage(pubWithdrawMessage);
            } else {
                // If userId is null, equals is false, so the message goes to
                // onDeptWithdrawMessage.
                if (topicEnd.equals(userId)) {
                    pubMessageListener.onWithdrawMessage(pubWithdrawMessage);
                } else {
                    pubMessageListener.onDeptWithdrawMessage(pubWithdrawMessage);
                }
            }
        }

        log.debug("PubWithdrawCallback接收消息主题 : " + s);
        log.debug("PubWithdrawCallback接收消息内容 : " + pubWithdrawMessage.getUuid());


    }

}
