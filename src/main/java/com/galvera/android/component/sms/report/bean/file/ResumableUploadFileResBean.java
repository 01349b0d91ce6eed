package com.galvera.android.component.sms.report.bean.file;

/**
 * 文件上传结果
 */
public class ResumableUploadFileResBean {
    private String userFileId;

    public String getUserFileId() {
        return userFileId;
    }

    public void setUserFileId(String userFileId) {
        this.userFileId = userFileId;
    }
}
