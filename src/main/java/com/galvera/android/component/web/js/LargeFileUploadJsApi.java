/*
 * Exposes large-file hashing and chunked-upload control to web pages through the JS bridge.
 * fileDigest hashes the requested paths on an IO thread and answers once with every file's size,
 * type, path and MD5. createMultiPartUploadTask queues the given files and uploads them one at a
 * time: each UploadFileUtils completion or failure callback starts the next file. Progress for
 * each file is kept in uploadDigestMap under its digest, which getUploadTaskInfo reads. The end of
 * each file is also pushed to the page through the bridge's onResumableUploadFinished handler.
 */
package com.galvera.android.component.web.js;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galvera.android.apm.base.utils.AndroidSchedulers;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.web.js.cutfileupload.UploadFileUtils;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFinishedResult;
import com.galvera.client.webcore.QDCWeb;
import com.galvera.client.webcore.jsbridge2.BaseJSApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class LargeFileUploadJsApi extends BaseJSApi {
    private static final String TAG = LargeFileUploadJsApi.class.getSimpleName();
    private Activity activity;
    private Fragment fragment;

    public final static int REQUEST_CODE_FILEDIGEST = 0;

    private QDCWeb qdcWeb;
    private FragmentManager fragmentManager;
    private UploadFileUtils uploadFileUtils;
    /**
     * Status object of the file being uploaded now; uploadNextImage replaces it for every file, so
     * the listener callbacks always update the newest one.
     */
    private UploadTaskInfo uploadTaskInfo = new UploadTaskInfo();
    /**
     * Maps file digest to upload status so the page can poll by digest; entries are dropped by
     * getUploadTaskInfo once their progress reaches 1.00.
     */
    private HashMap<String, UploadTaskInfo> uploadDigestMap = new HashMap<>();
    /**
     * FIFO queue of files still waiting to upload; createMultiPartUploadTask appends to it and
     * uploadNextImage polls from it.
     */
    private LinkedList<LargeFileDigestFilesInfoBean> allfilesInfo = new LinkedList<>();

    /**
     * 构造函数初始化
     *
     * @param activity
     * @param qdcWeb
     */
    public LargeFileUploadJsApi(Activity activity, QDCWeb qdcWeb, FragmentManager fragmentManager) {
        this.activity = activity;
        this.qdcWeb = qdcWeb;
        this.fragmentManager = fragmentManager;
    }

    /**
     * 构造函数初始化
     *
     * @param fragment
     * @param qdcWeb
     */
    public LargeFileUploadJsApi(Fragment fragment, QDCWeb qdcWeb, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.qdcWeb = qdcWeb;
        this.fragmentManager = fragmentManager;
    }

    @JavascriptInterface
    public void fileDigest(Object data, CompletionHandler handler) {
        try {
            // The bridge payload is parsed from data.toString() as JSON; a parse failure lands in
            // the catch below and still answers the page with code -1.
            LargeFileDigestQo largeFileDigestQo = GsonUtils.getObject(data.toString(), LargeFileDigestQo.class);
            if (largeFileDigestQo != null) {
                ArrayList<String> filePath = largeFileDigestQo.getFilePath();
                // 在子线程中执行计算MD5的操作
                if (filePath != null && filePath.size() > 0) {
                    // The handler is answered later from the RxJava subscriber, not here, so this
                    // method returns before any hashing is done.
                    calculateMD5sAsy(filePath, handler);
                } else {
                    LargeFileDigestResult result = new LargeFileDigestResult(-1, "文件摘要获取失败: 参数异常", null);
                    handler.complete(GsonUtils.formateMapToJson(result));
                }
            } else {
                LargeFileDigestResult result = new LargeFileDigestResult(-1, "文件摘要获取失败: 参数异常", null);
                handler.complete(GsonUtils.formateMapToJson(result));
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
            LargeFileDigestResult result = new LargeFileDigestResult(-1, "文件摘要获取失败:" + e.getMessage(), null);
            handler.complete(GsonUtils.formateMapToJson(result));
        }
    }

    //开启异步计算文件MD5任务
    public void calculateMD5sAsy(ArrayList<String> filePaths, CompletionHandler handler) {
        // Collects results in arrival order; since all emissions come through one observeOn on the
        // main thread, the list is only touched from that thread.
        ArrayList<LargeFileDigestFilesInfoBean> fileListInfo = new ArrayList<>();
        io.reactivex.rxjava3.core.Observable.fromIterable(filePaths)
                .map(new io.reactivex.rxjava3.functions.Function<String, LargeFileDigestFilesInfoBean>() {
                    @Override
                    public LargeFileDigestFilesInfoBean apply(String filePath) throws Throwable {
                        // Runs on a Schedulers.io() thread, once per path, in input order.
                        File file = new File(filePath);
                        // If the file can't be read, getFileMD5 returns null; RxJava 3 rejects a
                        // null from map, so the whole stream ends in the error consumer below.
                        String md5 = LargeFileUtils.getFileMD5(file);
                        // A missing file gives -1, so the size string reads "-1.0 MB" rather than
                        // failing.
                        double fileSizeMB = LargeFileUtils.getFileSizeMB(filePath);
                        String fileType = LargeFileUtils.getFileType(filePath);
                        return new LargeFileDigestFilesInfoBean(fileSizeMB + " MB", fileType, filePath, md5);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LargeFileDigestFilesInfoBean>() {
                    @Override
                    public void accept(LargeFileDigestFilesInfoBean bean) throws Throwable {
                        Log.d(TAG, "File MD5: " + bean);
                        fileListInfo.add(bean);
                        // Answers only when the collected count equals the input count, e.g. three
                        // paths produce one reply after the third bean; an error before then
                        // answers with -1 instead.
                        if (filePaths.size() == fileListInfo.size()) {
                            LargeFileDigestResult result = new LargeFileDigestResult(0, "文件摘要获取完成", fileListInfo);
                            handler.complete(GsonUtils.formateMapToJson(result));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Throwable {
                        // 处理错误
                        Log.e(TAG, "Error calculating MD5s", e);
                        LargeFileDigestResult result = new LargeFileDigestResult(-1, "文件摘要获取异常", null);
                        // onError ends the stream, so beans already collected are discarded and
                        // the page gets only this failure reply.
                        handler.complete(GsonUtils.formateMapToJson(result));
                    }
                });
    }

    @JavascriptInterface
    public void createMultiPartUploadTask(Object data, CompletionHandler handler) {
        try {
            LargeFileCreateUploadTaskQo largeFileCreateUploadTaskQo = GsonUtils.getObject(data.toString(), LargeFileCreateUploadTaskQo.class);
            if (largeFileCreateUploadTaskQo == null) {
                onCreateMultiPartUploadTaskFail(handler);
                return;
            }
            ArrayList<LargeFileDigestFilesInfoBean> filesInfo = largeFileCreateUploadTaskQo.getFilesInfo();
            Log.d(TAG, "createMultiPartUploadTask 文件个数 " + filesInfo.size());
            LargeFileCreateUploadTaskQo.ConfigDto config = largeFileCreateUploadTaskQo.getConfig();
            largeFileCreateUploadTaskQo.getBindEvent();
            if (filesInfo != null && filesInfo.size() > 0) {
                // Files are appended to the shared queue, so a second call while uploads are
                // running adds to the same sequence.
                allfilesInfo.addAll(filesInfo);
                // The page is answered as soon as the task is queued; per-file outcomes arrive
                // later through onResumableUploadFinished and getUploadTaskInfo.
                onCreateMultiPartUploadTaskSuccess(handler);
                int i = 0;
                // i is the starting index for log messages only; which file comes next is decided
                // by polling allfilesInfo.
                uploadNextImage(i, config, handler);
            } else {
                onCreateMultiPartUploadTaskFail(handler);
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
            onCreateMultiPartUploadTaskFail(handler);
        }
    }

    /**
     * Uploads one queued file and, from the listener's completion or failure callback, recurses
     * with i + 1, so files go up strictly one after another until the queue is empty.
     */
    private void uploadNextImage(int i, LargeFileCreateUploadTaskQo.ConfigDto config, CompletionHandler handler) {
        if (allfilesInfo.size() == 0) return;
        Log.d(TAG, "createMultiPartUploadTask uploadNextImage 第" + i + "个");
        LargeFileDigestFilesInfoBean largeFileDigestFilesInfoBean = allfilesInfo.poll();
        String filePath = largeFileDigestFilesInfoBean.getFilePath();
        String fileDigest = largeFileDigestFilesInfoBean.getFileDigest();
        if (!StringUtils.isEmpty(filePath) && !StringUtils.isEmpty(fileDigest)) {
            String fileNameFromPath = LargeFileUtils.getFileNameFromPath(filePath);
            // The same config object is reused for every file, and only these three fields change
            // between files.
            config.setLocalFilePath(filePath);
            config.setFileName(fileNameFromPath);
            config.setFileDigest(fileDigest);
            uploadTaskInfo = new UploadTaskInfo();
            // Registers the new status under the digest before the upload starts, so a poll right
            // away finds an entry with default values.
            uploadDigestMap.put(fileDigest, uploadTaskInfo);
            if (uploadFileUtils == null) {
                uploadFileUtils = new UploadFileUtils();
            }
            // Replacing the listener on the shared UploadFileUtils means only the latest file's
            // callbacks are handled.
            uploadFileUtils.setOnUpLoadListener(new UploadFileUtils.OnUpLoadListener() {
                @Override
                public void onTaskStart(String task_id, LargeFileCreateUploadTaskQo.ConfigDto config) {
                    uploadTaskInfo.setStatus(1);
                    uploadTaskInfo.setProgress(0.00);
                    uploadDigestMap.put(config.getFileDigest(), uploadTaskInfo);
                }

                @Override
                public void onChunkUpload(String task_id, final int index, final int chunks, LargeFileCreateUploadTaskQo.ConfigDto configDto) {
                    // Progress is the share of chunks done, rounded to two decimals: index 1 of 3
                    // chunks gives 0.333, Math.round(33.33) is 33, stored as 0.33.
                    double progress = (double) index / chunks;
                    double roundedProgress = (double) Math.round(progress * 100) / 100;
                    uploadTaskInfo.setStatus(1);
                    uploadTaskInfo.setProgress(roundedProgress);
                    uploadDigestMap.put(configDto.getFileDigest(), uploadTaskInfo);
                }

                @Override
                public void onTaskComplete(String task_id, String file_id, LargeFileCreateUploadTaskQo.ConfigDto configDto) {
                    LogUtil.longLog(TAG, "uploadNextImage-->setOnUpLoadListener-->onComplete->" + file_id + "--文件名：" + configDto.getFileName());
                    ResumableUploadFinishedResult result = new ResumableUploadFinishedResult();
                    ResumableUploadFinishedResult.DataBean dataBean = new ResumableUploadFinishedResult.DataBean();
                    dataBean.setFileID(file_id);
                    dataBean.setFileType(LargeFileUtils.getFileType(configDto.getLocalFilePath()));
                    dataBean.setFilePath(configDto.getLocalFilePath());
                    dataBean.setFileDigest(configDto.getFileDigest() + "");
                    result.setData(dataBean);
                    result.setCode(0);
                    result.setMsg("文件上传成功");
                    uploadTaskInfo.setStatus(2);
                    // Progress of exactly 1.00 is what getUploadTaskInfo checks before dropping
                    // the entry from the map.
                    uploadTaskInfo.setProgress(1.00);
                    UploadTaskInfo.TaskResult info = new UploadTaskInfo.TaskResult();
                    info.setFileID(file_id);
                    info.setMsg("文件上传完成");
                    info.setCode(0);
                    uploadTaskInfo.setTaskResult(info);
                    uploadDigestMap.put(configDto.getFileDigest(), uploadTaskInfo);
                    // Notifies the page after 500 ms, then moves straight on to the next queued
                    // file.
                    onResumableUploadFinished(500, result);
                    uploadNextImage(i + 1, config, handler);
                }

                @Override
                public void onTaskFailed(String task_id, String error, LargeFileCreateUploadTaskQo.ConfigDto configDto) {
                    LogUtil.longLog(TAG, "uploadNextImage-->setOnUpLoadListener-->onUploadFailed->" + error + "--文件名：" + configDto.getFileName());
                    UploadTaskInfo.TaskResult taskResult = new UploadTaskInfo.TaskResult();
                    taskResult.setMsg(error + "");
                    uploadTaskInfo.setTaskResult(taskResult);
                    uploadDigestMap.put(configDto.getFileDigest(), uploadTaskInfo);
                    // Marks the status -1 with progress 0 and answers the
                    // createMultiPartUploadTask handler with it; the queue still moves on to the
                    // next file below.
                    uploadTaskInfoFail(handler);
                    ResumableUploadFinishedResult result = new ResumableUploadFinishedResult();
                    ResumableUploadFinishedResult.DataBean dataBean = new ResumableUploadFinishedResult.DataBean();
                    dataBean.setFileType(LargeFileUtils.getFileType(configDto.getLocalFilePath()));
                    dataBean.setFilePath(configDto.getLocalFilePath());
                    dataBean.setFileDigest(configDto.getFileDigest() + "");
                    result.setData(dataBean);
                    result.setCode(1);
                    result.setMsg("文件上传失败");
                    onResumableUploadFinished(500, result);
                    uploadNextImage(i + 1, config, handler);
                }
            });
            uploadFileUtils.launch(filePath, fileNameFromPath, config);
        } else {
            Log.d(TAG, "createMultiPartUploadTask uploadNextImage 第" + i + "个路径或者摘要为空，就跳出循环");
            // A file with an empty path or digest is skipped and never gets a status entry, so
            // polling its digest returns an empty UploadTaskInfo.
            uploadNextImage(i + 1, config, handler);
        }
    }

    /**
     * Code 0 tells the page the files were queued; it says nothing about whether they uploaded.
     */
    private void onCreateMultiPartUploadTaskSuccess(CompletionHandler handler) {
        LogUtil.longLog(TAG, "onCreateMultiPartUploadTaskSuccess->");
        ResumableUploadFinishedResult result = new ResumableUploadFinishedResult();
        result.setCode(0);
        result.setMsg("创建文件上传任务成功");
        handler.complete(GsonUtils.formateMapToJson(result));
    }

    private void onCreateMultiPartUploadTaskFail(CompletionHandler handler) {
        LogUtil.longLog(TAG, "onCreateMultiPartUploadTaskFail->");
        ResumableUploadFinishedResult result = new ResumableUploadFinishedResult();
        result.setCode(1);
        result.setMsg("创建文件上传任务失败");
        handler.complete(GsonUtils.formateMapToJson(result));
    }

    private void onResumableUploadFailed() {
        LogUtil.longLog(TAG, "onResumableUploadFailed->");
        ResumableUploadFinishedResult result = new ResumableUploadFinishedResult();
        result.setCode(1);
        result.setMsg("文件上传失败");
        onResumableUploadFinished(500, result);

    }

    /**
     * Sets status -1 and progress 0 on the current file's status object, which is the same
     * instance stored in uploadDigestMap.
     */
    private void uploadTaskInfoFail(CompletionHandler handler) {
        uploadTaskInfo.setStatus(-1);
        uploadTaskInfo.setProgress(0.00);
        LogUtil.logError(TAG, GsonUtils.formateMapToJson(uploadTaskInfo));
        handler.complete(GsonUtils.formateMapToJson(uploadTaskInfo));
    }

    //暂停文件上传
    @JavascriptInterface
    public void pauseUploadTask(Object data, CompletionHandler handler) {
        try {
            LargeFileCreateUploadTaskQo largeFileCreateUploadTaskQo = GsonUtils.getObject(data.toString(), LargeFileCreateUploadTaskQo.class);
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
            handler.complete(e.getMessage());
        }
    }

    //继续文件上传
    @JavascriptInterface
    public void resumeUploadTask(Object data, CompletionHandler handler) {
        try {
            LargeFileCreateUploadTaskQo largeFileCreateUploadTaskQo = GsonUtils.getObject(data.toString(), LargeFileCreateUploadTaskQo.class);
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
            handler.complete(e.getMessage());
        }
    }

    //取消文件上传任务
    @JavascriptInterface
    public void cancelUploadTask(Object data, CompletionHandler handler) {
        try {
            LargeFileCreateUploadTaskQo largeFileCreateUploadTaskQo = GsonUtils.getObject(data.toString(), LargeFileCreateUploadTaskQo.class);

        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
            handler.complete(e.getMessage());
        }
    }

    //获取文件上传信息
    @JavascriptInterface
    public void getUploadTaskInfo(Object data, CompletionHandler handler) {
        try {
            LargeFileGetUploadTaskInfoQo largeFileGetUploadTaskInfoQo = GsonUtils.getObject(data.toString(), LargeFileGetUploadTaskInfoQo.class);
            if (largeFileGetUploadTaskInfoQo != null) {
                if (largeFileGetUploadTaskInfoQo.getFileDigest() != null) {
                    String fileDigest = largeFileGetUploadTaskInfoQo.getFileDigest();
                    UploadTaskInfo uploadTaskInfo = uploadDigestMap.get(fileDigest);
                    if (uploadTaskInfo != null) {
                        // A finished entry is returned one last time and removed, so later polls
                        // for that digest get a fresh empty UploadTaskInfo.
                        if (uploadTaskInfo.getProgress() == 1.00) {
                            uploadDigestMap.remove(fileDigest);
                            LogUtil.logDebug(TAG, "剩余上传数量：" + uploadDigestMap.size());
                        }
                        handler.complete(GsonUtils.formateMapToJson(uploadTaskInfo));
                        return;
                    }
                }
            }
            // Missing payload, missing digest or unknown digest all give a default UploadTaskInfo
            // rather than an error.
            handler.complete(GsonUtils.formateMapToJson(new UploadTaskInfo()));
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
            handler.complete(e.getMessage());
        }
    }

    /**
     * 通知web大文件上传完成;
     */
    public void onResumableUploadFinished(int delay, final ResumableUploadFinishedResult result) {
        // The no-argument Handler posts to the Looper of the thread calling this method, and runs
        // after delay milliseconds.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // If the web view or its bridge is gone by then, the notification is silently
                // dropped.
                if (null != qdcWeb && qdcWeb.getJsBridge2() != null) {
                    qdcWeb.getJsBridge2().callHandler("onResumableUploadFinished", new Object[]{GsonUtils.formateObjectToJson(result)});
                    LogUtil.logError(TAG, "mQDCWeb.callHandler onResumableUploadFinished:" + "onResumableUploadFinished");
                }
            }
        }, delay);
    }

    /**
     * Prefers the Activity passed to the constructor; with the Fragment constructor it uses the
     * fragment's current Activity, which is null once the fragment is detached.
     */
    private Context getContext() {
        if (null != activity) {
            return activity;
        } else if (null != fragment) {
            return fragment.getActivity();
        }
        return null;
    }

    @Override
    public void destory() {

    }
}
