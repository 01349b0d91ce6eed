/*
 * Sends two read-status requests to the server and reports each outcome back through the
 * presenter's view. readConfirm posts a form map to a path built from the message id, while
 * setMsgRead posts the id list as a JSON body; both parse the reply as a String. Every callback
 * dereferences getPresenter().getView(), so a presenter with an attached view must still be there
 * when the response arrives. Business errors and transport errors take the same failure path,
 * carrying only the message.
 */
package com.galvera.android.component.sms.base.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.contract.SmsEmergencyMsgReadContract;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmsEmergencyMsgReadModel extends BaseModel<SmsEmergencyMsgReadContract.Presenter> implements SmsEmergencyMsgReadContract.Model {
    @Override
    public void readConfirm(String msgId,String fileId) {
        Map<String,String> param = new HashMap<>();
        // When StringUtils.isEmpty judges fileId empty, the map gets no fileId key at all instead
        // of a blank value.
        if(!StringUtils.isEmpty(fileId)){
            param.put("fileId", fileId);
        }
        Type type = new TypeToken<String>() {
        }.getType();
        // The id is spliced into the path, e.g. msgId "42" posts to EMERENCY_MSG_READ + "42/read".
        QDCHttp.doPost(BaseHttpConfig.EMERENCY_MSG_READ + msgId + "/read", param, new QDCJsonCallBack<String>(type) {
            @Override
            public void onQDCSuccess(String obj) {
                SmsEmergencyMsgReadModel.this.getPresenter().getView().readConfirmSuccess(obj);
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                SmsEmergencyMsgReadModel.this.getPresenter().getView().readConfirmFailed(message);

            }

            @Override
            public void onQDCHttpError(int errorCode, String message, Throwable throwable) {
                SmsEmergencyMsgReadModel.this.getPresenter().getView().readConfirmFailed(message);

            }
        });
    }

    @Override
    public void setMsgRead(List<String> taskList) {
        Map<String,Object> param = new HashMap<>();
        param.put("ids", taskList.toString());
        Type type = new TypeToken<String>(){}.getType();
        // The id list itself is sent as the JSON body.
        QDCHttp.doPost$Json(BaseHttpConfig.SET_MSG_READ, taskList, new QDCJsonCallBack<String>(type) {
            @Override
            public void onQDCSuccess(String obj) {
                // The view always gets an empty string on success; the server's reply in obj is
                // not passed on.
                SmsEmergencyMsgReadModel.this.getPresenter().getView().setMsgReadSuccess("");
            }

            @Override
            public void onQDCError(int errorCode, String message) {
                SmsEmergencyMsgReadModel.this.getPresenter().getView().setMsgReadFail(message);
            }

            @Override
            public void onQDCHttpError(int errorCode, String message, Throwable throwable) {
                SmsEmergencyMsgReadModel.this.getPresenter().getView().setMsgReadFail(message);
            }
        });
    }


}
