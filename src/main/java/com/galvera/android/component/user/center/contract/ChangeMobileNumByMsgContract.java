/*
 * Declares two separate requests for changing the bound mobile number. The first requests a
 * verification code by userId. The second submits the change as a ChangeMobileByMsgDto. Each
 * request has its own success and failure pair on the View, so the outcome of one is never
 * reported through the other's methods.
 */
package com.galvera.android.component.user.center.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.user.center.bean.ChangeMobileByMsgDto;

public interface ChangeMobileNumByMsgContract {

    interface Presenter extends IPresenter<ChangeMobileNumByMsgContract.View, ChangeMobileNumByMsgContract.Model> {
        /**
         * This takes the whole DTO rather than separate fields, and the Model's changeMobile takes
         * the same type.
         */
        void changeMobile(ChangeMobileByMsgDto mobileByMsgDto);

        /**
         * This has the same name and parameter as the Model method, so a presenter can forward the
         * userId to it directly.
         */
        void getUserSendCode(String userId);
    }

    interface View extends IView {
        /**
         * 修改手机号结果返回
         */
        void changeMobileSuccess(String msg);

        /**
         * 修改手机号结果返回错误
         */
        void changeMobileError(String msg);

        /**
         * 获取验证码返回
         */
        void getUserSendCodeSuccess(String msg);

        /**
         * 获取验证码出错
         */
        void getUserSendCodeFailed(String msg);

    }

    interface Model extends IModel {
        /**
         * 修改手机号基于验证码
         */
        void changeMobile(ChangeMobileByMsgDto mobileByMsgDto);

        /**
         * 获取验证码请求
         */
        void getUserSendCode(String userId);

    }
}
