/*
 * Fetches the airport list and runs flight searches over HTTP for the search screen, passing each
 * result or error message to the presenter's view. Both calls follow one pattern: a null body in a
 * success reply becomes an error with a fixed message, and server or transport errors forward
 * their own message.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.FlightItemDto;
import com.galvera.mobile.task.bean.FlightSearchDto;
import com.galvera.mobile.task.contract.FlightSearchContract;
import com.galvera.mobile.task.db.entity.AirportInfoEntity;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.List;

public class FlightSearchModel extends BaseModel<FlightSearchContract.Presenter> implements FlightSearchContract.Model {

    @Override
    public void getAirportList() {
        // No query parameters are built here, and the airport entities reach the view exactly as
        // parsed.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_AIRPORT_LIST, null, new QDCJsonCallBack<List<AirportInfoEntity>>(new TypeToken<List<AirportInfoEntity>>() {}.getType()) {
            @Override
            public void onQDCSuccess(List<AirportInfoEntity> entityList) {
                // An empty list counts as success; only a null body is treated as a failure.
                if(entityList != null) {
                    getPresenter().getView().getAirportListSuccess(entityList);
                }else {
                    getPresenter().getView().getAirportListError("获取机场数据失败");
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getAirportListError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable tr) {
                getPresenter().getView().getAirportListError(msg);
            }
        });
    }

    @Override
    public void queryFlight(FlightSearchDto flightSearchDto) {
        // A null search object is reported as an error at once, and no request is sent.
        if(flightSearchDto == null) {
            getPresenter().getView().queryFlightError("查询条件数据错误，请重试");
            return;
        }
        // The search object is posted as the JSON body, and results are parsed as FlightItemDto,
        // the same type the main flight list uses.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_FLIGHT_SEARCH, flightSearchDto, new QDCJsonCallBack<List<FlightItemDto>>(new TypeToken<List<FlightItemDto>>() {}.getType()) {
            @Override
            public void onQDCSuccess(List<FlightItemDto> flightItemDtoList) {
                if(flightItemDtoList != null) {
                    getPresenter().getView().queryFlightSuccess(flightItemDtoList);
                }else {
                    getPresenter().getView().queryFlightError("查询航班数据失败");
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().queryFlightError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable tr) {
                getPresenter().getView().queryFlightError(msg);
            }
        });
    }
}
