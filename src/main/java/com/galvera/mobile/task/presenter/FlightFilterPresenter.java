/*
 * Forwards flight filter loading and saving from the view layer to FlightFilterModel without
 * changing any argument. The presenter keeps no state of its own, and every call goes through
 * getModel(), supplied by BasePresenter. Neither method returns a value to its caller.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.FlightFilterAreaDto;
import com.galvera.mobile.task.bean.FlightFilterDispatchDto;
import com.galvera.mobile.task.bean.FlightFilterRegionDto;
import com.galvera.mobile.task.contract.FlightFilterContract;
import com.galvera.mobile.task.model.FlightFilterModel;

import java.util.List;

/**
 * The annotation names FlightFilterModel as this presenter's model, and getModel() is typed as
 * FlightFilterContract.Model.
 */
@CreateModel(FlightFilterModel.class)
public class FlightFilterPresenter extends BasePresenter<FlightFilterContract.View, FlightFilterContract.Model>
        implements FlightFilterContract.Presenter {

    @Override
    public void getFlightFilter() {
        getModel().getFlightFilter();
    }

    /**
     * All five arguments, including null lists or a null isCurrent, are passed on unchanged and in
     * the same order, and no check is made here.
     */
    @Override
    public void saveFlightFilter(List<FlightFilterRegionDto> regionList, List<FlightFilterDispatchDto> dispatchList, List<FlightFilterAreaDto> areaList, Boolean isCurrent, String parameterJson) {
        getModel().saveFlightFilter(regionList,dispatchList,areaList,isCurrent,parameterJson);
    }
}
