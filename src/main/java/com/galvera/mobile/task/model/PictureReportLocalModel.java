/*
 * Reads a task's saved picture list and uploads new pictures for it. getPictureReport turns the
 * server's comma-separated string into a list of paths. pictureReport compresses the chosen files
 * with LubanUtils into the picture-report cache, then upLoadImage sends the compressed files as
 * one multipart request. failList is shared by both steps: it is recreated at the start of each
 * pictureReport call, takes the compression failures first and then the originals the server
 * reports as failed, and is handed to the view when the upload comes back partial.
 */
package com.galvera.mobile.task.model;

import com.galvera.android.base.C;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.LubanUtils;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.contract.PictureReportLocalContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PictureReportLocalModel extends BaseModel<PictureReportLocalContract.Presenter> implements PictureReportLocalContract.Model {

    //保存压缩上传失败的图片
    private List<String> failList;


    @Override
    public void getPictureReport(long dispatchTaskId) {

        Map<String,String> map=new HashMap<>();
        map.put("dispatchTaskId",String.valueOf(dispatchTaskId));
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_GET_PICTURE_REPORT, map, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String result) {
                // An empty reply yields an empty list, not an error; otherwise empty pieces are
                // dropped, e.g. "a.jpg,,b.jpg" gives [a.jpg, b.jpg].
                List<String> resultList = new ArrayList<>();
                if(StringUtils.isEmpty(result)){
                    getPresenter().getView().getPictureReportSuccess(resultList);
                }else {
                    String[] strings = result.split(",");
                    if(strings.length > 0){
                        for(String string : strings){
                            if(!StringUtils.isEmpty(string)){
                                resultList.add(string);
                            }
                        }
                    }
                    getPresenter().getView().getPictureReportSuccess(resultList);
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
    public void pictureReport(String dispatchTaskId, List<String> picturePaths) {
        // A fresh list per call keeps failures from an earlier upload out of this one's result.
        failList = new ArrayList<>();
        LubanUtils.compressPicture(picturePaths, C.GALVERA_PICTURE_REPORT_CACHE, new LubanUtils.LubanCompressListener() {
            @Override
            public void onError(String message) {
                getPresenter().getView().showMessageDialog(message);
            }

            @Override
            public void onFinish(List<String> uploadImgPaths, List<String> originImgPaths, List<String> failImgPaths) {
                failList.addAll(failImgPaths);
                upLoadImage(dispatchTaskId, uploadImgPaths, originImgPaths);
            }
        });

    }

    /**
     * Sends the compressed files and resolves the server's failure report back to the original
     * paths.
     */
    private void upLoadImage(String dispatchTaskId, List<String> uploadImgPaths, List<String> originImgPaths) {
        Map<String, String> params = new HashMap<>();
        params.put("dispatchTaskId", String.valueOf(dispatchTaskId));
        List<File> fileList = new ArrayList<File>();
        for (String path : uploadImgPaths){
            fileList.add(new File(path));
        }
        // All files travel under the single multipart key "photoList", with dispatchTaskId as a
        // form field.
        QDCHttp.upLoadMulitpartFilesByKey(TaskHttpConfig.TASK_URL_POST_PICTURE_REPORT, null, params, "photoList", fileList, new QDCStringCallBack(){

            @Override
            public void onQDCSuccess(String result) {
                // Full success needs both an empty server reply and no compression failures;
                // anything else is treated as a partial result.
                if(StringUtils.isEmpty(result) && failList.isEmpty()){
                    getPresenter().getView().upLoadImageSuccess();
                }else{
                    // The reply is read as comma-separated indices into originImgPaths, e.g. "0,2"
                    // with [p0, p1, p2] adds p0 and p2, so the two lists must keep upload order; a
                    // non-numeric piece makes Integer.parseInt throw.
                    String[] strings = result.split(",");
                    if(strings.length > 0){
                        for(int i=0;i<strings.length;i++){
                            if(!StringUtils.isEmpty(strings[i])){
                                failList.add(originImgPaths.get(Integer.parseInt(strings[i])));
                            }
                        }
                    }
                    getPresenter().getView().upLoadImageSuccessSection(failList);
                }
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                // A rejected upload is shown as a dialog only, with no per-file failure list.
                getPresenter().getView().showMessageDialog(message);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().showMessageDialog(msg);
            }
        });
    }
}
