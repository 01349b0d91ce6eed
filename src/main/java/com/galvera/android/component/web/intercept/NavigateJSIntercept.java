/*
 * Navigation interceptor that looks up the module manager for a navigation bean's group before JS
 * navigation and copies its "WebPathHost" value into the static NavigationJsApi.urlHost. Only
 * interceptRequest acts; the other hooks return false. Because the host is static, it stays in
 * place for later navigations until another group supplies a non-empty one.
 */
package com.galvera.android.component.web.intercept;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.galvera.android.base.utils.StringUtils;
import com.galvera.android.component.sdk.component.IModuleManager;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.client.qdcweb.js.JSInterceptor;
import com.galvera.client.qdcweb.js.http.UploadFileBean;
import com.galvera.client.qdcweb.js.navigation.NavigationBean;
import com.galvera.client.qdcweb.js.navigation.NavigationJsApi;
import com.galvera.client.webcore.jsbridge2.CompletionHandler;

public class NavigateJSIntercept implements JSInterceptor<NavigationBean, Object, String, UploadFileBean> {
    private Activity activity;
    private Fragment fragment;

    public NavigateJSIntercept() {

    }

    public NavigateJSIntercept(Activity activity) {
        this.activity = activity;
    }

    public NavigateJSIntercept(Fragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public synchronized boolean interceptRequest(NavigationBean navigationBean, CompletionHandler completionHandler) {

        //查询此路由对应的模组
        String group = navigationBean.getGroup();
        if(!StringUtils.isEmpty(group)){

                IModuleManager manager = ModuleLoader.get(group);
                if(manager!=null){
                    // For WebModuleManager this comes from webParams or the hot-load manager; an
                    // empty result keeps the previous host.
                    String pathHost = (String)manager.getManagerParamsByKey("WebPathHost");
                    if(!StringUtils.isEmpty(pathHost)){
                        NavigationJsApi.urlHost = pathHost;

                    }

                }
        }

        return false;
    }

    @Override
    public boolean interceptDownDownloadRequest(Object o, CompletionHandler completionHandler) {
        return false;
    }

    @Override
    public boolean interceptUploadRequest(UploadFileBean uploadFileBean, CompletionHandler completionHandler) {
        return false;
    }

    @Override
    public boolean interceptResult(String s, CompletionHandler completionHandler) {
        return false;
    }

    @Override
    public boolean interceptResultError(String s) {
        return false;
    }

}
