/*
 * Holds the string route paths for this module's screens and actions as compile-time constants.
 * Every path except Provider_USER_CENTER starts with GROUP_TASK. A large set nests further under
 * FlightDetailActivity, and some nest under routes built from it, so changing a base constant
 * moves every path built from it.
 */
package com.galvera.mobile.task;

public class TaskRc {

    public static final String GROUP_TASK = "/flightGuarantee";

    public static final String Provider_USER_CENTER = "/settings/provider";

    /**
     * These are static final concatenations, so each must be declared after the constants it uses;
     * moving a line above its base by simple name is an illegal forward reference and will not
     * compile.
     */
    public static final String TaskIndexFragment = GROUP_TASK + "/index";

    public static final String TestActivity = GROUP_TASK + "/TestActivity";//任务流程首页的宿主

    public static final String TaskManagerPath = GROUP_TASK + "/manager";//保障航班管理

    /**
     * This path is also a prefix of FlightDetailActivity and of every route nested beneath it.
     */
    public static final String FlightFragment = GROUP_TASK + "/flightList";//航班监管

    public static final String FlightGuaranteeFragment = GROUP_TASK + "/guarantee";//保障列表

    public static final String FlightDispatchGuaranteeFragment = GROUP_TASK + "/dispatchGuarantee";//调度保障列表

    public static final String FlightDispatchActivity = GROUP_TASK + "/FlightDispatchActivity";

    public static final String FlightDispatchAllActivity = GROUP_TASK + "/FlightDispatchAllActivity";

    public static final String FlightSearchActivity = GROUP_TASK + "/flightQuery";//搜索航班

    /**
     * Base for the detail-page family: constants that append to it resolve under
     * /flightGuarantee/flightList/flightWork. For example, FlightLoadInfoActivity becomes
     * /flightGuarantee/flightList/flightWork/flightDetails/loadinfo.
     */
    public static final String FlightDetailActivity = GROUP_TASK + "/flightList/flightWork";//航班列表详情页

    public static final String FlightLoadInfoActivity = FlightDetailActivity + "/flightDetails/loadinfo";//航班列表详情页--舱单信息

    public static final String FlightVIPInfoActivity = FlightDetailActivity + "/flightDetails/vip";//航班列表详情页--vip信息

    /**
     * FlightLoadInfoActivity and FlightVIPInfoActivity use this same /flightDetails segment, but
     * they spell it out on FlightDetailActivity instead of appending to this constant.
     */
    public static final String FlightDetailDetailFragment = FlightDetailActivity + "/flightDetails";//航班列表详情页--航班详细

    /**
     * Routes such as FlightDetailTaskDetailReport and PictureReportActivity repeat the literal
     * /guarantee segment instead of appending to this constant, so changing this value leaves them
     * unchanged.
     */
    public static final String FlightDetailGuaranteeFragment = FlightDetailActivity + "/guarantee";//航班列表详情页--保障

    public static final String FlightDetailGuaranteeDispatchFragment = FlightDetailActivity + "/dispatchGuarantee";//航班列表详情页--调度保障

    public static final String FlightDetailDispatchFragment = FlightDetailActivity + "/dispatch";//航班列表详情页--调度

    /**
     * Listed with the detail-page routes but built on GROUP_TASK alone, it resolves to
     * /flightGuarantee/FlightDetailTaskDetailFragment, outside the flightWork tree.
     */
    public static final String FlightDetailTaskDetailFragment = GROUP_TASK + "/FlightDetailTaskDetailFragment";//保障任务明细页面

    public static final String FlightDetailTaskDetailReport = FlightDetailActivity + "/guarantee/report";//保障上报页面

    public static final String FlightDetailTaskInitiativeFragment = GROUP_TASK + "/FlightDetailTaskInitiativeFragment";//保障任务主动上报页面

    public static final String FlightDetailDispatchAllFragment = FlightDetailActivity + "/allGuarantee";//航班列表详情页--全部保障

    public static final String FlightDetailMessageFragment = FlightDetailActivity + "/groupMessage";//航班列表详情页--群组消息

    public static final String CraftNoSignListActivity = GROUP_TASK + "/craftNoSign";//机号标识

    public static final String CraftNoSignEditActivity = GROUP_TASK + "/CraftNoSignEditActivity";//机号标识编辑添加

    public static final String SpecialSignListActivity = GROUP_TASK + "/specialSign";//特殊标识

    public static final String SpecialSignEditActivity = GROUP_TASK + "/specialSignEdit";//特殊标识编辑添加

    /**
     * SignListActivity and CSSignTypeListActivity nest under the detail page, while the edit
     * routes SignEditActivity and CSSignEditActivity sit directly under GROUP_TASK.
     */
    public static final String SignListActivity = FlightDetailActivity + "/sign";//详情页标识

    public static final String CSSignTypeListActivity = FlightDetailActivity + "/signCS";//CS详情页标识

    public static final String SignEditActivity = GROUP_TASK + "/SignEditActivity";//航班管理标识编辑

    public static final String CSSignEditActivity = GROUP_TASK + "/CSSignEditActivity";//CS停机位标识编辑

    public static final String SignActivity = GROUP_TASK + "/SignActivity";//标识页面

    public static final String CitySelectActivity = GROUP_TASK + "/citySelect";//城市收付选择

    public static final String TaskDetailActivity = GROUP_TASK + "/TaskDetailActivity";//保障任务合并页面

