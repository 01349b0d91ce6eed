/*
 * Fetches the flight filter settings and reports them to the presenter's view as two flags,
 * computed from the same response by FlightFilterUtils.isFlightFilter with false and then true.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.FlightFilterResponseDto;
import com.galvera.mobile.task.contract.TaskIndexContract;
import com.galvera.mobile.task.util.FlightFilterUtils;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;

public class TaskIndexModel extends BaseModel<TaskIndexContract.Presenter> implements TaskIndexContract.Model {
    @Override
    public void getFlightFilter() {
        HashMap<String, String> param = new HashMap<>();

        QDCHttp.doGet(TaskHttpConfig.TASK_URL_GET_FLIGHT_FILTER, param, new QDCJsonCallBack<FlightFilterResponseDto>(new TypeToken<FlightFilterResponseDto>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(FlightFilterResponseDto data) {
                // Only a non-null response reaches the view; a null body produces no call at all,
                // neither success nor error.
                if (data != null) {
                    getPresenter().getView().getFlightFilterSuccess(FlightFilterUtils.isFlightFilter(data, false), FlightFilterUtils.isFlightFilter(data, true));
                }
            }

            // Both error kinds are left empty, so on any failure the view gets no callback and no
            // error message.
            @Override
            public void onQDCError(int code, String msg) {
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
            }
        });
    }
}
