/*
 * Presenter that forwards emergency-message read actions to the model returned by getModel(),
 * whose class is named in the CreateModel annotation. It keeps no state of its own.
 */
package com.galvera.android.component.sms.base.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.sms.base.contract.SmsEmergencyMsgReadContract;
import com.galvera.android.component.sms.base.model.SmsEmergencyMsgReadModel;

import java.util.List;

@CreateModel(SmsEmergencyMsgReadModel.class)
public class SmsEmergencyMsgReadPresenter
        extends BasePresenter<SmsEmergencyMsgReadContract.View, SmsEmergencyMsgReadContract.Model>
        implements SmsEmergencyMsgReadContract.Presenter {

    @Override
    public void readConfirm(String cfgId,
                            String operId) {
        // Both ids are passed through as received, with no null or empty check here.
        getModel().readConfirm(cfgId,operId);
    }

    @Override
    public void setMsgRead(List<String> msgIds) {
        // The list reference is handed over as is, so an empty or null list reaches the model
        // unchanged.
        getModel().setMsgRead(msgIds);
    }
}
