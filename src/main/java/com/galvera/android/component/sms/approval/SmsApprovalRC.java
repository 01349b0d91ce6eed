/*
 * Route path constants for the SMS approval module. Each path is the shared prefix plus a suffix,
 * e.g. the manager route is /smsAproval/manager.
 */
package com.galvera.android.component.sms.approval;

/**
 * @description：短信审核路由表
 */
public class SmsApprovalRC {

    //短信审核入口
    public static final String SMS_APPROVAL = "/smsAproval";

    public static final String SmsApprovalIndexFragment = SMS_APPROVAL + "/index";

    //短信审核碎片
    public static final String SmsApprovalFragment = SMS_APPROVAL + "/SmsApprovalFragment";

    // 通信模块接口组
    public static final String SmsApprovalProvider = SMS_APPROVAL + "/provider";

    // 配置接口组
    public static final String SmsApprovalManager = SMS_APPROVAL + "/manager";
}
