/*
 * Serves baggage handover with three independent requests, each reporting to the view through the
 * presenter. The first loads the handover records of a dispatch task, the second loads the
 * handover types for a dispatch, and the third PUTs a filled handover report. The two loaders send
 * the same Long id under different query keys, dispatchTaskId and dispatchId, and parse lists; the
 * submit sends the caller's DTO as JSON.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.BaggageHandoverItemDto;
import com.galvera.mobile.task.bean.BaggageHandoverReportDto;
import com.galvera.mobile.task.bean.BaggageHandoverTypeDto;
import com.galvera.mobile.task.contract.BaggageHandoverContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行李交接model
 */

public class BaggageHandoverModel extends BaseModel<BaggageHandoverContract.Presenter> implements BaggageHandoverContract.Model {

    @Override
    public void getHandoverList(Long dispatchId) {
        // A null id fails at once with a fixed message, and no request is made.
        if (dispatchId == null) {
            getPresenter().getView().getHandoverListError("保障任务数据错误，请稍后重试");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("dispatchTaskId", String.valueOf(dispatchId));
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_BAGGAGE_HANDOVER_RECORD_LIST, params, new QDCJsonCallBack<List<BaggageHandoverItemDto>>(new TypeToken<List<BaggageHandoverItemDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<BaggageHandoverItemDto> data) {
                // A null parsed body is reported as failure, while an empty list counts as
                // success.
                if (data != null) {
                    getPresenter().getView().getHandoverListSuccess(data);
                } else {
                    getPresenter().getView().getHandoverListError("请求失败，请稍后重试");
                }
            }

            // Business errors and HTTP errors both pass only their message to the view; the error
            // codes and the exception are not forwarded.
            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().getHandoverListError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int errorCode, String errorMsg, Throwable e) {
                getPresenter().getView().getHandoverListError(errorMsg);
            }
        });
    }

    @Override
    public void getHandoverDetailType(Long dispatchId) {
        if (dispatchId == null) {
            getPresenter().getView().getHandoverDetailTypeError("保障任务数据错误，请稍后重试");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // This endpoint takes the id under dispatchId, not under dispatchTaskId as the record list
        // does.
        params.put("dispatchId", String.valueOf(dispatchId));
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_BAGGAGE_HANDOVER_TYPE_LIST, params, new QDCJsonCallBack<List<BaggageHandoverTypeDto>>(new TypeToken<List<BaggageHandoverTypeDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<BaggageHandoverTypeDto> data) {
                // The same null check as the record list applies: a missing body goes to the type
                // error callback with a fixed retry message.
                if (data != null) {
                    getPresenter().getView().getHandoverDetailTypeSuccess(data);
                } else {
                    getPresenter().getView().getHandoverDetailTypeError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().getHandoverDetailTypeError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int errorCode, String errorMsg, Throwable e) {
                getPresenter().getView().getHandoverDetailTypeError(errorMsg);
            }
        });
    }

    @Override
    public void reportHandover(BaggageHandoverReportDto requestDto) {
        // A null DTO is rejected locally with the same fixed message the loaders use.
        if (requestDto == null) {
            getPresenter().getView().reportHandoverError("保障任务数据错误，请稍后重试");
            return;
        }
        QDCHttp.doPUT$Json(TaskHttpConfig.TASK_URL_BAGGAGE_HANDOVER_REPORT, requestDto, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String data) {
                // Success carries no data to the view, since the response text is discarded. Any
                // business or HTTP failure goes to reportHandoverError with the server or
                // transport message.
                getPresenter().getView().reportHandoverSuccess();
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().reportHandoverError(errorMsg);
            }

            @Override
            public void onQDCHttpError(int errorCode, String errorMsg, Throwable e) {
                getPresenter().getView().reportHandoverError(errorMsg);
            }
        });
    }

}
