/*
 * Manages the home module for the component framework, which finds it through the
 * SmsHomeRC.SmsHomeManager route. Its chainable setters copy URLs, the app key and the mock name
 * and version into SmsHomeConfig's static fields. build and refreshConfig then call
 * SmsHomeHttpConfig.refresh. The default component route is stored in and read from
 * SmsHomeSPHelper. registerProvider gives the framework an SmsHomeProvider that is already set up.
 */
package com.galvera.android.component.sms.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.BaseModuleManager;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sms.home.utils.SmsHomeHttpConfig;
import com.galvera.android.component.sms.home.utils.SmsHomeSPHelper;

/**
 * 首页模块管理器
 */
@Route(path = SmsHomeRC.SmsHomeManager)
public class SmsHomeModuleManager extends BaseModuleManager {

    private static final String TAG = "SmsAppModuleManager";

    private static final String MODULE_VERSION = "1.0.1";

    private static SmsHomeModuleManager smsModuleManager;

    /**
     * Returns one cached instance and creates it on the first call. The public constructor can
     * still make more instances, and their setters write the same static config.
     */
    public static SmsHomeModuleManager newInstance() {
        if (smsModuleManager == null) {
            smsModuleManager = new SmsHomeModuleManager();
        }
        return smsModuleManager;
    }

    public SmsHomeModuleManager() {
        super();
    }

    @Override
    public void onCreate(Context context, Component defaultRoute) {
        super.onCreate(context, defaultRoute);
    }

    @Override
    protected IModuleProvider registerProvider(Context context) {
        // Each call builds a new provider and passes it the context before returning it, so the
        // provider never comes back uninitialised.
        SmsHomeProvider provider = new SmsHomeProvider();
        provider.init(context);
        return provider;
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public Boolean isInit() {
        // Reports the flag held by BaseModuleManager; init here is empty and does not change it.
        return isInit;
    }

    @Override
    protected String getModuleVersion() {
        return MODULE_VERSION;
    }

    @Override
    public <T> T getManagerParamsByKey(String key) {
        // No parameters are exposed, so every key gives null whatever T the caller expects.
        return null;
    }
    @Override
    public Component getDefaultComponentRoute() {
        // get and update both go through SmsHomeSPHelper, so a route saved by
        // updateDefaultComponentRoute is the one read back here.
        return SmsHomeSPHelper.getModuleConfig();
    }

    @Override
    public void updateDefaultComponentRoute(Component defaultRoute) {
        SmsHomeSPHelper.setModuleConfig(defaultRoute);
    }

    /**
     * Each instance setter calls its static twin and returns this, so calls can be chained, for
     * example setBaseUrl(a).setFtpUrl(b).build().
     */
    public SmsHomeModuleManager setBaseUrl(String baseUrl){
        setBaseUrlStatic(baseUrl);
        return this;
    }

    public SmsHomeModuleManager setBaseLoginUrl(String baseUrl){
        setBaseLoginUrlStatic(baseUrl);
        return this;
    }

    public SmsHomeModuleManager setManagerUrl(String baseManagerUrl) {
        setManagerUrlStatic(baseManagerUrl);
        return this;
    }

    public SmsHomeModuleManager setAppVersionMock(String appVersionMock){
        setAppVersionMockStatic(appVersionMock);
        return this;
    }

    public SmsHomeModuleManager setAppNameMock(String appNameMock){
        setAppNameMockStatic(appNameMock);
        return this;
    }

    public SmsHomeModuleManager setFtpUrl(String ftpUrl){
        setFtpUrlStatic(ftpUrl);
        return this;
    }

    public SmsHomeModuleManager setAppKey(String appKey){
        setAppKeyStatic(appKey);
        return this;
    }

    /**
     * The static setters assign the value as given, null or empty included, with no checks.
     */
    public static void setBaseUrlStatic(String baseUrl) {
        SmsHomeConfig.BASE_URL = baseUrl;
    }

    public static void setBaseLoginUrlStatic(String baseUrl) {
        SmsHomeConfig.BASE_LOGIN_URL = baseUrl;
    }

    public static void setManagerUrlStatic(String baseManagerUrl) {
        SmsHomeConfig.BASE_MANAGER_URL = baseManagerUrl;
    }

    public static void setAppVersionMockStatic(String appVersionMock){
        SmsHomeConfig.AppVersionMock = appVersionMock;
    }

    public static void setAppNameMockStatic(String appNameMock){
        SmsHomeConfig.AppNameMock = appNameMock;
    }

    public static void setFtpUrlStatic(String ftpUrl){
        SmsHomeConfig.BASE_FTP_URL = ftpUrl;
    }

    public static void setAppKeyStatic(String appKey){
        SmsHomeConfig.AppKey = appKey;
    }

    @Override
    public void onDestory() {
        super.onDestory();
    }


    /**
     * 构建配置
     */
    public void build(){
        // build and refreshConfig do the same work: both call SmsHomeHttpConfig.refresh.
        SmsHomeHttpConfig.refresh();
    }

    /**
     * 刷新配置
     */
    public void refreshConfig(){
        // 刷新网络配置
        SmsHomeHttpConfig.refresh();
    }
}
