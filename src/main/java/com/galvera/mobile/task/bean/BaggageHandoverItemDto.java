/*
 * One baggage handover entry: its id, the handing-over and receiving user ids and names, the time
 * of the handover, and a list of detail lines. It is Serializable, so a full entry with its
 * details can be passed along as one object.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行李交接列表
 */

public class BaggageHandoverItemDto implements Serializable {
    /**
     * A Long, while the handover and recipient ids below are Strings, so the two kinds of id
     * cannot be compared directly.
     */
    private Long id;
    /**
     * 交出人
     */
    private String handoverId;
    /**
     * 接收人
     */
    private String recipientId;
    /**
     * 操作时间
     */
    private String operateTime;
    /**
     * 接收人名称
     */
    private String recipientName;
    /**
     * 交出人名称
     */
    private String handoverName;
    /**
     * 行李明细
     */
    private List<BaggageHandoverDetailDto> details;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHandoverId() {
        return handoverId;
    }

    public void setHandoverId(String handoverId) {
        this.handoverId = handoverId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    /**
     * Kept as the raw String received; no parsing or format check happens here.
     */
    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getHandoverName() {
        return handoverName;
    }

    public void setHandoverName(String handoverName) {
        this.handoverName = handoverName;
    }

    /**
     * Returns the stored list itself; the list may be null, and callers that change it change this
     * entry.
     */
    public List<BaggageHandoverDetailDto> getDetails() {
        return details;
    }

    public void setDetails(List<BaggageHandoverDetailDto> details) {
        this.details = details;
    }
}
