package com.tallevia.im.core.topic;

import com.tallevia.im.core.ChatChangeType;
import com.tallevia.im.core.ClientType;

/**
 * MQTT Topic构造工具类
 */
@Deprecated
public class TopicHelper {

    /**
     * These keys must equal the placeholder names in the TopicConstants templates. A key absent
     * from the template leaves the topic unchanged.
     */
    private static final String CHAT_ID = "chatId";
    private static final String SENDER_ID = "senderId";
    private static final String RECEIVER_ID = "receiverId";
    private static final String SENDER_DEPT_ID = "senderDeptId";
    private static final String TYPE = "type";
    private static final String CATEGORY = "category";
    private static final String USERNAME = "username";

    /**
     * 发送消息上行Topic
     * @param chatId 聊天ChatId
     * @param senderId 发送人Id
     * @return 消息上行Topic
     */
    @Deprecated
    public static String getChatMessagePublishTopic(String chatId, String senderId) {
        // For example, chatId c1 and senderId u1 give "tallevia-im/chat/message/c1/u1".
        return TopicBuilder
                .from(TopicConstants.CHAT_MESSAGE_TOPIC_TEMPLATE)
                .set(CHAT_ID, chatId)
                .set(SENDER_ID, senderId)
                .build();
    }

    /**
     * 发送信令协议上行Topic
     * @param received 接收指令方
     * @return 接收消息通道
     */
    @Deprecated
    public static String getSignalMessagePublishTopic(String received) {
        // The "received" key is written inline and must match the {received} placeholder. This
        // topic lives under the RTC root, not the IM root.
        return TopicBuilder
                .from(TopicConstants.SIGNAL_MESSAGE_TOPIC_TEMPLATE)
                .set("received", received)
                .build();
    }

    /**
     * 消息订阅下行Topic
     * @param chatId 聊天ChatId
     * @return 消息订阅下行Topic
     */
    @Deprecated
    public static String getChatMessageSubscribeTopic(String chatId) {
        // The sender level is the wildcard, e.g. "tallevia-im/chat/message/c1/+", so one
        // subscription receives every member's messages in the chat.
        return TopicBuilder
                .from(TopicConstants.CHAT_MESSAGE_TOPIC_TEMPLATE)
                .set(CHAT_ID, chatId)
                .any(SENDER_ID)
                .build();
    }

    /**
     * 消息撤回上行Topic
     * @param chatId 聊天ChatId
     * @param senderId 发送人Id
     * @return 消息撤回上行Topic
     */
    @Deprecated
    public static String getChatWithdrawPublishTopic(String chatId, String senderId) {
        return TopicBuilder
                .from(TopicConstants.CHAT_WITHDRAW_TOPIC_TEMPLATE)
                .set(CHAT_ID, chatId)
                .set(SENDER_ID, senderId)
                .build();
    }

    /**
     * 消息撤回下行Topic
     * @param chatId 聊天ChatId
     * @return 消息撤回下行Topic
     */
    @Deprecated
    public static String getChatWithdrawSubscribeTopic(String chatId) {
        // Same shape as the message subscription: it covers every sender's withdrawals in the
        // chat.
        return TopicBuilder
                .from(TopicConstants.CHAT_WITHDRAW_TOPIC_TEMPLATE)
                .set(CHAT_ID, chatId)
                .any(SENDER_ID)
                .build();
    }

    /**
     * 消息回执上行Topic
     * @param chatId 聊天ChatId
     * @param receiverId 接收人Id
     * @return 消息回执上行Topic
     */
    @Deprecated
    public static String getChatReceiptPublishTopic(String chatId, String receiverId) {
        // For example, chatId c1 and receiverId u2 give "tallevia-im/chat/receipt/c1/u2".
        return TopicBuilder
                .from(TopicConstants.CHAT_RECEIPT_TOPIC_TEMPLATE)
                .set(CHAT_ID, chatId)
                .set(RECEIVER_ID, receiverId)
                .build();
    }

