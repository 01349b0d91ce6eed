/*
 * Builds a hybrid web Component for a Chinese menu name. Every result gets the same HYBRID route
 * type, "/web/common" route path, reload group and "/web/manager" group path. The name is used as
 * the route name, the label text and the component name. The switch then sets a hash route under
 * the configured web host. Names listed as not using the hybrid page return null instead. Names
 * the switch does not list return a component with no route URL set by this method.
 */
package com.galvera.android.component.sms.base.utils;

import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.bean.ComponentStyle;
import com.galvera.android.component.sms.base.OaBaseConfig;

public class BaseComponentUtils {


    /**
     * type must not be null, because a switch on a null String throws NullPointerException after
     * the objects above are built.
     */
    public static Component initComponentByName(String type){
        Component component = new Component();

        ComponentRoute route = new ComponentRoute();
        route.setRoutePath("/web/common");
        route.setRouteType("HYBRID");
        route.setRouteGroup(OaBaseConfig.WORK_RELOAD_STR);
        route.setRouteName(type);
        component.setRoute(route);

        ComponentStyle style = new ComponentStyle();
        style.setText(type);
        component.setStyle(style);

        component.setGroup(OaBaseConfig.WORK_RELOAD_STR);
        component.setGroupPath("/web/manager");
        component.setName(type);

        // The route URL is filled in after the route was attached to the component, so each case
        // changes the route object the component was given.
        switch (type){
            case "已办事项":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/workflow-processList?key=involved");
                break;
            // Both names fall through to the same assigned-task list, for example host +
            // "/index.html#/workflow-processList?key=assigned".
            case "待办事项":
            case "审批-待办事项":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/workflow-processList?key=assigned");
                break;
            // The detail route carries no key query, unlike the list routes around it.
            case "待办事项-详情":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/workflow-detail");
                break;
            case "我发起的":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/workflow-processList?key=started");
                break;
            // A draft list request yields host + "/index.html#/workflow-processList?key=draft";
            // the list cases differ only in this key value.
            case "我的草稿":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/workflow-processList?key=draft");
                break;
            case "抄送我的":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/workflow-processList?key=copied");
                break;
            case "学习清单":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/learn-list-home");
                break;
            case "模拟考试":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/simulated-exam-home");
                break;
            case "物品准入":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/admission-home");
                break;
            case "课堂学习":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/course-learn-home");
                break;
            case "隐患整改":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/hazard-home");
                break;
            case "我的报告":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/my-report");
                break;
            case "安全检查":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/check-home");
                break;
            case "安全考核":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/safety-assessment-home");
                break;
            case "安全晨会":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/meeting-home");
                break;
            case "值班报告":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/duty-report-home");
                break;
            case "值班签到":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/duty-signin-home");
                break;
            case "值班督办":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/duty-supervision");
                break;
            case "发起流程":
                route.setRouteUrl(OaBaseConfig.BASE_WEB_URL_HOST + "/index.html#/workflow-initiateList");
                break;

            // 这些入口不走混合页面
            case "消息中心":
            // Each name from here down shares the single return below, so adding a native entry
            // means adding another case label to this group.
            case "应急案例":
            case "资质信息":
            case "课程学习":
            case "在线考试":
            case "线下考试":
            case "责任清单":
            case "应急电话":
            case "应急单卡":
            case "安全培训":
            case "安全留言板":
            case "我的-责任清单":
            case "培训考核":
            case "更多应用":
            case "奖惩记录":
                // The component built above is discarded, so callers must handle a null result for
                // these names.
                return null;

        }

        // Reached by every hybrid case and by any name not listed, such as "Unknown", which gets a
        // component whose route URL was never set here.
        return component;
    }



}
