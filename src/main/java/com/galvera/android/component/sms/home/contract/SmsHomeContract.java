/*
 * Declares the MVP contract for the home screen, covering the current user, component lookup by
 * route key, mandatory unread messages, the unread message count, weather and the to-do list.
 * Presenter and Model declare the same nine requests with identical parameters, and each request
 * except refreshCacheData has a matching callback on the View, with string failure callbacks for
 * messages, unread count, weather and to-dos. Parameters travel as route keys, a user code, a date
 * string or string-to-string maps.
 */
package com.galvera.android.component.sms.home.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sms.base.bean.MsgDto;
import com.galvera.android.component.sms.base.bean.BasePageResponse;
import com.galvera.android.component.sms.home.bean.ToDoDataInfo;
import com.galvera.android.component.sms.home.bean.WeatherInfoDto;

import java.util.List;
import java.util.Map;

public interface SmsHomeContract {
    interface View extends IView {
        void getCurrentUserResult(boolean isCurrentUser);
        /**
         * Both single-component callbacks return the route key with the component, letting the
         * view tell apart replies for different keys.
         */
        void getUserComponent(String routeKey, Component component);
        void getComponentByRouteKey(String routeKey, Component component);
        /**
         * Returns the route key with a whole list of components rather than a single one.
         */
        void getHomeComponentResult(String routeKey, List<Component> componentList);
        void findMsgWithMandatoryUnReadListSuccess(List<MsgDto> msgList);
        void findMsgWithMandatoryUnReadListFail(String msg);
        void getMsgUnReadCountSuccess(int requestStatus);
        void getMsgUnReadCountFailed(String msg);
        void findWeatherByDateSuccess(List<WeatherInfoDto> weatherInfoDto);
        void findWeatherByDateFailed(String msg);
        /**
         * To-do results arrive wrapped in BasePageResponse, while weather and message results
         * arrive as bare lists.
         */
        void getHomeToDoListSuccess(BasePageResponse<ToDoDataInfo> response);
        void getHomeToDoListFailed(String msg);
    }

    interface Presenter extends IPresenter<View, Model> {
        /**
         * Has no matching View callback in this contract, so its completion is not reported
         * through the view.
         */
        void refreshCacheData();
        void getCurrentUserRequest();
        void getUserComponent(String routeKey);
        void getComponentByRouteKey(String routeKey);
        void getHomeComponentResult(String routeKey);
        /**
         * Query parameters travel as a string-to-string map whose keys are chosen by the caller.
         */
        void findMsgWithMandatoryUnReadList(Map<String, String> params);
        void getMsgUnReadCount(String userCode);
        void findWeatherByDate(String date);
        void getHomeToDoList(Map<String, String> params);
    }

    interface Model extends IModel {
        void refreshCacheData();
        void getCurrentUserRequest();
        void getUserComponent(String routeKey);
        void getComponentByRouteKey(String routeKey);
        void getHomeComponentResult(String routeKey);
        void findMsgWithMandatoryUnReadList(Map<String, String> params);
        void getMsgUnReadCount(String userCode);
        void findWeatherByDate(String date);
        void getHomeToDoList(Map<String, String> params);
    }
}
