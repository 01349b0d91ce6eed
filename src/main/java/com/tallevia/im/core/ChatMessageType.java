package com.tallevia.im.core;

/**
 * 聊天消息类型
 */
public enum ChatMessageType {
	/**
	 * ChatMessage holds its type as a String, not as this enum.
	 */
	TEXT, //文本类型
	IMAGE, //图片
	AUDIO,  //音频
	VIDEO, //视频
	FILE,//文件
	NOTICE; //通知
}
