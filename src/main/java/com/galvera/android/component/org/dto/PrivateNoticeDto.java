package com.galvera.android.component.org.dto;

import com.galvera.android.component.sms.base.bean.SmsNoticeViewDetailBean;

import java.util.List;

public class PrivateNoticeDto {
    private List<SmsNoticeViewDetailBean> content;

    public List<SmsNoticeViewDetailBean> getContent() {
        return content;
    }

    public void setContent(List<SmsNoticeViewDetailBean> content) {
        this.content = content;
    }
}
