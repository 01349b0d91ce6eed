/*
 * Checks for a new app version and can log out, reporting each result to the presenter's view.
 * getVersionInfoRequest forwards the caller's query map unchanged as GET parameters and hands on
 * the parsed UpdateInfoDto. logoutRequest sends the same logout GET as the account-security model
 * and only signals success. For each request, business and transport failures share one failure
 * method that carries the message.
 */
package com.galvera.android.component.user.center.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.user.center.bean.UpdateInfoDto;
import com.galvera.android.component.user.center.contract.UpdateContract;
import com.galvera.android.component.user.center.utils.UserHttpConfig;

import java.util.Map;

public class UpdateModel extends BaseModel<UpdateContract.Presenter> implements UpdateContract.Model {
    @Override
    public void getVersionInfoRequest(Map<String, String> map) {
        QDCHttp.doGet(UserHttpConfig.GET_UPDATE_INFO, map, new QDCJsonCallBack<UpdateInfoDto>(new TypeToken<UpdateInfoDto>(){}.getType()) {
            @Override
            public void onQDCSuccess(UpdateInfoDto updateInfoDto) {
                // A null DTO is passed to the view as is, so getVersionInfoSuccess can receive
                // null.
                getPresenter().getView().getVersionInfoSuccess(updateInfoDto);
            }

            @Override
            public void onQDCError(int iCode, String sErrorMsg) {
                getPresenter().getView().getVersionInfoError(sErrorMsg);
            }

            @Override
            public void onQDCHttpError(int iErrorCode, String sErrorMessage, Throwable e) {
                getPresenter().getView().getVersionInfoError(sErrorMessage);
            }
        });
    }

    @Override
    public void logoutRequest() {
        QDCHttp.doGet(UserHttpConfig.LOGOUT,new QDCJsonCallBack<String>(new TypeToken<String>(){}.getType()) {
            @Override
            public void onQDCSuccess(String sData) {
                // The response text is ignored and only the event is reported.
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
