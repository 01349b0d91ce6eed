/*
 * Maps each safety-module route key to a light and a dark icon resource, a display name and an
 * event key, and resolves those values from a key string. Each static lookup scans values() in
 * declaration order and returns the value from the first constant whose current routeKey equals
 * the argument. An empty or unknown key gets a fixed fallback instead. The setters change fields
 * on the shared enum constants, so any change is seen by every later lookup in the process.
 */
package com.galvera.android.component.sms.base.utils;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sms.base.R;

/**
 * 描述：安监模块事件类型枚举
 */
public enum RouteDataDetailItemEnum {

    /**
     * 描述：安全政策
     */
    SECURITY_POLICY("SECURITY_POLICY",R.mipmap.icon_base_security_policy_light,R.mipmap.icon_base_security_policy_dark,"sms_route_"+"安全政策", "sms_route_security_policy"),//安全政策

    /**
     * 描述：流程审批
     */
    SECURITY_GOAL("SECURITY_GOAL",R.mipmap.icon_base_security_goal_light,R.mipmap.icon_base_security_goal_dark,"sms_route_"+"流程审批", "sms_route_security_goal"),//流程审批

    /**
     * 描述：安全目标
     */
    ORG_ARC("ORG_ARC",R.mipmap.icon_base_org_arcicon_apply_org_arc_light,R.mipmap.icon_base_org_arcicon_apply_org_arc_dark,"sms_route_"+"安全目标", "sms_route_org_arc"),//安全目标

    /**
     * 描述：责任清单
     */
    DUTY_LIST("DUTY_LIST",R.mipmap.icon_base_duty_list_light,R.mipmap.icon_base_duty_list_dark,"sms_route_"+"责任清单", "sms_route_duty_list"),//责任清单

    /**
     * 描述：安全人员
     */
    SECURITY_STAFF("SECURITY_STAFF",R.mipmap.icon_base_security_staff_light,R.mipmap.icon_base_security_staff_dark,"sms_route_"+"安全人员", "sms_route_security_staff"),//安全人员

    /**
     * 描述：规章制度
     */
    RULES_REGS("RULES_REGS",R.mipmap.icon_base_rules_regs_light,R.mipmap.icon_base_rules_regs_dark,"sms_route_"+"规章制度", "sms_route_rules_regs"),//规章制度

    /**
     * 描述：安全案例
     */
    SECURITY_CASE("SECURITY_CASE",R.mipmap.icon_base_security_case_light,R.mipmap.icon_base_security_case_dark,"sms_route_"+"安全案例", "sms_route_security_case"),//安全案例

    /**
     * 描述：安全资讯
     */
    SECURITY_NEWS("SECURITY_NEWS",R.mipmap.icon_base_security_news_light,R.mipmap.icon_base_security_news_dark,"sms_route_"+"安全资讯", "sms_route_security_news"),//安全资讯

    /**
     * 描述：风险管控
     */
    RISK_MAN("RISK_MAN",R.mipmap.icon_base_risk_man_light,R.mipmap.icon_base_risk_man_dark,"sms_route_"+"风险管控", "sms_route_risk_man"),//风险管控


    /**
     * 描述：安全检查
     */
    SECURITY_CHECK("SECURITY_CHECK",R.mipmap.icon_base_security_check_light,R.mipmap.icon_base_security_check_dark,"sms_route_"+"安全检查", "sms_route_security_check"),//安全检查
    /**
     * 描述：专项检查
     */
    SPE_CHECK("SPE_CHECK",R.mipmap.icon_base_spe_check_light,R.mipmap.icon_base_spe_check_dark,"sms_route_"+"专项检查", "sms_route_spe_check"),//专项检查

    /**
     * 描述：隐患整改
     */
    HIDDEN_RISK("HIDDEN_RISK",R.mipmap.icon_base_hidden_risk_light,R.mipmap.icon_base_hidden_risk_dark,"sms_route_"+"隐患整改", "sms_route_hidden_risk"),//隐患整改

    /**
     * 描述：隐患公示
     */
    HAZARD_NOTICE("HAZARD_NOTICE",R.mipmap.icon_base_hazard_notice_light,R.mipmap.icon_base_hazard_notice_dark, "sms_route_"+"隐患公示", "sms_route_hazard_notice"),//隐患公示

    /**
     * 描述：违规违章
     */
    VIOLATIONS("VIOLATIONS",R.mipmap.icon_base_violations_light,R.mipmap.icon_base_violations_dark,"sms_route_"+"违规违章", "sms_route_violations"),//违规违章

