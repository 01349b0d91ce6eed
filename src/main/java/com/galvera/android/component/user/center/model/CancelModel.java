/*
 * Posts an account-cancellation request and relays the result to the presenter's view. The request
 * body is an empty form map, so the account argument is not part of what this method sends. The
 * server's string reply goes to cancleSuccess, and business or transport errors both go to
 * cancleError with their message.
 */
package com.galvera.android.component.user.center.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.user.center.contract.CancelContract;
import com.galvera.android.component.user.center.utils.UserHttpConfig;

import java.util.HashMap;

public class CancelModel  extends BaseModel<CancelContract.Presenter> implements CancelContract.Model{

    @Override
    public void cancle(String account) {
        HashMap<String, String> map = new HashMap<>();
        QDCHttp.doPost(UserHttpConfig.USER_CANCEL, map, new QDCJsonCallBack<String>(new TypeToken<String>(){}.getType()) {
            @Override
            public void onQDCSuccess(String s) {
                // The raw reply string is passed through unchanged.
                getPresenter().getView().cancleSuccess(s);
            }

            @Override
            public void onQDCError(int iCode, String sErrorMsg) {
                getPresenter().getView().cancleError(sErrorMsg);
            }

            @Override
            public void onQDCHttpError(int i, String sErrorMessage, Throwable e) {
                getPresenter().getView().cancleError(sErrorMessage);
            }
        });
    }
}
