/*
 * Forwards two flight detail lookups from the view to FlightDetailFragmentModel: getFlightDetail
 * by id and type, and getPassenCntDtoByDepFlightId by flight id.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.FlightDetailFragmentContract;
import com.galvera.mobile.task.model.FlightDetailFragmentModel;

@CreateModel(FlightDetailFragmentModel.class)
public class FlightDetailFragmentPresenter extends BasePresenter<FlightDetailFragmentContract.View, FlightDetailFragmentContract.Model> implements FlightDetailFragmentContract.Presenter {
    /**
     * id and type go to the model unchanged, and nothing is returned.
     */
    @Override
    public void getFlightDetail(Long id, String type) {
        getModel().getFlightDetail(id, type);
    }

    @Override
    public void getPassenCntDtoByDepFlightId(Long flightId) {
        getModel().getPassenCntDtoByDepFlightId(flightId);
    }
}
