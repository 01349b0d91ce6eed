package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机位区域
 */
public class FlightFilterAreaDto implements Serializable {

    private String areaName;
    private List<FlightFilterCraftSeatDto> craftSeats;
    private boolean checked;
    private boolean expand;

    public String getAreaName() {
        return areaName;
    }

    public List<FlightFilterCraftSeatDto> getCraftSeats() {
        return craftSeats;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
