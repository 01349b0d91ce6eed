/*
 * Passes requests for abnormal reasons from the view to its model and adds no logic of its own.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.AbnormalReasonContract;
import com.galvera.mobile.task.model.AbnormalReasonModel;

/**
 * <p>
 * 类描述: 航班异常原因 -
 */
@CreateModel(AbnormalReasonModel.class)
public class AbnormalReasonPresenter extends BasePresenter<AbnormalReasonContract.View, AbnormalReasonContract.Model> implements AbnormalReasonContract.Presenter {

    /**
     * Returns nothing. The type string goes to the model unchanged, and nothing here checks it for
     * null or empty.
     */
    @Override
    public void getAbnormalReason(String type) {
        getModel().getAbnormalReason(type);
    }
}
