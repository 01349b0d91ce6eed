package com.galvera.mobile.task.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 推送消息的部门及人员
 */
public class PubMessageDeptListRequestDto implements Serializable {

    private String deptId;
    private String deptName;
    private List<String> users;

    public PubMessageDeptListRequestDto(String deptId, String deptName, List<String> users) {
        this.deptId = deptId;
        this.deptName = deptName;
        this.users = users;
    }
}
