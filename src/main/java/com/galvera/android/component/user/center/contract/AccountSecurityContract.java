/*
 * Declares the logout flow of the account-security screen. The Presenter is typed by this
 * contract's own View and Model. No method returns a value, so the result has to reach the screen
 * through logoutSuccess or logoutFailed.
 */
package com.galvera.android.component.user.center.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

public interface AccountSecurityContract {

    interface Presenter extends IPresenter<AccountSecurityContract.View, AccountSecurityContract.Model> {
        void logout();
    }

    interface View extends IView {
        /**
         * 登出成功
         */
        void logoutSuccess();

        /**
         * 登出失败
         */
        void logoutFailed(String msg);

    }

    /**
     * The Model's method is named logoutRequest, while the Presenter's is named logout.
     */
    interface Model extends IModel {

        /**
         * 登出请求
         */
        void logoutRequest();

    }
}
