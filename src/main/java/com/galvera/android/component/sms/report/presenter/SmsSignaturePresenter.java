package com.galvera.android.component.sms.report.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.sms.report.contract.SmsSignatureContract;
import com.galvera.android.component.sms.report.model.SmsSignatureModel;

import java.util.List;

/**
 * This is a thin forwarder. Each call goes to the model named in the annotation with its arguments
 * unchanged, and no call returns a value.
 */
@CreateModel(SmsSignatureModel.class)
public class SmsSignaturePresenter extends BasePresenter<SmsSignatureContract.View, SmsSignatureContract.Model> implements SmsSignatureContract.Presenter {

    @Override
    public void uploadFile(boolean onlyPreview, boolean neverBatchUpload, List<String> files) {
        getModel().uploadFile(onlyPreview,neverBatchUpload,files);
    }

    @Override
    public void readConfirm(String arriveId, String fileId) {
        // The argument order is arriveId then fileId. Both are plain strings, so a swap still
        // compiles.
        getModel().readConfirm(arriveId,fileId);
    }

    @Override
    public void setMsgRead(List<String> ids) {
        getModel().setMsgRead(ids);
    }

}
