/*
 * Gives the load on one route of a flight: the route in two text forms, a passenger number, a
 * luggage count, and luggage, mail and cargo weights. Values pass through the accessors unchanged.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

/* 航班装载信息下 - 航班Dto*/
public class LoadInfoFlightDto implements Serializable {

    private String routeCn;
    private String routeIata;
    /**
     * Counts are boxed Integer and weights boxed Float, so each reads as null when unset.
     */
    private Integer passengerNumber;
    private Integer luggageCnt;
    /**
     * Float carries about seven significant digits, so a weight of 1234567.89 is stored as
     * 1234567.875.
     */
    private Float luggageWgt;
    private Float mailWgt;
    private Float cargoWgt;

    public String getRouteCn() {
        return routeCn;
    }

    public void setRouteCn(String routeCn) {
        this.routeCn = routeCn;
    }

    public String getRouteIata() {
        return routeIata;
    }

    public void setRouteIata(String routeIata) {
        this.routeIata = routeIata;
    }

    public Integer getPassengerNumber() {
        return passengerNumber;
    }

    public void setPassengerNumber(Integer passengerNumber) {
        this.passengerNumber = passengerNumber;
    }

    public Integer getLuggageCnt() {
        return luggageCnt;
    }

    public void setLuggageCnt(Integer luggageCnt) {
        this.luggageCnt = luggageCnt;
    }

    public Float getLuggageWgt() {
        return luggageWgt;
    }

    public void setLuggageWgt(Float luggageWgt) {
        this.luggageWgt = luggageWgt;
    }

    public Float getMailWgt() {
        return mailWgt;
    }

    public void setMailWgt(Float mailWgt) {
        this.mailWgt = mailWgt;
    }

    public Float getCargoWgt() {
        return cargoWgt;
    }

    public void setCargoWgt(Float cargoWgt) {
        this.cargoWgt = cargoWgt;
    }
}
