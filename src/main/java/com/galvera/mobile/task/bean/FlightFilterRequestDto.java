/*
 * Gathers the filter choices for a flight list request: three lists of Long ids, for craft seats,
 * regions and dispatch entries, plus one company filter object, mirroring the shape of the
 * response filter bean.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

//航班列表过滤项：请求参数
public class FlightFilterRequestDto implements Serializable{
    /**
     * 机位id列表
     */
    private List<Long> craftSeatIdList;
    /**
     * 区域Id列表
     */
    private List<Long> regionIdList;
    /**
     * 调配协作id列表
     */
    private List<Long> dispatchIdList;

    /**
     * 航司过滤
     */
    private FlightFilterRequestCompanyDto flightCompanyDto;

    /**
     * Returns the stored list itself, or null if unset; a null list and an empty list are distinct
     * states here, and nothing in this bean says how a consumer reads either.
     */
    public List<Long> getCraftSeatIdList() {
        return craftSeatIdList;
    }

    public void setCraftSeatIdList(List<Long> craftSeatIdList) {
        this.craftSeatIdList = craftSeatIdList;
    }

    public List<Long> getRegionIdList() {
        return regionIdList;
    }

    public void setRegionIdList(List<Long> regionIdList) {
        this.regionIdList = regionIdList;
    }

    public List<Long> getDispatchIdList() {
        return dispatchIdList;
    }

    public void setDispatchIdList(List<Long> dispatchIdList) {
        this.dispatchIdList = dispatchIdList;
    }

    public FlightFilterRequestCompanyDto getFlightCompanyDto() {
        return flightCompanyDto;
    }

    public void setFlightCompanyDto(FlightFilterRequestCompanyDto flightCompanyDto) {
        this.flightCompanyDto = flightCompanyDto;
    }
}
