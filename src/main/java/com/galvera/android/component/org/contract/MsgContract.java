/*
 * Defines the MVP contract for the message screens: the Presenter mirrors the five Model requests,
 * and the View receives one success and one failure callback for each. The requests cover paged
 * messages, marking messages read, approval notices, private notices and the private-notice unread
 * count, and every failure callback takes an error message string.
 */
package com.galvera.android.component.org.contract;

import com.galvera.android.base.mvp.implement.IModel;
import com.galvera.android.base.mvp.implement.IPresenter;
import com.galvera.android.base.mvp.implement.IView;
import com.galvera.android.component.org.dto.ApprovalNoticeDto;
import com.galvera.android.component.sms.base.bean.BasePageResponse;
import com.galvera.android.component.sms.base.bean.MsgDto;
import com.galvera.android.component.sms.base.bean.SmsNoticeViewDetailBean;

import java.util.List;
import java.util.Map;

public interface MsgContract {
    interface Model extends IModel {
        void getMsg(Map<String, String> params);
        /**
         * Takes the ids of the messages to mark as read.
         */
        void setMsgRead(List<String> messageIds);
        void getApprovalNotice(Map<String, String> params);
        void getPrivateNotice(Map<String, String> params);
        void getPivateNoticeUnreadCount();
    }

    interface View extends IView {
        void getMsgSuccess(BasePageResponse<MsgDto> mMsgDuplicateRemovalDtoList);
        void getMsgFail(String errorMsg);
        void setMsgReadSuccess(String msg);
        void setMsgReadFail(String errorMsg);
        void getApprovalNoticeSuccess(ApprovalNoticeDto approvalNoticeDto);
        void getApprovalNoticeFail(String errorMsg);
        void getPrivateNoticeSuccess(List<SmsNoticeViewDetailBean> records);
        void getPrivateNoticeFail(String errorMsg);
        /**
         * Receives the unread private-notice count as a plain int.
         */
        void getPivateNoticeUnreadCountSuccess(int noConsultingNotice);
        void getPivateNoticeUnreadCountFail(String errorMsg);
    }

    /**
     * Binds this contract's View and Model as the type arguments of IPresenter.
     */
    interface Presenter extends IPresenter<View, Model> {
        void getMsg(Map<String, String> params);
        void setMsgRead(List<String> messageIds);
        void getApprovalNotice(Map<String, String> params);
        void getPrivateNotice(Map<String, String> params);
        void getPivateNoticeUnreadCount();
    }
}
