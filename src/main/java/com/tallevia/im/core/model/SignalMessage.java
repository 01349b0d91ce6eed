package com.tallevia.im.core.model;

import lombok.Data;

/**
 * 通知型消息
 **/
@Data
public class SignalMessage {

    /** 消息id */
    private String uuid;

    /** 类型 */
    private String type;

    /** 是否需要应答 */
    private boolean needAck;

    /** 内容 */
    private String content;

    /** 时间戳 */
    private Long timestamp;

    /** 发送人id */
    private String senderId;

    /** 房间号 */
    private String roomId;

}
