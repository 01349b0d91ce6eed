package com.galvera.android.component.sdk.alpha;

/**
 * 模块初始化任务。run 在工作线程上执行；任务在调用 finishTask 时才算完成，
 * so an ASYNC task may finish later from its own callbacks.
 */
public abstract class Task implements Runnable {

    public enum InvokeMode {
        ASYNC
    }

    private final String name;

    private final InvokeMode invokeMode;

    private Project project;

    public Task(String name, InvokeMode invokeMode) {
        this.name = name;
        this.invokeMode = invokeMode;
    }

    public String getName() {
        return name;
    }

    void setProject(Project project) {
        this.project = project;
    }

    /**
     * 通知所属项目此任务已完成
     */
    protected void finishTask() {
        if (project != null) {
            project.onTaskFinish(this);
        }
    }
}
