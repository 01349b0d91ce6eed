/*
 * Requests load information for a pair of inbound and outbound flights and passes the result to
 * the presenter's view. A null body from a successful call is reported as an error, so the view
 * only receives a non-null LoadInfoDto; server and HTTP errors forward their message.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.LoadInfoDto;
import com.galvera.mobile.task.contract.FlightLoadInfoContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.Map;

public class FlightLoadInfoModel extends BaseModel<FlightLoadInfoContract.Presenter> implements FlightLoadInfoContract.Model {
    @Override
    public void getLoadInfo(String inFlightId, String outFlightId) {
        Map<String, String> params = new HashMap<>();
        // Both ids are sent as query parameters under inFlightId and outFlightId.
        params.put("inFlightId", inFlightId);
        params.put("outFlightId", outFlightId);
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_FLIGHT_INFO_LOAD_INFO,
                params, new QDCJsonCallBack<LoadInfoDto>(new TypeToken<LoadInfoDto>() {}.getType()) {
                    @Override
                    public void onQDCSuccess(LoadInfoDto loadInfo) {
                        if (loadInfo != null) {
                            getPresenter().getView().getLoadInfoSuccess(loadInfo);
                        } else {
                            getPresenter().getView().getLoadInfoError("请求失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onQDCError(int code, String msg) {
                        getPresenter().getView().getLoadInfoError(msg);
                    }

                    @Override
                    public void onQDCHttpError(int code, String msg, Throwable throwable) {
                        getPresenter().getView().getLoadInfoError(msg);
                    }
                });
    }
}
