package com.galvera.android.component.sms.report.bean;

import java.util.List;

/**
 * 自愿报告提交实体
 */
public class VoluntaryReportDto {
    private String id;
    private String reportContent; //报告内容
    private String reportArea; //报告区域code
    private Boolean isAnonymous; //是否匿名
    private String contactInformation; //联系方式（SM4加密）
    private List<FileListDto> fileList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportContent() {
        return reportContent;
    }

    public void setReportContent(String reportContent) {
        this.reportContent = reportContent;
    }

    public String getReportArea() {
        return reportArea;
    }

    public void setReportArea(String reportArea) {
        this.reportArea = reportArea;
    }

    public Boolean getAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(Boolean anonymous) {
        isAnonymous = anonymous;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public List<FileListDto> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListDto> fileList) {
        this.fileList = fileList;
    }

    public static class FileListDto {
        private String sfssFilesId;
        private String fileName;

        public String getSfssFilesId() {
            return sfssFilesId;
        }

        public void setSfssFilesId(String sfssFilesId) {
            this.sfssFilesId = sfssFilesId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
