/*
 * Fetches load information for one flight. The presenter passes the flight number and date to the
 * Model, which answers through getLoadInfoSuccess with a LoadInfoDto or through getLoadInfoError
 * with a message.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.LoadInfoDto;

/**
 * 描述： 航班载量Contract
 */

public interface FlightLoadInfoContract {

    public interface Model extends IModel {
        /**
         * Both keys are plain Strings, so no date type enforces a format here.
         */
        void getLoadInfo(String flightNo, String flightDate);
    }

    public interface View extends IView {
        void getLoadInfoSuccess(LoadInfoDto dto);

        void getLoadInfoError(String msg);
    }

    public interface Presenter extends IPresenter<View, Model>{
        public abstract void getLoadInfo(String flightNo, String flightDate);
    }
}
