/*
 * Password-change presenter that forwards a three-field password check and the change request
 * itself to the model, and holds no state.
 */
package com.galvera.android.component.user.center.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.user.center.contract.ChangePasswordContract;
import com.galvera.android.component.user.center.model.ChangePasswordModel;

@SuppressWarnings({"unused", "DefaultFileTemplate"})
@CreateModel(ChangePasswordModel.class)
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.View, ChangePasswordContract.Model> implements ChangePasswordContract.Presenter {

    // All three strings pass through untouched; this class does not compare the new password with
    // its confirmation.
    @Override
    public void verificationPassword(String originalPassword, String newPassword, String verificationtNewPassword) {
        getModel().verificationPassword(originalPassword, newPassword, verificationtNewPassword);
    }

    // Arguments come in as userName, new, then old, and reach the model in that same order.
    @Override
    public void changePwd(String userName, String enNewPwd, String enOldPwd) {
        getModel().changePwd(userName, enNewPwd, enOldPwd);
    }

}
