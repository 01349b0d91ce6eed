/*
 * Holds two lists of DispatchAddDto entries, named arr and dep, with plain getters and setters.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

public class DispatchCreateDto implements Serializable {
    /**
     * Both lists are stored by reference and are null, not empty, until a setter runs.
     */
    private List<DispatchAddDto> arrDispatchList;
    private List<DispatchAddDto> depDispatchList;

    public List<DispatchAddDto> getArrDispatchList() {
        return arrDispatchList;
    }

    public void setArrDispatchList(List<DispatchAddDto> arrDispatchList) {
        this.arrDispatchList = arrDispatchList;
    }

    public List<DispatchAddDto> getDepDispatchList() {
        return depDispatchList;
    }

    public void setDepDispatchList(List<DispatchAddDto> depDispatchList) {
        this.depDispatchList = depDispatchList;
    }
}
