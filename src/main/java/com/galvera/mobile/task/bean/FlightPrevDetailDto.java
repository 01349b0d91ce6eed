/*
 * Describes a single flight by number, status and route, with planned and real arrival and
 * departure times. All seven values are strings passed through unchanged, so no time parsing or
 * format check happens here. Callers get back exactly what was set, including null.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class FlightPrevDetailDto implements Serializable {

    private String flightNo;
    private String flightStatus;
    /**
     * Planned and real times sit in separate fields, and a real time left unset stays null rather
     * than taking the planned one.
     */
    private String planArrTime;
    private String planDepTime;
    private String realArrTime;
    private String realDepTime;
    private String route;

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getFlightStatus() {
        return flightStatus;
    }

    public void setFlightStatus(String flightStatus) {
        this.flightStatus = flightStatus;
    }

    public String getPlanArrTime() {
        return planArrTime;
    }

    public void setPlanArrTime(String planArrTime) {
        this.planArrTime = planArrTime;
    }

    public String getPlanDepTime() {
        return planDepTime;
    }

    public void setPlanDepTime(String planDepTime) {
        this.planDepTime = planDepTime;
    }

    public String getRealArrTime() {
        return realArrTime;
    }

    public void setRealArrTime(String realArrTime) {
        this.realArrTime = realArrTime;
    }

    public String getRealDepTime() {
        return realDepTime;
    }

    public void setRealDepTime(String realDepTime) {
        this.realDepTime = realDepTime;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
