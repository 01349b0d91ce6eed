package com.galvera.android.component.sms.base.bean;

import java.util.List;

/**
 * 部门
 */
public class SmsDeptDetailDto {
    private String id;
    private String code;
    private String name;
    private String parentDeptId;
    private List<SmsDeptPosDetailDto> deptPositionInfoList;
    private List<SmsDeptDetailDto> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getParentDeptId() {
        return parentDeptId;
    }

    public void setParentDeptId(String parentDeptId) {
        this.parentDeptId = parentDeptId;
    }

    public List<SmsDeptPosDetailDto> getDeptPositionInfoList() {
        return deptPositionInfoList;
    }

    public void setDeptPositionInfoList(List<SmsDeptPosDetailDto> deptPositionInfoList) {
        this.deptPositionInfoList = deptPositionInfoList;
    }

    public List<SmsDeptDetailDto> getChildren() {
        return children;
    }

    public void setChildren(List<SmsDeptDetailDto> children) {
        this.children = children;
    }
}
