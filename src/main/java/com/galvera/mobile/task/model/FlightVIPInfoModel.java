/*
 * Fetches VIP information for a pair of inbound and outbound flight ids over HTTP and hands the
 * list, or an error message, to the presenter's view.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.VipInfoDto;
import com.galvera.mobile.task.contract.FlightVIPInfoContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightVIPInfoModel extends BaseModel<FlightVIPInfoContract.Presenter> implements FlightVIPInfoContract.Model {

    @Override
    public void getVIPInfo(String inFlightId, String outFlightId) {
        Map<String, String> params = new HashMap<>();
        // The two ids are sent as separate query parameters under the names inFlightId and
        // outFlightId.
        params.put("inFlightId", inFlightId);
        params.put("outFlightId", outFlightId);
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_FLIGHT_INFO_VIP_INFO, params, new QDCJsonCallBack<List<VipInfoDto>>(new TypeToken<List<VipInfoDto>>() {}.getType()) {
            @Override
            public void onQDCSuccess(List<VipInfoDto> vipInfoDtos) {
                // A null list in a success reply becomes an error with a fixed retry message,
                // while an empty list is passed on as success. Server and transport errors forward
                // their own message.
                if(vipInfoDtos != null) {
                    getPresenter().getView().getVIPInfoSuccess(vipInfoDtos);
                }else {
                    getPresenter().getView().getVIPInfoError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getVIPInfoError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable tr) {
                getPresenter().getView().getVIPInfoError(msg);
            }
        });
    }
}
