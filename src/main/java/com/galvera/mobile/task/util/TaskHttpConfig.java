/*
 * Holds the task module's server endpoint addresses as mutable static strings, each one a path
 * joined onto TaskConfig.BASE_URL. Every field is declared without a value and stays null until
 * refresh() runs, which assigns all of them in one pass. The base address is read at the moment of
 * that call, so refresh() has to run after BASE_URL is set and again whenever it changes; values
 * read before that keep the old base. Callers read the fields directly, so no instance of the
 * class is ever needed.
 */
package com.galvera.mobile.task.util;

import com.galvera.mobile.task.TaskConfig;

/**
 * 监管模块 服务器请求地址配置文件
 */
public class TaskHttpConfig {

    /**
     * The three correction fields here and the four fields below go straight onto the base address
     * without the "/gos" service prefix that most other task endpoints carry, so a change to that
     * prefix would not reach them.
     */
    public static String TASK_CRAFT_MODEL_UPDATE_FOR_CS;/* 机号校正-机 型更新接口URL */
    public static String TASK_CRAFT_NO_ADD_FOR_CS;/* 机号校正-新增机号接口URL */
    public static String TASK_CRAFT_NO_UPDATE_FOR_CS;/* 机号校正-更新机号表接口URL */
    /**
     * After refresh() this field and the next two share the "/passengerCount" prefix and differ
     * only in the final method segment.
     */
    public static String TASK_GET_MAKE_UP_LOAD_INFO_BY_FLIGHTID_FOR_CS;/* 旅客数校正-查询配载信息接口URL */
    public static String TASK_GET_PASSENCNTDTO_BY_DEP_FLIGHTID_FOR_CS;/* 旅客数校正-查询进离港航班(一条)URL */
    public static String TASK_SAVE_MAKE_UP_LOAD_INFO_FOR_CS;/* 旅客数校正-保存配载信息接口URL */
    /**
     * Resolves to base + "/lastCarReport/report" and is assigned inside refresh() beside the
     * passenger-count fields.
     */
    public static String TASK_LAST_CAR_REPORT_FOR_CS;/* 清客——中转尾车离港上报URL */

    /**
     * 首页
     */
    public static String TASK_URL_GET_FLIGHT_FILTER;
    /**
     * Filter read and save share "/gos/flightFilter", with "findUserFlightFilter" and "add" as
     * their method segments.
     */
    public static String TASK_URL_SAVE_FLIGHT_FILTER;
    /**
     * Resolves under "/gos/mobileDispatchTask/", the same controller as TASK_URL_DISPATCH_LIST and
     * TASK_URL_VEHICLE_BY_USER.
     */
    public static String TASK_URL_FLIGHT_LIST;
    public static String TASK_URL_DISPATCH_LIST;
    /**
     * Unlike its neighbours this value stops at the controller prefix "/gos/mobileDispatchTask"
     * with no method segment, so it is the exact leading part of TASK_URL_FLIGHT_LIST and
     * TASK_URL_DISPATCH_LIST.
     */
    public static String TASK_URL_VEHICLE_BY_USER;
    /**
     * Points at the base-data service ("/basedata/airport") rather than at "/gos".
     */
    public static String TASK_URL_AIRPORT_LIST;
    public static String TASK_URL_FLIGHT_SEARCH;
    /**
     * The sort read and save fields point at "/user-manage/sysConfig", the same controller the
     * view-filter fields use further down.
     */
    public static String TASK_URL_FLIGHT_SORT_GET;
    public static String TASK_URL_FLIGHT_SORT_SAVE;

    /**
     * 航空器列表
     */
    public static String TASK_URL_CRAFT_NO_SIGN_DETAIL;
    /**
     * Resolves to "/basedata/resBillInfo/findAll", while the other four aircraft-sign fields in
     * this group resolve under "/gos/signMainten".
     */
    public static String TASK_URL_CRAFT_NO_SIGN_GET_ALL_ITEM;
    public static String TASK_URL_CRAFT_NO_SIGN_ADD_ITEM;
    public static String TASK_URL_CRAFT_NO_SIGN_SAVE_ITEM;
    public static String TASK_URL_CRAFT_NO_SIGN_DELETE_ITEM;

