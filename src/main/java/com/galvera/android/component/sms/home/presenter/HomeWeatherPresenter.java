package com.galvera.android.component.sms.home.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.sms.home.contract.HomeWeatherContract;
import com.galvera.android.component.sms.home.model.HomeWeatherModel;

@CreateModel(HomeWeatherModel.class)
public class HomeWeatherPresenter extends BasePresenter<HomeWeatherContract.View, HomeWeatherContract.Model> implements HomeWeatherContract.Presenter {

    @Override
    public void findWeatherByDate(String date) {
        getModel().findWeatherByDate(date);
    }
}
