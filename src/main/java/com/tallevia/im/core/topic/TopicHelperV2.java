/*
 * Builds MQTT topic strings for chat, signalling, public (per user or per department), event,
 * client-status, exclusive-login, user-message, notification and organisation traffic. Each
 * method, directly or by delegating, starts a TopicBuilder from a prefix plus named variable
 * slots, fills each slot with set or any, and returns build(). The class keeps no state, so the
 * methods can be called in any order. The prefix comes from TopicType, except for organisation
 * topics, which use a literal. Publish and subscribe methods come in pairs, so a sender and a
 * receiver derive the same topic from the same id.
 */
package com.tallevia.im.core.topic;

import com.tallevia.im.core.ClientType;

/**
 * MQTT主题的一些辅助类
 */
public class TopicHelperV2 {
    /**
     * 部门前缀
     */
    public static final String DEPT_PREFIX = "dept-";
    /**
     * 组织标识
     */
    public static final String VAR_ORG = "org";

    /**
     * 用户ID
     */
    private static final String VAR_USER_ID = "userId";
    /**
     * 用户名
     */
    private static final String VAR_USERNAME = "username";
    /**
     * 部门ID
     */
    private static final String VAR_DEPT_ID = "deptId";
    /**
     * 客户端id
     */
    private static final String VAR_CLIENT_ID = "clientId";
    /**
     * 消息分类
     */
    private static final String VAR_CATEGORY = "category";
    /**
     * 消息类型
     */
    private static final String VAR_TYPE = "type";

    /**
     * 获取聊天消息发布主题
     *
     * @param userId 消息接收者
     * @return 主题
     */
    public static String getChatMessagePublishTopic(String userId) {
        // The receiver's userId fills the only slot, so each user has one chat topic, and the
        // subscribe method below reuses this exact string.
        return TopicBuilder.from(TopicType.CHAT_MESSAGE.getTopicPrefix(), VAR_USER_ID).set(VAR_USER_ID, userId)
                .build();
    }

    /**
     * 获取聊天消息订阅主题
     *
     * @param userId 消息接收者
     * @return 主题
     */
    public static String getChatMessageSubscribeTopic(String userId) {
        // Delegates instead of rebuilding, so a change to the publish topic format carries over to
        // subscribers.
        return getChatMessagePublishTopic(userId);
    }

    /**
     * 获取信令消息发布主题
     *
     * @param userId 消息接收者
     * @return 主题
     */
    public static String getSignalMessagePublishTopic(String userId) {
        // The SIGNAL_MESSAGE prefix has a different root from the chat prefixes, so signalling
        // topics sit outside the chat topic tree while still being keyed by the receiver's userId.
        return TopicBuilder.from(TopicType.SIGNAL_MESSAGE.getTopicPrefix(), VAR_USER_ID).set(VAR_USER_ID, userId)
                .build();
    }

    /**
     * 获取信令消息订阅主题
     */
    public static String getSignalMessageSubscribeTopic(String userId) {
        return getSignalMessagePublishTopic(userId);
    }

    /**
     * 获取聊天消息撤回发布主题
     *
     * @param userId 消息接收者
     * @return 主题
     */
    public static String getChatWithdrawPublishTopic(String userId) {
        // Withdrawals use their own prefix per receiver, so an exact subscription to the chat
        // message topic does not receive withdraw notices.
        return TopicBuilder.from(TopicType.CHAT_WITHDRAW.getTopicPrefix(), VAR_USER_ID).set(VAR_USER_ID, userId)
                .build();
    }

    /**
     * 获取聊天消息撤回订阅主题
     *
     * @param userId 消息接收者
     * @return 主题
     */
    public static String getChatWithdrawSubscribeTopic(String userId) {
        return getChatWithdrawPublishTopic(userId);
    }

