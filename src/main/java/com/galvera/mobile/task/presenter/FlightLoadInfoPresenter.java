/*
 * Passes requests for a flight's load info straight to FlightLoadInfoModel; it holds no state and
 * returns nothing.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.FlightLoadInfoContract;
import com.galvera.mobile.task.model.FlightLoadInfoModel;

@CreateModel(FlightLoadInfoModel.class)
public class FlightLoadInfoPresenter extends BasePresenter<FlightLoadInfoContract.View, FlightLoadInfoContract.Model>
        implements FlightLoadInfoContract.Presenter {

    /**
     * sjgbId and scfrq go to the model exactly as given, with no null or format check here.
     */
    @Override
    public void getLoadInfo(String sjgbId, String scfrq) {
        getModel().getLoadInfo(sjgbId, scfrq);
    }
}
