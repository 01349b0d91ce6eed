/*
 * Holds a load record for a flight, with ids as boxed Long, the alt flag as boolean, every count
 * as short and every weight as double. toString renders all fields as one line.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * Counts, weights and alt are primitives, so an unset value reads as 0, 0.0 or false and cannot be
 * told apart from a real zero. Only id, flightId and flightNo can be null.
 */
public class MakeUpLoadInfoDto implements Serializable {

    /** Id */
    private Long id;

    /** 航班ID */
    private Long flightId;

    /** 航班号 */
    private String flightNo;

    /** 是否变更后的航班 */
    private boolean alt;

    /** 特殊旅客数量 */
    private short specialCnt;

    /** 行李总数 */
    private short totalCnt;

    /** 成人数量 */
    private short adultCnt;

    /** 小孩数量 */
    private short childCnt;

    /** 婴儿数量 */
    private short babyCnt;

    /** 货物数量 */
    private double cargoWgt;

    /** 邮政 */
    private double mailWgt;

    /** 行李重量 */
    private double luggageWgt;

    /** 过境的成人数量 */
    private short transAdultCnt;

    /** 过境的小孩数量 */
    private short transChildCnt;

    /** 过境的婴儿数量 */
    private short transBabyCnt;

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

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    /**
     * The boolean property uses the is prefix, so bean tools see it as alt.
     */
    public boolean isAlt() {
        return alt;
    }

    public void setAlt(boolean alt) {
        this.alt = alt;
    }

    public short getSpecialCnt() {
        return specialCnt;
    }

    /**
     * A short holds -32768 to 32767, so a caller casting a larger int wraps: 40000 becomes -25536.
     */
    public void setSpecialCnt(short specialCnt) {
        this.specialCnt = specialCnt;
    }

    public short getTotalCnt() {
        return totalCnt;
    }

    public void setTotalCnt(short totalCnt) {
        this.totalCnt = totalCnt;
    }

    public short getAdultCnt() {
        return adultCnt;
    }

    public void setAdultCnt(short adultCnt) {
        this.adultCnt = adultCnt;
    }

    public short getChildCnt() {
        return childCnt;
    }

    public void setChildCnt(short childCnt) {
        this.childCnt = childCnt;
    }

    public short getBabyCnt() {
        return babyCnt;
    }

    public void setBabyCnt(short babyCnt) {
        this.babyCnt = babyCnt;
    }

    public double getCargoWgt() {
        return cargoWgt;
    }

    /**
     * No rounding or range check is applied to the weight.
     */
    public void setCargoWgt(double cargoWgt) {
        this.cargoWgt = cargoWgt;
    }

    public double getMailWgt() {
        return mailWgt;
    }

    public void setMailWgt(double mailWgt) {
        this.mailWgt = mailWgt;
    }

    public double getLuggageWgt() {
        return luggageWgt;
    }

    public void setLuggageWgt(double luggageWgt) {
        this.luggageWgt = luggageWgt;
    }

    /**
     * Transit counts share the short range and the default of 0 of the other counts.
     */
    public short getTransAdultCnt() {
        return transAdultCnt;
    }

    public void setTransAdultCnt(short transAdultCnt) {
        this.transAdultCnt = transAdultCnt;
    }

    public short getTransChildCnt() {
        return transChildCnt;
    }

    public void setTransChildCnt(short transChildCnt) {
        this.transChildCnt = transChildCnt;
    }

    public short getTransBabyCnt() {
        return transBabyCnt;
    }

    public void setTransBabyCnt(short transBabyCnt) {
        this.transBabyCnt = transBabyCnt;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, and only flightNo is wrapped in single quotes, so a
        // null flightNo prints as 'null'. A default instance gives id=null, flightId=null,
        // alt=false, every count 0 and every weight 0.0.
        return "MakeUpLoadInfoDto{" +
                "id=" + id +
                ", flightId=" + flightId +
                ", flightNo='" + flightNo + '\'' +
                ", alt=" + alt +
                ", specialCnt=" + specialCnt +
                ", totalCnt=" + totalCnt +
                ", adultCnt=" + adultCnt +
                ", childCnt=" + childCnt +
                ", babyCnt=" + babyCnt +
                ", cargoWgt=" + cargoWgt +
                ", mailWgt=" + mailWgt +
                ", luggageWgt=" + luggageWgt +
                ", transAdultCnt=" + transAdultCnt +
                ", transChildCnt=" + transChildCnt +
                ", transBabyCnt=" + transBabyCnt +
                '}';
    }
}
