package com.tallevia.im.core.model;

import lombok.Data;

/**
 * IM回执消息
 */
@Data
public class ChatReceiptMessage {
	/**
	 * 消息UUID
	 */
	private String uuid;
	/**
	 * 是否已收到
	 */
	private boolean acknowledgement;
	/**
	 * 会话ID
	 */
	private String chatId;
	/**
	 * 消息接收端
	 */
	private String receiverId;
	/**
	 * 消息发送端
	 */
	private String senderId;
}
