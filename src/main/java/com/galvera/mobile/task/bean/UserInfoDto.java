package com.galvera.mobile.task.bean;

import java.io.Serializable;

/**
 * 当前登录人：由用户中心 provider（code 8）返回的用户 JSON 解析而来，字段名与该 JSON 一致
 */
public class UserInfoDto implements Serializable {

    private String id;
    private String username;//登录名
    private String cnName;//姓名
    private String workNo;//工号
    private String deptId;
    private String deptName;
    private String imOrg;

    public String getId() {
        return id;
    }

    public String getloginName() {
        return username;
    }

    public String getShowName() {
        return cnName;
    }

    public String getStaffId() {
        return workNo;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getImOrg() {
        return imOrg;
    }
}
