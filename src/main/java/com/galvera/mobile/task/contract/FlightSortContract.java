/*
 * Reads and saves a flight sort order. getFlightSort takes a user id and delivers a FlightSortDto
 * list through the View, and saveFlightSort sends such a list back to the Model.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.FlightSortDto;

import java.util.List;

public interface FlightSortContract {

    public interface Model extends IModel {
        void getFlightSort(String userId);
        /**
         * Unlike getFlightSort, no user id is passed; only the list reaches the Model.
         */
        void saveFlightSort(List<FlightSortDto> list);
    }

    public interface View extends IView {
        void getFlightSortSuccess(List<FlightSortDto> list);

        void getFlightSortError(String msg);

        /**
         * Success yields only a message, not the saved list.
         */
        void saveFlightSortSuccess(String msg);

        void saveFlightSortError(String msg);
    }

    public interface Presenter extends IPresenter<FlightSortContract.View, FlightSortContract.Model> {
        public abstract void getFlightSort(String userId);
        public abstract void saveFlightSort(List<FlightSortDto> list);
    }
}
