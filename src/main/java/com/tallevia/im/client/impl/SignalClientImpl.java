/*
 * Sends and receives signalling messages over MQTT. Receiving subscribes a SignalCallback, given
 * the ImContext, to the current user's signal topic from TopicHelperV2. Sending builds a
 * SignalMessage with a fresh UUID, the type code, the body and the current user as sender, and
 * publishes it at at-least-once QoS, not retained, to the receiver's topic from TopicHelper. Both
 * directions read the user id and MQTT client from the parent's ImContext, so login must come
 * first.
 */
package com.tallevia.im.client.impl;

import com.tallevia.im.client.BaseImClient;
import com.tallevia.im.client.SignalClient;
import com.tallevia.im.client.internal.callback.SignalCallback;
import com.tallevia.im.client.internal.util.UUIDUtil;
import com.tallevia.im.client.listener.SignalMessageListener;
import com.tallevia.im.core.SignalType;
import com.tallevia.im.core.model.SignalMessage;
import com.tallevia.im.core.mqtt.Qos;
import com.tallevia.im.core.topic.TopicHelper;
import com.tallevia.im.core.topic.TopicHelperV2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 信令客户端 实现类
 *
 */
public class SignalClientImpl implements SignalClient {

    private static final Logger log = LoggerFactory.getLogger(SignalClientImpl.class);

    private final BaseImClient imClient;

    public SignalClientImpl(BaseImClient imClient) {
        this.imClient = imClient;
    }

    /**
     * Any exception, including a missing MQTT client before login, yields false; otherwise the
     * subscribe result is returned.
     */
    @Override
    public boolean setSignalMessageListener(SignalMessageListener signalListener) {
        try {
            // The callback receives the context before the subscription starts delivering messages
            // to it.
            final SignalCallback signalCallback = new SignalCallback(signalListener);
            signalCallback.setContext(imClient.getImContext());
            // 订阅发给当前用户的信令主题
            final String signalMessagePublishTopic = TopicHelperV2.getSignalMessagePublishTopic(imClient.getImContext().getUserId());
            return imClient.getImContext().getMqttClient().subscribe(signalMessagePublishTopic, signalCallback);
        } catch (Exception e) {
            log.error("设置信令监听失败", e);
            return false;
        }
    }

    @Override
    public boolean sendSignal(SignalType signalType, String signalBody, String signalReceiver) {
        // The sender is always the logged-in user's id from the context.
        return sendSignalMessage(signalReceiver, imClient.getImContext().getUserId(), signalBody, signalType);
    }

    /**
     * 发送信令
     *
     * @param signalReceiver 接收者
     * @param signalSender 发送者
     * @param signalBody 信令内容
     * @param signalType 信令类型
     * @return 是否发送成功
     */
    private boolean sendSignalMessage(String signalReceiver, String signalSender, String signalBody,
                                      SignalType signalType) {
        // The receiver's topic is built with TopicHelper, while the subscription side uses
        // TopicHelperV2.
        return sendMessage(TopicHelper.getSignalMessagePublishTopic(signalReceiver),
                generateSignalMessage(signalType.getCode(), signalBody, signalSender));
    }

    private boolean sendMessage(final String signalReceiveTopic, final SignalMessage signalMessage) {
        // Not retained, so the broker keeps no copy for later subscribers; the adapter's publish
        // result is returned as is.
        return imClient.getImContext().getMqttClient().publish(signalReceiveTopic, signalMessage, Qos.AT_LEAST_ONCE.getCode(), false);
    }

    private SignalMessage generateSignalMessage(String type, String content, String sender) {
        SignalMessage signalMessage = new SignalMessage();
        // Each message gets a new UUID, so two sends with equal content are still distinct
        // messages.
        signalMessage.setUuid(UUIDUtil.getUUID());
        signalMessage.setType(type);
        signalMessage.setContent(content);
        signalMessage.setSenderId(sender);
        return signalMessage;
    }
}
