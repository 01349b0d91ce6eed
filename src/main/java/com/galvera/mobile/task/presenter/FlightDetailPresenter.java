/*
 * Relays a follow toggle and a request cancellation from the view to FlightDetailModel.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.FlightDetailContract;
import com.galvera.mobile.task.model.FlightDetailModel;

@CreateModel(FlightDetailModel.class)
public class FlightDetailPresenter extends BasePresenter<FlightDetailContract.View, FlightDetailContract.Model> implements FlightDetailContract.Presenter{

    /**
     * The Boolean flag and both ids are passed as is. The presenter keeps no follow state.
     */
    @Override
    public void putFollow(Boolean isFollow, Long flightId, Long userId) {
        getModel().putFollow(isFollow, flightId, userId);
    }

    /**
     * Hands the tag string to the model's cancelRequest unchanged.
     */
    @Override
    public void cancelRequest(String tag) {
        getModel().cancelRequest(tag);
    }


}