    public static final String PictureReportActivity = FlightDetailActivity + "/guarantee/livePhotos";//照片上报

    public static final String PictureLocalReportActivity = FlightDetailActivity + "/guarantee/localPhotos";//本地照片上报

    public static final String FlightFilterActivity = GROUP_TASK + "/FlightFilterActivity";//航班监管筛选

    public static final String FlightViewFilterActivity = GROUP_TASK + "/FlightViewFilterActivity";//视图配置筛选

    public static final String FlightSortActivity = GROUP_TASK + "/FlightSortActivity";//配置界面排序

    public static final String FlightSortFlightStatusActivity = GROUP_TASK + "/FlightSortFlightStatusActivity";//判断配置界面排序顺序

    public static final String DispatchStaffActivity = GROUP_TASK + "/DispatchStaffActivity";//调度人员新增修改

    public static final String DispatchStaffDetailsActivity = GROUP_TASK + "/DispatchStaffDetailsActivity";//调度人员详情

    public static final String DispatchStaffSearchActivity = GROUP_TASK + "/DispatchStaffSearchActivity";

    public static final String DispatchStaffSingleActivity = FlightDetailActivity + "/guarantee/handOver";//调度人员交接


    /**
     * Second-level nesting: built from FlightDetailDispatchAllFragment, this resolves to
     * /flightGuarantee/flightList/flightWork/allGuarantee/monitorReport.
     */
    public static final String FlightDetailDispatchAllFragmentSupervise = FlightDetailDispatchAllFragment + "/monitorReport";//保障完成监管上报

    public static final String FlightDetailDispatchAllFragmentHasten = FlightDetailDispatchAllFragment + "/guaranteeHasten";//保障开始催办

    /**
     * This and the next two share FlightDetailDispatchFragment as prefix; this one resolves to
     * /flightGuarantee/flightList/flightWork/dispatch/deleteGuarantee.
     */
    public static final String FlightDetailDispatchFragmentDelete = FlightDetailDispatchFragment + "/deleteGuarantee";//取消保障安排

    public static final String FlightDetailDispatchFragmentCreat = FlightDetailDispatchFragment + "/creatGuarantee";//新建保障人员安排

    public static final String FlightDetailDispatchFragmentSelf = FlightDetailDispatchFragment + "/toSelf";//安排给自己

    /**
     * CORRECT_CRAFT_NO_ACTIVITY and ChangeCraftNoActivity are distinct routes, ending in
     * /guarantee/correctCraftNo and /guarantee/changeCraftNo respectively.
     */
    public static final String CORRECT_CRAFT_NO_ACTIVITY = FlightDetailActivity + "/guarantee/correctCraftNo";//修正机号页面

    public static final String CORRECT_PEOPLE_NUM_ACTIVITY = FlightDetailActivity + "/guarantee/correctPeopleNum";//修正廊桥人数

    public static final String LED_SHOW_FOR_CS_DIALOG = FlightDetailActivity + "/guarantee/ledShow";

    public static final String LAST_CAR_REPORT_FOR_CS_DIALOG = FlightDetailActivity + "/guarantee/lastCarReport";

    public static final String REPORT_FOR_MEMO_FOR_CS = FlightDetailActivity + "/guarantee/reportForMemo";

    //CS减少旅客登机
    public static final String ReducePassengerActivity = FlightDetailActivity + "/guarantee/ReducePassenger";

    //CS完成旅客登机提示
    public static final String PASSENGER_SHOW_FOR_CS_DIALOG = FlightDetailActivity + "/guarantee/passengerShow";

    //CS修改机号
    public static final String ChangeCraftNoActivity = FlightDetailActivity + "/guarantee/changeCraftNo";//修正机号页面


    public static final String DispatchStaffManagerActivity = GROUP_TASK + "/DispatchStaffManagerActivity";//调度人员换岗

    //CS交换行李，替cs收交行李上报
    public static final String BaggageHandoverActivity = FlightDetailActivity + "/guarantee/changeBaggageWorker";

    /**
     * BaggageHandoverRecordActivity, BaggageHandoverReportActivity and BaggageBrokenReportActivity
     * sit directly under GROUP_TASK, while BaggageHandoverActivity and BaggageBrokenRecordActivity
     * nest under the detail page's /guarantee path.
     */
    public static final String BaggageHandoverRecordActivity = GROUP_TASK + "/BaggageHandoverRecordActivity";//收交行李记录

    public static final String BaggageHandoverReportActivity = GROUP_TASK + "/BaggageHandoverReportActivity";//收交行李上报

    //CS行李破损
    public static final String BaggageBrokenRecordActivity = FlightDetailActivity + "/guarantee/baggageBrocken";

    public static final String BaggageBrokenReportActivity = GROUP_TASK + "/BaggageBrokenReportActivity";//行李破损报告上报


    /**
     * AbnormalReportActivity and AbnormalReasonActivity sit under GROUP_TASK; only
     * AbnormalRecordActivity goes through the detail page, at .../flightWork/guarantee/abnReport.
     */
    public static final String AbnormalReportActivity = GROUP_TASK + "/AbnormalReportActivity";//异常上报

    //异常上报
    public static final String AbnormalRecordActivity = FlightDetailActivity + "/guarantee/abnReport";

    public static final String AbnormalReasonActivity = GROUP_TASK + "/AbnormalReasonActivity";//异常上报--异常原因


}
