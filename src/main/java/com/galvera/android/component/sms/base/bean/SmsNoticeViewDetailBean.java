package com.galvera.android.component.sms.base.bean;

import java.util.List;

/**
 * 通知详情
 */
public class SmsNoticeViewDetailBean {
    private Integer id;
    private String title;
    private String content;
    private String type;
    private String typeName;
    private String publishDeptName;
    private String publishUserCname;
    private String publishTime;
    private Boolean read;
    private List<AttachmentFileInfosBean> attachmentFileInfos;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPublishDeptName() {
        return publishDeptName;
    }

    public void setPublishDeptName(String publishDeptName) {
        this.publishDeptName = publishDeptName;
    }

    public String getPublishUserCname() {
        return publishUserCname;
    }

    public void setPublishUserCname(String publishUserCname) {
        this.publishUserCname = publishUserCname;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public List<AttachmentFileInfosBean> getAttachmentFileInfos() {
        return attachmentFileInfos;
    }

    public void setAttachmentFileInfos(List<AttachmentFileInfosBean> attachmentFileInfos) {
        this.attachmentFileInfos = attachmentFileInfos;
    }

    public static class AttachmentFileInfosBean {
        private String id;
        private String name;
        private Integer size;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getSize() {
            return size;
        }

        public void setSize(Integer size) {
            this.size = size;
        }
    }
}
