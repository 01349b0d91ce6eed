/*
 * User-center presenter that forwards the detail lookup, component queries and logout to its
 * model, with no state and no checks.
 */
package com.galvera.android.component.user.center.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.user.center.contract.UserContract;
import com.galvera.android.component.user.center.model.UserModel;

@SuppressWarnings("ALL")
@CreateModel(UserModel.class)
public class UserPresenter extends BasePresenter<UserContract.View, UserContract.Model> implements UserContract.Presenter {

    @Override
    public void getUserDetailInfo(String userId) {
        getModel().getUserDetailInfo(userId);
    }

    @Override
    public void getUserComponentResult() {
        getModel().getUserComponentResult();
    }

    /**
     * className is handed over as a plain string; the presenter does not resolve it.
     */
    @Override
    public void getUserComponent(String className) {
        getModel().getUserComponent(className);
    }

    /**
     * Maps logout to the model's logoutRequest, as the other logout presenters do.
     */
    @Override
    public void logout() {
        getModel().logoutRequest();
    }

}
