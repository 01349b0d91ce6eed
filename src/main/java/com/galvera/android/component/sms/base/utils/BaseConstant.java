/*
 * Holds the string and int keys shared across the module: tab and page route keys, user profile
 * field codes, scan-code types, weather codes, and message and event keys. It also keeps a few
 * mutable process-wide values: the current H5 url, name and title, plus app-start, refresh and
 * loading flags. These are plain static fields with no locking, read and written through their
 * getters and setters.
 */
package com.galvera.android.component.sms.base.utils;

public class BaseConstant {

    /****************************el-tab key****************************/
    public static final String HOME_ROUTE_KEY = "HOME";
    public static final String HOME_MSG_ROUTE_KEY = "HOME_MSG";
    public static final String TO_DO_ROUTE_KEY = "TODO_LIST";
    public static final String HOME_MORE_ROUTE_KEY = "HOME_MORE";
    public static final String USER_ROUTE_KEY = "MINE";
    // Dialog page key
    public static final String HOME_WEATHER = "HOME_WEATHER";
    /****************************el-tab key end****************************/

    /****************************el-tab index****************************/
    // Home
    public static final String APPLICATION_ROUTE_KEY = "APPLICATION";// 应用列表页面
    public static final String CREDENTIAL_INFO_ROUTE_KEY = "CREDENTIAL_INFO";// 资质信息页面
    public static final String FUNC_ENTRY_ROUTE_KEY = "FUNC_ENTRY";// 功能授权页面
    public static final String LESSON_LIST_ROUTE_KEY = "LESSON_LIST";// 课堂学习列表
    public static final String SECURITY_EVA_ROUTE_KEY = "SECURITY_EVA";// 每日安全评估页面
    public static final String SECURITY_RISK_ROUTE_KEY = "SECURITY_RISK";// 风险管理页面
    public static final String SECURITY_PROMOTE_ROUTE_KEY = "SECURITY_PROMOTE";// 安全提升页面
    public static final String SECURITY_GUARANTEE_ROUTE_KEY = "SECURITY_GUARANTEE";// 安全保障页面
    public static final String SECURITY_NEWS_ROUTE_KEY = "SECURITY_NEWS";// 安全信息页面
    public static final String APPROVAL_ROUTE_KEY = "APPROVAL";// 行政审批入口
    public static final String EQUIP_ENTRANCE_ROUTE_KEY = "EQUIP_ENTRANCE";// 设备入口
    // Duty
    public static final String DUTY_ROUTE_KEY = "DUTY";// 值班菜单
    public static final String DUTY_MANAGER = "DUTY_MANAGER";// 值班管理
    /**
     * The provider path starts with the group path, so changing GROUP_USER means changing
     * USER_CENTER_PROVIDER to match.
     */
    public static final String GROUP_USER = "/smsMine";
    public static final String USER_CENTER_PROVIDER = "/smsMine/provider";

    public static final String APPLY_DUTY = "APPLY_DUTY";// 申请值班
    public static final String APPLY_DU_CON = "APPLY_DU_CON";// 申请变更
    public static final String APPLY_REPORT = "APPLY_REPORT";// 申请报告
    public static final String APPLY_SCREEN = "APPLY_SCREEN";// 筛选
    public static final String APPLY_SIGN = "APPLY_SIGN";// 申请签到
    public static final String APPLY_SUP = "APPLY_SUP";// 申请督办
    /**
     * The two user-info request codes, 1 and 5, must stay distinct so a caller can choose the
     * object form or the JSON-string form.
     */
    public static final int USER_CENTER_PROVIDER_GET_USER_INFO = 1;// 获取人员信息
    public static final int USER_CENTER_PROVIDER_GET_USER_INFO_STR = 5;// 获取人员信息(jsonStr)
    public static final String USER_SPACE_ROUTE_KEY = "USER_SPACE";// 人员空间页面
    // 人员详情
    public static final String MINE_DUTY_ROUTE_KEY = "MINE_DUTY";// 我的值班
    public static final String MINE_TRAIN_ROUTE_KEY = "MINE_TRAIN";// 我的培训
    public static final String MINE_RECORD_ROUTE_KEY = "MINE_RECORD";// 我的记录
    public static final String MINE_USER_DETAIL = "MINE_USER_DETAIL";// 个人详情
    public static final String MINE_PERFORMANCE_EVALUATION = "PERFORMANCE_EVALUATION"; //绩效考评
    public static final String LAUNCH_PROCESS_ROUTE_KEY = "LAUNCH_PROCESS";// 发起流程
    // Launch Process
    public static final String EMERGENCY_MANAGEMENT_ROUTE_KEY = "EMERGENCY_MANAGEMENT";// 应急管理
    public static final String POLICY_AIM_ROUTE_KEY = "POLICY_AIM";// 政策宣贯
    /****************************el-tab index end****************************/

