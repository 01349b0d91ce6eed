package com.tallevia.im.client.listener;

import com.tallevia.im.core.model.PubMessage;
import com.tallevia.im.core.model.PubReceiptMessage;
import com.tallevia.im.core.model.PubReplyMessage;
import com.tallevia.im.core.model.PubWithdrawMessage;

/**
 * 广播消息监听器：个人、本部门与可接收部门的消息、回执、回复与撤回
 */
public interface PubMessageListener {

    void onMessage(PubMessage message);

    void onDeptMessage(PubMessage message);

    void onReceiverDeptMessage(PubMessage message);

    void onReceiptMessage(PubReceiptMessage message);

    void onDeptReceiptMessage(PubReceiptMessage message);

    void onReceiverDeptReceiptMessage(PubReceiptMessage message);

    void onReplyMessage(PubReplyMessage message);

    void onDeptReplyMessage(PubReplyMessage message);

    void onReceiverDeptReplyMessage(PubReplyMessage message);

    void onWithdrawMessage(PubWithdrawMessage message);

    void onDeptWithdrawMessage(PubWithdrawMessage message);

    void onReceiverDeptWithdrawMessage(PubWithdrawMessage message);
}
