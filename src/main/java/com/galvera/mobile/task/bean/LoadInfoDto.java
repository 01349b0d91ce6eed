/*
 * Bundles a flight's load figures: inbound and outbound VIP counts, and two lists,
 * loadInfoInOutVoList and transLoadInfoInOutVoList. Both lists hold the same element type,
 * LoadInfoFlightDto.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/* 航班装载信息Dto*/
public class LoadInfoDto implements Serializable {

    /**
     * Boxed counts stay null when not supplied, so a missing count reads as null, not 0.
     */
    private Integer inVipCount;
    private Integer outVipCount;
    /**
     * Both lists are stored and returned by reference, with no copy and no empty default.
     */
    private List<LoadInfoFlightDto> loadInfoInOutVoList;
    private List<LoadInfoFlightDto> transLoadInfoInOutVoList;

    public Integer getInVipCount() {
        return inVipCount;
    }

    public void setInVipCount(Integer inVipCount) {
        this.inVipCount = inVipCount;
    }

    public Integer getOutVipCount() {
        return outVipCount;
    }

    public void setOutVipCount(Integer outVipCount) {
        this.outVipCount = outVipCount;
    }

    public List<LoadInfoFlightDto> getLoadInfoInOutVoList() {
        return loadInfoInOutVoList;
    }

    public void setLoadInfoInOutVoList(List<LoadInfoFlightDto> loadInfoInOutVoList) {
        this.loadInfoInOutVoList = loadInfoInOutVoList;
    }

    public List<LoadInfoFlightDto> getTransLoadInfoInOutVoList() {
        return transLoadInfoInOutVoList;
    }

    public void setTransLoadInfoInOutVoList(List<LoadInfoFlightDto> transLoadInfoInOutVoList) {
        this.transLoadInfoInOutVoList = transLoadInfoInOutVoList;
    }
}
