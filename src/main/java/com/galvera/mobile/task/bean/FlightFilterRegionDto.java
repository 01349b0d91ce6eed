package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 属性（国内/国际）筛选项
 */
public class FlightFilterRegionDto implements Serializable {

    private Long regionId;
    private String regionName;
    private boolean checked;

    public Long getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