    /**************************** user page start****************************/
    public static final String USER_DEPT_EMPTY_DATA = "无";
    public static final String USER_DEPT_DEPT_EMPTY_DATA_0 = "运行管理公司";
    public static final String USER_DEPT_DEPT_EMPTY_DATA_1 = "文旅公司";
    public static final String USER_DEPT_DEPT_EMPTY_DATA_2 = "航服公司";

    public static final String USER_SPLIT = ",";
    /**
     * Base64Utils strips this exact prefix, including the trailing comma, before decoding; an icon
     * with any other prefix is decoded unchanged.
     */
    public static final String USER_ICON_BASE64 = "data:image/png;base64,";
    /**
     * Base64Utils takes the user icon only from the authorized client whose id equals this value.
     */
    public static final String USER_ICON_PORTAL = "portal";
    public static final String USER_FEMALE = "女";// 女性

    public static final String USER_BASE_INFO_STATUS = "USER_STATUS";// 人员在职非在职状态
    public static final String USER_BASE_INFO_STATUS_ZAI_ZHI = "ZAIZHI";// 在职状态
    public static final String USER_BASE_INFO_STATUS_ZAI_ZHI_CN = "在职";// 在职状态中文名称

    public static final String USER_BASE_INFO_CONTROL_AREA_FLAG = "CONTROL_AREA_FLAG";// 是否有管制区
    public static final String USER_BASE_INFO_QUALIFICATION_NAME = "QUALIFICATION_NAME";// 有效证件名称
    public static final String USER_BASE_INFO_GENDER = "GENDER";// 性别
    /**
     * Education and school experience both hold "SCHOOL", so a comparison against either matches
     * both, and the two cannot be separate case labels in one switch.
     */
    public static final String USER_BASE_INFO_EDUCATIONAL_BACKGROUND = "SCHOOL";// 学历
    public static final String USER_BASE_INFO_MATRIMONY = "MATRIMONY";// 婚姻状况
    public static final String USER_BASE_INFO_POLITICAL_STATUS = "POLITICAL_STATUS";// 政治面貌
    public static final String USER_BASE_INFO_NATION = "NATION";// 民族
    public static final String USER_BASE_INFO_POSITION = "POSITION";// 岗位
    public static final String USER_BASE_INFO_PASSING_AREA = "PASSING_AREA";// 通行区域
    public static final String USER_SCHOOL_EXPERIENCE = "SCHOOL";// 学习经历
    public static final String USER_WORK_EXPERIENCE = "WORK";// 工作经历

    public static final String USER_TO_DO_LIST = "userToDoList";
    public static final String USER_TO_DO_ACTION_LIST = "userToDoActionList";
    public static final String USER_MSG_PAGE_STATUS = "USER_MSG_PAGE_STATUS";
    public static final String USER_MSG_PAGE_STATUS_CODE_1 = "CODE_1";
    public static final String USER_MSG_PAGE_STATUS_CODE_2 = "CODE_2";
    public static final String USER_UN_READ_MSG = "userUnReadMsg";
    /**
     * VIEW_1 is the string "1", while the view types below are ints. A comparison must use the
     * matching type, since "1" never equals VIEW_TYPE_USER_CENTER.
     */
    public static final String VIEW_1 = "1";
    /**
     * With VIEW_TYPE_USER_DUTY further down, the view types take 0 to 3, and a new type needs a
     * value not already used.
     */
    public static final int VIEW_TYPE_USER_DEFAULT = 0;
    public static final int VIEW_TYPE_USER_CENTER = 1;
    public static final int VIEW_TYPE_FUNC_ENTRY = 2;
    /**************************** user page end****************************/

    public static final String FILE_TYPE_VIDEO = "视频";
    public static final String FILE_TYPE_FILE = "文件";
    public static final String FILE_TYPE_PICTURE = "图片";

    public static final String EQUIPMENT_CODE_TRAIN = "equipment";

    public static final String USER_SCAN_CODE = "USER_SCAN_CODE";
    public static final String SCAN_CODE_LOGIN = "login_code";

    /**
     * SCAN_CODE_SPLIT is the separator between parts of a scanned code string.
     */
    public static final String SCAN_CODE_SPLIT = ":";

    public static final String VERIFICATION_CODE = "VERIFICATIONCODE";// 验证码

    /**
     * Equals the name Android gives the main thread, so a thread-name comparison can tell whether
     * code runs on it.
     */
    public static final String MAIN_THREAD = "main";

    public static final int VIEW_TYPE_USER_DUTY = 3;

    public static final String DEFAULT_ADD_DEPT_ID = "0101000000";

    public static final String SMS_REPORT_VOLUNTARY_REPORT_AREA = "VOLUNTARY_REPORT_AREA";//自愿报告类型

