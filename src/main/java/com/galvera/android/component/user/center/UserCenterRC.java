/*
 * Holds shared constants for the user center module: ARouter paths, flow ids for
 * UserCenterProvider, and LiveDataBus event keys and codes. Every path is built from GROUP_USER,
 * so each route falls under the same first path segment.
 */
package com.galvera.android.component.user.center;

public class UserCenterRC {
    //以后 GROUP_USER 表示组件名称 card 表示具体对应模块  组件名称-模块  名称统一 方便维护
    public static final String GROUP_USER = "/smsMine";

    /**
     * With GROUP_USER equal to "/smsMine", this resolves to "/smsMine/index". ARouter takes the
     * first segment as the route group, so every path here shares one group.
     */
    public static final String UserCenterFragment = GROUP_USER + "/index";
    public static final String UserCenterProvider = GROUP_USER + "/provider";
    /**
     * Flow ids 0x01 to 0x0A are read by UserCenterProvider.syncExecute in a chain of equality
     * checks. Each id must be unique, because a duplicate value would always be taken by the
     * earlier branch.
     */
    public static final int UserCenterProvider_getUserInfo = 0x01;
    public static final int UserCenterProvider_doLoginIn = 0x02;
    public static final int UserCenterProvider_doLoginOut = 0x03;
    public static final int UserCenterProvider_getloginName = 0x04;
    public static final int UserCenterProvider_getUserInfoStr = 0x05;
    public static final int UserCenterProvider_getUserOrg = 0x06;
    public static final int UserCenterProvider_getAppNameTemporary = 0x07;
    public static final int UserCenterProvider_getUserInfoString = 0x08;
    public static final int UserCenterProvider_getUserId = 0x09;
    public static final int UserCenterProvider_getScreenOrientation = 0x0A;


    public static final String UserCenterManager = GROUP_USER + "/manager";
    public static final String UserFragment = GROUP_USER + "/userfragment";
    public static final String UserInfoActivity = GROUP_USER + "/userInfo";
    /**
     * The route that UserCenterProvider.doLoginIn opens.
     */
    public static final String UserLoginActivity = GROUP_USER + "/login";
    public static final String UserCancelActivity = GROUP_USER + "/userCancel";
    public static final String ChangePasswordActivity = GROUP_USER + "/changePassword";
    public static final String ChangeMobileActivity = GROUP_USER + "/changeMobile";
    public static final String BindVehicleI = GROUP_USER + "/bindVehicleI";
    public static final String ForgetPasswordActivity = GROUP_USER + "/ForgetPasswordActivity";
    public static final String FeedBackReportActivity = GROUP_USER + "/FeedBackReportActivity";
    public static final String FeedBackRecordActivity = GROUP_USER + "/FeedBackRecordActivity";
    public static final String FeedBackDetailActivity = GROUP_USER + "/FeedBackDetailActivity";
    public static final String AppUpdateHistoryActivity = GROUP_USER + "/AppUpdateHistoryActivity";
    public static final String AppUpdateDetailActivity = GROUP_USER + "/AppUpdateDetailActivity";
    public static final String MessageFilterActivity = GROUP_USER + "/MessageFilterActivity";
    public static final String MessageFilterDeptActivity = GROUP_USER + "/MessageFilterDeptActivity";
    public static final String MessageFilterDispatchActivity = GROUP_USER + "/MessageFilterDispatchActivity";
    public static final String MessageFilterDispatchSpecialActivity = GROUP_USER + "/MessageFilterDispatchSpecialActivity";
    public static final String MessageFilterDispatchReportActivity = GROUP_USER + "/MessageFilterDispatchReportActivity";
    public static final String MessageFilterFlightActivity = GROUP_USER + "/MessageFilterFlightActivity";
    public static final String MessageFilterFlightCompanyActivity = GROUP_USER + "/MessageFilterFlightCompanyActivity";
    public static final String MessageFilterFlightSeatActivity = GROUP_USER + "/MessageFilterFlightSeatActivity";
    public static final String MessageFilterFlightStatusActivity = GROUP_USER + "/MessageFilterFlightStatusActivity";
    public static final String MessageFilterFlightStatusStatusActivity = GROUP_USER + "/MessageFilterFlightStatusStatusActivity";
    /**
     * Channel name on LiveDataBus. The codes below are the values posted on it.
     */
    public static final String EVENT_USER_LOGIN = "user_login";
    public static final String EVENT_AGREE_PROVICY = "agree_privacy_policy";
    /**
     * Logout codes are negative and login is positive: -1 is a manual logout, -2 is a logout after
     * the session expired, and 1 is a login. doLoginOut posts only -1 or -2.
     */
    public static final int EVENT_USER_LOGIN_OUT = -1;
    public static final int EVENT_USER_LOGIN_OUT_WITH_SESSIONOUT = -2;
    public static final int EVENT_USER_LOGIN_IN = 1;
    /**
     * String keys for other LiveDataBus events. This code only declares them and never posts them.
     */
    public static final String EVENT_USER_USER_INFO_DETAIL = "user_info_detail";
    public static final String EVENT_USER_NET_FLAG = "user_netChangeFlag";
}
