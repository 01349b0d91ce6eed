/*
 * Same flow as PictureReportLocalPresenter, but a submitted report also carries a list of videos,
 * and both calls go to PictureReportModel.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.PictureReportContract;
import com.galvera.mobile.task.model.PictureReportModel;

import java.util.List;

@CreateModel(PictureReportModel.class)
public class PictureReportPresenter extends BasePresenter<PictureReportContract.View, PictureReportContract.Model>
        implements PictureReportContract.Presenter {

    /**
     * taskStatusId is a boxed Long, so it may be null, and it is forwarded without a check.
     */
    @Override
    public void getPictureReport(Long taskStatusId) {
        getModel().getPictureReport(taskStatusId);
    }

    /**
     * Both lists are forwarded as the same references, unchanged and uncopied.
     */
    @Override
    public void pictureReport(String taskTraceInfo, List<String> photoArray, List<String> videoArray) {
        getModel().pictureReport(taskTraceInfo, photoArray, videoArray);
    }
}
