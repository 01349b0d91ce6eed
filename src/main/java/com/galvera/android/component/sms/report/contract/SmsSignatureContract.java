/*
 * Declares the MVP contract for the signature screen. Presenter and Model share three requests:
 * marking messages read by a list of ids, uploading files, and confirming receipt with an id and a
 * time string. The View holds a success and a failure callback for each.
 */
package com.galvera.android.component.sms.report.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFinishedResult;

import java.util.List;

public interface SmsSignatureContract {
    interface Model extends IModel {
        //推送已读
        void setMsgRead(List<String> ids);

        //文件上传
        void uploadFile(boolean compress, boolean deleteOriginal, List<String> filePaths);//文件上传

        //通报接收反馈
        void readConfirm(String id, String nowTime);
    }

    /**
     * setMsgReadSuccess and readConfirmSuccess receive a message string, not a response object.
     */
    interface View extends IView {
        //推送已读成功回调
        void setMsgReadSuccess(String message);

        //推送已读失败回调
        void setMsgReadFail(String msg);

        //文件上传成功回调
        void fileUploadSuccess(ResumableUploadFinishedResult.DataBean bean);

        //文件上传失败回调
        void fileUploadFailed(String msg);

        //通报接收反馈成功回调
        void readConfirmSuccess(String message);

        //通报接收反馈失败回调
        void readConfirmFailed(String msg);
    }

    /**
     * IPresenter's type parameters tie it to this contract's View and Model, not to the report
     * contract's.
     */
    interface Presenter extends IPresenter<View, Model> {
        //推送已读
        void setMsgRead(List<String> ids);

        //文件上传
        void uploadFile(boolean compress, boolean deleteOriginal, List<String> filePaths);//文件上传

        //通报接收反馈
        void readConfirm(String id, String nowTime);

    }
}
