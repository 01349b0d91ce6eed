package com.galvera.android.component.user.center.bean;

import com.galvera.android.component.sms.base.bean.SmsDeptPosDetailDto;

import java.io.Serializable;
import java.util.List;

/**
 * One department of the sub-department tree: its code, name, child departments and positions.
 */
public class UserDeptInfoDto implements Serializable {
    private String code;
    private String name;
    private List<UserDeptInfoDto> children;
    private List<SmsDeptPosDetailDto> deptPositionInfoList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UserDeptInfoDto> getChildren() {
        return children;
    }

    public void setDeptPositionInfoList(List<SmsDeptPosDetailDto> deptPositionInfoList) {
        this.deptPositionInfoList = deptPositionInfoList;
    }
}
