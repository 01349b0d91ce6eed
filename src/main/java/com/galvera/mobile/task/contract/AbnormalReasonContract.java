/*
 * Declares the three interfaces behind the abnormal-reason list. The Presenter is bound to this
 * contract's own View and Model through its generic parameters. It and the Model each declare
 * getAbnormalReason(methodNode) with no return value. The View declares the outcomes: a list of
 * AbnormalReasonDto on success, or a message on error.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.AbnormalReasonDto;

import java.util.List;

public interface AbnormalReasonContract {
    interface View extends IView {

        /**
         * 获取异常原因成功
         *
         * @param list
         */
        void getAbnormalReasonSuccess(List<AbnormalReasonDto> list);

        /**
         * 获取异常原因失败
         *
         * @param msg
         */
        void getAbnormalReasonError(String msg);

    }

    /**
     * Takes the same methodNode string as the Model method of the same name, so a call can be
     * handed straight through.
     */
    interface Presenter extends IPresenter<AbnormalReasonContract.View, AbnormalReasonContract.Model> {

        /**
         * 获取异常原因list
         */
        void getAbnormalReason(String methodNode);

    }

    interface Model extends IModel {

        /**
         * 获取异常原因
         *
         * @param methodNode
         */
        void getAbnormalReason(String methodNode);

    }
}
