/*
 * Subscribes listeners to event topics over the IM client's MQTT connection. One is a shared event
 * topic that takes no user argument, the other a user-event topic built from the context's user
 * name. Both setters return the MQTT subscribe result.
 */
package com.tallevia.im.client.impl;

import com.tallevia.im.client.BaseImClient;
import com.tallevia.im.client.EventClient;
import com.tallevia.im.client.internal.callback.EventCallback;
import com.tallevia.im.client.internal.callback.UserEventCallback;
import com.tallevia.im.client.listener.EventMessageListener;
import com.tallevia.im.client.listener.UserEventMessageListener;
import com.tallevia.im.core.topic.TopicHelperV2;

/**
 * @see EventClient
 */
public class EventClientImpl implements EventClient {
    private BaseImClient imClient;
    private EventMessageListener eventMessageListener;

    public EventClientImpl(BaseImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public boolean setEventMessageListener(EventMessageListener eventMessageListener) {
        // Kept in a field before subscribing, even when the subscription then fails; the
        // user-event listener is not stored.
        this.eventMessageListener = eventMessageListener;
        String eventSubscribeTopic = TopicHelperV2.getEventSubscribeTopic();
        boolean subscribed = imClient.getImContext().getMqttClient().subscribe(eventSubscribeTopic,
                new EventCallback(eventMessageListener));
        // Returns the subscribe result, here and in the user-event setter.
        return subscribed;
    }

    @Override
    public boolean setUserEventMessageListener(UserEventMessageListener userEventMessageListener) {
        // Keyed by user name, whereas the chat topics use the user ID.
        String userEventSubscribeTopic = TopicHelperV2.getUserEventSubscribeTopic(imClient.getImContext().getUserName());
        return imClient.getImContext().getMqttClient().subscribe(userEventSubscribeTopic,
                new UserEventCallback(userEventMessageListener));
    }
}
