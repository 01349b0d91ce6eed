/*
 * Forwards a baggage handover list lookup from the view to BaggageHandoverRecordModel.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.BaggageHandoverRecordContract;
import com.galvera.mobile.task.model.BaggageHandoverRecordModel;

/**
 * -行李交接记录业务类
 *
 */
@CreateModel(BaggageHandoverRecordModel.class)
public class BaggageHandoverRecordPresenter extends BasePresenter<BaggageHandoverRecordContract.View, BaggageHandoverRecordContract.Model> implements BaggageHandoverRecordContract.Presenter{

    /**
     * Has the same signature as in BaggageHandoverPresenter but is tied to a different model
     * class. The flight id is passed unchanged.
     */
    @Override
    public void getHandoverList(Long flightId) {
        getModel().getHandoverList(flightId);
    }
}
