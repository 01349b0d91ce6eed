package com.tallevia.im.core.model;

import lombok.Data;

/**
 * 消息回复
 **/
@Data
public class PubReplyMessage {

    /** 消息id */
    private String uuid;

    /** 返回结果 */
    private String content;

    /** 时间戳 */
    private Long timestamp;

    /** 发送人id */
    private String senderId;

    /** 发送人机构代码 */
    private String senderDeptId;

    /** 发送人机构名称 */
    private String senderDeptName;

    /** 接收人id */
    private String receiverId;

}
