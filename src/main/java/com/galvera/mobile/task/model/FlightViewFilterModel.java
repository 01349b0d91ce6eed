/*
 * Saves the flight screen's card and list display settings to the server and tells the presenter's
 * view whether the save worked. The body has two entries, card first and then list, each holding
 * its item list as a JSON string under MOBILE_FLIGHT_CARD or MOBILE_FLIGHT_LIST, the codes that
 * FlightModel.getFlightViewFilter reads back.
 */
package com.galvera.mobile.task.model;

import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.JsonUtils;
import com.galvera.mobile.task.bean.FlightViewFilterDto;
import com.galvera.mobile.task.bean.FlightViewFilterResponseDto;
import com.galvera.mobile.task.contract.FlightViewFilterContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.List;

public class FlightViewFilterModel extends BaseModel<FlightViewFilterContract.Presenter> implements FlightViewFilterContract.Model {

    @Override
    public void saveFlightViewFilter(FlightViewFilterDto filterDto) {
        List<FlightViewFilterResponseDto> body = new ArrayList<>();
        FlightViewFilterResponseDto cardDto = new FlightViewFilterResponseDto("MOBILE_FLIGHT_CARD", JsonUtils.toJson(filterDto.getTypeCardShow()));
        FlightViewFilterResponseDto listDto = new FlightViewFilterResponseDto("MOBILE_FLIGHT_LIST", JsonUtils.toJson(filterDto.getTypeListShow()));
        body.add(cardDto);
        body.add(listDto);
        // The response string is ignored on success, and both error callbacks pass their message
        // to the view.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_FLIGHT_VIEW_FILTER_SAVE, body, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().saveFlightViewFilterSuccess();
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().saveFlightViewFilterError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable tr) {
                getPresenter().getView().saveFlightViewFilterError(msg);
            }
        });
    }
}
