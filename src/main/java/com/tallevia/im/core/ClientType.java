package com.tallevia.im.core;

/**
 * 客户端类型
 */
public enum ClientType {
	/**
	 * These names are the prefix of client ids. ClientIdUtils maps any other prefix to UNKNOWN.
	 */
	SERVER, //服务端
	PC,  //桌面端，windows\mac\linux
	WEB,	 //HTML/浏览器端
	MOBILE, //移动端，iOS\Android
	UNKNOWN;//未知
}
