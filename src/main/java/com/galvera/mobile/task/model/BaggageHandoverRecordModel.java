/*
 * Fetches the baggage handover records of one dispatch task with an HTTP GET and reports the
 * result to the presenter's view, either as the decoded list or as an error message. Each of the
 * three callback paths (decoded success, business error, transport error) ends in one view call.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.BaggageHandoverItemDto;
import com.galvera.mobile.task.contract.BaggageHandoverRecordContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaggageHandoverRecordModel extends BaseModel<BaggageHandoverRecordContract.Presenter> implements BaggageHandoverRecordContract.Model {

    @Override
    public void getHandoverList(Long dispatchTaskId) {
        // A null id is rejected before any request is sent. The view gets a fixed error message
        // right away instead of through a later callback.
        if(dispatchTaskId == null){
            getPresenter().getView().getHandoverListError("保障任务数据错误，请稍后重试");
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("dispatchTaskId",String.valueOf(dispatchTaskId));
        // The anonymous TypeToken subclass keeps the generic type List<BaggageHandoverItemDto> at
        // runtime, so the JSON callback can decode the body into a typed list.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_BAGGAGE_HANDOVER_RECORD_LIST, map, new QDCJsonCallBack<List<BaggageHandoverItemDto>>(new TypeToken<List<BaggageHandoverItemDto>>() {
        }.getType()) {

            @Override
            public void onQDCSuccess(List<BaggageHandoverItemDto> baggageHandoverItemDtos) {
                // A successful call whose body decodes to null is treated as a failure, while an
                // empty list still counts as success.
                if(baggageHandoverItemDtos != null){
                    getPresenter().getView().getHandoverListSuccess(baggageHandoverItemDtos);
                }else{
                    getPresenter().getView().getHandoverListError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().getHandoverListError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().getHandoverListError(errorMsg);
            }
        });
    }
}
