package com.tallevia.im.core.model;

import lombok.Data;

/**
 *消息撤回类消息
 */
@Data
public class ChatWithdrawMessage {
	/**
	 * 撤回的消息UUID
	 */
	private String uuid;
	/**
	 * 消息发送端
	 */
	private String senderId;
	/**
	 * 会话ID
	 */
	private String chatId;
}
