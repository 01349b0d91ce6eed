/*
 * Backs changing the mobile number by SMS with two separate server calls, and sends each result to
 * the presenter's view. getUserSendCode posts the mobile number as a form field to request a
 * verification code. changeMobile posts the whole ChangeMobileByMsgDto as a JSON body. Both use
 * String-typed JSON callbacks, and each maps business errors and transport errors to the same
 * failure method. Neither method reads anything the other writes, so their order is set by whoever
 * calls them.
 */
package com.galvera.android.component.user.center.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.user.center.bean.ChangeMobileByMsgDto;
import com.galvera.android.component.user.center.contract.ChangeMobileNumByMsgContract;
import com.galvera.android.component.user.center.utils.UserHttpConfig;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * @desc 短信变更手机号
 */

public class ChangeMobileNumByMsgModel extends BaseModel<ChangeMobileNumByMsgContract.Presenter> implements ChangeMobileNumByMsgContract.Model {


    @Override
    public void changeMobile(ChangeMobileByMsgDto changeMobileByMsgDto) {
        // The DTO is serialised as the JSON request body rather than sent as form fields.
        QDCHttp.doPost$Json(UserHttpConfig.CHAGGE_MOBILE_BYMSG,changeMobileByMsgDto,new QDCJsonCallBack<String>(new TypeToken<String>(){}.getType()) {
            @Override
            public void onQDCSuccess(String sData) {
                getPresenter().getView().changeMobileSuccess(sData);
            }

            @Override
            public void onQDCError(int iCode, String sErrorMsg) {
                getPresenter().getView().changeMobileError(sErrorMsg);
            }

            @Override
            public void onQDCHttpError(int iErrorCode, String sErrorMessage, Throwable e) {
                getPresenter().getView().changeMobileError(sErrorMessage);
            }
        });
    }

    @Override
    public void getUserSendCode(String mobile) {
        Map<String,String> params=new HashMap<>();
        // Only the mobile key is sent, as a form parameter.
        params.put("mobile",mobile);
        QDCHttp.doPost(UserHttpConfig.USER_SEND_CODE,params,new QDCJsonCallBack<String>(new TypeToken<String>(){}.getType()) {
            @Override
            public void onQDCSuccess(String sData) {
                getPresenter().getView().getUserSendCodeSuccess(sData);
            }

            @Override
            public void onQDCError(int iCode, String sErrorMsg) {
                getPresenter().getView().getUserSendCodeFailed(sErrorMsg);
            }

            @Override
            public void onQDCHttpError(int iErrorCode, String sErrorMessage, Throwable e) {
                getPresenter().getView().getUserSendCodeFailed(sErrorMessage);
            }
        });
    }
}
