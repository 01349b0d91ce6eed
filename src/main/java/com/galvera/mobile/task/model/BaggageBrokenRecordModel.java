/*
 * Requests the damaged-baggage record of one dispatch task and passes it to the view through the
 * presenter. The response is parsed as a single BaggageBrokenRecordDto object rather than a list.
 * The Long id is sent as its decimal string under the dispatchTaskId query key.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.BaggageBrokenRecordDto;
import com.galvera.mobile.task.contract.BaggageBrokenRecordContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 行李破损记录model
 */

public class BaggageBrokenRecordModel extends BaseModel<BaggageBrokenRecordContract.Presenter> implements BaggageBrokenRecordContract.Model {

    @Override
    public void getBaggageBrokenRecord(Long dispatchId) {
        // A null id ends the call with a fixed error message, and no request is sent.
        if (dispatchId == null) {
            getPresenter().getView().getBaggageBrokenRecordError("保障任务数据错误，请稍后重试");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("dispatchTaskId", String.valueOf(dispatchId));
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_BAGGAGE_BROKEN_RECORD_LIST, params, new QDCJsonCallBack<BaggageBrokenRecordDto>(new TypeToken<BaggageBrokenRecordDto>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(BaggageBrokenRecordDto data) {
                // Only a non-null parsed object reaches the success callback. A null body, a
                // business error or an HTTP error each end in the error callback with a message.
                if (data != null) {
                    getPresenter().getView().getBaggageBrokenRecordSuccess(data);
                } else {
                    getPresenter().getView().getBaggageBrokenRecordError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                // Business and HTTP failures forward only their message; the codes and the
                // exception stay here.
                getPresenter().getView().getBaggageBrokenRecordError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int errorCode, String errorMsg, Throwable e) {
                getPresenter().getView().getBaggageBrokenRecordError(errorMsg);
            }
        });
    }
}
