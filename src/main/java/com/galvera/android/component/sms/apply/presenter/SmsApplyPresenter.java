/*
 * Presenter for the application list that forwards the request to SmsApplyModel, the model named
 * by @CreateModel. The model then delivers the result straight to this presenter's view.
 */
package com.galvera.android.component.sms.apply.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.sms.apply.contract.SmsApplyContract;
import com.galvera.android.component.sms.apply.model.SmsApplyModel;

@CreateModel(SmsApplyModel.class)
public class SmsApplyPresenter extends BasePresenter<SmsApplyContract.View, SmsApplyContract.Model> implements SmsApplyContract.Presenter {

    @Override
    public void getApplyComponentResult() {
        getModel().getApplyComponentResult();
    }
}
