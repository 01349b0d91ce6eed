package com.tallevia.im.core;

/**
 * 会话变更类型
 */
public enum ChatChangeType {
	CREATE, //创建
	DELETE, //删除
	/**
	 * UPDATE changes an existing chat. ChatChangeMessage holds the type as a String, not as this
	 * enum.
	 */
	UPDATE;
}
