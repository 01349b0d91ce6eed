package com.galvera.android.component.sms.report.bean.file;

/**
 * 文件上传任务
 */
public class ResumableFileCreatePartUploadTaskQo {

    public static class ConfigDto {
        private String filePath;
        private String fileName;
        private String originFilePath;
        private String source;
        private String storageType;
        private String authType;
        private String authBizId;

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getOriginFilePath() {
            return originFilePath;
        }

        public void setOriginFilePath(String originFilePath) {
            this.originFilePath = originFilePath;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStorageType() {
            return storageType;
        }

        public void setStorageType(String storageType) {
            this.storageType = storageType;
        }

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public String getAuthBizId() {
            return authBizId;
        }

        public void setAuthBizId(String authBizId) {
            this.authBizId = authBizId;
        }
    }
}
