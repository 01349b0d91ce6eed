/*
 * Holds string constants for analytics events, grouped by app area and arranged in pairs: an id
 * constant whose value is the same text as its own field name, and a matching constant with a
 * _name suffix whose value is a readable label. Labels start with a category prefix such as Tab_,
 * Face_, Mine_, AddressBook_, Work_, Vpn_ or Message_. The class has no behaviour; changing a
 * value changes what every caller sends, while renaming a field only touches source.
 */
package com.galvera.android.component.sms.base.oaanalyse;

/**
 * Only public static final String fields initialised from literals are declared, so they are
 * compile-time constants read through the class name and inlined into callers; a changed value
 * needs those callers recompiled.
 */
public class OAAnalyseEventConstant {

    //Tab
    public static final String oa_tab_mine = "oa_tab_mine"; //我的Tab
    public static final String oa_tab_address_book = "oa_tab_address_book";//通讯录Tab
    public static final String oa_tab_workbench = "oa_tab_workbench";//工作台Tab
    public static final String oa_tab_shortcut = "oa_tab_shortcut";//快捷路径Tab

    /**
     * Each label's field name is its id's field name plus _name, so the pair for one event is
     * found by adding _name to the id field; Tab_ marks the tab group.
     */
    public static final String oa_tab_mine_name = "Tab_我的"; //我的Tab
    public static final String oa_tab_address_book_name = "Tab_通讯录";//通讯录Tab
    public static final String oa_tab_workbench_name = "Tab_工作台";//工作台Tab
    public static final String oa_tab_shortcut_name = "Tab_快捷路径";//快捷路径Tab


    //人脸识别
    public static final String oa_face_login = "oa_face_login";
    public static final String oa_face_check_in = "oa_face_check_in";
    public static final String oa_face_delete = "oa_face_delete";
    public static final String oa_face_re_entry = "oa_face_re_entry";
    public static final String oa_face_no_vpn_re_collect = "oa_face_no_vpn_re_collect";
    public static final String oa_face_no_vpn_back = "oa_face_no_vpn_back";
    public static final String oa_face_time_out_re_collect = "oa_face_time_out_re_collect";
    public static final String oa_face_time_out_back = "oa_face_time_out_back";


    /**
     * Face labels add further underscore segments for the condition and the action, mirroring the
     * id's segments, e.g. oa_face_time_out_back pairs with a Face_ label split into feature,
     * timeout and return parts.
     */
    public static final String oa_face_login_name = "Face_人脸登录";
    public static final String oa_face_check_in_name = "Face_人脸打卡";
    public static final String oa_face_delete_name = "Face_人脸删除";
    public static final String oa_face_re_entry_name = "Face_人脸重新录入";
    public static final String oa_face_no_vpn_re_collect_name = "Face_人脸识别_无VPN_重新采集";
    public static final String oa_face_no_vpn_back_name = "Face_人脸识别_无VPN_返回首页";
    public static final String oa_face_time_out_re_collect_name = "Face_人脸识别_超时_重新采集";
    public static final String oa_face_time_out_back_name = "Face_人脸识别_超时_返回首页";


    //我的
    public static final String oa_mine_detail = "oa_mine_detail";
    public static final String oa_mine_update_avatar = "oa_mine_update_avatar";

    public static final String oa_mine_detail_name = "Mine_个人中心页面";
    public static final String oa_mine_update_avatar_name = "Mine_更新头像";

    //通讯录
    public static final String oa_address_book_detail = "oa_address_book_detail";
    public static final String oa_address_book_call = "oa_address_book_call";

    /**
     * Unlike most groups, these labels keep English tail words (_detail, _call) matching the ends
     * of their ids.
     */
    public static final String oa_address_book_detail_name = "AddressBook_通讯录_detail";
    public static final String oa_address_book_call_name = "AddressBook_通讯录_call";


    //工作汇报
    public static final String oa_work_repots = "oa_work_repots";
    /**
     * Each work-module event is a single id/label pair, ids prefixed oa_work_ and labels Work_; a
     * new module follows the same two-line shape.
     */
    public static final String oa_work_repots_name = "Work_工作汇报";

    //综合事务
    public static final String oa_work_affairs = "oa_work_affairs";
    public static final String oa_work_affairs_name = "Work_综合事务";

    //流程审批
    public static final String oa_work_audit = "oa_work_audit";
    public static final String oa_work_audit_name = "Work_流程审批";
    //任务文件备档
    public static final String oa_work_task_files = "oa_work_task_files";
    public static final String oa_work_task_files_name = "Work_任务文件";

    //人事信息
    public static final String oa_work_hr = "oa_work_hr";
    public static final String oa_work_hr_name = "Work_人事信息";
    //轮播图
    public static final String oa_work_banner = "oa_work_banner";
    public static final String oa_work_banner_name = "Work_轮播图";
    //车辆申请
    public static final String oa_work_vehicle = "oa_work_vehicle";
    public static final String oa_work_vehicle_name = "Work_车辆申请";
    //生产经营
    public static final String oa_work_produce_operation = "oa_work_produce_operation";
    public static final String oa_work_produce_operation_name = "Work_生产经营";
    //公司资讯
    public static final String oa_work_news = "oa_work_news";
    public static final String oa_work_news_name = "Work_公司资讯";
    //智能会议
    public static final String oa_work_meeting = "oa_work_meeting";
    public static final String oa_work_meeting_name = "Work_智能会议";

    //资料下载
    public static final String oa_work_download = "oa_work_download";
    public static final String oa_work_download_name = "Work_资料下载";


