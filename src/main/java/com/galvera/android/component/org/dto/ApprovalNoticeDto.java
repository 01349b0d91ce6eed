package com.galvera.android.component.org.dto;

import com.galvera.android.component.sms.base.bean.BasePageResponse;

/**
 * 待办分页结果，每项为一个任务及其流程实例
 */
public class ApprovalNoticeDto extends BasePageResponse<ApprovalNoticeContentDto> {
}
