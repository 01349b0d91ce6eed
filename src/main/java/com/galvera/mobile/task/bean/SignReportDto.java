/*
 * Serializable holder for one sign-in report entry: which report item it answers, which sign
 * detail it belongs to, who reported it, the entered result as text and its unit, and a nested
 * SignReportResourceDto. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding or removing a field makes earlier serialized forms unreadable.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class SignReportDto implements Serializable {
    private Long id;
    private String name;
    private String dataTypeCode;
    private Long dataTypeId;
    private String result;
    /**
     * The reporter id is a String, while the other ids here are Long.
     */
    private String reporterId;
    private Long reportItemId;
    private Long signDetailId;
    private String reportName;
    private String unit;
    /**
     * Java serialization of this object also writes this nested value, so when it is non-null its
     * class must itself be serializable or writeObject fails.
     */
    private SignReportResourceDto item;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDataTypeCode() {
        return dataTypeCode;
    }

    public void setDataTypeCode(String dataTypeCode) {
        this.dataTypeCode = dataTypeCode;
    }

    public Long getDataTypeId() {
        return dataTypeId;
    }

    public void setDataTypeId(Long dataTypeId) {
        this.dataTypeId = dataTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getReportItemId() {
        return reportItemId;
    }

    public void setReportItemId(Long reportItemId) {
        this.reportItemId = reportItemId;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public String getReporterId() {
        return reporterId;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Long getSignDetailId() {
        return signDetailId;
    }

    public void setSignDetailId(Long signDetailId) {
        this.signDetailId = signDetailId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public SignReportResourceDto getItem() {
        return item;
    }

    public void setItem(SignReportResourceDto item) {
        this.item = item;
    }
}
