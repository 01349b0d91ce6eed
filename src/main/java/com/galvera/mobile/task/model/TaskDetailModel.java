/*
 * Fetches the detail of one dispatched task and passes it, or an error message, to the presenter's
 * view.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.TaskDetailDto;
import com.galvera.mobile.task.contract.TaskDetailContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.Map;

public class TaskDetailModel extends BaseModel<TaskDetailContract.Presenter> implements TaskDetailContract.Model {
    @Override
    public void getTaskDetail(String dispatchTaskId) {
        Map<String, String> param = new HashMap<>();
        // The id is sent as the dispatchTaskId query parameter and is put into the map exactly as
        // given, including null, since HashMap accepts null values.
        param.put("dispatchTaskId", dispatchTaskId);

        QDCHttp.doGet(TaskHttpConfig.TASK_URL_TASK_DETAIL, param, new QDCJsonCallBack<TaskDetailDto>(new TypeToken<TaskDetailDto>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(TaskDetailDto data) {
                // A null body on success becomes an error with a fixed retry message, so the
                // view's success method always receives a non-null TaskDetailDto.
                if (data != null) {
                    getPresenter().getView().getTaskDetailSuccess(data);
                } else {
                    getPresenter().getView().getTaskDetailError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getTaskDetailError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().getTaskDetailError(msg);
            }
        });
    }
}
