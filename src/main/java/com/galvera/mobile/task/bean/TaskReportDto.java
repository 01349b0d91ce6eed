/*
 * Serializable record of one status operation on a dispatch task, such as arriving, starting or
 * finishing, or cancelling one of those. It also carries the real times, vehicle number, memo and
 * whether the operation was kept in local cache while offline.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class TaskReportDto implements Serializable {
    /**
     * 操作类型
     */
    public static final int type_arrived = 0;
    /**
     * Each cancel code is its action code plus one, so even values are actions and odd values undo
     * them; for example, type_start is 2 and type_start_cancel is 3.
     */
    public static final int type_arrived_cancel = 1;
    public static final int type_start = 2;
    public static final int type_start_cancel = 3;
    public static final int type_finish = 4;
    public static final int type_finish_cancel = 5;

    /**
     * 任务id
     */
    private Long dispatchTaskId;
    /**
     * 航班id
     */
    private Long flightId;
    /**
     * 操作类型
     */
    private Integer operationType;
    /**
     * 任务开始实际时间
     */
    private String startRealTime;
    /**
     * 任务结束实际时间
     */
    private String endRealTime;
    /**
     * 是否离线操作过的数据（即：保存在本地缓存的数据）
     */
    private Boolean isCache;
    /**
     * 预计到达时间
     */
    private String preArriveRealTime;
    /**
     * 车辆编码
     */
    private String vehicleNo;
    /**
     * 备注
     */
    private String memo;

    public Long getDispatchTaskId() {
        return dispatchTaskId;
    }

    public void setDispatchTaskId(Long dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
    }

    public String getEndRealTime() {
        return endRealTime;
    }

    public void setEndRealTime(String endRealTime) {
        this.endRealTime = endRealTime;
    }

    public Long getFlightId() {
        return flightId;
    }

    public void setFlightId(Long flightId) {
        this.flightId = flightId;
    }

    public Integer getOperationType() {
        return operationType;
    }

    /**
     * Stores any Integer, including null or values outside 0 to 5; nothing here checks it against
     * the type_ constants.
     */
    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public String getPreArriveRealTime() {
        return preArriveRealTime;
    }

    public void setPreArriveRealTime(String preArriveRealTime) {
        this.preArriveRealTime = preArriveRealTime;
    }

    public String getStartRealTime() {
        return startRealTime;
    }

    public void setStartRealTime(String startRealTime) {
        this.startRealTime = startRealTime;
    }

    /**
     * The accessors for isCache are getCache and setCache, so accessor-based mappers see the
     * property as cache.
     */
    public Boolean getCache() {
        return isCache;
    }

    public void setCache(Boolean cache) {
        isCache = cache;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
