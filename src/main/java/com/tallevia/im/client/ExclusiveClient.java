/*
 * Declares registration of listeners for exclusive messages and for exclusive-lock messages, each
 * tied to a target client id and returning a boolean.
 */
package com.tallevia.im.client;

import com.tallevia.im.client.listener.ExclusiveLockMessageListener;
import com.tallevia.im.client.listener.ExclusiveMessageListener;

public interface ExclusiveClient {

	boolean setExclusiveMessageListener(ExclusiveMessageListener listener, String targetClientId);

	boolean setExclusiveLockMessageListener(ExclusiveLockMessageListener listener, String targetClientId);

}
