/*
 * Forgotten-password presenter that forwards a message-code request, a single-password check and
 * the reset request to the model, each unchanged.
 */
package com.galvera.android.component.user.center.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.user.center.bean.FindPwdByMsgDto;
import com.galvera.android.component.user.center.contract.FindPasswordByMsgContract;
import com.galvera.android.component.user.center.model.FindPasswordByMsgModel;

@SuppressWarnings("ALL")
@CreateModel(FindPasswordByMsgModel.class)
public class FindPasswordByMsgPresenter extends BasePresenter<FindPasswordByMsgContract.View, FindPasswordByMsgContract.Model> implements FindPasswordByMsgContract.Presenter {

    /**
     * Checks only one password, whereas ChangePasswordPresenter passes three.
     */
    @Override
    public void verificationPassword(String password) {
        getModel().verificationPassword(password);
    }

    /**
     * The DTO is not validated here before it reaches the model.
     */
    @Override
    public void forgetPwd(FindPwdByMsgDto findPwdByMsgDto) {
        getModel().forgetPwd(findPwdByMsgDto);
    }

    @Override
    public void getUserSendCode(String mobile) {
        getModel().getUserSendCode(mobile);
    }

}
