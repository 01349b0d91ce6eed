/*
 * Carries one flight's details as a mutable, serializable bean: arrival and departure flight ids,
 * numbers and code-share numbers, delay and status codes and names, planned, changed, expected and
 * actual times as strings, and nested lists of tasks, dispatch entries, route legs and top-area
 * items. Every field is private and reached only through a get/set pair that returns or replaces
 * the stored reference as is, with no checks, defaults or derived values. Every field is a
 * reference type and starts as null, so readers must null-check Long and Boolean values before
 * unboxing and lists before iterating.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 航班明细
 */
public class FlightItemDto implements Serializable {

    /**
     * 延误状态名称
     */
    private String abnStatusName;
    /**
     * 到达-登机口调整原因
     */
    private String acrslSubName;
    /**
     * 航空公司名称
     */
    private String airlineName;
    /**
     * 航空公司ID
     */
    private Long airlineId;
    /**
     * 航线城市三字码集合
     */
    private List<String> airportNameList;
    /**
     * 到达-变更到达时间
     */
    private String alterArrTime;
    /**
     * 预飞离/离港航班-变更起飞时间
     */
    private String alterDepTime;
    /**
     * 离港航班-变更关舱门时间
     */
    private String alterFinishTime;
    /**
     * 到达-延误原因
     */
    private String arrAbnRsn;
    /**
     * 到达-延误类型
     */
    private String arrAbnStatus;
    /**
     * 到达-延误类型名称
     */
    private String arrAbnStatusName;
    /**
     * 到达机场三字码
     */
    private String arrDepCode;
    /**
     * 到达调度
     */
    private List<FlightItemTaskDto> arrDispatchTaskDtoList;
    /**
     * 到达航班ID
     */
    private Long arrFlightId;
    /**
     * 到达航班号
     */
    private FlightItemNoDto arrFlightNo;
    /**
     * 到达-是否VIP航班
     */
    private Boolean arrIsVip;
    /**
     * 到达-重点保障
     */
    private String arrKeyGuarantee;
    /**
     * 到达-归属地名称 国内、国际
     */
    private String arrRegionName;
    /**
     * 到达共享航班号
     */
    private List<FlightItemNoDto> arrShareNo;
    /**
     * 到达航班状态描述(总状态)
     */
    private String arrStatus;
    /**
     * 到达航班状态ID
     */
    private Long arrStatusId;
    /**
     * 到达状态描述
     */
    private String arrStatusName;
    /**
     * 到达-实际到达时间
     */
    private String arrTime;
    /**
     * 到达-值机柜台
     */
    private String ckicName;
    /**
     * 飞机型号中文名称
     */
    private String craftModelName;
    /**
     * 飞机号
     */
    private String craftNo;
    /**
     * 飞机座位信息
     */
    private String craftSeatName;
    /**
     * 日期
     */
    private String date;
    /**
     * 离港-登机口调整原因
     */
    private String dcrslSubName;
    /**
     * 离港-延误原因
     */
    private String depAbnRsn;
    /**
     * 离港-延误类型
     */
    private String depAbnStatus;
    /**
     * 离港-延误类型ID
     */
    private Long depAbnStatusId;
    /**
     * 离港-延误类型名称
     */
    private String depAbnStatusName;
    /**
     * 离港调度
     */
    private List<FlightItemTaskDto> depDispatchTaskDtoList;
    /**
     * 离港航班ID
     */
    private Long depFlightId;
    /**
     * 出发航班号
     */
    private FlightItemNoDto depFlightNo;
    /**
     * 离港-是否VIP航班
     */
    private Boolean depIsVip;
    /**
     * 离港-重点保障
     */
    private String depKeyGuarantee;
    /**
     * 离港-归属地名称 国内、国际
     */
    private String depRegionName;
    /**
     * 出发共享航班号
     */
    private List<FlightItemNoDto> depShareNo;
    /**
     * 出发航班状态描述(总状态)
     */
    private String depStatus;
    /**
     * 离港航班状态
     */
    private String depStatusName;
    /**
     * 离港实际起飞或计划起飞时间
     */
    private String depTime;
    /**
     * 离港航班状态ID
     */
    private Long depStatusId;
    /**
     * 离港调度
     */
    private List<FlightItemDispatchDto> deptDispatchList;
    /**
     * 转场航线行程
     */
    private List<FlightItemRouteDto> dynRouteDtos;
    /**
     * 是否远机位
     */
    private Boolean isFarSeat;
    /**
     * 航班任务状态
     */
    private String flightDispatchStatusCode;
    /**
     * 航班任务
     */
    private String flightTask;
    /**
     * 航班颜色
     */
    private String flightColor;
    /**
     * 航班阶段编号
     */
    private String stageCode;
    /**
     * 飞行日期
     */
    private String flyDate;
    /**
     * 是否关注
     */
    private Boolean focus;
    /**
     * 离港航班-登机口
     */
    private String gateName;
    /**
     * 变更到达时间
     */
    private String nextAlterArrTime;
    /**
     * 下一站（到达）时间
     */
    private String nextArrTime;
    /**
     * 下一站（到达）计划到达时间
     */
    private String nextPlanArrTime;
    /**
     * 下一站（到达）实际到达时间
     */
    private String nextRealArrTime;
    /**
     * 计划到达时间
     */
    private String planArrTime;