    /**
     * 消息回执下行Topic
     * @param receiverId 接收人Id
     * @return 消息回执下行Topic
     */
    @Deprecated
    public static String getChatReceiptSubscribeTopic(String receiverId) {
        // The chat level is the wildcard, so a receiver gets its receipts from all chats with one
        // subscription.
        return TopicBuilder
                .from(TopicConstants.CHAT_RECEIPT_TOPIC_TEMPLATE)
                .any(CHAT_ID)
                .set(RECEIVER_ID, receiverId)
                .build();
    }

    /**
     * 聊天变更通知上行Topic
     * @param chatId 聊天ChatId
     * @param userId 设置角色的用户Id
     * @return 聊天角色变更通知上行消息Topic
     */
    @Deprecated
    public static String getChatChangePublishTopic(ChatChangeType type, String chatId, String userId) {
        // The enum constant name becomes a topic level, so renaming a ChatChangeType constant
        // changes the topic. A null type throws here.
        return TopicBuilder
                .from(TopicConstants.CHAT_CHANGE_TOPIC_TEMPLATE)
                .set(TYPE, type.name())
                .set(CHAT_ID, chatId)
                .set("userId", userId)
                .build();
    }

    /**
     * 聊天角色变更通知下行Topic
     * @param userId 设置角色的用户Id
     * @return 聊天角色变更通知下行Topic
     */
    @Deprecated
    public static String getChatChangeSubscribeTopic(String userId) {
        // Matches every change type in every chat for this user, e.g.
        // "tallevia-im/chat/change/+/+/u1".
        return TopicBuilder
                .from(TopicConstants.CHAT_CHANGE_TOPIC_TEMPLATE)
                .any(TYPE)
                .any(CHAT_ID)
                .set("userId", userId)
                .build();
    }

    /**
     * 公众号消息上行Topic
     * @param type 公众号类型
     * @param senderDeptId 发送人消息推送部门Id
     * @param senderId 发送人Id
     * @param receiverId 消息接收人Id
     * @return 公众号消息上行Topic
     */
    @Deprecated
    public static String getPubMessagePublishTopic(String type, String senderDeptId, String senderId, String receiverId) {
        return TopicBuilder
                .from(TopicConstants.PUB_MESSAGE_TOPIC_TEMPLATE)
                .set(TYPE, type)
                .set(SENDER_DEPT_ID, senderDeptId)
                .set(SENDER_ID, senderId)
                .set(RECEIVER_ID, receiverId)
                .build();
    }

    /**
     * 公众号消息下行Topic
     * @param receiverId 消息接收人Id
     * @return 公众号消息下行Topic
     */
    @Deprecated
    public static String getPubMessageSubscribeTopic(String receiverId) {
        // For example, "tallevia-im/pub/message/+/+/+/r1". This has four levels after the prefix,
        // so dept topics, which have two, are not matched and need
        // getPubMessageDeptSubscribeTopic.
        return TopicBuilder
                .from(TopicConstants.PUB_MESSAGE_TOPIC_TEMPLATE)
                .any(TYPE)
                .any(SENDER_DEPT_ID)
                .any(SENDER_ID)
                .set(RECEIVER_ID, receiverId)
                .build();
    }

    /**
     * 面向部门的公众号消息上行Topic
     * @param type 公众号类型
     * @param senderDeptId 发送人消息推送部门Id
     * @return 面向部门的公众号消息上行Topic
     */
    @Deprecated
    public static String getPubMessageDeptPublishTopic(String type, String senderDeptId) {
        // The dept id lands after the fixed "dept-" text in the last level.
        return TopicBuilder
                .from(TopicConstants.PUB_MESSAGE_DEPT_TOPIC_TEMPLATE)
                .set(TYPE, type)
                .set(SENDER_DEPT_ID, senderDeptId)
                .build();
    }

