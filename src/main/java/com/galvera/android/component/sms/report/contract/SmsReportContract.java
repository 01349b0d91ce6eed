/*
 * Declares the MVP contract for the report screen. The Presenter exposes the same five requests as
 * the Model: area lookup by parent id, report lookup by id, submit, edit and file upload. The View
 * receives one success and one failure callback for each of those five. Failures carry a message
 * string, and successes carry the typed result.
 */
package com.galvera.android.component.sms.report.contract;

import com.galvera.android.base.http.BaseResponse;
import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.report.bean.VoluntaryReportDto;
import com.galvera.android.component.sms.report.bean.VoluntaryReportResponse;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFinishedResult;

import java.util.List;

public interface SmsReportContract {
    /**
     * All methods return void, so results are not handed back to the caller.
     */
    interface Model extends IModel {

        //查询区域列表
        void getReportArea(String pid);

        //查询自愿上报信息根据主键
        void findVoluntaryReportById(String id);

        //自愿上报
        void voluntaryReport(VoluntaryReportDto vrd);

        //自愿信息编辑
        void voluntaryReportEdit(String id, VoluntaryReportDto dto);

        //文件上传
        void uploadFile(boolean compress, boolean deleteOriginal,List<String> filePaths);//文件上传
    }

    /**
     * Ten callbacks, a success and a failure for each request; the upload success receives a
     * DataBean from ResumableUploadFinishedResult.
     */
    interface View extends IView {

        //查询区域列表成功回调
        void getReportAreaSuccess(List<SmsBaseDictDto> result);

        //查询区域列表失败回调
        void getReportAreaFailed(String msg);

        //查询自愿上报信息成功回调
        void findVoluntaryReportByIdSuccess(VoluntaryReportResponse response);

        //查询自愿上报信息失败回调
        void findVoluntaryReportByIdFailed(String msg);

        //自愿上报成功回调
        void voluntaryReportSuccess(BaseResponse response);

        //自愿上报失败回调
        void voluntaryReportFailed(String msg);

        //自愿上报编辑成功回调
        void voluntaryReportEditSuccess(BaseResponse response);

        //自愿上报编辑失败回调
        void voluntaryReportEditFailed(String msg);

        //文件上传成功回调
        void fileUploadSuccess(ResumableUploadFinishedResult.DataBean bean);

        //文件上传失败回调
        void fileUploadFailed(String msg);


    }

    /**
     * Bound to this contract's View and Model through IPresenter's type parameters; its uploadFile
     * signature matches the Model's, flags and path list alike.
     */
    interface Presenter extends IPresenter<View, Model> {

        //查询区域列表，通过父id查询
        void getReportArea(String pid);

        //查询自愿上报信息，通过id
        void findVoluntaryReportById(String id);

        //自愿上报
        void voluntaryReport(VoluntaryReportDto vrd);

        //自愿信息编辑
        void voluntaryReportEdit(String id, VoluntaryReportDto dto);

        //文件上传
        void uploadFile(boolean compress, boolean deleteOriginal,List<String> filePaths);//文件上传
    }
}
