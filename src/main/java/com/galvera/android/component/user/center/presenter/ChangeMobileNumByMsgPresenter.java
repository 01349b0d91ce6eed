/*
 * Presenter for changing the mobile number with a message code. It forwards the code request and
 * the change request to the model from getModel(), and does not touch either argument.
 */
package com.galvera.android.component.user.center.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.user.center.bean.ChangeMobileByMsgDto;
import com.galvera.android.component.user.center.contract.ChangeMobileNumByMsgContract;
import com.galvera.android.component.user.center.model.ChangeMobileNumByMsgModel;

@SuppressWarnings({"unused", "DefaultFileTemplate"})
@CreateModel(ChangeMobileNumByMsgModel.class)
public class ChangeMobileNumByMsgPresenter extends BasePresenter<ChangeMobileNumByMsgContract.View, ChangeMobileNumByMsgContract.Model> implements ChangeMobileNumByMsgContract.Presenter {


    // The DTO passes through as it is; the presenter neither checks it nor requires
    // getUserSendCode to run first.
    @Override
    public void changeMobile(ChangeMobileByMsgDto changeMobileByMsgDto) {
        getModel().changeMobile(changeMobileByMsgDto);
    }

    @Override
    public void getUserSendCode(String mobile) {
        getModel().getUserSendCode(mobile);
    }
}
