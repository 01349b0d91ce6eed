/*
 * Holds one aircraft record: its airline, its model and type with their ids, its registration
 * number, seat count and a data version. The class is Serializable, so whole instances can be
 * passed between components. It also carries a selected flag that sits outside the descriptive
 * data and exists only as per-instance state. Every field is reached through plain getters and
 * setters with no checks or derived values.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class AircraftDto implements Serializable {
    /** 航空公司 2字 */
    protected String airlineIata;
    /** 航空公司id */
    protected Long airlineId;
    /** 航空公司代码 3字 */
    protected String airlineSubCode;
    /** 航空公司ID */
    protected Long airlineSubId;
    /** 机体分类 */
    protected String category;
    /** 机型代码 2字 */
    protected String craftModelCode;
    /** 机型id */
    protected Long craftModelId;
    /** 机型中文名称 */
    protected String craftModelName;

    /** 机号 */
    protected String craftNo;

    /** 机类id */
    protected Long craftTypeId;
    /** 机类 */
    protected String craftTypeName;
    /** id */
    protected Long id;
    /** 座位数 */
    protected Integer seatNum;

    /** 数据版本 */
    protected int version;

    /**
     * Private, unlike the protected data fields, so subclasses can reach it only through
     * isSelected and setSelected; it starts as false and is serialized along with the rest.
     */
    private boolean selected;//是否选中

    public String getAirlineIata() {
        return airlineIata;
    }

    public void setAirlineIata(String airlineIata) {
        this.airlineIata = airlineIata;
    }

    public Long getAirlineId() {
        return airlineId;
    }

    public void setAirlineId(Long airlineId) {
        this.airlineId = airlineId;
    }

    public String getAirlineSubCode() {
        return airlineSubCode;
    }

    public void setAirlineSubCode(String airlineSubCode) {
        this.airlineSubCode = airlineSubCode;
    }

    public Long getAirlineSubId() {
        return airlineSubId;
    }

    public void setAirlineSubId(Long airlineSubId) {
        this.airlineSubId = airlineSubId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCraftModelCode() {
        return craftModelCode;
    }

    public void setCraftModelCode(String craftModelCode) {
        this.craftModelCode = craftModelCode;
    }

    public Long getCraftModelId() {
        return craftModelId;
    }

    public void setCraftModelId(Long craftModelId) {
        this.craftModelId = craftModelId;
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

    public Long getCraftTypeId() {
        return craftTypeId;
    }

    public void setCraftTypeId(Long craftTypeId) {
        this.craftTypeId = craftTypeId;
    }

    public String getCraftTypeName() {
        return craftTypeName;
    }

    public void setCraftTypeName(String craftTypeName) {
        this.craftTypeName = craftTypeName;
    }

    /**
     * Boxed Long, so a record built without an id returns null here rather than 0.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns null when no seat count was set; unboxing it to int without a check throws a
     * NullPointerException.
     */
    public Integer getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(Integer seatNum) {
        this.seatNum = seatNum;
    }

    /**
     * A primitive, so an unset version reads as 0 rather than null.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Reflects only what setSelected last stored on this instance; copies made by serialization
     * carry the value along.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
