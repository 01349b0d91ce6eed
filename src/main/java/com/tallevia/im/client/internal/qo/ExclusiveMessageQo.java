package com.tallevia.im.client.internal.qo;

import java.util.Date;

import lombok.Data;

/**
 * 专属消息查询对象
 *
 *
 */
@Data
public class ExclusiveMessageQo {

    /**
     * 专属消息的业务键
     */
    private String bizKey;

    /**
     * 专属消息的业务类型
     */
    private String bizType;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 是否已确认
     */
    private Boolean confirmed;

    /**
     * 所属机构编码
     */
    private String org;

    /**
     * 创建时间开始
     */
    private Date createTimeFrom;

    /**
     * 创建时间结束
     */
    private Date createTimeTo;

}
