/*
 * Registration presenter that forwards the registration DTO, a department-data fetch, a code
 * request for a mobile number and a two-field password check to the model, unchanged and without
 * state.
 */
package com.galvera.android.component.user.center.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.user.center.bean.UserRegisterDto;
import com.galvera.android.component.user.center.contract.UserRegisterContract;
import com.galvera.android.component.user.center.model.UserRegisterModel;

@SuppressWarnings("DefaultFileTemplate")
@CreateModel(UserRegisterModel.class)
public class UserRegisterPresenter extends BasePresenter<UserRegisterContract.View, UserRegisterContract.Model> implements UserRegisterContract.Presenter {


    /**
     * The DTO is not validated here.
     */
    @Override
    public void userRegister(UserRegisterDto userRegisterDto) {
        getModel().userRegister(userRegisterDto);
    }

    @Override
    public void getUserDeptData() {
        getModel().getUserDeptData();
    }

    @Override
    public void getUserSendCode(String mobile) {
        getModel().getUserSendCode(mobile);
    }

    /**
     * Takes two passwords, against three in ChangePasswordPresenter, and passes both through
     * without comparing them here.
     */
    @Override
    public void verificationPassword(String newPassword, String verificationtNewPassword) {
        getModel().verificationPassword(newPassword, verificationtNewPassword);
    }
}
