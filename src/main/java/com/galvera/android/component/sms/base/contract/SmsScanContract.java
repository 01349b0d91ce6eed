/*
 * Declares the model, view and presenter roles for handling a scanned code through lookup, confirm
 * and cancel calls. The presenter mirrors the model's three calls, each taking the code string,
 * and the view gets one success and one failure callback per call, each carrying a message string.
 */
package com.galvera.android.component.sms.base.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

/**
 * 功能: 扫码契约类
 */
public interface SmsScanContract {

    interface Model extends IModel {

        /**
         * 扫码获取用户信息
         */
        void scanCode(String code);

        /**
         * 确认扫码信息
         */
        void scanConfirm(String code);

        /**
         * 取消扫码信息
         */
        void scanCancel(String code);

    }

    interface View extends IView {

        //扫码获取用户信息
        void scanCodeSuccess(String message); //扫码成功
        void scanCodeFailed(String message); //扫码失败

        //确认扫码信息
        void scanConfirmSuccess(String message); //确认扫码信息成功
        void scanConfirmFailed(String message); //确认扫码信息失败

        //取消扫码信息
        void scanCancelSuccess(String message); //取消扫码信息成功
        void scanCancelFailed(String message); //取消扫码信息失败
    }

    /**
     * Typed on this contract's own View and Model, so a presenter works only with matching scan
     * counterparts.
     */
    interface Presenter extends IPresenter<SmsScanContract.View, SmsScanContract.Model> {

        //扫码获取用户信息
        void scanCode(String code);

        //确认扫码结果
        void scanConfirm(String code);

        //取消扫码结果
        void scanCancel(String code);

    }

}
