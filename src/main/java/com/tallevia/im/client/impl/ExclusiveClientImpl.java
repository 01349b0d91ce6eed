/*
 * Subscribes listeners to exclusive-lock and exclusive-message topics for a business type and, on
 * success, records that type in the shared IM context. Both setters return false without touching
 * the context when the subscription fails.
 */
package com.tallevia.im.client.impl;

import com.tallevia.im.client.BaseImClient;
import com.tallevia.im.client.ExclusiveClient;
import com.tallevia.im.client.internal.callback.ExclusiveCallback;
import com.tallevia.im.client.internal.callback.ExclusiveLockCallback;
import com.tallevia.im.client.listener.ExclusiveLockMessageListener;
import com.tallevia.im.client.listener.ExclusiveMessageListener;
import com.tallevia.im.core.topic.TopicHelperV2;

/**
 * @see ExclusiveClient
 */
public class ExclusiveClientImpl implements ExclusiveClient {
    private final BaseImClient imClient;

    public ExclusiveClientImpl(BaseImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public boolean setExclusiveLockMessageListener(ExclusiveLockMessageListener exclusiveLockMessageListener, String bizType) {
        String exclusiveLockTopic = TopicHelperV2.getExclusiveLockTopic(bizType);
        // The topic is derived from bizType alone, not from the user, and the callback wraps the
        // given listener.
        if (imClient.getImContext().getMqttClient().subscribe(exclusiveLockTopic,
                new ExclusiveLockCallback(exclusiveLockMessageListener))) {
            // Both setters write the same context field, so the last successful call wins: lock
            // with "a" then message with "b" leaves "b".
            this.imClient.getImContext().setBizType(bizType);//记录bizType
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setExclusiveMessageListener(ExclusiveMessageListener exclusiveMessageListener, String bizType) {
        String exclusiveMessageTopic = TopicHelperV2.getExclusiveMessageTopic(bizType);
        if (imClient.getImContext().getMqttClient().subscribe(exclusiveMessageTopic,
                new ExclusiveCallback(exclusiveMessageListener))) {
            this.imClient.getImContext().setBizType(bizType);//记录bizType
            return true;
        } else {
            return false;
        }
    }

}
