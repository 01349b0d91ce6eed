package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 减客旅客
 */
public class ReducePassengerItemDto implements Serializable {

    private String name;
    private String destination;
    private String luggageNo;
    private String seatNo;
    private String status;

    public String getName() {
        return name;
    }

    public String getDestination() {
        return destination;
    }

    public String getLuggageNo() {
        return luggageNo;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public String getStatus() {
        return status;
    }
}
