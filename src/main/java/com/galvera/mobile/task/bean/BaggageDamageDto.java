package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 破损类型
 */
public class BaggageDamageDto implements Serializable {

    private Long id;
    private String content;
    private boolean checked;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