    /**
     * 描述：安全晨会
     */
    MORNING_SAFTY("MORNING_SAFTY",R.mipmap.icon_base_morning_safty_light,R.mipmap.icon_base_morning_safty_dark,"sms_route_"+"安全晨会", "sms_route_morning_safty"),//安全晨会
    /**
     * 描述：值班管理
     */
    DUTY_MAN("DUTY_MAN",R.mipmap.icon_base_duty_man_light,R.mipmap.icon_base_duty_man_dark, "sms_route_"+"值班管理", "sms_route_duty_man"),//值班管理
    /**
     * 描述：安全审核
     */
    SECURITY_APPROVAL("SECURITY_APPROVAL",R.mipmap.icon_base_security_approval_light,R.mipmap.icon_base_security_approval_dark, "sms_route_"+"安全审核", "sms_route_security_approval"),//安全审核
    /**
     * 描述：事件调查
     */
    EVENT_INVES("EVENT_INVES",R.mipmap.icon_base_event_inves_light,R.mipmap.icon_base_event_inves_dark, "sms_route_"+"事件调查", "sms_route_event_inves"),//事件调查
    /**
     * 描述：持续改进
     */
    CON_IMPRO("CON_IMPRO",R.mipmap.icon_base_con_impro_light,R.mipmap.icon_base_con_impro_dark, "sms_route_"+"持续改进", "sms_route_con_impro"),//持续改进

    /**
     * 描述：安全培训
     */
    SAFTY_TRAIN("SAFTY_TRAIN",R.mipmap.icon_base_safty_train_light,R.mipmap.icon_base_safty_train_dark, "sms_route_"+"安全培训", "sms_route_safty_train"),//安全培训
    /**
     * 描述：学习清单
     */
    LESSON_LIST("LESSON_LIST",R.mipmap.icon_base_apply_lesson_list_light,R.mipmap.icon_base_apply_lesson_list_dark,"sms_route_"+"学习清单", "sms_route_lesson_list"),//学习清单
    /**
     * 描述：课堂学习
     */
    CLASS_LEARNING("CLASS_LEARNING",R.mipmap.icon_base_class_learning_light,R.mipmap.icon_base_class_learning_dark, "sms_route_"+"课堂学习", "sms_route_class_learning"),//课堂学习
    /**
     * 描述：模拟考试
     */
    MOCK_EXA("MOCK_EXA",R.mipmap.icon_base_mock_exa_light,R.mipmap.icon_base_mock_exa_dark,"sms_route_"+"模拟考试", "sms_route_mock_exa"),//模拟考试
    /**
     * 描述：在线考试
     */
    EXAM_ONLINE("EXAM_ONLINE",R.mipmap.icon_base_exam_online_light,R.mipmap.icon_base_exam_online_dark, "sms_route_"+"在线考试", "sms_route_exam_online"),//在线考试
    /**
     * 描述：线下考试
     */
    EXAM_OFFLINE("EXAM_OFFLINE",R.mipmap.icon_base_exam_offline_light,R.mipmap.icon_base_exam_offline_dark,"sms_route_"+"线下考试", "sms_route_exam_offline"),//线下考试
    /**
     * 描述：安全留言板
     */
    MSG_BOARD("MSG_BOARD",R.mipmap.icon_base_msg_board_light,R.mipmap.icon_base_msg_board_dark,"sms_route_"+"安全留言板", "sms_route_msg_board"),//安全留言板
    /**
     * 描述：安全考核
     */
    SECURITY_EVA("SECURITY_EVA",R.mipmap.icon_base_security_eva_light,R.mipmap.icon_base_security_eva_dark, "sms_route_"+"安全考核", "sms_route_security_eva"),//安全考核
    /**
     * 描述：应急单卡
     */
    EMER_CARD("EMER_CARD",R.mipmap.icon_base_emer_card_light,R.mipmap.icon_base_emer_card_dark,"sms_route_"+"应急单卡", "sms_route_emer_card"),//应急单卡
    /**
     * 描述：应急案例
     */
    EMER_CASE("EMER_CASE",R.mipmap.icon_base_emer_case_light,R.mipmap.icon_base_emer_case_dark, "sms_route_"+"应急案例", "sms_route_emer_case"),//应急案例
    /**
     * 描述：应急演练
     */
    EMER_DRILL("EMER_DRILL",R.mipmap.icon_base_emer_drill_light,R.mipmap.icon_base_emer_drill_dark,"sms_route_"+"应急演练", "sms_route_emer_drill"),//应急演练
    /**
     * 描述：指挥与处置
     */
    COM_HAN("COM_HAN",R.mipmap.icon_base_com_han_light,R.mipmap.icon_base_com_han_dark,"sms_route_"+"指挥与处置", "sms_route_com_han"),//指挥与处置
    /**
     * 描述：应急资源
     */
    EMER_RESOURCE("EMER_RESOURCE",R.mipmap.icon_base_emer_resource_light,R.mipmap.icon_base_emer_resource_dark, "sms_route_"+"应急资源", "sms_route_emer_resource"),//应急资源

    /**
     * 描述：更多应用
     */
    HOME_MORE("HOME_MORE",R.mipmap.icon_base_home_more_light,R.mipmap.icon_base_home_more_dark, "sms_route_"+"更多应用", "sms_route_home_more"),//更多应用


    /**
     * Each constant passes its own name as routeKey, so lookups expect the constant name exactly
     * as written. Its evenName is "sms_route_" joined to a label, and its eventKey is "sms_route_"
     * joined to the lowercased constant name; for example, EMER_SIGN gives sms_route_emer_sign.
     */
    EMER_SIGN("EMER_SIGN",R.mipmap.icon_base_emer_sign_light,R.mipmap.icon_base_emer_sign_dark, "sms_route_"+"应急签到", "sms_route_emer_sign");//应急签到