    /**
     * UPDATE_APPROVAL_TO_DO is the same text as the "待办事项" menu name, which BaseComponentUtils
     * routes to the assigned-task workflow list.
     */
    public static final String UPDATE_APPROVAL_TO_DO = "待办事项";//更新行政审批待办事项数量
    public static final String UPDATE_APPROVAL_NUM = "UPDATE_APPROVAL_NUM";//更新行政审批待办事项数量
    public static final String UPDATE_APPROVAL_ICON = "UPDATE_APPROVAL_ICON";//更新行政审批首页图标

    public static final String HUAWEI_MSG_CATEGORY = "CATEGORY_REMINDER";// 华为离线消息类型

    public static final String LIVE_DATA_EVENT = "liveDataEvent";

    /**
     * HTTP_HEAD used as a prefix test also matches "https" URLs, because those begin with "http".
     */
    public static final String HTTP_HEAD = "http";

    /**
     * The H5 values start as empty strings rather than null, so the getters return "" until a
     * setter stores something else.
     */
    private static String h5Url = ""; // h5Url
    private static String h5Name = ""; // h5Name
    private static String h5Title = ""; // h5Title

    /**
     * Matches the name of the thread on which WebView runs JavascriptInterface methods, which is
     * not the main thread.
     */
    public static final String JAVA_BRIDGE_THREAD= "JavaBridge";

    public static String getH5Url() {
        return h5Url;
    }

    public static void setH5Url(String h5Url) {
        BaseConstant.h5Url = h5Url;
    }

    public static String getH5Name() {
        return h5Name;
    }

    public static void setH5Name(String h5Name) {
        BaseConstant.h5Name = h5Name;
    }

    public static String getH5Title() {
        return h5Title;
    }

    public static void setH5Title(String h5Title) {
        BaseConstant.h5Title = h5Title;
    }

    public static final String SHOW_FLOAT_MSG_VIEW = "showFloatMsgView";// 首页消息显示Key

    public static final String SHORT_CUT_BTN = "shortCutBtn";// 工具栏

    /**
     * The weather codes are the upper-case English words kept in the existing comments, and a
     * value must match them exactly.
     */
    public static final String FLASH_WEATHER = "FLASH";// 闪电

    public static final String WIND_WEATHER = "WIND";// 风

    public static final String SNOW_WEATHER = "SNOW";// 雪

    public static final String HAIL_WEATHER = "HAIL";// 冰雹

    public static final String FROST_WEATHER = "FROST";// 霜

    public static final String RAIN_WEATHER = "RAIN";// 雨

    public static final String SUN_WEATHER = "SUN";// 阳

    public static final String FOG_WEATHER = "FOG";// 雾

    public static final String SANDSTORM_WEATHER = "SANDSTORM";// 沙尘暴

    public static boolean isAppStartFlag() {
        return appStartFlag;
    }

    public static void setAppStartFlag(boolean appStartFlag) {
        BaseConstant.appStartFlag = appStartFlag;
    }

    /**
     * Starts false, like refreshToDoNum, while loadingFlag and refreshFlag start true. Code that
     * reads a flag before any setter runs sees these defaults.
     */
    private static boolean appStartFlag = false;// 判断应用是否刚启动

    public static final String ROUTE_TYPE_NATIVE = "NATIVE";// 原生应用类型

    public static final String SCAN_CODE_WORKFLOW = "workflow";// 扫码返回任务

    public static final String SCAN_CODE_TRAIN = "train"; // 扫码培训

    public static final String SCAN_CODE_APPSIGN = "app_sign"; // 扫码签到

    public static final String SCAN_CODE_DRILL = "drill"; // 扫码实操演练

    public static final String SCAN_CODE_EXAM = "exam"; // 扫码考试

    public static boolean isRefreshToDoNum() {
        return refreshToDoNum;
    }

    public static void setRefreshToDoNum(boolean refreshToDoNum) {
        BaseConstant.refreshToDoNum = refreshToDoNum;
    }

    private static boolean refreshToDoNum = false;

    public static boolean isLoadingFlag() {
        return loadingFlag;
    }

    public static void setLoadingFlag(boolean loadingFlag) {
        BaseConstant.loadingFlag = loadingFlag;
    }

    /**
     * loadingFlag starts true, so a reader that runs before any setter treats loading as already
     * on.
     */
    private static boolean loadingFlag = true;

    public static boolean isRefreshFlag() {
        return refreshFlag;
    }

    public static void setRefreshFlag(boolean refreshFlag) {
        BaseConstant.refreshFlag = refreshFlag;
    }

    private static boolean refreshFlag = true;

    public static final int ZXING_REQUEST_CODE = 2131;


    /**
     * EEEE prints the full weekday name in the formatter's locale, so the weekday in the example
     * comment appears only under a Chinese locale.
     */
    public static final String DATE_FORMAT_WITH_WEEK = "yyyy-MM-dd EEEE"; // 带星期数的年月日    eg:2015-06-01 星期一

}
