/*
 * Loads every dispatch process for a flight, sends hasten messages and submits supervision
 * reports, and passes each outcome to the presenter's view. Each method first checks its input
 * and, if the input is missing, reports an error to the view without a network call. Otherwise it
 * calls QDCHttp and maps success and both kinds of failure onto paired view methods.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.DispatchAllProcessDto;
import com.galvera.mobile.task.bean.SuperviseReportDto;
import com.galvera.mobile.task.bean.TaskHastenSendDto;
import com.galvera.mobile.task.contract.FlightDispatchAllContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;

public class FlightDispatchAllModel extends BaseModel<FlightDispatchAllContract.Presenter> implements FlightDispatchAllContract.Model {

    /**
     * @param flightId
     * @param otherFlightID
     * @param departFlightState
     */
    @Override
    public void getDispatchList(Long flightId, Long otherFlightID, String departFlightState) {
        // A flight ID counts only when it is non-null and nonzero. flightId wins, and
        // otherFlightID is used only when flightId is missing: flightId 0 with otherFlightID 77
        // queries 77, and 12 with 77 queries 12.
        if ((flightId != null && !flightId.equals(0l)) || (otherFlightID != null && !otherFlightID.equals(0l))) {
            String flightIdString = flightId != null && !flightId.equals(0l) ? String.valueOf(flightId) : String.valueOf(otherFlightID);
            HashMap<String, String> params = new HashMap<>();
            params.put("flightId", flightIdString);
            params.put("stageCode", departFlightState);
            // The TypeToken tells the JSON callback to parse the body into one
            // DispatchAllProcessDto.
            QDCHttp.doGet(TaskHttpConfig.TASK_URL_TASK_LIST_ALL, params, new QDCJsonCallBack<DispatchAllProcessDto>(new TypeToken<DispatchAllProcessDto>() {
            }.getType()) {

                @Override
                public void onQDCSuccess(DispatchAllProcessDto dispatchAllProcessDto) {
                    getPresenter().getView().getDispatchListSuccess(dispatchAllProcessDto);
                }

                @Override
                public void onQDCError(int code, String msg) {
                    getPresenter().getView().getDispatchListError(msg);
                }

                @Override
                public void onQDCHttpError(int code, String msg, Throwable throwable) {
                    getPresenter().getView().getDispatchListError(msg);
                }
            });
        } else {
            // Reached only when neither ID is usable, so no request is made.
            getPresenter().getView().getDispatchListError("航班数据错误，请稍后重试");
        }
    }

    /**
     * 催办
     * @param hastenSendDto
     */
    @Override
    public void sendHasten(TaskHastenSendDto hastenSendDto) {
        // A null DTO stops before any request.
        if (hastenSendDto == null) {
            getPresenter().getView().sendHastenError("催办数据出错，请刷新后重试");
        } else {
            QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_SEND_HASTEN, hastenSendDto, new QDCStringCallBack() {
                @Override
                public void onQDCSuccess(String s) {
                    // Success shows a fixed message, and the server's response text is not used.
                    getPresenter().getView().sendHastenSuccess("催办消息发送成功");
                }

                @Override
                public void onQDCError(int i, String s) {
                    getPresenter().getView().sendHastenError(s);
                }

                @Override
                public void onQDCHttpError(int i, String s, Throwable throwable) {
                    getPresenter().getView().sendHastenError(s);
                }
            });
        }

    }

    @Override
    public void superviseReport(SuperviseReportDto superviseReportDto) {
        // A missing DTO stops before any request, and the error goes to the view through
        // sendHastenError.
        if (superviseReportDto == null) {
            getPresenter().getView().sendHastenError("上报数据出错，请刷新后重试");
        } else {
            // This report is sent as a JSON PUT, while the hasten message above is a JSON POST.
            QDCHttp.doPUT$Json(TaskHttpConfig.TASK_URL_SEND_SUPERVISION, superviseReportDto, new QDCStringCallBack() {
                @Override
                public void onQDCSuccess(String s) {
                    // Success passes no server text to the view.
                    getPresenter().getView().superviseReportSuccess();
                }

                @Override
                public void onQDCError(int i, String s) {
                    getPresenter().getView().superviseReportError(s);
                }

                @Override
                public void onQDCHttpError(int i, String s, Throwable throwable) {
                    getPresenter().getView().superviseReportError(s);
                }
            });
        }
    }

}
