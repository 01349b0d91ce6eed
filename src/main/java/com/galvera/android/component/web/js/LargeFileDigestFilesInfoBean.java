package com.galvera.android.component.web.js;

/**
 * 一个文件的摘要信息：大小（"x MB"）、类型、路径和 MD5 摘要
 */
public class LargeFileDigestFilesInfoBean {
    private String fileSize;
    private String fileType;
    private String filePath;
    private String fileDigest;

    public LargeFileDigestFilesInfoBean(String fileSize, String fileType, String filePath, String fileDigest) {
        this.fileSize = fileSize;
        this.fileType = fileType;
        this.filePath = filePath;
        this.fileDigest = fileDigest;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileDigest() {
        return fileDigest;
    }

}