    /**
     * 航线详情
     */
    public static String TASK_URL_FLIGHT_PIC_GET;
    /**
     * Picture get and save resolve under "/gos/dispatchTaskFile"; the detail field beside them
     * uses "/gos/flightDispatch".
     */
    public static String TASK_URL_FLIGHT_PIC_SAVE;
    public static String TASK_URL_FLIGHT_DETAIL;
    public static String TASK_URL_SEND_HASTEN;
    /**
     * Supervision goes to "/gos/dispatchTask" while hasten goes to "/gos/urge", though refresh()
     * assigns both in its task-detail block.
     */
    public static String TASK_URL_SEND_SUPERVISION;

    /**
     * 派单列表
     */
    public static String TASK_URL_FLIGHT_DISPATCH_LIST;/* 航线详情可派单列表 URL */
    public static String TASK_URL_FLIGHT_FOLLOW;/* 关注航线 URL */
    public static String TASK_URL_CREATE_TASK;/* 新增任务 URL */
    public static String TASK_URL_FLIGHT_DISPATCH;/* 手动派单列表 URL */
    /**
     * Assigned near the top of refresh(), among the abnormal-report lines, not in its
     * dispatch-list block.
     */
    public static String TASK_URL_STAFF_BY_TASK;/* 人员信息 URL */
    public static String TASK_URL_FLIGHT_DISPATCH_DELETE;/* 删除人员 URL */
    public static String TASK_URL_FLIGHT_DISPATCH_DEPT;/* 本部门单位 URL */
    public static String TASK_URL_FLIGHT_DISPATCH_STAFF;/* 可支援部门 URL */

    /**
     * 单位/人员
     */
    public static String TASK_URL_TASK_ADD;/* 人员添加 URL */
    public static String TASK_URL_TASK_CANCEL;/* 人员取消URL */

    /**
     * 签到
     */
    public static String TASK_URL_SIGN_DETAIL;
    public static String TASK_URL_SIGN_SAVE;
    public static String TASK_URL_SIGN_SIGN;
    public static String TASK_URL_SIGN_LIST;
    /**
     * Points at the user-management service ("/user-manage/user") and is the first field refresh()
     * assigns.
     */
    public static String TASK_URL_USERINFO_CARD;/* 根据卡号取任务人员信息 URL */

    /**
     * 任务详情
     */
    public static String TASK_URL_TASK_DETAIL;/* 任务详情 URL */
    public static String TASK_URL_TASK_LIST_ALL;/* 任务详情关联任务列表（查看） URL */
    /**
     * The two handover fields share "/gos/changeShifts" and differ only in the method segment,
     * "handOver" against "cardNoHandOver".
     */
    public static String TASK_URL_TASK_REPORT;
    public static String TASK_URL_TASK_HANDOVER;
    public static String TASK_URL_TASK_HANDOVER_FAST;

    /**
     * 设备器械
     */
    public static String TASK_URL_FLIGHT_VIEW_FILTER_GET;/* 配置选项 */
    public static String TASK_URL_FLIGHT_VIEW_FILTER_SAVE;/* 配置选项 */
    public static String TASK_URL_SIGN_LIST_QUERY;/* 可签单列表查询 */
    public static String TASK_URL_SIGN_AOEL_ITEM_BY_DEPT_QUERY;/* 按部门分组单据类型 */
    public static String TASK_URL_SIGN_AOEL_ITEM_QUERY;/* 按单据类型分组单据类型 */
    public static String TASK_URL_SIGN_AOEL_SAVE;/* 器械签单上传 */
    public static String TASK_URL_SIGN_AOEL_FLIGHT_PROPERTY_QUERY;/* 航班性质接口 */
    public static String TASK_URL_SIGN_AOEL_FLIGHT_PROPERTY_CHANGE;/* 航班性质修改接口 */
    public static String TASK_URL_SIGN_AOEL_LINK_AOEL_GET;/* 获取指定单据的联动单据列表*/
    public static String TASK_URL_SIGN_AOEL_RIGHT_OF_SIGN_GET;/* 作业运行权限查询*/
    public static String TASK_URL_SIGN_AOEL_DELETE;
    /**
     * Picture get and post both resolve under "/gos/dispatchServlet" and differ only in the verb
     * that starts the method name.
     */
    public static String TASK_URL_GET_PICTURE_REPORT;
    public static String TASK_URL_POST_PICTURE_REPORT;
    /**
     * After refresh() this field and TASK_URL_BAGGAGE_BROKEN_REPORT hold the same string, base +
     * "/gos/baggageDamage/add", because both are built from one path.
     */
    public static String TASK_URL_POST_BAGGAGE_BROKEN_REPORT;
    public static String TASK_URL_BAGGAGE_BROKEN_REPORT;

