/*
 * Holds the ARouter path strings for the app's routes, grouped by module. Each group constant is
 * the first path segment, and most entries append a segment to a group or to another entry. For
 * example, TestProvider is "/example" + "/index" + "/provider", giving "/example/index/provider".
 */
package com.galvera.android.sms;

public class RC {

    /**
     * The three app routes are literals starting with "/app", which matches GROUP_ROUTE_APP
     * although they are not built from it. MainApplication navigates to AppLauncher to get the
     * IAppLauncher and to LoadingActivity after login.
     */
    public static final String AppLauncher = "/app/AppLauncher";
    public static final String HomeActivity = "/app/HomeActivity";
    public static final String LoadingActivity = "/app/LoadingActivity";
    public static final String GROUP_ROUTE_APP = "/app";
    /**************************test module**************************/
    public static final String GROUP_TEST = "/example";
    public final static String TestIndexFragment = GROUP_TEST + "/index";
    public final static String TestProvider = TestIndexFragment + "/provider";
    public final static String TestManagerPath = TestIndexFragment + "/manager";
    /**
     * A shared suffix, not a group: ChatManagerPath appends it to GROUP_CHAT, giving
     * "/message/manager", while TestManagerPath writes its own "/manager" after TestIndexFragment.
     */
    public static final String ManagerPath = "/manager";
    /**************************chat module**************************/
    public static final String GROUP_CHAT = "/message";
    public static final String ChatIndexFragment = GROUP_CHAT + "/index";
    public static final String ChatManagerPath = GROUP_CHAT + ManagerPath;
    public static final String ChatContactFragment = GROUP_CHAT + "/contact";
    public static final String ChatContactFragment_BOOK = ChatContactFragment + "/book";
    public static final String ChatUserInfoFragment = GROUP_CHAT + "/user";
    public static final String ChatUserInfoFragment_userInfo = ChatUserInfoFragment + "/info";
    /**************************user module**************************/
    public static final String GROUP_USER = "/smsMine";
    /**
     * Resolves to "/smsMine/index", and the provider path adds "/provider" to it.
     */
    public final static String UserCenterFragment = GROUP_USER + "/index";
    public final static String UserCenterProvider = UserCenterFragment + "/provider";

    /**************************data module**************************/
    public static final String GROUP_DATA = "/dataAnalysis";
    public final static String DataFragment = GROUP_DATA + "/index";
    public final static String DataProvider = DataFragment + "/provider";
    /**
     * DataManager nests under DataFragment ("/dataAnalysis/index/manager"), whereas the activity
     * routes below sit directly under the group, e.g. "/dataAnalysis/vip".
     */
    public final static String DataManager= DataFragment + "/manager";
    public final static String OperationActivity = GROUP_DATA + "/operation";
    public final static String KnowledgeActivity = GROUP_DATA + "/knowledge";
    public final static String ScreenActivity = GROUP_DATA + "/screen";
    public final static String FlightSpecialActivity = GROUP_DATA + "/special";
    public final static String VipQueryActivity = GROUP_DATA + "/vip";
    public final static String ReleaseQueueActivity = GROUP_DATA + "/release";

    /**************************flight guarantee module**************************/
    public static final String GROUP_TASK = "/flightGuarantee";
    /**
     * Resolves to "/flightGuarantee/citySelect".
     */
    public static final String CitySelectActivity = GROUP_TASK + "/citySelect";
}
