/*
 * Presenter for the application-settings screen that passes both calls to SmsApplySettingModel,
 * the model named by @CreateModel. The list reaches the view through the model's callback, while
 * getApplyPosition returns the model's pair directly. The model fills its position maps during the
 * list request, so that request must come first.
 */
package com.galvera.android.component.sms.apply.presenter;

import android.util.Pair;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.sms.apply.bean.ComponentDragBean;
import com.galvera.android.component.sms.apply.contract.SmsApplySettingContract;
import com.galvera.android.component.sms.apply.model.SmsApplySettingModel;

import java.util.List;

@CreateModel(SmsApplySettingModel.class)
public class SmsApplySettingPresenter extends BasePresenter<SmsApplySettingContract.View, SmsApplySettingContract.Model> implements SmsApplySettingContract.Presenter {

    @Override
    public void getApplyComponentResult() {
        getModel().getApplyComponentResult();
    }

    @Override
    public Pair<Integer, Integer> getApplyPosition(String rk, List<ComponentDragBean> components) {
        return getModel().getApplyPosition(rk, components);
    }
}
