package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 保障人员及其到位、开始、结束时间
 */
public class DispatchStaffDto implements Serializable {

    private String dispatchUserId;
    private String dispatchUserName;
    private String vehicleNo;//车牌号
    private String arrivalTime;//实际到位时间
    private String startTime;
    private String endTime;
    private String planArriveTime;
    private String planStartTime;
    private String planEndTime;
    private boolean dispatch;//是否已派工

    public DispatchStaffDto() {
    }

    public DispatchStaffDto(String dispatchUserId, String dispatchUserName, String endTime, String startTime) {
        this.dispatchUserId = dispatchUserId;
        this.dispatchUserName = dispatchUserName;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    public String getDispatchUserId() {
        return dispatchUserId;
    }

    public String getDispatchUserName() {
        return dispatchUserName;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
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

    public String getPlanArriveTime() {
        return planArriveTime;
    }

    public void setPlanArriveTime(String planArriveTime) {
        this.planArriveTime = planArriveTime;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public boolean isDispatch() {
        return dispatch;
    }

    public void setDispatch(boolean dispatch) {
        this.dispatch = dispatch;
    }
}
