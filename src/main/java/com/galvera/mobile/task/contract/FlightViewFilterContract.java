/*
 * Saves the flight view filter. The presenter passes a FlightViewFilterDto to the Model, and the
 * View is told only whether the save succeeded or why it failed.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.FlightViewFilterDto;

public interface FlightViewFilterContract {

    public interface Model extends IModel {
        void saveFlightViewFilter(FlightViewFilterDto requestDto);
    }

    public interface View extends IView {
        /**
         * Carries no data or message, so a screen that needs the saved values must keep its own
         * copy of the request.
         */
        void saveFlightViewFilterSuccess();

        void saveFlightViewFilterError(String msg);
    }

    public interface Presenter extends IPresenter<FlightViewFilterContract.View, FlightViewFilterContract.Model> {
        public abstract void saveFlightViewFilter(FlightViewFilterDto requestDto);
    }
}
