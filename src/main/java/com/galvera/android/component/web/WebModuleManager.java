/*
 * Manages the web module's lifecycle inside the component framework. The nested Builder writes
 * base, manager and FTP URLs and the mock app name and version into static WebConstant fields,
 * persisting each through WebSPHelper before build() creates an instance; onDestory resets those
 * static fields to empty strings. onCreate stores the component and its group, and logs and
 * returns early when the component or its resource data is incomplete. registerTask creates the
 * hot-load WebModuleTask, which getManagerParamsByKey later consults for web path values once that
 * task has run.
 */
package com.galvera.android.component.web;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.component.sdk.alpha.Task;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.BaseModuleManager;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.web.utils.WebSPHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Web模块分发事件管理类
 */
@Route(path = WebCompRC.WebModuleManager)
public class WebModuleManager extends BaseModuleManager {
    private static final String TAG = WebModuleManager.class.getSimpleName();

    private static final String MODULE_VERSION = "1.0.7";


    /**
     * Static reference reassigned by every newInstance call, so it holds only the most recently
     * created manager.
     */
    private static WebModuleManager webModuleManager;
    /**
     * Checked first by getManagerParamsByKey; a missing or empty entry lets that lookup fall back
     * to the hot-load manager.
     */
    private Map<String, String> webParams  = new ConcurrentHashMap<>();
    /**
     * Null until registerTask runs; each registerTask call replaces it.
     */
    private WebModuleTask webTask;

    /**
     * Static, so the group of the last manager to run onCreate wins.
     */
    public static String cacheManagerPointer;

    private String ftpUrl;

    private boolean isDebug;
    private String theme;
    private String urlHost;

    /**
     * Builder.build goes through here, so building also overwrites the static reference.
     */
    public static WebModuleManager newInstance() {
        webModuleManager = new WebModuleManager();
        return webModuleManager;
    }


    @Override
    public void onDestory() {
        super.onDestory();
        // Only the static values are cleared; the copies persisted by the Builder through
        // WebSPHelper are left as they are.
        WebConstant.BASE_URL = "";
        WebConstant.BASE_MANAGER_URL = "";
        WebConstant.AppVersionMock = "";
        WebConstant.AppNameMock = "";
        WebConstant.BASE_FTP_URL = "";
    }

    /**
     * 版本更新中间件
     * @param context
     */
    @Override
    public void onCreate(Context context, Component component) {
        super.onCreate(context, component);

        if(component == null){
            LogUtil.logError(TAG,"component 为空,不进行热更新逻辑");
            return;
        }

        // Set before the resource check below, so the group is recorded even when that check
        // fails.
        cacheManagerPointer = component.getGroup();

        this.component = component;

        // TextUtils.isEmpty treats null and "" alike, so each of name, version and URL must be
        // present and non-empty.
        if(component.getResource() == null
                || TextUtils.isEmpty(component.getResource().getResName())
                || TextUtils.isEmpty(component.getResource().getResVersion())
                || TextUtils.isEmpty(component.getResource().getResUrl()) ){
            LogUtil.logError(TAG,"getWebResource 为空,不进行热更新逻辑");
            return;
        }
    }



    /**
     * 注册provide
     * 注册跨进程对象，返回具体实现类
     * @return
     */
    @Override
    protected IModuleProvider registerProvider(Context context) {
        // The provider is initialised with the context before it is handed back.
        WebModuleProvider provider =  new WebModuleProvider();
        provider.init(context);
        return provider;
    }


    @Override
    public Boolean isInit() {
        return isInit;
    }

    @Override
    public Component getDefaultComponentRoute() {
        // The route config is read from and written to WebSPHelper storage rather than held in
        // this object.
        return WebSPHelper.getModuleConfig();
    }

    /**
     * @param defaultComponentRoute
     */
    @Override
    public void updateDefaultComponentRoute(Component defaultComponentRoute) {
        WebSPHelper.setModuleConfig(defaultComponentRoute);
    }

    @Override
    public IModuleProvider getModuleProvider() {
        return null;
    }

    @Override
    public void init(Context context) {
    }

    /**
     *扩展属性返回
     * @param key
     * @return
     */
    @Override
    public String getManagerParamsByKey(String key) {
        // Lookup order: webParams first; if that is null or empty and a task exists, only
        // "WebPathHost" and "WebPath" fall through to the hot-load manager. Other keys return the
        // map result, which can be null. A null key throws, as with any ConcurrentHashMap. For
        // example, "WebPath" with an empty map and a task that has run returns the manager's path.
        String value = "";
        value = this.webParams.get(key);
        if(TextUtils.isEmpty(value)&&webTask!=null){
            if("WebPathHost".equals(key)){
                // The hot-load manager stays null until the task's run has created it.
                if(webTask.getHotloadManager()!=null)
                value = webTask.getHotloadManager().getWebPathHost();
            }else if("WebPath".equals(key)){
                if(webTask.getHotloadManager()!=null)
                value = webTask.getHotloadManager().getWebPath();
            }
        }
        return value;
    }

    /**
     * 创建并记录热更新任务
     * @param component
     * @return
     */
    @Override
    public Task registerTask(Component component) {
        // Only the group comes from the argument; the task receives the component stored by
        // onCreate, so onCreate must run first for the task to see route and resource data.
        this.webTask = new WebModuleTask(component.getGroup(), Task.InvokeMode.ASYNC,this.component,MODULE_VERSION);
        return webTask;
    }

    /**
     * 版本号
     * @return
     */
    @Override
    protected String getModuleVersion() {
        return MODULE_VERSION;
    }


    /**
     * Every setter writes global static state and persists it, so values are not tied to the
     * instance that build() returns, and build() does not read them.
     */
    public static class Builder{
        public WebModuleManager build(){
            return newInstance();
        }

        public  Builder setBaseUrl(String baseUrl){
            WebConstant.BASE_URL = baseUrl;
            WebSPHelper.setWebParams("baseUrl",baseUrl);
            return this;
        }

        public Builder setManagerUrl(String managerUrl){
            WebConstant.BASE_MANAGER_URL = managerUrl;
            WebSPHelper.setWebParams("managerUrl",managerUrl);
            return this;
        }

        /**
         * Persisted under "appVersion" and "appName", not under names containing "Mock".
         */
        public Builder setAppVersionMock(String appVersionMock){
            WebConstant.AppVersionMock = appVersionMock;
            WebSPHelper.setWebParams("appVersion",appVersionMock);
            return this;
        }

        public Builder setAppNameMock(String appNameMock){
            WebConstant.AppNameMock = appNameMock;
            WebSPHelper.setWebParams("appName",appNameMock);
            return this;
        }

        public Builder setFtpUrl(String ftpUrl){
            // WebModuleTask.run reads this value when it executes and prefixes it to the resource
            // URL.
            WebConstant.BASE_FTP_URL = ftpUrl;
            WebSPHelper.setWebParams("ftpUrl",ftpUrl);
            return this;
        }
    }

}
