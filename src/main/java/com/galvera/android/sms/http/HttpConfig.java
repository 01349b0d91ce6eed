package com.galvera.android.sms.http;

import android.app.Application;

import com.galvera.android.component.sms.base.OaBaseConfig;
import com.galvera.android.component.sms.base.utils.BaseHttpConfig;
import com.galvera.android.component.user.center.UserCenterConfig;
import com.galvera.android.component.user.center.UserCenterModuleManager;
import com.galvera.android.component.user.center.utils.UserHttpConfig;
import com.galvera.android.sms.AppLauncher;
import com.galvera.android.sms.BuildConfig;

/**
 * 应用网络配置：地址和密钥来自构建设置(BuildConfig)，init 读入，refresh 交给公共配置和应用启动器，
 * 模块加载时启动器再用它们配置各模块管理器
 */
public class HttpConfig {

    /**
     * 一期H5 混合环境的网络类型
     */
    public enum NetFlag {
        domain
    }

    /**
     * 工作台 web 模块在权限树中的分组
     */
    public static final String WORK_RELOAD_GROUP = "workbench";

    /** 主域名地址，cookie 按它读取 */
    public static String BASE_URL_HOST = "";
    public static String BASE_URL = "";
    public static String BASE_LOGIN_URL = "";
    public static String BASE_MANAGER_URL = "";
    public static String BASE_FTP_URL = "";
    public static String IM_URL = "";
    public static String MQTT_URL = "";
    public static String AppKey = "";
    public static String AppPlatform = "android";
    public static String AppVersion = "";
    public static boolean VPN = false;

    public static void init(Application application) {
        BASE_URL_HOST = BuildConfig.BASE_URL;
        BASE_URL = BuildConfig.BASE_URL;
        BASE_LOGIN_URL = BuildConfig.BASE_URL;
        BASE_MANAGER_URL = BuildConfig.BASE_URL;
        BASE_FTP_URL = BuildConfig.BASE_URL + "/ftp/";
        IM_URL = BuildConfig.IM_URL;
        MQTT_URL = BuildConfig.MQTT_URL;
        AppKey = BuildConfig.APPLICATION_ID;
        AppVersion = BuildConfig.VERSION_NAME;
        VPN = BuildConfig.VPN;
        refresh();
    }

    /**
     * 启动页每次加载用户和模块之前调用
     */
    public static void refresh() {
        OaBaseConfig.BASE_URL = BASE_URL;
        OaBaseConfig.BASE_MANAGER_URL = BASE_MANAGER_URL;
        OaBaseConfig.BASE_FTP_URL = BASE_FTP_URL;
        OaBaseConfig.APP_KEY = AppKey;
        OaBaseConfig.APP_VERSION = AppVersion;
        OaBaseConfig.AES_KEY = BuildConfig.AES_KEY;
        OaBaseConfig.AES_IV = BuildConfig.AES_IV;
        OaBaseConfig.VPN = VPN;
        OaBaseConfig.WORK_RELOAD_STR = WORK_RELOAD_GROUP;
        // 登录和启动页读取当前用户在模块加载之前，用户中心先配置
        UserCenterModuleManager.setBaseUrlStatic(BASE_URL);
        UserCenterModuleManager.setBaseLoginUrlStatic(BASE_LOGIN_URL);
        UserCenterModuleManager.setManagerUrlStatic(BASE_MANAGER_URL);
        UserCenterModuleManager.setFtpUrlStatic(BASE_FTP_URL);
        UserCenterModuleManager.setAppKeyStatic(AppKey);
        UserCenterModuleManager.setAppUpdateKeyStatic(AppKey);
        UserCenterConfig.AES_KEY = BuildConfig.AES_KEY;
        UserCenterConfig.AES_IV = BuildConfig.AES_IV;
        UserHttpConfig.refresh();
        BaseHttpConfig.refresh(BASE_URL, BASE_MANAGER_URL, BASE_URL);
        AppHttpConfig.refresh();

        AppLauncher.BASE_URL = BASE_URL;
        AppLauncher.BASE_LOGIN_URL = BASE_LOGIN_URL;
        AppLauncher.BASE_MANAGER_URL = BASE_MANAGER_URL;
        AppLauncher.BASE_FTP_URL = BASE_FTP_URL;
        AppLauncher.BASE_AUDIO_RECOGONIZE_URL = BASE_URL;
        AppLauncher.APP_KEY = AppKey;
        AppLauncher.APP_UPDATE_KEY = AppKey;
    }
}
