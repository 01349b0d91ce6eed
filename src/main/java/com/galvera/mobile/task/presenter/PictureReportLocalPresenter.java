/*
 * Loads a picture report for a task status and submits trace text with photo paths, both through
 * PictureReportLocalModel, keeping no state.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.PictureReportLocalContract;
import com.galvera.mobile.task.model.PictureReportLocalModel;

import java.util.List;

@CreateModel(PictureReportLocalModel.class)
public class PictureReportLocalPresenter extends BasePresenter<PictureReportLocalContract.View, PictureReportLocalContract.Model>
        implements PictureReportLocalContract.Presenter {

    /**
     * taskStatusId is a primitive long here, unlike the boxed Long in PictureReportPresenter, so
     * null cannot arrive.
     */
    @Override
    public void getPictureReport(long taskStatusId) {
        getModel().getPictureReport(taskStatusId);
    }

    /**
     * photoArray is forwarded as the same list reference, empty or not.
     */
    @Override
    public void pictureReport(String taskTraceInfo, List<String> photoArray) {
        getModel().pictureReport(taskTraceInfo, photoArray);
    }
}
