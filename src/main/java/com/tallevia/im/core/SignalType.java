/*
 * Call signalling kinds; each code string equals its constant's name, so getCode() and name() give
 * the same text.
 */
package com.tallevia.im.core;

/**
 * 信号语义类型
 */
public enum SignalType {
	COMMON("COMMON"),
	INVITE("INVITE"),
	ACCEPT("ACCEPT"),
	REFUSE("REFUSE"),
	OFFER("OFFER"),
	ANSWER("ANSWER"),
	ICE("ICE"),
	CHANGE("CHANGE"),
	LEAVE("LEAVE"),
	CALLER_LEAVE("CALLER_LEAVE"),
	CLOSE("CLOSE");
	/**
	 * Set once by the constructor and never reassigned.
	 */
	private String code;

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code
	 */
	SignalType(final String code) {
		this.code = code;
	}
}
