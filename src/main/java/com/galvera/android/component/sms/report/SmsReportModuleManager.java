/*
 * Registers the SMS report module with the component framework through an ARouter route and serves
 * as its configuration entry point. A host gets the shared instance from newInstance, chains the
 * fluent setters, and ends with build, which calls SmsReportHttpConfig.refresh. Each fluent setter
 * writes one field of SmsReportConfig through a matching static setter. Module route data is saved
 * and read back through SmsReportSPHelper. registerProvider hands out a SmsReportProvider bound to
 * the given Context.
 */
package com.galvera.android.component.sms.report;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.BaseModuleManager;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sms.report.utils.SmsReportHttpConfig;
import com.galvera.android.component.sms.report.utils.SmsReportSPHelper;

@Route(path = SmsReportRC.SmsReportManager)
public class SmsReportModuleManager extends BaseModuleManager {
    private static final String TAG = "SmsReportModuleManager";

    private static final String MODULE_VERSION = "1.0.1";
    private static SmsReportModuleManager smsModuleManager;

    /**
     * Lazily creates the shared instance on the first call; every later call returns that same
     * object.
     */
    public static SmsReportModuleManager newInstance() {
        if (smsModuleManager == null) {
            smsModuleManager = new SmsReportModuleManager();
        }
        return smsModuleManager;
    }


    @Override
    public void init(Context context) {

    }

    @Override
    public void onCreate(Context context, Component moduleRoute) {
        super.onCreate(context, moduleRoute);
    }

    @Override
    public Boolean isInit() {
        // Returns the isInit flag inherited from BaseModuleManager; init here leaves it untouched.
        return isInit;
    }


    @Override
    public Component getDefaultComponentRoute() {

        // Route data is read from SmsReportSPHelper storage, so a value saved by
        // updateDefaultComponentRoute is what later reads return.
        return SmsReportSPHelper.getModuleConfig();
    }

    @Override
    public void updateDefaultComponentRoute(Component moduleRoute) {
        SmsReportSPHelper.setModuleConfig(moduleRoute);
    }

    /**
     * 重写版本
     */

    @Override
    protected String getModuleVersion() {
        return MODULE_VERSION;
    }

    @Override
    protected IModuleProvider registerProvider(Context context) {
        // Each call builds a fresh provider and gives it the Context before returning it, so the
        // caller never receives a provider without a Context.
        SmsReportProvider provider = new SmsReportProvider();
        provider.init(context);
        return provider;
    }

    /**
     * Fluent setters return this so calls chain, e.g.
     * newInstance().setBaseUrl(url).setAppKey(key).build(). The values land in static fields, so
     * every instance shares them.
     */
    public SmsReportModuleManager setBaseUrl(String baseUrl) {
        setBaseUrlStatic(baseUrl);
        return this;
    }

    public SmsReportModuleManager setBaseAudioRecogonizeUrl(String baseUrlAudioRecogonize) {
        setBaseAudioRecogonizeUrlStatic(baseUrlAudioRecogonize);
        return this;
    }

    public SmsReportModuleManager setBaseLoginUrl(String baseLoginUrl) {
        setBaseLoginUrlStatic(baseLoginUrl);
        return this;
    }

    public SmsReportModuleManager setManagerUrl(String baseManagerUrl) {
        setManagerUrlStatic(baseManagerUrl);
        return this;
    }
    public SmsReportModuleManager setAppVersionMock(String appVersionMock) {
        setAppVersionMockStatic(appVersionMock);
        return this;
    }
    public SmsReportModuleManager setAppNameMock(String appNameMock) {
        setAppNameMockStatic(appNameMock);
        return this;
    }
    public SmsReportModuleManager setFtpUrl(String ftpUrl) {
        setFtpUrlStatic(ftpUrl);
        return this;
    }
    public SmsReportModuleManager setAppKey(String AppKey) {
        setAppKeyStatic(AppKey);
        return this;
    }
    /**
     * Static variants write SmsReportConfig directly and need no instance; the argument is stored
     * as given, null included.
     */
    public static void setBaseUrlStatic(String baseUrl) {
        SmsReportConfig.BASE_URL = baseUrl;
    }
    public static void setBaseAudioRecogonizeUrlStatic(String baseUrlAudioRecogonize) {
        SmsReportConfig.BASE_URL_AUDIO_RECOGONIZE = baseUrlAudioRecogonize;
    }

    public static void setBaseLoginUrlStatic(String baseLoginUrl) {
        SmsReportConfig.BASE_LOGIN_URL = baseLoginUrl;
    }

    public static void setManagerUrlStatic(String baseManagerUrl) {
        SmsReportConfig.BASE_MANAGER_URL = baseManagerUrl;
    }
    public static void setAppVersionMockStatic(String appVersionMock) {
        SmsReportConfig.AppVersionMock = appVersionMock;
    }
    public static void setAppNameMockStatic(String appNameMock) {
        SmsReportConfig.AppNameMock = appNameMock;
    }
    public static void setFtpUrlStatic(String ftpUrl) {
        SmsReportConfig.BASE_FTP_URL = ftpUrl;
    }
    public static void setAppKeyStatic(String AppKey) {
        SmsReportConfig.AppKey = AppKey;
    }

    @Override
    public <T> T getManagerParamsByKey(String key) {
        // No key is recognised here; every lookup yields null.
        return null;
    }


    @Override
    public void onDestory() {
        super.onDestory();
    }
    /**
     * build and refreshConfig both make the same SmsReportHttpConfig.refresh call. build fits the
     * end of a setter chain, and refreshConfig fits a standalone call.
     */
    public void build(){
        SmsReportHttpConfig.refresh();
    }
    public void refreshConfig() {
        SmsReportHttpConfig.refresh();
    }
}
