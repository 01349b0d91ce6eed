/*
 * Configures the SMS approval module and exposes it to the component framework as a routed
 * manager. Each chainable instance setter calls a static setter that writes directly into a public
 * static field of SmsApprovalConfig, so the values are global and seen by every instance. The
 * default route Component is saved and reloaded through SmsApprovalSPHelper. build and
 * refreshConfig both call SmsApprovalHttpConfig.refresh, so setters called before build have their
 * values in place when refresh runs.
 */
package com.galvera.android.component.sms.approval;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.BaseModuleManager;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.sms.approval.utils.SmsApprovalHttpConfig;
import com.galvera.android.component.sms.approval.utils.SmsApprovalSPHelper;

/**
 * @description：短信审核模块组件管理者
 */
@Route(path = SmsApprovalRC.SmsApprovalManager)
public class SmsApprovalModuleManager extends BaseModuleManager {

    private static final String TAG = SmsApprovalModuleManager.class.getSimpleName(); //模块日志TAG
    private static final String MODULE_VERSION = "1.0.1";                   //模块版本号
    /**
     * Created by newInstance on first use; constructing the class directly gives a separate
     * object, though its setters still write the same static config.
     */
    private static SmsApprovalModuleManager smsModuleManager = null;         //公有静态实例

    /*配置构造相关-Start*/
    /**
     * 获取公有静态实例
     * @return 公有静态实例
     */
    public static SmsApprovalModuleManager newInstance(){
        // Only the first call creates the object; every later call returns that same one.
        if(smsModuleManager == null){
            smsModuleManager = new SmsApprovalModuleManager();
        }
        return smsModuleManager;
    }

    @Override
    protected IModuleProvider registerProvider(Context context) {
        // The provider receives the context before it is handed back to the base class.
        SmsApprovalProvider provider = new SmsApprovalProvider();
        provider.init(context);
        return provider;
    }

    /**
     * 初始化，无额外动作
     * @param context 上下文
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void onCreate(Context context,Component appComponent) {
        super.onCreate(context,appComponent);
    }

    @Override
    public void onDestory() {
        super.onDestory();
    }

    @Override
    public Boolean isInit(){
        // Reports the isInit field, which is inherited from BaseModuleManager and not set in this
        // class.
        return isInit;
    }
    /*配置构造相关-End*/

    /*App对应流程CRUD-Start*/
    /**获取本地默认第一次启动流程*/
    @Override
    public Component getDefaultComponentRoute() {
        // Returns null when no route has been saved or the stored JSON does not parse.
        return SmsApprovalSPHelper.getModuleConfig();
    }

    /**更新本地默认第一次启动流程*/
    @Override
    public void updateDefaultComponentRoute(Component defaultComponentRoute) {
        // The route is serialized to JSON and replaces any previously saved route.
        SmsApprovalSPHelper.setModuleConfig(defaultComponentRoute);
    }

    @Override
    protected String getModuleVersion() {
        return MODULE_VERSION;
    }
    /*App对应流程CRUD-End*/

    /*组件对外方法-Start*/
    /**获取模块参数*/
    @Override
    public <T> T getManagerParamsByKey(String key) {
        // No parameters are exposed, so every key yields null.
        return null;
    }

    /*设置方法-Start*/

    /**设置应用基本服务前缀*/
    public SmsApprovalModuleManager setBaseUrl(String baseUrl){
        // Returns this so calls can chain, e.g. newInstance().setBaseUrl(a).setFtpUrl(b).build().
        setBaseUrlStatic(baseUrl);
        return this;
    }

    /**设置应用登录服务前缀*/
    public SmsApprovalModuleManager setBaseLoginUrl(String baseLoginUrl){
        setBaseLoginUrlStatic(baseLoginUrl);
        return this;
    }

    /**设置manager服务前缀*/
    public SmsApprovalModuleManager setManagerUrl(String managerUrl){
        setManagerUrlStatic(managerUrl);
        return this;
    }
    /**设置应用版本号，Mock调试，并且版本是测试版本，使用*/
    public SmsApprovalModuleManager setAppVersionMock(String appVersionMock){
        setAppVersionMockStatic(appVersionMock);
        return this;
    }
    /**设置应用名称，Mock调试，并且版本是测试版本，使用*/
    public SmsApprovalModuleManager setAppNameMock(String appNameMock){
        setAppNameMockStatic(appNameMock);
        return this;
    }
    /**设置应用ftp地址*/
    public SmsApprovalModuleManager setFtpUrl(String ftpUrl){
        setFtpUrlStatic(ftpUrl);
        return this;
    }
    /**设置应用appkey*/
    public SmsApprovalModuleManager setAppKey(String appKey){
        setAppKeyStatic(appKey);
        return this;
    }
    /*设置方法-End*/

    /*静态设置方法-Start*/

    /**静态设置应用基本服务前缀*/
    public static void setBaseUrlStatic(String baseUrl){
        SmsApprovalConfig.BASE_URL = baseUrl;
    }
    /**静态设置使用登录的服务前缀*/
    public static void setBaseLoginUrlStatic(String baseLoginUrl){
        SmsApprovalConfig.BASE_LOGIN_URL = baseLoginUrl;
    }
    /**静态设置manager服务前缀*/
    public static void setManagerUrlStatic(String managerUrl){
        SmsApprovalConfig.BASE_MANAGER_URL = managerUrl;
    }
    /**Mock模拟器模式下，使用的应用版本号*/
    public static void setAppVersionMockStatic(String appVersionMock){
        SmsApprovalConfig.AppVersionMock = appVersionMock;
    }
    /**Mock模拟器模式下，使用的应用名称*/
    public static void setAppNameMockStatic(String appNameMock){
        SmsApprovalConfig.AppNameMock = appNameMock;
    }
    /**静态设置应用ftp地址*/
    public static void setFtpUrlStatic(String ftpUrl){
        // The adapter builds image URLs by appending a style image path to this value, so it must
        // be set before the list is shown.
        SmsApprovalConfig.BASE_FTP_URL = ftpUrl;
    }

    /**静态设置appkey*/
    public static void setAppKeyStatic(String appKey){
        SmsApprovalConfig.AppKey = appKey;
    }
    /*静态设置方法-End*/

    public void build(){
        // Does the same as refreshConfig; a chain of setters ends here.
        SmsApprovalHttpConfig.refresh();
    }

    public void refreshConfig(){
        SmsApprovalHttpConfig.refresh();
    }

    /*组件对外方法-End*/
}
