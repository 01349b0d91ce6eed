package com.galvera.android.component.sdk.alpha;

/**
 * 项目执行监听，回调在执行任务的线程上
 */
public interface OnProjectExecuteListener {

    void onProjectStart();

    void onTaskFinish(String taskName);

    void onProjectFinish();
}
