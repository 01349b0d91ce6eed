/*
 * Covers two independent requests for a flight search screen: a flight query driven by a
 * FlightSearchDto, and an airport list load. Each request has its own success and error callbacks
 * on the View, so the two can finish and be handled separately.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightSearchDto;
import com.galvera.mobile.task.db.entity.AirportInfoEntity;

import java.util.List;

public interface FlightSearchContract {
    public interface Model extends IModel {
        void queryFlight(FlightSearchDto searchDto);
        void getAirportList();
    }

    public interface View extends IView {
        void queryFlightSuccess(List<FlightItemDto> list);

        void queryFlightError(String msg);

        /**
         * Airport results arrive as AirportInfoEntity objects from the db.entity package, not as
         * bean DTOs like the flight results.
         */
        void getAirportListSuccess(List<AirportInfoEntity> list);

        void getAirportListError(String msg);
    }

    public interface Presenter extends IPresenter<FlightSearchContract.View, FlightSearchContract.Model> {
        public abstract void queryFlight(FlightSearchDto searchDto);
        public abstract void getAirportList();
    }
}
