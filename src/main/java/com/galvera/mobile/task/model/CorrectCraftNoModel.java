/*
 * Sends three kinds of correction requests: an aircraft-model update, an aircraft-number addition
 * and an aircraft-number update. Each request's result goes to its own pair of success and failure
 * methods on the presenter's view. The first two post the DTO as a JSON body, and the third posts
 * a string map. All three decode the response as a String through a Gson TypeToken.
 */
package com.galvera.mobile.task.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.mobile.task.QDCJsonCallBack;
import com.galvera.mobile.task.bean.CorrectCraftNoDto;
import com.galvera.mobile.task.contract.CorrectCraftNoContract;
import com.galvera.mobile.task.util.TaskHttpConfig;

import java.util.Map;

public class CorrectCraftNoModel extends BaseModel<CorrectCraftNoContract.Presenter>  implements CorrectCraftNoContract.Model{

    @Override
    public void craftModelUpdateRequest(CorrectCraftNoDto caft) {
        // Serialises the DTO as the JSON request body. Success and both kinds of failure go
        // straight to the view, with no null check on the decoded string.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_CRAFT_MODEL_UPDATE_FOR_CS, caft, new QDCJsonCallBack<String>(new TypeToken<String>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().craftModelUpdateSuccess(s);
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().craftModelUpdateFail(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().craftModelUpdateFail(errorMsg);
            }
        });
    }

    @Override
    public void craftNoAddRequest(CorrectCraftNoDto caft) {
        // Built the same way as the model update, but with a different URL and different view
        // callbacks.
        QDCHttp.doPost$Json(TaskHttpConfig.TASK_CRAFT_NO_ADD_FOR_CS, caft, new QDCJsonCallBack<String>(new TypeToken<String>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().craftNoAddSuccess(s);
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().craftNoAddFail(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().craftNoAddFail(errorMsg);
            }
        });
    }

    @Override
    public void craftNoUpdateRequest(Map<String, String> map) {
        // Unlike the other two requests, the map goes through doPost rather than doPost$Json, so
        // the body is not a serialised DTO.
        QDCHttp.doPost(TaskHttpConfig.TASK_CRAFT_NO_UPDATE_FOR_CS, map, new QDCJsonCallBack<String>(new TypeToken<String>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(String s) {
                getPresenter().getView().craftNoUpdateSuccess(s);
            }

            @Override
            public void onQDCError(int errorCode, String errorMsg) {
                getPresenter().getView().craftNoUpdateFail(errorMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String errorMsg, Throwable throwable) {
                getPresenter().getView().craftNoUpdateFail(errorMsg);
            }
        });
    }
}
