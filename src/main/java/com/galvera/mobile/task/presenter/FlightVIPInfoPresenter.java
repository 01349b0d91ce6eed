/*
 * Forwards VIP info requests for a flight to FlightVIPInfoModel and keeps no state.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.FlightVIPInfoContract;
import com.galvera.mobile.task.model.FlightVIPInfoModel;

@CreateModel(FlightVIPInfoModel.class)
public class FlightVIPInfoPresenter extends BasePresenter<FlightVIPInfoContract.View, FlightVIPInfoContract.Model>
        implements FlightVIPInfoContract.Presenter {

    /**
     * Both arguments reach the model unchanged, and nothing comes back from this method.
     */
    @Override
    public void getVIPInfo(String sjgbId, String scfrq) {
        getModel().getVIPInfo(sjgbId, scfrq);
    }
}
