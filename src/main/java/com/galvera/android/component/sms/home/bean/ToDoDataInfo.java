/*
 * Pairs a workflow process instance with its to-do task as plain settable references; both start
 * as null, and the to-do adapter falls back to placeholders when the process is missing and to its
 * second styling when the task is missing.
 */
package com.galvera.android.component.sms.home.bean;

import com.galvera.android.component.sms.base.bean.UserToDoProcessInfo;
import com.galvera.android.component.sms.base.bean.UserToDoTaskInfo;

/**
 * 待办信息
 */
public class ToDoDataInfo{

    // 流程实例
    private UserToDoProcessInfo processInstance;
    // 待办任务信息
    private UserToDoTaskInfo task;

    public UserToDoProcessInfo getProcessInstance() {
        return processInstance;
    }

    public void setProcessInstance(UserToDoProcessInfo processInstance) {
        this.processInstance = processInstance;
    }

    public UserToDoTaskInfo getTask() {
        return task;
    }

    public void setTask(UserToDoTaskInfo task) {
        this.task = task;
    }
}
