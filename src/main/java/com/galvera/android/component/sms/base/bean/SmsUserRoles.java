package com.galvera.android.component.sms.base.bean;

/**
 * 用户角色
 */
public class SmsUserRoles {
    private String roleCode;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}
