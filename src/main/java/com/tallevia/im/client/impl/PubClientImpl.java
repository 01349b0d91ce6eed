/*
 * Registers one PubMessageListener on several MQTT topic families, namely messages, withdrawals,
 * receipts and replies, for the current user or for given department ids. Topic names come from
 * TopicHelperV2, and each subscription gets its own callback carrying the current user id. Both
 * the MQTT client and the user id are read from the parent client's ImContext, so login must have
 * run first. Subscribe results are not checked.
 */
package com.tallevia.im.client.impl;

import com.tallevia.im.client.BaseImClient;
import com.tallevia.im.client.PubClient;
import com.tallevia.im.client.internal.callback.PubCallback;
import com.tallevia.im.client.internal.callback.PubReceiptCallback;
import com.tallevia.im.client.internal.callback.PubReplyCallback;
import com.tallevia.im.client.internal.callback.PubWithdrawCallback;
import com.tallevia.im.client.listener.PubMessageListener;
import com.tallevia.im.core.topic.TopicHelperV2;

import java.util.Arrays;

public class PubClientImpl implements PubClient {

    /**
     * Parent client; every access goes through its ImContext.
     */
    private BaseImClient imClient;

    public PubClientImpl(BaseImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public void setPubMessageListener(PubMessageListener pubMessageListener) {
        // Message topic for the current user's id.
        String topic = TopicHelperV2.getPubMessageSubscribeTopic(imClient.getImContext().getUserId());
        imClient.getImContext()
                .getMqttClient()
                .subscribe(topic, new PubCallback(pubMessageListener, imClient.getImContext().getUserId()));
        // The message and withdraw topics are also subscribed with the id "0" in place of the user
        // id; receipts and replies are not.
        String topic0 = TopicHelperV2.getPubMessageSubscribeTopic("0");
        imClient.getImContext()
                .getMqttClient()
                .subscribe(topic0, new PubCallback(pubMessageListener, imClient.getImContext().getUserId()));

        String topic1 = TopicHelperV2.getPubWithdrawSubscribeTopic(imClient.getImContext().getUserId());
        imClient.getImContext()
                .getMqttClient()
                .subscribe(topic1, new PubWithdrawCallback(pubMessageListener, imClient.getImContext().getUserId()));

        String topic2 = TopicHelperV2.getPubWithdrawSubscribeTopic("0");
        imClient.getImContext()
                .getMqttClient()
                .subscribe(topic2, new PubWithdrawCallback(pubMessageListener, imClient.getImContext().getUserId()));


        // Receipt and reply topics are subscribed for the user's own id only.
        String receiptTopic = TopicHelperV2.getPubReceiptSubscribeTopic(imClient.getImContext().getUserId());
        imClient.getImContext()
                .getMqttClient()
                .subscribe(receiptTopic, new PubReceiptCallback(pubMessageListener, imClient.getImContext().getUserId()));


        String replyTopic = TopicHelperV2.getPubReplySubscribeTopic(imClient.getImContext().getUserId());
        imClient.getImContext()
                .getMqttClient()
                .subscribe(replyTopic, new PubReplyCallback(pubMessageListener, imClient.getImContext().getUserId()));
    }

    @Override
    public void setDeptPubMessageListener(PubMessageListener pubMessageListener, String... deptIds) {
        // Replaces the context's department ids with exactly these; a later call to either
        // department method overwrites them. The list is a fixed-size view over the varargs array.
        imClient.getImContext().setDeptIds(Arrays.asList(deptIds));
        // With no ids, nothing is subscribed and the context gets an empty list.
        for (String deptId : deptIds) {
            // Department topics come from the dedicated dept helpers of TopicHelperV2.
            String topic=TopicHelperV2.getPubMessageDeptSubscribeTopic(deptId);
            imClient.getImContext()
                    .getMqttClient()
                    .subscribe(topic, new PubCallback(pubMessageListener, imClient.getImContext().getUserId()));


            String receiptTopic=TopicHelperV2.getPubReceiptDeptSubscribeTopic(deptId);
            imClient.getImContext()
                    .getMqttClient()
                    .subscribe(receiptTopic, new PubReceiptCallback(pubMessageListener, imClient.getImContext().getUserId()));

            String replyTopic=TopicHelperV2.getPubReplyDeptSubscribeTopic(deptId);
            imClient.getImContext()
                    .getMqttClient()
                    .subscribe(replyTopic, new PubReplyCallback(pubMessageListener, imClient.getImContext().getUserId()));


            String withdrawTopic=TopicHelperV2.getPubWithdrawDeptSubscribeTopic(deptId);
            imClient.getImContext()
                    .getMqttClient()
                    .subscribe(withdrawTopic, new PubWithdrawCallback(pubMessageListener, imClient.getImContext().getUserId()));
        }
    }

    @Override
    public void setReceiverDeptPubMessageListener(PubMessageListener pubMessageListener, String... deptIds) {
        // Overwrites the context's department ids, as setDeptPubMessageListener does.
        imClient.getImContext().setDeptIds(Arrays.asList(deptIds));
        for (String deptId : deptIds) {
            // Unlike the method above, reuses the per-user topic helpers with the id "dept-" plus
            // the department id, e.g. department "7" gives id "dept-7".
            String topic2=TopicHelperV2.getPubMessageSubscribeTopic("dept-"+deptId);
            imClient.getImContext()
                    .getMqttClient()
                    .subscribe(topic2, new PubCallback(pubMessageListener, imClient.getImContext().getUserId()));


            String receiptTopic2=TopicHelperV2.getPubReceiptSubscribeTopic("dept-"+deptId);
            imClient.getImContext()
                    .getMqttClient()
                    .subscribe(receiptTopic2, new PubReceiptCallback(pubMessageListener, imClient.getImContext().getUserId()));

            String replyTopic2=TopicHelperV2.getPubReplySubscribeTopic("dept-"+deptId);
            imClient.getImContext()
                    .getMqttClient()
                    .subscribe(replyTopic2, new PubReplyCallback(pubMessageListener, imClient.getImContext().getUserId()));


            String withdrawTopic2=TopicHelperV2.getPubWithdrawSubscribeTopic("dept-"+deptId);
            imClient.getImContext()
                    .getMqttClient()
                    .subscribe(withdrawTopic2, new PubWithdrawCallback(pubMessageListener, imClient.getImContext().getUserId()));
        }
    }

}
