package com.galvera.android.component.org.model;

import com.google.gson.reflect.TypeToken;
import com.galvera.android.base.http.QDCHttp;
import com.galvera.android.base.mvp.base.BaseModel;
import com.galvera.android.component.org.contract.MsgContract;
import com.galvera.android.component.org.dto.ApprovalNoticeDto;
import com.galvera.android.component.org.utils.OrgHttpConfig;
import com.galvera.android.component.sms.base.QDCJsonCallBack;
import com.galvera.android.component.sms.base.bean.BasePageResponse;
import com.galvera.android.component.sms.base.bean.MsgDto;
import com.galvera.android.component.sms.base.bean.SmsNoticeViewDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgModel extends BaseModel<MsgContract.Presenter> implements MsgContract.Model {


    @Override
    public void getPivateNoticeUnreadCount() {
        QDCHttp.doGet(OrgHttpConfig.GET_PRIVATE_NOTICE_UNREADCOUNT, null, new QDCJsonCallBack<Integer>(new TypeToken<Integer>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(Integer pivateNoticeUnReadCount) {
                if (pivateNoticeUnReadCount != null) {
                    getPresenter().getView().getPivateNoticeUnreadCountSuccess(pivateNoticeUnReadCount);
                }
            }

            @Override
            public void onQDCError(int bizErrCode, String bizErrMsg) {
                getPresenter().getView().getPivateNoticeUnreadCountFail(bizErrMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String rawResponse, Throwable e) {
                getPresenter().getView().getPivateNoticeUnreadCountFail(rawResponse);
            }
        });
    }

    @Override
    public void getMsg(Map<String, String> queryMap) {
        QDCHttp.doGet(OrgHttpConfig.GET_MSG, queryMap, new QDCJsonCallBack<BasePageResponse<MsgDto>>(new TypeToken<BasePageResponse<MsgDto>>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(BasePageResponse<MsgDto> msgDtoBasePageResponse) {
                if (msgDtoBasePageResponse != null) {
                    getPresenter().getView().getMsgSuccess(msgDtoBasePageResponse);
                }
            }

            @Override
            public void onQDCError(int bizErrCode, String bizErrMsg) {
                getPresenter().getView().getMsgFail(bizErrMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String rawResponse, Throwable e) {
                getPresenter().getView().getMsgFail(rawResponse);
            }
        });
    }

    @Override
    public void getApprovalNotice(Map<String, String> queryMap) {
        QDCHttp.doGet(OrgHttpConfig.GET_APPROVAL_NOTICE, queryMap, new QDCJsonCallBack<ApprovalNoticeDto>(new TypeToken<ApprovalNoticeDto>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(ApprovalNoticeDto approvalNoticeDto) {
                if (approvalNoticeDto != null) {
                    getPresenter().getView().getApprovalNoticeSuccess(approvalNoticeDto);
                }else{
                    getPresenter().getView().getApprovalNoticeFail("");
                }
            }

            @Override
            public void onQDCError(int bizErrCode, String bizErrMsg) {
                getPresenter().getView().getApprovalNoticeFail(bizErrMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String rawResponse, Throwable e) {
                getPresenter().getView().getApprovalNoticeFail(rawResponse);
            }
        });
    }

    @Override
    public void getPrivateNotice(Map<String, String> queryMap) {
        QDCHttp.doGet(OrgHttpConfig.GET_PRIVATE_NOTICE, queryMap, new QDCJsonCallBack<BasePageResponse<SmsNoticeViewDetailBean>>(new TypeToken<BasePageResponse<SmsNoticeViewDetailBean>>(){}.getType()) {
            @Override
            public void onQDCSuccess(BasePageResponse<SmsNoticeViewDetailBean> smsNoticeViewDetailBeanBasePageResponse) {
                if (smsNoticeViewDetailBeanBasePageResponse != null) {
                    getPresenter().getView().getPrivateNoticeSuccess(smsNoticeViewDetailBeanBasePageResponse.getContent());
                }else{
                    getPresenter().getView().getPrivateNoticeFail("");
                }
            }

            @Override
            public void onQDCError(int bizErrCode, String bizErrMsg) {
                getPresenter().getView().getPrivateNoticeFail(bizErrMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String rawResponse, Throwable e) {
                getPresenter().getView().getPrivateNoticeFail(rawResponse);
            }
        });
    }


    @Override
    public void setMsgRead(List<String> noticeUserIds) {
        final Map<String, String> queryMap = new HashMap<>();
        queryMap.put("ids", noticeUserIds.toString());
        QDCHttp.doPost$Json(OrgHttpConfig.SET_MSG_READ, noticeUserIds, new QDCJsonCallBack<String>(new TypeToken<String>() {
        }.getType()) {
            @Override
            public void onQDCSuccess(String resultStatus) {
                getPresenter().getView().setMsgReadSuccess("");
            }

            @Override
            public void onQDCError(int bizErrCode, String bizErrMsg) {
                getPresenter().getView().setMsgReadFail(bizErrMsg);
            }

            @Override
            public void onQDCHttpError(int httpCode, String rawResponse, Throwable e) {
                getPresenter().getView().setMsgReadFail(rawResponse);
            }
        });
    }

}
