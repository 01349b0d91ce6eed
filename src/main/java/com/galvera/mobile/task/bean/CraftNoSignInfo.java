/*
 * Groups sign data for one aircraft: the gathering address, the flight details, the craft number,
 * a list of signature entries, a sign number and an id. It only stores values and does not
 * implement Serializable.
 */
package com.galvera.mobile.task.bean;

import java.util.List;

public class CraftNoSignInfo {
    private String signAddress;//集合地址
    private FlightDetailDto flightInfo;//航班详情
    private String craftNo;//飞机注册号
    /**
     * The list is stored and returned by reference, so changes made through the getter's result
     * show up in this object.
     */
    private List<SignDetailDto> signDetailList;//签名集合
    private String signNo;//签名编号
    /**
     * Signature record id, kept as a Long, so it stays null until set.
     */
    private Long signId;

    public String getSignAddress() {
        return signAddress;
    }

    public void setSignAddress(String signAddress) {
        this.signAddress = signAddress;
    }

    public FlightDetailDto getFlightInfo() {
        return flightInfo;
    }

    public void setFlightInfo(FlightDetailDto flightInfo) {
        this.flightInfo = flightInfo;
    }

    public String getCraftNo() {
        return craftNo;
    }

    public void setCraftNo(String craftNo) {
        this.craftNo = craftNo;
    }

    public List<SignDetailDto> getSignDetailList() {
        return signDetailList;
    }

    public void setSignDetailList(List<SignDetailDto> signDetailList) {
        this.signDetailList = signDetailList;
    }

    public String getSignNo() {
        return signNo;
    }

    public void setSignNo(String signNo) {
        this.signNo = signNo;
    }

    public Long getSignId() {
        return signId;
    }

    public void setSignId(Long signId) {
        this.signId = signId;
    }
}
