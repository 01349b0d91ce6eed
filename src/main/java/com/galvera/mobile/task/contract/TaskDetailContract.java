/*
 * Loads one task's details. The presenter forwards a task id to the Model, which answers the View
 * with a TaskDetailDto or an error message.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.TaskDetailDto;

public interface TaskDetailContract {

    public interface Model extends IModel {
        /**
         * The id is a String here, whereas other contracts take task ids as long or Long.
         */
        void getTaskDetail(String taskId);
    }

    public interface View extends IView{
        void getTaskDetailSuccess(TaskDetailDto dto);
        void getTaskDetailError(String msg);
    }

    public interface Presenter extends IPresenter<View, Model>{
        public abstract void getTaskDetail(String taskId);
    }
}
