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
}
