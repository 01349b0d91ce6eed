/*
 * Presenter for the QR-code scan flow. Each of its three methods passes a single string, either
 * the scanned code or a token, straight to the model from getModel(), with no checks and no state
 * here.
 */
package com.galvera.android.component.sms.base.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.sms.base.contract.SmsScanContract;
import com.galvera.android.component.sms.base.model.SmsScanModel;

/**
 * @Description: 扫描二维码接口的Presenter
 */
@CreateModel(SmsScanModel.class)
public class SmsScanPresenter extends BasePresenter<SmsScanContract.View, SmsScanContract.Model> implements SmsScanContract.Presenter {

    @Override
    public void scanCode(String code) {
        getModel().scanCode(code);
    }

    @Override
    public void scanConfirm(String token) {
        // The token is not derived here; the caller must supply the same token to confirm or
        // cancel.
        getModel().scanConfirm(token);
    }

    @Override
    public void scanCancel(String token) {
        getModel().scanCancel(token);
    }
}
