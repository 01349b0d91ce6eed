package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.BaggageDamageDto;

import java.util.List;

/**
 * 破损行李上报
 */

public interface BaggageBrokenReportContract {

    /**
     * Two independent request pairs share this View: report success/error, and damage-type list
     * success/error.
     */
    interface View extends IView {

        /**
         * 破损行李上报成功
         *
         * @param msg
         */
        void reportBrokenSuccess(String msg);

        /**
         * 破损行李上报失败
         *
         * @param msg
         */
        void reportBrokenError(String msg);

        /**
         * 获取破损行李类型成功
         *
         * @param list
         */
        void getBaggageDamageSuccess(List<BaggageDamageDto> list);

        /**
         * 获取破损行李类型失败
         *
         * @param msg
         */
        void getBaggageDamageError(String msg);

    }

    /**
     * damageGrade (fifth) and isBroken (eighth) are both boolean, and baggageNo and reason are
     * both String, so swapped arguments compile without error. Keep the order in step with the
     * Model.
     */
    interface Presenter extends IPresenter<BaggageBrokenReportContract.View, BaggageBrokenReportContract.Model> {

        /**
         * 破损行李上报
         *
         * @param flightId    航班id
         * @param baggageId   行李id
         * @param baggageNo   行李条码
         * @param reason      原因
         * @param damageGrade    是否上报审核
         * @param damageReason 类型
         * @param picList     照片
         * @param isBroken    上报审核状态
         */
        void reportBroken(Long flightId,
                          Long baggageId,
                          String baggageNo,
                          String reason,
                          boolean damageGrade,
                          Long damageReason,
                          List<String> picList,
                          boolean isBroken);

        /**
         * 获取破损行李类型
         */
        void getBaggageDamage();

    }

    /**
     * Mirrors the Presenter signature. flightId, baggageId and damageReason are boxed Longs and
     * may be null, while the two flags are primitive and cannot be.
     */
    interface Model extends IModel {

        /**
         * 破损行李上报
         *
         * @param flightId
         * @param baggageId
         * @param baggageNo
         * @param reason
         * @param damageGrade
         * @param damageReason
         * @param picList
         * @param isBroken
         */
        void reportBroken(Long flightId,
                          Long baggageId,
                          String baggageNo,
                          String reason,
                          boolean damageGrade,
                          Long damageReason,
                          List<String> picList,
                          boolean isBroken);

        /**
         * 获取破损行李类型
         */
        void getBaggageDamage();

    }
}
