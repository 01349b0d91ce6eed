package com.galvera.android.component.org.dto;

/**
 * 待办任务
 */
public class ContentTaskDto {

    private String id;
    private String processInstanceId;
    private boolean unread;

    public String getId() {
        return id;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public boolean isUnread() {
        return unread;
    }
}
