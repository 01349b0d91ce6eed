package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 推送消息内容
 */
public class PubMessageMessageRequestDto implements Serializable {

    private String content;
    private String senderId;
    private String senderDeptId;
    private String senderDeptName;
    private int priority;
    private String type;

    public void setContent(String content) {
        this.content = content;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderDeptId(String senderDeptId) {
        this.senderDeptId = senderDeptId;
    }

    public void setSenderDeptName(String senderDeptName) {
        this.senderDeptName = senderDeptName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setType(String type) {
        this.type = type;
    }
}
