package com.galvera.android.component.org.dto;

public class ApprovalNoticeContentDto {

    private ContentTaskDto task;
    private ContentProcessDto processInstance;

    public ContentTaskDto getTask() {
        return task;
    }

    public void setTask(ContentTaskDto task) {
        this.task = task;
    }

    public ContentProcessDto getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(ContentProcessDto processInstance) {
        this.processInstance = processInstance;
    }
}
