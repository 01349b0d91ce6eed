/*
 * Simple mutable holder for one department entry: its name, its parent department id, and a
 * selection flag. The constructor takes name, parent id, then flag, which is not the order the
 * fields are declared in.
 */
package com.galvera.android.component.user.center.adapter;

public class DeptNameAndStatusDto {

    private String deptName;
    private boolean selectFlag;
    private String parentDeptId;

    public DeptNameAndStatusDto(String deptName, String parentDeptId, boolean selectFlag) {
        this.deptName = deptName;
        this.parentDeptId = parentDeptId;
        this.selectFlag = selectFlag;
    }

    public String getDeptName() {
        return deptName;
    }


    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    /**
     * Changes only this object. Nothing here notifies any view of the new value.
     */
    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public String getParentDeptId() {
        return parentDeptId;
    }

    public void setParentDeptId(String parentDeptId) {
        this.parentDeptId = parentDeptId;
    }
}
