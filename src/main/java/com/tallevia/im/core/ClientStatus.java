package com.tallevia.im.core;

/**
 * 客户端在线状态
 */
public enum ClientStatus {
	ONLINE("ONLINE"), //在线
	OFFLINE("OFFLINE");//离线

	/**
	 * The payload always equals the constant name, for example ONLINE carries "ONLINE".
	 */
	private final String payload;

	/**
	 * @return the payload
	 */
	public String getPayload() {
		return payload;
	}

	/**
	 * @param payload
	 */
	ClientStatus(final String payload) {
		this.payload = payload;
	}
}
