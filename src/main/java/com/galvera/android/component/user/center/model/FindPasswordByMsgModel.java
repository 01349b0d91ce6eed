/*
 * Runs SMS password recovery through the shared manager's commonHttpsRequest rather than the app's
 * HTTP helper. getUserSendCode asks for a verification code, and forgetPwd submits the
 * FindPwdByMsgDto. Both listeners decode the reply the same way. A null message, a non-zero
 * channel error code, an unparseable body, or a non-zero BaseResponse code each end in the
 * matching failure method. Only code 0 at both levels reports success, and it passes an empty
 * string.
 */
package com.galvera.android.component.user.center.model;

import com.galvera.android.base.http.BaseResponse;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.base.utils.GsonUtils;
import com.galvera.android.component.user.center.bean.FindPwdByMsgDto;
import com.galvera.android.component.user.center.contract.FindPasswordByMsgContract;
import com.galvera.vpn.GarsaDexManager;
import com.garsadex.sdk.base.SFBaseMessage;
import com.garsadex.sdk.base.SFCommonHttpsRequestListener;
import com.tallevia.im.client.internal.util.UUIDUtil;

/**
 * @ 功能描述：短信找回密码model
 */

public class FindPasswordByMsgModel extends BaseModel<FindPasswordByMsgContract.Presenter> implements FindPasswordByMsgContract.Model {

    @Override
    public void getUserSendCode(String mobile) {
        // The operation code carries the mobile number plus a fixed suffix, and a fresh UUID is
        // passed as the third argument.
        String business = UUIDUtil.getUUID();//UUID
        String operationCode = mobile + "@sms_shortmessage";//operationCode
        GarsaDexManager.getInstance().commonHttpsRequest("https://vpn.example:6443", operationCode, business, new SFCommonHttpsRequestListener() {
            @Override
            public void onRequestResult(SFBaseMessage sfBaseMessage) {
                if (sfBaseMessage != null) {
                    long errCode = sfBaseMessage.mErrCode;
                    String errStr = sfBaseMessage.mErrStr;//错误信息
                    String serverInfo = sfBaseMessage.mServerInfo;//原始数据
                    // errCode is the channel's own status. Only when it is 0 is mServerInfo parsed
                    // as a BaseResponse JSON.
                    if (errCode == 0) {
                        BaseResponse baseResponse = GsonUtils.getObject(serverInfo, BaseResponse.class);
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                getPresenter().getView().getUserSendCodeSuccess("");
                            } else {
                                String message = baseResponse.getMessage();
                                // "" + message turns a null message into the text "null" instead
                                // of passing null to the view.
                                getPresenter().getView().getUserSendCodeFailed("" + message);
                            }
                        } else {
                            // The fallback text means "data error". It is used when the body
                            // cannot be parsed into a BaseResponse.
                            getPresenter().getView().getUserSendCodeFailed("数据异常");
                        }
                    } else {
                        getPresenter().getView().getUserSendCodeFailed("" + errStr);
                    }
                } else {
                    // This message means the SMS code could not be obtained. It covers a null
                    // result object.
                    getPresenter().getView().getUserSendCodeFailed("获取短信验证码失败");
                }
            }
        });
    }

    @Override
    public void forgetPwd(FindPwdByMsgDto dto) {
        // Here a fresh UUID forms the operation code, and the DTO serialised to JSON is passed as
        // the third argument.
        String operationCode = UUIDUtil.getUUID() + "@sms_register_findpsw";//operationCode
        String postInfo=GsonUtils.formateObjectToJson(dto);
        GarsaDexManager.getInstance().commonHttpsRequest("https://vpn.example:6443", operationCode, postInfo, new SFCommonHttpsRequestListener() {
            @Override
            public void onRequestResult(SFBaseMessage sfBaseMessage) {
                if (sfBaseMessage != null) {
                    long errCode = sfBaseMessage.mErrCode;
                    String errStr = sfBaseMessage.mErrStr;//错误信息
                    String serverInfo = sfBaseMessage.mServerInfo;//原始数据
                    if (errCode == 0) {
                        BaseResponse baseResponse = GsonUtils.getObject(serverInfo, BaseResponse.class);
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == 0) {
                                getPresenter().getView().forgetPwdSuccess("");
                            } else {
                                String message = baseResponse.getMessage();
                                getPresenter().getView().forgetPwdError("" + message);
                            }
                        } else {
                            getPresenter().getView().forgetPwdError("数据异常");
                        }
                    } else {
                        getPresenter().getView().forgetPwdError("" + errStr);
                    }
                } else {
                    // A null result maps to a fixed message meaning the forgot-password operation
                    // failed.
                    getPresenter().getView().forgetPwdError("忘记密码，操作失败");
                }
            }
        });
    }

    @Override
    public void verificationPassword(String mobile) {

    }
}
