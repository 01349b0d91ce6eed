/*
 * Declares the model, view and presenter roles for marking messages as read, both single emergency
 * messages and lists of ordinary ones. The presenter exposes the same two calls as the model, and
 * the view receives success or failure text for each.
 */
package com.galvera.android.component.sms.base.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

import java.util.List;

/**
 * 功能: 组件消息管理契约类
 */
public interface SmsEmergencyMsgReadContract {

    interface Model extends IModel {

        /**
         * 设置紧急消息为已读
         */
        void readConfirm(String msgId,String userId);

        /**
         * 设置消息为已读
         */
        void setMsgRead(List<String> msgList);

    }

    interface View extends IView {

        //设置紧急消息为已读
        void readConfirmSuccess(String message); //成功
        void readConfirmFailed(String failMessage); //失败

        //设置一般消息为已读
        void setMsgReadSuccess(String message); //成功
        void setMsgReadFail(String failMessage); //失败

    }

    /**
     * The presenter is typed on this contract's own View and Model, which ties the three roles
     * together.
     */
    interface Presenter extends IPresenter<SmsEmergencyMsgReadContract.View, SmsEmergencyMsgReadContract.Model> {

        //设置紧急消息为已读
        void readConfirm(String msgId,String userId);

        //设置一般消息为已读
        void setMsgRead(List<String> msgList);

    }

}
