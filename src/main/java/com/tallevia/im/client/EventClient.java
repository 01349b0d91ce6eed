/*
 * Declares registration of listeners for general events and for user events; each call reports its
 * result as a boolean.
 */
package com.tallevia.im.client;

import com.tallevia.im.client.listener.EventMessageListener;
import com.tallevia.im.client.listener.UserEventMessageListener;

public interface EventClient {

	boolean setEventMessageListener(EventMessageListener eventMessageListener);

	boolean setUserEventMessageListener(UserEventMessageListener userEventMessageListener);

}
