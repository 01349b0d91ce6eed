package com.galvera.android.component.sms.report.bean.file;

import java.util.List;

/**
 * 文件上传校验结果
 */
public class ResumableUploadFileResult {
    private Boolean success;
    private DataBean data;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private boolean skipUpload;
        private String userFileId;
        private List<Integer> uploaded;

        public boolean isSkipUpload() {
            return skipUpload;
        }

        public void setSkipUpload(boolean skipUpload) {
            this.skipUpload = skipUpload;
        }

        public String getUserFileId() {
            return userFileId;
        }

        public void setUserFileId(String userFileId) {
            this.userFileId = userFileId;
        }

        public List<Integer> getUploaded() {
            return uploaded;
        }

        public void setUploaded(List<Integer> uploaded) {
            this.uploaded = uploaded;
        }
    }
}
