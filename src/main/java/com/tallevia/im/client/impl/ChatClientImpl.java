/*
 * Registers one chat listener on four per-user MQTT topics: new messages, withdrawals, changes and
 * receipts. Each topic is built from the context's user ID and gets its own callback wrapping the
 * same listener, so that listener receives all four kinds of event.
 */
package com.tallevia.im.client.impl;

import com.tallevia.im.client.BaseImClient;
import com.tallevia.im.client.ChatClient;
import com.tallevia.im.client.handler.FileHandler;
import com.tallevia.im.client.internal.callback.ChatCallback;
import com.tallevia.im.client.internal.callback.ChatChangeCallback;
import com.tallevia.im.client.internal.callback.ChatReceiptCallback;
import com.tallevia.im.client.internal.callback.ChatWithdrawCallback;
import com.tallevia.im.client.listener.ChatMessageListener;
import com.tallevia.im.core.topic.TopicHelperV2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see ChatClient
 */
public class ChatClientImpl implements ChatClient {
    private static final Logger log = LoggerFactory.getLogger(ChatClientImpl.class);

    private final BaseImClient imClient;
    private FileHandler fileHandler;

    /**
     * The context is fetched from the IM client on each call, not at construction, so it only has
     * to exist by the time a setter runs.
     */
    public ChatClientImpl(BaseImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public void setFileHandler(FileHandler fileHandler) {
        this.fileHandler = fileHandler;
    }

    @Override
    public void setChatMessageListener(ChatMessageListener chatMessageListener) {
        // The message and change callbacks get the IM context before subscribing; the withdraw and
        // receipt callbacks are built without it.
        ChatCallback chatCallback = new ChatCallback(chatMessageListener);
        chatCallback.setContext(imClient.getImContext());
        // The four subscribe results are ignored and the method returns nothing, so a failed
        // subscription is not visible to the caller. Calling it again makes new subscribe calls
        // with new callbacks.
        imClient.getImContext()
                .getMqttClient()
                .subscribe(TopicHelperV2.getChatMessageSubscribeTopic(imClient.getImContext().getUserId()),
                        chatCallback);
        imClient.getImContext()
                .getMqttClient()
                .subscribe(TopicHelperV2.getChatWithdrawSubscribeTopic(imClient.getImContext().getUserId()),
                        new ChatWithdrawCallback(chatMessageListener));
        ChatChangeCallback chatChangeCallback = new ChatChangeCallback(chatMessageListener);
        chatChangeCallback.setContext(imClient.getImContext());
        imClient.getImContext()
                .getMqttClient()
                .subscribe(TopicHelperV2.getChatChangeSubscribeTopic(imClient.getImContext().getUserId()),
                        chatChangeCallback);

        imClient.getImContext()
                .getMqttClient()
                .subscribe(TopicHelperV2.getChatReceiptSubscribeTopic(imClient.getImContext().getUserId()),
                        new ChatReceiptCallback(chatMessageListener));
    }
}
