package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 航班排序方式
 */
public class FlightSortItemDto implements Serializable {

    private String showName;
    private Boolean checked;
    private String type;
    private Boolean sort;

    public FlightSortItemDto(String showName, Boolean checked, String type, Boolean sort) {
        this.showName = showName;
        this.checked = checked;
        this.type = type;
        this.sort = sort;
    }

    public String getShowName() {
        return showName;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public String getType() {
        return type;
    }

    public Boolean isSort() {
        return sort;
    }
}
