package com.galvera.android.component.sms.report.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.sms.report.bean.VoluntaryReportDto;
import com.galvera.android.component.sms.report.contract.SmsReportContract;
import com.galvera.android.component.sms.report.model.SmsReportModel;

import java.util.List;

/**
 * Every method forwards its arguments unchanged to the model named in the annotation and returns
 * nothing.
 */
@CreateModel(SmsReportModel.class)
public class SmsReportPresenter extends BasePresenter<SmsReportContract.View, SmsReportContract.Model> implements SmsReportContract.Presenter {

    @Override
    public void getReportArea(String airport) {
        getModel().getReportArea(airport);
    }

    @Override
    public void voluntaryReport(VoluntaryReportDto bodyDto) {
        getModel().voluntaryReport(bodyDto);
    }

    @Override
    public void uploadFile(boolean onlyPreview, boolean neverBatchUpload, List<String> files) {
        // The two booleans pass through in the order onlyPreview, neverBatchUpload. Swapping them
        // would still compile.
        getModel().uploadFile(onlyPreview,neverBatchUpload,files);
    }

    @Override
    public void findVoluntaryReportById(String id) {
        getModel().findVoluntaryReportById(id);
    }

    @Override
    public void voluntaryReportEdit(String id, VoluntaryReportDto bodyDto) {
        getModel().voluntaryReportEdit(id,bodyDto);
    }

}
