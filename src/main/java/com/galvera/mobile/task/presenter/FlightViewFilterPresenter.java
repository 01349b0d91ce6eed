/*
 * Saves a flight view filter by handing its dto to FlightViewFilterModel; the class has one method
 * and no state.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.FlightViewFilterDto;
import com.galvera.mobile.task.contract.FlightViewFilterContract;
import com.galvera.mobile.task.model.FlightViewFilterModel;

@CreateModel(FlightViewFilterModel.class)
public class FlightViewFilterPresenter extends BasePresenter<FlightViewFilterContract.View, FlightViewFilterContract.Model>
        implements FlightViewFilterContract.Presenter {

    /**
     * The dto is forwarded as the same reference, without a copy or any validation here.
     */
    @Override
    public void saveFlightViewFilter(FlightViewFilterDto flightViewFilterDto) {
        getModel().saveFlightViewFilter(flightViewFilterDto);
    }
}
