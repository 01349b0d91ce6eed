/*
 * Packs the filter options offered for a flight list: a list of FlightFilterAreaDto, a list of
 * FlightFilterRegionDto, a list of FlightFilterDispatchDto and one company filter object. Its
 * accessors store and return references unchanged, so any list may be null and changes made
 * through a returned list alter this object.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

//航班列表过滤项
public class FlightFilterResponseDto implements Serializable{
    /**
     * 机位过滤列表
     */
    private List<FlightFilterAreaDto> areaSeatFilterDtoList;
    /**
     * 区域列表
     */
    private List<FlightFilterRegionDto> flightRegionFilterDtoList;
    /**
     * 调配协作 列表
     */
    private List<FlightFilterDispatchDto> flightDispatchFilterDtoList;
    /**
     * 航司过滤
     */
    private FlightFilterResponseCompanyDto flightCompanyDto;
    /**
     * This list holds FlightFilterAreaDto entries, while the request side takes a List of Long
     * craft seat ids, so the two are not interchangeable and need conversion.
     */
    public List<FlightFilterAreaDto> getAreaSeatFilterDtoList() {
        return areaSeatFilterDtoList;
    }

    public void setAreaSeatFilterDtoList(List<FlightFilterAreaDto> areaSeatFilterDtoList) {
        this.areaSeatFilterDtoList = areaSeatFilterDtoList;
    }

    public List<FlightFilterRegionDto> getFlightRegionFilterDtoList() {
        return flightRegionFilterDtoList;
    }

    public void setFlightRegionFilterDtoList(List<FlightFilterRegionDto> flightRegionFilterDtoList) {
        this.flightRegionFilterDtoList = flightRegionFilterDtoList;
    }

    public List<FlightFilterDispatchDto> getFlightDispatchFilterDtoList() {
        return flightDispatchFilterDtoList;
    }

    public void setFlightDispatchFilterDtoList(List<FlightFilterDispatchDto> flightDispatchFilterDtoList) {
        this.flightDispatchFilterDtoList = flightDispatchFilterDtoList;
    }

    public FlightFilterResponseCompanyDto getFlightCompanyDto() {
        return flightCompanyDto;
    }

    public void setFlightCompanyDto(FlightFilterResponseCompanyDto flightCompanyDto) {
        this.flightCompanyDto = flightCompanyDto;
    }
}
