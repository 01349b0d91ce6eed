package com.galvera.android.component.sms.home.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.sms.home.contract.SmsHomeContract;
import com.galvera.android.component.sms.home.model.SmsHomeModel;

import java.util.Map;

/**
 * 首页：每个请求原样交给 SmsHomeModel，结果经 View 回调返回
 */
@CreateModel(SmsHomeModel.class)
public class SmsHomePresenter extends BasePresenter<SmsHomeContract.View, SmsHomeContract.Model> implements SmsHomeContract.Presenter {

    @Override
    public void refreshCacheData() {
        getModel().refreshCacheData();
    }

    @Override
    public void getCurrentUserRequest() {
        getModel().getCurrentUserRequest();
    }

    @Override
    public void getUserComponent(String routeKey) {
        getModel().getUserComponent(routeKey);
    }

    @Override
    public void getComponentByRouteKey(String routeKey) {
        getModel().getComponentByRouteKey(routeKey);
    }

    @Override
    public void getHomeComponentResult(String routeKey) {
        getModel().getHomeComponentResult(routeKey);
    }

    @Override
    public void findMsgWithMandatoryUnReadList(Map<String, String> params) {
        getModel().findMsgWithMandatoryUnReadList(params);
    }

    @Override
    public void getMsgUnReadCount(String userCode) {
        getModel().getMsgUnReadCount(userCode);
    }

    @Override
    public void findWeatherByDate(String date) {
        getModel().findWeatherByDate(date);
    }

    @Override
    public void getHomeToDoList(Map<String, String> params) {
        getModel().getHomeToDoList(params);
    }
}
