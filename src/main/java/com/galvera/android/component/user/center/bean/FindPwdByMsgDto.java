package com.galvera.android.component.user.center.bean;

/**
 * Body of the forgot-password request: mobile, new password and ID number are SM4-encrypted, the
 * SMS code is sent as typed.
 */
public class FindPwdByMsgDto {
    private String mobile;
    private String verificationCode;
    private String password;
    private String idCard;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
