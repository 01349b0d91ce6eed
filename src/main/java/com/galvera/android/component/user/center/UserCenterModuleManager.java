/*
 * Registers the user center module with the component framework under an ARouter route and offers
 * a chained setup for its addresses and keys. Each instance setter calls a matching static setter,
 * which writes one field of UserCenterConfig, and then returns this so calls can be chained. build
 * and refreshConfig both only call UserHttpConfig.refresh, so either one can finish a chain of
 * setters. The default component route is read from and saved to stored preferences through
 * UserCenterSPHelper.
 */
package com.galvera.android.component.user.center;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvera.android.component.sdk.bean.Component;
import com.galvera.android.component.sdk.component.BaseModuleManager;
import com.galvera.android.component.sdk.component.IModuleProvider;
import com.galvera.android.component.user.center.utils.UserCenterSPHelper;
import com.galvera.android.component.user.center.utils.UserHttpConfig;

@Route(path = UserCenterRC.UserCenterManager)
public class UserCenterModuleManager extends BaseModuleManager {
    private static final String TAG = "UserCenterModuleManager";
    private static final String MODULE_VERSION = "1.0.1";
    /**
     * Created lazily on the first newInstance call and returned on every later call. Code that
     * sets up through newInstance therefore shares one instance.
     */
    private static UserCenterModuleManager userModuleManager;

    public static UserCenterModuleManager newInstance() {
        if (userModuleManager == null) {
            userModuleManager = new UserCenterModuleManager();
        }
        return userModuleManager;
    }

    @Override
    public void onCreate(Context context, Component component) {
        super.onCreate(context, component);
    }

    /**
     * Reports the isInit flag inherited from BaseModuleManager. Nothing in this class changes that
     * flag.
     */
    @Override
    public Boolean isInit() {
        return isInit;
    }

    @Override
    public void init(Context context) {

    }

    /**
     * The route comes from stored preferences, not from a field, so a value saved by
     * updateDefaultComponentRoute is still there after the process restarts.
     */
    @Override
    public Component getDefaultComponentRoute() {
        return UserCenterSPHelper.getModuleConfig();
    }

    @Override
    public void updateDefaultComponentRoute(Component component) {
        UserCenterSPHelper.setModuleConfig(component);
    }

    /**
     * Returns null, so this manager registers no provider object itself.
     */
    @Override
    protected IModuleProvider registerProvider(Context context) {
        return null;
    }

    @Override
    protected String getModuleVersion() {
        return MODULE_VERSION;
    }

    @Override
    public <T> T getManagerParamsByKey(String key) {
        return null;
    }

    /**
     * Instance setters return this so calls chain, for example
     * newInstance().setBaseUrl(a).setAppKey(b).build(). Each one does nothing beyond its static
     * form.
     */
    public UserCenterModuleManager setBaseUrl(String value) {
        setBaseUrlStatic(value);
        return this;
    }

    public UserCenterModuleManager setBaseLoginUrl(String value) {
        setBaseLoginUrlStatic(value);
        return this;
    }


    public UserCenterModuleManager setManagerUrl(String value) {
        setManagerUrlStatic(value);
        return this;
    }

    public UserCenterModuleManager setAppVersionMock(String value) {
        setAppVersionMockStatic(value);
        return this;
    }

    public UserCenterModuleManager setAppNameMock(String value) {
        setAppNameMockStatic(value);
        return this;
    }

    public UserCenterModuleManager setFtpUrl(String value) {
        setFtpUrlStatic(value);
        return this;
    }


    public UserCenterModuleManager setAppKey(String value) {
        setAppKeyStatic(value);
        return this;
    }

    public UserCenterModuleManager setAppUpdateKey(String value) {
        setAppUpdateKeyStatic(value);
        return this;
    }


    /**
     * Static setters assign the value to the config field as given, with no checks, so null or
     * empty strings are stored unchanged.
     */
    public static void setBaseUrlStatic(String value) {
        UserCenterConfig.BASE_URL = value;
    }

    public static void setBaseLoginUrlStatic(String value) {
        UserCenterConfig.BASE_LOGIN_URL = value;
    }

    public static void setManagerUrlStatic(String value) {
        UserCenterConfig.BASE_MANAGER_URL = value;
    }

    public static void setAppVersionMockStatic(String value) {
        UserCenterConfig.AppVersionMock = value;
    }

    public static void setAppNameMockStatic(String value) {
        UserCenterConfig.AppNameMock = value;
    }

    public static void setFtpUrlStatic(String value) {
        UserCenterConfig.BASE_FTP_URL = value;
    }

    public static void setAppKeyStatic(String value) {
        UserCenterConfig.AppKey = value;
    }

    public static void setAppUpdateKeyStatic(String value) {
        UserCenterConfig.AppUpdateKey = value;
    }


    @Override
    public void onDestory() {
        super.onDestory();
    }

    /**
     * Same effect as refreshConfig. Its name only marks the end of a setter chain.
     */
    public void build() {
        UserHttpConfig.refresh();
    }

    public void refreshConfig() {
        UserHttpConfig.refresh();
    }
}