    /**
     *  描述：routeKey
     */
    private String routeKey;

    /**
     *  描述：routeKey的light图标ID
     */
    private int routeKeyLightIcon;

    /**
     * 描述：routeKey的dark图标ID
     */
    private int routeKeyDarkIcon;

    /**
     * Value returned by getEvenName; it carries the sms_route_ prefix plus a label, not the bare
     * label.
     */
    private String evenName;

    /**
     * Value returned by getEventKey; it differs from routeKey in both its prefix and its case.
     */
    private String eventKey;

    /**
     * Runs once per constant when the enum class initialises. The arguments are key, light icon,
     * dark icon, name and event key, and swapping the two trailing String arguments would still
     * compile.
     */
    RouteDataDetailItemEnum(String routeKey ,int routeKeyLightIcon,int routeKeyDarkIcon,String evenName,String eventKey){
        this.routeKey = routeKey;
        this.routeKeyLightIcon=routeKeyLightIcon;
        this.routeKeyDarkIcon = routeKeyDarkIcon;
        this.evenName = evenName;
        this.eventKey = eventKey;
    }

    /**
     * Returns the evenName of the first constant whose routeKey equals the argument. The
     * comparison is case-sensitive String.equals, so "RISK_MAN" returns RISK_MAN's name while
     * "risk_man" falls through to the unmatched message. An empty key and an unmatched key each
     * return their own fixed string rather than null, so callers can tell the two cases apart only
     * by comparing that text.
     */
    public static String getEvenName(String routeKey){
        if (StringUtils.isEmpty(routeKey)) {
            return "routeKey为空";
        }
        for (RouteDataDetailItemEnum routeDataDetailItemEnum : RouteDataDetailItemEnum.values()) {
            if (routeKey.equals(routeDataDetailItemEnum.routeKey))
                return routeDataDetailItemEnum.evenName;
        }
        return "未知事件名称";
    }

    /**
     * Changes the name on the shared constant, so later getEvenName calls for its key return the
     * new value.
     */
    public void setEvenName(String evenName){
        this.evenName = evenName;
    }

    /**
     * Uses the same scan as getEvenName but returns eventKey; for example, "SPE_CHECK" gives
     * "sms_route_spe_check". Empty and unmatched keys each get their own fixed string.
     */
    public static String getEventKey(String routeKey){
        if (StringUtils.isEmpty(routeKey)) {
            return "routeKey为空";
        }
        for (RouteDataDetailItemEnum routeDataDetailItemEnum : RouteDataDetailItemEnum.values()) {
            if (routeKey.equals(routeDataDetailItemEnum.routeKey))
                return routeDataDetailItemEnum.eventKey;
        }
        return "未知事件key";
    }

    public void setEventKey(String eventKey){
        this.eventKey = eventKey;
    }

    public String getRouteKey() {
        return routeKey;
    }

    /**
     * Changing routeKey changes which argument the static lookups match for this constant. If two
     * constants end up with equal keys, the one declared first always wins.
     */
    public void setRouteKey(String routeKey) {
        this.routeKey = routeKey;
    }


    /**
     * Replaces the resource that getRouteKeyLightIcon returns for this constant's key.
     */
    public void setRouteKeyLightIcon(int icon) {
        this.routeKeyLightIcon = icon;
    }

    public void setRouteKeyDarkIcon(String icon) {
        this.routeKey = icon;
    }

    public void setRouteKeyDarkIcon(int icon) {
        this.routeKeyDarkIcon = icon;
    }

    /**
     * Returns the light icon resource id for the key. It falls back to the security-policy light
     * icon both when the key is empty and when no constant matches, so getting that icon back does
     * not prove the key was SECURITY_POLICY.
     */
    public static int getRouteKeyLightIcon(String routeKey){
        if (StringUtils.isEmpty(routeKey)) {
            return R.mipmap.icon_base_security_policy_light;
        }
        for (RouteDataDetailItemEnum routeDataDetailItemEnum : RouteDataDetailItemEnum.values()) {
            if (routeKey.equals(routeDataDetailItemEnum.routeKey))
                return routeDataDetailItemEnum.routeKeyLightIcon;
        }
        return R.mipmap.icon_base_security_policy_light;
    }

    /**
     * Dark-theme counterpart of getRouteKeyLightIcon, with the same scan and the security-policy
     * dark icon as the fallback for empty or unknown keys.
     */
    public static int getRouteKeyDarkIcon(String routeKey){
        if (StringUtils.isEmpty(routeKey)) {
            return R.mipmap.icon_base_security_policy_dark;
        }
        for (RouteDataDetailItemEnum routeDataDetailItemEnum : RouteDataDetailItemEnum.values()) {
            if (routeKey.equals(routeDataDetailItemEnum.routeKey))
                return routeDataDetailItemEnum.routeKeyDarkIcon;
        }
        return R.mipmap.icon_base_security_policy_dark;
    }

}
