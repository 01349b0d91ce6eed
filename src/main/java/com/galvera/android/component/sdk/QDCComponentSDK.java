package com.galvera.android.component.sdk;

import android.app.Application;

import com.galvera.android.component.sdk.component.ComponetGo;
import com.galvera.android.component.sdk.component.ComponetRouter;
import com.galvera.android.component.sdk.component.IAppLauncher;
import com.galvera.android.component.sdk.component.ModuleLoader;

/**
 * 组件SDK入口：注册应用、启动器和路由实现
 */
public class QDCComponentSDK {

    /**
     * Must run before any module load: ModuleLoader does nothing while its application is unset.
     */
    public static void init(Application application, IAppLauncher launcher, boolean lazyLoad, boolean isDebug) {
        ModuleLoader.register(application, launcher, lazyLoad, isDebug);
    }

    /**
     * 按路由类型注册路由实现，类型取 ComponentRoute.routeType
     */
    public static void registerRouter(String routeType, ComponetGo go) {
        ComponetRouter.register(routeType, go);
    }
}
