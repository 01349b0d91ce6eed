/*
 * Mutable holder for one entry of the sign-in standard library query result, plus the ids of the
 * report items chosen for it and a delete mark. Every field is a wrapper type, so any property the
 * source did not supply stays null rather than taking a zero or false default, and readers must
 * null-check before unboxing. Ids and their display names come in pairs, such as dispatchId with
 * dispatchName and preDispatchId with preDispatchName. The setters never keep a pair in step, so a
 * caller that changes an id must also set the matching name.
 */
package com.galvera.mobile.task.bean;

import java.util.List;

/**
 * Unlike the other beans in this package it does not implement Serializable, so writing an
 * instance through Java object serialization throws NotSerializableException.
 */
public class SignItemDto {
    /**
     * 	标准库查询结果
     *     id	L签到标准库id	Long
     *     code S签到标准库编码	String
     *     name S签到标准库-报告项目	String
     *     categoryTypeId	L签到类别	Long
     *     dispatchId	L勤务类别	Long
     *     dispatchName	S勤务类别	String
     *     preDispatchId	L前续勤务类别	Long
     *     preDispatchName	S前续勤务类别	String
     *     aircrewRequestId	L空乘需求	Long
     *     aircrewRequestName	S空乘需求	String
     *     isArrFlight	I进港航班	Int
     *     arrFlightName	S进港航班	String
     *     enable	B是否启用	Boolean
     *     isSignBill	B是否交接单	Boolean
     *     isDispatchBill	B是否签派单	Boolean
     *     isMultiReport	B是否支持多种报告	Boolean
     *     isDefaultCreate	B是否默认创建	Boolean
     *     billTypeId	L单据类型	Long
     *     billType	S单据类型	String
     *     categoryType	S服务类别	String
     */
    private Long id;
    private String code;
    private String name;
    private Long categoryTypeId;
    private Long dispatchId;
    private String dispatchName;
    private Long preDispatchId;
    private String preDispatchName;
    private Long aircrewRequestId;
    private String aircrewRequestName;
    /**
     * Held as an Integer code rather than a Boolean, although the same-named field in VipInfoDto
     * is Boolean; arrFlightName holds its text label.
     */
    private Integer isArrFlight;
    private String arrFlightName;
    private Boolean enable;
    /**
     * The accessors for isSignBill, isDispatchBill, isMultiReport and isDefaultCreate drop the
     * "is" prefix (getSignBill, setSignBill and so on). A mapper that derives names from accessors
     * therefore sees properties like signBill, while one that reads fields sees isSignBill, and
     * renaming either side changes the mapped key.
     */
    private Boolean isSignBill;
    private Boolean isDispatchBill;
    private Boolean isMultiReport;
    private Boolean isDefaultCreate;
    private Long billTypeId;
    private String billType;
    private String categoryType;
    /**
     * 选中的报告项目ids
     */
    private List<Long> billReportItemIds;

    /**
     * 删除标志
     */
    private Boolean deleteFlag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCategoryTypeId() {
        return categoryTypeId;
    }

    public void setCategoryTypeId(Long categoryTypeId) {
        this.categoryTypeId = categoryTypeId;
    }

    public Long getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(Long dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }

    public Long getPreDispatchId() {
        return preDispatchId;
    }

    public void setPreDispatchId(Long preDispatchId) {
        this.preDispatchId = preDispatchId;
    }

    public String getPreDispatchName() {
        return preDispatchName;
    }

    public void setPreDispatchName(String preDispatchName) {
        this.preDispatchName = preDispatchName;
    }

    public Long getAircrewRequestId() {
        return aircrewRequestId;
    }

    public void setAircrewRequestId(Long aircrewRequestId) {
        this.aircrewRequestId = aircrewRequestId;
    }

    public String getAircrewRequestName() {
        return aircrewRequestName;
    }

    public void setAircrewRequestName(String aircrewRequestName) {
        this.aircrewRequestName = aircrewRequestName;
    }

    public Integer getIsArrFlight() {
        return isArrFlight;
    }

    public void setIsArrFlight(Integer isArrFlight) {
        this.isArrFlight = isArrFlight;
    }

    public String getArrFlightName() {
        return arrFlightName;
    }

    public void setArrFlightName(String arrFlightName) {
        this.arrFlightName = arrFlightName;
    }

    /**
     * Boolean wrapper, so null means the flag was absent, and a check like if (getEnable()) throws
     * NullPointerException when it is null.
     */
    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getSignBill() {
        return isSignBill;
    }

    public void setSignBill(Boolean signBill) {
        isSignBill = signBill;
    }

    public Boolean getDispatchBill() {
        return isDispatchBill;
    }

    public void setDispatchBill(Boolean dispatchBill) {
        isDispatchBill = dispatchBill;
    }

    public Boolean getMultiReport() {
        return isMultiReport;
    }

    public void setMultiReport(Boolean multiReport) {
        isMultiReport = multiReport;
    }

    public Boolean getDefaultCreate() {
        return isDefaultCreate;
    }

    public void setDefaultCreate(Boolean defaultCreate) {
        isDefaultCreate = defaultCreate;
    }

    public Long getBillTypeId() {
        return billTypeId;
    }

    public void setBillTypeId(Long billTypeId) {
        this.billTypeId = billTypeId;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object; it
     * is null until setBillReportItemIds is called.
     */
    public List<Long> getBillReportItemIds() {
        return billReportItemIds;
    }

    public void setBillReportItemIds(List<Long> billReportItemIds) {
        this.billReportItemIds = billReportItemIds;
    }

    /**
     * Null when never set, which a caller must handle separately from false.
     */
    public Boolean getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }
}
