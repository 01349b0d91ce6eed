/*
 * Carries an overall dispatch state: a flight type, a status as code plus display name, a planned
 * end time, real start and end times, and two lists of per-step progress entries named arr and
 * dep. All times are plain strings, and every field may be null because nothing sets defaults.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

public class DispatchAllProcessDto implements Serializable {
    private String flightType;

    /**
     * The status code and its display name are set separately, so nothing keeps the two in step.
     */
    private String dispatchStatusCode;
    private String dispatchStatusName;
    private String planEndTime;//计划结束时间
    /**
     * Real start and end times are unparsed strings, so comparing or ordering them depends on the
     * format the sender uses.
     */
    private String realStartTime;
    private String realEndTime;

    /**
     * The arr and dep lists are held by reference in separate fields. Either may be null or empty,
     * and the order within each is whatever the caller supplied.
     */
    private List<DispatchTaskProcessDto> arrDispatchTaskDtoList;
    private List<DispatchTaskProcessDto> depDispatchTaskDtoList;

    public String getDispatchStatusCode() {
        return dispatchStatusCode;
    }

    public void setDispatchStatusCode(String dispatchStatusCode) {
        this.dispatchStatusCode = dispatchStatusCode;
    }

    public String getDispatchStatusName() {
        return dispatchStatusName;
    }

    public void setDispatchStatusName(String dispatchStatusName) {
        this.dispatchStatusName = dispatchStatusName;
    }

    public String getRealStartTime() {
        return realStartTime;
    }

    public void setRealStartTime(String realStartTime) {
        this.realStartTime = realStartTime;
    }

    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public List<DispatchTaskProcessDto> getArrDispatchTaskDtoList() {
        return arrDispatchTaskDtoList;
    }

    public void setArrDispatchTaskDtoList(List<DispatchTaskProcessDto> arrDispatchTaskDtoList) {
        this.arrDispatchTaskDtoList = arrDispatchTaskDtoList;
    }

    public List<DispatchTaskProcessDto> getDepDispatchTaskDtoList() {
        return depDispatchTaskDtoList;
    }

    public void setDepDispatchTaskDtoList(List<DispatchTaskProcessDto> depDispatchTaskDtoList) {
        this.depDispatchTaskDtoList = depDispatchTaskDtoList;
    }

    public String getRealEndTime() {
        return realEndTime;
    }

    public void setRealEndTime(String realEndTime) {
        this.realEndTime = realEndTime;
    }
}
