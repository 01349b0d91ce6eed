/*
 * Declares registration of pub message listeners: a general one, one for given departments, and
 * one for given receiver departments.
 */
package com.tallevia.im.client;

import com.tallevia.im.client.listener.PubMessageListener;

public interface PubClient {

	void setPubMessageListener(PubMessageListener pubMessageListener);

	void setDeptPubMessageListener(PubMessageListener deptPubMessageListener, String... targetDepts);

	void setReceiverDeptPubMessageListener(PubMessageListener targetPubMessageListener, String... targetDepts);

}
