/*
 * Local variant of the photo report contract. Pictures are fetched by a primitive long task id and
 * uploaded as a single list of strings, and the View offers two upload success callbacks.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;

import java.util.List;

/**
 * 描述： 本地拍照上报Contract
 */

public interface PictureReportLocalContract {

    public interface Model extends IModel {
        /**
         * long rather than Long, so a null task id cannot reach this method.
         */
        void getPictureReport(long taskId);
        void pictureReport(String taskId, List<String> requestList);
    }

    public interface View extends IView {
        /**
         * This callback carries nothing, while upLoadImageSuccessSection carries a picture list.
         * The View declares no upload error callback.
         */
        void upLoadImageSuccess();

        void getPictureReportSuccess(List<String> pictureList);

        void getPictureReportError(String msg);
        void upLoadImageSuccessSection(List<String> pictureList);

        void showMessageDialog(String msg);
    }

    public interface Presenter extends IPresenter<View, Model>{

        public abstract void getPictureReport(long taskId);
        public abstract void pictureReport(String taskId, List<String> requestList);
    }
}