    /**
     * 获取聊天消息回执发布主题
     *
     * @param userId 消息接收者
     * @return 主题
     */
    public static String getChatReceiptPublishTopic(String userId) {
        // Receipts follow the same one-slot shape as chat messages, keyed by the receiver's
        // userId, under the CHAT_RECEIPT prefix.
        return TopicBuilder.from(TopicType.CHAT_RECEIPT.getTopicPrefix(), VAR_USER_ID).set(VAR_USER_ID, userId)
                .build();
    }

    /**
     * 获取聊天消息回执订阅主题
     *
     * @param userId 消息接收者
     * @return 主题
     */
    public static String getChatReceiptSubscribeTopic(String userId) {
        return getChatReceiptPublishTopic(userId);
    }

    /**
     * 获取状态变化发布主题
     *
     * @param userId 用户ID
     * @return 主题
     */
    public static String getChatChangePublishTopic(String userId) {
        // Change notices are keyed by the affected user's id and use the same one-slot shape as
        // the other chat streams.
        return TopicBuilder.from(TopicType.CHAT_CHANGE.getTopicPrefix(), VAR_USER_ID).set(VAR_USER_ID, userId)
                .build();
    }

    /**
     * 获取状态变化订阅主题
     *
     * @param userId 用户ID
     * @return 主题
     */
    public static String getChatChangeSubscribeTopic(String userId) {
        return getChatChangePublishTopic(userId);
    }

    /**
     * 获取公共消息发布主题
     */
    public static String getPubMessagePublishTopic(String userId) {
        // The user and department forms of public messages share the PUB_MESSAGE prefix; the user
        // form puts userId into its slot unchanged.
        return TopicBuilder.from(TopicType.PUB_MESSAGE.getTopicPrefix(), VAR_USER_ID).set(VAR_USER_ID, userId)
                .build();
    }

    /**
     * 获取公共消息订阅主题
     */
    public static String getPubMessageSubscribeTopic(String userId) {
        // Repeats the publish builder call instead of delegating, so both methods must be edited
        // together to keep the subscriber on the publisher's topic.
        return TopicBuilder.from(TopicType.PUB_MESSAGE.getTopicPrefix(), VAR_USER_ID).set(VAR_USER_ID, userId)
                .build();
    }

    /**
     * 获取公共消息发布主题(部门)
     */
    public static String getPubMessageDeptPublishTopic(String deptId) {
        // DEPT_PREFIX is put in front of the department id before it fills the slot: deptId "42"
        // becomes "dept-42". This keeps department values apart from plain user ids under the same
        // PUB_MESSAGE prefix.
        return TopicBuilder.from(TopicType.PUB_MESSAGE.getTopicPrefix(), VAR_DEPT_ID)
                .set(VAR_DEPT_ID, DEPT_PREFIX + deptId).build();
    }

    /**
     * 获取公共消息订阅主题(部门)
     */
    public static String getPubMessageDeptSubscribeTopic(String deptId) {
        // Same builder call as the department publish topic, written out again rather than
        // delegated, so a change to one must be copied to the other.
        return TopicBuilder.from(TopicType.PUB_MESSAGE.getTopicPrefix(), VAR_DEPT_ID)
                .set(VAR_DEPT_ID, DEPT_PREFIX + deptId).build();
    }

    /**
     * 获取公共消息撤回发布主题
     */
    public static String getPubWithdrawPublishTopic(String userId) {
        return TopicBuilder.from(TopicType.PUB_WITHDRAW.getTopicPrefix(), VAR_USER_ID).set(VAR_USER_ID, userId)
                .build();
    }

    /**
     * 获取公共消息撤回订阅主题
     */
    public static String getPubWithdrawSubscribeTopic(String userId) {
        // Like the public message pair, this repeats the publish call rather than delegating, so
        // the two must stay identical by hand.
        return TopicBuilder.from(TopicType.PUB_WITHDRAW.getTopicPrefix(), VAR_USER_ID).set(VAR_USER_ID, userId)
                .build();
    }

