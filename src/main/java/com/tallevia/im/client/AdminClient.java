/*
 * Declares admin calls: subscribing a listener to a client's custom topic, subscribing to extra
 * messages, and publishing raw bytes.
 */
package com.tallevia.im.client;

import com.tallevia.im.client.listener.CustomTopicMessageListener;

public interface AdminClient {

    boolean subscribe(String clientId, CustomTopicMessageListener listener);

    boolean subscribeExtraMessage();

    boolean publish(String clientId, byte[] data);

}
