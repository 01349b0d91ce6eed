/*
 * Maps each kind of message stream to the fixed topic prefix that TopicHelperV2 builds topics
 * from, and maps a received topic back to its kind by prefix.
 */
package com.tallevia.im.core.topic;

/**
 * 主题类型
 */
public enum TopicType {
    /**
     * 聊天消息
     */
    CHAT_MESSAGE("tallevia-im/chat/message/"),
    /**
     * 信令消息
     */
    SIGNAL_MESSAGE("tallevia-rtc/signal/message/"),
    /**
     * 聊天消息撤回
     */
    CHAT_WITHDRAW("tallevia-im/chat/withdraw/"),
    /**
     * 聊天消息回执
     */
    CHAT_RECEIPT("tallevia-im/chat/receipt/"),
    /**
     * 变化通知
     */
    CHAT_CHANGE("tallevia-im/chat/change/"),

    /**
     * 公共消息
     */
    PUB_MESSAGE("tallevia-im/pub/message/"),
    /**
     * 公共消息撤回
     */
    PUB_WITHDRAW("tallevia-im/pub/withdraw/"),
    /**
     * 公共消息回执
     */
    PUB_RECEIPT("tallevia-im/pub/receipt/"),
    /**
     * 公共消息回复
     */
    PUB_REPLY("tallevia-im/pub/reply/"),

    /**
     * 事件消息
     */
    EVENT_MESSAGE("tallevia-im/event/"),
    /**
     * 客户端状态
     */
    CLIENT_STATUS("tallevia-im/client/"),
    /**
     * 排他登录消息
     */
    EXCLUSIVE_MESSAGE("tallevia-im/exclusive/message/"),
    /**
     * 排他客户端锁
     */
    EXCLUSIVE_LOCK("tallevia-im/exclusive/lock/"),
    /**
     * 用户消息
     */
    USER_MESSAGE("tallevia-im/user/"),
    /**
     * 通知消息
     */
    NOTIFICATION("tallevia-im/notification/");

    /**
     * 主题前缀
     */
    private final String topicPrefix;

    /**
     * 构造方法
     *
     * @param topicPrefix 主题前缀
     */
    TopicType(String topicPrefix) {
        this.topicPrefix = topicPrefix;
    }

    /**
     * 获取主题前缀
     *
     * @return 主题前缀
     */
    public String getTopicPrefix() {
        return topicPrefix;
    }

    /**
     * 根据主题获取主题类型，无匹配时返回null
     */
    public static TopicType getTopicType(String topic) {
        // Scans constants in declaration order and returns the first whose prefix starts the
        // topic; for example, "tallevia-im/chat/receipt/u1" gives CHAT_RECEIPT. No current prefix
        // is a prefix of another, but if one ever overlaps, the earlier constant wins. A null
        // topic throws NullPointerException.
        for (TopicType topicType : values()) {
            if (topic.startsWith(topicType.getTopicPrefix())) {
                return topicType;
            }
        }
        // Reached for topics under no listed prefix, such as organisation status topics.
        return null;
    }
}
