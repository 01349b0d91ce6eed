/*
 * Serializable message that urges action on a dispatch task, carrying the text, a priority, the
 * flight id and number, and a list of HastenToDeptDto receivers.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

public class TaskHastenSendDto implements Serializable {
    private Long dispatchTaskId;
    private String message;
    private Integer priority;
    /**
     * flightId is a String here, whereas the other beans in this package hold it as Long, so
     * values copied between them need converting.
     */
    private String flightId;
    private String flightNo;
    /**
     * Serializing this object also writes the receiver list, so its elements must be serializable
     * when present.
     */
    private List<HastenToDeptDto> receiverModelList;

    public List<HastenToDeptDto> getReceiverModelList() {
        return receiverModelList;
    }

    public void setReceiverModelList(List<HastenToDeptDto> receiverModelList) {
        this.receiverModelList = receiverModelList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getDispatchTaskId() {
        return dispatchTaskId;
    }

    public void setDispatchTaskId(Long dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getFlightId() {
        return flightId;
    }

    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }
}
