/*
 * Serializable detail view of one dispatch task. It holds the task name, flight, planned and
 * actual start and end times, status code and name, and planned and actual staff lists. It also
 * holds baggage counts, progress entries and a set of Boolean flags. It only stores and returns
 * values, and no method derives one field from another, so whoever fills it must set related
 * values consistently.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a task also serializes the staff and progress lists, so DispatchStaffDto,
 * TaskProgressDto and the list implementations must be serializable when these lists are non-null.
 * No serialVersionUID is declared, so any field change alters the derived one.
 */
public class TaskDetailDto implements Serializable {
    /**
     * 任务id
     */
    private long id;
    /**
     * 任务名称
     */
    private String dispatchTaskName;
    /**
     * 航班id
     */
    private Long flightId;
    /**
     * 任务开始计划时间
     */
    private String startPlanTime;
    /**
     * 任务开始实际时间
     */
    private String startRealTime;
    /**
     * 任务状态编码
     */
    private String taskStatusCode;
    /**
     * 任务状态名称
     */
    private String taskStatusName;
    /**
     * 任务结束计划时间
     */
    private String endPlanTime;
    /**
     * 任务结束实际时间
     */
    private String endRealTime;
    /**
     * Like id, and unlike flightId, this is a primitive long, so an unset value reads 0 instead of
     * null and cannot be told apart from a real 0.
     */
    private long dispatchId;
    /**
     * Both this and dispatchOrder are nullable Integers, so a comparator that unboxes them for
     * sorting throws NullPointerException on a task where either is unset.
     */
    private Integer dispatchSortNo;
    private Integer dispatchOrder;
    private Boolean signFinished;
    /**
     * Planned and actual staff are kept in two separate lists. Setting one does not touch the
     * other, and the getters return the stored lists themselves.
     */
    private List<DispatchStaffDto> planDispatchUserDtoList;
    private List<DispatchStaffDto> realDispatchUserDtoList;
    private Integer pictureSize;
    /**
     * 是否有签派任务
     */
    private Boolean hasTask;
    private Boolean segment;
    /**
     * The accessors for isArrTask are getArrTask and setArrTask, so accessor-based mapping names
     * this property arrTask, while field-based mapping uses isArrTask.
     */
    private Boolean isArrTask;
    /**
     * 航班预计到达时间
     */
    private String preArrivalPlanTime;
    /**
     * 航班实际到达时间
     */
    private String preArrivalRealTime;
    /**
     * 异常件总数
     */
    private Integer abnormalSize;
    /**
     * 行李总数
     */
    private Integer baggageTotal;
    /**
     * 特殊行李总数
     */
    private Integer baggageSpecial;
    /**
     * 散仓总数
     */
    private Integer baggageOther;
    /**
     * 破损件总数
     */
    private Integer baggageBroken;
    /**
     * 任务破损件
     */
    private Integer brokenSize;
    /**
     * Flags such as cancel, segment, triggerTaskFlag and directFinish are Boolean wrappers, so
     * each has three states: true, false, and null when the source left it out.
     */
    private Boolean cancel;
    /**
     * 是否需要车辆
     */
    private Boolean needCar;
    /**
     * 是否需要填写指令
     */
    private Boolean command;
    /**
     * 是否需要填进度
     */
    private Boolean needProgress;
    private Boolean triggerTaskFlag;
    /**
     * 进度
     */
    private List<TaskProgressDto> dispatchProcessList;
    /**
     * 备注信息
     */
    private String memo;

    private Boolean directFinish;

    public Boolean getDirectFinish() {
        return directFinish;
    }

    public void setDirectFinish(Boolean directFinish) {
        this.directFinish = directFinish;
    }

    public Integer getAbnormalSize() {
        return abnormalSize;
    }

    public void setAbnormalSize(Integer abnormalSize) {
        this.abnormalSize = abnormalSize;
    }

    public Integer getBaggageBroken() {
        return baggageBroken;
    }

    public void setBaggageBroken(Integer baggageBroken) {
        this.baggageBroken = baggageBroken;
    }

    public Integer getBaggageOther() {
        return baggageOther;
    }

    public void setBaggageOther(Integer baggageOther) {
        this.baggageOther = baggageOther;
    }

    public Integer getBaggageSpecial() {
        return baggageSpecial;
    }

    public void setBaggageSpecial(Integer baggageSpecial) {
        this.baggageSpecial = baggageSpecial;
    }

    /**
     * baggageTotal is stored on its own; no method here sums baggageSpecial, baggageOther and
     * baggageBroken into it or checks that they fit within it.
     */
    public Integer getBaggageTotal() {
        return baggageTotal;
    }

    public void setBaggageTotal(Integer baggageTotal) {
        this.baggageTotal = baggageTotal;
    }

    public Integer getBrokenSize() {
        return brokenSize;
    }

    public void setBrokenSize(Integer brokenSize) {
        this.brokenSize = brokenSize;
    }

    public Boolean getCancel() {
        return cancel;
    }

    public void setCancel(Boolean cancel) {
        this.cancel = cancel;
    }

    /**
     * Returns 0 when never set, because the field is a primitive long.
     */
    public long getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(long dispatchId) {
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

    public Long getFlightId() {
        return flightId;
    }

    public void setFlightId(Long flightId) {
        this.flightId = flightId;
    }

    public Boolean getHasTask() {
        return hasTask;
    }

    public void setHasTask(Boolean hasTask) {
        this.hasTask = hasTask;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Boolean getArrTask() {
        return isArrTask;
    }

    public void setArrTask(Boolean arrTask) {
        isArrTask = arrTask;
    }

    public Integer getPictureSize() {
        return pictureSize;
    }

    public void setPictureSize(Integer pictureSize) {
        this.pictureSize = pictureSize;
    }

    public List<DispatchStaffDto> getPlanDispatchUserDtoList() {
        return planDispatchUserDtoList;
    }

    public void setPlanDispatchUserDtoList(List<DispatchStaffDto> planDispatchUserDtoList) {
        this.planDispatchUserDtoList = planDispatchUserDtoList;
    }

    /**
     * Planned and actual arrival times are plain strings with no format enforced here. Comparing
     * them as text only orders them correctly if every writer uses the same zero-padded layout.
     */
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

    public Boolean getSignFinished() {
        return signFinished;
    }

    public void setSignFinished(Boolean signFinished) {
        this.signFinished = signFinished;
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

    /**
     * The status code and its display name are set independently; updating the code leaves the
     * name as it was.
     */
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

    public String getEndRealTime() {
        return endRealTime;
    }

    public void setEndRealTime(String endRealTime) {
        this.endRealTime = endRealTime;
    }

    public Boolean getNeedCar() {
        return needCar;
    }

    public void setNeedCar(Boolean needCar) {
        this.needCar = needCar;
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

    public Boolean getNeedProgress() {
        return needProgress;
    }

    public void setNeedProgress(Boolean needProgress) {
        this.needProgress = needProgress;
    }

    /**
     * Returns the stored progress list, which is null until setDispatchProcessList is called, so
     * callers that iterate it must guard against null.
     */
    public List<TaskProgressDto> getDispatchProcessList() {
        return dispatchProcessList;
    }

    public void setDispatchProcessList(List<TaskProgressDto> dispatchProcessList) {
        this.dispatchProcessList = dispatchProcessList;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
