package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 人员班组
 */
public class StaffGroupDto extends BaseStaffDto implements Serializable {

    private Long id;
    private String name;
    private Boolean expand;
    private boolean selected;
    private List<StaffDto> dispatchUserDtoList;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getExpand() {
        return expand;
    }

    public void setExpand(Boolean expand) {
        this.expand = expand;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<StaffDto> getDispatchUserDtoList() {
        return dispatchUserDtoList;
    }
}
