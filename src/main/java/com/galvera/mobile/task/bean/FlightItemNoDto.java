package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 航班号
 */
public class FlightItemNoDto implements Serializable {

    private String airlineIata;
    private String airlineIcao;
    private String flightNo;

    public String getAirlineIata() {
        return airlineIata;
    }

    public String getAirlineIcao() {
        return airlineIcao;
    }

    public String getFlightNo() {
        return flightNo;
    }
}