    /**
     * 异常上报
     */
    public static String TASK_URL_ABNORMAL_REASON_LIST;
    /**
     * The reason, record and report fields all share the "/gos/dispatchAbn" prefix.
     */
    public static String TASK_URL_ABNORMAL_RECORD_LIST;
    public static String TASK_URL_ABNORMAL_REPORT;

    /**
     * 行李破损
     */
    public static String TASK_URL_BAGGAGE_BROKEN_DAMAGE_LIST;
    /**
     * Resolves under "/gos/baggageDamage" like the report field, while the damage-type list above
     * points at the generic dictionary lookup "/basedata/dict/findDictsByType".
     */
    public static String TASK_URL_BAGGAGE_BROKEN_RECORD_LIST;

    /**
     * 行李交接
     */
    public static String TASK_URL_BAGGAGE_HANDOVER_TYPE_LIST;
    /**
     * Handover type, record and report fields all share the "/gos/baggageHandover" prefix.
     */
    public static String TASK_URL_BAGGAGE_HANDOVER_RECORD_LIST;
    public static String TASK_URL_BAGGAGE_HANDOVER_REPORT;

    /**
     * 航班拉动
     */
    public static String TASK_URL_GET_CRAFT_NO_DEPT_LIST;
    /**
     * Points at the messaging service ("/im/pub-message/publish") rather than at a task endpoint.
     */
    public static String TASK_URL_POST_CRAFT_NO_MESSAGE;
    /**
     * Declared in this group but assigned near the end of refresh() with the flight-info fields,
     * under "/gos/triggerTask".
     */
    public static String TASK_URL_REDUCE_PASSENGER_LIST;

    /**
     * 专项任务
     */
    public static String SPECIAL_SIGN_GET_ALL_SIGN;/* 获取所有专项任务 URL */
    /**
     * All six special-task fields share the "/gos/mobileSpecialSign" prefix.
     */
    public static String SPECIAL_SIGN_GET_AIRCRAFT;/* 获取飞机注册号 URL */
    public static String SPECIAL_SIGN_GET_ALL_ITEM;/* 获取专项任务事项 URL */
    public static String SPECIAL_SIGN_POST_SAVE;/* 新增/修改专项任务 URL */
    public static String SPECIAL_SIGN_GET_SIGN_INFO;/* 获取指定专项任务信息 URL */
    public static String SPECIAL_SIGN_DELETE_SIGN;/* 删除专项任务 URL */

    /**
     * 任务处理
     */
    public static String TASK_URL_TASK_PROCESS_FINISH;/* 处理完成接口 URL */
    public static String TASK_URL_TASK_PROCESS_CANCEL;/* 处理取消接口 URL */

    /**
     * 航班信息
     */
    public static String TASK_URL_FLIGHT_INFO_LOAD_INFO;/* 配载信息 URL */
    /**
     * Uses the "/acdm/dynFlight" service, while the load-info field above uses
     * "/common-query/commonquery".
     */
    public static String TASK_URL_FLIGHT_INFO_VIP_INFO;/* VIP信息 URL */

    /**
     * 航空器签单
     */
    public static String CRAFT_NO_SIGN_CREATE_BY_AIRCRAFT;/* 新建任务签单 URL */
    public static String CRAFT_NO_SIGN_GET_ALL_SIGN;/* 获取所有签单 URL */

