/*
 * Routes three baggage handover calls from the view to BaggageHandoverModel. Two are lookups by
 * flight id, and one submits a report carried in a BaggageHandoverReportDto.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.BaggageHandoverReportDto;
import com.galvera.mobile.task.contract.BaggageHandoverContract;
import com.galvera.mobile.task.model.BaggageHandoverModel;

/**
 * -行李交接填报业务类
 *
 */
@CreateModel(BaggageHandoverModel.class)
public class BaggageHandoverPresenter extends BasePresenter<BaggageHandoverContract.View, BaggageHandoverContract.Model> implements BaggageHandoverContract.Presenter{

    /**
     * Passes the flight id unchanged and returns nothing.
     */
    @Override
    public void getHandoverList(Long flightId) {
        getModel().getHandoverList(flightId);
    }

    /**
     * Takes the same flight id as getHandoverList but calls a separate model method,
     * getHandoverDetailType.
     */
    @Override
    public void getHandoverDetailType(Long flightId) {
        getModel().getHandoverDetailType(flightId);
    }

    /**
     * The whole report DTO goes to the model as one object. No field is read or set here.
     */
    @Override
    public void reportHandover(BaggageHandoverReportDto baggageHandoverReportDto) {
        getModel().reportHandover(baggageHandoverReportDto);
    }
}
