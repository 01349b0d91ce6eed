/*
 * Declares the login screen's requests: a credential login, a current-user fetch, an image code
 * fetch, a message-code request by userId, and an oauth2 login. The credential login takes a
 * string map plus an apiName. The View separates two kinds of login failure: one with a code and a
 * message, and one with only a code. The image code arrives as an android Bitmap together with a
 * message string.
 */
package com.galvera.android.component.user.center.contract;

import android.graphics.Bitmap;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sms.base.bean.SmsCurrentUserDto;

import java.util.Map;

public interface UserLoginContract {

    interface Presenter extends IPresenter<UserLoginContract.View, UserLoginContract.Model> {
        /**
         * Model.login has the same signature, so the map and the apiName can be forwarded
         * unchanged.
         */
        void login(Map<String, String> loginMap, String apiName);

        /**
         * The View declares no method named after getCurrentUser. The only View method that
         * carries an SmsCurrentUserDto is loginSuccess.
         */
        void getCurrentUser();

        void getImageBitmap();

        void getUserSendCode(String userId);

        /**
         * This takes no parameters, unlike the credential login, so any input it needs is not
         * passed through this call.
         */
        void oauth2Login();

    }

    interface View extends IView {
        /**
         * 登录成功-传递当前用户
         */
        void loginSuccess(SmsCurrentUserDto data);

        /**
         * 登录-传递错误代码
         */
        void loginFailed(int errorCode, String msg);

        /**
         * 获取验证码
         */
        void getUserSendCodeSuccess(String msg);

        /**
         * 获取验证码出错
         */
        void getUserSendCodeFailed(String msg);

        /**
         * 获取验证码图片
         */
        void doGetImageBitmapSuccess(Bitmap bitmap, String msg);

        /**
         * 获取验证码出错
         */
        void doGetImageBitmapError(String msg);

        /**
         * 登录-登陆接口返回错误或登录失败
         */
        void loginHttpFailed(int errorCode);

    }

    interface Model extends IModel {
        /**
         * 登录请求
         */
        void login(Map<String, String> loginMap, String apiName);

        /**
         * 获取当前用户
         */
        void getCurrentUser();

        /**
         * 获取验证码
         */
        void getUserSendCode(String userId);

        /**
         * 获取验证码图片
         */
        void getImageBitmap();

        /**
         * oauth2登录
         */
        void oauth2Login();

    }
}
