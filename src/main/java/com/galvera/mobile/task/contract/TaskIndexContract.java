/*
 * Loads flight filter state for the task home screen through the Model, and the View has only a
 * success callback.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

/**
 * 描述： 任务主页Contract
 */

public interface TaskIndexContract {

    public interface Model extends IModel {
        void getFlightFilter();
    }

    public interface View extends IView {
        /**
         * The state reduces to two flags, unlike FlightFilterContract, which delivers a full
         * response DTO. No error callback exists here.
         */
        void getFlightFilterSuccess(boolean flightFilter, boolean dispatchFilter);
    }

    public interface Presenter extends IPresenter<View, Model> {
        public abstract void getFlightFilter();
    }
}
