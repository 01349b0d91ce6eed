package com.galvera.android.component.web.js;

import java.util.ArrayList;

/**
 * 创建分片上传任务的请求：要上传的文件（fileDigest 得到的摘要信息）和上传配置
 */
public class LargeFileCreateUploadTaskQo {
    private ArrayList<LargeFileDigestFilesInfoBean> filesInfo;
    private ConfigDto config;
    private String bindEvent;

    public ArrayList<LargeFileDigestFilesInfoBean> getFilesInfo() {
        return filesInfo;
    }

    public ConfigDto getConfig() {
        return config;
    }

    public String getBindEvent() {
        return bindEvent;
    }

    /**
     * 上传配置：上传接口 url 与服务端存储参数；localFilePath、fileName、fileDigest 由每个文件填入
     */
    public static class ConfigDto {
        private String url;
        private String filePath;
        private String fileName;
        private String localFilePath;
        private String fileDigest;
        private String source;
        private String storageType;
        private String authType;
        private String authBizId;

        public String getUrl() {
            return url;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getLocalFilePath() {
            return localFilePath;
        }

        public void setLocalFilePath(String localFilePath) {
            this.localFilePath = localFilePath;
        }

        public String getFileDigest() {
            return fileDigest;
        }

        public void setFileDigest(String fileDigest) {
            this.fileDigest = fileDigest;
        }

        public String getSource() {
            return source;
        }

        public String getStorageType() {
            return storageType;
        }

        public String getAuthType() {
            return authType;
        }

        public String getAuthBizId() {
            return authBizId;
        }
    }
}
