package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 航线上的一站
 */
public class FlightItemRouteDto implements Serializable, Cloneable {

    private String airportIata;
    private String airportName;
    private String type;//arr/dep
    private boolean localStation;//是否本场
    private String desPlanLanding;
    private String desAlterLanding;
    private String desRealLanding;
    private String depPlanTakeOff;
    private String depAlterTakeOff;
    private String depRealTakeOff;

    public String getAirportIata() {
        return airportIata;
    }

    public String getAirportName() {
        return airportName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isLocalStation() {
        return localStation;
    }

    public String getDesPlanLanding() {
        return desPlanLanding;
    }

    public String getDesAlterLanding() {
        return desAlterLanding;
    }

    public String getDesRealLanding() {
        return desRealLanding;
    }

    public String getDepPlanTakeOff() {
        return depPlanTakeOff;
    }

    public String getDepAlterTakeOff() {
        return depAlterTakeOff;
    }

    public String getDepRealTakeOff() {
        return depRealTakeOff;
    }

    /**
     * 复制一站，用来分别标成到港和离港
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
