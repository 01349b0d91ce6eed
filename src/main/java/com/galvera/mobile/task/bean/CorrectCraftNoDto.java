/*
 * Holds an airline, an aircraft model and a craft number as three nullable strings with getters
 * and setters.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class CorrectCraftNoDto implements Serializable {
    private String airline;
    private String craftModel;
    private String craftNo;

    public String getAirline() {
        return airline;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public String getCraftModel() {
        return craftModel;
    }

    public void setCraftModel(String craftModel) {
        this.craftModel = craftModel;
    }

    public String getCraftNo() {
        return craftNo;
    }

    public void setCraftNo(String craftNo) {
        this.craftNo = craftNo;
    }

    /**
     * Puts each field in single quotes. For example, airline A, model B and number C give
     * AddAircraftDto{airline='A', craftModel='B', craftNo='C'}, and a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "AddAircraftDto{" +
                "airline='" + airline + '\'' +
                ", craftModel='" + craftModel + '\'' +
                ", craftNo='" + craftNo + '\'' +
                '}';
    }
}
