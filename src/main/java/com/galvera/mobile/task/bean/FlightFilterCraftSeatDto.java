/*
 * Describes one craft seat entry: a numeric id, a display name and two flags, checked and farSeat,
 * all boxed so each may be null until set.
 */
package com.galvera.mobile.task.bean;

import java.io.Serializable;

public class FlightFilterCraftSeatDto implements Serializable{
    /**
     * 机位id
     */
    private Long craftSeatId;
    /**
     * 机位名称
     */
    private String craftSeatName;
    /**
     * 是否选中
     */
    private Boolean checked;
    /**
     * 是否远机位
     */
    private Boolean farSeat;

    public Long getCraftSeatId() {
        return craftSeatId;
    }

    public void setCraftSeatId(Long craftSeatId) {
        this.craftSeatId = craftSeatId;
    }

    public String getCraftSeatName() {
        return craftSeatName;
    }

    public void setCraftSeatName(String craftSeatName) {
        this.craftSeatName = craftSeatName;
    }

    /**
     * Returns the Boolean as stored, so an entry never marked returns null rather than false;
     * Boolean.TRUE.equals(getChecked()) is the null-tolerant test.
     */
    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public Boolean getFarSeat() {
        return farSeat;
    }

    public void setFarSeat(Boolean farSeat) {
        this.farSeat = farSeat;
    }
}
