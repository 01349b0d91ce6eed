/*
 * Pairs an arr flight id with its dispatch ids, and a dep flight id with its dispatch ids.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class DispatchCreateRequestDto implements Serializable {
    private Long arrFlightId;
    /**
     * Dispatch ids are a single String rather than a list, so any separator or format is left to
     * the code that builds and reads it.
     */
    private String arrDispatchIds;
    private Long depFlightId;
    private String depDispatchIds;

    public String getArrDispatchIds() {
        return arrDispatchIds;
    }

    public void setArrDispatchIds(String arrDispatchIds) {
        this.arrDispatchIds = arrDispatchIds;
    }

    public Long getArrFlightId() {
        return arrFlightId;
    }

    public void setArrFlightId(Long arrFlightId) {
        this.arrFlightId = arrFlightId;
    }

    public String getDepDispatchIds() {
        return depDispatchIds;
    }

    public void setDepDispatchIds(String depDispatchIds) {
        this.depDispatchIds = depDispatchIds;
    }

    public Long getDepFlightId() {
        return depFlightId;
    }

    public void setDepFlightId(Long depFlightId) {
        this.depFlightId = depFlightId;
    }
}