    /**
     * 获取公共消息撤回发布主题(部门)
     */
    public static String getPubWithdrawDeptPublishTopic(String deptId) {
        // Department withdraw topics follow the same "dept-" rule, so deptId "7" is filled in as
        // "dept-7".
        return TopicBuilder.from(TopicType.PUB_WITHDRAW.getTopicPrefix(), VAR_DEPT_ID)
                .set(VAR_DEPT_ID, DEPT_PREFIX + deptId).build();
    }

    /**
     * 获取公共消息撤回订阅主题(部门)
     */
    public static String getPubWithdrawDeptSubscribeTopic(String deptId) {
        return TopicBuilder.from(TopicType.PUB_WITHDRAW.getTopicPrefix(), VAR_DEPT_ID)
                .set(VAR_DEPT_ID, DEPT_PREFIX + deptId).build();
    }

    /**
     * 获取公共消息回执发布主题
     */
    public static String getPubReceiptPublishTopic(String userId) {
        // Public receipts are keyed by userId under PUB_RECEIPT. Unlike the public message and
        // withdraw pairs, this pair delegates.
        return TopicBuilder.from(TopicType.PUB_RECEIPT.getTopicPrefix(), VAR_USER_ID).set(VAR_USER_ID, userId)
                .build();
    }

    /**
     * 获取公共消息回执订阅主题
     */
    public static String getPubReceiptSubscribeTopic(String userId) {
        return getPubReceiptPublishTopic(userId);
    }

    /**
     * 获取公共消息回执发布主题(部门)
     */
    public static String getPubReceiptDeptPublishTopic(String deptId) {
        return TopicBuilder.from(TopicType.PUB_RECEIPT.getTopicPrefix(), VAR_DEPT_ID)
                .set(VAR_DEPT_ID, DEPT_PREFIX + deptId).build();
    }

    /**
     * 获取公共消息回执订阅主题(部门)
     */
    public static String getPubReceiptDeptSubscribeTopic(String deptId) {
        // Delegating keeps the department receipt subscriber on exactly the string the publisher
        // builds, including the "dept-" prefix.
        return getPubReceiptDeptPublishTopic(deptId);
    }

    /**
     * 获取回复发布主题
     */
    public static String getPubReplyPublishTopic(String userId) {
        return TopicBuilder.from(TopicType.PUB_REPLY.getTopicPrefix(), VAR_USER_ID).set(VAR_USER_ID, userId)
                .build();
    }

    /**
     * 获取回复订阅主题
     */
    public static String getPubReplySubscribeTopic(String userId) {
        return getPubReplyPublishTopic(userId);
    }

    /**
     * 获取回复发布主题(部门)
     */
    public static String getPubReplyDeptPublishTopic(String deptId) {
        // Department replies apply DEPT_PREFIX under PUB_REPLY the same way as the other
        // department topics.
        return TopicBuilder.from(TopicType.PUB_REPLY.getTopicPrefix(), VAR_DEPT_ID)
                .set(VAR_DEPT_ID, DEPT_PREFIX + deptId).build();
    }

    /**
     * 获取回复订阅主题(部门)
     */
    public static String getPubReplyDeptSubscribeTopic(String deptId) {
        return getPubReplyDeptPublishTopic(deptId);
    }

    /**
     * 获取事件发布主题
     *
     * @param category 消息分类
     * @param type     消息类型
     * @return 主题
     */
    public static String getEventPublishTopic(String category, String type) {
        // Declares two slots, category then type, and sets both. The subscribe overloads below use
        // the same prefix and slot order, so the topics they build line up with the ones published
        // here.
        return TopicBuilder.from(TopicType.EVENT_MESSAGE.getTopicPrefix(), VAR_CATEGORY, VAR_TYPE)
                .set(VAR_CATEGORY, category).set(VAR_TYPE, type).build();
    }

