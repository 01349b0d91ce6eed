/*
 * Runs account registration, department loading and SMS-code requests through
 * GarsaDexManager.commonHttpsRequest instead of QDCHttp. Each request builds a key from a fresh
 * UUID or the phone number plus a fixed per-operation suffix, sends a string payload, and gets
 * back an SFBaseMessage. The listeners check the result in the same order. A null message comes
 * first, then a nonzero transport error code, then a BaseResponse parsed from mServerInfo whose
 * code must be 0. Each outcome reaches the view through getPresenter().getView() as a success or
 * failure call.
 */
package com.galvera.android.component.user.center.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.BaseResponse;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.base.utils.ListEmptyUtil;
import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.bean.SmsDeptDetailDto;
import com.galvera.android.component.user.center.bean.UserRegisterDto;
import com.galvera.android.component.user.center.contract.UserRegisterContract;
import com.galvera.vpn.GarsaDexManager;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFCommonHttpsRequestListener;
import com.tallevia.im.client.internal.util.UUIDUtil;

import java.util.Collections;
import java.util.List;

/**
 * 描述:   注册账号m层
 */
public class UserRegisterModel extends BaseModel<UserRegisterContract.Presenter> implements UserRegisterContract.Model {


    @Override
    public void userRegister(UserRegisterDto userRegisterDto) {
        // A new UUID per call keeps each key distinct; the key appends the fixed register suffix,
        // and the DTO travels as JSON in the info argument.
        String sid = UUIDUtil.getUUID();
        String key = sid + "@sms_register";
        String info = GsonUtils.formateObjectToJson(userRegisterDto);
        GarsaDexManager.getInstance();
        GarsaDexManager.commonHttpsRequest("https://vpn.example:6443", key, info, new SFCommonHttpsRequestListener() {
            @Override
            public void onRequestResult(SFBaseMessage baseMessage) {
                String msg = "";
                if(baseMessage != null){
                    long errCode = baseMessage.mErrCode;
                    String errorStr = baseMessage.mErrStr;
                    String serverInfo = baseMessage.mServerInfo;
                    // Only a zero transport code leads to parsing mServerInfo. Any other code
                    // reports mErrStr, and appending "" turns a null string into the text "null"
                    // rather than passing null.
                    if(errCode == 0){
                        BaseResponse baseResponse = GsonUtils.getObject(serverInfo, BaseResponse.class);
                        // Server info that does not parse into a BaseResponse yields null here and
                        // is reported with a fixed failure message.
                        if (baseResponse == null) {
                            msg = "数据异常";
                            getPresenter().getView().userRegisterFailed(msg);
                            return;
                        }
                        // A nonzero BaseResponse code is a server-side rejection; its message is
                        // passed to the view, with the same "" append guarding against null.
                        if (baseResponse.getCode() != 0) {
                            msg = baseResponse.getMessage();
                            getPresenter().getView().userRegisterFailed(msg + "");
                            return;
                        } else {
                            // Success carries an empty string; the response data itself is not
                            // used.
                            getPresenter().getView().userRegisterSuccess("");
                        }
                    } else{
                        getPresenter().getView().userRegisterFailed(errorStr + "");
                    }
                } else{
                    // A null SFBaseMessage is treated as a failed registration with a fixed
                    // message.
                    getPresenter().getView().userRegisterFailed("注册失败");
                }
            }
        });

    }

    @Override
    public void verificationPassword(String account, String password) {

    }

