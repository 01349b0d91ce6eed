package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.BaggageHandoverItemDto;
import com.galvera.mobile.task.bean.BaggageHandoverReportDto;
import com.galvera.mobile.task.bean.BaggageHandoverTypeDto;

import java.util.List;

/**
 * 行李交接
 */

public interface BaggageHandoverContract {

    /**
     * Three request pairs share this View. reportHandoverSuccess carries no payload, so a
     * successful report returns no server data to the View.
     */
    interface View extends IView {

        /**
         * 获取 交接任务列表 成功
         *
         * @param itemDtos
         */
        void getHandoverListSuccess(List<BaggageHandoverItemDto> itemDtos);

        /**
         * 获取 交接任务列表 失败
         *
         * @param msg
         */
        void getHandoverListError(String msg);


        /**
         * 获取交接明细 成功
         *
         * @param typeDtos
         */
        void getHandoverDetailTypeSuccess(List<BaggageHandoverTypeDto> typeDtos);

        /**
         * 获取 交接明细 失败
         *
         * @param msg
         */
        void getHandoverDetailTypeError(String msg);


        /**
         * 交接上报成功
         */
        void reportHandoverSuccess();

        /**
         * 交接上报失败
         *
         * @param msg
         */
        void reportHandoverError(String msg);
    }

    /**
     * getHandoverList and getHandoverDetailType take the same flightId but report to different
     * callbacks: handover items versus detail types.
     */
    interface Presenter extends IPresenter<BaggageHandoverContract.View, BaggageHandoverContract.Model> {

        /**
         * 获取 交接任务列表
         *
         * @param flightId
         */
        void getHandoverList(Long flightId);

        /**
         * 获取 交接详情
         *
         * @param flightId
         */
        void getHandoverDetailType(Long flightId);

        /**
         * 行李交接上报
         */
        void reportHandover(BaggageHandoverReportDto baggageHandoverReportDto);

    }

    /**
     * The report is sent as one BaggageHandoverReportDto. None of these Model calls returns a
     * value.
     */
    interface Model extends IModel {

        /**
         * 获取 交接任务列表
         *
         * @param flightId
         */
        void getHandoverList(Long flightId);

        /**
         * 获取 交接详情
         *
         * @param flightId
         */
        void getHandoverDetailType(Long flightId);

        /**
         * 行李交接上报
         */
        void reportHandover(BaggageHandoverReportDto baggageHandoverReportDto);
    }
}
