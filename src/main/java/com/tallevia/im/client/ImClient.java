/*
 * Declares the main IM client contract. It covers identity getters for the org, user and client,
 * and login with connection options and an optional connect listener. It also covers reconnect,
 * connection status, disconnect and logout with a timeout, and accessors for the chat, pub,
 * signal, event, exclusive and admin sub-clients.
 */
package com.tallevia.im.client;

import com.tallevia.im.client.internal.exception.SystemException;
import com.tallevia.im.client.listener.ClientListener;
import com.tallevia.im.client.listener.ConnectListener;
import com.tallevia.im.client.listener.NotificationMessageListener;
import com.tallevia.im.client.model.UserDto;

public interface ImClient {

	String getOrg();

	String getUserId();

	String getUsername();

	String getClientId();

	OkHttpClientFactory getClientFactory();

	void setClientListener(ClientListener clientListener);

	UserDto login(ConnectOptions options) throws SystemException;

	UserDto login(ConnectOptions options, ConnectListener connectListener) throws SystemException;

	boolean reconnect();

	boolean isConnected();

	void disconnect(Long timeout);

	void logout(Long timeout);

	boolean setNotificationMessageListener(NotificationMessageListener notificationMessageListener);

	ChatClient getChatClient();

	PubClient getPubClient();

	SignalClient getSignalClient();

	EventClient getEventClient();

	ExclusiveClient getExclusiveClient();

	AdminClient getAdminClient();

}
