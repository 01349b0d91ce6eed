/*
 * Checks a flight ID and stage code, then fetches that flight's task list and gives it to the
 * view. The view also receives the caller's dispatchTaskId and operationCode unchanged, though the
 * request never sends them. A null flight ID or an empty stage code stops before any request, with
 * a fixed error. cancelRequest lets a pending fetch be dropped by URL.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.contract.FlightDetailTaskContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightDetailTaskModel extends BaseModel<FlightDetailTaskContract.Presenter> implements FlightDetailTaskContract.Model {
    @Override
    public void getTaskList(Long flightId, String stageCode, Long dispatchTaskId, int operationCode) {
        // The checks run in order, so a null flight ID is the one reported even when the stage
        // code is also empty.
        if (flightId == null) {
            getPresenter().getView().getTaskListError("保障任务数据错误，请稍后重试");
            return;
        }

        if (StringUtils.isEmpty(stageCode)) {
            getPresenter().getView().getTaskListError("航班状态数据错误，请稍后重试");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("flightId", String.valueOf(flightId));
        params.put("stageCode", stageCode);

        // The TypeToken gives the callback the full generic list type, which erased generics
        // cannot supply at runtime.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_FLIGHT_DISPATCH_STAFF, params, new QDCJsonCallBack<List<TaskDetailDto>>(new TypeToken<List<TaskDetailDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<TaskDetailDto> taskDetailDtos) {
                getPresenter().getView().getTaskListSuccess(taskDetailDtos, dispatchTaskId, operationCode);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getTaskListError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable throwable) {
                getPresenter().getView().getTaskListError(msg);
            }
        });
    }

    @Override
    public void cancelRequest(String url) {
        QDCHttp.cancelRequest(url);
    }
}
