package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 特殊签单的一项填报
 */
public class AoelItemMaintenanceDataDto implements Serializable {

    private AoelItemDto aoelItemMaintenanceDto;
    private String reportValue;
    private String reportStartTime;
    private String reportEndTime;

    public AoelItemDto getAoelItemMaintenanceDto() {
        return aoelItemMaintenanceDto;
    }

    public String getReportValue() {
        return reportValue;
    }

    public String getReportStartTime() {
        return reportStartTime;
    }

    public String getReportEndTime() {
        return reportEndTime;
    }

    public void setAoelItemMaintenanceDto(AoelItemDto aoelItemMaintenanceDto) {
        this.aoelItemMaintenanceDto = aoelItemMaintenanceDto;
    }

    public void setReportValue(String reportValue) {
        this.reportValue = reportValue;
    }

    public void setReportStartTime(String reportStartTime) {
        this.reportStartTime = reportStartTime;
    }

    public void setReportEndTime(String reportEndTime) {
        this.reportEndTime = reportEndTime;
    }
}
