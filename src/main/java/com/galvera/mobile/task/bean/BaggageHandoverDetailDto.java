/*
 * One line of a baggage handover: the parent handover id, the baggage type id and name, and a
 * quantity. It is Serializable and has only plain getters and setters.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 任务行李交接明细单
 */

public class BaggageHandoverDetailDto implements Serializable {
    /**
     * 行李交接主单id
     */
    private Long baggageHandoverId;
    /**
     * 行李类型id
     */
    private Long baggageTypeId;
    /**
     * 行李数量
     */
    private Long quantity;
    /**
     * 行李类型
     */
    private String baggageTypeName;

    /**
     * Links this line to its handover record by id; no object reference is held.
     */
    public Long getBaggageHandoverId() {
        return baggageHandoverId;
    }

    public void setBaggageHandoverId(Long baggageHandoverId) {
        this.baggageHandoverId = baggageHandoverId;
    }

    public Long getBaggageTypeId() {
        return baggageTypeId;
    }

    public void setBaggageTypeId(Long baggageTypeId) {
        this.baggageTypeId = baggageTypeId;
    }

    /**
     * A boxed Long, so null is possible where no count was given.
     */
    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public String getBaggageTypeName() {
        return baggageTypeName;
    }

    public void setBaggageTypeName(String baggageTypeName) {
        this.baggageTypeName = baggageTypeName;
    }
}
