/*
 * Requests VIP information for one flight by number and date. The presenter forwards the call to
 * the Model, and the result reaches the View as a list of VipInfoDto or as an error message.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.VipInfoDto;

import java.util.List;

/**
 * 描述： 航班VIP Contract
 */

public interface FlightVIPInfoContract {

    public interface Model extends IModel {
        void getVIPInfo(String flightNo, String flightDate);
    }

    public interface View extends IView {
        /**
         * The result is a list, so one flight may yield several entries or none.
         */
        void getVIPInfoSuccess(List<VipInfoDto> list);

        void getVIPInfoError(String msg);
    }

    public interface Presenter extends IPresenter<View, Model>{
        public abstract void getVIPInfo(String flightNo, String flightDate);
    }
}
