/*
 * Describes one task attached to a flight as a mutable, serializable bean: its own id, the owning
 * flightId and dispatchId, planned and actual start and end times as strings, planned and actually
 * assigned staff lists, status and type codes, trigger-task links and resource and car flags.
 * Every field has a plain get/set pair with no validation or derived values. Wrapper fields
 * default to null, so their flags have three states, while segment is a primitive boolean that
 * starts false and can never be absent.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 航班任务列表--(航班任务)
 */
public class FlightItemTaskDto implements Serializable {
    /**
     * 是否可指派
     */
    private Boolean command;
    /**
     * 调度Id
     */
    private Long dispatchId;
    /**
     * 调度顺序
     */
    private Integer dispatchOrder;
    /**
     * 调度名称
     */
    private String dispatchName;
    /**
     * 计划结束时间
     */
    private String endPlanTime;
    /**
     * 实际结束时间
     */
    private String endRealTime;
    /**
     * 航班Id
     */
    private Long flightId;
    /**
     * 是否为到达的任务
     */
    private Boolean isArrTask;
    /**
     * 任务Id
     */
    private Long id;
    /**
     * 是否异动
     */
    private Boolean ifAbnormal;
    /**
     * 进出类型编码
     */
    private String inoutTypeCode;
    /**
     * 计划需求人员
     */
    private List<FlightItemTaskStaffDto> planDispatchUserDtoList;
    /**
     * 预到达计划时间
     */
    private String preArrivalPlanTime;
    /**
     * 预到达实际时间
     */
    private String preArrivalRealTime;
    /**
     * 实际指派人员
     */
    private List<FlightItemTaskStaffDto> realDispatchUserDtoList;
    /**
     * 资源类型
     */
    private String resourceTypeCode;
    /**
     * 计划开始时间
     */
    private String startPlanTime;
    /**
     * 实际开始时间
     */
    private String startRealTime;
    /**
     * 任务状态编码
     */
    private String taskStatusCode;
    /**
     * 是否为单个任务
     */
    private boolean segment;

    /**
     * 是否需要申请车辆
     */
    private Boolean needCar;

    /**
     * 触发任务编号
     */
    private String triggerTaskCode;
    /**
     * 是否触发任务
     */
    private Boolean triggerTaskFlag;
    /**
     * 触发任务ID
     */
    private Long triggerTaskId;
    /**
     * 是否需要资源
     */
    private Boolean isNeedResource;
    /**
     * 是否有可用资源
     */
    private Boolean isHasResource;
    /**
     * 是否可以直接完成
     */
    private Boolean directFinish;
    /**
     * 备注信息
     */
    private String memo;

    /**
     * A null command is neither true nor false; unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean getCommand() {
        return command;
    }

    public void setCommand(Boolean command) {
        this.command = command;
    }

    public Long getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(Long dispatchId) {
        this.dispatchId = dispatchId;
    }

    /**
     * Nothing in this class sorts by dispatchOrder; callers that need tasks in order must sort
     * themselves and handle a null order before comparing.
     */
    public Integer getDispatchOrder() {
        return dispatchOrder;
    }

    public void setDispatchOrder(Integer dispatchOrder) {
        this.dispatchOrder = dispatchOrder;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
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
     * The field is isArrTask but the accessors are getArrTask and setArrTask, so accessor-based
     * JavaBeans tools see the property arrTask.
     */
    public Boolean getArrTask() {
        return isArrTask;
    }

    public void setArrTask(Boolean arrTask) {
        isArrTask = arrTask;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getIfAbnormal() {
        return ifAbnormal;
    }

    public void setIfAbnormal(Boolean ifAbnormal) {
        this.ifAbnormal = ifAbnormal;
    }

    public String getInoutTypeCode() {
        return inoutTypeCode;
    }

    public void setInoutTypeCode(String inoutTypeCode) {
        this.inoutTypeCode = inoutTypeCode;
    }

    /**
     * Planned and actually assigned staff are two separate lists returned by reference; nothing
     * checks that the real list matches or stays within the planned one.
     */
    public List<FlightItemTaskStaffDto> getPlanDispatchUserDtoList() {
        return planDispatchUserDtoList;
    }

    public void setPlanDispatchUserDtoList(List<FlightItemTaskStaffDto> planDispatchUserDtoList) {
        this.planDispatchUserDtoList = planDispatchUserDtoList;
    }

    public List<FlightItemTaskStaffDto> getRealDispatchUserDtoList() {
        return realDispatchUserDtoList;
    }

    public void setRealDispatchUserDtoList(List<FlightItemTaskStaffDto> realDispatchUserDtoList) {
        this.realDispatchUserDtoList = realDispatchUserDtoList;
    }

    public String getResourceTypeCode() {
        return resourceTypeCode;
    }

    public void setResourceTypeCode(String resourceTypeCode) {
        this.resourceTypeCode = resourceTypeCode;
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

    /**
     * Uses the is prefix, which JavaBeans allows only for primitive boolean, giving property
     * segment; being primitive it reads false when never set.
     */
    public boolean isSegment() {
        return segment;
    }

    public void setSegment(boolean segment) {
        this.segment = segment;
    }

    public String getPreArrivalRealTime() {
        return preArrivalRealTime;
    }

    public void setPreArrivalRealTime(String preArrivalRealTime) {
        this.preArrivalRealTime = preArrivalRealTime;
    }

    public String getPreArrivalPlanTime() {
        return preArrivalPlanTime;
    }

    public void setPreArrivalPlanTime(String preArrivalPlanTime) {
        this.preArrivalPlanTime = preArrivalPlanTime;
    }

    public Boolean getNeedCar() {
        return needCar;
    }

    public void setNeedCar(Boolean needCar) {
        this.needCar = needCar;
    }

    /**
     * The trigger code, flag and id are set independently, so a true triggerTaskFlag does not
     * guarantee that triggerTaskId or triggerTaskCode is filled.
     */
    public String getTriggerTaskCode() {
        return triggerTaskCode;
    }

    public void setTriggerTaskCode(String triggerTaskCode) {
        this.triggerTaskCode = triggerTaskCode;
    }

    public Boolean getTriggerTaskFlag() {
        return triggerTaskFlag;
    }

    public void setTriggerTaskFlag(Boolean triggerTaskFlag) {
        this.triggerTaskFlag = triggerTaskFlag;
    }

    public Long getTriggerTaskId() {
        return triggerTaskId;
    }

    public void setTriggerTaskId(Long triggerTaskId) {
        this.triggerTaskId = triggerTaskId;
    }

    /**
     * Accessors drop the is prefix of the fields, giving properties needResource and hasResource;
     * the two flags are not checked against each other.
     */
    public Boolean getNeedResource() {
        return isNeedResource;
    }

    public void setNeedResource(Boolean needResource) {
        isNeedResource = needResource;
    }

    public Boolean getHasResource() {
        return isHasResource;
    }

    public void setHasResource(Boolean hasResource) {
        isHasResource = hasResource;
    }

    public Boolean getDirectFinish() {
        return directFinish;
    }

    public void setDirectFinish(Boolean directFinish) {
        this.directFinish = directFinish;
    }

    /**
     * Memo text is stored as given, including null or empty.
     */
    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
