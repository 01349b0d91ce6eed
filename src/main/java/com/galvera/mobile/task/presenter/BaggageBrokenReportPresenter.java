/*
 * Relays two baggage damage calls from the view to BaggageBrokenReportModel: getBaggageDamage,
 * which takes no arguments, and reportBroken, which sends a report.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.BaggageBrokenReportContract;
import com.galvera.mobile.task.model.BaggageBrokenReportModel;

import java.util.List;

/**
 * -行李破损填报业务类
 *
 */
@CreateModel(BaggageBrokenReportModel.class)
public class BaggageBrokenReportPresenter extends BasePresenter<BaggageBrokenReportContract.View, BaggageBrokenReportContract.Model> implements BaggageBrokenReportContract.Presenter{

    /**
     * Takes no arguments and returns nothing, so the caller gets no data from this call itself.
     */
    @Override
    public void getBaggageDamage() {
        getModel().getBaggageDamage();
    }

    /**
     * All eight arguments reach the model in the same order, among them detailId, the picture URL
     * list and the isSubmit flag. None is checked here.
     */
    @Override
    public void reportBroken(Long flightId, Long damageId, String baggageNumber, String specificReason, boolean exceptionalReparation, Long detailId, List<String> pictureUrl, boolean isSubmit) {
        getModel().reportBroken(flightId, damageId, baggageNumber, specificReason, exceptionalReparation, detailId, pictureUrl, isSubmit);
    }
}
