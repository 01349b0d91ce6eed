package com.tallevia.im.core.model;

import lombok.Data;

/**
 * 已读回执
 **/
@Data
public class PubReceiptMessage {

    /** 消息id */
    private String uuid;

    /** 发送人id */
    private String senderId;

    /** 发送人机构 */
    private String senderDeptId;

    /** 接收人id */
    private String receiverId;

}
