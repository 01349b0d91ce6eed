package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 航班排序规则
 */
public class FlightSortDto implements Serializable {

    private String name;
    private Integer sortNo;
    private List<FlightSortDto> childrenList;

    public String getName() {
        return name;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public List<FlightSortDto> getChildrenList() {
        return childrenList;
    }
}
