/*
 * Registers the SMS apply module with the component SDK under the SmsAppRC.SmsAppManager route.
 * Chained instance setters and matching static setters write straight into the shared SmsAppConfig
 * fields. build or refreshConfig then hands off to SmsAppHttpConfig.refresh. The default component
 * route is kept in SmsAppSPHelper, and registerProvider supplies an SmsAppProvider initialised
 * with the given context.
 */
package com.galvera.android.component.sms.apply;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.BaseModuleManager;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sms.apply.utils.SmsAppHttpConfig;
import com.galvera.android.component.sms.apply.utils.SmsAppSPHelper;

@Route(path = SmsAppRC.SmsAppManager)
public class SmsAppModuleManager extends BaseModuleManager {

    private static final String TAG = "SmsAppModuleManager";

    /**
     * 模块版本号
     */
    private static final String MODULE_VERSION = "1.0.1";

    /**
     * Shared instance, created by the first newInstance call and returned unchanged by every later
     * call.
     */
    private static SmsAppModuleManager smsModuleManager=null;
    public static SmsAppModuleManager newInstance(){
        if(smsModuleManager==null){
            smsModuleManager=new SmsAppModuleManager();
        }
        return smsModuleManager;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    protected IModuleProvider registerProvider(Context context) {
        // A new provider is created on each call and given the context before it is returned, so
        // its stored context is already set when the SDK receives it.
        SmsAppProvider provider = new SmsAppProvider();
        provider.init(context);
        return provider;
    }

    @Override
    public void onCreate(Context context, Component module) {
        super.onCreate(context, module);
    }

    @Override
    public Boolean isInit() {
        // Reports the isInit field inherited from BaseModuleManager; nothing in this class assigns
        // it.
        return isInit;
    }

    @Override
    public Component getDefaultComponentRoute() {
        // Reads the default route back from SmsAppSPHelper, where updateDefaultComponentRoute
        // writes it.
        return SmsAppSPHelper.getModuleConfig();
    }

    @Override
    public void updateDefaultComponentRoute(Component route) {
        SmsAppSPHelper.setModuleConfig(route);
    }

    /**
     * @return 设置网络请求url
     */
    public SmsAppModuleManager setBaseUrl(String baseUrl) {
        // Instance setters delegate to the static ones and return this, so calls chain, for
        // example newInstance().setBaseUrl(a).setFtpUrl(b).build().
        setBaseUrlStatic(baseUrl);
        return this;
    }

    /**
     * @return 设置登录的url
     */
    public SmsAppModuleManager setBaseLoginUrl(String baseloginUrl) {
        setBaseLoginUrlStatic(baseloginUrl);
        return this;
    }

    /**
     * @return 设置管理端的url
     */
    public SmsAppModuleManager setManagerUrl(String managerUrl) {
        setManagerUrlStatic(managerUrl);
        return this;
    }

    public SmsAppModuleManager setAppVersionMock(String appVersion) {
        setAppVersionMockStatic(appVersion);
        return this;
    }

    public SmsAppModuleManager setAppNameMock(String appName) {
        setAppNameMockStatic(appName);
        return this;
    }

    public SmsAppModuleManager setFtpUrl(String ftpUrl) {
        setFtpUrlStatic(ftpUrl);
        return this;
    }

    public SmsAppModuleManager setAppKey(String appKey) {
        setAppKeyStatic(appKey);
        return this;
    }

    /**
     * Static setters assign the SmsAppConfig field directly, with no checks. They never call
     * SmsAppHttpConfig.refresh themselves; that happens only through build or refreshConfig.
     */
    public static void setBaseUrlStatic(String baseUrl) {
        SmsAppConfig.BASE_URL = baseUrl;
    }

    public static void setBaseLoginUrlStatic(String baseloginUrl) {
        SmsAppConfig.BASE_LOGIN_URL = baseloginUrl;
    }

    public static void setManagerUrlStatic(String managerUrl) {
        SmsAppConfig.BASE_MANAGER_URL = managerUrl;
    }

    public static void setAppVersionMockStatic(String appVersion) {
        SmsAppConfig.AppVersionMock = appVersion;
    }

    public static void setAppNameMockStatic(String appName) {
        SmsAppConfig.AppNameMock = appName;
    }

    /**
     * This value becomes the prefix that the adapters concatenate with each component's imgNormal
     * path.
     */
    public static void setFtpUrlStatic(String ftpUrl) {
        SmsAppConfig.BASE_FTP_URL = ftpUrl;
    }

    public static void setAppKeyStatic(String appKey) {
        SmsAppConfig.AppKey = appKey;
    }
    @Override
    public <T> T getManagerParamsByKey(String key) {
        // No manager parameters are exposed: every key yields null.
        return null;
    }

    @Override
    public void onDestory() {
        super.onDestory();
    }

    /**
     * build and refreshConfig behave identically; both only call SmsAppHttpConfig.refresh.
     */
    public void build() {
        SmsAppHttpConfig.refresh();
    }

    public void refreshConfig() {
        SmsAppHttpConfig.refresh();
    }

    @Override
    protected String getModuleVersion() {
        return MODULE_VERSION;
    }


}
