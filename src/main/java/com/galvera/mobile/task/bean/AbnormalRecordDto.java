package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 异常记录：上报、重新上报、完成、取消都提交这一条记录
 */
public class AbnormalRecordDto implements Serializable {

    private Long id;
    private Integer abnormalReasonId;//异常原因id
    private String reason;//异常原因
    private Long flightDispatchId;//保障任务id
    private String memo;
    private Integer operationType;//0上报 1完成 4重新上报 其他取消
    private String startTime;
    private String startReporterId;
    private String startReporterName;
    private String endTime;
    private String endReporterId;
    private String endReporterName;
    private List<String> imageList;

    public void setAbnormalReasonId(Integer abnormalReasonId) {
        this.abnormalReasonId = abnormalReasonId;
    }

    public String getReason() {
        return reason;
    }

    public void setFlightDispatchId(Long flightDispatchId) {
        this.flightDispatchId = flightDispatchId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartReporterId(String startReporterId) {
        this.startReporterId = startReporterId;
    }

    public void setStartReporterName(String startReporterName) {
        this.startReporterName = startReporterName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndReporterId(String endReporterId) {
        this.endReporterId = endReporterId;
    }

    public void setEndReporterName(String endReporterName) {
        this.endReporterName = endReporterName;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
