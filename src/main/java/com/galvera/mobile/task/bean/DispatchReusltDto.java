package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 派工结果：保障任务和派给的人员
 */
public class DispatchReusltDto implements Serializable {

    private Long id;
    private Long dispatchId;
    private Long flightId;
    private String startPlanTime;
    private String endPlanTime;
    private List<String> dispatchUserIdList;
    private boolean check;

    public void setId(Long id) {
        this.id = id;
    }

    public void setDispatchId(Long dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setFlightId(Long flightId) {
        this.flightId = flightId;
    }

    public void setStartPlanTime(String startPlanTime) {
        this.startPlanTime = startPlanTime;
    }

    public void setEndPlanTime(String endPlanTime) {
        this.endPlanTime = endPlanTime;
    }

    public List<String> getDispatchUserIdList() {
        return dispatchUserIdList;
    }

    public void setDispatchUserIdList(List<String> dispatchUserIdList) {
        this.dispatchUserIdList = dispatchUserIdList;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
