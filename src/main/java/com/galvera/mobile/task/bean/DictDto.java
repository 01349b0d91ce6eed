package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 字典项
 */
public class DictDto implements Serializable {

    private String code;
    private String content;
    private boolean selected;

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
