/*
 * Sends the logout request for the account-security screen and reports the outcome to the
 * presenter's view. A GET to the logout endpoint goes through a JSON callback typed as String.
 * Success calls logoutSuccess without passing the body. A business error and a transport error
 * both end in logoutFailed with the server's or the transport's message.
 */
package com.galvera.android.component.user.center.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.user.center.contract.AccountSecurityContract;
import com.galvera.android.component.user.center.utils.UserHttpConfig;

/**
 *
 * @desc 账号安全
 */

public class AccountSecurityModel extends BaseModel<AccountSecurityContract.Presenter> implements AccountSecurityContract.Model {

    @Override
    public void logoutRequest() {
        QDCHttp.doGet(UserHttpConfig.LOGOUT,new QDCJsonCallBack<String>(new TypeToken<String>(){}.getType()) {
            @Override
            public void onQDCSuccess(String sData) {
                // The returned string is dropped, so the view learns only that logout succeeded.
                getPresenter().getView().logoutSuccess();
            }

            @Override
            public void onQDCError(int iCode, String sErrorMsg) {
                getPresenter().getView().logoutFailed(sErrorMsg);
            }

            @Override
            public void onQDCHttpError(int iErrorCode, String sErrorMessage, Throwable e) {
                getPresenter().getView().logoutFailed(sErrorMessage);
            }
        });
    }
}
