/*
 * Holds two lists of FlightDetailDispatchItemDto, one under arr and one under dep, with plain
 * getters and setters.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

public class FlightDetailDispatchDto implements Serializable {
    /**
     * Both lists start as null and are stored by reference, so a caller that has not set one must
     * handle null.
     */
    private List<FlightDetailDispatchItemDto> arrDispatchTaskDtoList;
    private List<FlightDetailDispatchItemDto> depDispatchTaskDtoList;

    public List<FlightDetailDispatchItemDto> getArrDispatchTaskDtoList() {
        return arrDispatchTaskDtoList;
    }

    public void setArrDispatchTaskDtoList(List<FlightDetailDispatchItemDto> arrDispatchTaskDtoList) {
        this.arrDispatchTaskDtoList = arrDispatchTaskDtoList;
    }

    public List<FlightDetailDispatchItemDto> getDepDispatchTaskDtoList() {
        return depDispatchTaskDtoList;
    }

    public void setDepDispatchTaskDtoList(List<FlightDetailDispatchItemDto> depDispatchTaskDtoList) {
        this.depDispatchTaskDtoList = depDispatchTaskDtoList;
    }
}
