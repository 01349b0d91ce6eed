/*
 * Declares the registration flow: a department list, a message code by userId, a check of a
 * password against its repeat, and the submission of a UserRegisterDto. Registration and the code
 * request each report success or failure with a string. The department lookup succeeds with a List
 * of SmsDeptDetailDto. The password check answers through one method that carries a message and an
 * isOk flag.
 */
package com.galvera.android.component.user.center.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sms.base.bean.SmsDeptDetailDto;
import com.galvera.android.component.user.center.bean.UserRegisterDto;

import java.util.List;

public interface UserRegisterContract {

    interface Presenter extends IPresenter<UserRegisterContract.View, UserRegisterContract.Model> {
        /**
         * The parameter name does not match its type. The value passed is a UserRegisterDto, which
         * Model.userRegister takes as well.
         */
        void userRegister(UserRegisterDto pDSiteDeptInfoDto);

        /**
         * This takes the password first and the repeat second. That is a different order and count
         * from the change-password contract's three-argument version.
         */
        void verificationPassword(String password, String passwordRepeat);

        /**
         * This has no parameters. The department list it yields arrives through
         * getUserDeptDataSuccess, or an error through getUserDeptDataFailed.
         */
        void getUserDeptData();

        void getUserSendCode(String userId);

    }

    interface View extends IView {
        /**
         * 注册成功
         */
        void userRegisterSuccess(String data);

        /**
         * 注册失败
         */
        void userRegisterFailed(String msg);


        /**
         * 获取验证码
         */
        void getUserSendCodeSuccess(String msg);

        /**
         * 获取验证码出错
         */
        void getUserSendCodeFailed(String msg);

        /**
         * 获取部门信息
         */
        void getUserDeptDataSuccess(List<SmsDeptDetailDto> depts);

        /**
         * 密码校验结果返回
         */
        void verificationPasswordResult(String msg, boolean isOk);

        /**
         * 获取部门信息出错
         */
        void getUserDeptDataFailed(String msg);


    }

    interface Model extends IModel {

        /**
         * 注册
         */
        void userRegister(UserRegisterDto pDSiteDeptInfoDto);

        /**
         * 获取部门信息
         */
        void getUserDeptData();

        /**
         * 获取验证码
         */
        void getUserSendCode(String userId);

        /**
         * 密码校验
         */
        void verificationPassword(String password, String passwordRepeat);
    }
}
