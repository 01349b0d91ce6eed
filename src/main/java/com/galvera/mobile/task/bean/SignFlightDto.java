/*
 * Describes one flight: airline, aircraft number and model, craftSeatName, flight number and
 * style, fly date, status, and departure and arrival task names. All ten values are strings, and
 * each accessor passes its value through unchanged with no parsing or formatting.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

/*航班信息查询*/
public class SignFlightDto implements Serializable {

    private String airlineCn;
    private String craftNo;
    private String craftSeatName;
    private String flightNo;
    private String flightStyle;
    /**
     * flyDate is a plain string, so its format and validity rest on whoever sets it.
     */
    private String flyDate;
    /**
     * Status is a free string rather than an enum, so any value set here is kept as given.
     */
    private String status;
    private String craftModelName;
    /**
     * Departure and arrival task names are separate fields, and either may be null while the other
     * is set.
     */
    private String depTaskName;
    private String arrTaskName;

    public String getAirlineCn() {
        return airlineCn;
    }

    public void setAirlineCn(String airlineCn) {
        this.airlineCn = airlineCn;
    }

    public String getCraftNo() {
        return craftNo;
    }

    public void setCraftNo(String craftNo) {
        this.craftNo = craftNo;
    }

    public String getCraftSeatName() {
        return craftSeatName;
    }

    public void setCraftSeatName(String craftSeatName) {
        this.craftSeatName = craftSeatName;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightStyle() {
        return flightStyle;
    }


    public void setFlightStyle(String flightStyle) {
        this.flightStyle = flightStyle;
    }

    public String getFlyDate() {
        return flyDate;
    }

    public void setFlyDate(String flyDate) {
        this.flyDate = flyDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCraftModelName() {
        return craftModelName;
    }

    public void setCraftModelName(String craftModelName) {
        this.craftModelName = craftModelName;
    }

    public String getDepTaskName() {
        return depTaskName;
    }

    public void setDepTaskName(String depTaskName) {
        this.depTaskName = depTaskName;
    }

    public String getArrTaskName() {
        return arrTaskName;
    }

    public void setArrTaskName(String arrTaskName) {
        this.arrTaskName = arrTaskName;
    }
}
