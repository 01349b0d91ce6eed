/*
 * Starts the app process in two stages, gated on privacy consent. attachBaseContext runs setup
 * that needs no consent (logging flags, loading views, HTTP config, ARouter) and subscribes to an
 * "agree_privacy_policy" bus event. The remaining SDKs (VPN, APM, component router, push, crash
 * reporting) start in performFullInitialization. That method is reached from onCreate when a
 * stored consent flag is already set, or later from the consent event, and a flag keeps it from
 * running again after it succeeds. Once full setup is done, a "user_login" bus observer switches
 * push state, clears loaded modules and restarts the task on the loading or login screen.
 */
package com.galvera.android.sms;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvera.android.base.BaseP;
import com.galvera.android.base.BaseQDCApplication;
import com.galvera.android.base.library.third.gloading.Gloading;
import com.galvera.android.base.utils.LaunchTimeUtils;
import com.galvera.android.base.utils.LogUtil;
import com.galvera.android.base.utils.SharedPreferencesUtils;
import com.galvera.android.component.push.UmengConfig;
import com.galvera.android.component.push.UmengPushManager;
import com.galvera.android.component.sdk.QDCComponentSDK;
import com.galvera.android.component.sdk.component.ComponentType;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.ModuleLoader;
import com.galvera.android.component.sdk.component.NativeComponetGo;
import com.galvera.android.component.sdk.eventbus.LiveDataBus;
import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.ui.activity.MustReadMessageQueueManager;
import com.galvera.android.component.user.center.utils.AppVersion;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.android.component.web.HybirdComponetGo;
import com.galvera.android.imsdk.core.utils.ChatProSPHelper;
import com.galvera.android.sms.apm.QDCAnalyseManagerHelper;
import com.galvera.android.sms.apm.QDCPerformanceManagerHelper;
import com.galvera.android.sms.apm.QDCXCrashManagerHelper;
import com.galvera.android.sms.custom.im.ImHelper;
import com.galvera.android.sms.custom.push.PushHelper;
import com.galvera.android.sms.gloading.PlaneGloadingAdapter;
import com.galvera.android.sms.http.HttpConfig;
import com.galvera.android.sms.http.QDCHttpManager;
import com.galvera.android.sms.utils.AppSpHelper;
import com.galvera.client.webcore.QDCWebConfig;
import com.galvera.vpn.GarsaDexManager;
import com.galvera.vpn.primary.GlobalListenerManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tallevia.im.client.model.DeviceDto;

public class MainApplication extends BaseQDCApplication {

    private static final String TAG = MainApplication.class.getSimpleName();
    /**
     * Launcher icon resource id, shared with OaBaseConfig; 0 means unset, and getAppIcon() then
     * falls back to the default mipmap.
     */
    public static int appIcon;
    /**
     * Set only after every step of full initialization returns without throwing, so a failed run
     * leaves it false and a later consent event retries from the beginning.
     */
    private boolean isInitialized = false;
    
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Launch timing starts before any of the setup work below.
        LaunchTimeUtils.startTime();
        initBasicWithoutPrivacy();
        // Registered here, before onCreate, so consent given on first launch can trigger full
        // initialization without a restart.
        initPolicyEventRegister();
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // 只有在用户同意隐私政策后才进行完全初始化
            if (UserCenterSPHelper.getPrivacyPolicyFirst() || UserCenterSPHelper.getPrivacyPolicy()) {
                performFullInitialization();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 初始化不涉及隐私的基础组件
     */
    private void initBasicWithoutPrivacy() {
        BaseP.LOG_ON = false;
        /**
         * 安卓版本是默认版本号
         */
        AppVersion.androidVersion= BuildConfig.ANDROID_VERSION;

        //Gloading插件
        Gloading.initDefault(new PlaneGloadingAdapter());

        //网络请求配置
        HttpConfig.init(this);
        // Must follow HttpConfig.init, because it reads HttpConfig.NetFlag.domain.
        AppSpHelper.updateWebNetFlag(HttpConfig.NetFlag.domain, "");

        ARouter.openLog();     // Print log
        ARouter.openDebug();   // Turn on debugging mode
        // ARouter must be ready here, before performFullInitialization, which navigates to
        // RC.AppLauncher to obtain the IAppLauncher.
        ARouter.init(this);

        // WebView debug mode off.
        QDCWebConfig.DEBUG = false;
    }
    
    /**
     * 执行完全初始化（同意隐私政策后）
     */
    private void performFullInitialization() {
        // Both onCreate and the consent observer call this, so after one success the flag stops a
        // second call from re-running every SDK init.
        if (isInitialized) {
            return;
        }
        
        try {
              // 初始化深信服
            GarsaDexManager.init(this);
            GlobalListenerManager.getInstance().init(this);
            
            // 初始化APM
            initApm();
            
            // 初始化各个SDK
            QDCComponentSDK.init(this, (IAppLauncher) ARouter.getInstance().build(RC.AppLauncher).navigation(), false, false);
            // The launcher passed to the SDK above is the ARouter provider at RC.AppLauncher, cast
            // to IAppLauncher; NATIVE routes to NativeComponetGo, while H5 and HYBRID both route
            // to a HybirdComponetGo.
            QDCComponentSDK.registerRouter(ComponentType.NATIVE.name(), new NativeComponetGo());
            QDCComponentSDK.registerRouter(ComponentType.H5.name(), new HybirdComponetGo());
            QDCComponentSDK.registerRouter(ComponentType.HYBRID.name(), new HybirdComponetGo());

            // 初始化友盟推送
            UmengPushManager.getInstance().initContext2Config(this, new UmengConfig("YOUR_UMENG_APP_KEY",
                    "YOUR_UMENG_MESSAGE_SECRET", true, false, true, 0, "", "", "", "", "", ""));
            // After initContext2Config supplies the context and config, the push calls run in this
            // order: pre-init, SDK init, agent lookup, then the message and notification-click
            // handlers.
            UmengPushManager.getInstance().preInit();
            UmengPushManager.getInstance().initPushSDK();
            UmengPushManager.getInstance().getPushAgent();
            UmengPushManager.getInstance().setMessageHandler();
            UmengPushManager.getInstance().setNotificationClickHandler();
            
            // The login observer is registered only once full setup reaches this point, so no
            // login observer exists before consent.
            initEventRegister();
            getMetaDataInfo();
            
            // Vector drawables loaded from resources need this compat switch only below API 21.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            }
            
            // crash
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

            
            //必读消息队列管理器
            MustReadMessageQueueManager.init(this);
            
            // Reached only when every step above succeeds; an exception jumps to the catch, where
            // it is printed and the flag stays false.
            isInitialized = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 初始化APM
     */
    private void initApm() {
        // APM pieces start in this order: HTTP manager, crash capture, user analytics, then
        // performance monitoring.
        QDCHttpManager.init(this, false, null);
        initCrashSDK();
        initUserAnalyse();
        initPerformanceSDK();
    }
    
    /**
     * 初始化事件注册
     */
    private void initEventRegister() {
        // Each code posted on this channel goes to doLoginChange, which ignores null.
        LiveDataBus.get()
                .with("user_login")
                .observe(ProcessLifecycleOwner.get(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer code) {
                        doLoginChange(code);
                    }
                });
    }
    
    /**
     * 初始化隐私政策事件注册
     */
    private void initPolicyEventRegister() {
        LiveDataBus.get()
                .with("agree_privacy_policy")
                .observe(ProcessLifecycleOwner.get(), new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer code) {
                        // Only code 1 starts full initialization; other values on this channel are
                        // ignored.
                        if (code == 1) { // 用户同意隐私政策
                            performFullInitialization();
                        }
                    }
                });
    }
    
