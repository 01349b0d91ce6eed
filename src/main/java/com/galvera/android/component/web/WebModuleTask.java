/*
 * Task that builds a WebParam from a Component's route and resource data and starts a
 * HotLoadManager with it. The listener finishes the task on both success and error, so completion
 * depends on the hot-load manager calling back. getHotloadManager returns null until run has
 * created the manager, and WebModuleManager's path lookups check for that null.
 */
package com.galvera.android.component.web;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.component.sdk.alpha.Task;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.client.qdcweb.hot.HotLoadListener;
import com.galvera.client.qdcweb.hot.HotLoadManager;
import com.galvera.client.qdcweb.hot.WebParam;

public class WebModuleTask extends Task {
    private static final String TAG = "WebModuleTask";
    private Component component;
    String moduleVersion;
    private HotLoadManager hotloadManager;
    private WebParam webParam;

    /**
     * 分发当前的事件处理类型执行方式
     *
     * @param  moduleGroup
     * @param invokeModel
     */
    public WebModuleTask(String moduleGroup, InvokeMode invokeModel,Component component,String moduleVersion) {
        super(moduleGroup, invokeModel);
        this.component = component;
        this.moduleVersion = moduleVersion;
    }



    public HotLoadManager getHotloadManager() {
        return hotloadManager;
    }

    @Override
    public void run() {

        webParam = new WebParam();
        // Requires a non-null component, since getGroup is called on it directly before any check.
        webParam.setModuleGroup(component.getGroup());
        //默认页面路径
        if(component!=null&&component.getRoute()!=null) {
            webParam.setDefaultPath(this.component.getRoute().getRoutePath());
            webParam.setDefaultUrl(this.component.getRoute().getRouteUrl());
        }

        //本模块自定义的版本名
        webParam.setModuleVersion(moduleVersion);

        // Content is taken from the remote resource rather than assets; "dist" names the asset
        // folder.
        webParam.setLoadByAsset(false);
        webParam.setAssetDistName("dist");

        if(this.component.getResource()!=null) {
            webParam.setRemoteWebResName(this.component.getResource().getResName());
            // The remote URL is the FTP base joined directly to the resource URL: base "B" and
            // resUrl "r.zip" give "Br.zip". After onDestory the base is empty and only resUrl
            // remains. The same resUrl is also used as the resource ID.
            webParam.setRemoteWebResUrl(WebConstant.BASE_FTP_URL + this.component.getResource().getResUrl());
            //远端资源的FTP路径
            webParam.setRemoteWebResSpace(WebConstant.BASE_FTP_URL);
            //远端资源的区分ID
            webParam.setRemoteWebResID(this.component.getResource().getResUrl());
            //远端资源的版本号
            webParam.setRemoteWebResVersin(this.component.getResource().getResVersion());
            webParam.setForceUpdate(this.component.getResource().getResIsForceUp());
        }

        hotloadManager = new HotLoadManager();
        // Success and error both call finishTask; start and zip-progress callbacks are ignored.
        hotloadManager.init(BaseQDCApplication.getInstance(), webParam, new HotLoadListener() {
            @Override
            public void onStart(String message) {
            }

            @Override
            public void onSucess(String message) {
                finishTask();
            }

            @Override
            public void onError(int type, String e) {
                finishTask();
            }

            @Override
            public void onZipLoading(long current, long total, float progress) {
            }
        });
    }


}
