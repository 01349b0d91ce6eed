/*
 * Account-security presenter that forwards its one action to the model from getModel(), with the
 * model type named in @CreateModel.
 */
package com.galvera.android.component.user.center.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.user.center.contract.AccountSecurityContract;
import com.galvera.android.component.user.center.model.AccountSecurityModel;

@SuppressWarnings("ALL")
@CreateModel(AccountSecurityModel.class)
public class AccountSecurityPresenter extends BasePresenter<AccountSecurityContract.View, AccountSecurityContract.Model> implements AccountSecurityContract.Presenter {

    /**
     * Calls the model's logoutRequest rather than logout, and handles no result itself.
     */
    @Override
    public void logout() {
        getModel().logoutRequest();
    }

}
