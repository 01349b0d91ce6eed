package com.galvera.android.component.org.presenter;

import com.galvera.android.base.mvp.CreateModel;
import com.galvera.android.base.mvp.base.BasePresenter;
import com.galvera.android.component.org.contract.MsgContract;
import com.galvera.android.component.org.model.MsgModel;

import java.util.List;
import java.util.Map;

@CreateModel(MsgModel.class)
public class MsgPresenter extends BasePresenter<MsgContract.View,MsgContract.Model> implements MsgContract.Presenter {
    @Override
    public void getPivateNoticeUnreadCount() {
        getModel().getPivateNoticeUnreadCount();
    }

    @Override
    public void getMsg(Map<String, String> queryMap) {
        getModel().getMsg(queryMap);
    }

    @Override
    public void getApprovalNotice(Map<String, String> queryMap) {
        getModel().getApprovalNotice(queryMap);
    }

    @Override
    public void getPrivateNotice(Map<String, String> queryMap) {
        getModel().getPrivateNotice(queryMap);
    }

    @Override
    public void setMsgRead(List<String> noticeUserIds) {
        getModel().setMsgRead(noticeUserIds);
    }
}
