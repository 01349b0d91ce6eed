/*
 * Hands airport list loading and flight queries to FlightSearchModel; the presenter keeps no state
 * and returns nothing.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.FlightSearchDto;
import com.galvera.mobile.task.contract.FlightSearchContract;
import com.galvera.mobile.task.model.FlightSearchModel;

@CreateModel(FlightSearchModel.class)
public class FlightSearchPresenter extends BasePresenter<FlightSearchContract.View, FlightSearchContract.Model>
        implements FlightSearchContract.Presenter {

    @Override
    public void getAirportList() {
        getModel().getAirportList();
    }

    /**
     * The same flightDto reference is forwarded, with no copy or null check made here.
     */
    @Override
    public void queryFlight(FlightSearchDto flightDto) {
        getModel().queryFlight(flightDto);
    }
}
