/*
 * Carries flight query options: a flight property and type, a sort property with a Boolean sort
 * direction, and a result size. Every accessor passes its value through unchanged.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class FlightRequestDto implements Serializable {

    private String flightProperty;
    private String flightType;
    private String sortProperty;
    /**
     * A boxed Boolean has three states: true, false, and null when never set.
     */
    private Boolean sortType;
    /**
     * Left null when unset, and no bound is applied here.
     */
    private Integer size;

    public String getFlightProperty() {
        return flightProperty;
    }

    public void setFlightProperty(String flightProperty) {
        this.flightProperty = flightProperty;
    }

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public String getSortProperty() {
        return sortProperty;
    }

    public void setSortProperty(String sortProperty) {
        this.sortProperty = sortProperty;
    }

    public Boolean getSortType() {
        return sortType;
    }

    public void setSortType(Boolean sortType) {
        this.sortType = sortType;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
