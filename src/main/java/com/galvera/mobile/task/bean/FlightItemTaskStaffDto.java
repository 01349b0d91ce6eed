/*
 * Holds one staff assignment on a flight task: the dispatch task id, assigned user, vehicle,
 * confirm status, and real start, end and pre-arrival times as strings. Every accessor passes its
 * value straight through except the pre-arrival time. That time lives in two differently cased
 * fields, and its getter chooses between them.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class FlightItemTaskStaffDto implements Serializable {

    private Long dispatchTaskId;
    private String confirmStatus;
    private String dispatchUserId;
    private String dispatchUserName;
    private String endRealTime;
    private String startRealTime;
    private String vehicleId;

    private String vehicleNo;

    public Long getDispatchTaskId() {
        return dispatchTaskId;
    }

    public void setDispatchTaskId(Long dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getDispatchUserId() {
        return dispatchUserId;
    }

    public void setDispatchUserId(String dispatchUserId) {
        this.dispatchUserId = dispatchUserId;
    }

    public String getDispatchUserName() {
        return dispatchUserName;
    }

    public void setDispatchUserName(String dispatchUserName) {
        this.dispatchUserName = dispatchUserName;
    }

    public String getEndRealTime() {
        return endRealTime;
    }

    public void setEndRealTime(String endRealTime) {
        this.endRealTime = endRealTime;
    }

    public String getStartRealTime() {
        return startRealTime;
    }

    public void setStartRealTime(String startRealTime) {
        this.startRealTime = startRealTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }



    /**
     * Fallback read by getPreArrivalRealTime when preArrivalRealTime is null or empty.
     */
    private String prearrivalRealTime;

    private String preArrivalRealTime;

    /**
     * Example: a preferred value of "" with a fallback of "08:30" returns "08:30". A blank " " is
     * not checked, so it is returned as is.
     */
    public String getPreArrivalRealTime() {
        if(preArrivalRealTime!=null && !preArrivalRealTime.equals("")){
            return preArrivalRealTime;
        }else {
            return prearrivalRealTime;
        }
    }

    /**
     * Writes only the preferred field, so passing null or "" here makes the getter fall back.
     */
    public void setPreArrivalRealTime(String preArrivalRealTime) {
        this.preArrivalRealTime = preArrivalRealTime;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
