/*
 * Hands an abnormal-report submission from the view to AbnormalReportModel, the class named in
 * @CreateModel, without changing any argument.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.bean.AbnormalRecordDto;
import com.galvera.mobile.task.contract.AbnormalReportContract;
import com.galvera.mobile.task.model.AbnormalReportModel;

import java.util.List;

/**
 * 添加延误补录类
 */
@CreateModel(AbnormalReportModel.class)
public class AbnormalReportPresenter extends BasePresenter<AbnormalReportContract.View, AbnormalReportContract.Model>
        implements AbnormalReportContract.Presenter {
    /**
     * All six arguments, including the picture list and the AbnormalRecordDto, go to the model in
     * the same order. No argument is checked or changed before the call, and nothing is returned.
     */
    @Override
    public void abnormalReport(Integer id, List<String> picList, Integer isModifiedNo, String specificReason,
                               String declarant, AbnormalRecordDto report) {
        getModel().abnormalReport(id, picList, isModifiedNo, specificReason,
                                  declarant, report);
    }
}
