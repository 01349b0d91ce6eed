/*
 * Presenter that only forwards the approval request to its model, which is created from the
 * CreateModel annotation and calls back into the view itself.
 */
package com.galvera.android.component.sms.approval.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.sms.approval.contract.SmsApprovalContract;
import com.galvera.android.component.sms.approval.model.SmsApprovalModel;

@CreateModel(SmsApprovalModel.class)
public class SmsApprovalPresenter extends BasePresenter<SmsApprovalContract.View, SmsApprovalContract.Model> implements SmsApprovalContract.Presenter {
    @Override
    public void getApprovalComponentResult() {
        // Returns immediately; the result arrives later through the view's
        // getApprovalComponentResult.
        getModel().geApprovalComponentResult();
    }
}
