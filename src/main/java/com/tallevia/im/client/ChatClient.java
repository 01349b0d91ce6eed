/*
 * Declares how callers register the listener for incoming chat messages and the file handler.
 */
package com.tallevia.im.client;

import com.tallevia.im.client.handler.FileHandler;
import com.tallevia.im.client.listener.ChatMessageListener;

public interface ChatClient {

	void setChatMessageListener(ChatMessageListener chatMessageListener);

	void setFileHandler(FileHandler fileHandler);

}
