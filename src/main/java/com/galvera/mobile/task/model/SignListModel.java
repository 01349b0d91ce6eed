/*
 * Loads the sign sheets for one user by appending the user id to the list URL, and passes the
 * result or an error message to the presenter's view. A null body on success is turned into an
 * error with a fixed retry message, while an empty list still counts as success.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.SignDto;
import com.galvera.mobile.task.contract.SignListContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.HashMap;
import java.util.List;

public class SignListModel extends BaseModel<SignListContract.Presenter> implements SignListContract.Model {
    @Override
    public void getSignList(long userId) {
        HashMap<String, String> param = new HashMap<>();
        // The TypeToken subclass captures List<SignDto> in full, which a plain class literal
        // cannot express because of type erasure.
        QDCHttp.doGet(TaskHttpConfig.TASK_URL_SIGN_LIST + userId, param, new QDCJsonCallBack<List<SignDto>>(new TypeToken<List<SignDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(List<SignDto> data) {
                if (data != null) {
                    getPresenter().getView().getSignListSuccess(data);
                } else {
                    getPresenter().getView().getSignListError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onQDCError(int code, String msg) {
                getPresenter().getView().getSignListError(msg);
            }

            @Override
            public void onQDCHttpError(int code, String msg, Throwable e) {
                getPresenter().getView().getSignListError(msg);
            }
        });
    }
}
