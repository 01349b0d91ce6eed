/*
 * Pairs a handover id with a recipient id in one entry of a handover submission. Both are strings
 * passed through unchanged, and neither is validated here.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

/* 提交交接班Item Dto*/
public class HandoverRequestItemDto implements Serializable {

    private String handOverId;
    private String recipientId;

    public String getHandOverId() {
        return handOverId;
    }

    public void setHandOverId(String handOverId) {
        this.handOverId = handOverId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }
}
