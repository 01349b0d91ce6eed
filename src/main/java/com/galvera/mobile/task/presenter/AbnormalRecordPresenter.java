/*
 * Forwards a request for abnormal records, keyed by a flight master id string, from the view to
 * its model with no logic of its own.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.AbnormalRecordContract;
import com.galvera.mobile.task.model.AbnormalRecordModel;

/**
 * <p>
 * 类描述: 航班异常记录 -
 */
@CreateModel(AbnormalRecordModel.class)
public class AbnormalRecordPresenter extends BasePresenter<AbnormalRecordContract.View, AbnormalRecordContract.Model> implements AbnormalRecordContract.Presenter {

    /**
     * The id is passed unchanged and unchecked. Nothing is returned, so the caller gets no record
     * from this call itself.
     */
    @Override
    public void getAbnormalRecord(String flightMasterId) {
        getModel().getAbnormalRecord(flightMasterId);
    }

}
