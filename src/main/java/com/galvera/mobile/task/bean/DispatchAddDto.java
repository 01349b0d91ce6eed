package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 可新建的保障任务
 */
public class DispatchAddDto implements Serializable {

    private Long id;
    private String name;
    private String arrdepType;//arr进港 dep出港
    private Boolean checked;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArrdepType() {
        return arrdepType;
    }

    public void setArrdepType(String arrdepType) {
        this.arrdepType = arrdepType;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
