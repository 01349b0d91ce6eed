/*
 * Uploads local files to a resumable-upload endpoint one task at a time. launch queues a task, and
 * startNextTask takes it, measures the file off the main thread and hands it to a main-looper
 * handler. That handler sends a GET check request, then either finishes at once or splits the file
 * into 1 MiB chunk files and sends the missing ones one by one as multipart requests. Each chunk
 * is retried on error. Every path that ends a task calls startNextTask, so the queue keeps
 * draining until it is empty and isUploading is cleared. Progress and results are reported through
 * an optional OnUpLoadListener.
 */
package com.galvera.android.component.web.js.cutfileupload;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFileQo;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFileResBean;
import com.galvera.android.component.sms.report.bean.file.ResumableUploadFileResult;
import com.galvera.android.component.web.js.LargeFileCreateUploadTaskQo;
import com.galvera.android.component.web.js.LargeFileUtils;
import com.galvera.client.qdcweb.js.http.QDCHttpCustom;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class UploadFileUtils {
    private static final String TAG = "UploadFileUtils";
    /**
     * This is a per-chunk retry budget. retryCount is reset after each successful chunk, so each
     * chunk gets at most four attempts: the first plus three retries.
     */
    private static final int MAX_RETRY = 3;
    /**
     * The executor is static, so every instance shares these two threads. They are used only for
     * measuring file size and splitting files, so that work stays off the main thread.
     */
    private static final ExecutorService executor =
            new ScheduledThreadPoolExecutor(2, Executors.defaultThreadFactory());
    private final Queue<UploadTask> taskQueue = new ConcurrentLinkedQueue<>();
    /**
     * isUploading is true from the moment a task is taken from the queue until startNextTask finds
     * the queue empty. launch starts processing only while it is false.
     */
    private volatile boolean isUploading = false;
    private OnUpLoadListener onUpLoadListener;
    /**
     * The handler is bound to the main looper, so checkFileUploadInfo and the first uploadChunk
     * call of each task run on the main thread.
     */
    private final Handler mHandler = new SafeHandler(this);

    /**
     * The handler holds only a weak reference, so pending messages do not keep the uploader alive.
     * If the uploader has been collected, the message is dropped.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<UploadFileUtils> weakRef;

        SafeHandler(UploadFileUtils utils) {
            super(Looper.getMainLooper());
            this.weakRef = new WeakReference<>(utils);
        }

        @Override
        public void handleMessage(Message msg) {
            UploadFileUtils utils = weakRef.get();
            if (utils == null) return;

            // 0x123 is the only message sent here: startNextTask uses it after the file size has
            // been measured.
            if (msg.what == 0x123) {
                UploadTask task = (UploadTask) msg.obj;
                utils.checkFileUploadInfo(task);
            }
        }
    }

    /**
     * The task is always queued first. If an upload is already running, the task is picked up
     * later when the current one ends and calls startNextTask.
     */
    public void launch(String filePath, String fileName, LargeFileCreateUploadTaskQo.ConfigDto config) {
        UploadTask task = new UploadTask(filePath, fileName, config);
        taskQueue.offer(task);
        if (!isUploading) startNextTask();
    }

    private void startNextTask() {

        // An empty queue is the only place where isUploading goes back to false, which ends the
        // chain of tasks.
        if (taskQueue.isEmpty()) {
            isUploading = false;
            return;
        }

        isUploading = true;
        UploadTask task = taskQueue.poll();
        // poll can still return null if the queue was emptied concurrently after the isEmpty
        // check.
        if (task == null) return;
        if (onUpLoadListener != null)
            onUpLoadListener.onTaskStart(task.filePath, task.config);

        // The file size is read on an executor thread, then the task is passed back through the
        // handler, so the check request starts on the main looper.
        executor.execute(() -> {
            task.totalSize = LargeFileUtils.getFileSize(task.filePath);
            Message msg = mHandler.obtainMessage(0x123, task);
            mHandler.sendMessage(msg);
        });
    }

    private void checkFileUploadInfo(UploadTask task) {
        // The check request describes the whole file as a single chunk. For example, a
        // 5242880-byte file is sent as chunkNumber 1, totalChunks 1 and currentChunkSize 5242880,
        // while chunkSize stays 1048576.
        ResumableUploadFileQo qo = createUploadQo(task.config, 1, task.totalSize, 1, task.totalSize);
        Map<String, String> paramMap = createParamMap(qo);

        QDCHttp.doGet(task.config.getUrl(), null, paramMap,
                new QDCJsonCallBack<ResumableUploadFileResult>() {

                    @Override
                    public void onQDCSuccess(ResumableUploadFileResult response) {

                        // A null response, or one not marked as success, fails the task before any
                        // file is split.
                        if (response == null || !response.getSuccess()) {
                            handleUploadFailure(task, "获取失败");
                            return;
                        }

                        ResumableUploadFileResult.DataBean dataBean = response.getData();

                        // When the server sets skipUpload, the task completes with its userFileId
                        // and no chunk is sent. A successful response with null data goes on to
                        // chunk upload with no chunks skipped.
                        if (dataBean != null && dataBean.isSkipUpload()) {
                            handleUploadSuccess(task, dataBean.getUserFileId());
                        } else {
                            prepareChunkUpload(task, dataBean);
                        }
                    }

                    @Override
                    public void onQDCError(int code, String errorMsg) {
                        LogUtil.longLog("UploadFileUtils", "doGet onQDCError: " + code + " - " + errorMsg);
                        handleUploadFailure(task, errorMsg);
                    }

                    @Override
                    public void onQDCHttpError(int code, String errorMsg, Throwable throwable) {
                        LogUtil.longLog("UploadFileUtils", "doGet onQDCHttpError: " + code + " - " + errorMsg);
                        handleUploadFailure(task, errorMsg);
                    }
                });
    }

    private void prepareChunkUpload(UploadTask task, ResumableUploadFileResult.DataBean dataBean) {

        // The server's uploaded list holds 1-based chunk numbers that uploadChunk will skip.
        // Without it the default empty list is kept, so every chunk is sent.
        if (dataBean != null && dataBean.getUploaded() != null) {
            task.haveUploadedChunks = dataBean.getUploaded();
        }

        task.fileCutUtils = new FileCutUtils();

        // 1 MB chunks
        synchronized (FileCutUtils.class) {
            // Splitting is synchronized on FileCutUtils.class, so only one split runs at a time
            // across all tasks and instances. splitFile returns the chunk count, and
            // getLittlefilelist gives the chunk files in order.
            task.totalChunks = task.fileCutUtils.splitFile(new File(task.filePath), 1048576L);
            task.chunkFiles = task.fileCutUtils.getLittlefilelist();
        }

        // On an executor thread the split is run again with a new FileCutUtils, and its results
        // replace the task's fields. uploadChunk is then posted, so the chunk loop starts on the
        // main looper.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.fileCutUtils = new FileCutUtils();
                    synchronized (FileCutUtils.class) {
                        task.totalChunks = task.fileCutUtils.splitFile(
                                new File(task.filePath), 1048576L);
                    }

                    task.chunkFiles = task.fileCutUtils.getLittlefilelist();
                    mHandler.post(() -> uploadChunk(task));
                } catch (Exception e) {
                    // A split exception is routed to handleUploadFailure directly on this executor
                    // thread, so onTaskFailed is called from that thread.
                    handleUploadFailure(task,  "File split error: " + e.getMessage());
                }
            }
        });
    }

    private void uploadChunk(UploadTask task) {

        // This skips chunk numbers the server already holds. For example, with uploaded [1,2] and
        // 4 chunks, the index moves from 1 to 3.
        while (task.currentChunkIndex <= task.totalChunks) {
            if (!task.haveUploadedChunks.contains(task.currentChunkIndex)) {
                break;
            }

            LogUtil.longLog("UploadFileUtils",  "已上传分片号：" +
                    GsonUtils.formateObjectToJson(task.haveUploadedChunks));
            task.currentChunkIndex++;
        }

        // Once the index passes totalChunks, every chunk has been sent or skipped. With zero
        // chunks, index 1 is already past the end, so the task completes immediately.
        if (task.currentChunkIndex > task.totalChunks) {
            completeFileUpload(task);
            return;
        }

        // currentChunkIndex is 1-based and the list is 0-based, so chunk 3 is get(2).
        File currentFile = task.chunkFiles.get(task.currentChunkIndex - 1);
        long currentChunkSize = currentFile.length();

        LogUtil.longLog("UploadFileUtils",  "文件分片名：" + currentFile.getName()
                + "第" + task.currentChunkIndex + "片,分片大小：" + currentChunkSize);

        // currentChunkSize is the real length of this chunk file, which may be under 1 MiB for the
        // last chunk. The nominal chunkSize stays fixed.
        ResumableUploadFileQo qo = createUploadQo(task.config, task.currentChunkIndex,
                currentChunkSize, task.totalChunks, task.totalSize);
        Map<String, String> paramMap = createParamMap(qo);
        List<File> uploadFiles = Collections.singletonList(currentFile);

        LogUtil.longLog("UploadFileUtils",  "文件上传参数：" + GsonUtils.formateMapToJson(paramMap)
                + "文件分片名：" + uploadFiles.size() + "--" + uploadFiles.get(0) .getName());

        // Each request sends one chunk file under the multipart field "file", along with the same
        // parameter map. Only one request is in flight per task.
        QDCHttpCustom.upLoadMulitpartFilesByKey(task.config.getUrl(), null, paramMap,
                "file", uploadFiles, new QDCJsonCallBack<ResumableUploadFileResBean>() {

                    @Override
                    public void onQDCSuccess(ResumableUploadFileResBean response) {
                        // Resetting the counter here gives each chunk its own retry budget.
                        task.retryCount = 0;
                        // The listener receives the index before it is incremented, which is the
                        // number of the chunk just accepted.
                        if (onUpLoadListener != null)
                            onUpLoadListener.onChunkUpload(task.filePath, task.currentChunkIndex,
                                    task.totalChunks, task.config);

                        task.currentChunkIndex++;
                        if(response != null){
                            if(response != null){
                                // Only a response with a non-empty userFileId is kept.
                                // completeFileUpload reports the last one kept.
                                if(!StringUtils.isEmpty(response.getUserFileId())){
                                    task.response = response;
                                }
                            }
                        }
                        // The next chunk is started from inside this callback, so chunks go
                        // strictly in sequence.
                        uploadChunk(task);
                    }

                    @Override
                    public void onQDCError(int errorCode, String errorMsg) {
                        handleChunkError(task, errorCode, errorMsg);
                    }

                    @Override
                    public void onQDCHttpError(int errorCode, String errorMsg, Throwable throwable) {
                        handleChunkError(task, errorCode, errorMsg);
                    }
                });
    }

    private void handleChunkError(UploadTask task,  int code,  String msg) {
        if (task.retryCount < MAX_RETRY) {
            task.retryCount++;
            // currentChunkIndex is unchanged, so the same chunk is sent again after 1000 ms on the
            // main looper.
            mHandler.postDelayed(() -> uploadChunk(task), 1000);
        } else {
            handleUploadFailure(task,  "尝试重试失败： " + msg);
        }
    }

    private void completeFileUpload(UploadTask task) {
        notifyFileCompletion(task);

        // This deletes the chunk files created by splitFile once all chunks are done.
        if (task.fileCutUtils != null) {
            task.fileCutUtils.deleteLittlelist();
        }

        // onTaskComplete fires here only if some chunk response carried a userFileId. Otherwise no
        // completion callback is made, but the queue still advances.
        if (onUpLoadListener != null && task.response!= null) {
            if(task.response.getUserFileId() != null){
                onUpLoadListener.onTaskComplete(task.filePath, task.response.getUserFileId(),
                        task.config);
            }
        }
        startNextTask();
    }

    private void notifyFileCompletion(UploadTask task) {
        LogUtil.longLog("UploadFileUtils",  "File completed: " + task.filePath);
    }

    /**
     * hashId is the userFileId from the check response, because no chunks were uploaded.
     */
    private void handleUploadSuccess(UploadTask task, String hashId) {
        if (onUpLoadListener != null)
            onUpLoadListener.onTaskComplete(task.filePath, hashId,task.getConfig());
        startNextTask();
    }

    private void handleUploadFailure(UploadTask task,  String error) {
        LogUtil.longLog("UploadFileUtils",  "上传失败: " + task.filePath + " - " + error);

        // fileCutUtils is null when the task fails at the check stage, before any split, so there
        // are no chunk files to delete.
        if (task.fileCutUtils != null) {
            task.fileCutUtils.deleteLittlelist();
        }
        if (onUpLoadListener != null) {
            onUpLoadListener.onTaskFailed(task.filePath, error, task.config);
        }

        startNextTask();
    }

    /**
     * The same builder serves both the check request and each chunk request. identifier comes from
     * the config's fileDigest, and storageType and authType are converted with Integer.valueOf.
     */
    private ResumableUploadFileQo createUploadQo(LargeFileCreateUploadTaskQo.ConfigDto config,
                                                 int chunkNum, long chunkSize, int totalChunks, long totalSize) {
        ResumableUploadFileQo qo = new ResumableUploadFileQo();
        qo.setFilePath(config.getFilePath());
        qo.setFileName(config.getFileName());
        qo.setChunkNumber(chunkNum);
        qo.setChunkSize(1048576L);
        qo.setRelativePath(config.getFilePath());
        qo.setTotalChunks(totalChunks);
        qo.setTotalSize(totalSize);
        qo.setCurrentChunkSize(chunkSize);
        qo.setIdentifier(config.getFileDigest());
        qo.setSource(config.getSource());
        qo.setStorageType(Integer.valueOf(config.getStorageType()));
        qo.setAuthType(Integer.valueOf(config.getAuthType()));
        qo.setAuthBizId(config.getAuthBizId());
        qo.setLocalFilePath(config.getLocalFilePath());
        return qo;
    }

    /**
     * This copies 13 fields into string parameters, turning numbers into text by concatenation.
     * localFilePath is set on the qo but is not put in the map.
     */
    private Map<String, String> createParamMap(ResumableUploadFileQo qo) {
        Map<String, String> map = new HashMap<>();
        map.put("filePath", qo.getFilePath());
        map.put("fileName", qo.getFileName());
        map.put("chunkNumber", qo.getChunkNumber() + "");
        map.put("chunkSize", qo.getChunkSize() + "");
        map.put("relativePath", qo.getRelativePath());
        map.put("totalChunks", qo.getTotalChunks() + "");
        map.put("totalSize", qo.getTotalSize() + "");
        map.put("currentChunkSize", qo.getCurrentChunkSize() + "");
        map.put("identifier", qo.getIdentifier());
        map.put("source", qo.getSource());
        map.put("storageType", qo.getStorageType() + "");
        map.put("authType", qo.getAuthType() + "");
        map.put("authBizId", qo.getAuthBizId());
        return map;
    }

    public void setOnUpLoadListener(OnUpLoadListener listener) {
        this.onUpLoadListener = listener;
    }

    /**
     * For each task the listener receives onTaskStart, then one onChunkUpload per chunk sent, then
     * either onTaskFailed or, when a userFileId is available, onTaskComplete.
     */
    public interface OnUpLoadListener {
        void onTaskStart(String filePath, LargeFileCreateUploadTaskQo.ConfigDto config);

        void onChunkUpload(String filePath, int chunk, int totalChunks,
                           LargeFileCreateUploadTaskQo.ConfigDto config);

        void onTaskComplete(String filePath, String hashId,
                            LargeFileCreateUploadTaskQo.ConfigDto config);

        void onTaskFailed(String filePath, String error,
                          LargeFileCreateUploadTaskQo.ConfigDto config);
    }

    /**
     * UploadTask holds the mutable state of one queued upload. It is written from both executor
     * threads and the main looper as the task moves through its stages.
     */
    private static class UploadTask {
        String filePath, fileName;
        long totalSize;
        List<File> chunkFiles = new ArrayList<>();
        ResumableUploadFileResBean response;
        /**
         * currentChunkIndex is the 1-based number of the next chunk to consider. retryCount counts
         * failed attempts of the current chunk.
         */
        int totalChunks, currentChunkIndex = 1, retryCount = 0;
        FileCutUtils fileCutUtils;
        List<Integer> haveUploadedChunks = new ArrayList<>();

        public LargeFileCreateUploadTaskQo.ConfigDto getConfig() {
            return config;
        }

        private LargeFileCreateUploadTaskQo.ConfigDto config;

        UploadTask(String filePath, String fileName, LargeFileCreateUploadTaskQo.ConfigDto config) {
            this.filePath = filePath;
            this.fileName = fileName;
            this.config = config;
        }
    }
}
