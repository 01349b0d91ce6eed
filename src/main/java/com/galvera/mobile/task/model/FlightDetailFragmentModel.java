/*
 * Fetches the detail of one flight for a given stage and the passenger counts of a departure
 * flight. Each method builds a GET parameter map, sends it through QDCHttp with a Gson type for
 * the response bean, and reports back asynchronously through the presenter's view.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.FlightDetailDto;
import com.galvera.mobile.task.bean.PassenCntDto;
import com.galvera.mobile.task.contract.FlightDetailFragmentContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.Map;

public class FlightDetailFragmentModel extends BaseModel<FlightDetailFragmentContract.Presenter> implements FlightDetailFragmentContract.Model {
    @Override
    public void getFlightDetail(Long flightId, String flightStage) {
        // String.valueOf turns a null flightId into the text "null" instead of leaving the key
        // out. The parsed body is passed on even when it is null, so the view's success handler
        // must cope with a null detail.
        Map<String, String> params = new HashMap<>();
        params.put("flightId", String.valueOf(flightId));
        params.put("flightStage", flightStage);
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_FLIGHT_DETAIL,params,new QDCJsonCallBack<FlightDetailDto>(new TypeToken<FlightDetailDto>(){}.getType()) {

            @Override
            public void onQDCSuccess(FlightDetailDto s) {
                getPresenter().getView().getFlightDetailSuccess(s);
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().getFlightDetailError(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().getFlightDetailError(s);
            }
        });
    }

    /**
     * 根据离港航班ID获取旅客人数信息
     */
    @Override
    public void getPassenCntDtoByDepFlightId(Long depFlightId) {

        // As in getFlightDetail, a null depFlightId is sent as the text "null", and a null
        // response reaches the success callback unchanged instead of being treated as an error.
        Map<String, String> params = new HashMap<>();
        params.put("depFlightId", String.valueOf(depFlightId));
        QDCHttp.doGet(TaskHttpConfig.TASK_GET_PASSENCNTDTO_BY_DEP_FLIGHTID_FOR_CS, params, new QDCJsonCallBack<PassenCntDto>(
                new TypeToken<PassenCntDto>() {
                }.getType()) {
            @Override
            public void onQDCSuccess(PassenCntDto passenCntDto) {
                getPresenter().getView().getPassenCntDtoByDepFlightIdSuccess(passenCntDto);
            }

            @Override
            public void onQDCError(int i, String s) {
                getPresenter().getView().getPassenCntDtoByDepFlightIdFail(s);
            }

            @Override
            public void onQDCHttpError(int i, String s, Throwable throwable) {
                getPresenter().getView().getPassenCntDtoByDepFlightIdFail(s);
            }
        });
    }
}
