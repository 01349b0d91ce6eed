package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 机号签单/特殊签单
 */
public class AoelMaintenDto implements Serializable {

    private Long id;
    private String aoelNo;
    private String aoelDate;
    private String statusName;
    private AircraftDto aircraft;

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
}
