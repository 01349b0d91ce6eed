/*
 * Collects route paths under the "/oaBase" group, an event name and fixed policy page addresses as
 * string constants shared across the module.
 */
package com.galvera.android.component.sms.base;

public class OaBaseRc {
    public static final String GROUP_OA_BASE = "/oaBase";
    /**
     * A route path is the group prefix plus a slash and a name, e.g. "/oaBase" +
     * "/SmsScanActivity".
     */
    public static final String SmsScanActivity = GROUP_OA_BASE + "/SmsScanActivity";
    /**
     * These two paths repeat the "/oaBase" prefix as literals, so changing GROUP_OA_BASE does not
     * move them along with the others.
     */
    public static final String EmergencyAlertDialogActivity = "/oaBase/EmergencyAlertDialogActivity";
    public static final String NewTodoActivity = "/oaBase/NewTodoActivity";
    public static final String MustReadMsgDialogActivity =GROUP_OA_BASE +"/MustReadMsgDialogActivity";
    public static final String OA_BASE_MANAGER =GROUP_OA_BASE +"/manager";

    /**
     * An event name, not a path, so it carries no group prefix.
     */
    public static final String EVENT_NET_ERR_NOTICE = "netErrorNotice";

    /**
     * 个人信息收集清单
     */
    public static final String EVENT_PERSONAL_INFO_COLLECTION ="https://www.portal.example/sms/privacy/policy/#/personal-info-collection";

    /**
     * 信息数据共享清单
     */
    public static final String EVENT_INFO_DATA_SHARING = "https://www.portal.example/sms/privacy/policy/#/info-data-sharing";

    /**
     * 设备权限申请与使用情况清单
     */
    public static final String EVENT_APP_PERMISSION ="https://www.portal.example/sms/privacy/policy/#/app-permission";

    /**
     * 隐私政策
     */
    public static final String EVENT_PRIVACY_POLICY ="https://www.portal.example/sms/privacy/policy/#/privacy-policy";

    /**
     * 投诉渠道
     */
    public static final String EVENT_COMPLAINT_CHANNEL = "https://www.portal.example/sms/privacy/policy/#/complaint-channel";

    /**
     * 备案查询
     */
    public static final String EVENT_BEIAN_CX = "https://beiancx.miit.gov.cn/";


}
