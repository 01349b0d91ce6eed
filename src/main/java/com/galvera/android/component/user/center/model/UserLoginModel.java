/*
 * Runs the login screen's requests over QDCHttp. login posts the credentials and, on success,
 * calls getCurrentUser. The view receives loginSuccess only from getCurrentUser's result. Every
 * failure branch, whether a business error or an HTTP error, goes to the view's loginFailed.
 * getUserSendCode is a separate request with its own success and failure pair. Each callback
 * reaches the view through getPresenter().getView(), so the presenter and its view must be
 * attached when a response arrives.
 */
package com.galvera.android.component.user.center.model;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;
import com.galvera.android.component.user.center.contract.UserLoginContract;
import com.galvera.android.component.user.center.utils.UserHttpConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：登录页面
 */

public class UserLoginModel extends BaseModel<UserLoginContract.Presenter> implements UserLoginContract.Model {

    private static final String TAG = "UserLoginModel";

    @Override
    public void oauth2Login() {

    }

    @Override
    public void login( Map<String, String> params, String accountJson) {
        // Extra request headers. The Cookie header is added only when accountJson is non-empty, so
        // a null or empty value sends the login with no Cookie.
        Map<String, String> heads = new HashMap<>();
        if (!TextUtils.isEmpty(accountJson)){
            heads.put("Cookie", accountJson);
        }
        // The login response body is parsed as a plain String and never read; success only
        // triggers the current-user lookup.
        QDCHttp.doPost(UserHttpConfig.LOGIN, heads, params,
                new QDCJsonCallBack<String>(new TypeToken<String>() {
                }.getType()) {

                    @Override
                    public void onQDCSuccess(String responseData) {
                        // Login success is not reported here. The view hears loginSuccess only
                        // after the current-user request also succeeds, so a failure there still
                        // surfaces as loginFailed.
                        getCurrentUser();
                    }

                    @Override
                    public void onQDCError(int errcode, String errorMessage) {
                        getPresenter().getView().loginFailed(errcode, errorMessage);
                    }

                    @Override
                    public void onQDCHttpError(int httpCode, String httpErrorMessage, Throwable e) {
                        // HTTP failures reuse loginFailed and pass the HTTP status where a
                        // business error code would go, so the view cannot tell the two apart by
                        // method alone.
                        getPresenter().getView().loginFailed(httpCode, httpErrorMessage);
                    }
                });
    }

    @Override
    public void getCurrentUser() {
        Map<String, String> params = new HashMap<>();
        // The lookup always sends the fixed resourceName value MOBILE.
        params.put("resourceName", "MOBILE");
        QDCHttp.doGet(UserHttpConfig.CURRENT_USER, params, new QDCJsonCallBack<SmsCurrentUserDto>(new TypeToken<SmsCurrentUserDto>() {
        }.getType()) {

            @Override
            public void onQDCSuccess(SmsCurrentUserDto responseData) {
                // The parsed user DTO is passed to the view as it arrives, with no null check.
                getPresenter().getView().loginSuccess(responseData);
            }

            @Override
            public void onQDCError(int errcode, String errorMessage) {
                getPresenter().getView().loginFailed(errcode, errorMessage);
            }

            @Override
            public void onQDCHttpError(int httpCode, String httpErrorMessage, Throwable e) {
                getPresenter().getView().loginFailed(httpCode, httpErrorMessage);
            }
        });
    }


    @Override
    public void getUserSendCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        QDCHttp.doPost(UserHttpConfig.USER_SEND_CODE, params,
                new QDCJsonCallBack<String>(new TypeToken<String>() {
                }.getType()) {

                    @Override
                    public void onQDCSuccess(String responseData) {
                        getPresenter().getView().getUserSendCodeSuccess(responseData);
                    }

                    @Override
                    public void onQDCError(int errcode, String errorMessage) {
                        // Send-code failures pass only the message text; unlike the login path,
                        // the error or HTTP code is dropped.
                        getPresenter().getView().getUserSendCodeFailed(errorMessage);
                    }

                    @Override
                    public void onQDCHttpError(int httpCode, String httpErrorMessage, Throwable e) {
                        getPresenter().getView().getUserSendCodeFailed(httpErrorMessage);
                    }
                });

    }

    @Override
    public void getImageBitmap() {

    }

}
