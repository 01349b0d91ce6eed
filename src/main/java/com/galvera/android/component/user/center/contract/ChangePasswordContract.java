/*
 * Declares the change-password flow: a local-style check and the change request itself. Both
 * methods take the same three strings in the same order.
 */
package com.galvera.android.component.user.center.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

public interface ChangePasswordContract {

    interface Presenter extends IPresenter<ChangePasswordContract.View, ChangePasswordContract.Model> {
        /**
         * The order is old password, then the repeated new password, then the new password. The
         * repeat comes before the new value, and both are strings, so swapping the last two at a
         * call site still compiles.
         */
        void changePwd(String oldPassword, String newPawdRepeat, String newPassword);

        /**
         * This takes the same arguments in the same order as changePwd. Its outcome arrives as a
         * single verificationPasswordResult call, with isOk as the flag, rather than as a success
         * and failure pair.
         */
        void verificationPassword(String oldPassword, String newPawdRepeat, String newPassword);
    }

    interface View extends IView {
        /**
         * 修改密码成功
         */
        void changePwdSuccess(String msg);

        /**
         * 错误
         */
        void changePwdError(String msg);

        /**
         * 密码校验结果返回
         */
        void verificationPasswordResult(String msg, boolean isOk);


    }

    interface Model extends IModel {
        /**
         * 修改密码请求
         */
        void changePwd(String oldPassword, String newPawdRepeat, String newPassword);

        /**
         * This has the same argument order as the Presenter's verificationPassword.
         */
        void verificationPassword(String oldPassword, String newPawdRepeat, String newPassword);

    }
}
