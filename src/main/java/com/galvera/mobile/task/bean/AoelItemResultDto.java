package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 签单明细的一项结果
 */
public class AoelItemResultDto implements Serializable, Comparable<AoelItemResultDto> {

    private Long id;
    private AoelItemDto aoelItemDto;
    private String reportValue;
    private String reportStartTime;
    private String reportEndTime;
    private String status;//未签单/已签单
    private Long reportUserId;
    private boolean manual;//是否手动填报
    private List<AoelItemResultRecordDto> aoelItemResultRecords;//多次填报的记录

    public Long getId() {
        return id;
    }

    public AoelItemDto getAoelItemDto() {
        return aoelItemDto;
    }

    public String getReportValue() {
        return reportValue;
    }

    public void setReportValue(String reportValue) {
        this.reportValue = reportValue;
    }

    public String getReportStartTime() {
        return reportStartTime;
    }

    public void setReportStartTime(String reportStartTime) {
        this.reportStartTime = reportStartTime;
    }

    public String getReportEndTime() {
        return reportEndTime;
    }

    public void setReportEndTime(String reportEndTime) {
        this.reportEndTime = reportEndTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReportUserId(Long reportUserId) {
        this.reportUserId = reportUserId;
    }

    public void setManual(boolean manual) {
        this.manual = manual;
    }

    public List<AoelItemResultRecordDto> getAoelItemResultRecords() {
        return aoelItemResultRecords;
    }

    public void setAoelItemResultRecords(List<AoelItemResultRecordDto> aoelItemResultRecords) {
        this.aoelItemResultRecords = aoelItemResultRecords;
    }

    /**
     * 按检查项的排序号排列
     */
    @Override
    public int compareTo(AoelItemResultDto o) {
        return aoelItemDto.compareTo(o.aoelItemDto);
    }
}
