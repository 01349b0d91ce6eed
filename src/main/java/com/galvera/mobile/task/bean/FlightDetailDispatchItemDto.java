/*
 * Describes one dispatch step for a flight: three ids, a task name, planned, expected and real
 * times, status code and name, planned and real staff lists, two ordering keys, and several flags.
 * It stores values only, and nothing is derived or checked.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

public class FlightDetailDispatchItemDto implements Serializable {

    /**
     * canEdit is a boxed Boolean and may be null, while cancel below is a primitive that defaults
     * to false, so the two kinds of flag must be read differently.
     */
    private Boolean canEdit;
    private boolean cancel;
    /**
     * dispatchId, flightId and id are three separate Long ids, and the class does not relate them.
     */
    private Long dispatchId;
    private Integer dispatchOrder;
    /**
     * Declared Integer, unlike the Long dispatchSortNo in DispatchTaskProcessDto, so moving values
     * between the two needs a conversion.
     */
    private Integer dispatchSortNo;
    private String dispatchTaskName;
    private String endPlanTime;
    private String endRealTime;
    private Long flightId;
    /**
     * Primitive, so it reads false when never set, and a missing value looks the same as a real
     * false.
     */
    private boolean hasTask;
    private Long id;
    /**
     * Exposed through getArrTask and setArrTask, so JavaBeans introspection names this property
     * arrTask.
     */
    private Boolean isArrTask;
    private List<DispatchStaffDto> planDispatchUserDtoList;
    /**
     * Expected-arrival plan and real times sit beside the start and end times, all kept as
     * unparsed strings.
     */
    private String preArrivalPlanTime;
    private String preArrivalRealTime;
    private List<DispatchStaffDto> realDispatchUserDtoList;
    private Boolean segment;
    private String startPlanTime;
    private String startRealTime;
    /**
     * Code and display name are set independently, and nothing ties the name to the code.
     */
    private String taskStatusCode;
    private String taskStatusName;

    private Boolean command;//是否是指令停机
    private Boolean triggerTaskFlag;//调派是否超时

    /**
     * Returns the boxed value, where null means canEdit was never set.
     */
    public Boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, which gives the bean property
     * name cancel.
     */
    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public Long getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(Long dispatchId) {
        this.dispatchId = dispatchId;
    }

    public Integer getDispatchOrder() {
        return dispatchOrder;
    }

    public void setDispatchOrder(Integer dispatchOrder) {
        this.dispatchOrder = dispatchOrder;
    }

    public Integer getDispatchSortNo() {
        return dispatchSortNo;
    }

    public void setDispatchSortNo(Integer dispatchSortNo) {
        this.dispatchSortNo = dispatchSortNo;
    }

    public String getDispatchTaskName() {
        return dispatchTaskName;
    }

    public void setDispatchTaskName(String dispatchTaskName) {
        this.dispatchTaskName = dispatchTaskName;
    }

    public String getEndPlanTime() {
        return endPlanTime;
    }

    public void setEndPlanTime(String endPlanTime) {
        this.endPlanTime = endPlanTime;
    }

    public String getEndRealTime() {
        return endRealTime;
    }

    public void setEndRealTime(String endRealTime) {
        this.endRealTime = endRealTime;
    }

    public Long getFlightId() {
        return flightId;
    }

    public void setFlightId(Long flightId) {
        this.flightId = flightId;
    }

    /**
     * isHasTask yields the bean property name hasTask, and it returns false, never null.
     */
    public boolean isHasTask() {
        return hasTask;
    }

    public void setHasTask(boolean hasTask) {
        this.hasTask = hasTask;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns null when the flag was never set, and unboxing that directly throws
     * NullPointerException.
     */
    public Boolean getArrTask() {
        return isArrTask;
    }

    /**
     * The parameter name differs from the field, so the plain assignment needs no this.
     */
    public void setArrTask(Boolean arrTask) {
        isArrTask = arrTask;
    }

    public List<DispatchStaffDto> getPlanDispatchUserDtoList() {
        return planDispatchUserDtoList;
    }

    public void setPlanDispatchUserDtoList(List<DispatchStaffDto> planDispatchUserDtoList) {
        this.planDispatchUserDtoList = planDispatchUserDtoList;
    }

    public String getPreArrivalPlanTime() {
        return preArrivalPlanTime;
    }

    public void setPreArrivalPlanTime(String preArrivalPlanTime) {
        this.preArrivalPlanTime = preArrivalPlanTime;
    }

    public String getPreArrivalRealTime() {
        return preArrivalRealTime;
    }

    public void setPreArrivalRealTime(String preArrivalRealTime) {
        this.preArrivalRealTime = preArrivalRealTime;
    }

    public List<DispatchStaffDto> getRealDispatchUserDtoList() {
        return realDispatchUserDtoList;
    }

    public void setRealDispatchUserDtoList(List<DispatchStaffDto> realDispatchUserDtoList) {
        this.realDispatchUserDtoList = realDispatchUserDtoList;
    }

    public Boolean getSegment() {
        return segment;
    }

    public void setSegment(Boolean segment) {
        this.segment = segment;
    }

    public String getStartPlanTime() {
        return startPlanTime;
    }

    public void setStartPlanTime(String startPlanTime) {
        this.startPlanTime = startPlanTime;
    }

    public String getStartRealTime() {
        return startRealTime;
    }

    public void setStartRealTime(String startRealTime) {
        this.startRealTime = startRealTime;
    }

    public String getTaskStatusCode() {
        return taskStatusCode;
    }

    public void setTaskStatusCode(String taskStatusCode) {
        this.taskStatusCode = taskStatusCode;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public Boolean getCommand() {
        return command;
    }

    public void setCommand(Boolean command) {
        this.command = command;
    }

    public Boolean getTriggerTaskFlag() {
        return triggerTaskFlag;
    }

    public void setTriggerTaskFlag(Boolean triggerTaskFlag) {
        this.triggerTaskFlag = triggerTaskFlag;
    }
}
