package com.tallevia.im.client.listener;

import com.tallevia.im.core.model.ChatChangeMessage;
import com.tallevia.im.core.model.ChatMessage;
import com.tallevia.im.core.model.ChatReceiptMessage;
import com.tallevia.im.core.model.ChatWithdrawMessage;

/**
 * 聊天消息监听器
 */
public interface ChatMessageListener {

    void onMessage(ChatMessage message);

    void onWithdrawMessage(ChatWithdrawMessage message);

    void onReceiptMessage(ChatReceiptMessage message);

    void onChangeMessage(ChatChangeMessage message);
}