    /**
     * 面向部门的公众号消息下行Topic
     * @param senderDeptId 消息接收人所在部门Id
     * @return 面向部门的公众号消息下行Topic
     */
    @Deprecated
    public static String getPubMessageDeptSubscribeTopic(String senderDeptId) {
        // Matches only topics whose dept level equals this id. The receiver's department id must
        // therefore be the same value the sender published with.
        return TopicBuilder
                .from(TopicConstants.PUB_MESSAGE_DEPT_TOPIC_TEMPLATE)
                .any(TYPE)
                .set(SENDER_DEPT_ID, senderDeptId)
                .build();
    }

    /**
     * 公众号消息撤回上行Topic
     * @param type 公众号类型
     * @param senderDeptId 发送人消息推送部门Id
     * @param senderId 发送人Id
     * @param receiverId 撤回消息接收人Id
     * @return 公众号消息撤回上行Topic
     */
    @Deprecated
    public static String getPubWithdrawPublishTopic(String type, String senderDeptId, String senderId, String receiverId) {
        return TopicBuilder
                .from(TopicConstants.PUB_WITHDRAW_TOPIC_TEMPLATE)
                .set(TYPE, type)
                .set(SENDER_DEPT_ID, senderDeptId)
                .set(SENDER_ID, senderId)
                .set(RECEIVER_ID, receiverId)
                .build();
    }

    /**
     * 公众号消息撤回下行Topic
     * @param receiverId 消息接收人Id
     * @return 公众号消息撤回下行Topic
     */
    @Deprecated
    public static String getPubWithdrawSubscribeTopic(String receiverId) {
        // Same four-level shape as getPubMessageSubscribeTopic, so dept withdrawals are not
        // matched.
        return TopicBuilder
                .from(TopicConstants.PUB_WITHDRAW_TOPIC_TEMPLATE)
                .any(TYPE)
                .any(SENDER_DEPT_ID)
                .any(SENDER_ID)
                .set(RECEIVER_ID, receiverId)
                .build();
    }

    /**
     * 面向接收人所在部门的撤回消息上行Topic
     * @param type 公众号类型
     * @param senderDeptId 撤回人消息推送部门Id
     * @return 面向接收人所在部门的撤回消息上行Topic
     */
    @Deprecated
    public static String getPubWithdrawDeptPublishTopic(String type, String senderDeptId) {
        return TopicBuilder
                .from(TopicConstants.PUB_WITHDRAW_DEPT_TOPIC_TEMPLATE)
                .set(TYPE, type)
                .set(SENDER_DEPT_ID, senderDeptId)
                .build();
    }

    /**
     * 面向接收人所在部门的撤回消息下行Topic
     * @param senderDeptId 接收人所在部门Id
     * @return 面向接收人所在部门的撤回消息下行Topic
     */
    @Deprecated
    public static String getPubWithdrawDeptSubscribeTopic(String senderDeptId) {
        return TopicBuilder
                .from(TopicConstants.PUB_WITHDRAW_DEPT_TOPIC_TEMPLATE)
                .any(TYPE)
                .set(SENDER_DEPT_ID, senderDeptId)
                .build();
    }

    /**
     * 公众号消息回执上行Topic
     * @param senderDeptId 发送人消息推送部门Id
     * @param senderId 发送人Id
     * @param receiverId 消息接收人Id
     * @return 公众号消息回执上行Topic
     */
    @Deprecated
    public static String getPubReceiptPublishTopic(String senderDeptId, String senderId, String receiverId) {
        return TopicBuilder
                .from(TopicConstants.PUB_RECEIPT_TOPIC_TEMPLATE)
                .set(SENDER_DEPT_ID, senderDeptId)
                .set(SENDER_ID, senderId)
                .set(RECEIVER_ID, receiverId)
                .build();
    }

