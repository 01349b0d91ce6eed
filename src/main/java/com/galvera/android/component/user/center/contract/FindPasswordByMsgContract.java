/*
 * Declares the password-recovery flow by message code. It has three operations: checking a new
 * password, requesting a code by userId, and submitting a FindPwdByMsgDto. The code request and
 * the recovery each report through their own success and error methods. The password check reports
 * through one verificationPasswordResult carrying a message and an isOk flag.
 */
package com.galvera.android.component.user.center.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.user.center.bean.FindPwdByMsgDto;

public interface FindPasswordByMsgContract {

    interface Presenter extends IPresenter<FindPasswordByMsgContract.View, FindPasswordByMsgContract.Model> {
        /**
         * Unlike the change-password contract, this check takes a single password with no repeat.
         */
        void verificationPassword(String password);

        void forgetPwd(FindPwdByMsgDto findPwdByMsgDto);

        /**
         * This has the same shape as the code requests in the other contracts: one userId string
         * in, and a message string out on either outcome.
         */
        void getUserSendCode(String userId);

    }

    interface View extends IView {
        /**
         * 获取验证码返回
         */
        void getUserSendCodeSuccess(String msg);

        /**
         * 获取验证码出错
         */
        void getUserSendCodeFailed(String msg);

        /**
         * 找回密码返回
         */
        void forgetPwdSuccess(String msg);

        /**
         * 找回密码出错
         */
        void forgetPwdError(String msg);

        /**
         * 密码校验结果返回
         */
        void verificationPasswordResult(String msg, boolean isOk);
    }

    interface Model extends IModel {
        /**
         * 密码校验
         */
        void verificationPassword(String password);
        /**
         * 忘记密码
         */
        void forgetPwd(FindPwdByMsgDto findPwdByMsgDto);

        /**
         * 获取验证码
         */
        void getUserSendCode(String userId);

    }
}
