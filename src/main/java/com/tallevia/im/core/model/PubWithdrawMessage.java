package com.tallevia.im.core.model;

import lombok.Data;

/**
 * 消息撤回
 **/
@Data
public class PubWithdrawMessage {

    /** 消息id */
    private String uuid;

    /** 类型 */
    private String type;

}
