/*
 * Broadcast receiver that turns a workflow-route broadcast into an opened H5 approval page.
 * onReceive checks the action and the intent's data URI. goToWebViewDetail wraps that URI in a
 * hybrid Component with route, style and group. getH5ViewDetail then hands the component to
 * ComponetRouter, together with the launcher looked up through ARouter. The user learns of routing
 * failures only through a toast.
 */
package com.galvera.android.sms.service.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.utils.ToastUtils;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.bean.ComponentStyle;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.RouteCallBack;
import com.galvera.android.component.sdk.component.RouteType;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.bean.UserWorkflowRouteInfo;
import com.galvera.android.component.sms.base.utils.BaseConstant;

public final class UserWorkflowRouteReceiver extends BroadcastReceiver {
    public static final String CLICK_NOTIFICATION = "USER_WORKFLOW_ROUTE_RECEIVER";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast with any other action, or with no data URI, ends here without opening
        // anything.
        if (!intent.getAction().equals(CLICK_NOTIFICATION)) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }

        UserWorkflowRouteInfo info = intent.getParcelableExtra("routeInfo");
        // The whole URI string becomes the route URL, and BaseConstant.getH5Title supplies the
        // title shown on the page.
        goToWebViewDetail(context, uri.toString(), BaseConstant.getH5Title());
    }

    /**
     * 跳转流程审批的 H5 详情页面
     *
     * @param context
     */
    private void goToWebViewDetail(Context context, String routeUrl, String showName) {

        // The route and the component both carry OaBaseConfig.WORK_RELOAD_STR as their group; the
        // route path points at the common web page, while the component's group path is the web
        // manager.
        Component component = new Component();
        ComponentRoute route = new ComponentRoute();
        route.setRoutePath("/web/common");
        route.setRouteUrl(routeUrl);
        route.setRouteType(RouteType.HYBRID.name());
        route.setRouteGroup(OaBaseConfig.WORK_RELOAD_STR);
        route.setRouteName("流程审批");
        component.setRoute(route);
        ComponentStyle style = new ComponentStyle();
        style.setText(showName);
        component.setStyle(style);
        component.setGroup(OaBaseConfig.WORK_RELOAD_STR);
        component.setGroupPath("/web/manager");
        component.setName("流程审批");

        getH5ViewDetail(context, component);

    }

    /**
     * 打开服务详情
     *
     * @param context
     */
    private void getH5ViewDetail(Context context, Component component) {
        // onLost, onInterrupt and onError each show the same toast asking the user to try again
        // later; onArrival and onFound take no action.
        ComponetRouter.go(context,  (IAppLauncher) ARouter.getInstance().build("/base/AppLauncher").navigation(), component, -1, new RouteCallBack() {
            @Override
            public void onArrival(ComponentRoute componentRoute) {

            }

            @Override
            public void onFound(ComponentRoute componentRoute) {

            }

            @Override
            public void onLost(ComponentRoute componentRoute) {
                ToastUtils.showToast("模块加载异常，请稍候再试");
            }

            @Override
            public void onInterrupt(ComponentRoute componentRoute) {
                ToastUtils.showToast("模块加载异常，请稍候再试");
            }

            @Override
            public void onError(String msg,ComponentRoute componentRoute) {
                ToastUtils.showToast("模块加载异常，请稍候再试");
            }
        });
    }
}
