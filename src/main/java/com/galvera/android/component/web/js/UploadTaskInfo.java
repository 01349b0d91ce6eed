package com.galvera.android.component.web.js;

/**
 * 上传任务状态：status 1 上传中、2 完成、-1 失败，progress 0 到 1，taskResult 为结果
 */
public class UploadTaskInfo {
    private int status;
    private double progress;
    private TaskResult taskResult;

    public void setStatus(int status) {
        this.status = status;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setTaskResult(TaskResult taskResult) {
        this.taskResult = taskResult;
    }

    public static class TaskResult {
        private int code;
        private String msg;
        private String fileID;

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setFileID(String fileID) {
            this.fileID = fileID;
        }
    }
}
