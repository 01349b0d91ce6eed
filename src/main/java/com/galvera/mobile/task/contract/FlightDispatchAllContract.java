/*
 * Declares the contract for a screen that loads dispatch progress, sends supervise reports and
 * sends hasten notices. The Presenter mirrors each Model request. Every Model method returns void,
 * so each outcome can reach the screen only through the View's matching success and error
 * callbacks.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.DispatchAllProcessDto;
import com.galvera.mobile.task.bean.SuperviseReportDto;
import com.galvera.mobile.task.bean.TaskHastenSendDto;

/**
 * 描述： 航班派工Contract
 */

public interface FlightDispatchAllContract {

    public interface Model extends IModel {
        /**
         * Both ids are Long wrappers rather than long, so null is representable for either one at
         * this boundary.
         */
        void getDispatchList(Long departId, Long areaId, String key);

        void superviseReport(SuperviseReportDto reportDto);

        void sendHasten(TaskHastenSendDto sendDto);
    }

    public interface View extends IView {
        void getDispatchListSuccess(DispatchAllProcessDto dto);

        void getDispatchListError(String msg);

        void superviseReportSuccess();

        void superviseReportError(String msg);

        /**
         * Unlike superviseReportSuccess, the hasten success callback carries a message string.
         */
        void sendHastenSuccess(String msg);

        void sendHastenError(String msg);
    }

    public interface Presenter extends IPresenter<View, Model> {
        public abstract void getDispatchList(Long departId, Long areaId, String key);

        public abstract void superviseReport(SuperviseReportDto reportDto);

        public abstract void sendHasten(TaskHastenSendDto sendDto);
    }
}
