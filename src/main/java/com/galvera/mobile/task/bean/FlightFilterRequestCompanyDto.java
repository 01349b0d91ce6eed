/*
 * Holds a company filter for a request: a content String plus a primitive boolean focus flag,
 * which defaults to false and can never be null, unlike the Boolean on the response-side company
 * object.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 航司过滤
 */
public class FlightFilterRequestCompanyDto implements Serializable{
    /**
     * 航司内容
     */
    private String flightCompanyContent;
    /**
     * 是否重点关注
     */
    private boolean focus;

    public String getFlightCompanyContent() {
        return flightCompanyContent;
    }

    public void setFlightCompanyContent(String flightCompanyContent) {
        this.flightCompanyContent = flightCompanyContent;
    }

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }
}
