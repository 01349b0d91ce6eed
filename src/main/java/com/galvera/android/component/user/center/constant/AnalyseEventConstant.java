/*
 * String keys for twelve user-center events, each paired with a _name constant holding its display
 * label, giving twenty-four constants in all. As in the data constants, each key's value equals
 * its field name, so a received key string can be matched to its constant without a lookup table.
 * The class holds only static final fields and no logic.
 */
package com.galvera.android.component.user.center.constant;

public class AnalyseEventConstant {
    public static final String event_xtbz_user_detail = "event_xtbz_user_detail";
    public static final String event_xtbz_user_detail_name = "查看个人信息";
    public static final String event_xtbz_user_change_password = "event_xtbz_user_change_password";
    public static final String event_xtbz_user_change_password_name = "修改密码";
    public static final String event_xtbz_user_bindcar = "event_xtbz_user_bindcar";
    public static final String event_xtbz_user_bindcar_name = "车辆绑定或解绑";
    public static final String event_xtbz_user_bindcard = "event_xtbz_user_bindcard";
    public static final String event_xtbz_user_bindcard_name = "绑定员工卡";
    /**
     * The sound and shock settings each have separate _open and _close events rather than one
     * event with a flag, so turning a setting on or off is told apart by key alone, and each state
     * has its own label.
     */
    public static final String event_xtbz_user_message_sound_open = "event_xtbz_user_message_sound_open";
    public static final String event_xtbz_user_message_sound_open_name = "打开新消息声音提示";
    public static final String event_xtbz_user_message_sound_close = "event_xtbz_user_message_sound_close";
    public static final String event_xtbz_user_message_sound_close_name = "关闭新消息声音提示";
    public static final String event_xtbz_user_message_shock_open = "event_xtbz_user_message_shock_open";
    public static final String event_xtbz_user_message_shock_open_name = "打开新消息震动提示";
    public static final String event_xtbz_user_message_shock_close = "event_xtbz_user_message_shock_close";
    public static final String event_xtbz_user_message_shock_close_name = "关闭新消息震动提示";
    public static final String event_xtbz_user_message_save = "event_xtbz_user_message_save";
    public static final String event_xtbz_user_message_save_name = "保存消息过滤";
    public static final String event_xtbz_user_cache_clear = "event_xtbz_user_cache_clear";
    public static final String event_xtbz_user_cache_clear_name = "清除应用缓存";
    public static final String event_xtbz_user_suggest = "event_xtbz_user_suggest";
    public static final String event_xtbz_user_suggest_name = "提交问题反馈";
    public static final String event_xtbz_user_update = "event_xtbz_user_update";
    public static final String event_xtbz_user_update_name = "手动检查新版本";
}
