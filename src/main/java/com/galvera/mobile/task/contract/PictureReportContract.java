/*
 * Loads and submits photo reports for a task. The Model fetches existing pictures by task id and
 * uploads new ones, and outcomes reach the View.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.PictureReportResponseDto;

import java.util.List;

/**
 * 描述： 拍照上报Contract
 */

public interface PictureReportContract {

    public interface Model extends IModel {
        void getPictureReport(Long taskId);
        /**
         * taskId is a String here but a Long in getPictureReport. URLs and names travel as two
         * separate lists.
         */
        void pictureReport(String taskId, List<String> picUrls, List<String> picNames);
    }

    public interface View extends IView {
        void getPictureReportSuccess(List<PictureReportResponseDto> picUrls);

        void getPictureReportError(String msg);

        /**
         * Success returns the URL list together with the message.
         */
        void savePictureReportSuccess(String msg, List<String> picUrls);

        /**
         * A third callback beside success and error, with no request method of its own.
         */
        void showMessageDialog(String msg);
    }

    public interface Presenter extends IPresenter<View, Model>{
        public abstract void getPictureReport(Long taskId);
        public abstract void pictureReport(String taskId, List<String> picUrls, List<String> picNames);
    }
}
