package com.tallevia.im.core.model;

import lombok.Data;

/**
 *	会话变更消息
 */
@Data
public class ChatChangeMessage {
    /**
     * 会话变更类型
     */
    private String type;
    /**
     * 会话ID
     */
    private String chatId;
    /**
     * 群组ID
     */
    private String groupId;
    /**
     * 用户ID
     */
    private String userId;
    /**
     * 会话名称
     */
    private String name;
    /**
     * 会话描述
     */
    private String description;
    /**
     * 会话变更时间
     */
    private Long timestamp;
    /**
     * 会话变更详情
     */
    private Object details;
}
