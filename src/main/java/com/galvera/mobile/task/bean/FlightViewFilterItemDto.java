package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 视图配置的一项
 */
public class FlightViewFilterItemDto implements Serializable {

    private String name;
    private Boolean select;
    private Boolean canSelect;

    public FlightViewFilterItemDto(String name, Boolean select, Boolean canSelect) {
        this.name = name;
        this.select = select;
        this.canSelect = canSelect;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    public Boolean getCanSelect() {
        return canSelect;
    }
}
