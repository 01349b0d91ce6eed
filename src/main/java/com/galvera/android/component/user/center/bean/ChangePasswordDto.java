package com.galvera.android.component.user.center.bean;

/**
 * Body of the change-password request; every field is SM4-encrypted by ChangePasswordModel.
 */
public class ChangePasswordDto {
    private String username;
    private String oldPassword;
    private String newPassword;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
