/*
 * Declares the account cancellation request, keyed by a userId string. Both outcomes carry a
 * String message, the success case as well as the error case. The odd name cancle is used alike on
 * the Presenter, the Model and the View callbacks.
 */
package com.galvera.android.component.user.center.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

public interface CancelContract {

    interface Presenter extends IPresenter<CancelContract.View, CancelContract.Model> {
        /**
         * This has the same signature as Model.cancle, so the presenter can forward the userId to
         * it directly.
         */
        void cancle(String userId);
    }

    interface View extends IView {
        /**
         * 获取账号注销情况
         */
        void cancleSuccess(String msg);

        /**
         * 获取账号注销情况错误
         */
        void cancleError(String msg);

    }

    interface Model extends IModel {
        /**
         * 获取账号注销
         */
        void cancle(String userId);

    }
}
