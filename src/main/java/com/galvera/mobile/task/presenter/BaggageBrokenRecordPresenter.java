/*
 * Forwards a baggage damage record lookup for one flight from the view to
 * BaggageBrokenRecordModel.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.BaggageBrokenRecordContract;
import com.galvera.mobile.task.model.BaggageBrokenRecordModel;

/**
 * -行李破损记录业务类
 *
 */
@CreateModel(BaggageBrokenRecordModel.class)
public class BaggageBrokenRecordPresenter extends BasePresenter<BaggageBrokenRecordContract.View, BaggageBrokenRecordContract.Model> implements BaggageBrokenRecordContract.Presenter{

    /**
     * The Long flight id is passed as is without a check, and the method returns nothing.
     */
    @Override
    public void getBaggageBrokenRecord(Long flightId) {
        getModel().getBaggageBrokenRecord(flightId);
    }
}
