package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 调度筛选项
 */
public class FlightFilterDispatchDto implements Serializable {

    private Long dispatchId;
    private String dispatchName;
    private boolean checked;

    public Long getDispatchId() {
        return dispatchId;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
