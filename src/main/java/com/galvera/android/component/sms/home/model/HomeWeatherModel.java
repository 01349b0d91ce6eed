/*
 * Requests weather records for one date from the server and passes the result to the view through
 * the presenter. findWeatherByDate sends the date as the dateTime query parameter in a GET to
 * SmsHomeHttpConfig.WEATHER_DATA. The response is parsed as a list of WeatherInfoDto. A non-empty
 * list goes to findWeatherByDateSuccess. A null or empty list, or any error, goes to
 * findWeatherByDateFailed with a message.
 */
package com.galvera.android.component.sms.home.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.home.bean.WeatherInfoDto;
import com.galvera.android.component.sms.home.contract.HomeWeatherContract;
import com.galvera.android.component.sms.home.utils.SmsHomeHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeWeatherModel extends BaseModel<HomeWeatherContract.Presenter> implements HomeWeatherContract.Model {
    @Override
    public void findWeatherByDate(String dateTime) {
        Map<String, String> map = new HashMap<>();
        map.put("dateTime", dateTime);
        // The anonymous TypeToken subclass keeps the full generic type List<WeatherInfoDto> at
        // runtime, which Gson needs in order to build a list of the right element type.
        QDCHttp.doGet(SmsHomeHttpConfig.WEATHER_DATA, map, new QDCJsonCallBack<List<WeatherInfoDto>>(new TypeToken<List<WeatherInfoDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<WeatherInfoDto> weatherInfoDtos) {
                // An empty result counts as a failure and sends a fixed message to the view. This
                // way findWeatherByDateSuccess only ever receives at least one record.
                if (weatherInfoDtos == null || ListEmptyUtil.isEmpty(weatherInfoDtos)) {
                    getPresenter().getView().findWeatherByDateFailed("暂无数据");
                    return;
                }
                getPresenter().getView().findWeatherByDateSuccess(weatherInfoDtos);
            }

            @Override
            public void onQDCError(int code, String message) {
                // Server-reported errors and transport errors both end in the same failure
                // callback and pass on only the message text.
                getPresenter().getView().findWeatherByDateFailed(message);
            }

            @Override
            public void onQDCHttpError(int httpCode, String msg, Throwable throwable) {
                getPresenter().getView().findWeatherByDateFailed(msg);
            }
        });
    }
}
