/*
 * Sends the requests behind the special-sign screen: listing the user's signs, the user's aircraft
 * and every sign item, and loading, saving and deleting one sign. Each method issues a single
 * request and forwards the outcome to a matching success or error method on the presenter's view,
 * passing server error text through unchanged. The methods differ in how they treat a missing
 * body: the sign list, save and load turn null into an error with a fixed message, while the
 * aircraft and item lists substitute an empty list. Only deleteSignById checks its argument before
 * sending.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.http.callback.QDCStringCallBack;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.AircraftDto;
import com.galvera.mobile.task.bean.AoelItemResultDto;
import com.galvera.mobile.task.bean.AoelMaintenDto;
import com.galvera.mobile.task.contract.SpecialSignContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialSignModel extends BaseModel<SpecialSignContract.Presenter> implements SpecialSignContract.Model {
    @Override
    public void getAllSignListByUser() {
        // No parameters are sent with this request, so the URL alone decides what is returned.
        QDCHttp.doGet(TaskHttpConfig.SPECIAL_SIGN_GET_ALL_SIGN, new QDCJsonCallBack<List<AoelMaintenDto>>(new TypeToken<List<AoelMaintenDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<AoelMaintenDto> result) {
                if (result != null) {
                    getPresenter().getView().getAllSignListByUserSuccess(result);
                } else {
                    getPresenter().getView().getAllSignListByUserError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getAllSignListByUserError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().getAllSignListByUserError(msg);
            }
        });
    }

    @Override
    public void getAircraftByUserId() {
        QDCHttp.doGet(TaskHttpConfig.SPECIAL_SIGN_GET_AIRCRAFT, new QDCJsonCallBack<List<AircraftDto>>(new TypeToken<List<AircraftDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<AircraftDto> result) {
                // A null body becomes an empty list, so a successful response always reaches the
                // success method and the view never receives null here.
                result = result == null ? new ArrayList<AircraftDto>() : result;
                getPresenter().getView().getAircraftByUserIdSuccess(result);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getAircraftByUserIdError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().getAircraftByUserIdError(msg);
            }
        });

    }

    @Override
    public void getAllSignItem() {
        QDCHttp.doGet(TaskHttpConfig.SPECIAL_SIGN_GET_ALL_ITEM, new QDCJsonCallBack<List<AoelItemResultDto>>(new TypeToken<List<AoelItemResultDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<AoelItemResultDto> result) {
                // Same null-to-empty rule as the aircraft list, so an item list with nothing in it
                // is shown as success, not as an error.
                result = result == null ? new ArrayList<AoelItemResultDto>() : result;
                getPresenter().getView().getAllSignItemSuccess(result);
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getAllSignItemError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().getAllSignItemError(msg);
            }
        });
    }

    @Override
    public void saveSign(AoelMaintenDto signDetailDto) {
        // The DTO is posted as a JSON body, and the copy the server returns, not the argument, is
        // handed to the view; a null reply counts as a failed save.
        QDCHttp.doPost$Json(TaskHttpConfig.SPECIAL_SIGN_POST_SAVE, signDetailDto, new QDCJsonCallBack<AoelMaintenDto>(new TypeToken<AoelMaintenDto>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(AoelMaintenDto result) {
                if (result != null) {
                    getPresenter().getView().saveSignSuccess(result);
                } else {
                    getPresenter().getView().saveSignError("保存失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().saveSignError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().saveSignError(msg);
            }
        });
    }

    @Override
    public void getSignById(Long signId) {
        Map<String, String> param = new HashMap<>();
        // With a null id the parameter is simply left out and the request is still sent, without a
        // signId.
        if (signId != null) {
            param.put("signId", String.valueOf(signId));
        }
        QDCHttp.doGet(TaskHttpConfig.SPECIAL_SIGN_GET_SIGN_INFO, param, new QDCJsonCallBack<AoelMaintenDto>(new TypeToken<AoelMaintenDto>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(AoelMaintenDto result) {
                if (result != null) {
                    getPresenter().getView().getSignByIdSuccess(result);
                } else {
                    getPresenter().getView().getSignByIdError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getSignByIdError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().getSignByIdError(msg);
            }
        });
    }

    @Override
    public void deleteSignById(Long signId) {
        // Rejects null and 0 before any request: the user sees a toast and the method returns, so
        // neither deleteSignByIdSuccess nor deleteSignByIdError is called for these inputs.
        if (signId == null || signId.equals(0L)) {
            ToastUtils.showToast("当前签单ID为空，无法删除，请刷新后重试");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("signId", String.valueOf(signId));
        // Unlike saveSign, the id goes as a form parameter through doPost rather than as a JSON
        // body.
        QDCHttp.doPost(TaskHttpConfig.SPECIAL_SIGN_DELETE_SIGN, param, new QDCStringCallBack() {
            @Override
            public void onQDCSuccess(String result) {
                // The response text is ignored; any successful reply counts as a completed delete.
                getPresenter().getView().deleteSignByIdSuccess();
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().deleteSignByIdError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().deleteSignByIdError(msg);
            }
        });


    }
}