    /**
     * 刷新
     */
    public static void refresh() {
        // Each assignment reads TaskConfig.BASE_URL afresh and appends a path that starts with a
        // slash, so with a base of "B" this line gives "B/user-manage/user/findUserByCardNo", and
        // a base ending in a slash would yield a double slash. If BASE_URL is still null, Java
        // string concatenation produces values starting with "null" instead of throwing.
        TASK_URL_USERINFO_CARD = TaskConfig.BASE_URL + "/user-manage/user/findUserByCardNo";
        TASK_URL_ABNORMAL_REASON_LIST = TaskConfig.BASE_URL + "/gos/dispatchAbn/findDispatchReason";
        TASK_URL_ABNORMAL_RECORD_LIST = TaskConfig.BASE_URL + "/gos/dispatchAbn/findMobileDispatchAbnList";
        TASK_URL_ABNORMAL_REPORT = TaskConfig.BASE_URL + "/gos/dispatchAbn/mobileDispatchAbnReport";

        TASK_URL_BAGGAGE_BROKEN_RECORD_LIST = TaskConfig.BASE_URL + "/gos/baggageDamage/findAllByDispatchTaskId";
        TASK_URL_BAGGAGE_BROKEN_DAMAGE_LIST = TaskConfig.BASE_URL + "/basedata/dict/findDictsByType";
        TASK_URL_BAGGAGE_BROKEN_REPORT = TaskConfig.BASE_URL + "/gos/baggageDamage/add";

        TASK_URL_BAGGAGE_HANDOVER_RECORD_LIST = TaskConfig.BASE_URL + "/gos/baggageHandover/findAllByDispatchTaskId";
        TASK_URL_BAGGAGE_HANDOVER_TYPE_LIST = TaskConfig.BASE_URL + "/gos/baggageHandover/findTypeByDispatchId";
        TASK_URL_BAGGAGE_HANDOVER_REPORT = TaskConfig.BASE_URL + "/gos/baggageHandover/add";

        TASK_URL_GET_CRAFT_NO_DEPT_LIST = TaskConfig.BASE_URL + "/user-manage/dept/findAllDeptModifyFlightNo";
        TASK_URL_POST_CRAFT_NO_MESSAGE = TaskConfig.BASE_URL + "/im/pub-message/publish";
        TASK_URL_STAFF_BY_TASK = TaskConfig.BASE_URL + "/gos/dispatching/findEmployeeByDispatchTask";

        /**
         * 航线详情
         */
        TASK_URL_FLIGHT_DETAIL = TaskConfig.BASE_URL + "/gos/flightDispatch/findAllByFlightId";
        TASK_URL_CREATE_TASK = TaskConfig.BASE_URL + "/gos/dispatchTask/manualCreateDispatchTask";
        TASK_URL_FLIGHT_FOLLOW = TaskConfig.BASE_URL + "/gos/resourceFocus/save";

        /**
         * 任务详情
         */
        TASK_URL_TASK_REPORT = TaskConfig.BASE_URL + "/gos/taskReport/addMobileTaskReport";
        TASK_URL_TASK_HANDOVER = TaskConfig.BASE_URL + "/gos/changeShifts/handOver";
        TASK_URL_TASK_HANDOVER_FAST = TaskConfig.BASE_URL + "/gos/changeShifts/cardNoHandOver";
        TASK_URL_TASK_ADD = TaskConfig.BASE_URL + "/gos/dispatching/addEmployeePlan";
        TASK_URL_TASK_CANCEL = TaskConfig.BASE_URL + "/gos/dispatching/cancelDispatching";
        TASK_URL_TASK_DETAIL = TaskConfig.BASE_URL + "/gos/dispatchTask/findMobileDispatchTaskDtoById";
        TASK_URL_TASK_LIST_ALL = TaskConfig.BASE_URL + "/gos/flightDispatch/findAllMobileDispatchTaskByFlightId";
        TASK_URL_SEND_HASTEN = TaskConfig.BASE_URL + "/gos/urge/flightDispatchUrge";
        TASK_URL_SEND_SUPERVISION = TaskConfig.BASE_URL + "/gos/dispatchTask/saveSupervision";


        /**
         * 首页
         */
        TASK_URL_GET_FLIGHT_FILTER = TaskConfig.BASE_URL + "/gos/flightFilter/findUserFlightFilter";
        TASK_URL_SAVE_FLIGHT_FILTER = TaskConfig.BASE_URL + "/gos/flightFilter/add";

        TASK_URL_FLIGHT_LIST = TaskConfig.BASE_URL + "/gos/mobileDispatchTask/getFlights";
        TASK_URL_DISPATCH_LIST = TaskConfig.BASE_URL + "/gos/mobileDispatchTask/getFlightsAndTasks";
        TASK_URL_VEHICLE_BY_USER = TaskConfig.BASE_URL + "/gos/mobileDispatchTask";
        TASK_URL_AIRPORT_LIST = TaskConfig.BASE_URL + "/basedata/airport/findAll";


        // Search uses "/gos/flightDispatch", the controller of the flight detail and dispatch-list
        // fields, not the "/gos/mobileDispatchTask" prefix of the list fields above.
        TASK_URL_FLIGHT_SEARCH = TaskConfig.BASE_URL + "/gos/flightDispatch/mobileFindAll";
        TASK_URL_FLIGHT_SORT_GET = TaskConfig.BASE_URL + "/user-manage/sysConfig/getMobileFlight";
        TASK_URL_FLIGHT_SORT_SAVE = TaskConfig.BASE_URL + "/user-manage/sysConfig/saveMobileConfig";


        /**
         * 航线详情
         */
        TASK_URL_FLIGHT_PIC_GET = TaskConfig.BASE_URL + "/gos/dispatchTaskFile/findListByDispatchTaskId";
        TASK_URL_FLIGHT_PIC_SAVE = TaskConfig.BASE_URL + "/gos/dispatchTaskFile/add";


        /**
         * 签到
         */
        TASK_URL_SIGN_DETAIL = TaskConfig.BASE_URL + "/gos/mobileSigning/getSigningDetailById/";
        TASK_URL_SIGN_SAVE = TaskConfig.BASE_URL + "/gos/mobileSigning/editSigningDetail";
        TASK_URL_SIGN_SIGN = TaskConfig.BASE_URL + "/gos/mobileSigning/sign";
        // Like TASK_URL_SIGN_DETAIL, this value ends with a slash, unlike the save and sign
        // addresses, so text joined directly onto it becomes a further path segment; joining "42"
        // gives ".../getSigningList/42".
        TASK_URL_SIGN_LIST = TaskConfig.BASE_URL + "/gos/mobileSigning/getSigningList/";

        /**
         * 派单列表
         */
        TASK_URL_FLIGHT_DISPATCH_LIST = TaskConfig.BASE_URL + "/gos/flightDispatch/findAllDispatch";
        TASK_URL_FLIGHT_DISPATCH = TaskConfig.BASE_URL + "/gos/dispatching/dispatchingByHand";
        TASK_URL_FLIGHT_DISPATCH_DELETE = TaskConfig.BASE_URL + "/gos/dispatchTask/delete";
        TASK_URL_FLIGHT_DISPATCH_DEPT = TaskConfig.BASE_URL + "/gos/flightDispatch/findDeptDispatchTaskByFlightId";
        TASK_URL_FLIGHT_DISPATCH_STAFF = TaskConfig.BASE_URL + "/gos/flightDispatch/findHaveAbilityDispatchTaskByFlightId";

        /**
         * 设施设备
         */
        TASK_URL_FLIGHT_VIEW_FILTER_GET = TaskConfig.BASE_URL + "/user-manage/sysConfig/findMobileDisplayItemList";
        TASK_URL_FLIGHT_VIEW_FILTER_SAVE = TaskConfig.BASE_URL + "/user-manage/sysConfig/mobileDisplayItem";
        TASK_URL_SIGN_LIST_QUERY = TaskConfig.BASE_URL + "/gos/mobileSigning/queryEOrderListByFlightId";
        TASK_URL_SIGN_AOEL_SAVE = TaskConfig.BASE_URL + "/gos/mobileSigning/saveAoelDto";
        TASK_URL_SIGN_AOEL_ITEM_QUERY = TaskConfig.BASE_URL + "/gos/mobileSigning/queryAoelItemList";
        TASK_URL_SIGN_AOEL_ITEM_BY_DEPT_QUERY = TaskConfig.BASE_URL + "/gos/mobileSigning/queryAoelItemListByDept";
        TASK_URL_SIGN_AOEL_FLIGHT_PROPERTY_QUERY = TaskConfig.BASE_URL + "/gos/mobileSigning/queryFlightProperty";
        TASK_URL_SIGN_AOEL_FLIGHT_PROPERTY_CHANGE = TaskConfig.BASE_URL + "/gos/mobileSigning/changeAoelFlightProperty";
        TASK_URL_SIGN_AOEL_LINK_AOEL_GET = TaskConfig.BASE_URL + "/gos/mobileSigning/getTogetherAoelItem";
        TASK_URL_SIGN_AOEL_RIGHT_OF_SIGN_GET = TaskConfig.BASE_URL + "/gos/mobileSigning/queryRightToSign";
        TASK_URL_SIGN_AOEL_DELETE = TaskConfig.BASE_URL + "/gos/mobileSigning/deleteAoels";
        TASK_URL_GET_PICTURE_REPORT = TaskConfig.BASE_URL + "/gos/dispatchServlet/getPhotoListByDisId";
        TASK_URL_POST_PICTURE_REPORT = TaskConfig.BASE_URL + "/gos/dispatchServlet/postPhotoListByDisId";
        TASK_URL_POST_BAGGAGE_BROKEN_REPORT = TaskConfig.BASE_URL + "/gos/baggageDamage/add";

        TASK_URL_TASK_PROCESS_FINISH = TaskConfig.BASE_URL + "/gos/dispatchProcess/reportDispatchProcess";
        TASK_URL_TASK_PROCESS_CANCEL = TaskConfig.BASE_URL + "/gos/dispatchProcess/deleteDispatchProcess";

        /**
         * 机号校正
         */
        TASK_CRAFT_MODEL_UPDATE_FOR_CS = TaskConfig.BASE_URL + "/craftNoCorrect/craftModelUpdate";
        TASK_CRAFT_NO_ADD_FOR_CS = TaskConfig.BASE_URL + "/craftNoCorrect/craftNoAdd";
        TASK_CRAFT_NO_UPDATE_FOR_CS = TaskConfig.BASE_URL + "/craftNoCorrect/craftNoUpdate";

        /**
         * 旅客数校正
         */
        TASK_GET_MAKE_UP_LOAD_INFO_BY_FLIGHTID_FOR_CS = TaskConfig.BASE_URL + "/passengerCount/getMakeUpLoadInfoByFlightId";
        TASK_GET_PASSENCNTDTO_BY_DEP_FLIGHTID_FOR_CS = TaskConfig.BASE_URL + "/passengerCount/getPassenCntDtoByDepFlightId";
        TASK_SAVE_MAKE_UP_LOAD_INFO_FOR_CS = TaskConfig.BASE_URL + "/passengerCount/saveMakeUpLoadInfo";
        TASK_LAST_CAR_REPORT_FOR_CS = TaskConfig.BASE_URL + "/lastCarReport/report";

        /**
         * 专项任务
         */
        SPECIAL_SIGN_GET_ALL_SIGN = TaskConfig.BASE_URL + "/gos/mobileSpecialSign/getAllSignListByUser";
        SPECIAL_SIGN_GET_AIRCRAFT = TaskConfig.BASE_URL + "/gos/mobileSpecialSign/getAircraftByUser";
        SPECIAL_SIGN_GET_ALL_ITEM = TaskConfig.BASE_URL + "/gos/mobileSpecialSign/getAllSignItem";
        SPECIAL_SIGN_POST_SAVE = TaskConfig.BASE_URL + "/gos/mobileSpecialSign/saveSign";
        SPECIAL_SIGN_GET_SIGN_INFO = TaskConfig.BASE_URL + "/gos/mobileSpecialSign/getSignById";
        SPECIAL_SIGN_DELETE_SIGN = TaskConfig.BASE_URL + "/gos/mobileSpecialSign/deleteSignById";

        /**
         * 清客
         */
        TASK_URL_FLIGHT_INFO_LOAD_INFO = TaskConfig.BASE_URL + "/common-query/commonquery/findLoadInfoByFlightId";
        TASK_URL_FLIGHT_INFO_VIP_INFO = TaskConfig.BASE_URL + "/acdm/dynFlight/loadVipPatchViewAll";
        TASK_URL_REDUCE_PASSENGER_LIST = TaskConfig.BASE_URL + "/gos/triggerTask/findReducingPassengerInfo";

        /**
         * 航空器签单
         */
        CRAFT_NO_SIGN_GET_ALL_SIGN = TaskConfig.BASE_URL + "/gos/signMainten/queryAllSigning";
        CRAFT_NO_SIGN_CREATE_BY_AIRCRAFT = TaskConfig.BASE_URL + "/gos/signMainten/createSigningByCraftNo";
        TASK_URL_CRAFT_NO_SIGN_DETAIL = TaskConfig.BASE_URL + "/gos/signMainten/querySigning";
        TASK_URL_CRAFT_NO_SIGN_GET_ALL_ITEM = TaskConfig.BASE_URL + "/basedata/resBillInfo/findAll";
        TASK_URL_CRAFT_NO_SIGN_ADD_ITEM = TaskConfig.BASE_URL + "/gos/signMainten/createSigningDetailAndItem";
        TASK_URL_CRAFT_NO_SIGN_SAVE_ITEM = TaskConfig.BASE_URL + "/gos/signMainten/commit";
        // The method has no branches, so each call rewrites every field in the same fixed order.
        TASK_URL_CRAFT_NO_SIGN_DELETE_ITEM = TaskConfig.BASE_URL + "/gos/signMainten/deleteSignDetail";
    }
}
