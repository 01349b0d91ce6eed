/*
 * Deprecated hot-load task that runs a HotLoadManager with a WebParam supplied ready-made instead
 * of building one from component data. Only the WebParam constructor provides parameters; after
 * the ComponentRoute constructor, webParam stays null and run logs and finishes at once. Otherwise
 * the task finishes when the hot-load listener reports success or error.
 */
package com.galvera.android.component.web;

import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.component.sdk.alpha.Task;
import com.galvera.android.component.sdk.bean.ComponentRoute;
import com.galvera.client.qdcweb.hot.HotLoadListener;
import com.galvera.client.qdcweb.hot.HotLoadManager;
import com.galvera.client.qdcweb.hot.IHotLoadManager;
import com.galvera.client.qdcweb.hot.WebParam;

@Deprecated
public class WebModuleTask1 extends Task {
    private static final String TAG = "WebModuleTask";
    private ComponentRoute component;
    String moduleVersion;
    private IHotLoadManager hotloadManager;
    private WebParam webParam;



    /**
     * 分发当前的事件处理类型执行方式
     *
     * @param  moduleGroup
     * @param invokeModel
     */
    public WebModuleTask1(String moduleGroup, InvokeMode invokeModel, ComponentRoute component, String moduleVersion) {
        super(moduleGroup, invokeModel);
        this.component = component;
        this.moduleVersion = moduleVersion;
    }

    public WebModuleTask1(String moduleGroup, InvokeMode invokeModel, WebParam webParam, String moduleVersion) {
        super(moduleGroup, invokeModel);
        this.moduleVersion = moduleVersion;
        this.webParam = webParam;
    }


    /**
     * Null until run reaches the manager creation; it stays null when webParam is missing.
     */
    public IHotLoadManager getHotloadManager() {
        return hotloadManager;
    }

    @Override
    public void run() {
        // finishTask is called before returning so that the task still completes when there is
        // nothing to load.
        if(webParam==null){
            LogUtil.logError(TAG,"webParam 为空,不进行热更新逻辑");
            finishTask();
            return;

        }

        hotloadManager = new HotLoadManager();
        // As in WebModuleTask, success and error both end the task, and progress callbacks do
        // nothing.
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