    /**
     * 获取用户事件发布主题
     *
     * @param username 用户名
     * @return 主题
     */
    public static String getUserEventPublishTopic(String username) {
        // Shares the EVENT_MESSAGE prefix with category events but declares a single username
        // slot, so the result has a different shape from the category/type topics.
        return TopicBuilder.from(TopicType.EVENT_MESSAGE.getTopicPrefix(), VAR_USERNAME).set(VAR_USERNAME, username)
                .build();
    }

    /**
     * 获取事件订阅主题
     *
     * @return 订阅任意分类、任意类型的事件消息
     */
    public static String getEventSubscribeTopic() {
        // Both slots are filled with any() instead of a value, which, as the javadoc states,
        // covers events of every category and type.
        return TopicBuilder.from(TopicType.EVENT_MESSAGE.getTopicPrefix(), VAR_CATEGORY, VAR_TYPE)
                .any(VAR_CATEGORY).any(VAR_TYPE).build();
    }

    /**
     * 获取事件订阅主题
     *
     * @param category 消息分类
     * @return 主题
     */
    public static String getEventSubscribeTopic(String category) {
        // Fixes the category and leaves the type open with any(); for example, category "order"
        // subscribes to every type within that category.
        return TopicBuilder.from(TopicType.EVENT_MESSAGE.getTopicPrefix(), VAR_CATEGORY, VAR_TYPE)
                .set(VAR_CATEGORY, category).any(VAR_TYPE).build();
    }

    /**
     * 获取事件订阅主题
     *
     * @param category 消息分类
     * @param type     消息类型
     * @return 主题
     */
    public static String getEventSubscribeTopic(String category, String type) {
        // With both slots set, this builds the same string as getEventPublishTopic for the same
        // arguments.
        return TopicBuilder.from(TopicType.EVENT_MESSAGE.getTopicPrefix(), VAR_CATEGORY, VAR_TYPE)
                .set(VAR_CATEGORY, category).set(VAR_TYPE, type).build();
    }

    /**
     * 获取用户事件订阅主题
     *
     * @param username 用户名
     * @return 主题
     */
    public static String getUserEventSubscribeTopic(String username) {
        // Same slot layout as getUserEventPublishTopic but written out rather than delegated, so
        // both must change together.
        return TopicBuilder.from(TopicType.EVENT_MESSAGE.getTopicPrefix(), VAR_USERNAME).set(VAR_USERNAME, username).build();
    }


    /**
     * 获取客户端状态发布主题
     *
     * @param clientType 客户端类型
     * @param username   用户名
     * @param clientId   客户端标识
     * @return 主题
     */
    public static String getClientStatusPublishTopic(ClientType clientType, String username, String clientId) {
        // The client type is written as its enum constant name, so clientType must not be null or
        // name() throws. The slots follow the order type, username, clientId.
        return TopicBuilder.from(TopicType.CLIENT_STATUS.getTopicPrefix(), VAR_TYPE, VAR_USERNAME, VAR_CLIENT_ID)
                .set(VAR_TYPE, clientType.name()).set(VAR_USERNAME, username).set(VAR_CLIENT_ID, clientId)
                .build();
    }

    /**
     * 获取客户端状态订阅主题
     *
     * @return 订阅所有客户端状态
     */
    public static String getClientStatusSubscribeTopic() {
        // All three slots use any() in the publish topic's slot order, so one subscription covers
        // every client type, user and client id.
        return TopicBuilder.from(TopicType.CLIENT_STATUS.getTopicPrefix(), VAR_TYPE, VAR_USERNAME, VAR_CLIENT_ID)
                .any(VAR_TYPE).any(VAR_USERNAME).any(VAR_CLIENT_ID).build();
    }

    /**
     * 获取排他登录消息主题
     *
     * @param type 消息类型
     * @return 主题
     */
    public static String getExclusiveMessageTopic(String type) {
        // A single type slot under EXCLUSIVE_MESSAGE. EXCLUSIVE_LOCK below has the same shape but
        // its own prefix, so a message topic and a lock topic for the same type differ.
        return TopicBuilder.from(TopicType.EXCLUSIVE_MESSAGE.getTopicPrefix(), VAR_TYPE)
                .set(VAR_TYPE, type).build();
    }

