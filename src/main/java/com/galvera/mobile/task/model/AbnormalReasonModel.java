/*
 * Fetches the abnormal reasons for one flight dispatch and reports the outcome to the view through
 * the presenter held by BaseModel. The id is sent as the dispatchId query parameter of a GET, and
 * the JSON body is parsed into a list of AbnormalReasonDto through the TypeToken. Each outcome
 * (success, null body, business error or transport error) ends in exactly one view callback.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.AbnormalReasonDto;
import com.galvera.mobile.task.contract.AbnormalReasonContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbnormalReasonModel extends BaseModel<AbnormalReasonContract.Presenter> implements AbnormalReasonContract.Model {

    @Override
    public void getAbnormalReason(String flightDispatchId) {
        // A null id is rejected before any request is made, with a fixed message sent to the same
        // error callback the request would use.
        if (flightDispatchId == null) {
            getPresenter().getView().getAbnormalReasonError("保障任务数据错误，请稍后重试");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("dispatchId", String.valueOf(flightDispatchId));
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_ABNORMAL_REASON_LIST, params, new QDCJsonCallBack<List<AbnormalReasonDto>>(new TypeToken<List<AbnormalReasonDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<AbnormalReasonDto> data) {
                // A null parsed body counts as failure, so the success callback only gets a
                // non-null list, which may still be empty.
                if (data != null) {
                    getPresenter().getView().getAbnormalReasonSuccess(data);
                } else {
                    getPresenter().getView().getAbnormalReasonError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().getAbnormalReasonError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int errorCode, String errorMsg, Throwable e) {
                getPresenter().getView().getAbnormalReasonError(errorMsg);
            }
        });
    }
}
