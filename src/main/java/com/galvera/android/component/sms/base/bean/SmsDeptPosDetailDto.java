package com.galvera.android.component.sms.base.bean;

/**
 * 部门岗位
 */
public class SmsDeptPosDetailDto {
    private String deptId;
    private String positionCode;
    private String positionCN;
    private boolean selectFlag;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getPositionCN() {
        return positionCN;
    }

    public void setPositionCN(String positionCN) {
        this.positionCN = positionCN;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }
}
