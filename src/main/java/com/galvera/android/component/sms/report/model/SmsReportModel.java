/*
 * Issues the SMS report network calls and sends each result to the presenter's view. Area lookup,
 * submit, edit and detail fetch are single requests, while file upload walks a list of paths one
 * at a time. For each file, uploadNextImage first sends a GET carrying the file's MD5. If the
 * server answers skipUpload, the file is reported done; otherwise splitAndUploadFile builds the
 * parameters and doPostUploadFile posts the file. Every success starts the next index, so uploads
 * run in sequence and any failure ends the chain.
 */
package com.galvera.android.component.sms.report.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Progress;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.http.BaseResponse;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.bean.SmsBaseDictDto;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;
import com.galvera.android.component.sms.report.bean.VoluntaryReportDto;
import com.galvera.android.component.sms.report.bean.VoluntaryReportResponse;
import com.galvera.android.component.sms.report.bean.file.ResumableFileCreatePartUploadTaskQo;
import com.galvera.android.component.sms.report.bean.file.ResumableFileUtils;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFileQo;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFileResBean;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFileResult;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFinishedResult;
import com.galvera.android.component.sms.report.contract.SmsReportContract;
import com.galvera.android.component.sms.report.utils.SmsReportHttpConfig;
import com.galvera.client.qdcweb.js.bean.HttpResponseBean;
import com.galvera.client.qdcweb.js.http.HttpCodeMsg;
import com.galvera.client.qdcweb.js.http.QDCHttpCustom;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SmsReportModel extends BaseModel<SmsReportContract.Presenter> implements SmsReportContract.Model {
    /**
     * The number of successful posts needed before a split upload counts as finished. It starts at
     * 1 and is only ever set to 1, so one success completes a file.
     */
    private int maxPartNum = 1;
    /**
     * Counts successful posts for the current split file; it is compared with maxPartNum in
     * doPostUploadFile. The counter is shared by all files, which works because the chain keeps
     * only one file in flight at a time.
     */
    int completedParts = 0;

    private static final String TAG = "SmsReportModel";

    /**
     * 获取自愿上报区域字典
     */
    @Override
    public void getReportArea(String dictCode) {
        // dictCode is appended directly to the base dictionary URL, with no separator added here.
        String url = BaseHttpConfig.GET_BASE_DICT_DATA + dictCode;
        QDCHttp.doGet(url, new QDCJsonCallBack<List<SmsBaseDictDto>>(new TypeToken<List<SmsBaseDictDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<SmsBaseDictDto> result) {
                // A null body is turned into an empty list, so the view always receives a non-null
                // list.
                if (result == null) {
                    getPresenter().getView().getReportAreaSuccess(Collections.<SmsBaseDictDto>emptyList());
                } else {
                    getPresenter().getView().getReportAreaSuccess(result);
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                // Server error codes and transport failures (below) reach the view the same way,
                // as just the message.
                getPresenter().getView().getReportAreaFailed(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().getReportAreaFailed(msg);
            }
        });
    }

    @Override
    public void voluntaryReport(VoluntaryReportDto reportDto) {
        String postUrl = SmsReportHttpConfig.VOLUNTARY_REPORT;
        // The DTO is sent as a JSON body, and the BaseResponse is forwarded to the view without
        // inspecting its contents.
        QDCHttp.doPost$Json(postUrl, reportDto, new QDCJsonCallBack<BaseResponse>(new TypeToken<BaseResponse>(){}.getType()) {
            @Override
            public void onQDCSuccess(BaseResponse result) {
                getPresenter().getView().voluntaryReportSuccess(result);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().voluntaryReportFailed(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().voluntaryReportFailed(msg);
            }
        });
    }

    @Override
    public void uploadFile(boolean isSplit, boolean isAuth, List<String> filePathList) {
        // Starts the chain at index 0 and returns once the first request is queued; later files
        // are started from callbacks. An empty list sends nothing and reports nothing.
        uploadNextImage(isSplit, isAuth, filePathList, 0);

    }

    @Override
    public void findVoluntaryReportById(String id) {
        // 请求网络
        String url = SmsReportHttpConfig.VOLUNTARY_DETAIL + "/" + id;
        QDCHttp.doGet(url, new QDCJsonCallBack<VoluntaryReportResponse>(new TypeToken<VoluntaryReportResponse>() {
        }.getType()) {

            @Override
            public void onQDCSuccess(VoluntaryReportResponse result) {
                // Both branches forward result unchanged, so the view must accept a null response.
                if (result == null) {
                    getPresenter().getView().findVoluntaryReportByIdSuccess(null);
                } else {
                    getPresenter().getView().findVoluntaryReportByIdSuccess(result);
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().findVoluntaryReportByIdFailed(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().findVoluntaryReportByIdFailed(msg);
            }
        });
    }

    @Override
    public void voluntaryReportEdit(String id, VoluntaryReportDto dto) {
        String postUrl = SmsReportHttpConfig.VOLUNTARY_REPORT_RECOMMIT;
        QDCHttp.doPost$Json(postUrl, dto, new QDCJsonCallBack<BaseResponse>(new TypeToken<BaseResponse>(){}.getType()) {
            @Override
            public void onQDCSuccess(BaseResponse result) {
                getPresenter().getView().voluntaryReportEditSuccess(result);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().voluntaryReportEditFailed(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().voluntaryReportEditFailed(msg);
            }
        });

    }

    private void uploadNextImage(boolean isSplit, boolean isAuth, List<String> mediaFilePathList, int index) {
        // Ends the chain once every path has been handled; no completion callback is sent to the
        // view.
        if (index >= mediaFilePathList.size()) {
            return;
        }
        String originFilePath = mediaFilePathList.get(index);
        //获取上传文件相关配置项
        ResumableFileCreatePartUploadTaskQo.ConfigDto configDto = new ResumableFileCreatePartUploadTaskQo.ConfigDto();
        String fileName = ResumableFileUtils.getFileNameFromPath(originFilePath);
        // The whole-file MD5 is sent as the identifier and later reported as the file digest.
        String identifier = ResumableFileUtils.getFileMD5String(new File(originFilePath));
        //根目录
        configDto.setFilePath("/sms");
        configDto.setSource("sms");
        configDto.setOriginFilePath(originFilePath);
        configDto.setFileName(fileName);
        // The storage and auth types are kept as strings on the config and parsed back to Integer
        // in getResumableUploadFileQo, so they must stay numeric.
        configDto.setStorageType(String.valueOf(2));
        configDto.setAuthType(String.valueOf(2));
        // The check request describes the file as chunk 1 of 1, with chunk size and total size
        // both equal to the full size. For example, a 500000-byte file gives chunkNumber 1,
        // chunkSize 500000, totalChunks 1 and totalSize 500000.
        ResumableUploadFileQo resumableUploadFileQo = getResumableUploadFileQo(configDto, fileName, identifier, 1, ResumableFileUtils.getFileSize(originFilePath), 1, ResumableFileUtils.getFileSize(originFilePath));
        HashMap<String, String> mapParams = getUploadFileMapParams(resumableUploadFileQo);

        // isAuth picks the endpoint; doPostUploadFile makes the same choice, so the check and the
        // upload go to the same URL.
        String url = isAuth? SmsReportHttpConfig.FILE_UPLOAD_AUTH : SmsReportHttpConfig.FILE_UPLOAD;
        QDCHttp.doGet(url, null, mapParams, new QDCJsonCallBack<ResumableUploadFileResult>() {

            @Override
            public void onQDCSuccess(ResumableUploadFileResult result) {
                // A null or unsuccessful response is reported as an unknown error, and
                // uploadNextImage is not called again, so the remaining paths are not uploaded.
                if (null != result && result.getSuccess()) {
                    ResumableUploadFileResult.DataBean data = result.getData();
                    if (null != data) {
                        //跳过上传
                        if (data.isSkipUpload()) {
                            // The server already has the file, so no bytes are sent: the returned
                            // userFileId is reported with the local path, type and MD5, and the
                            // next path is started.
                            String userFileId = data.getUserFileId();
                            ResumableUploadFinishedResult.DataBean dataBean = new ResumableUploadFinishedResult.DataBean();
                            dataBean.setFileID(userFileId);
                            dataBean.setFilePath(originFilePath);
                            dataBean.setFileType(ResumableFileUtils.getFileType(originFilePath));
                            dataBean.setFileDigest(identifier + "");
                            getPresenter().getView().fileUploadSuccess(dataBean);
                            uploadNextImage(isSplit, isAuth, mediaFilePathList, index + 1);
                        } else {
                            // The same configDto, already holding the path, name and type values,
                            // is handed on for the real upload.
                            splitAndUploadFile(isSplit, isAuth, configDto, mediaFilePathList, index);
                        }
                    } else {
                        getPresenter().getView().fileUploadFailed(HttpCodeMsg.NSURLErrorUnknown.getMsg());
                    }
                } else {
                    getPresenter().getView().fileUploadFailed(HttpCodeMsg.NSURLErrorUnknown.getMsg());
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                LogUtil.longLog(TAG, "-->js数据返回成功->" + msg);
                getPresenter().getView().fileUploadFailed(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                LogUtil.longLog(TAG, "-->js数据返回成功->" + msg);
                getPresenter().getView().fileUploadFailed(msg);
            }
        });
    }

    /**
     * Flattens the query object into string parameters, turning numbers into text by
     * concatenation. String fields are stored as they are, so a null field becomes a null map
     * value.
     */
    private HashMap<String, String> getUploadFileMapParams(ResumableUploadFileQo resumableUploadFileQo) {
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("filePath", resumableUploadFileQo.getFilePath());
        mapParams.put("fileName", resumableUploadFileQo.getFileName());
        mapParams.put("chunkNumber", resumableUploadFileQo.getChunkNumber() + "");
        mapParams.put("chunkSize", resumableUploadFileQo.getChunkSize() + "");
        mapParams.put("relativePath", resumableUploadFileQo.getRelativePath());
        mapParams.put("totalChunks", resumableUploadFileQo.getTotalChunks() + "");
        mapParams.put("totalSize", resumableUploadFileQo.getTotalSize() + "");
        mapParams.put("currentChunkSize", resumableUploadFileQo.getCurrentChunkSize() + "");
        mapParams.put("identifier", resumableUploadFileQo.getIdentifier());
        mapParams.put("source", resumableUploadFileQo.getSource());
        mapParams.put("storageType", resumableUploadFileQo.getStorageType() + "");
        mapParams.put("authType", resumableUploadFileQo.getAuthType() + "");
        mapParams.put("authBizId", resumableUploadFileQo.getAuthBizId());
        return mapParams;
    }

    public void splitAndUploadFile(boolean isSplit, boolean isAuth, ResumableFileCreatePartUploadTaskQo.ConfigDto configDto, List<String> imagePaths, int index) {
        File originalFile = new File(configDto.getOriginFilePath());
        String identifier = ResumableFileUtils.getFileMD5String(originalFile);
        try {
            if (!isSplit) {// 如果不需要切分，则直接上传整个文件
                //这里暂时不用切分
                configDto.setOriginFilePath(originalFile.getPath());
                configDto.setFileName(originalFile.getName());
                configDto.setStorageType(String.valueOf(2));
                configDto.setAuthType(String.valueOf(2));
                ResumableUploadFileQo qo = getResumableUploadFileQo(configDto, originalFile.getName(), identifier, 1, originalFile.length(), 1, originalFile.length());
                doPostUploadFile(isSplit, isAuth, configDto, qo, imagePaths, index);
                return;
            }

            // 分片上传逻辑
            File tempDir = ResumableFileUtils.getAppSpecificStorageDir(BaseQDCApplication.getContext(), "MyAppParts");
            // maxPartNum is 1 on every call here, since it starts at 1 and is only ever set to 1.
            // An IOException from this call goes to the catch below.
            ResumableFileUtils.splitFile(originalFile, maxPartNum, tempDir);
            // 实际上传的仍是整个原文件
            File[] partFiles = {originalFile};

            // Setting maxPartNum to 1 keeps it equal to the single entry in partFiles, so
            // completedParts reaches it after one success.
            maxPartNum = 1;

            // The counter is shared, so it must be zeroed before the posts start. Otherwise it
            // keeps the previous file's count: after file one it is 1, and file two would reach 2
            // and never equal maxPartNum.
            completedParts = 0; // 用于跟踪完成的分片数
            for (int i = 0; i < partFiles.length; i++) {
                // In this branch the filePath sent to the server stays the "/sms" set in
                // uploadNextImage.
                configDto.setFilePath("/sms");
                configDto.setFileName(partFiles[i].getName());
                configDto.setStorageType(String.valueOf(2));
                configDto.setAuthType(String.valueOf(2));
                // For part i the chunk number is i + 1 and the chunk size is that part's length,
                // while totalChunks stays 1 and totalSize is the original length. With the single
                // entry, both sizes equal the full file length.
                ResumableUploadFileQo qo = getResumableUploadFileQo(configDto, originalFile.getName(), identifier, i + 1, partFiles[i].length(), 1, originalFile.length());
                doPostUploadFile(isSplit, isAuth, configDto, qo, imagePaths, index);
            }
        } catch (IOException e) {
            // The exception is only printed: the view gets no failure callback and the chain does
            // not advance.
            e.printStackTrace();
        }
    }

    /**
     * Posts the file at configDto's original path as the multipart field named file, with the
     * query values as parameters. It then reports the result and either advances the chain or
     * reports failure.
     */
    private void doPostUploadFile(boolean isSplit, boolean isAuth, ResumableFileCreatePartUploadTaskQo.ConfigDto configDto, ResumableUploadFileQo qo, List<String> imagePaths, int index) {
        HashMap<String, String> mapParams =  getUploadFileMapParams(qo);

        ArrayList<File> fileList = new ArrayList<>();
        // Only the original file is attached, whatever chunk qo describes.
        fileList.add(new File(configDto.getOriginFilePath()));

        String url = isAuth? SmsReportHttpConfig.FILE_UPLOAD_AUTH : SmsReportHttpConfig.FILE_UPLOAD;
        QDCHttpCustom.upLoadMulitpartFilesByKey(url, null, mapParams, "file", fileList, new QDCJsonCallBack<ResumableUploadFileResBean>() {

            @Override
            public void onQDCSuccess(ResumableUploadFileResBean resumableUploadFileResBean) {
                try {
                    // A null response body makes the getter below throw; the catch turns that into
                    // an upload-failure message.
                    if (!isSplit) {
                        //无需要切分
                        ResumableUploadFinishedResult.DataBean dataBean = new ResumableUploadFinishedResult.DataBean();
                        dataBean.setFileID(resumableUploadFileResBean.getUserFileId());
                        dataBean.setFileType(ResumableFileUtils.getFileType(configDto.getOriginFilePath()));
                        dataBean.setFilePath(configDto.getOriginFilePath());
                        dataBean.setFileDigest(qo.getIdentifier() + "");
                        getPresenter().getView().fileUploadSuccess(dataBean);
                        // The skip path and the split path below also advance the chain to the
                        // next file.
                        uploadNextImage(isSplit, isAuth, imagePaths, index + 1);
                    } else {
                        //需要切分的逻辑
                        completedParts++;

                        // Only the call that brings completedParts up to maxPartNum reports the
                        // file and starts the next one; with maxPartNum at 1, that is the first
                        // success.
                        if (completedParts == maxPartNum) {
                            ResumableUploadFinishedResult.DataBean dataBean = new ResumableUploadFinishedResult.DataBean();
                            dataBean.setFileID(resumableUploadFileResBean.getUserFileId());
                            dataBean.setFileType(ResumableFileUtils.getFileType(configDto.getOriginFilePath()));
                            dataBean.setFilePath(configDto.getOriginFilePath());
                            dataBean.setFileDigest(qo.getIdentifier() + "");
                            getPresenter().getView().fileUploadSuccess(dataBean);
                            uploadNextImage(isSplit, isAuth, imagePaths, index + 1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The error text is the unknown-error message with the exception message
                    // appended, built by HttpResponseBean into the string the view receives.
                    String errorMsg = new HttpResponseBean<>().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    LogUtil.longLog(TAG, "-->js数据返回成功->" + errorMsg);
                    getPresenter().getView().fileUploadFailed(errorMsg);
                }
            }

            @Override
            public void onQDCError(int code, String s) {
                LogUtil.longLog(TAG, "-->js数据返回成功->" + s);
                getPresenter().getView().fileUploadFailed(s);
            }

            @Override
            public void onQDCHttpError(int code, String s, Throwable throwable) {
                // Transport failures are passed to the view without the log call that onQDCError
                // makes.
                getPresenter().getView().fileUploadFailed(s);
            }

            @Override
            public void uploadProgress(Progress progress) {
                // Only defers to the base callback; upload progress is not forwarded to the view.
                super.uploadProgress(progress);
            }
        });
    }

    /**
     * Builds the query for one chunk. filePath, source and authBizId come from configDto,
     * relativePath is the local original path, and currentChunkSize always equals chunkSize.
     */
    private ResumableUploadFileQo getResumableUploadFileQo(ResumableFileCreatePartUploadTaskQo.ConfigDto configDto, String fileName, String identifier, int chunkNumber, long chunkSize, int totalChunks, long totalSize) {
        ResumableUploadFileQo qo = new ResumableUploadFileQo();
        qo.setFilePath(configDto.getFilePath());
        qo.setFileName(fileName);
        qo.setChunkNumber(chunkNumber);
        qo.setChunkSize(chunkSize);
        qo.setRelativePath(configDto.getOriginFilePath());
        qo.setTotalChunks(totalChunks);
        qo.setTotalSize(totalSize);
        qo.setCurrentChunkSize(chunkSize);
        qo.setIdentifier(identifier);
        qo.setSource(configDto.getSource());
        // Integer.valueOf throws NumberFormatException for a non-numeric type string; every caller
        // here sets both types from String.valueOf(2) first.
        qo.setStorageType(Integer.valueOf(configDto.getStorageType()));
        qo.setAuthType(Integer.valueOf(configDto.getAuthType()));
        qo.setAuthBizId(configDto.getAuthBizId());
        return qo;
    }
}
