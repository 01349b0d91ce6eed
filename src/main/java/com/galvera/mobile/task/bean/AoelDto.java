/*
 * Holds one inspection form for a flight. The form records its arrival, departure and connecting
 * flight ids and numbers, the aircraft and its stand, the flight property, and who checked it and
 * when. It also carries a list of per-item results, a Base64 image, signature data and a status.
 * The class is Serializable with a fixed version id, so a whole form, including its item list, can
 * be passed between components. All access is through plain getters and setters that store and
 * return the fields exactly as given.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

public class AoelDto implements Serializable {

    /**
     * A fixed id keeps serialized forms readable after recompiling; without it Java derives an id
     * from the class shape and a mismatch raises InvalidClassException on reading.
     */
    private static final long serialVersionUID = 1L;
    /** 航空公司名称 */
    protected String airLineName;
    /** 单日期 */
    protected String aoelDate;
    /** 检查单明细 */
    protected List<AoelItemResultDto> aoelItemResultDtos;
    /** 单号 */
    protected String aoelNo;

    /** 单类型代码 */
    protected String aoelTypeCode;
    /** 单类型id */
    protected Long aoelTypeId;
    /** 单类型 */
    protected String aoelTypeName;
    /** 到达航班ID */
    protected Long arrFlightId;
    /** 到达航班 */
    protected String arrFlightNo;
    /** 检查时间 */
    protected String checkTime;
    /** 检查人id */
    protected Long checkUserId;
    /** 检查人 */
    protected String chekUserName;
    /** 连接航班ID */
    protected Long connectFlightId;
    /** 更正机号 */
    protected String correctedCraftNo;

    /** 飞机id */
    protected Long craftId;
    /** 机型中文名称 */
    protected String craftModelCn;

    /** 机型代码 */
    protected String craftModelCode;

    /** 机型英文名称 */
    protected String craftModelEn;
    /** 机号 */
    protected String craftNo;
    /** 机位 */
    protected String craftSeat;
    /** 起飞航班ID */
    protected Long depFlightId;
    /** 起飞航班 */
    protected String depFlightNo;
    /** 航班id */
    protected Long flightId;

    /** 航班性质代码 */
    protected String flightPropertyCode;
    /** 航班性质id */
    protected Long flightPropertyId;
    /** 航班性质 */
    protected String flightPropertyName;
    /** 航班任务 */
    protected String flightTask;
    /** 检查单编号 */
    protected Long id;
    /** 图片Base64 */
    protected String imageBase64;
    /**远机位*/
    protected boolean farSeat;
    /** 手工标识 */
    protected Boolean manual;
    /** 检查名称 */
    protected String name;

    /** 备注 */
    protected String remark;
    /** 签名信息 */
    protected String signInfo;
    /** 状态 */
    protected String status;
    /** 状态id */
    protected Long statusId;

    /**
     * The flight property appears three ways (code, id and name), and nothing here keeps the three
     * consistent with each other.
     */
    public String getFlightPropertyCode() {
        return flightPropertyCode;
    }

    public void setFlightPropertyCode(String flightPropertyCode) {
        this.flightPropertyCode = flightPropertyCode;
    }

    public String getAirLineName() {
        return airLineName;
    }

    public void setAirLineName(String airLineName) {
        this.airLineName = airLineName;
    }


    /**
     * The date is kept as a String and never parsed here, so its format is whatever the producer
     * sent.
     */
    public String getAoelDate() {
        return aoelDate;
    }

    public void setAoelDate(String aoelDate) {
        this.aoelDate = aoelDate;
    }

    /**
     * Stores the check time as the raw String it is given; its getter is getCheckTime further
     * down.
     */
    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this form's
     * contents; it may be null if never set.
     */
    public List<AoelItemResultDto> getAoelItemResultDtos() {
        return aoelItemResultDtos;
    }

    public void setAoelItemResultDtos(List<AoelItemResultDto> aoelItemResultDtos) {
        this.aoelItemResultDtos = aoelItemResultDtos;
    }

    public String getAoelNo() {
        return aoelNo;
    }

    public void setAoelNo(String aoelNo) {
        this.aoelNo = aoelNo;
    }

    public Long getAoelTypeId() {
        return aoelTypeId;
    }

    public void setAoelTypeId(Long aoelTypeId) {
        this.aoelTypeId = aoelTypeId;
    }

    public String getAoelTypeName() {
        return aoelTypeName;
    }

    public void setAoelTypeName(String aoelTypeName) {
        this.aoelTypeName = aoelTypeName;
    }

    /**
     * Arrival and departure are each held as an id plus a flight number, and the two are set
     * independently.
     */
    public Long getArrFlightId() {
        return arrFlightId;
    }

    public void setArrFlightId(Long arrFlightId) {
        this.arrFlightId = arrFlightId;
    }

    public String getArrFlightNo() {
        return arrFlightNo;
    }

    public void setArrFlightNo(String arrFlightNo) {
        this.arrFlightNo = arrFlightNo;
    }


    public Long getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    /**
     * Pairs with getCheckUserId; the name and id are set separately and are not checked against
     * each other.
     */
    public String getChekUserName() {
        return chekUserName;
    }

    public void setChekUserName(String chekUserName) {
        this.chekUserName = chekUserName;
    }

    public Long getConnectFlightId() {
        return connectFlightId;
    }

    public void setConnectFlightId(Long connectFlightId) {
        this.connectFlightId = connectFlightId;
    }

    /**
     * Held apart from craftNo, so the original number and the corrected one can both be kept on
     * the same form.
     */
    public String getCorrectedCraftNo() {
        return correctedCraftNo;
    }

    public void setCorrectedCraftNo(String correctedCraftNo) {
        this.correctedCraftNo = correctedCraftNo;
    }

    public Long getCraftId() {
        return craftId;
    }

    public void setCraftId(Long craftId) {
        this.craftId = craftId;
    }

    public String getCraftModelCn() {
        return craftModelCn;
    }

    public void setCraftModelCn(String craftModelCn) {
        this.craftModelCn = craftModelCn;
    }

    public String getCraftModelCode() {
        return craftModelCode;
    }

    public void setCraftModelCode(String craftModelCode) {
        this.craftModelCode = craftModelCode;
    }

    public String getCraftModelEn() {
        return craftModelEn;
    }

    public void setCraftModelEn(String craftModelEn) {
        this.craftModelEn = craftModelEn;
    }

    public String getCraftNo() {
        return craftNo;
    }

    public void setCraftNo(String craftNo) {
        this.craftNo = craftNo;
    }


    /**
     * The stand is a free String; whether it is a remote stand is recorded separately in farSeat.
     */
    public String getCraftSeat() {
        return craftSeat;
    }

    public void setCraftSeat(String craftSeat) {
        this.craftSeat = craftSeat;
    }

    public Long getDepFlightId() {
        return depFlightId;
    }

    public void setDepFlightId(Long depFlightId) {
        this.depFlightId = depFlightId;
    }

    public String getDepFlightNo() {
        return depFlightNo;
    }

    public void setDepFlightNo(String depFlightNo) {
        this.depFlightNo = depFlightNo;
    }

   
    public Long getFlightPropertyId() {
        return flightPropertyId;
    }

    public void setFlightPropertyId(Long flightPropertyId) {
        this.flightPropertyId = flightPropertyId;
    }

    public String getFlightPropertyName() {
        return flightPropertyName;
    }

    public void setFlightPropertyName(String flightPropertyName) {
        this.flightPropertyName = flightPropertyName;
    }

    public String getFlightTask() {
        return flightTask;
    }

    public void setFlightTask(String flightTask) {
        this.flightTask = flightTask;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Boxed Boolean, so it can be null as well as true or false; callers unboxing it need a null
     * check.
     */
    public Boolean getManual() {
        return manual;
    }

    public void setManual(Boolean manual) {
        this.manual = manual;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getStatusId() {
        return statusId;
    }

    public void setStatusId(Long statusId) {
        this.statusId = statusId;
    }


    public String getCheckTime() {
        return checkTime;
    }

    /**
     * Returns the same primitive field as isFarSeat below; an unset value reads as false, never
     * null.
     */
    public boolean getFarSeat() {
        return farSeat;
    }

    public void setFarSeat(boolean farSeat) {
        this.farSeat = farSeat;
    }

    /**
     * The form's own flight id is separate from arrFlightId, depFlightId and connectFlightId, and
     * nothing here derives one from the others.
     */
    public Long getFlightId() {
        return flightId;
    }

    public void setFlightId(Long flightId) {
        this.flightId = flightId;
    }

    public String getAoelTypeCode() {
        return aoelTypeCode;
    }

    public void setAoelTypeCode(String aoelTypeCode) {
        this.aoelTypeCode = aoelTypeCode;
    }

    /**
     * The image travels inline as Base64 text, so this String can be large and makes the
     * serialized form larger too.
     */
    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    /**
     * Second accessor for farSeat; it always returns the same value as getFarSeat.
     */
    public boolean isFarSeat() {
        return farSeat;
    }
}
