/*
 * Fetches the reduced-passenger list for a flight with a GET carrying flightId and forwards the
 * parsed list, or an error message, to the view through the presenter.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.ReducePassengerItemDto;
import com.galvera.mobile.task.contract.ReducePassengerContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReducePassengerModel extends BaseModel<ReducePassengerContract.Presenter> implements ReducePassengerContract.Model {
    @Override
    public void getReducingPassengerList(long flightId) {
        Map<String, String> map = new HashMap<>();
        map.put("flightId", String.valueOf(flightId));
        // The TypeToken subclass keeps the element type, so the JSON is parsed into
        // ReducePassengerItemDto objects.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_REDUCE_PASSENGER_LIST, map, new QDCJsonCallBack<List<ReducePassengerItemDto>>(new TypeToken<List<ReducePassengerItemDto>>() {
        }.getType()) {

            @Override
            public void onQDCSuccess(List<ReducePassengerItemDto> responseDto) {
                // A null parsed body becomes a generic error, so the success callback only ever
                // sees a non-null list (possibly empty).
                if (responseDto != null) {
                    getPresenter().getView().getReducingPassengerListSuccess(responseDto);
                } else {
                    getPresenter().getView().getReducingPassengerListError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                getPresenter().getView().getReducingPassengerListError(message);
            }

            // Transport failures give only their message to the view; the code and the Throwable
            // are dropped.
            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().getReducingPassengerListError(msg);
            }
        });
    }
}
