/*
 * Declares the View, Presenter and Model for fetching the abnormal records of one flight, keyed by
 * a flightId string. The Presenter is typed against this contract's own View and Model, and its
 * fetch method matches the Model's one for one. The View declares the outcomes as a list of
 * AbnormalRecordDto or an error message.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.AbnormalRecordDto;

import java.util.List;

public interface AbnormalRecordContract {

    interface View extends IView {

        /**
         * 获取异常记录成功
         *
         * @param list
         */
        void getAbnormalRecordSuccess(List<AbnormalRecordDto> list);

        /**
         * 获取异常记录失败
         *
         * @param msg
         */
        void getAbnormalRecordError(String msg);

    }

    interface Presenter extends IPresenter<AbnormalRecordContract.View, AbnormalRecordContract.Model> {

        /**
         * 获取异常记录list
         */
        void getAbnormalRecord(String flightId);

    }

    interface Model extends IModel {

        /**
         * 获取异常记录
         *
         * @param flightId
         */
        void getAbnormalRecord(String flightId);

    }
}