    /**
     * 公众号消息回执下行Topic
     * @param receiverId 消息接收人Id
     * @return 公众号消息回执下行Topic
     */
    @Deprecated
    public static String getPubReceiptSubscribeTopic(String receiverId) {
        // Receipt topics have no type level, so only two wildcards come before the receiver id.
        return TopicBuilder
                .from(TopicConstants.PUB_RECEIPT_TOPIC_TEMPLATE)
                .any(SENDER_DEPT_ID)
                .any(SENDER_ID)
                .set(RECEIVER_ID, receiverId)
                .build();
    }

    /**
     * 面向部门的公众号消息回执上行Topic
     * @param senderDeptId 发送人消息推送部门Id
     * @return 面向部门的公众号消息回执上行Topic
     */
    @Deprecated
    public static String getPubReceiptDeptPublishTopic(String senderDeptId) {
        return TopicBuilder
                .from(TopicConstants.PUB_RECEIPT_DEPT_TOPIC_TEMPLATE)
                .set(SENDER_DEPT_ID, senderDeptId)
                .build();
    }

    /**
     * 面向部门的公众号消息回执下行Topic
     * @param senderDeptId 消息接收人所在部门Id
     * @return 面向部门的公众号消息回执下行Topic
     */
    @Deprecated
    public static String getPubReceiptDeptSubscribeTopic(String senderDeptId) {
        // The template has a single placeholder, so this subscription is the same string as
        // getPubReceiptDeptPublishTopic, with no wildcard.
        return TopicBuilder
                .from(TopicConstants.PUB_RECEIPT_DEPT_TOPIC_TEMPLATE)
                .set(SENDER_DEPT_ID, senderDeptId)
                .build();
    }

    /**
     * 公众号消息回复上行Topic
     * @param senderDeptId 发送人所在部门
     * @param senderId 发送人Id
     * @param receiverId 公众号消息Id
     * @return 公众号消息回复上行Topic
     */
    @Deprecated
    public static String getPubReplyPublishTopic(String senderDeptId, String senderId, String receiverId) {
        return TopicBuilder
                .from(TopicConstants.PUB_REPLY_TOPIC_TEMPLATE)
                .set(SENDER_DEPT_ID, senderDeptId)
                .set(SENDER_ID, senderId)
                .set(RECEIVER_ID, receiverId)
                .build();
    }

    /**
     * 公众号消息回复下行Topic
     * @param receiverId 公众号消息Id
     * @return 公众号消息回复下行Topic
     */
    @Deprecated
    public static String getPubReplySubscribeTopic(String receiverId) {
        // Three levels after "pub/reply/", the same shape as receipts.
        return TopicBuilder
                .from(TopicConstants.PUB_REPLY_TOPIC_TEMPLATE)
                .any(SENDER_DEPT_ID)
                .any(SENDER_ID)
                .set(RECEIVER_ID, receiverId)
                .build();
    }

    /**
     * 面向部门的公众号消息回复上行Topic
     * @param senderDeptId 发送人所在部门
     * @return 面向部门的公众号消息回复上行Topic
     */
    @Deprecated
    public static String getPubReplyDeptPublishTopic(String senderDeptId) {
        return TopicBuilder
                .from(TopicConstants.PUB_REPLY_DEPT_TOPIC_TEMPLATE)
                .set(SENDER_DEPT_ID, senderDeptId)
                .build();
    }

    /**
     * 面向部门的公众号消息回复下行Topic
     * @param senderDeptId 公众号消息接收人所在部门
     * @return 面向部门的公众号消息回复下行Topic
     */
    @Deprecated
    public static String getPubReplyDeptSubscribeTopic(String senderDeptId) {
        // Same string as getPubReplyDeptPublishTopic for the same dept id.
        return TopicBuilder
                .from(TopicConstants.PUB_REPLY_DEPT_TOPIC_TEMPLATE)
                .set(SENDER_DEPT_ID, senderDeptId)
                .build();
    }

    /**
     * 系统事件上行Topic
     * @param category 系统事件类别
     * @param type 系统事件类型
     * @return 系统事件上行Topic
     */
    @Deprecated
    public static String getEventPublishTopic(String category, String type) {
        return TopicBuilder
                .from(TopicConstants.EVENT_TOPIC_TEMPLATE)
                .set(CATEGORY, category)
                .set(TYPE, type)
                .build();
    }

