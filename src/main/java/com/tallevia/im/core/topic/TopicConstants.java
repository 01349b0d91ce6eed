/*
 * Holds the MQTT topic roots, the prefix for each feature and the deprecated placeholder
 * templates. Every prefix is built from one of two roots and ends with "/", so a template appends
 * its "{name}" levels straight after it. TopicHelper picks a template and its keys, and
 * TopicBuilder replaces each "{key}" it was given.
 */
package com.tallevia.im.core.topic;

/**
 * Topic常量
 *
 */
public class TopicConstants {

    /**
     * This is the same text that TopicBuilder.any inserts for a key, so a built filter matches any
     * single value at that level.
     */
    public static final String SINGLE_LEVEL_WILDCARD = "+";

    /**
     * Under the MQTT standard this matches all remaining levels and may appear only as the last
     * level of a filter.
     */
    public static final String MULTI_LEVEL_WILDCARD = "#";

    /**** 基本前缀 ****/

    public static final String IM_TOPIC_PREFIX = "tallevia-im/";

    /**
     * Topics under this second root fail TopicHelper.isImTopic, because that method checks only
     * the IM root.
     */
    public static final String RTC_TOPIC_PREFIX = "tallevia-rtc/";

    /**** 聊天前缀 ****/

    public static final String CHAT_MESSAGE_TOPIC_PREFIX = IM_TOPIC_PREFIX + "chat/message/";

    public static final String CHAT_WITHDRAW_TOPIC_PREFIX = IM_TOPIC_PREFIX + "chat/withdraw/";

    public static final String CHAT_RECEIPT_TOPIC_PREFIX = IM_TOPIC_PREFIX + "chat/receipt/";

    public static final String CHAT_CHANGE_TOPIC_PREFIX = IM_TOPIC_PREFIX + "chat/change/";

    /**** 公众号前缀 ****/

    public static final String PUB_MESSAGE_TOPIC_PREFIX = IM_TOPIC_PREFIX + "pub/message/";

    public static final String PUB_WITHDRAW_TOPIC_PREFIX = IM_TOPIC_PREFIX + "pub/withdraw/";

    public static final String PUB_RECEIPT_TOPIC_PREFIX = IM_TOPIC_PREFIX + "pub/receipt/";

    public static final String PUB_REPLY_TOPIC_PREFIX = IM_TOPIC_PREFIX + "pub/reply/";

    /**** IM事件前缀 ****/

    public static final String EVENT_TOPIC_PREFIX = IM_TOPIC_PREFIX + "event/";

    public static final String CLIENT_STATUS_TOPIC_PREFIX = IM_TOPIC_PREFIX + "client/";

    public static final String USER_MESSAGE_TOPIC_PREFIX = IM_TOPIC_PREFIX + "user/";

    public static final String ORG_STATUS_TOPIC_PREFIX = IM_TOPIC_PREFIX + "org/";

    public static final String NOTIFICATION_TOPIC_PREFIX = IM_TOPIC_PREFIX + "notification/";

    /**** 互斥前缀 ****/

    public static final String EXCLUSIVE_MESSAGE_TOPIC_PREFIX = IM_TOPIC_PREFIX + "exclusive/message/";

    public static final String EXCLUSIVE_LOCK_TOPIC_PREFIX = IM_TOPIC_PREFIX + "exclusive/lock/";

    /**** 信令消息前缀 ****/

    public static final String SIGNAL_MESSAGE_TOPIC_PREFIX = RTC_TOPIC_PREFIX + "signal/message/";

    /**** 以下均为旧格式topic模版 ****/

    @Deprecated
    public static final String CHAT_MESSAGE_TOPIC_TEMPLATE = CHAT_MESSAGE_TOPIC_PREFIX + "{chatId}/{senderId}";

    /**
     * Placeholder names must match the keys passed to set or any exactly, and a placeholder left
     * unset stays literal: setting only chatId c1 gives "tallevia-im/chat/message/c1/{senderId}".
     */
    @Deprecated
    public static final String CHAT_WITHDRAW_TOPIC_TEMPLATE = CHAT_WITHDRAW_TOPIC_PREFIX + "{chatId}/{senderId}";

