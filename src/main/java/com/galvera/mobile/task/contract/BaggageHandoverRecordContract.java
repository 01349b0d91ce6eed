/*
 * Declares the MVP interfaces for listing a flight's baggage handover records. The Presenter and
 * Model each take a Long flightId and return nothing. The View declares a success callback with a
 * list of BaggageHandoverItemDto and an error callback with a message.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.BaggageHandoverItemDto;

import java.util.List;

/**
 * 行李交接记录
 */

public interface BaggageHandoverRecordContract {

    interface View extends IView {

        /**
         * 行李交接记录 成功
         *
         * @param list
         */
        void getHandoverListSuccess(List<BaggageHandoverItemDto> list);

        /**
         * 行李交接记录 失败
         * @param msg
         */
        void getHandoverListError(String msg);

    }

    /**
     * The flightId here is a Long, whereas the abnormal-record contract keys its flight by a
     * String.
     */
    interface Presenter extends IPresenter<BaggageHandoverRecordContract.View, BaggageHandoverRecordContract.Model> {

        /**
         * 行李交接记录
         * @param flightId
         */
        void getHandoverList(Long flightId);

    }

    interface Model extends IModel {

        /**
         * 行李交接记录
         * @param flightId
         */
        void getHandoverList(Long flightId);

    }
}