    /**
     * 计划起飞时间
     */
    private String planDepTime;
    /**
     * 计划完成时间
     */
    private String planFinishTime;
    /**
     * 预计预飞时间
     */
    private String preAlterDepTime;
    /**
     * 预计起飞时间
     */
    private String preDepTime;
    /**
     * 预计计划出发时间
     */
    private String prePlanDepTime;
    /**
     * 预计实际出发时间
     */
    private String preRealDepTime;
    /**
     * 实际到达时间
     */
    private String realArrTime;
    /**
     * 实际起飞时间
     */
    private String realDepTime;
    /**
     * 实际完成时间
     */
    private String realFinishTime;
    /**
     * 归属地名称 国内、国际
     */
    private String regionName;
    /**
     * 计算撤轮挡时间
     */
    private String cobt;
    /**
     * 关舱门时间
     */
    private String closeDoorTime;
    /**
     * 备注信息
     */
    private String memo;
    /**
     * 计划舱门关闭时间
     */
    private String planCloseDoorTime;
    /**
     * 飞机门开放时间
     */
    private String openDoorTime;
    /**
     * 计划飞机門打开时间
     */
    private String planOpenDoorTime;
    /**
     * 实際旅客下機完畢時間
     */
    private String pickUpTime;
    /**
     * 计划旅客下機時間
     */
    private String planPickUpTime;
    /**
     * 离港航班显示
     */
    private String departureTime;
    /**
     * Planned departure-display time, then actual and planned boarding start and end times; like
     * every time in this class they are plain strings, so no format, time zone or
     * plan-before-actual order is checked here.
     */
    private String planDepartureTime;
    private String boardingStartTime;
    private String planBoardingStartTime;
    private String boardingEndTime;
    private String planBoardingEndTime;

    /**
     * 调度（针对航班状态）
     */
    private List<FlightDetailDispatchItemDto> list;
    /**
     * 顶部返回信息
     */
    private List<FlightDetailTopDto> top;
    /**
     * 所有航班任务集合
     */
    private List<FlightItemTaskDto> taskAll;

    /**
     * A general delay-status name kept apart from arrAbnStatusName and depAbnStatusName; nothing
     * in this class derives one from the others, so a caller that fills only the side-specific
     * names leaves this null.
     */
    public String getAbnStatusName() {
        return abnStatusName;
    }

    public void setAbnStatusName(String abnStatusName) {
        this.abnStatusName = abnStatusName;
    }

    public String getAcrslSubName() {
        return acrslSubName;
    }

