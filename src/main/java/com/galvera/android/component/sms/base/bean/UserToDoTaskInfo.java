package com.galvera.android.component.sms.base.bean;

/**
 * 待办任务
 */
public class UserToDoTaskInfo {
    private String id;
    private String name;
    private boolean unread;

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

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
