/*
 * Describes one dispatch step: its name, planned, expected and real times, a status code with
 * name, planned and real staff lists, sort keys, supervision times, owning department, and a set
 * of Boolean flags. It is a plain bean with no logic. The static constants list status strings
 * meant for the code field.
 */
package com.galvera.mobile.task.bean;

import java.util.List;

public class DispatchTaskProcessDto {
    /**
     * Nothing here enforces that taskStatusCode holds one of these six values, so any String,
     * including null, can be set.
     */
    public static final String DispatchTaskProcessDto_notStart = "notStart";      //未开始
    public static final String DispatchTaskProcessDto_progressing = "progressing";    //进行中
    public static final String DispatchTaskProcessDto_finish = "finish";        //已完成
    public static final String DispatchTaskProcessDto_warning = "warning";        //超时未操作
    public static final String DispatchTaskProcessDto_delay = "delay";         //延误
    public static final String DispatchTaskProcessDto_other = "other";         //无状态表示

    private Long id;//本地Id
    private String dispatchName;
    /**
     * Planned, expected and real times are all Strings, so ordering or comparing them depends on
     * the format the sender uses.
     */
    private String startPlanTime;//计划开始时间
    private String endPlanTime;//计划结束时间
    private String preArrivalRealTime;//预计达位时间
    private String startRealTime;//"实际开始时间"
    private String endRealTime;//"实际结束时间",

    /**
     * Boxed Boolean, like every flag in this class. It is null until set, and unboxing it in a
     * condition throws NullPointerException.
     */
    private Boolean triggerTaskFlag;//调派是否超时
    private String taskStatusCode;//"notStart/progressing/finish",--未开始/进行中/已结束/延迟/延误
    /**
     * The display name is stored apart from the code, and nothing keeps them consistent.
     */
    private String taskStatusName;
    /**
     * A third status String beside the code and name, with its own getter and setter and no link
     * to either.
     */
    private String taskStatus;

    private Boolean segment;//是否分段--无用字段
    private Boolean hasTask;//是否有真实任务
    /**
     * The accessors are getArrTask and setArrTask, so JavaBeans introspection sees a property
     * named arrTask, not isArrTask.
     */
    private Boolean isArrTask;//是否是进港任务

    //planDispatchUserDtoList和realDispatchUserDtoList使用一列数据
    private String employeeName;

    /**
     * Staff lists are held by reference and may be null, so edits through a getter's list change
     * this object.
     */
    private List<DispatchStaffDto> planDispatchUserDtoList;//计划员工
    private List<DispatchStaffDto> realDispatchUserDtoList;

    /**
     * Two independent ordering fields: dispatchSortNo as Long and dispatchOrder as Integer. Either
     * may be null.
     */
    private Long dispatchSortNo;//调派数据在该环节中的排序
    private Integer dispatchOrder;//调派数据在该环节中的排序

    /**
     * Supervision start and end are free-form strings with no format check.
     */
    private String supervisionStart;
    private String supervisionEnd;

    /**
     * Stored as a boxed Long, so it is null when not supplied rather than zero.
     */
    private Long version;
    /**
     * Department id and name are two separate strings, and setting one leaves the other unchanged.
     */
    private String belongDeptId;
    private String belongDeptName;

    private Boolean command;//是否是指令停机
    private Boolean select;//是否已选择

    private Boolean regulation;//是否是颠倒环节

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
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

    public Boolean getSegment() {
        return segment;
    }

    public void setSegment(Boolean segment) {
        this.segment = segment;
    }

    public Boolean getHasTask() {
        return hasTask;
    }

    public void setHasTask(Boolean hasTask) {
        this.hasTask = hasTask;
    }

    public String getStartPlanTime() {
        return startPlanTime;
    }

    public void setStartPlanTime(String startPlanTime) {
        this.startPlanTime = startPlanTime;
    }

    public String getEndPlanTime() {
        return endPlanTime;
    }

    public void setEndPlanTime(String endPlanTime) {
        this.endPlanTime = endPlanTime;
    }

    public String getPreArrivalRealTime() {
        return preArrivalRealTime;
    }

    public void setPreArrivalRealTime(String preArrivalRealTime) {
        this.preArrivalRealTime = preArrivalRealTime;
    }

    public String getStartRealTime() {
        return startRealTime;
    }

    public void setStartRealTime(String startRealTime) {
        this.startRealTime = startRealTime;
    }

    public String getEndRealTime() {
        return endRealTime;
    }

    public void setEndRealTime(String endRealTime) {
        this.endRealTime = endRealTime;
    }

    public String getSupervisionStart() {
        return supervisionStart;
    }

    public void setSupervisionStart(String supervisionStart) {
        this.supervisionStart = supervisionStart;
    }

    public String getSupervisionEnd() {
        return supervisionEnd;
    }

    public void setSupervisionEnd(String supervisionEnd) {
        this.supervisionEnd = supervisionEnd;
    }

    public Boolean getArrTask() {
        return isArrTask;
    }

    /**
     * The parameter name arrTask differs from the field isArrTask, so the assignment needs no
     * this.
     */
    public void setArrTask(Boolean arrTask) {
        isArrTask = arrTask;
    }

    public Integer getDispatchOrder() {
        return dispatchOrder;
    }

    public void setDispatchOrder(Integer dispatchOrder) {
        this.dispatchOrder = dispatchOrder;
    }

    public List<DispatchStaffDto> getPlanDispatchUserDtoList() {
        return planDispatchUserDtoList;
    }

    public void setPlanDispatchUserDtoList(List<DispatchStaffDto> planDispatchUserDtoList) {
        this.planDispatchUserDtoList = planDispatchUserDtoList;
    }

    public List<DispatchStaffDto> getRealDispatchUserDtoList() {
        return realDispatchUserDtoList;
    }

    public void setRealDispatchUserDtoList(List<DispatchStaffDto> realDispatchUserDtoList) {
        this.realDispatchUserDtoList = realDispatchUserDtoList;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public Long getDispatchSortNo() {
        return dispatchSortNo;
    }

    public void setDispatchSortNo(Long dispatchSortNo) {
        this.dispatchSortNo = dispatchSortNo;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }


    public String getBelongDeptId() {
        return belongDeptId;
    }

    public void setBelongDeptId(String belongDeptId) {
        this.belongDeptId = belongDeptId;
    }

    public String getBelongDeptName() {
        return belongDeptName;
    }

    public void setBelongDeptName(String belongDeptName) {
        this.belongDeptName = belongDeptName;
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

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * Returns the boxed value as stored, so callers get null, not false, when select was never
     * set.
     */
    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public Boolean getRegulation() {
        return regulation;
    }

    public void setRegulation(Boolean regulation) {
        this.regulation = regulation;
    }
}