    /**
     * 用户事件上行Topic
     * @param username 用户名
     * @return 用户事件上行Topic
     */
    @Deprecated
    public static String getUserEventPublishTopic(String username) {
        return TopicBuilder
                .from(TopicConstants.USER_EVENT_TOPIC_TEMPLATE)
                .set(USERNAME, username)
                .build();
    }

    /**
     * 订阅事件通知下行Topic
     * @return 订阅事件通知下行Topic
     */
    @Deprecated
    public static String getEventSubscribeTopic() {
        // "tallevia-im/event/+/+" matches exactly two levels, so it does not receive one-level
        // user event topics from getUserEventPublishTopic.
        return TopicBuilder
                .from(TopicConstants.EVENT_TOPIC_TEMPLATE)
                .any(CATEGORY)
                .any(TYPE)
                .build();
    }

    /**
     * 订阅特定类型的事件通知下行类型
     * @param category 订阅特定类型的事件通知下行类型
     * @return 订阅特定类型的事件通知下行类型
     */
    @Deprecated
    public static String getEventSubscribeTopic(String category) {
        // The category level is fixed and the type level is the wildcard.
        return TopicBuilder
                .from(TopicConstants.EVENT_TOPIC_TEMPLATE)
                .set(CATEGORY, category)
                .any(TYPE)
                .build();
    }

    /**
     * 订阅特定类别和类型的系统事件通知下行Topic
     * @param category 系统事件类别
     * @param type 系统事件类型
     * @return 特定系统事件通知下行Topic
     */
    @Deprecated
    public static String getEventSubscribeTopic(String category, String type) {
        return TopicBuilder
                .from(TopicConstants.EVENT_TOPIC_TEMPLATE)
                .set(CATEGORY, category)
                .set(TYPE, type)
                .build();
    }

    /**
     * 订阅用户事件通知下行Topic
     * @param username 用户Id
     * @return 用户事件通知下行Topic
     */
    @Deprecated
    public static String getUserEventSubscribeTopic(String username) {
        // Same string as getUserEventPublishTopic for the same username.
        return TopicBuilder
                .from(TopicConstants.USER_EVENT_TOPIC_TEMPLATE)
                .set(USERNAME, username)
                .build();
    }

    /**
     * 用户客户端状态上行Topic
     * @param clientType 客户端类型
     * @param userId 用户Id
     * @param clientId 客户端Id
     * @return MQTT客户端上行状态Topic
     */
    @Deprecated
    public static String getClientStatusPublishTopic(ClientType clientType, String userId, String clientId) {
        // The user id fills the {username} level and the client type constant name fills {type}. A
        // null clientType throws here.
        return TopicBuilder
                .from(TopicConstants.CLIENT_STATUS_TOPIC_TEMPLATE)
                .set(TYPE, clientType.name())
                .set(USERNAME, userId)
                .set("clientId", clientId)
                .build();
    }

    /**
     * 订阅用户客户端变更通知下行Topic
     * @return 用户客户端变更通知下行Topic
     */
    @Deprecated
    public static String getClientStatusSubscribeTopic() {
        // Matches every client of every user: "tallevia-im/client/+/+/+".
        return TopicBuilder
                .from(TopicConstants.CLIENT_STATUS_TOPIC_TEMPLATE)
                .any(TYPE)
                .any(USERNAME)
                .any("clientId")
                .build();
    }

    /**
     * 获取互斥消息通道
     * @param bizType 互斥锁业务标识
     * @return 互斥消息通道
     */
    @Deprecated
    public static String getExclusiveMessageTopic(String bizType) {
        // Message and lock topics share bizType but differ in prefix, so each needs its own
        // subscription.
        return TopicBuilder
                .from(TopicConstants.EXCLUSIVE_MESSAGE_TOPIC_TEMPLATE)
                .set("bizType", bizType)
                .build();
    }

