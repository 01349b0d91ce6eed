/*
 * Builds or updates an abnormal record for a dispatch and submits it, optionally with photos. The
 * public method reads user info from the settings module provider and fills the record according
 * to reportType. It then either compresses the photos, uploads them to FTP and posts the record
 * with the returned paths, or posts at once with an empty path list. Each step starts the next
 * from its listener, so the same record object travels through the chain. The view hears back only
 * from the final POST or from a compression error.
 */
package com.galvera.mobile.task.model;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.C;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.DateTimeUtils;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.android.base.utils.LubanUtils;
import com.galvera.android.base.utils.upload.UpLoadFileUtils;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.bean.AbnormalRecordDto;
import com.galvera.mobile.task.bean.UserInfoDto;
import com.galvera.mobile.task.contract.AbnormalReportContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.List;

public class AbnormalReportModel extends BaseModel<AbnormalReportContract.Presenter> implements AbnormalReportContract.Model {

    @Override
    public void abnormalReport(Integer abnormalId, List<String> pictureList, Integer reportType, String dispatchId, String memo, AbnormalRecordDto abnormalRecordDto) {

        // The provider is looked up by route and returns a JSON string that is parsed as
        // UserInfoDto; its id and login name fill the reporter fields.
        IModuleProvider provider = (IModuleProvider) ARouter.getInstance().build("/settings/provider").navigation();
        String userInfo = (String) provider.syncExecute(8, null);
        UserInfoDto userInfoDto = JsonUtils.fromJson(userInfo, UserInfoDto.class);
        //上报异常
        if (reportType == 0 && abnormalRecordDto == null) {
            abnormalRecordDto = new AbnormalRecordDto();
            abnormalRecordDto.setAbnormalReasonId(abnormalId);
            abnormalRecordDto.setStartReporterId(userInfoDto.getId());
            abnormalRecordDto.setStartReporterName(userInfoDto.getloginName());
            // Long.valueOf throws NumberFormatException when dispatchId is null or not a decimal
            // number.
            abnormalRecordDto.setFlightDispatchId(Long.valueOf(dispatchId));
            abnormalRecordDto.setMemo(memo);
            abnormalRecordDto.setOperationType(reportType);
            // The start time is the current time as text in the pattern yyyy-MM-dd HH:mm:ss.
            abnormalRecordDto.setStartTime(DateTimeUtils.getNowString("yyyy-MM-dd HH:mm:ss"));
            abnormalRecordDto.setEndTime(null);
            abnormalRecordDto.setEndReporterId(null);
            abnormalRecordDto.setEndReporterName(null);
            abnormalRecordDto.setOperationType(reportType);
        } else if (reportType == 4) {//重新上报异常
            abnormalRecordDto.setStartTime(null);
            abnormalRecordDto.setStartReporterName(null);
            abnormalRecordDto.setStartReporterId(null);
            abnormalRecordDto.setMemo(memo);
            abnormalRecordDto.setOperationType(reportType);
        } else if (reportType == 1) {//完成异常
            abnormalRecordDto.setEndTime(DateTimeUtils.getNowString("yyyy-MM-dd HH:mm:ss"));
            abnormalRecordDto.setEndReporterId(userInfoDto.getId());
            abnormalRecordDto.setMemo(memo);
            abnormalRecordDto.setEndReporterName(userInfoDto.getloginName());
            abnormalRecordDto.setOperationType(reportType);
        } else {//取消异常
            abnormalRecordDto.setEndTime(null);
            abnormalRecordDto.setMemo(memo);
            abnormalRecordDto.setEndReporterId(null);
            abnormalRecordDto.setEndReporterName(null);
            abnormalRecordDto.setOperationType(reportType);
        }

        // Only a non-empty photo list goes through compression and upload; a null or empty list
        // posts immediately with an empty path list.
        if (pictureList != null && pictureList.size() > 0) {
            compressPictures(pictureList, abnormalRecordDto, reportType);
        } else {
            abnormalReport(abnormalRecordDto, new ArrayList<>(), reportType);
        }
    }

    private void compressPictures(List<String> pictureList, AbnormalRecordDto abnormalRecordDto, Integer reportType) {
        // Compressed copies are written under the abnormal cache directory. Only successList is
        // forwarded, so files listed in errorList are not uploaded. onError ends the chain and
        // shows its message in the view.
        LubanUtils.compressPicture(pictureList, C.GALVERA_ABNORMAL_CACHE, new LubanUtils.LubanCompressListener() {
            @Override
            public void onError(String str) {
                getPresenter().getView().abnormalReportError(str);
            }

            @Override
            public void onFinish(List<String> successList, List<String> errorList, List<String> originList) {
                //上传图片
                upLoadImage(successList, abnormalRecordDto, reportType);
            }
        });
    }

    /**
     * 上传图片至ftp
     */
    private void upLoadImage(List<String> successList, AbnormalRecordDto abnormalRecordDto, Integer reportType) {
        // The paths reported by the FTP upload become the record's image entries.
        UpLoadFileUtils.upLoadMultipleFile(TaskConfig.BASE_FTP_URL, successList, new UpLoadFileUtils.UpLoadMultipleFileListener() {
            @Override
            public void onFinish(List<String> pathList, List<Integer> fileIdList) {
                abnormalReport(abnormalRecordDto, pathList, reportType);
            }
        });
    }

    private void abnormalReport(AbnormalRecordDto abnormalRecordDto, List<String> path, Integer reportType) {

        // New paths are appended to any images the record already carries, so a re-reported or
        // completed record keeps its earlier photos. A record with no image list takes the given
        // list object itself.
        if (abnormalRecordDto.getImageList() == null) {
            abnormalRecordDto.setImageList(path);
        } else {
            abnormalRecordDto.getImageList().addAll(path);
        }
        // The record is posted as a JSON body. The returned record goes to the view along with
        // reportType, and a null reply is reported as a data error.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_ABNORMAL_REPORT, abnormalRecordDto, new QDCJsonCallBack<AbnormalRecordDto>() {
            @Override
            public void onQDCSuccess(AbnormalRecordDto data) {
                if (data != null) {
                    getPresenter().getView().abnormalReportSuccess(data, reportType);
                } else {
                    getPresenter().getView().abnormalReportError("上报失败，数据错误");
                }
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().abnormalReportError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int errorCode, String errorMsg, Throwable e) {
                getPresenter().getView().abnormalReportError(errorMsg);
            }
        });
    }

}