    @Override
    public void getUserDeptData() {
        // The same UUID goes into the key and is also the whole info payload; the department
        // request sends no other data.
        String sid = UUIDUtil.getUUID();
        String key = sid + "@sms_register_dept";
        String info = sid;
        GarsaDexManager.getInstance();
        GarsaDexManager.commonHttpsRequest("https://vpn.example:6443", key, info, new SFCommonHttpsRequestListener() {
            @Override
            public void onRequestResult(SFBaseMessage baseMessage) {
                String msg = "";
                if(baseMessage != null){
                    long errCode = baseMessage.mErrCode;
                    String errorStr = baseMessage.mErrStr;
                    String serverInfo = baseMessage.mServerInfo;
                    if(errCode == 0){
                        // A null server info here counts as an empty department list, not as an
                        // error as in the other two requests.
                        if (serverInfo != null) {
                            BaseResponse baseResponse = GsonUtils.getObject(serverInfo, BaseResponse.class);
                            if (baseResponse == null) {
                                msg = "获取数据异常";
                                getPresenter().getView().getUserDeptDataFailed(msg);
                                return;
                            }
                            if (baseResponse.getCode() != 0) {
                                msg = baseResponse.getMessage();
                                getPresenter().getView().getUserDeptDataFailed(msg + "");
                                return;
                            }
                            // The data field is expected to hold the department array as a JSON
                            // string. It is cast to String and parsed a second time with Gson into
                            // SmsDeptDetailDto items.
                            String dataStr = (String) baseResponse.getData();
                            // Empty data and an empty parsed list both report success with an
                            // empty list, so the view never sees a failure for an empty department
                            // set.
                            if (StringUtils.isEmpty(dataStr)) {
                                getPresenter().getView().getUserDeptDataSuccess(Collections.emptyList());
                                return;
                            }
                            Gson gson = new Gson();
                            List<SmsDeptDetailDto> tempList = gson.fromJson(dataStr, new TypeToken<List<SmsDeptDetailDto>>() {
                            }.getType());
                            if (ListEmptyUtil.isEmpty(tempList)) {
                                getPresenter().getView().getUserDeptDataSuccess(Collections.emptyList());
                                return;
                            } else {
                                getPresenter().getView().getUserDeptDataSuccess(tempList);
                            }
                        } else{
                            getPresenter().getView().getUserDeptDataSuccess(Collections.emptyList());
                        }
                    } else{
                        msg = errorStr;
                        getPresenter().getView().getUserDeptDataFailed(msg + "");
                    }
                }else{
                    getPresenter().getView().getUserDeptDataFailed("获取数据异常");
                }
            }
        });

    }

    @Override
    public void getUserSendCode(String phone) {
        String sid = UUIDUtil.getUUID();
        // Here the phone number, not the UUID, forms the key, and the UUID is sent as the info
        // payload.
        String key = phone + "@sms_shortmessage";
        String info = sid;
        GarsaDexManager.getInstance();
        GarsaDexManager.commonHttpsRequest("https://vpn.example:6443", key, info, new SFCommonHttpsRequestListener() {
            @Override
            public void onRequestResult(SFBaseMessage baseMessage) {
                String msg = "";
                if(baseMessage != null){
                    long errCode = baseMessage.mErrCode;
                    String errorStr = baseMessage.mErrStr;
                    String serverInfo = baseMessage.mServerInfo;
                    if(errCode == 0){
                        BaseResponse baseResponse = GsonUtils.getObject(serverInfo, BaseResponse.class);
                        if (baseResponse == null) {
                            msg = "数据异常";
                            getPresenter().getView().getUserSendCodeFailed(msg);
                            return;
                        }
                        if (baseResponse.getCode() != 0) {
                            msg = baseResponse.getMessage();
                            getPresenter().getView().getUserSendCodeFailed(msg + "");
                            return;
                        } else {
                            // Success passes an empty string, matching how userRegisterSuccess is
                            // called.
                            getPresenter().getView().getUserSendCodeSuccess("");
                        }
                    } else{
                        getPresenter().getView().getUserSendCodeFailed(errorStr + "");
                    }
                } else{
                    // A null SFBaseMessage is reported with a fixed send-code failure message.
                    getPresenter().getView().getUserSendCodeFailed("获取短信验证码失败");
                }

            }
        });

    }
}
