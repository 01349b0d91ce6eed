package com.galvera.android.component.user.center.bean;

/**
 * Body of the registration request; ID number, mobile and password are SM4-encrypted.
 */
public class UserRegisterDto {
    private String cnName;
    private String idNum;
    private String deptId;
    private String position;
    private String mobile;
    private String password;
    private String verificationCode;

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