    //注册友盟失败
    public static final String oa_user_im_login_fail = "oa_user_im_login_fail";
    /**
     * This pair's label uses the oa_ prefix rather than a category word, as does the user-login
     * pair below.
     */
    public static final String oa_user_im_login_fail_name = "oa_注册友盟失败";

    //用户登录
    public static final String oa_user_login = "oa_user_login";
    public static final String oa_user_login_name = "oa_用户登录";


    /****************VPN分析*************/
    //VPN入口
    public static final String oa_vpn_entrance = "oa_vpn_entrance";
    /**
     * VPN ids mostly start with oa_vpn_, but the login-error id is oa_app_vpn_login_error, so
     * refer to the constant rather than building the text from the prefix.
     */
    public static final String oa_vpn_entrance_name = "Vpn_配置入口";
    //VPN登录点击
    public static final String oa_vpn_login_click = "oa_vpn_login_click";
    public static final String oa_vpn_login_click_name = "Vpn_登录点击";
    //VPN 登录成功
    public static final String oa_vpn_login_success = "oa_vpn_login_success";
    public static final String oa_vpn_login_success_name = "Vpn_登录登录成功";
    //VPN 登录异常
    public static final String oa_app_vpn_login_error = "oa_app_vpn_login_error";
    public static final String oa_app_vpn_login_error_name = "Vpn_登录异常";
    //VPN 账号下线
    public static final String oa_vpn_off_line = "oa_vpn_off_line";
    public static final String oa_vpn_off_line_name = "Vpn_账号下线";
    //VPN 强制修改密码
    public static final String oa_vpn_renew_password = "oa_vpn_renew_password";
    public static final String oa_vpn_renew_password_name = "Vpn_强制修改密码";
    //VPN 要求短信验证
    public static final String oa_vpn_sms_auth = "oa_vpn_sms_auth";
    public static final String oa_vpn_sms_auth_name = "Vpn_要求短信验证";
    //VPN 重发验证码
    public static final String oa_vpn_sms_resend = "oa_vpn_sms_resend";
    /**
     * Resending and checking the SMS code are separate pairs, so each action is reported on its
     * own.
     */
    public static final String oa_vpn_sms_resend_name = "Vpn_重发验证码";
    //VPN 校验验证码
    public static final String oa_vpn_sms_check = "oa_vpn_sms_check";
    public static final String oa_vpn_sms_check_name = "Vpn_校验验证码";
    //VPN 请求验证码失败
    public static final String oa_vpn_sms_error = "oa_vpn_sms_error";
    public static final String oa_vpn_sms_error_name = "Vpn_请求验证码失败";
    //VPN 免密异常
    public static final String oa_vpn_ticket_auth_error = "oa_vpn_ticket_auth_error";
    public static final String oa_vpn_ticket_auth_error_name = "vpn_免密异常";
    //VPN 账号编辑
    public static final String oa_vpn_account_edit = "oa_vpn_account_edit";
    public static final String oa_vpn_account_edit_name = "Vpn_账号编辑";
    //VPN 密码编辑
    public static final String oa_vpn_password_edit = "oa_vpn_password_edit";
    public static final String oa_vpn_password_edit_name = "Vpn_密码编辑";
    //VPN 地址编辑
    public static final String oa_vpn_website_edit = "oa_vpn_website_edit";
    public static final String oa_vpn_website_edit_name = "Vpn_地址编辑";
    //VPN 图形验证码
    public static final String oa_vpn_rand_code = "oa_vpn_rand_code";
    public static final String oa_vpn_rand_code_name = "Vpn_图形验证码";
    //VPN 请求图形验证码失败
    public static final String oa_vpn_rand_error = "oa_vpn_rand_error";
    public static final String oa_vpn_rand_error_name = "Vpn_请求图形验证码失败";
    //VPN 保存配置
    public static final String oa_vpn_save_btn = "oa_vpn_save_btn";
    public static final String oa_vpn_save_btn_name = "Vpn_保存配置";
    //VPN 连接断开
    public static final String oa_vpn_disconnected = "oa_vpn_disconnected";
    public static final String oa_vpn_disconnected_name = "Vpn_连接断开";
    //VPN 退出异常
    public static final String oa_vpn_logout_error = "oa_vpn_logout_error";
    public static final String oa_vpn_logout_error_name = "Vpn_退出异常";
    //VPN 其他异常
    public static final String oa_vpn_general_error = "oa_vpn_general_error";
    public static final String oa_vpn_general_error_name = "Vpn_其他异常";
    //VPN 主动退出
    public static final String oa_vpn_logout = "oa_vpn_logout";
    /**
     * This pair covers a user-initiated exit, kept apart from the oa_vpn_logout_error and
     * oa_vpn_disconnected pairs above.
     */
    public static final String oa_vpn_logout_name = "Vpn_主动退出";



    /*消息模块*/
    public static final String oa_msg_entry = "oa_msg_entry";//消息入口
    /**
     * Message ids share the oa_msg_ prefix and labels the Message_ prefix; each list-level id has
     * an _item variant for a single entry, e.g. oa_msg_todo and oa_msg_todo_item.
     */
    public static final String oa_msg_entry_name = "Message_消息入口";
    public static final String oa_msg_todo = "oa_msg_todo";//待办列表
    public static final String oa_msg_todo_name = "Message_待办列表";
    public static final String oa_msg_todo_item = "oa_msg_todo_item";//待办
    public static final String oa_msg_todo_item_name = "Message_待办_item";
    public static final String oa_msg_message = "oa_msg_message";//消息
    public static final String oa_msg_message_name = "Message_消息";
    /**
     * The _item label adds _item after its list's Message_ label, matching the id suffix.
     */
    public static final String oa_msg_message_item = "oa_msg_message_item";//消息
    public static final String oa_msg_message_item_name = "Message_消息_item";
}
