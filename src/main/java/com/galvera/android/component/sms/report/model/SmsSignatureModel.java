/*
 * Uploads a list of local files one at a time to the sms file endpoint, posts read-status updates,
 * and reports each outcome to the presenter's view. For each file, uploadNextImage first sends a
 * GET check carrying the file's MD5 and size. If the reply says the upload can be skipped, the
 * returned file id is reported at once; otherwise splitAndUploadFile hands the file to
 * doPostUploadFile for a multipart POST. The next file starts only from a success callback, so
 * files go strictly in list order and any failure ends the run. The fields maxPartNum and
 * completedParts are shared across calls and count parts of the current file on the split path.
 */
package com.galvera.android.component.sms.report.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Progress;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;
import com.galvera.android.component.sms.report.bean.file.ResumableFileCreatePartUploadTaskQo;
import com.galvera.android.component.sms.report.bean.file.ResumableFileUtils;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFileQo;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFileResBean;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFileResult;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFinishedResult;
import com.galvera.android.component.sms.report.contract.SmsSignatureContract;
import com.galvera.android.component.sms.report.utils.SmsReportHttpConfig;
import com.galvera.client.qdcweb.js.bean.HttpResponseBean;
import com.galvera.client.qdcweb.js.http.HttpCodeMsg;
import com.galvera.client.qdcweb.js.http.QDCHttpCustom;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmsSignatureModel extends BaseModel<SmsSignatureContract.Presenter> implements SmsSignatureContract.Model {

    private static final String TAG = "SmsReportModel";
    /**
     * Passed to splitFile and then overwritten with the number of parts actually posted, which is
     * 1 as the loop is built; doPostUploadFile compares completedParts against it.
     */
    private int  maxPartNum=1;//文件切割份数
    /**
     * Reset to 0 before each split upload and raised once per successful part callback; it is
     * instance state shared by every upload made through this model.
     */
    int completedParts=0;//完成份数

    /**
     * Starts at index 0, so an empty list returns at once with no view callback. isCqUpload
     * selects the split path in splitAndUploadFile and doPostUploadFile. isAuthUpload selects
     * FILE_UPLOAD_AUTH over FILE_UPLOAD for both the check and the upload.
     */
    @Override
    public void uploadFile(boolean isCqUpload, boolean isAuthUpload, List<String> filePath) {
        //递归调用上传文件，直到所有文件都上传完毕
        uploadNextImage(isCqUpload,isAuthUpload,filePath, 0);
    }

    /**
     * Posts to EMERENCY_MSG_READ followed by homeid and "/read", so homeid 42 ends the path in
     * "42/read". Both error callbacks pass their description to readConfirmFailed.
     */
    @Override
    public void readConfirm(String homeid, String readdata) {
        Map<String, String> params = new HashMap<>();
        // fileId is sent only when readdata is non-empty; otherwise the request carries no
        // parameters.
        if (!StringUtils.isEmpty(readdata)) {
            params.put("fileId", readdata);
        }
        QDCHttp.doPost(BaseHttpConfig.EMERENCY_MSG_READ+homeid+"/read", params, new QDCJsonCallBack<String>(new TypeToken<String>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(String readConfirmSuccess) {
                getPresenter().getView().readConfirmSuccess(readConfirmSuccess);
            }

            @Override
            public void onQDCError(int errorCode, String desc) {
                getPresenter().getView().readConfirmFailed(desc);
            }

            @Override
            public void onQDCHttpError(int errorCode, String desc, Throwable throwable) {
                getPresenter().getView().readConfirmFailed(desc);
            }
        });
    }

    /**
     * The ids list itself is sent as the JSON body through doPost$Json. On success the view
     * receives an empty string rather than the server's reply, and both error kinds go to
     * setMsgReadFail.
     */
    @Override
    public void setMsgRead(List<String> ids) {
        Map<String, String> params = new HashMap<>();
        params.put("ids",ids.toString());
        QDCHttp.doPost$Json(BaseHttpConfig.SET_MSG_READ,ids,new QDCJsonCallBack<String>(new TypeToken<String>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(String setMsgReadSuccess) {
                getPresenter().getView().setMsgReadSuccess("");
            }

            @Override
            public void onQDCError(int errorCode, String desc) {
                getPresenter().getView().setMsgReadFail(desc);
            }

            @Override
            public void onQDCHttpError(int errorCode, String desc, Throwable throwable) {
                getPresenter().getView().setMsgReadFail(desc);
            }
        });
    }

    /**
     * Handles the file at currentIndex and ends the chain once the index reaches the list size.
     * The GET request describes the whole file as chunk 1 of 1, and the reply's skipUpload flag
     * decides between uploading the file and reusing the returned userFileId.
     */
    private void uploadNextImage(boolean isCqUpload,boolean isAuthUpload,List<String> filePath, int currentIndex) {
        if (currentIndex >= filePath.size()) {
            return;
        }
        String originFilePath =filePath.get(currentIndex);
        ResumableFileCreatePartUploadTaskQo.ConfigDto config = new ResumableFileCreatePartUploadTaskQo.ConfigDto();
        //获取文件名

        String fileName = ResumableFileUtils.getFileNameFromPath(originFilePath);
        config.setFilePath("/sms");
        config.setSource("sms");
        config.setOriginFilePath(originFilePath);
        config.setFileName(fileName);
        config.setStorageType(String.valueOf(2));
        config.setAuthType(String.valueOf(2));
        // The MD5 becomes the identifier parameter and, on the skip path, the reported digest;
        // splitAndUploadFile computes it again from the same file.
        String fileDigest = ResumableFileUtils.getFileMD5String(new File(originFilePath));
        // Example: a 2048-byte file gives chunkNumber 1, chunkSize 2048, totalChunks 1, totalSize
        // 2048 and currentChunkSize 2048.
        ResumableUploadFileQo qo = getResumableUploadFileQo(config, fileName, fileDigest, 1, ResumableFileUtils.getFileSize(originFilePath), 1, ResumableFileUtils.getFileSize(originFilePath));
        HashMap<String, String> params = getUploadFileMapParams(qo);
        QDCHttp.doGet(isAuthUpload?SmsReportHttpConfig.FILE_UPLOAD_AUTH:SmsReportHttpConfig.FILE_UPLOAD, null, params, new QDCJsonCallBack<ResumableUploadFileResult>() {
            @Override
            public void onQDCSuccess(ResumableUploadFileResult resumableUploadFileResult) {
                // A null result, a false success flag or null data falls past these nested checks
                // to the generic unknown-error failure below; only non-null data reaches the
                // return.
                if (resumableUploadFileResult != null) {
                        if (resumableUploadFileResult.getSuccess()) {
                            ResumableUploadFileResult.DataBean data = resumableUploadFileResult.getData();
                            if (data != null) {
                                if (!data.isSkipUpload()) {
                                    //需要继续上传文件分片,按照顺序上传
                                    splitAndUploadFile(isCqUpload,isAuthUpload,config, filePath, currentIndex);
                                } else {//文件已经上传完成，无需再次上传
                                    String fileId = data.getUserFileId();

                                    ResumableUploadFinishedResult.DataBean result = new ResumableUploadFinishedResult.DataBean();
                                    result.setFileID(fileId);
                                    result.setFilePath(originFilePath);
                                    result.setFileType(ResumableFileUtils.getFileType(originFilePath));
                                    result.setFileDigest(fileDigest + "");
                                    getPresenter().getView().fileUploadSuccess(result);
                                    // The next file starts only after this one is reported, which
                                    // keeps results in list order.
                                    uploadNextImage(isCqUpload,isAuthUpload,filePath, currentIndex + 1);
                                }
                                return;
                            }
                        }
                    }
                getPresenter().getView().fileUploadFailed(new HttpResponseBean().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg()).build());
            }

            @Override
            public void onQDCError(int errorCode, String desc) {
                LogUtil.longLog(TAG, "-->js数据返回成功->" + desc);
                // Failure ends the chain, so later files in the list are not attempted.
                getPresenter().getView().fileUploadFailed(desc);
            }

            @Override
            public void onQDCHttpError(int errorCode, String desc, Throwable throwable) {
                LogUtil.longLog(TAG, "-->js数据返回成功->" + desc);
                getPresenter().getView().fileUploadFailed(desc);
            }
        });
    }

    /**
     * Flattens the request object into string parameters; numeric fields become their decimal
     * text, so chunkNumber 1 becomes "1". The same map shape is used for the GET check and for the
     * multipart POST.
     */
    private HashMap<String, String> getUploadFileMapParams(ResumableUploadFileQo qo) {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("filePath", qo.getFilePath());
        stringStringHashMap.put("fileName", qo.getFileName());
        stringStringHashMap.put("chunkNumber", qo.getChunkNumber() + "");
        stringStringHashMap.put("chunkSize", qo.getChunkSize() + "");
        stringStringHashMap.put("relativePath", qo.getRelativePath());
        stringStringHashMap.put("totalChunks", qo.getTotalChunks() + "");
        stringStringHashMap.put("totalSize", qo.getTotalSize() + "");
        stringStringHashMap.put("currentChunkSize", qo.getCurrentChunkSize() + "");
        stringStringHashMap.put("identifier", qo.getIdentifier());
        stringStringHashMap.put("source", qo.getSource());
        stringStringHashMap.put("storageType", qo.getStorageType() + "");
        stringStringHashMap.put("authType", qo.getAuthType() + "");
        stringStringHashMap.put("authBizId", qo.getAuthBizId());
        return stringStringHashMap;
    }

    /**
     * Within this class it is called only after the check reply asks for an upload. Both branches
     * send requests covering the whole original file. The split branch also writes part files
     * through splitFile and counts completions with completedParts against maxPartNum.
     */
    public void splitAndUploadFile(boolean isCqUpload,boolean isAuthUpload,ResumableFileCreatePartUploadTaskQo.ConfigDto config, List<String> filePath, int currentIndex) {

        File file = new File(config.getOriginFilePath());

        int partIndex = 1;
        String fileDigest = ResumableFileUtils.getFileMD5String(file);
        try {
            // On the non-split path the file goes as one chunk, numbered 1 of 1 and sized to
            // file.length().
            if (!isCqUpload) {//不需要切割文件

                config.setOriginFilePath(file.getPath());
                config.setFileName(file.getName());
                config.setStorageType(String.valueOf(2));
                config.setAuthType(String.valueOf(2));
                ResumableUploadFileQo qo = getResumableUploadFileQo(config, file.getName(), fileDigest, 1, file.length(), 1, file.length());
                doPostUploadFile(isCqUpload, isAuthUpload, config, qo, filePath, currentIndex);

            } else {//切割上传文件
                // Part files are written under an app-specific directory named MyAppParts, split
                // by the current value of maxPartNum.
                File storageDir = ResumableFileUtils.getAppSpecificStorageDir(BaseQDCApplication.getContext(), "MyAppParts");
                ResumableFileUtils.splitFile(file, maxPartNum, storageDir);
                //切割结果不参与上传，仍以原文件作为唯一分片
                File[] files = new File[]{file};

                // Because files holds only the original file, maxPartNum becomes 1, so the first
                // successful part callback completes the file.
                maxPartNum = files.length;

                // Must be reset before any part is posted; otherwise the count left from the
                // previous file would make the equality check in the callback never match.
                completedParts = 0;
                {
                    // Parts are numbered from 1, so files[partIndex - 1] maps chunk 1 to array
                    // index 0.
                    while (partIndex <= files.length) {
                        File f = files[partIndex - 1];
                        // In this branch the filePath sent to the server stays the "/sms" set
                        // when the config was built.
                        config.setFilePath("/sms");
                        config.setFileName(f.getName());
                        config.setStorageType(String.valueOf(2));
                        config.setAuthType(String.valueOf(2));
                        // The request keeps the original file name, while the chunk size is the
                        // part's length; for a 2048-byte file this gives chunk 1 of 1, size 2048,
                        // total 2048.
                        ResumableUploadFileQo qo = getResumableUploadFileQo(config, file.getName(), fileDigest, partIndex, f.length(), files.length, file.length());
                        doPostUploadFile(isCqUpload, isAuthUpload, config, qo, filePath, currentIndex);
                        partIndex++;
                    }
                }
            }
        } catch (IOException e) {
            // An IOException here is only printed: no view callback fires and the next file is not
            // started.
            e.printStackTrace();
        }
    }

    /**
     * Posts the file at the config's origin path as multipart field "file", with the qo fields as
     * parameters, to the auth or plain endpoint. The attached file is always that origin path,
     * never a part file.
     */
    private void doPostUploadFile(boolean isCqUpload, boolean isAuthUpload, ResumableFileCreatePartUploadTaskQo.ConfigDto config, final ResumableUploadFileQo qo, List<String> filePath, final int currentIndex) {
        HashMap<String, String> params = getUploadFileMapParams(qo);
        ArrayList<File> objects = new ArrayList<>();
        objects.add(new File(config.getOriginFilePath()));
        QDCHttpCustom.upLoadMulitpartFilesByKey(isAuthUpload?SmsReportHttpConfig.FILE_UPLOAD_AUTH:SmsReportHttpConfig.FILE_UPLOAD, null, params, "file", objects, new QDCJsonCallBack<ResumableUploadFileResBean>() {
            @Override
            public void onQDCSuccess(ResumableUploadFileResBean resumableUploadFileResult) {
                try {
                    // Both paths move on to the next file. The split path reports success and
                    // moves on when its part count is reached.
                    if (!isCqUpload) {//文件未切割，直接返回上传结果并继续上传下一个文件
                        ResumableUploadFinishedResult.DataBean result = new ResumableUploadFinishedResult.DataBean();
                        // The returned userFileId becomes the reported file id, and the digest
                        // reported is the MD5 identifier that was sent.
                        result.setFileID(resumableUploadFileResult.getUserFileId());
                        result.setFileType(ResumableFileUtils.getFileType(config.getOriginFilePath()));
                        result.setFilePath(config.getOriginFilePath());
                        result.setFileDigest(qo.getIdentifier() + "");
                        getPresenter().getView().fileUploadSuccess(result);
                        uploadNextImage(isCqUpload,isAuthUpload,filePath, currentIndex + 1);
                    } else {
                        // Counts each successful part; only the call that makes the count equal
                        // maxPartNum reports the result and advances to the next file.
                        completedParts++;
                        if (completedParts == maxPartNum) {
                            ResumableUploadFinishedResult.DataBean result = new ResumableUploadFinishedResult.DataBean();
                            result.setFileID(resumableUploadFileResult.getUserFileId());
                            result.setFileType(ResumableFileUtils.getFileType(config.getOriginFilePath()));
                            result.setFilePath(config.getOriginFilePath());
                            result.setFileDigest(qo.getIdentifier() + "");
                            getPresenter().getView().fileUploadSuccess(result);
                            uploadNextImage(isCqUpload,isAuthUpload,filePath, currentIndex + 1);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while building or reporting the result becomes an
                    // unknown-error failure, with the exception text appended to its message.
                    String msg = new HttpResponseBean().setError(HttpCodeMsg.NSURLErrorUnknown.getCode(), HttpCodeMsg.NSURLErrorUnknown.getMsg() + e.getMessage()).build();
                    LogUtil.longLog(TAG, "-->js数据返回成功->" + msg);
                    getPresenter().getView().fileUploadFailed(msg);
                }
            }

            @Override
            public void onQDCError(int errorCode, String desc) {
                LogUtil.longLog(TAG, "-->js数据返回成功->" + desc);
                getPresenter().getView().fileUploadFailed(desc);
            }

            @Override
            public void onQDCHttpError(int errorCode, String desc, Throwable throwable) {
                // Unlike the business-error path above, this path writes no log line.
                getPresenter().getView().fileUploadFailed(desc);
            }

            @Override
            public void uploadProgress(Progress progress) {
                // Progress is passed only to the base callback; this class gives the view no
                // progress updates.
                super.uploadProgress(progress);
            }
        });
    }

    /**
     * Builds the request object. size fills both chunkSize and currentChunkSize, while length is
     * the whole file's size, and relativePath carries the local origin path. storageType and
     * authType are parsed back from the config's strings, so "2" gives 2 and a non-numeric value
     * would throw NumberFormatException.
     */
    private ResumableUploadFileQo getResumableUploadFileQo(ResumableFileCreatePartUploadTaskQo.ConfigDto config, String fileName, String fileDigest, int partIndex, long size, int partNum, long length) {
        ResumableUploadFileQo qo = new ResumableUploadFileQo();
        qo.setFilePath(config.getFilePath());
        qo.setFileName(fileName);//文件名称
        qo.setChunkNumber(partIndex);
        qo.setChunkSize(size);
        qo.setRelativePath(config.getOriginFilePath());
        qo.setTotalChunks(partNum);//总数
        qo.setTotalSize(length);
        qo.setCurrentChunkSize(size);//当前分片大小
        qo.setIdentifier(fileDigest);
        qo.setSource(config.getSource());
        qo.setStorageType(Integer.valueOf(config.getStorageType()));
        qo.setAuthType(Integer.valueOf(config.getAuthType()));
        qo.setAuthBizId(config.getAuthBizId());
        return qo;
    }
}
