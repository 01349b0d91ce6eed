/*
 * Submits handovers for one dispatch task: the task id plus a list of items, each naming a
 * handover id and its recipient.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/* 提交交接班Dto*/
public class HandoverRequestDto implements Serializable {

    private Long dispatchTaskId;
    /**
     * Stored and returned as the same list reference, and null until set.
     */
    private List<HandoverRequestItemDto> handOverList;

    public Long getDispatchTaskId() {
        return dispatchTaskId;
    }

    public void setDispatchTaskId(Long dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
    }

    public List<HandoverRequestItemDto> getHandOverList() {
        return handOverList;
    }

    public void setHandOverList(List<HandoverRequestItemDto> handOverList) {
        this.handOverList = handOverList;
    }
}
