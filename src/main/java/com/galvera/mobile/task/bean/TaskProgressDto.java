package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 保障流程节点
 */
public class TaskProgressDto implements Serializable {

    private Long processId;
    private String processname;
    private String endTime;

    public Long getProcessId() {
        return processId;
    }

    public String getProcessname() {
        return processname;
    }

    public String getEndTime() {
        return endTime;
    }
}
