package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.AbnormalRecordDto;

import java.util.List;

/**
 * 上报异常
 */

public interface AbnormalReportContract {


    /**
     * The success callback receives the reported record together with an Integer status. The
     * status is boxed and may be null.
     */
    interface View extends IView {

        /**
         * 上报异常成功
         *
         * @param abnormalRecordDto
         */
        void abnormalReportSuccess(AbnormalRecordDto abnormalRecordDto, Integer status);

        /**
         * 上报异常失败
         *
         * @param msg
         */
        void abnormalReportError(String msg);

    }

    /**
     * The order is dispatch status, photo list, selected index, reason, remark, record. picList
     * comes second, and remark has no doc entry.
     */
    interface Presenter extends IPresenter<AbnormalReportContract.View, AbnormalReportContract.Model> {

        /**
         * 上报异常
         *
         * @param dispatchStatus 放行状态
         * @param selectedItem   选中的异常在其list中的位置
         * @param reason         延误原因
         * @param picList        照片list
         * @param abnormalRecord 上报异常的信息
         */
        void abnormalReport(Integer dispatchStatus, List<String> picList, Integer selectedItem, String reason, String remark, AbnormalRecordDto abnormalRecord);

    }

    /**
     * Same parameter order as the Presenter. Both carry two Integers and two Strings, so swapped
     * arguments of the same type still compile.
     */
    interface Model extends IModel {

        /**
         * 上报异常
         *
         * @param dispatchStatus    放行状态
         * @param picList           照片list
         * @param selectedItem      选中的异常在其list中的位置
         * @param reason            延误原因
         * @param abnormalRecordDto 上报异常的信息
         */
        void abnormalReport(Integer dispatchStatus, List<String> picList, Integer selectedItem, String reason, String remark, AbnormalRecordDto abnormalRecordDto);

    }
}
