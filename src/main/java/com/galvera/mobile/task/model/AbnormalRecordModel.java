/*
 * Loads the abnormal records of one dispatch task with a GET keyed by dispatchTaskId and hands the
 * parsed list of AbnormalRecordDto to the view through the presenter. The task id goes into the
 * query map as given. A null body, a business error and an HTTP error all land in the view's
 * single error callback.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.AbnormalRecordDto;
import com.galvera.mobile.task.contract.AbnormalRecordContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbnormalRecordModel extends BaseModel<AbnormalRecordContract.Presenter> implements AbnormalRecordContract.Model {

    @Override
    public void getAbnormalRecord(String flightTaskId) {
        Map<String, String> params = new HashMap<>();
        params.put("dispatchTaskId", flightTaskId);
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_ABNORMAL_RECORD_LIST, params, new QDCJsonCallBack<List<AbnormalRecordDto>>(new TypeToken<List<AbnormalRecordDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<AbnormalRecordDto> data) {
                // A null parsed body is treated as failure, while an empty list still goes to the
                // success callback.
                if (data != null) {
                    getPresenter().getView().getAbnormalRecordSuccess(data);
                } else {
                    getPresenter().getView().getAbnormalRecordError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                // Only the message reaches the view; the error code is not passed on.
                getPresenter().getView().getAbnormalRecordError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int errorCode, String errorMsg, Throwable e) {
                getPresenter().getView().getAbnormalRecordError(errorMsg);
            }
        });
    }
}