    @Deprecated
    public static final String CHAT_RECEIPT_TOPIC_TEMPLATE = CHAT_RECEIPT_TOPIC_PREFIX + "{chatId}/{receiverId}";

    @Deprecated
    public static final String CHAT_CHANGE_TOPIC_TEMPLATE = CHAT_CHANGE_TOPIC_PREFIX + "{type}/{chatId}/{userId}";

    @Deprecated
    public static final String PUB_MESSAGE_TOPIC_TEMPLATE = PUB_MESSAGE_TOPIC_PREFIX + "{type}/{senderDeptId}/{senderId}/{receiverId}";

    /**
     * "dept-" is fixed text inside the level. For example, type t and dept d give
     * "tallevia-im/pub/message/t/dept-d".
     */
    @Deprecated
    public static final String PUB_MESSAGE_DEPT_TOPIC_TEMPLATE = PUB_MESSAGE_TOPIC_PREFIX + "{type}/dept-{senderDeptId}";

    @Deprecated
    public static final String PUB_WITHDRAW_TOPIC_TEMPLATE = PUB_WITHDRAW_TOPIC_PREFIX + "{type}/{senderDeptId}/{senderId}/{receiverId}";

    @Deprecated
    public static final String PUB_WITHDRAW_DEPT_TOPIC_TEMPLATE = PUB_WITHDRAW_TOPIC_PREFIX + "{type}/dept-{senderDeptId}";
    /**
     * With no type level, receipts have three levels after the prefix, against four for messages
     * and withdrawals.
     */
    @Deprecated
    public static final String PUB_RECEIPT_TOPIC_TEMPLATE = PUB_RECEIPT_TOPIC_PREFIX + "{senderDeptId}/{senderId}/{receiverId}";

    /**
     * This template has a single level: dept d gives "tallevia-im/pub/receipt/dept-d".
     */
    @Deprecated
    public static final String PUB_RECEIPT_DEPT_TOPIC_TEMPLATE = PUB_RECEIPT_TOPIC_PREFIX + "dept-{senderDeptId}";

    @Deprecated
    public static final String PUB_REPLY_TOPIC_TEMPLATE = PUB_REPLY_TOPIC_PREFIX + "{senderDeptId}/{senderId}/{receiverId}";

    @Deprecated
    public static final String PUB_REPLY_DEPT_TOPIC_TEMPLATE = PUB_REPLY_TOPIC_PREFIX + "dept-{senderDeptId}";

    @Deprecated
    public static final String EVENT_TOPIC_TEMPLATE = EVENT_TOPIC_PREFIX + "{category}/{type}";

    /**
     * It shares the event/ prefix with the two-level template, so a prefix check alone cannot tell
     * a user event from a system event.
     */
    @Deprecated
    public static final String USER_EVENT_TOPIC_TEMPLATE = EVENT_TOPIC_PREFIX + "{username}";

    /**
     * TopicHelper fills the type level from ClientType.name().
     */
    @Deprecated
    public static final String CLIENT_STATUS_TOPIC_TEMPLATE = CLIENT_STATUS_TOPIC_PREFIX + "{type}/{username}/{clientId}";

    @Deprecated
    public static final String EXCLUSIVE_MESSAGE_TOPIC_TEMPLATE = EXCLUSIVE_MESSAGE_TOPIC_PREFIX + "{bizType}";

    @Deprecated
    public static final String EXCLUSIVE_LOCK_TOPIC_TEMPLATE = EXCLUSIVE_LOCK_TOPIC_PREFIX + "{bizType}";

    /**
     * A single level naming the receiving side: r1 gives "tallevia-rtc/signal/message/r1".
     */
    @Deprecated
    public static final String SIGNAL_MESSAGE_TOPIC_TEMPLATE = SIGNAL_MESSAGE_TOPIC_PREFIX + "{received}";

    @Deprecated
    public static final String USER_MESSAGE_TOPIC_TEMPLATE = USER_MESSAGE_TOPIC_PREFIX + "{type}/{username}";

    /**
     * A type containing "/", such as "a/b", would add a level and change which filters match.
     */
    @Deprecated
    public static final String NOTIFICATION_TOPIC_TEMPLATE = NOTIFICATION_TOPIC_PREFIX + "{type}";

}
