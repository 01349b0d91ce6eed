/*
 * Declares the MVP contract for loading weather for one date: presenter and model each take the
 * date as a string, and the view receives either the list of weather entries or a failure message.
 */
package com.galvera.android.component.sms.home.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sms.home.bean.WeatherInfoDto;

import java.util.List;

public interface HomeWeatherContract {
    interface View extends IView {
        void findWeatherByDateSuccess(List<WeatherInfoDto> weatherInfoDto);
        void findWeatherByDateFailed(String msg);
    }

    interface Presenter extends IPresenter<View, Model> {
        void findWeatherByDate(String date);
    }

    interface Model extends IModel {
        void findWeatherByDate(String date);
    }
}