    /**
     * 获取排他客户端锁主题
     *
     * @param type 客户端类型
     * @return 主题
     */
    public static String getExclusiveLockTopic(String type) {
        return TopicBuilder.from(TopicType.EXCLUSIVE_LOCK.getTopicPrefix(), VAR_TYPE)
                .set(VAR_TYPE, type).build();
    }

    /**
     * 获取用户消息的发布主题
     *
     * @param type     消息类型
     * @param username 用户名
     * @return 主题
     */
    public static String getUserMessagePublishTopic(String type, String username) {
        // Type comes before username in the slot order, and the subscribe overloads keep that
        // order so their topics line up with published ones.
        return TopicBuilder.from(TopicType.USER_MESSAGE.getTopicPrefix(), VAR_TYPE, VAR_USERNAME)
                .set(VAR_TYPE, type).set(VAR_USERNAME, username).build();
    }

    /**
     * 获取用户消息的订阅主题
     * 订阅所有消息类型
     *
     * @param username 用户名
     * @return 主题
     */
    public static String getUserMessageSubscribeTopic(String username) {
        // Leaves the leading type slot open with any() while fixing username, so one user receives
        // every message type.
        return TopicBuilder.from(TopicType.USER_MESSAGE.getTopicPrefix(), VAR_TYPE, VAR_USERNAME)
                .any(VAR_TYPE).set(VAR_USERNAME, username).build();
    }

    /**
     * 获取用户消息的订阅主题
     *
     * @param type     消息类型
     * @param username 用户名
     * @return 主题
     */
    public static String getUserMessageSubscribeTopic(String type, String username) {
        // With both slots set, this builds the same string as getUserMessagePublishTopic for the
        // same type and username.
        return TopicBuilder.from(TopicType.USER_MESSAGE.getTopicPrefix(), VAR_TYPE, VAR_USERNAME)
                .set(VAR_TYPE, type).set(VAR_USERNAME, username).build();
    }

    /**
     * 获取通知的发布主题
     *
     * @param type 消息类型
     * @return 主题
     */
    public static String getNotificationPublishTopic(String type) {
        // Notifications carry only a type slot and no user or department, so every subscriber to a
        // type gets the same topic.
        return TopicBuilder.from(TopicType.NOTIFICATION.getTopicPrefix(), VAR_TYPE)
                .set(VAR_TYPE, type).build();
    }

    /**
     * 获取通知的订阅主题
     * 订阅所有通知消息
     *
     * @return 主题
     */
    public static String getNotificationSubscribeTopic() {
        // The type slot is filled with any(), so one subscription covers notifications of every
        // type.
        return TopicBuilder.from(TopicType.NOTIFICATION.getTopicPrefix(), VAR_TYPE)
                .any(VAR_TYPE).build();
    }

    /**
     * 获取通知的订阅主题
     *
     * @param type 类型
     * @return 主题
     */
    public static String getNotificationSubscribeTopic(String type) {
        return TopicBuilder.from(TopicType.NOTIFICATION.getTopicPrefix(), VAR_TYPE).set(VAR_TYPE, type)
                .build();
    }

    /**
     * 获取组织状态发布主题
     *
     * @param org 组织标识
     * @return 主题
     */
    public static String getOrgStatusPublishTopic(String org) {
        // Uses a literal prefix rather than a TopicType constant, so TopicType.getTopicType finds
        // no match for organisation topics and returns null.
        return TopicBuilder.from("tallevia-im/org/", VAR_ORG).set(VAR_ORG, org).build();
    }

    /**
     * 获取组织状态订阅主题
     *
     * @return 订阅所有组织状态
     */
    public static String getOrgStatusSubscribeTopic() {
        // The single org slot is set with any(), covering the status of every organisation.
        return TopicBuilder.from("tallevia-im/org/", VAR_ORG).any(VAR_ORG).build();
    }
}
