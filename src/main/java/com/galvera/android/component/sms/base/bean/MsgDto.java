package com.galvera.android.component.sms.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 消息实体（IM系统消息、必读通知）
 */
public class MsgDto implements Serializable {
    private String id; //IM消息id
    private String businessKey; //业务id（通知id）
    private String title;
    private String content;
    private String type;
    private String typeCode; //消息类型
    private String sendTime;
    private Integer readFlag; //当前接收人阅读状态,1已读
    private String processInstanceId;
    private String taskId;
    private String routeType;
    private String routePath;
    private String routeUrl;
    private String routeGroup;
    private String routeName;
    private CustomDataBean customData;

    public MsgDto() {
    }

    /**
     * 流程待办消息（消息中心待办列表）
     */
    public MsgDto(String type, String content, String sendTime, String routeName, String processInstanceId, String taskId, Integer readFlag) {
        this.type = type;
        this.content = content;
        this.sendTime = sendTime;
        this.routeName = routeName;
        this.processInstanceId = processInstanceId;
        this.taskId = taskId;
        this.readFlag = readFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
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

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public Integer getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(Integer readFlag) {
        this.readFlag = readFlag;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public String getRouteUrl() {
        return routeUrl;
    }

    public void setRouteUrl(String routeUrl) {
        this.routeUrl = routeUrl;
    }

    public String getRouteGroup() {
        return routeGroup;
    }

    public void setRouteGroup(String routeGroup) {
        this.routeGroup = routeGroup;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public CustomDataBean getCustomData() {
        return customData;
    }

    public void setCustomData(CustomDataBean customData) {
        this.customData = customData;
    }

    public static class CustomDataBean implements Serializable {
        private String title;
        private String content;
        private String belongOrg;
        private String belongDept;
        private String userCname;
        private String time;
        private List<AttachmentsBean> attachments;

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

        public String getBelongOrg() {
            return belongOrg;
        }

        public void setBelongOrg(String belongOrg) {
            this.belongOrg = belongOrg;
        }

        public String getBelongDept() {
            return belongDept;
        }

        public void setBelongDept(String belongDept) {
            this.belongDept = belongDept;
        }

        public String getUserCname() {
            return userCname;
        }

        public void setUserCname(String userCname) {
            this.userCname = userCname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public List<AttachmentsBean> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<AttachmentsBean> attachments) {
            this.attachments = attachments;
        }

        public static class AttachmentsBean implements Serializable {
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
}
