package com.tallevia.im.core.model;

import java.util.List;

import lombok.Data;

/**
 * 消息实体
 */
@Data
public class ChatMessage {
    /**
     * 消息序列号
     */
    private String uuid;
    /**
     * 消息类型
     */
    private String type;
    /**
     * 是否需要回执
     */
    private boolean needAck;
    /**
     * 消息内容
     */
    private String content;
    /**
     * 消息时间戳
     */
    private Long timestamp;
    /**
     * 发送人ID
     */
    private String senderId;
    /**
     * 会话ID，群聊ID为群ID，p2p为发送者接收者ID排序后组合在一起的字符串
     */
    private String chatId;
    /**
     * 是否为@我的消息（钉钉提醒）
     */
    private boolean dingReminder;
    /**
     * 被@的人
     */
    private List<Long> remindedUserIds;
}
