/*
 * Builds request parameters, sends each sign-order request through QDCHttp to an endpoint from
 * TaskHttpConfig, and hands every outcome to the view reached through getPresenter().getView().
 * Most methods use the QDC callbacks, where onQDCSuccess gets a parsed body and
 * onQDCError/onQDCHttpError carry a server message or a transport message.
 * changeAoelFlightProperty, getTogetherAoelItem, getRightOfSign and deleteEorder use OkGo's plain
 * StringCallback instead and see the raw response body. The class keeps no state of its own, so
 * calls do not depend on each other, and each result reaches the view asynchronously.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.AoelDto;
import com.galvera.mobile.task.bean.AoelItemDto;
import com.galvera.mobile.task.bean.DictDto;
import com.galvera.mobile.task.contract.NormalSignEditContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 带签单编辑
 */
public class NormalSignEditModel extends BaseModel<NormalSignEditContract.Presenter> implements NormalSignEditContract.Model {
    @Override
    public void queryEOrderList(Long flightId, String aoelTypeCode) {

        // String.valueOf on a Long turns a null flightId into the text "null" rather than
        // throwing, so the request is still sent.
        Map<String, String> param = new HashMap<>();
        param.put("flightId", String.valueOf(flightId));
        param.put("aoelTypeCode", aoelTypeCode);
        // The anonymous TypeToken subclass keeps the generic List<AoelDto> type at runtime, so the
        // JSON callback can deserialize the body into a typed list despite erasure.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_SIGN_LIST_QUERY, param, new QDCJsonCallBack<List<AoelDto>>(new TypeToken<List<AoelDto>>() {
        }.getType()) {


            @Override
            public void onQDCSuccess(List<AoelDto> baseData) {
                getPresenter().getView().queryEOrderListSuccess(baseData);
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                getPresenter().getView().queryEOrderListFail(message);
            }

            // Transport failures end in the same fail callback as business errors; the numeric
            // codes and the Throwable are dropped, so the view only ever sees a message.
            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().queryEOrderListFail(msg);
            }


        });
    }

    @Override
    public void saveEorderList(AoelDto dto) {
        // The whole dto goes out as a JSON body, and the server's string reply is passed to the
        // view unchanged.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_URL_SIGN_AOEL_SAVE, dto, new QDCStringCallBack() {


            @Override
            public void onQDCSuccess(String baseData) {
                getPresenter().getView().saveEorderListSuccess(baseData);
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                getPresenter().getView().saveEorderListFail(message);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().saveEorderListFail(msg);
            }


        });
    }

    @Override
    public void queryEOrderItem(boolean isNormal) {

        // isNormal is sent as the text "true" or "false".
        Map<String, String> param = new HashMap<>();
        param.put("isNormal", String.valueOf(isNormal));
        QDCHttp.doPost(TaskHttpConfig.TASK_URL_SIGN_AOEL_ITEM_QUERY, param, new QDCJsonCallBack<List<AoelItemDto>>(new TypeToken<List<AoelItemDto>>() {
        }.getType()) {


            @Override
            public void onQDCSuccess(List<AoelItemDto> baseData) {
                getPresenter().getView().queryEOrderItemSuccess(baseData);
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                getPresenter().getView().queryEOrderItemFail(message);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().queryEOrderItemFail(msg);
            }


        });

    }

    /**
     * Uses GET on a different URL from queryEOrderItem (which posts), yet reports through the same
     * queryEOrderItemSuccess/Fail, so the view cannot tell which query produced a result.
     */
    @Override
    public void queryEOrderItemByDepId(boolean isNormal) {
        Map<String, String> param = new HashMap<>();
        param.put("isNormal", String.valueOf(isNormal));
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_SIGN_AOEL_ITEM_BY_DEPT_QUERY, param, new QDCJsonCallBack<List<AoelItemDto>>(new TypeToken<List<AoelItemDto>>() {
        }.getType()) {


            @Override
            public void onQDCSuccess(List<AoelItemDto> baseData) {
                getPresenter().getView().queryEOrderItemSuccess(baseData);
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                getPresenter().getView().queryEOrderItemFail(message);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().queryEOrderItemFail(msg);
            }


        });

    }

    @Override
    public void queryFlightProperty() {
        // Passing null params sends the GET with no query parameters.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_SIGN_AOEL_FLIGHT_PROPERTY_QUERY, null, new QDCJsonCallBack<List<DictDto>>(new TypeToken<List<DictDto>>() {
        }.getType()) {


            @Override
            public void onQDCSuccess(List<DictDto> baseData) {
                getPresenter().getView().queryFlightPropertySuccess(baseData);
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                getPresenter().getView().queryFlightPropertyFail(message);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().queryFlightPropertyFail(msg);
            }


        });
    }

    @Override
    public void changeAoelFlightProperty(Long flightId, String flightProperty) {
        Map<String, String> param = new HashMap<>();
        param.put("flightId", String.valueOf(flightId));
        param.put("flightProperty", flightProperty);
        // With a raw StringCallback the body is not unwrapped or parsed, so the view gets exactly
        // the string the server returned, on success and on error.
        QDCHttp.doPost(TaskHttpConfig.TASK_URL_SIGN_AOEL_FLIGHT_PROPERTY_CHANGE, param, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                getPresenter().getView().changeAoelFlightPropertySuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                // super.onError runs the library's default error handling before the view is
                // notified; on error response.body() may hold an error page or be null.
                super.onError(response);
                getPresenter().getView().changeAoelFlightPropertyFail(response.body());
            }
        });
    }

    @Override
    public void getTogetherAoelItem() {
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_SIGN_AOEL_LINK_AOEL_GET, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                getPresenter().getView().getTogetherAoelItemSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                getPresenter().getView().getTogetherAoelItemFail(response.body());
            }
        });
    }

    @Override
    public void getRightOfSign() {
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_SIGN_AOEL_RIGHT_OF_SIGN_GET, null, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                getPresenter().getView().getRightOfSignSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                getPresenter().getView().getRightOfSignFail(response.body());
            }
        });
    }

    @Override
    public void deleteEorder(String aoelTypeCode, Long flightId) {
        Map<String, String> param = new HashMap<>();
        param.put("flightId", String.valueOf(flightId));
        param.put("aoelTypeCode", aoelTypeCode);
        QDCHttp.doPost(TaskHttpConfig.TASK_URL_SIGN_AOEL_DELETE, param, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a body exactly equal to "true" counts as deleted; "false", a JSON object or
                // a null body (which equals() handles without throwing) all report the fixed
                // failure text.
                if ("true".equals(response.body())) {
                    getPresenter().getView().deleteEorderSuccess(response.body());
                } else {
                    getPresenter().getView().deleteEorderFail("签单删除失败，请刷新后重试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network errors reuse the same fixed message, so the server's own error body is
                // never shown for deletes.
                getPresenter().getView().deleteEorderFail("签单删除失败，请刷新后重试");
            }
        });
    }
}
