/*
 * Holds one company filter option in a response, a content String and a focus flag kept as a
 * nullable Boolean.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 航班列表航司过滤,航班列表过滤项：航司
 */
public class FlightFilterResponseCompanyDto implements Serializable{
    /**
     * 航司内容
     */
    private String flightCompanyContent;
    /**
     * 是否重点关注
     */
    private Boolean focus;

    public String getFlightCompanyContent() {
        return flightCompanyContent;
    }

    public void setFlightCompanyContent(String flightCompanyContent) {
        this.flightCompanyContent = flightCompanyContent;
    }

    /**
     * Returns Boolean, so passing it into the request's primitive setFocus unboxes it and throws
     * NullPointerException when it is null.
     */
    public Boolean isFocus() {
        return focus;
    }

    public void setFocus(Boolean focus) {
        this.focus = focus;
    }
}
