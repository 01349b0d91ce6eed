package com.galvera.android.component.sms.base.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.galvera.android.base.utils.LogUtil;

import java.io.File;

/**
 * 功能: 录音工具（MediaRecorder，AAC/m4a）。actionDown 开始录音，actionUp 结束录音，
 * cancelRecord 放弃录音并删除文件。结束结果在主线程回调给 actionUp 之前设置的监听器。
 */
public class QdAudioRecorderUtils {
    private static final String TAG = "QdAudioRecorderUtils";

    /**
     * 录音状态
     */
    public enum RecordState {
        IDLE, RECORDING
    }

    /**
     * 录音结果监听
     */
    public interface OnRecordListener {
        void onRecordStateChanged(RecordState state);

        /**
         * @param filePath 录音文件路径
         * @param duration 录音时长（秒）
         */
        void onRecordSuccess(String filePath, int duration);

        void onRecordFail(String errorMsg);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder mediaRecorder;
    private OnRecordListener recordListener;
    private RecordState state = RecordState.IDLE;
    private String filePath;
    private long startTime;

    public QdAudioRecorderUtils(Context context) {
        this.context = context;
    }

    public void setRecordListener(OnRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * 开始录音；正在录音时忽略
     */
    public void actionDown() {
        if (state == RecordState.RECORDING) {
            return;
        }
        File dir = new File(context.getCacheDir(), "audio");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        filePath = new File(dir, "record_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            startTime = SystemClock.elapsedRealtime();
            changeState(RecordState.RECORDING);
        } catch (Exception e) {
            LogUtil.logError(TAG, e.getMessage());
            release();
            deliverFail("录音启动失败，请检查麦克风权限");
        }
    }

    /**
     * 结束录音，结果回调 onRecordSuccess 或 onRecordFail
     */
    public void actionUp() {
        if (state != RecordState.RECORDING) {
            deliverFail("未开始录音");
            return;
        }
        final int duration = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        boolean stopped = stop();
        final String path = filePath;
        if (stopped) {
            handler.post(() -> {
                if (recordListener != null) {
                    recordListener.onRecordSuccess(path, duration);
                }
            });
        } else {
            new File(path).delete();
            deliverFail("录音时间太短");
        }
    }

    /**
     * 放弃录音，删除录音文件，不回调结果
     */
    public void cancelRecord() {
        if (state != RecordState.RECORDING) {
            return;
        }
        stop();
        new File(filePath).delete();
    }

    private boolean stop() {
        boolean stopped = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() 在没有录到数据时抛出
            stopped = false;
        }
        release();
        return stopped;
    }

    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        changeState(RecordState.IDLE);
    }

    private void changeState(RecordState newState) {
        if (state != newState) {
            state = newState;
            if (recordListener != null) {
                recordListener.onRecordStateChanged(newState);
            }
        }
    }

    private void deliverFail(String msg) {
        handler.post(() -> {
            if (recordListener != null) {
                recordListener.onRecordFail(msg);
            }
        });
    }
}
