/*
 * Holds an unread-message count as a boxed Integer, which reads as null until set.
 */
package com.galvera.android.component.sms.base.bean;

/**
 * 功能: 未读消息数量实体
 */
public class UserUnReadMsgEvent {

    private Integer unRead;

    public Integer getUnRead() {
        return unRead;
    }

    public void setUnRead(Integer unRead) {
        this.unRead = unRead;
    }

}
