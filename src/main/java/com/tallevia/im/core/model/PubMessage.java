package com.tallevia.im.core.model;

import lombok.Data;

/**
 * 定向消息
 **/
@Data
public class PubMessage {

    /** 消息id */
    private String uuid;

    /** 是否需要应答 */
    private boolean needAck;

    /** 航班id */
    private String flightId;

    /** 航班号 */
    private String flightNo;

    /** 优先级 */
    private int priority;

    /** 内容 */
    private String content;

    /** 时间戳 */
    private Long timestamp;

    /** 类型 */
    private String type;

    /** 发送人机构代码 */
    private String senderDeptId;

    /** 发送人机构名称 */
    private String senderDeptName;

    /** 发送人id */
    private String senderId;

    /** 发送人名称 */
    private String senderName;

    /** 接收人id */
    private String receiverId;

    /** 接收人名称 */
    private String receiverName;

    /** 接收人机构代码 */
    private String receiverDeptId;

    /** 接收人机构名称 */
    private String receiverDeptName;

    /** 自定义信息 */
    private String customData;

}