    /**
     * 获取应用图标，未设置时使用默认图标
     *
     * @return 图标资源id
     */
    public static int getAppIcon() {
        // Lazily stores the default launcher mipmap when no icon id has been set yet.
        if (appIcon == 0) {
            appIcon = R.mipmap.ic_launcher_sms;
        }
        return appIcon;
    }
    
    public void getMetaDataInfo() {
        try {
            // Reads the manifest meta-data string "app_icon"; if metaData is null, the key is
            // missing or the lookup fails, the exception is logged and appIcon keeps its previous
            // value.
            ApplicationInfo appInfo = MainApplication.this.getPackageManager().getApplicationInfo(MainApplication.this.getPackageName(), PackageManager.GET_META_DATA);
        
            appIcon = getAppIcon(appInfo.metaData.getString("app_icon"));
        
        } catch (Exception e) {
            LogUtil.logError(e.getMessage());
        }
        // Runs even after a failure, so OaBaseConfig gets whatever appIcon holds, which is 0 if
        // nothing set it.
        OaBaseConfig.appIcon = appIcon;
    }
    
    
    public int getAppIcon(String name) throws Exception {
        // Keeps the text between the last slash and the last dot, e.g.
        // "res/mipmap-hdpi/ic_app.png" becomes "ic_app". A name with no dot makes substring throw,
        // and getIdentifier returns 0 when no mipmap has that name.
        name = name.substring(name.lastIndexOf("/") + 1, name.lastIndexOf("."));
        int resid = getResources().getIdentifier(name, "mipmap", getPackageName());
        return resid;
    }
    
    private void initCrashSDK() {
        QDCXCrashManagerHelper.initCrashSdk(this);
    }
    
    private void initUserAnalyse() {
        QDCAnalyseManagerHelper.init(this);
    }
    
    private void initPerformanceSDK() {
        QDCPerformanceManagerHelper.init(this);
    }
    
    private void doLoginChange(Integer code) {
        if (code == null)return;
        // Code 1 is a login: push is enabled, loaded modules are unregistered, and the loading
        // screen opens in a fresh task with isLogin set.
        if (code == 1) { // 登录成功
            imLoginSuccess();
            ModuleLoader.unRegisterAll();
            ARouter.getInstance().build(RC.LoadingActivity).withBoolean("isLogin",true)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        } else {
            // -2 表示会话超时
            boolean isSessionTimeOut = code == -2;
            // Any other non-null code is treated as a logout; only -2 is flagged as a session
            // timeout for the login screen.
            ImHelper.imLoginOut(this);

            imLogoutSuccess();
            ModuleLoader.unRegisterAll();

            // NEW_TASK is needed because the activity starts from the Application context, and
            // CLEAR_TASK drops the existing back stack. The "/smsMine/login" path shares
            // GROUP_USER's prefix but is written as a literal.
            ARouter.getInstance()
                    .build("/smsMine/login")
                    .withBoolean("isSessionTimeOut", isSessionTimeOut)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(MainApplication.this);
        }
     
    }
    
    public void imLoginSuccess() {
        UmengPushManager.getInstance().enable();
    }
    
    public void bindUmeng() {
        // Builds the device record for push binding from the stored IM client id and user name;
        // the device token comes from the CHAT_SP store and is empty when none is saved.
        DeviceDto dto = new DeviceDto();
        dto.setClientId(ChatProSPHelper.getClientId());
        dto.setUsername(ChatProSPHelper.getUserName());
        dto.setDeviceType(DeviceDto.DeviceTypeEnum.ANDROID);
        dto.setDeviceToken((String) SharedPreferencesUtils.get("CHAT_SP", "deviceToken", ""));
        //绑定友盟
        PushHelper.device(dto);
    }
    
    public void imLogoutSuccess() {
        UmengPushManager.getInstance().disable();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
    
}