    public void setAcrslSubName(String acrslSubName) {
        this.acrslSubName = acrslSubName;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    /**
     * Returns the boxed id, which stays null until set; assigning it to a primitive long without a
     * check throws NullPointerException.
     */
    public Long getAirlineId() {
        return airlineId;
    }

    public void setAirlineId(Long airlineId) {
        this.airlineId = airlineId;
    }

    /**
     * Hands out the stored list itself, not a copy, so adding to or clearing the result changes
     * this object's state; the value may be null rather than an empty list.
     */
    public List<String> getAirportNameList() {
        return airportNameList;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through getAirportNameList.
     */
    public void setAirportNameList(List<String> airportNameList) {
        this.airportNameList = airportNameList;
    }

    public String getAlterArrTime() {
        return alterArrTime;
    }

    public void setAlterArrTime(String alterArrTime) {
        this.alterArrTime = alterArrTime;
    }

    public String getAlterDepTime() {
        return alterDepTime;
    }

    public void setAlterDepTime(String alterDepTime) {
        this.alterDepTime = alterDepTime;
    }

    public String getAlterFinishTime() {
        return alterFinishTime;
    }

    public void setAlterFinishTime(String alterFinishTime) {
        this.alterFinishTime = alterFinishTime;
    }

    public String getArrAbnRsn() {
        return arrAbnRsn;
    }

    public void setArrAbnRsn(String arrAbnRsn) {
        this.arrAbnRsn = arrAbnRsn;
    }

    public String getArrAbnStatus() {
        return arrAbnStatus;
    }

    public void setArrAbnStatus(String arrAbnStatus) {
        this.arrAbnStatus = arrAbnStatus;
    }

    public String getArrAbnStatusName() {
        return arrAbnStatusName;
    }

    public void setArrAbnStatusName(String arrAbnStatusName) {
        this.arrAbnStatusName = arrAbnStatusName;
    }

    /**
     * Accessor-based JavaBeans mappers derive the property name arrDepCode from this pair, so
     * renaming these methods changes the serialized key.
     */
    public String getArrDepCode() {
        return arrDepCode;
    }

    public void setArrDepCode(String arrDepCode) {
        this.arrDepCode = arrDepCode;
    }

    /**
     * Arrival-side tasks use the same element type as depDispatchTaskDtoList and taskAll, but the
     * three lists are set separately and nothing here keeps them in step, so a task added to one
     * is not seen in the others.
     */
    public List<FlightItemTaskDto> getArrDispatchTaskDtoList() {
        return arrDispatchTaskDtoList;
    }

    public void setArrDispatchTaskDtoList(List<FlightItemTaskDto> arrDispatchTaskDtoList) {
        this.arrDispatchTaskDtoList = arrDispatchTaskDtoList;
    }

    public Long getArrFlightId() {
        return arrFlightId;
    }

    public void setArrFlightId(Long arrFlightId) {
        this.arrFlightId = arrFlightId;
    }

    /**
     * A single flight number object for the arrival leg; code-share numbers live separately in
     * arrShareNo as a list, and the two are not linked by this class.
     */
    public FlightItemNoDto getArrFlightNo() {
        return arrFlightNo;
    }

    public void setArrFlightNo(FlightItemNoDto arrFlightNo) {
        this.arrFlightNo = arrFlightNo;
    }

    /**
     * Boolean wrappers take the get prefix, as JavaBeans requires for them, so the property is
     * arrIsVip; the value may be null as well as true or false, so a bare if on it can throw when
     * unboxed.
     */
    public Boolean getArrIsVip() {
        return arrIsVip;
    }

    public void setArrIsVip(Boolean arrIsVip) {
        this.arrIsVip = arrIsVip;
    }

    public String getArrKeyGuarantee() {
        return arrKeyGuarantee;
    }

    public void setArrKeyGuarantee(String arrKeyGuarantee) {
        this.arrKeyGuarantee = arrKeyGuarantee;
    }

    public String getArrRegionName() {
        return arrRegionName;
    }

    public void setArrRegionName(String arrRegionName) {
        this.arrRegionName = arrRegionName;
    }

    public List<FlightItemNoDto> getArrShareNo() {
        return arrShareNo;
    }

    public void setArrShareNo(List<FlightItemNoDto> arrShareNo) {
        this.arrShareNo = arrShareNo;
    }

    /**
     * Arrival status is held three ways, as arrStatus text, arrStatusId and arrStatusName; each
     * has its own setter and nothing keeps them consistent, so changing one needs matching changes
     * to the others.
     */
    public String getArrStatus() {
        return arrStatus;
    }

    public void setArrStatus(String arrStatus) {
        this.arrStatus = arrStatus;
    }

    public Long getArrStatusId() {
        return arrStatusId;
    }

    public void setArrStatusId(Long arrStatusId) {
        this.arrStatusId = arrStatusId;
    }

    public String getArrStatusName() {
        return arrStatusName;
    }

    public void setArrStatusName(String arrStatusName) {
        this.arrStatusName = arrStatusName;
    }

    /**
     * Stored as an unparsed string, so comparing or sorting by it works only as far as the
     * caller's chosen format allows.
     */
    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public String getCkicName() {
        return ckicName;
    }

    public void setCkicName(String ckicName) {
        this.ckicName = ckicName;
    }

    public String getCraftModelName() {
        return craftModelName;
    }

    public void setCraftModelName(String craftModelName) {
        this.craftModelName = craftModelName;
    }

    public String getCraftNo() {
        return craftNo;
    }

    public void setCraftNo(String craftNo) {
        this.craftNo = craftNo;
    }

    public String getCraftSeatName() {
        return craftSeatName;
    }

    public void setCraftSeatName(String craftSeatName) {
        this.craftSeatName = craftSeatName;
    }

    /**
     * date and flyDate are independent string fields; neither accessor falls back to the other, so
     * code that reads one does not see a value placed only in the other.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDcrslSubName() {
        return dcrslSubName;
    }

    public void setDcrslSubName(String dcrslSubName) {
        this.dcrslSubName = dcrslSubName;
    }

    public String getDepAbnRsn() {
        return depAbnRsn;
    }

    public void setDepAbnRsn(String depAbnRsn) {
        this.depAbnRsn = depAbnRsn;
    }

    public String getDepAbnStatus() {
        return depAbnStatus;
    }

    public void setDepAbnStatus(String depAbnStatus) {
        this.depAbnStatus = depAbnStatus;
    }

    /**
     * Only the departure side has a numeric delay-type id; the arrival side has the arrAbnStatus
     * code and arrAbnStatusName but no id field.
     */
    public Long getDepAbnStatusId() {
        return depAbnStatusId;
    }

    public void setDepAbnStatusId(Long depAbnStatusId) {
        this.depAbnStatusId = depAbnStatusId;
    }

    public String getDepAbnStatusName() {
        return depAbnStatusName;
    }

    public void setDepAbnStatusName(String depAbnStatusName) {
        this.depAbnStatusName = depAbnStatusName;
    }

    /**
     * Departure-side tasks, kept apart from arrDispatchTaskDtoList and from deptDispatchList,
     * which holds a different element type.
     */
    public List<FlightItemTaskDto> getDepDispatchTaskDtoList() {
        return depDispatchTaskDtoList;
    }

    public void setDepDispatchTaskDtoList(List<FlightItemTaskDto> depDispatchTaskDtoList) {
        this.depDispatchTaskDtoList = depDispatchTaskDtoList;
    }

    public Long getDepFlightId() {
        return depFlightId;
    }

    public void setDepFlightId(Long depFlightId) {
        this.depFlightId = depFlightId;
    }

    public FlightItemNoDto getDepFlightNo() {
        return depFlightNo;
    }

    public void setDepFlightNo(FlightItemNoDto depFlightNo) {
        this.depFlightNo = depFlightNo;
    }

    public Boolean getDepIsVip() {
        return depIsVip;
    }

    public void setDepIsVip(Boolean depIsVip) {
        this.depIsVip = depIsVip;
    }

    public String getDepKeyGuarantee() {
        return depKeyGuarantee;
    }

    public void setDepKeyGuarantee(String depKeyGuarantee) {
        this.depKeyGuarantee = depKeyGuarantee;
    }

    public String getDepRegionName() {
        return depRegionName;
    }

    public void setDepRegionName(String depRegionName) {
        this.depRegionName = depRegionName;
    }

    public List<FlightItemNoDto> getDepShareNo() {
        return depShareNo;
    }

    public void setDepShareNo(List<FlightItemNoDto> depShareNo) {
        this.depShareNo = depShareNo;
    }

    public String getDepStatus() {
        return depStatus;
    }

    public void setDepStatus(String depStatus) {
        this.depStatus = depStatus;
    }

    public String getDepStatusName() {
        return depStatusName;
    }

    public void setDepStatusName(String depStatusName) {
        this.depStatusName = depStatusName;
    }

    /**
     * depTime is a separate slot beside planDepTime and realDepTime; this class does not fill it
     * from either, so whoever builds the object decides which value goes here.
     */
    public String getDepTime() {
        return depTime;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public Long getDepStatusId() {
        return depStatusId;
    }

    public void setDepStatusId(Long depStatusId) {
        this.depStatusId = depStatusId;
    }

    /**
     * Elements are FlightItemDispatchDto rather than FlightItemTaskDto, so this list cannot be
     * merged into depDispatchTaskDtoList without conversion.
     */
    public List<FlightItemDispatchDto> getDeptDispatchList() {
        return deptDispatchList;
    }

    public void setDeptDispatchList(List<FlightItemDispatchDto> deptDispatchList) {
        this.deptDispatchList = deptDispatchList;
    }

    /**
     * The list reference is returned without copying, so route entries added through the result
     * become part of this object.
     */
    public List<FlightItemRouteDto> getDynRouteDtos() {
        return dynRouteDtos;
    }

    public void setDynRouteDtos(List<FlightItemRouteDto> dynRouteDtos) {
        this.dynRouteDtos = dynRouteDtos;
    }

    public String getFlightDispatchStatusCode() {
        return flightDispatchStatusCode;
    }

    public void setFlightDispatchStatusCode(String flightDispatchStatusCode) {
        this.flightDispatchStatusCode = flightDispatchStatusCode;
    }

    public String getFlightTask() {
        return flightTask;
    }

    public void setFlightTask(String flightTask) {
        this.flightTask = flightTask;
    }

    public String getFlyDate() {
        return flyDate;
    }

    public void setFlyDate(String flyDate) {
        this.flyDate = flyDate;
    }

    /**
     * A null focus is distinct from false; callers that treat it as a flag must decide what null
     * means.
     */
    public Boolean getFocus() {
        return focus;
    }

    public void setFocus(Boolean focus) {
        this.focus = focus;
    }

    /**
     * The field is named isFarSeat but the accessors are getFarSeat and setFarSeat, so
     * accessor-based JavaBeans tools expose the property as farSeat, while a mapper reading fields
     * directly would see isFarSeat.
     */
    public Boolean getFarSeat() {
        return isFarSeat;
    }

    /**
     * The parameter name differs from the field name, so the unqualified assignment below reaches
     * the field without this.
     */
    public void setFarSeat(Boolean farSeat) {
        isFarSeat = farSeat;
    }

    public String getGateName() {
        return gateName;
    }

    public void setGateName(String gateName) {
        this.gateName = gateName;
    }

    public String getNextAlterArrTime() {
        return nextAlterArrTime;
    }

    public void setNextAlterArrTime(String nextAlterArrTime) {
        this.nextAlterArrTime = nextAlterArrTime;
    }

    public String getNextArrTime() {
        return nextArrTime;
    }

    public void setNextArrTime(String nextArrTime) {
        this.nextArrTime = nextArrTime;
    }

    public String getNextPlanArrTime() {
        return nextPlanArrTime;
    }

    public void setNextPlanArrTime(String nextPlanArrTime) {
        this.nextPlanArrTime = nextPlanArrTime;
    }

    public String getNextRealArrTime() {
        return nextRealArrTime;
    }

    public void setNextRealArrTime(String nextRealArrTime) {
        this.nextRealArrTime = nextRealArrTime;
    }

    public String getPlanArrTime() {
        return planArrTime;
    }

    public void setPlanArrTime(String planArrTime) {
        this.planArrTime = planArrTime;
    }

    public String getPlanDepTime() {
        return planDepTime;
    }

    public void setPlanDepTime(String planDepTime) {
        this.planDepTime = planDepTime;
    }

    public String getPlanFinishTime() {
        return planFinishTime;
    }

    public void setPlanFinishTime(String planFinishTime) {
        this.planFinishTime = planFinishTime;
    }

    /**
     * The expected (pre-prefixed) departure times sit beside plan, alter and real variants; each
     * is set on its own, and none is computed from the others here.
     */
    public String getPreAlterDepTime() {
        return preAlterDepTime;
    }

    public void setPreAlterDepTime(String preAlterDepTime) {
        this.preAlterDepTime = preAlterDepTime;
    }

    public String getPreDepTime() {
        return preDepTime;
    }

    public void setPreDepTime(String preDepTime) {
        this.preDepTime = preDepTime;
    }

    public String getPrePlanDepTime() {
        return prePlanDepTime;
    }

    public void setPrePlanDepTime(String prePlanDepTime) {
        this.prePlanDepTime = prePlanDepTime;
    }

    public String getPreRealDepTime() {
        return preRealDepTime;
    }

    public void setPreRealDepTime(String preRealDepTime) {
        this.preRealDepTime = preRealDepTime;
    }

    public String getRealArrTime() {
        return realArrTime;
    }

    public void setRealArrTime(String realArrTime) {
        this.realArrTime = realArrTime;
    }

    public String getRealDepTime() {
        return realDepTime;
    }

    public void setRealDepTime(String realDepTime) {
        this.realDepTime = realDepTime;
    }

    public String getRealFinishTime() {
        return realFinishTime;
    }

    public void setRealFinishTime(String realFinishTime) {
        this.realFinishTime = realFinishTime;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Returns the stored top-area list directly; it is null until setTop is called.
     */
    public List<FlightDetailTopDto> getTop() {
        return top;
    }

    public void setTop(List<FlightDetailTopDto> top) {
        this.top = top;
    }

    /**
     * The property name is just list, which is the key accessor-based serializers emit; it holds
     * dispatch items unrelated to the task lists above.
     */
    public List<FlightDetailDispatchItemDto> getList() {
        return list;
    }

    public void setList(List<FlightDetailDispatchItemDto> list) {
        this.list = list;
    }

    /**
     * taskAll is filled independently of the arrival and departure task lists; nothing here builds
     * it by joining them.
     */
    public List<FlightItemTaskDto> getTaskAll() {
        return taskAll;
    }

    public void setTaskAll(List<FlightItemTaskDto> taskAll) {
        this.taskAll = taskAll;
    }

    /**
     * Kept as a string like the other times; nothing here compares it with planDepTime or
     * realDepTime.
     */
    public String getCobt() {
        return cobt;
    }

    public void setCobt(String cobt) {
        this.cobt = cobt;
    }

    /**
     * Free text with no check against any palette or code list.
     */
    public String getFlightColor() {
        return flightColor;
    }

    public void setFlightColor(String flightColor) {
        this.flightColor = flightColor;
    }

    public String getStageCode() {
        return stageCode;
    }

    public void setStageCode(String stageCode) {
        this.stageCode = stageCode;
    }

    public String getCloseDoorTime() {
        return closeDoorTime;
    }

    public void setCloseDoorTime(String closeDoorTime) {
        this.closeDoorTime = closeDoorTime;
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

    public String getPlanCloseDoorTime() {
        return planCloseDoorTime;
    }

    public void setPlanCloseDoorTime(String planCloseDoorTime) {
        this.planCloseDoorTime = planCloseDoorTime;
    }

    public String getOpenDoorTime() {
        return openDoorTime;
    }

    public void setOpenDoorTime(String openDoorTime) {
        this.openDoorTime = openDoorTime;
    }

    public String getPlanOpenDoorTime() {
        return planOpenDoorTime;
    }

    public void setPlanOpenDoorTime(String planOpenDoorTime) {
        this.planOpenDoorTime = planOpenDoorTime;
    }

    public String getPickUpTime() {
        return pickUpTime;
    }

    public void setPickUpTime(String pickUpTime) {
        this.pickUpTime = pickUpTime;
    }

    public String getPlanPickUpTime() {
        return planPickUpTime;
    }

    public void setPlanPickUpTime(String planPickUpTime) {
        this.planPickUpTime = planPickUpTime;
    }

    /**
     * departureTime has no link to depTime or realDepTime; each is set by its own setter.
     */
    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getPlanDepartureTime() {
        return planDepartureTime;
    }

    public void setPlanDepartureTime(String planDepartureTime) {
        this.planDepartureTime = planDepartureTime;
    }

    public String getBoardingStartTime() {
        return boardingStartTime;
    }

    public void setBoardingStartTime(String boardingStartTime) {
        this.boardingStartTime = boardingStartTime;
    }

    public String getPlanBoardingStartTime() {
        return planBoardingStartTime;
    }

    public void setPlanBoardingStartTime(String planBoardingStartTime) {
        this.planBoardingStartTime = planBoardingStartTime;
    }

    public String getBoardingEndTime() {
        return boardingEndTime;
    }

    public void setBoardingEndTime(String boardingEndTime) {
        this.boardingEndTime = boardingEndTime;
    }

    /**
     * The last plan/actual pair follows the same rule as the rest: null until set, unchecked, and
     * independent of boardingEndTime.
     */
    public String getPlanBoardingEndTime() {
        return planBoardingEndTime;
    }

    public void setPlanBoardingEndTime(String planBoardingEndTime) {
        this.planBoardingEndTime = planBoardingEndTime;
    }
}
