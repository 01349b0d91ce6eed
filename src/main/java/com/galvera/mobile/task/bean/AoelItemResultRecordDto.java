package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 多次填报的一条记录
 */
public class AoelItemResultRecordDto implements Serializable {

    private Long aoelItemResultId;
    private Long reportUserId;
    private String startTime;
    private String endTime;

    public void setAoelItemResultId(Long aoelItemResultId) {
        this.aoelItemResultId = aoelItemResultId;
    }

    public void setReportUserId(Long reportUserId) {
        this.reportUserId = reportUserId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
