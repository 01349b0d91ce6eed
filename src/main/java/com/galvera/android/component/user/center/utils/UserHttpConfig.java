/*
 * Holds the request URLs the user-center code calls, as mutable static strings. Two of them are
 * preset relative paths. Every other endpoint stays null until refresh() puts one of the three
 * base URLs from UserCenterConfig in front of a fixed path. refresh() copies the bases at call
 * time, so it must run after they are set and again whenever they change.
 */
package com.galvera.android.component.user.center.utils;

import com.galvera.android.component.user.center.UserCenterConfig;

public class UserHttpConfig {


    /**
     * Relative path with no base prefix, and refresh() never touches it, so it stays relative.
     */
    public static String APP_DOWNLOAD_URL = "/appStoreService/space/";
    /**
     * refresh() appends this to BASE_MANAGER_URL to build GET_UPDATE_INFO, so a change to it takes
     * effect only on the next refresh().
     */
    public static String UPDATE_URL = "/appStoreService/app/checkUpdate";
    /**
     * This field and every one below it stay null until the first refresh() call.
     */
    public static String APP_UPDATE_HISTORY;
    public static String LOGIN;
    public static String LOGOUT;
    public static String OAUTH2LOGIN;
    public static String CURRENT_USER;
    public static String BIND_CARD;
    public static String GET_UPDATE_INFO;

    public static String FEEDBACK_RECORD;
    public static String FEEDBACK_DETAIL;
    public static String FEEDBACK_REPORT;

    public static String CHANGE_PASSWORD;
    public static String USER_CANCEL;

    public static String UNBIND_CARD;

    public static String GET_MESSAGE_FILTER;
    public static String PUT_MESSAGE_FILTER;
    public static String GET_VEHICLE_LIST;
    public static String GET_VEHICLE_BIND;
    public static String GET_VEHICLE_UNBIND;
    public static String BIND_WITHOUT_RESULT;
    public static String GET_VEHICLE_IMEI;

    public static String GET_VERIFICATION_CODE;

    public static String GET_IM_USER_BY_USER_ID;

    public static String USER_REGISTER;
    public static String USER_DEPT_DATA;
    public static String USER_SEND_CODE;
    public static String FORGET_PWD;
    public static String CHAGGE_MOBILE_BYMSG;
    public static String FIND_INFO_BY_USER_NAME;
    public static String SAVE_USER_INFO;
    public static String FIND_POS_BY_DEPT_ID;
    public static String FIND_SUB_DEPT_TREE;

    /**
     * Each endpoint is rebuilt by plain concatenation of the current base and a path: a
     * BASE_LOGIN_URL of "X" gives LOGIN "X/api/login". A null base does not fail; it yields the
     * text "null" in front of the path.
     */
    public static void refresh() {
        LOGIN = UserCenterConfig.BASE_LOGIN_URL + "/api/login";
        LOGOUT = UserCenterConfig.BASE_LOGIN_URL + "/logout";
        OAUTH2LOGIN = UserCenterConfig.BASE_URL + "/oauth2Login";
        CURRENT_USER = UserCenterConfig.BASE_LOGIN_URL + "/api/user/sms/current";
        GET_UPDATE_INFO = UserCenterConfig.BASE_MANAGER_URL + UPDATE_URL;
        APP_UPDATE_HISTORY = UserCenterConfig.BASE_MANAGER_URL + "/app/single/history/mobile";
        BIND_CARD = UserCenterConfig.BASE_URL + "/user-manage/user/cardNo";
        FEEDBACK_RECORD = UserCenterConfig.BASE_MANAGER_URL + "/opinion/myself";
        // Ends with '/', unlike most entries, so text appended to it becomes a new path segment.
        FEEDBACK_DETAIL = UserCenterConfig.BASE_MANAGER_URL + "/opinion/processing/";
        FEEDBACK_REPORT = UserCenterConfig.BASE_MANAGER_URL + "/sdk/opinion/";
        CHANGE_PASSWORD = UserCenterConfig.BASE_LOGIN_URL + "/api/user/sms/changePassword";
        USER_CANCEL = UserCenterConfig.BASE_LOGIN_URL + "/api/user/cancel";
        UNBIND_CARD = UserCenterConfig.BASE_URL + "/user-manage/user/unbindCard";
        GET_MESSAGE_FILTER = UserCenterConfig.BASE_URL + "/aamp/basedata/mobileMsgFilter/getMobileMsgFilter";
        PUT_MESSAGE_FILTER = UserCenterConfig.BASE_URL + "/aamp/basedata/mobileMsgFilter/updateMobileMsgFilter";
        GET_VEHICLE_LIST = UserCenterConfig.BASE_URL + "/basedata/vehVehi";
        GET_VEHICLE_BIND = UserCenterConfig.BASE_URL + "/basedata/person/bindVehicle";
        GET_VEHICLE_UNBIND = UserCenterConfig.BASE_URL + "/basedata/person/unbindVehicle";
        BIND_WITHOUT_RESULT = UserCenterConfig.BASE_URL + "/user-manage/user/bindingCardNo";
        GET_VEHICLE_IMEI = UserCenterConfig.BASE_URL + "/avms-interface/data/findByDeviceCode";
        GET_VERIFICATION_CODE = UserCenterConfig.BASE_LOGIN_URL + "/validate/image";
        GET_IM_USER_BY_USER_ID = UserCenterConfig.BASE_URL + "/aamp/extend/user/getImUserDtoByUserId";

        // The registration and profile endpoints below use BASE_URL rather than BASE_LOGIN_URL,
        // although several share the /api/user/sms prefix with the login-host calls above.
        USER_REGISTER = UserCenterConfig.BASE_URL + "/api/user/sms/register";
        USER_DEPT_DATA = UserCenterConfig.BASE_URL + "/api/user/sms/register/deptTree";
        USER_SEND_CODE = UserCenterConfig.BASE_URL + "/api/shortmessage/send";
        FORGET_PWD = UserCenterConfig.BASE_URL + "/api/user/sms/register/findPsw";
        CHAGGE_MOBILE_BYMSG = UserCenterConfig.BASE_URL + "/api/user/sms/changeMobile";
        FIND_INFO_BY_USER_NAME = UserCenterConfig.BASE_URL + "/api/user/sms/base/findByUserName/";
        SAVE_USER_INFO = UserCenterConfig.BASE_URL + "/api/user/sms/base/saveUserInfo";
        FIND_POS_BY_DEPT_ID = UserCenterConfig.BASE_URL + "/api/dept/sms/findPositionById/";
        FIND_SUB_DEPT_TREE = UserCenterConfig.BASE_URL + "/api/dept/sms/subDeptTree/";
    }
}
