/*
 * Declares the MVP layers of the task list inside flight detail. getTaskList filters by flightId,
 * basNo, userId and an int taskStatus. The View receives a list of TaskDetailDto or an error
 * carrying a flight number. cancelRequest, keyed by flight number, has no callback.
 */
package com.galvera.mobile.task.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.mobile.task.bean.TaskDetailDto;

import java.util.List;

/**
 * 航班详情中任务View、Present、Model层交互接口
 */
public interface FlightDetailTaskContract {
    /**
     * 航班详情中任务Mode层接口
     */
    interface Model extends IModel {
        void getTaskList(Long flightId, String basNo, Long userId, int taskStatus);

        void cancelRequest(String flightNo);
    }

    /**
     * 航班详情中任务Present层接口
     */
    interface Presenter extends IPresenter<View, Model> {
        void getTaskList(Long flightId, String basNo, Long userId, int taskStatus);

        void cancelRequest(String flightNo);
    }

    /**
     * 航班详情中任务View层接口
     */
    interface View extends IView {
        /**
         * Echoes the flightId and taskStatus alongside the list, pairing each result with the
         * query that produced it.
         */
        void getTaskListSuccess(List<TaskDetailDto> taskDetailDtos, Long flightId, int taskStatus);

        void getTaskListError(String flightNo);
    }
}
