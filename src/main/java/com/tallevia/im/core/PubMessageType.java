/*
 * String constants naming the kinds of message sent on the public notice channel, compared by
 * value.
 */
package com.tallevia.im.core;

/**
 * 公共通知通道消息类型
 */
public class PubMessageType {
    public static final String NOTICE  = "NOTICE" ;	//通知
    public static final String PUSH = "PUSH" ;		//推送
    public static final String WARNING  = "WARNING" ;	//警告
    public static final String PUBLISH = "PUBLISH";	//发布更新
}
