/*
 * Groups flight search criteria: flightDate and keywords, craftSeatName and craftNo, departure and
 * arrival airport ids, and a result size. Accessors only pass values through, and nothing here
 * checks that any criterion is present.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class FlightSearchDto implements Serializable {

    /**
     * The date is kept as a string, so its format is whatever the caller supplies.
     */
    private String flightDate;
    private String keywords;
    private String craftSeatName;
    private String craftNo;
    /**
     * Airport ids are boxed Long values and stay null when not set, where a primitive would
     * default to 0.
     */
    private Long arrAirportId;
    private Long depAirportId;
    private Integer size;

    public String getFlightDate() {
        return flightDate;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCraftSeatName() {
        return craftSeatName;
    }

    public void setCraftSeatName(String craftSeatName) {
        this.craftSeatName = craftSeatName;
    }

    public String getCraftNo() {
        return craftNo;
    }

    public void setCraftNo(String craftNo) {
        this.craftNo = craftNo;
    }

    public Long getArrAirportId() {
        return arrAirportId;
    }

    public void setArrAirportId(Long arrAirportId) {
        this.arrAirportId = arrAirportId;
    }

    public Long getDepAirportId() {
        return depAirportId;
    }

    public void setDepAirportId(Long depAirportId) {
        this.depAirportId = depAirportId;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
