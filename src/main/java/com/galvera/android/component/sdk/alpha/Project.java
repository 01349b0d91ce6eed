package com.galvera.android.component.sdk.alpha;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * 一组并行执行的初始化任务。The project is finished once every task has called finishTask.
 */
public class Project {

    private final List<Task> pending;

    private final OnProjectExecuteListener listener;

    private Project(List<Task> tasks, OnProjectExecuteListener listener) {
        this.pending = new ArrayList<>(tasks);
        this.listener = listener;
    }

    void start(Executor executor) {
        if (listener != null) {
            listener.onProjectStart();
        }
        for (Task task : new ArrayList<>(pending)) {
            task.setProject(this);
            executor.execute(task);
        }
    }

    /**
     * A task that reports more than once counts once.
     */
    synchronized void onTaskFinish(Task task) {
        if (!pending.remove(task)) {
            return;
        }
        if (listener != null) {
            listener.onTaskFinish(task.getName());
            if (pending.isEmpty()) {
                listener.onProjectFinish();
            }
        }
    }

    public static class Builder {

        private final List<Task> tasks = new ArrayList<>();

        /**
         * 最近添加的任务，未添加任务时为 null
         */
        private Task mCacheTask;

        private OnProjectExecuteListener listener;

        public Builder add(Task task) {
            tasks.add(task);
            mCacheTask = task;
            return this;
        }

        public Task getmCacheTask() {
            return mCacheTask;
        }

        public Builder setOnProjectExecuteListener(OnProjectExecuteListener listener) {
            this.listener = listener;
            return this;
        }

        public Project create() {
            return new Project(tasks, listener);
        }
    }
}
