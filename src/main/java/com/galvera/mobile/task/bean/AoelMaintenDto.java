package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机号签单/特殊签单
 */
public class AoelMaintenDto implements Serializable {

    private Long id;
    private String aoelNo;
    private String aoelDate;
    private String statusName;
    private AircraftDto aircraft;
    private List<AoelItemMaintenanceDataDto> aoelItemMaintenanceDataDtos;

    public Long getId() {
        return id;
    }

    public String getAoelNo() {
        return aoelNo;
    }

    public String getAoelDate() {
        return aoelDate;
    }

    public String getStatusName() {
        return statusName;
    }

    public AircraftDto getAircraft() {
        return aircraft;
    }

    public void setAircraft(AircraftDto aircraft) {
        this.aircraft = aircraft;
    }

    public List<AoelItemMaintenanceDataDto> getAoelItemMaintenanceDataDtos() {
        return aoelItemMaintenanceDataDtos;
    }

    public void setAoelItemMaintenanceDataDtos(List<AoelItemMaintenanceDataDto> aoelItemMaintenanceDataDtos) {
        this.aoelItemMaintenanceDataDtos = aoelItemMaintenanceDataDtos;
    }
}
