/*
 * Loads and saves a task's picture report through JSON endpoints, always under function code
 * "NORMAL". Saving runs as a chain: pictureReport compresses the files, upLoadImage uploads the
 * compressed files to the FTP base URL and gets back ids plus the indices of failed files, and
 * savePictureReport posts the new ids together with the existing ones. failList gathers
 * compression and upload failures across that chain and reaches the view once the save succeeds.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.C;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.LubanUtils;
import com.galvera.android.base.utils.upload.UpLoadFileUtils;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.TaskConfig;
import com.galvera.mobile.task.bean.PictureReportRequestDto;
import com.galvera.mobile.task.bean.PictureReportResponseDto;
import com.galvera.mobile.task.bean.PictureReportSaveRequestDto;
import com.galvera.mobile.task.contract.PictureReportContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.List;

public class PictureReportModel extends BaseModel<PictureReportContract.Presenter> implements PictureReportContract.Model {


    private final String TAG = "PictureReportModel";

    /**
     * Set to false whenever the save request finishes, whatever its outcome.
     */
    private boolean isUpload = false;

    //保存压缩上传失败的图片
    private List<String> failList;


    @Override
    public void getPictureReport(Long dispatchTaskId) {

        // Rejects a null id up front; otherwise String.valueOf would send the text "null" to the
        // server.
        if(dispatchTaskId == null){
            getPresenter().getView().getPictureReportError("保障任务数据错误，请稍后重试");
            return;
        }

        PictureReportRequestDto requestDto = new PictureReportRequestDto();
        requestDto.setDispatchTaskId(String.valueOf(dispatchTaskId));
        // The request takes a list of function codes, and only "NORMAL" is asked for.
        requestDto.setFuncCodes(new ArrayList<String>());
        requestDto.getFuncCodes().add("NORMAL");

        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_FLIGHT_PIC_GET, requestDto, new QDCJsonCallBack<List<PictureReportResponseDto>>(new TypeToken<List<PictureReportResponseDto>>(){}.getType()) {
            @Override
            public void onQDCSuccess(List<PictureReportResponseDto> responseDto) {
                // A null parsed body is treated as a failure with a generic message, so the view
                // only ever receives a non-null list.
                if(responseDto != null){
                    getPresenter().getView().getPictureReportSuccess(responseDto);
                }else{
                    getPresenter().getView().getPictureReportError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                getPresenter().getView().getPictureReportError(message);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().getPictureReportError(msg);
            }
        });
    }

    @Override
    public void pictureReport(String dispatchTaskId, List<String> picturePaths, List<String> existPaths) {
        failList = new ArrayList<>();
        LubanUtils.compressPicture(picturePaths, C.GALVERA_PICTURE_REPORT_CACHE, new LubanUtils.LubanCompressListener() {
            @Override
            public void onError(String message) {
                getPresenter().getView().showMessageDialog(message);
            }

            @Override
            public void onFinish(List<String> uploadImgPaths, List<String> originImgPaths, List<String> failImgPaths) {
                failList.addAll(failImgPaths);
                upLoadImage(dispatchTaskId, uploadImgPaths, originImgPaths, existPaths);
            }
        });

    }

    private void upLoadImage(String dispatchTaskId, List<String> uploadImgPaths, List<String> originImgPaths, List<String> existPaths) {

        // uuidList holds ids for the files that uploaded and failIndexList holds positions of the
        // ones that did not; a position maps back through originImgPaths, e.g. failIndexList [1]
        // adds originImgPaths.get(1).
        UpLoadFileUtils.upLoadMultipleFile(TaskConfig.BASE_FTP_URL, uploadImgPaths, (uuidList, failIndexList) -> {

            for(Integer i : failIndexList){
                failList.add(originImgPaths.get(i));
            }

            // The save runs even when some uploads failed, so the successful subset is still
            // stored.
            savePictureReport(dispatchTaskId, uuidList, existPaths);

        });
    }

    private void savePictureReport(String dispatchTaskId, List<String> uuidList, List<String> existPaths) {

        PictureReportSaveRequestDto requestDto = new PictureReportSaveRequestDto();
        requestDto.setDispatchTaskId(dispatchTaskId);
        requestDto.setFuncCode("NORMAL");
        // fileIds carries the newly uploaded ids first, then existPaths, so pictures already on
        // the report are sent again together with the new ones.
        requestDto.setFileIds(new ArrayList<String>());
        requestDto.getFileIds().addAll(uuidList);
        requestDto.getFileIds().addAll(existPaths);

        // The reply is parsed as a String, but its value is ignored; reaching onQDCSuccess is what
        // counts.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_FLIGHT_PIC_SAVE, requestDto, new QDCJsonCallBack<String>(new TypeToken<String>(){}.getType()) {

            @Override
            public void onQDCSuccess(String baseData) {
                isUpload = false;
                // The empty first argument pairs with failList; an empty failList means every
                // picture was stored.
                getPresenter().getView().savePictureReportSuccess("", failList);
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                isUpload = false;
                getPresenter().getView().showMessageDialog(message);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                isUpload = false;
                getPresenter().getView().showMessageDialog(msg);
            }
        });

    }


}
