package com.galvera.android.component.sms.home.bean;

/**
 * 待办信息
 */
public class ToDoDataInfo{

    // 流程实例
    private ToDoProcessDto processInstance;
    // 待办任务信息
    private ToDoTaskDto task;

    /**
     * Either field may be null. The to-do adapter shows placeholders for a missing process
     * instance and styles a missing task like an unread one.
     */
    public ToDoProcessDto getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(ToDoProcessDto processInstance) {
        this.processInstance = processInstance;
    }

    public ToDoTaskDto getTask() {
        return task;
    }

    public void setTask(ToDoTaskDto task) {
        this.task = task;
    }
}
