/*
 * Fetches a task's detail by passing its id to TaskDetailModel, keeping no state.
 */
package com.galvera.mobile.task.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.mobile.task.contract.TaskDetailContract;
import com.galvera.mobile.task.model.TaskDetailModel;

@CreateModel(TaskDetailModel.class)
public class TaskDetailPresenter extends BasePresenter<TaskDetailContract.View, TaskDetailContract.Model>
        implements TaskDetailContract.Presenter {


    /**
     * taskId is passed unchanged, and nothing is returned.
     */
    @Override
    public void getTaskDetail(String taskId) {
        getModel().getTaskDetail(taskId);
    }

}
