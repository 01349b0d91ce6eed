package com.galvera.android.component.user.center.bean;

/**
 * Body of the change-mobile request: the new number (SM4-encrypted) and the SMS code sent to it.
 */
public class ChangeMobileByMsgDto {
    private String mobile;
    private String verificationCode;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
