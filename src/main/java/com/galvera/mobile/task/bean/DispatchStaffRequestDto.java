package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 查询可派工人员
 */
public class DispatchStaffRequestDto implements Serializable {

    private Long id;
    private Long dispatchId;
    private Long flightId;
    private String startPlanTime;
    private String endPlanTime;

    public void setId(Long id) {
        this.id = id;
    }

    public void setDispatchId(Long dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setFlightId(Long flightId) {
        this.flightId = flightId;
    }

    public void setStartPlanTime(String startPlanTime) {
        this.startPlanTime = startPlanTime;
    }

    public void setEndPlanTime(String endPlanTime) {
        this.endPlanTime = endPlanTime;
    }
}
