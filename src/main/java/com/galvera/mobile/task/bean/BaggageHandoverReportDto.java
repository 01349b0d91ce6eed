/*
 * Holds one baggage handover report as plain fields with getters and setters: the flight and
 * dispatch task it belongs to, the handover and recipient ids, an operate time and its detail
 * lines. It has no logic or checks, so any field may be null when read.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行李交接上报
 */

public class BaggageHandoverReportDto implements Serializable {

    private Long flightId;
    /**
     * 调派任务id
     */
    private Long dispatchTaskId;
    private String handoverId;
    private String recipientId;
    /**
     * Kept as a String, so no date format is checked here, and sender and receiver must agree on
     * one.
     */
    private String operateTime;
    private List<BaggageHandoverDetailDto> details;

    public Long getFlightId() {
        return flightId;
    }

    public void setFlightId(Long flightId) {
        this.flightId = flightId;
    }

    public Long getDispatchTaskId() {
        return dispatchTaskId;
    }

    public void setDispatchTaskId(Long dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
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

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public List<BaggageHandoverDetailDto> getDetails() {
        return details;
    }

    public void setDetails(List<BaggageHandoverDetailDto> details) {
        this.details = details;
    }
}
