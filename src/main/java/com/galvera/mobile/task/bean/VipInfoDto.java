/*
 * Serializable description of a VIP party on one flight. It gives type, category, lounge and
 * security level, each as an id with its display text, plus the arrival time at the VIP entrance,
 * head counts and the isWelcome, isArrFlight and inVip flags. All fields are wrappers, so each
 * defaults to null. No serialVersionUID is declared, so the JVM derives one from the fields.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class VipInfoDto implements Serializable {
    private Long id;
    private Long flightId;
    /**
     * Each id and text pair (vipTypeId with vipType, vipCategoryId with vipCategoryName,
     * vipLoungeId with vipLounge, securityLevelId with security) is set through separate setters,
     * so changing an id does not refresh its text.
     */
    private Long vipTypeId;
    private String vipType;
    private Long vipCategoryId;
    private String vipCategoryName;
    private Long vipLoungeId;
    private String vipLounge;
    private Long securityLevelId;
    private String security;
    /**
     * vip口到达时间
     */
    private String arriveTime;

    private Boolean isWelcome;
    /**
     * vipCount and retinueCount are separate nullable counts; adding them for a party total needs
     * a null check on each before unboxing.
     */
    private Integer vipCount;
    private Integer retinueCount;
    private String flightNo;
    /**
     * Boolean here, while SignItemDto stores isArrFlight as an Integer.
     */
    private Boolean isArrFlight;

    private Boolean inVip;
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFlightId() {
        return flightId;
    }

    public void setFlightId(Long flightId) {
        this.flightId = flightId;
    }

    public Long getVipTypeId() {
        return vipTypeId;
    }

    public void setVipTypeId(Long vipTypeId) {
        this.vipTypeId = vipTypeId;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public Long getVipCategoryId() {
        return vipCategoryId;
    }

    public void setVipCategoryId(Long vipCategoryId) {
        this.vipCategoryId = vipCategoryId;
    }

    public String getVipCategoryName() {
        return vipCategoryName;
    }

    public void setVipCategoryName(String vipCategoryName) {
        this.vipCategoryName = vipCategoryName;
    }

    public Long getVipLoungeId() {
        return vipLoungeId;
    }

    public void setVipLoungeId(Long vipLoungeId) {
        this.vipLoungeId = vipLoungeId;
    }

    public String getVipLounge() {
        return vipLounge;
    }

    public void setVipLounge(String vipLounge) {
        this.vipLounge = vipLounge;
    }

    public Long getSecurityLevelId() {
        return securityLevelId;
    }

    public void setSecurityLevelId(Long securityLevelId) {
        this.securityLevelId = securityLevelId;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public Boolean getWelcome() {
        return isWelcome;
    }

    public void setWelcome(Boolean welcome) {
        isWelcome = welcome;
    }

    public Integer getVipCount() {
        return vipCount;
    }

    public void setVipCount(Integer vipCount) {
        this.vipCount = vipCount;
    }

    public Integer getRetinueCount() {
        return retinueCount;
    }

    public void setRetinueCount(Integer retinueCount) {
        this.retinueCount = retinueCount;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    /**
     * Named getArrFlight and setArrFlight, as getWelcome and setWelcome serve isWelcome, so
     * accessor-based mapping uses arrFlight and welcome as property names.
     */
    public Boolean getArrFlight() {
        return isArrFlight;
    }

    public void setArrFlight(Boolean arrFlight) {
        isArrFlight = arrFlight;
    }

    public Boolean getInVip() {
        return inVip;
    }

    public void setInVip(Boolean inVip) {
        this.inVip = inVip;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
