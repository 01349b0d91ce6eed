/*
 * Carries a baggage damage report for submission. It names the dispatch task and flight, the
 * object type code, the passenger's barcode and name, the damage type id, and a list of pictures.
 * All fields are private and reached only through plain getters and setters, with no checks on
 * what is stored.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行李破损登记单
 */

public class BaggageBrokenReportRequestDto implements Serializable {
    /**
     * 调度任务id
     */
    private Long dispatchTaskId;
    /**
     * 航班id
     */
    private Long flightId;

    /**
     * 对象类型代码
     */
    private String objectTypeCode;

    /**
     * 旅客条码
     */
    private String personBar;
    /**
     * 旅客姓名
     */
    private String personName;

    /**
     * 破损类型id
     */
    private Long damageTypeId;

    /**
     * 图片
     */
    private List<String> pictures;

    /**
     * Each picture is a String entry; the list reference is stored and returned directly, and it
     * may be null if never set.
     */
    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    /**
     * Boxed Long, so a report without a chosen damage type holds null here.
     */
    public Long getDamageTypeId() {
        return damageTypeId;
    }

    public void setDamageTypeId(Long damageTypeId) {
        this.damageTypeId = damageTypeId;
    }

    public Long getDispatchTaskId() {
        return dispatchTaskId;
    }

    public void setDispatchTaskId(Long dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
    }

    public Long getFlightId() {
        return flightId;
    }

    public void setFlightId(Long flightId) {
        this.flightId = flightId;
    }

    /**
     * A free String code, not checked against any set of values in this class.
     */
    public String getObjectTypeCode() {
        return objectTypeCode;
    }

    public void setObjectTypeCode(String objectTypeCode) {
        this.objectTypeCode = objectTypeCode;
    }

    public String getPersonBar() {
        return personBar;
    }

    public void setPersonBar(String personBar) {
        this.personBar = personBar;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
