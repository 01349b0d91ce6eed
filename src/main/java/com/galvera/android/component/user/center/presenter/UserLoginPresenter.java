/*
 * Login presenter that forwards credential login, the image-bitmap fetch, the current-user lookup,
 * OAuth2 login and code requests to the model, and keeps no state.
 */
package com.galvera.android.component.user.center.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.user.center.contract.UserLoginContract;
import com.galvera.android.component.user.center.model.UserLoginModel;

import java.util.Map;

@SuppressWarnings("DefaultFileTemplate")
@CreateModel(UserLoginModel.class)
public class UserLoginPresenter extends BasePresenter<UserLoginContract.View, UserLoginContract.Model> implements UserLoginContract.Presenter {

    /**
     * pwd travels separately from params; the presenter neither merges them nor reads either one.
     */
    @Override
    public void login(Map<String, String> params, String pwd) {
        getModel().login(params, pwd);
    }

    @Override
    public void getImageBitmap() {
        getModel().getImageBitmap();
    }

    @Override
    public void getCurrentUser() {
        getModel().getCurrentUser();
    }

    @Override
    public void oauth2Login() {
        getModel().oauth2Login();
    }

    /**
     * The parameter is named tel here but mobile in the other presenters' getUserSendCode.
     */
    @Override
    public void getUserSendCode(String tel) {
        getModel().getUserSendCode(tel);
    }
}
