/*
 * Specifies how flight filter settings are loaded and saved. The presenter forwards
 * getFlightFilter and saveFlightFilter to the Model, and results reach the View. Loading yields
 * one FlightFilterResponseDto. Saving takes three separate filter lists plus two settings.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.FlightFilterAreaDto;
import com.galvera.mobile.task.bean.FlightFilterDispatchDto;
import com.galvera.mobile.task.bean.FlightFilterRegionDto;
import com.galvera.mobile.task.bean.FlightFilterRequestDto;
import com.galvera.mobile.task.bean.FlightFilterResponseDto;

import java.util.List;

public interface FlightFilterContract {

    public interface Model extends IModel {
        void getFlightFilter();

        /**
         * The lists arrive in a fixed order: region, dispatch, then area. isNominateDispatcher is
         * a Boolean wrapper, so null is possible alongside true and false.
         */
        void saveFlightFilter(List<FlightFilterRegionDto> regionFilters, List<FlightFilterDispatchDto> dispatchFilters, List<FlightFilterAreaDto> areaFilters, Boolean isNominateDispatcher, String workuserId);
    }

    public interface View extends IView {
        void getFlightFilterSuccess(FlightFilterResponseDto responseDto);

        void getFlightFilterError(String msg);

        /**
         * Success hands back a FlightFilterRequestDto, even though the save request itself is
         * given as separate lists rather than that type.
         */
        void saveFlightFilterSuccess(String msg, FlightFilterRequestDto requestDto);

        void saveFlightFilterError(String msg);
    }

    public interface Presenter extends IPresenter<FlightFilterContract.View, FlightFilterContract.Model> {
        public abstract void getFlightFilter();

        public abstract void saveFlightFilter(List<FlightFilterRegionDto> regionFilters, List<FlightFilterDispatchDto> dispatchFilters, List<FlightFilterAreaDto> areaFilters, Boolean isNominateDispatcher, String workuserId);
    }
}