    /**
     * 获取互斥锁通道
     * @param bizType 互斥锁业务标识
     * @return 互斥锁通道
     */
    @Deprecated
    public static String getExclusiveLockTopic(String bizType) {
        return TopicBuilder
                .from(TopicConstants.EXCLUSIVE_LOCK_TOPIC_TEMPLATE)
                .set("bizType", bizType)
                .build();
    }

    /**
     * 用户消息上行Topic
     * @param type 消息类型
     * @param username 用户Id
     * @return 消息Topic
     */
    @Deprecated
    public static String getUserMessagePublishTopic(String type, String username) {
        return TopicBuilder
                .from(TopicConstants.USER_MESSAGE_TOPIC_TEMPLATE)
                .set(TYPE, type)
                .set(USERNAME, username)
                .build();
    }

    /**
     * 动态用户消息下行Topic
     * @param username 用户Id
     * @return 消息Topic
     */
    @Deprecated
    public static String getUserMessageSubscribeTopic(String username) {
        // The type level is the wildcard, so one subscription covers all message types for the
        // user.
        return TopicBuilder
                .from(TopicConstants.USER_MESSAGE_TOPIC_TEMPLATE)
                .any(TYPE)
                .set(USERNAME, username)
                .build();
    }

    /**
     * 获取特定类型消息下行Topic
     * @param type 通知类型
     * @param username 用户Id
     * @return 特定类型消息下行Topic
     */
    @Deprecated
    public static String getUserMessageSubscribeTopic(String type, String username) {
        // Same string as getUserMessagePublishTopic for the same arguments.
        return TopicBuilder
                .from(TopicConstants.USER_MESSAGE_TOPIC_TEMPLATE)
                .set(TYPE, type)
                .set(USERNAME, username)
                .build();
    }

    /**
     * 获取分组通知上行Topic
     * @param type 通知类型
     * @return 分组通知上行Topic
     */
    @Deprecated
    public static String getNotificationPublishTopic(String type) {
        return TopicBuilder
                .from(TopicConstants.NOTIFICATION_TOPIC_TEMPLATE)
                .set(TYPE, type)
                .build();
    }

    /**
     * 动态订阅分组通知下行Topic
     * @return 分组通知下行Topic
     */
    @Deprecated
    public static String getNotificationSubscribeTopic() {
        // "tallevia-im/notification/+" matches every notification type but no deeper level.
        return TopicBuilder
                .from(TopicConstants.NOTIFICATION_TOPIC_TEMPLATE)
                .any(TYPE)
                .build();
    }

    /**
     * 获取特定类型分组通知下行Topic
     * @param type 通知类型
     * @return 特定类型分组通知下行Topic
     */
    @Deprecated
    public static String getNotificationSubscribeTopic(String type) {
        return TopicBuilder
                .from(TopicConstants.NOTIFICATION_TOPIC_TEMPLATE)
                .set(TYPE, type)
                .build();
    }

    /**
     * 判断是否为IM关联Topic
     * @param topic 关联Topic
     * @return 是否为IM关联Topic
     */
    @Deprecated
    public static boolean isImTopic(String topic) {
        // Only the IM root counts, so signal topics under the RTC root return false. A null topic
        // throws.
        return topic.startsWith(TopicConstants.IM_TOPIC_PREFIX);
    }

    /**
     * 获取Topic对应的类型
     * @param topic Topic
     * @return 消息类型
     */
    @Deprecated
    public static TopicType getTopicType(String topic) {
        // values() runs in declaration order and the first matching prefix wins. A longer prefix
        // must be declared before any shorter prefix it begins with, or it is never returned.
        for (TopicType value : TopicType.values()) {
            if (topic.startsWith(value.getTopicPrefix())) {
                return value;
            }
        }
        // Returns null when no prefix matches.
        return null;
    }

}
