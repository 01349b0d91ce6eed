/*
 * Serializable report of a supervision session for one dispatch task, holding its start and end
 * times.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class SuperviseReportDto implements Serializable {
    /**
     * 任务id
     */
    private Long dispatchTaskId;
    /**
     * 督导开始时间
     */
    private String supervisionStart;
    /**
     * 督导结束时间
     */
    private String supervisionEnd;

    public Long getDispatchTaskId() {
        return dispatchTaskId;
    }

    public void setDispatchTaskId(Long dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
    }

    /**
     * Both times are kept as plain strings; nothing here parses them or checks that the end falls
     * after the start.
     */
    public String getSupervisionStart() {
        return supervisionStart;
    }

    public void setSupervisionStart(String supervisionStart) {
        this.supervisionStart = supervisionStart;
    }

    public String getSupervisionEnd() {
        return supervisionEnd;
    }

    public void setSupervisionEnd(String supervisionEnd) {
        this.supervisionEnd = supervisionEnd;
    }
}
