/*
 * Routes a component whose target is a web page. build turns the component's route into a
 * NavigationBean and then a Postcard, and go opens a Postcard through a NavigationJsApi bound to
 * the calling Fragment or Activity. The field host is shared state: getWebHost sets it during
 * build, and go passes it to NavigationJsApi, so go uses whatever host the most recent build on
 * this instance stored.
 */
package com.galvera.android.component.web;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.reflect.TypeToken;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.android.component.sdk.component.ComponetGo;
import com.galvera.android.component.sdk.component.IModuleManager;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.component.RouteCallBack;
import com.galvera.android.component.sdk.utils.ComponetGsonUtils;
import com.galvera.android.component.sdk.utils.ComponetLogUtil;
import com.galvera.client.qdcweb.js.navigation.NavigationBean;
import com.galvera.client.qdcweb.js.navigation.NavigationJsApi;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class HybirdComponetGo implements ComponetGo {

    private static final String TAG = HybirdComponetGo.class.getSimpleName();

    private String host;

    @Override
    public void go(Object object, Postcard postcard, int requestCode, RouteCallBack callBack) {
        NavigationJsApi mNavigationJsApi = null;
        // An object that is neither a Fragment nor an Activity produces no navigation, and
        // callBack is not invoked on any path here.
        if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            mNavigationJsApi = new NavigationJsApi(fragment, null, host);
        } else if (object instanceof Activity) {
            Activity activity = (Activity) object;
            mNavigationJsApi = new NavigationJsApi(activity, null, host);
        }
        if (mNavigationJsApi != null) {
            // false and the request code are passed straight through to startNavigate together
            // with the caller's postcard.
            mNavigationJsApi.startNavigate(false, postcard, requestCode);
        }
    }

    @Override
    public Postcard build(Object object, Component component) {
        ComponentRoute route = component.getRoute();
        // A component without a route is logged and yields null instead of a postcard.
        if (null == route) {
            ComponetLogUtil.logError(TAG, "component.getRoute()==null,return!");
            return null;
        }
        NavigationBean b = new NavigationBean();
        b.setUrl(route.getRouteUrl());
        b.setGroup(route.getRouteGroup());
        b.setPath(route.getRoutePath());
        NavigationBean.NavigateBarBean text = new NavigationBean.NavigateBarBean(component.getStyle().getText());
        Map<String, Object> params = route.getRouteParamsMap();
        if (params != null) {
            // A "menu" entry is taken out of the generic params. It is serialised to JSON and
            // parsed back as a typed list of NavigateMenuBean, so a list of maps becomes menu
            // beans, and it is then removed so it is not passed on again as a plain parameter.
            if (params.get("menu") != null) {
                String menuJson = ComponetGsonUtils.buildGson().toJson(params.get("menu"));
                Type type = new TypeToken<List<NavigationBean.NavigateBarBean.NavigateMenuBean>>() {
                }.getType();
                List<NavigationBean.NavigateBarBean.NavigateMenuBean> menuList = ComponetGsonUtils.buildGson().fromJson(menuJson, type);
                text.setMenu(menuList);
                params.remove("menu");
            }
            b.setParams(params);
        }
        b.setNavigateBar(text);
        // The host comes from getWebHost, which also stores it in the host field. A built postcard
        // also carries WebConstant.BASE_URL under the qdcweb KEY_SYNC_SESSION_URL extra.
        Postcard postcard = NavigationJsApi.buildPostcard(route.getRouteGroup(), getWebHost(route), b);
        if (postcard != null) {
            postcard.withString(com.galvera.client.qdcweb.WebConstant.KEY_SYNC_SESSION_URL, WebConstant.BASE_URL);
        }
        return postcard;
    }

    private String getWebHost(ComponentRoute route) {
        // If the group has no module manager, host keeps whatever a previous call stored, which
        // may be null.
        IModuleManager moduleManager = ModuleLoader.get(route.getRouteGroup());
        if (null != moduleManager) {
            host = (String) moduleManager.getManagerParamsByKey(WebConstant.WebPathHost);
        }
        return host;
    }
}
